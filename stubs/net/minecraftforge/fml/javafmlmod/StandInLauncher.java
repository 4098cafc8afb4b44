// Stand-in for Forge 40's start-up, and no more of it: for each mod id in META-INF/mods.toml on
// the class path, it constructs the @Mod class of that id with a fresh mod event bus, fires the
// registrations (items, sounds, entity types) and the client's renderer registration, and loads
// the mod's English language file. main then prints each registered id.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class StandInLauncher {
    /**
     * Only a double-quoted modId on one line is found; Forge parses the TOML, so a single-quoted
     * id works there.
     */
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static final Map<String, Object> LOADED = new HashMap<>();
    /** The client's renderer registration, shared by every mod loaded. */
    private static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    public static void main(String[] args) throws Exception {
        for (String modId : modFiles().keySet()) {
            load(modId);
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES)) {
            registry.getKeys().forEach(System.out::println);
        }
        RENDERERS.renderers.keySet().forEach(type -> System.out.println("renderer " + ForgeRegistries.ENTITIES.getKey(type)));
    }

    /** Loads the mod of this id, once: a second call gives the mod already loaded. */
    public static synchronized Object load(String modId) throws Exception {
        Object loaded = LOADED.get(modId);
        if (loaded != null) {
            return loaded;
        }
        URL modsToml = modFiles().get(modId);
        if (modsToml == null) {
            throw new IllegalArgumentException("No mod " + modId + " in any META-INF/mods.toml");
        }
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
        Object mod = findModClass(modsToml, modId).getDeclaredConstructor().newInstance();
        // These are posted right after this mod is built, before the next; Forge builds every mod
        // first, then posts registry events.
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        bus.post(RENDERERS);
        Language.m_128107_().load(modId);
        LOADED.put(modId, mod);
        return mod;
    }

    /** Each mod id of a [[mods]] table, with the mods.toml that names it. */
    private static Map<String, URL> modFiles() throws IOException {
        Map<String, URL> mods = new HashMap<>();
        Enumeration<URL> files = StandInLauncher.class.getClassLoader().getResources("META-INF/mods.toml");
        while (files.hasMoreElements()) {
            URL file = files.nextElement();
            boolean inMods = false;
            try (InputStream in = file.openStream()) {
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    if (line.trim().startsWith("[")) {
                        inMods = line.trim().equals("[[mods]]");
                    }
                    Matcher matcher = MOD_ID.matcher(line);
                    if (inMods && matcher.find()) {
                        mods.put(matcher.group(1), file);
                    }
                }
            }
        }
        return mods;
    }

    /** Looks through the classes beside the mods.toml, a folder or a jar, for @Mod(modId). */
    private static Class<?> findModClass(URL modsToml, String modId) throws Exception {
        URI uri = modsToml.toURI();
        Path root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
        List<Path> classFiles = new ArrayList<>();
        try (Stream<Path> paths = Files.walk(root)) {
            paths.filter(path -> path.toString().endsWith(".class")).forEach(classFiles::add);
        }
        for (Path classFile : classFiles) {
            String name = root.relativize(classFile).toString().replace('/', '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, StandInLauncher.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                return type;
            }
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + modsToml);
    }
}
