// Stand-in for Minecraft 1.18.2's Style: the colour of a piece of text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import org.jetbrains.annotations.Nullable;

public class Style {
    public static final Style f_131099_ = new Style(null);

    @Nullable
    private final TextColor color;

    private Style(@Nullable TextColor color) {
        this.color = color;
    }

    /** getColor */
    @Nullable
    public TextColor m_131135_() {
        return color;
    }

    /** applyFormat */
    public Style m_131157_(ChatFormatting format) {
        // Replaces the whole style, unlike the game's, which keeps the rest.
        return new Style(new TextColor(format.m_126665_()));
    }
}
