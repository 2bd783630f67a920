package config;

/**
 * Holds the shared state instance.
 */
public final class Constants {

    /**
     * Created once when the class is first loaded and shared by all users.
     */
    public static final SharedState instance = new SharedState();

    public static PluginEntry find(String name) {
        return instance.plugins.get(name);
    }
}
