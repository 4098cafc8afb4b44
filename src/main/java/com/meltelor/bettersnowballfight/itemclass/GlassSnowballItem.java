/*
 * Implements a glass snowball that is either thrown as an AdvancedSnowballEntity or, when the off
 * hand holds a glass or empty storage tank, poured into that tank. A tank's damage value tracks
 * its free space, which starts at 96 minus the snowballs moved in. The constructor also registers
 * a dispenser behaviour that fires the same entity type.
 */
package com.meltelor.bettersnowballfight.itemclass;

import com.meltelor.bettersnowballfight.Register;
import com.meltelor.bettersnowballfight.entityclass.AdvancedSnowballEntity;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2374;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2965;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.jetbrains.annotations.Nullable;

public class GlassSnowballItem extends class_1792 {

    public GlassSnowballItem(class_1792.class_1793 settings) {
        super(settings);
        // Registered once per item instance when it is constructed. Dispensers then build the
        // projectile here with the same values an unweakened hand throw uses: 3, 3.0 and 5.0.
        class_2315.method_10009(this, new class_2965() {
            @Override
            protected class_1676 method_12844(class_1937 world, class_2374 position, class_1799 stack) {
                // The entity's item is set to the dispensed stack so it renders as this snowball.
                return class_156.method_654(new AdvancedSnowballEntity(world, position.method_10216(), position.method_10214(), position.method_10215(), 3, 3.0F, 5.0F), (entity) -> {
                    entity.method_16940(stack);
                });
            }
        });
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // An empty tank in the off hand is replaced by a filled one, taking the main-hand snowballs
        if (user.method_6079().method_7909()==Register.EMPTY_SNOWBALL_STORAGE_TANK) {
            // With 16 snowballs in the main hand, the new tank gets damage 96 - 16 = 80, leaving
            // room for 80 more.
            user.method_6122(class_1268.field_5810, new class_1799(Register.GLASS_SNOWBALL_STORAGE_TANK));
            user.method_6079().method_7974(96 - user.method_6047().method_7947());
            if (!user.method_31549().field_7477) {
                // Creative players keep their snowballs, but the tank is still created and filled.
                itemStack.method_7934(user.method_6047().method_7947());
            }
        }
        else if (user.method_6079().method_7909()==Register.GLASS_SNOWBALL_STORAGE_TANK && user.method_6079().method_7919()!=0){
            // Everything fits: damage 80 with 16 snowballs becomes 64.
            if (user.method_6079().method_7919()>=user.method_6047().method_7947()){
                user.method_6079().method_7974(user.method_6079().method_7919() - user.method_6047().method_7947());
                if (!user.method_31549().field_7477) {
                    itemStack.method_7934(user.method_6047().method_7947());
                }
            }
            else {
                // Only part fits: with damage 10 and 16 snowballs, 10 are taken, 6 stay in hand
                // and the tank is left with no room.
                if (!user.method_31549().field_7477) {
                    itemStack.method_7934(user.method_6079().method_7919());
                }
                user.method_6079().method_7974(0);
            }

        }
        else {
            // Runs on both sides. Because the random float lies in [0, 1), the pitch falls between
            // about 0.33 and 0.5.
            world.method_8465(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14873, class_3419.field_15254, 0.5F, 0.4F / (world.method_8409().nextFloat() * 0.4F + 0.8F));
            // Only the server spawns the projectile. The client still plays the sound and shrinks
            // the stack.
            if (!world.field_9236) {
                // Under weakness, speed 1.125 drops to about 0.84 and the damage values 3.0 and
                // 5.0 drop to 1.5 and 2.5.
                float speedScale = user.method_6059(class_1294.field_5911)?0.75f:1.0f;
                float damageScale = user.method_6059(class_1294.field_5911)?0.5f:1.0f;
                AdvancedSnowballEntity snowballEntity = new AdvancedSnowballEntity(world, user, 3, 3.0f*damageScale,5.0f*damageScale);
                snowballEntity.method_16940(itemStack);
                snowballEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.125f*speedScale, 1.0F);
                world.method_8649(snowballEntity);
            }

            if (!user.method_31549().field_7477) {
                itemStack.method_7934(1);
            }
        }
        // The use statistic goes up in every branch, tank filling included.
        user.method_7259(class_3468.field_15372.method_14956(this));
        // Success is returned, and the client flag decides whether the hand swing is shown.
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add((new class_2588("glass_snowball.tooltip")).method_27692(class_124.field_1080));
    }
}
