// Stand-in for the Bukkit API: a plugin's config.yml, read and written by yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
    private final File file;
    private final YamlConfiguration yaml;

    public FileConfiguration(File file) {
        this.file = file;
        yaml = YamlConfiguration.loadConfiguration(file);
    }

    public Options options() {
        return new Options();
    }

    public void addDefault(String path, Object value) {
        yaml.addDefault(path, value);
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    /**
     * Bukkit's FileConfiguration has no save without arguments; there the target file is passed to
     * save(File).
     */
    public void save() {
        file.getParentFile().mkdirs();
        try {
            yaml.save(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class Options {
        public void header(String header) {
            yaml.getOptions().setHeader(List.of(header));
        }

        public void copyDefaults(boolean copyDefaults) {
            yaml.getOptions().setCopyDefaults(copyDefaults);
        }
    }
}
