package bindings;

/** A library's name and the version found for it. */
public final class Binding {
    public final String name;
    public final String version;

    public Binding(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
