/*
 * Writes a parsed String into the stored builder: kind 0 sets a Companion ad slot ID, and any
 * other kind sets a MediaFile codec.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class n implements Consumer {

    public final Object b;
    public final int kind; // selects the call made by accept()

    /**
     * target has to be a Companion.Builder for kind 0 and a MediaFile.Builder otherwise, or
     * accept() throws ClassCastException.
     */
    public n(Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                ((Companion.Builder)this.b).setAdSlotID((String)result);
                break;
            default:
                ((MediaFile.Builder)this.b).setCodec((String)result);
        }
    }
}
