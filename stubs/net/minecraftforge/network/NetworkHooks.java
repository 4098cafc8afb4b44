// Stand-in for Forge 40's NetworkHooks: the packet that spawns an entity on the client.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    /** The spawn message, with the entity it spawns. */
    public record SpawnEntity(Entity entity) implements Packet<Object> {
    }
}
