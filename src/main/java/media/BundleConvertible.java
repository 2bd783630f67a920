/*
 * Declares no methods; only the nested Creator has one, fromBundle.
 */
package media;

import android.os.Bundle;

/** An object that can be rebuilt from a Bundle by its Creator. */
public interface BundleConvertible {
    interface Creator {
        BundleConvertible fromBundle(Bundle bundle);
    }
}
