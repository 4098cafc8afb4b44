// Stand-in for Minecraft 1.18.2's MutableComponent: text whose style can be changed.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    /** withStyle */
    MutableComponent m_130940_(ChatFormatting format);
}
