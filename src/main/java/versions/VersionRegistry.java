/*
 * Collects versions in insertion order under the instance lock, and VersionPublisher reads them
 * under that same lock; instance is volatile, so a registry once published is seen by all threads.
 */
package versions;

import java.util.LinkedHashSet;
import java.util.Set;

/** The library versions registered at run time; one instance serves the process. */
public class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<VersionInfo> versions = new LinkedHashSet<>();

    public synchronized void register(VersionInfo info) {
        versions.add(info);
    }
}
