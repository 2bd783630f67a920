/*
 * Its own Creator hides the parent's and does not extend it.
 */
package media;

import android.os.Bundle;

/** An object that can be rebuilt from a Bundle by its Creator. */
public interface BundleStorable extends BundleConvertible {
    interface Creator {
        BundleStorable fromBundle(Bundle bundle);
    }
}
