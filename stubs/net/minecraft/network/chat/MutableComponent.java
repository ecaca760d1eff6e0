// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraft.ChatFormatting;

/** A translatable text: its key is looked up in every assets/NAMESPACE/lang/en_us.json on the class path. */
public class MutableComponent implements Component {
    private static Map<String, String> lang;
    public final String key;
    public ChatFormatting style;

    MutableComponent(String key) {
        this.key = key;
    }

    /**
     * Keeps only the last formatting given, while the game merges each one into the existing
     * style.
     */
    public MutableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    @Override
    public String text() {
        return lang().getOrDefault(key, key);
    }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            try {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                for (URL assets : Collections.list(loader.getResources("assets"))) {
                    // Only directory entries are read here, so lang files inside jars are skipped;
                    // the game loads them from every resource pack.
                    if (!assets.getProtocol().equals("file")) {
                        continue;
                    }
                    String[] namespaces = new java.io.File(assets.toURI()).list();
                    for (String namespace : namespaces == null ? new String[0] : namespaces) {
                        URL file = loader.getResource("assets/" + namespace + "/lang/en_us.json");
                        if (file == null) continue;
                        try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                            lang.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read the lang files", e);
            }
        }
        return lang;
    }
}
