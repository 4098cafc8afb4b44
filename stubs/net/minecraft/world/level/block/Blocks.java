// Stand-in for Minecraft 1.18.2's Blocks: the game's blocks the mod and its dispensers meet.
package net.minecraft.world.level.block;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block();
    /** SNOW (a layer) */
    public static final Block f_50125_ = new Block();
    /** SNOW_BLOCK */
    public static final Block f_50127_ = new Block();
    /** POWDER_SNOW */
    public static final Block f_152499_ = new Block();
    /** DISPENSER */
    public static final Block f_50061_ = new DispenserBlock();
}
