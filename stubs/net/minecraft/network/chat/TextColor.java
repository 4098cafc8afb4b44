// Stand-in for Minecraft 1.18.2's TextColor: an RGB text colour.
package net.minecraft.network.chat;

public class TextColor {
    private final int value;

    TextColor(int value) {
        this.value = value;
    }

    /** getValue */
    public int m_131265_() {
        return value;
    }
}
