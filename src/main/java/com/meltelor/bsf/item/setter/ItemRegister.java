/*
 * Declares all 25 items in one DeferredRegister, which BsfMod attaches to the mod event bus. Each
 * supplier runs only when that register fires, and LoadTest expects the ids printed in this field
 * order, so ITEM_IDS there must follow any change here. Every item names ModGroup's tab, including
 * the tanks built by storageTank. The snowball items, the tanks and the cannons are tied together
 * only by the item classes' behaviour, which SnowballItemTest and SnowballCannonItemTest pin down.
 */
package com.meltelor.bsf.item.setter;

import com.meltelor.bsf.BsfMod;
import com.meltelor.bsf.item.ExplosiveSnowballItem;
import com.meltelor.bsf.item.GlassSnowballItem;
import com.meltelor.bsf.item.GloveItem;
import com.meltelor.bsf.item.GoldSnowballItem;
import com.meltelor.bsf.item.IceSnowballItem;
import com.meltelor.bsf.item.IronSnowballItem;
import com.meltelor.bsf.item.MilkPopsicleItem;
import com.meltelor.bsf.item.ObsidianSnowballItem;
import com.meltelor.bsf.item.PopsicleItem;
import com.meltelor.bsf.item.SmoothSnowballItem;
import com.meltelor.bsf.item.SnowballCannonItem;
import com.meltelor.bsf.item.SnowballClampItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every item of the mod. The id of each is its field name in lower case.
 */
public class ItemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BsfMod.MOD_ID);

    /**
     * Also the creative tab's icon and the item a snowball entity returns from m_7881_. Thrown, it
     * deals 1, and 3 to a Blaze. Used from the off hand with an empty main hand, it turns into a
     * compacted snowball instead of being thrown.
     */
    public static final RegistryObject<Item> SMOOTH_SNOWBALL = ITEMS.register("smooth_snowball", SmoothSnowballItem::new);
    /**
     * Compacted and stone snowballs are plain Items, yet the cannon still fires them: in the
     * freezing cannon, compacted deals 2 and 4 and stone deals 3 and 5.
     */
    public static final RegistryObject<Item> COMPACTED_SNOWBALL = ITEMS.register("compacted_snowball", () -> new Item(new Item.Properties().m_41491_(ModGroup.group).m_41487_(16)));
    public static final RegistryObject<Item> STONE_SNOWBALL = ITEMS.register("stone_snowball", () -> new Item(new Item.Properties().m_41491_(ModGroup.group).m_41487_(16)));
    /**
     * The item classes from here to explosive set each kind's thrown values.
     * SnowballItemTest.KINDS lists them; for example, glass deals 3, and 5 to a Blaze, at a speed
     * of about 1.125.
     */
    public static final RegistryObject<Item> GLASS_SNOWBALL = ITEMS.register("glass_snowball", GlassSnowballItem::new);
    public static final RegistryObject<Item> IRON_SNOWBALL = ITEMS.register("iron_snowball", IronSnowballItem::new);
    public static final RegistryObject<Item> ICE_SNOWBALL = ITEMS.register("ice_snowball", IceSnowballItem::new);
    public static final RegistryObject<Item> GOLD_SNOWBALL = ITEMS.register("gold_snowball", GoldSnowballItem::new);
    public static final RegistryObject<Item> OBSIDIAN_SNOWBALL = ITEMS.register("obsidian_snowball", ObsidianSnowballItem::new);
    public static final RegistryObject<Item> EXPLOSIVE_SNOWBALL = ITEMS.register("explosive_snowball", ExplosiveSnowballItem::new);

    /**
     * Using a snowball with this tank in the off hand turns the tank into that kind's tank holding
     * the stack. For example, 16 snowballs leave damage 80. The cannon puts one of these back when
     * a tank's free space reaches 96.
     */
    public static final RegistryObject<Item> EMPTY_SNOWBALL_STORAGE_TANK = ITEMS.register("empty_snowball_storage_tank", () -> new Item(new Item.Properties().m_41491_(ModGroup.group).m_41487_(1)));
    // A tank's damage value counts its free space of 96 snowballs.
    public static final RegistryObject<Item> COMPACTED_SNOWBALL_STORAGE_TANK = storageTank("compacted_snowball_storage_tank");
    /**
     * A snowball of the matching kind fills its tank; with any other kind's tank in the off hand,
     * the snowball is thrown as usual. Smooth snowballs have no tank.
     */
    public static final RegistryObject<Item> EXPLOSIVE_SNOWBALL_STORAGE_TANK = storageTank("explosive_snowball_storage_tank");
    public static final RegistryObject<Item> GLASS_SNOWBALL_STORAGE_TANK = storageTank("glass_snowball_storage_tank");
    public static final RegistryObject<Item> GOLD_SNOWBALL_STORAGE_TANK = storageTank("gold_snowball_storage_tank");
    public static final RegistryObject<Item> ICE_SNOWBALL_STORAGE_TANK = storageTank("ice_snowball_storage_tank");
    public static final RegistryObject<Item> IRON_SNOWBALL_STORAGE_TANK = storageTank("iron_snowball_storage_tank");
    public static final RegistryObject<Item> OBSIDIAN_SNOWBALL_STORAGE_TANK = storageTank("obsidian_snowball_storage_tank");
    public static final RegistryObject<Item> STONE_SNOWBALL_STORAGE_TANK = storageTank("stone_snowball_storage_tank");

    public static final RegistryObject<Item> GLOVE = ITEMS.register("glove", GloveItem::new);
    public static final RegistryObject<Item> POPSICLE = ITEMS.register("popsicle", PopsicleItem::new);
    public static final RegistryObject<Item> MILK_POPSICLE = ITEMS.register("milk_popsicle", MilkPopsicleItem::new);
    /**
     * The int picks the core, and SnowballCannonItemTest indexes its expectations by it. 0 is
     * plain. 1 is freezing: its shots carry 140 frozen ticks and one more Blaze damage. 2 is
     * powerful: punch 2.5, 180 Weakness ticks and a speed near 4 instead of 3.
     */
    public static final RegistryObject<Item> SNOWBALL_CANNON = ITEMS.register("snowball_cannon", () -> new SnowballCannonItem(0));
    public static final RegistryObject<Item> FREEZING_SNOWBALL_CANNON = ITEMS.register("freezing_snowball_cannon", () -> new SnowballCannonItem(1));
    public static final RegistryObject<Item> POWERFUL_SNOWBALL_CANNON = ITEMS.register("powerful_snowball_cannon", () -> new SnowballCannonItem(2));
    public static final RegistryObject<Item> SNOWBALL_CLAMP = ITEMS.register("snowball_clamp", () -> new SnowballClampItem(Tiers.IRON));

    /**
     * Builds each kind's tank. A new tank has damage 0, meaning no free space, and a tank at 96
     * free is spent.
     */
    private static RegistryObject<Item> storageTank(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41491_(ModGroup.group).m_41503_(96)));
    }
}
