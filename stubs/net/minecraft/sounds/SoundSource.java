// Stand-in for Minecraft 1.18.2's SoundSource: the volume slider a sound belongs to.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, PLAYERS
}
