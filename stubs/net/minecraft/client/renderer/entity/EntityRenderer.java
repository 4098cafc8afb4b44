// Stand-in for Minecraft 1.18.2's EntityRenderer: draws an entity on the client. Nothing is
// drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }
}
