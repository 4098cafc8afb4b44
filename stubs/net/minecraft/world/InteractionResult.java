// Stand-in for Minecraft 1.18.2's InteractionResult: how a use ended.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    /** sidedSuccess: success on the client, consume on the server. */
    public static InteractionResult m_19078_(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }
}
