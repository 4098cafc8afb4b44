// Stand-in for Minecraft 1.18.2's StatType: a kind of statistic, one Stat for each value.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> map = new HashMap<>();

    /** get: the same Stat each time for the same value. */
    public Stat<T> m_12902_(T value) {
        return map.computeIfAbsent(value, v -> new Stat<>());
    }
}
