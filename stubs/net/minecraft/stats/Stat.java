// Stand-in for Minecraft 1.18.2's Stat: one counted statistic, such as one item's uses.
package net.minecraft.stats;

public class Stat<T> {
    Stat() {
    }
}
