package com.meltelor.bsf;

import com.meltelor.bsf.item.setter.ItemRegister;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: its items, sounds and entity types go into the game's registries through the
 * mod event bus.
 */
@Mod(BsfMod.MOD_ID)
public class BsfMod {
    public static final String MOD_ID = "bsf";

    public BsfMod() {
        // LoadTest expects the startup printout in this order: items, the sound, the entity type,
        // then the renderer. Reordering these three lines breaks that test.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegister.ITEMS.register(bus);
        SoundRegister.SOUNDS.register(bus);
        EntityRegister.ENTITIES.register(bus);
        // Without this, registerRenderers is never called, because @SubscribeEvent methods on this
        // instance are found only through it.
        bus.register(this);
    }

    /**
     * Posted on the client only: the snowball entity is drawn as the item it carries.
     */
    @SubscribeEvent
    public void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityRegister.ADVANCED_SNOWBALL.get(), ThrownItemRenderer::new);
    }
}
