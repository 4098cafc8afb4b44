// Stand-in for Minecraft 1.18.2's CreativeModeTab (Forge's constructor): a tab of the creative
// inventory, with its label and icon.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    /** getDisplayName */
    public Component m_40786_() {
        return new TranslatableComponent("itemGroup." + label);
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();
}
