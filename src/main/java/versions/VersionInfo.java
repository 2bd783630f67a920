/*
 * Equality is identity, since equals is not overridden here, and this matters for the sets of
 * versions.
 */
package versions;

/** A library's name and version. */
public class VersionInfo {
    public final String name;
    public final String version;

    public VersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
