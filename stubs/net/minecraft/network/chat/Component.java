// Stand-in for Minecraft 1.18.2's Component: a piece of text shown to the player.
package net.minecraft.network.chat;

public interface Component {
    /** The text as the player reads it. */
    String getString();

    /** getStyle */
    Style m_7383_();
}
