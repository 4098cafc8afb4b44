// Stand-in for Minecraft 1.18.2's Abilities: what a game mode allows a player.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: creative mode, where items are not used up. */
    public boolean f_35937_;
}
