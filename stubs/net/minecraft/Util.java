// Stand-in for Minecraft 1.18.2's Util: the one helper the mod calls.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
    /** make: hands the object to the initializer, then returns it. */
    public static <T> T m_137469_(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }
}
