/*
 * Builds the user-agent text from a fixed set plus the registry's set, fixed entries first and
 * then registry entries in registration order; {a/1} and {b/2} give "a/1 b/2", and no entries give
 * "".
 */
package versions;

import java.util.LinkedHashSet;
import java.util.Set;

/** Tells the library versions as a user agent: "name/version" entries joined by spaces. */
public class VersionPublisher {
    private final Set<VersionInfo> versions;
    private final VersionRegistry registry;

    public VersionPublisher(Set<VersionInfo> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    public String getUserAgent() {
        Set<VersionInfo> all = new LinkedHashSet<>(versions);
        // Locks the same monitor as VersionRegistry.register, so the copy never sees the set
        // partway through a change.
        synchronized (registry) {
            all.addAll(registry.versions);
        }
        StringBuilder builder = new StringBuilder();
        for (VersionInfo info : all) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(info.name).append('/').append(info.version);
        }
        return builder.toString();
    }
}
