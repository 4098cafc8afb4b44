// Stand-in for Minecraft 1.18.2's TagKey: a tag of items or the like. The game fills tags from
// data packs; the stand-in's are given their members where they are made.
package net.minecraft.tags;

import java.util.Set;

public class TagKey<T> {
    private final Set<T> members;

    public TagKey(Set<T> members) {
        this.members = members;
    }

    public boolean contains(T value) {
        return members.contains(value);
    }
}
