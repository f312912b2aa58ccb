// Example host: does what Fabric Loader and the game do with the mod, and prints what the mod computes.
package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_10712;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        String modId = start();
        Map<String, String> language = language(modId);

        System.out.println("Building Blocks tab:");
        for (class_1935 entry : new class_1761(class_7706.field_40195).entries()) {
            System.out.println("  " + class_7923.field_41178.getId(entry));
        }

        class_1792 item = class_7923.field_41178.get(class_2960.method_60655(modId, "alrorix"));
        class_2338 clicked = new class_2338(0, 64, 0);
        class_1937 world = groundWorld(clicked, false);
        class_1799 stack = new class_1799(item, 2);
        class_1838 context = new class_1838(world, new class_1657(false), stack, clicked);
        System.out.println("Used on a block: " + item.method_7884(context) + ", count " + stack.getCount()
                + ", sounds " + world.sounds().stream().map(class_3414::id).toList());
        Map<String, Integer> blocks = new TreeMap<>();
        for (int x = 0; x < 15; x++) {
            for (int y = 1; y <= 8; y++) {
                for (int z = 0; z < 15; z++) {
                    blocks.merge(world.method_8320(clicked.method_10069(x, y, z)).block().toString(), 1, Integer::sum);
                }
            }
        }
        System.out.println("Blocks in the stable's volume: " + blocks);
        System.out.println("Used again (the stable is in the way): " + item.method_7884(context)
                + ", count " + stack.getCount());

        for (boolean advanced : new boolean[] {false, true}) {
            System.out.println(advanced ? "Advanced tooltip:" : "Tooltip:");
            item.method_67187(stack, null, new class_10712(), text -> System.out.println("  "
                    + (text.translatable() ? language.getOrDefault(text.content(), text.content()) : text.content())
                    + " [" + text.formatting() + "]"), () -> advanced);
        }
        System.out.println("Glint: " + item.method_7886(stack));
    }

    /**
     * As Fabric Loader does: reads fabric.mod.json, creates each `main` and `client` entrypoint it names
     * and calls it. Returns the mod's id.
     */
    public static String start() throws IOException, ReflectiveOperationException {
        JsonObject mod = read("fabric.mod.json", JsonObject.class);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry must be a plain class name with a no-argument constructor, whereas Fabric
        // Loader also accepts objects naming an adapter, and field or method references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Client entrypoints always run here, even for a server world, whereas Fabric Loader runs
        // them only on the physical client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        return mod.get("id").getAsString();
    }

    /** A world with solid ground under the stable's whole footprint, the clicked block among it. */
    public static class_1937 groundWorld(class_2338 clicked, boolean client) {
        class_1937 world = new class_1937(client);
        for (int x = 0; x < 15; x++) {
            for (int z = 0; z < 15; z++) {
                world.method_8501(clicked.method_10069(x, 0, z), class_2246.field_10056.method_9564());
            }
        }
        return world;
    }

    /** The mod's en_us.json, by translation key. */
    public static Map<String, String> language(String modId) throws IOException {
        return read("assets/" + modId + "/lang/en_us.json", new TypeToken<Map<String, String>>() { }.getType());
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static <T> T read(String resource, Type type) throws IOException {
        try (Reader reader = new InputStreamReader(
                ExampleHost.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }
}
