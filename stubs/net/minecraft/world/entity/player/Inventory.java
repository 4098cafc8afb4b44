// Stand-in for Minecraft 1.18.2's Inventory: 36 slots, 4 armour slots and the off hand, 41 in
// all; the selected slot is the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;

    /** getSelected */
    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    /** getContainerSize */
    public int m_6643_() {
        return 41;
    }

    /** getItem: slots 0-35, then the armour, then the off hand. */
    public ItemStack m_8020_(int slot) {
        return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0);
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        if (slot < 36) {
            f_35974_.set(slot, stack);
        } else if (slot < 40) {
            f_35975_.set(slot - 36, stack);
        } else {
            f_35976_.set(0, stack);
        }
    }

    /** add: fills stacks of the same item first, then free slots; false if some is left over. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            ItemStack slot = m_8020_(i);
            // Merges by item alone, armour slots included; the game matches tags too and skips
            // armour.
            if (slot.m_150930_(stack.m_41720_())) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    /** placeItemBackInInventory: adds the stack; the game drops what does not fit. */
    public void m_150076_(ItemStack stack, boolean sendPacket) {
        // Nothing is dropped here; the rest stays in the stack.
        m_36054_(stack);
    }

    /** removeItem: clears the slot that holds this very stack. */
    public void m_36057_(ItemStack stack) {
        for (int i = 0; i < m_6643_(); i++) {
            if (m_8020_(i) == stack) {
                m_6836_(i, ItemStack.f_41583_);
                return;
            }
        }
    }
}
