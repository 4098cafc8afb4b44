/*
 * Defines a shield-style item that keeps being used for as long as it is held and is repaired with
 * items from one item tag. Its tooltip shows one gray translated line.
 */
package com.meltelor.bettersnowballfight.itemclass;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3489;

import org.jetbrains.annotations.Nullable;

public class GloveItem extends class_1819 {
    public GloveItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // Every stack reports the same use action, whatever its state.
        return class_1839.field_8949;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Integer.MAX_VALUE means using the item never ends on a timer, only when the player
        // stops.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean method_7878(class_1799 mainstack,class_1799 ingredient) {
        // Repair depends on the ingredient alone. The glove stack being repaired is not checked.
        return ingredient.method_31573(class_3489.field_15544);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add((new class_2588("glove.tooltip")).method_27692(class_124.field_1080));
    }
}
