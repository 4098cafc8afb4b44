// Stand-in for Minecraft 1.18.2's ItemTags: the item tag the mod reads.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemTags {
    /** WOOL */
    public static final TagKey<Item> f_13167_ = new TagKey<>(Set.of(Items.f_41870_));
}
