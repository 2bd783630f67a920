/*
 * Maps plugin names to entries, so a name holds at most one entry; putting a name again replaces
 * its entry.
 */
package config;

import java.util.HashMap;
import java.util.Map;

/**
 * The plugins known to the process, by name.
 */
public final class SharedState {
    public final Map<String, PluginEntry> plugins = new HashMap<>();
}
