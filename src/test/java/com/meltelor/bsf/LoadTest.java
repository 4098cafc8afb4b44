/*
 * Checks that starting the mod registers everything and that its names and tooltips resolve. The
 * first test runs StandInLauncher.main with System.out captured and compares the printed lines, in
 * order, with the expected ids. It then reads back each item's tab, the tab icon and the entity
 * type's values. The second test loads the mod and checks that every tooltip line, item name, the
 * tab name and the entity name have translations.
 */
package com.meltelor.bsf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.meltelor.bsf.item.setter.ModGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Kept in ItemRegister's field order, since the first test compares order; a new item goes
     * here at the same place.
     */
    private static final List<String> ITEM_IDS = List.of("smooth_snowball", "compacted_snowball", "stone_snowball",
            "glass_snowball", "iron_snowball", "ice_snowball", "gold_snowball", "obsidian_snowball", "explosive_snowball",
            "empty_snowball_storage_tank", "compacted_snowball_storage_tank", "explosive_snowball_storage_tank",
            "glass_snowball_storage_tank", "gold_snowball_storage_tank", "ice_snowball_storage_tank",
            "iron_snowball_storage_tank", "obsidian_snowball_storage_tank", "stone_snowball_storage_tank", "glove",
            "popsicle", "milk_popsicle", "snowball_cannon", "freezing_snowball_cannon", "powerful_snowball_cannon",
            "snowball_clamp");

    @Test
    void startRegistersEveryIdAndPutsEveryItemInTheTab() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The print stream flushes on each line. The finally block restores the console even when
        // main throws, so later tests still print.
        System.setOut(new PrintStream(out, true));
        try {
            StandInLauncher.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // \R splits on any line break, and split drops the trailing empty string that a final
        // newline would leave.
        List<String> printed = List.of(out.toString().split("\\R"));
        List<String> expected = new ArrayList<>(ITEM_IDS.stream().map(id -> "bsf:" + id).toList());
        // After the items come the one sound, the entity type and then the renderer line. This is
        // the order in which BsfMod's constructor registers them and then its renderer hook fires.
        expected.addAll(List.of("bsf:snowball_cannon_shoot", "bsf:advanced_snowball", "renderer bsf:advanced_snowball"));
        assertEquals(expected, printed);
        for (String id : ITEM_IDS) {
            // Every item must name ModGroup.group; the id serves as the failure message.
            assertSame(ModGroup.group, ForgeRegistries.ITEMS.getValue(new ResourceLocation("bsf", id)).m_41471_(), id);
        }
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bsf", "smooth_snowball")), ModGroup.group.m_6976_().m_41720_());
        // These are the values given to EntityRegister's builder: MISC, then 0.25F twice.
        assertEquals(MobCategory.MISC, EntityRegister.ADVANCED_SNOWBALL.get().m_20674_());
        assertEquals(0.25F, EntityRegister.ADVANCED_SNOWBALL.get().m_20678_());
        assertEquals(0.25F, EntityRegister.ADVANCED_SNOWBALL.get().m_20679_());
    }

    @Test
    void tooltipsAndNamesReadAsWords() throws Exception {
        Game.load();
        int tooltips = 0;
        for (Item item : ITEM_IDS.stream().map(id -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("bsf", id))).toList()) {
            ItemStack stack = new ItemStack(item);
            List<Component> lines = new ArrayList<>();
            // Each item's tooltip is requested in a Level(true) with the NORMAL flag; items that
            // add no lines simply skip the inner loop.
            item.m_7373_(stack, new Level(true), lines, TooltipFlag.Default.NORMAL);
            for (Component line : lines) {
                // Every line must carry the colour that ChatFormatting.GRAY gives.
                assertEquals(ChatFormatting.GRAY.m_126665_(), line.m_7383_().m_131135_().m_131265_());
                // The cast requires every tooltip line to be a TranslatableComponent, and its
                // shown text must differ from what m_131328_ returns on it.
                assertNotEquals(((TranslatableComponent) line).m_131328_(), line.getString());
                tooltips++;
            }
            // The stack's shown name must differ from the item's m_5524_.
            assertNotEquals(item.m_5524_(), stack.m_41786_().getString());
        }
        // Fourteen lines across all 25 items; adding or removing a tooltip line changes this
        // count.
        assertEquals(14, tooltips);  // the three cannons share one
        // A TranslatableComponent shows its key when no translation exists, so these two checks
        // fail if the tab name or the entity name is missing from the language file.
        assertNotEquals("itemGroup.bsf", ModGroup.group.m_40786_().getString());
        assertNotEquals("entity.bsf.advanced_snowball", new TranslatableComponent("entity.bsf.advanced_snowball").getString());
    }
}
