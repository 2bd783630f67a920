/*
 * Chooses by kind what to do with the received value. Kind 0 reports an Exception to
 * AdvertiserParser.b with the stored ArrayList, and kind 1 sets a JavaScriptResource.Builder URI
 * from a String. Any other kind reports an Exception to WrapperParser.i with the stored list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

import java.util.ArrayList;
import java.util.List;

public final class h implements Consumer {

    public final Object b;
    public final int kind; // selects the call made by accept()

    /**
     * list must be a JavaScriptResource.Builder when kind is 1.
     */
    public h(Object list, int kind) {
        this.kind = kind;
        this.b = list;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                AdvertiserParser.b((ArrayList)this.b, (Exception)result);
                break;
            case 1:
                ((JavaScriptResource.Builder)this.b).setUri((String)result);
                break;
            default:
                WrapperParser.i((List)this.b, (Exception)result);
        }
    }
}
