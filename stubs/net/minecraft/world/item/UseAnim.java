// Stand-in for Minecraft 1.18.2's UseAnim: the pose of an item held in use.
package net.minecraft.world.item;

public enum UseAnim {
    /**
     * Lacks the SPEAR, CROSSBOW and SPYGLASS poses of Minecraft's.
     */
    NONE, EAT, DRINK, BLOCK, BOW
}
