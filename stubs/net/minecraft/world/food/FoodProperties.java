// Stand-in for Minecraft 1.18.2's FoodProperties: whether a food can be eaten when not hungry.
package net.minecraft.world.food;

public class FoodProperties {
    private final boolean canAlwaysEat;

    private FoodProperties(boolean canAlwaysEat) {
        this.canAlwaysEat = canAlwaysEat;
    }

    public boolean m_38747_() {
        return canAlwaysEat;
    }

    public static class Builder {
        private boolean canAlwaysEat;

        /** alwaysEat */
        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        /** build */
        public FoodProperties m_38767_() {
            return new FoodProperties(canAlwaysEat);
        }
    }
}
