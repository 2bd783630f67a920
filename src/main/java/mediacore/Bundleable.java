/*
 * Extends the media bundle contract with a Creator that returns this package's type.
 */
package mediacore;

import android.os.Bundle;

/** An object that can be rebuilt from a Bundle by its Creator. */
public interface Bundleable extends media.BundleConvertible {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
