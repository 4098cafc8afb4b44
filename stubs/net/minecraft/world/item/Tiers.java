// Stand-in for Minecraft 1.18.2's Tiers: the tool material the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(250);

    private final int uses;

    Tiers(int uses) {
        this.uses = uses;
    }

    @Override
    public int m_6609_() {
        return uses;
    }
}
