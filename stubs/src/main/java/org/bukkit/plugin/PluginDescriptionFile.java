// Stand-in for the Bukkit API: a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
    private final YamlConfiguration yaml;

    public PluginDescriptionFile(InputStream stream) {
        yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    public String getName() {
        return yaml.getString("name");
    }

    public String getVersion() {
        return yaml.getString("version");
    }

    public String getMain() {
        return yaml.getString("main");
    }

    public List<String> getAuthors() {
        return yaml.getStringList("authors");
    }

    /**
     * Bukkit's getCommands returns a map from each command name to its plugin.yml properties, not
     * a set of names.
     */
    public Set<String> getCommands() {
        return yaml.getConfigurationSection("commands").getKeys(false);
    }

    public String getUsage(String command) {
        return yaml.getString("commands." + command + ".usage", "/" + command);
    }
}
