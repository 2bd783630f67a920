// Stand-in for AndroidX Test's file-based test storage (androidx.test.platform.io): the type only.
package androidx.test.platform.io;

public final class FileTestStorage {
}
