// Stand-in for Minecraft 1.18.2's TranslatableComponent: text looked up by key in the language
// files; the key itself where there are no words for it.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class TranslatableComponent implements MutableComponent {
    private final String key;
    private Style style = Style.f_131099_;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    /** getKey */
    public String m_131328_() {
        return key;
    }

    @Override
    public String getString() {
        return Language.m_128107_().m_6834_(key);
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public MutableComponent m_130940_(ChatFormatting format) {
        style = style.m_131157_(format);
        return this;
    }
}
