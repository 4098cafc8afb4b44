// Stand-in for Minecraft 1.18.2's Items: the game's items the mod names.
package net.minecraft.world.item;

public class Items {
    /** AIR */
    public static final Item f_41852_ = new Item(new Item.Properties());
    /** IRON_INGOT */
    public static final Item f_42416_ = new Item(new Item.Properties());
    /** WHITE_WOOL */
    public static final Item f_41870_ = new Item(new Item.Properties());
}
