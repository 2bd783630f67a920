/*
 * Wraps two objects for four callbacks. a() passes them to k5_2.c, accept() passes them to
 * CreativeParser.d with a ParseResult, invoke() passes them to wy.f0 with an ed, and get() builds
 * a value chosen by kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.explorestack.protobuf.MessageOrBuilder;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.yandex.mobile.ads.impl.co0;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.f5_2;
import com.yandex.mobile.ads.impl.hw0;
import com.yandex.mobile.ads.impl.k5_2;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.X_2;

import java.util.List;

/**
 * accept() ignores kind and only get() branches on it, while a() and invoke() recast c and d to their
 * own types.
 */
public final class s_2 implements NonNullConsumer, f5_2.a_2, vr0.a_2, i8.b_2 {
    public final Object d;
    public final Object c;
    public final int kind; // selects the value built by get()

    /**
     * first is stored in c and second in d, and every method casts c first.
     */
    public s_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void a() {
        k5_2.c((k5_2)this.c, (co0)this.d);
    }

    @Override
    public void accept(Object result) {
        CreativeParser.d((Creative.Builder) this.c, (List)this.d, (ParseResult)result);
    }

    @Override
    public Object get() {
        // Kinds 3 to 5 each have their own branch; every other value, including 0, 1 and 2, builds
        // the reserve text from a NetworkAdUnit and an s5.k_2.
        switch(this.kind) {
            case 3:
                return AdRequest.a((String) this.c, (Double) this.d);
            case 4:
                return BidMachine.c((String) this.c, (List) this.d);
            case 5:
                // With c = "req" the result is "[req] " followed by the text X_2.b returns for the
                // message in d.
                return String.format("[%s] %s", (String) this.c, X_2.b((MessageOrBuilder) this.d));
            default:
                NetworkAdUnit unit = (NetworkAdUnit) this.c;
                s5.k_2 config = (s5.k_2) this.d;
                // For a unit whose id is "42" this yields "reserveGAMAd (networkAdUnitId - 42, "
                // followed by config's toString() and ")".
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", unit.getId(), config);
        }

    }

    @Override
    public void invoke(Object result) {
        wy.f0(
            (ed.a_2)this.c, (hw0)this.d, (ed)result);
    }
}
