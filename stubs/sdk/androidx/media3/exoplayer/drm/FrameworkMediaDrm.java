// Stand-in for AndroidX Media3's framework DRM (androidx.media3.exoplayer.drm): only the Widevine and ClearKey schemes are supported.
package androidx.media3.exoplayer.drm;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    public final UUID uuid;

    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        // Only these two schemes pass here, unlike Media3, which asks the device's MediaDrm.
        if (!uuid.equals(WIDEVINE_UUID) && !uuid.equals(CLEARKEY_UUID)) throw new UnsupportedSchemeException("Unsupported scheme: " + uuid);
        this.uuid = uuid;
    }
}
