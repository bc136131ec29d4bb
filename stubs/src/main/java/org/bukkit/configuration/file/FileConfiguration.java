// Stand-in for Bukkit's FileConfiguration: a config.yml, with the plug-in's own as defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private List<Object> sources = new ArrayList<>();

    public FileConfiguration(File file, InputStream defaults) {
        try(InputStream in = new FileInputStream(file)) {
            sources.add(new Yaml().load(in));
        } catch(IOException absent) {
        }
        sources.add(new Yaml().load(defaults));
    }

    public String getString(String path) {
        for(Object node : sources) {
            for(String key : path.split("\\.")) {
                node = node instanceof Map<?, ?> map ? map.get(key) : null;
            }
            if(node != null) {
                return node.toString();
            }
        }
        return null;
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        // only saving would read this, and nothing saves
    }
}
