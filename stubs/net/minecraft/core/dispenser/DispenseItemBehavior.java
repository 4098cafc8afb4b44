// Stand-in for Minecraft 1.18.2's DispenseItemBehavior: what a dispenser does with an item.
package net.minecraft.core.dispenser;

public interface DispenseItemBehavior {
}
