/*
 * The Payload constructor serves listener events: invoke later delivers that payload to whichever
 * consumer it is called with. The Object constructor serves the other three roles, and target is
 * cast on every call rather than once.
 */
package app.adapters;

import androidx.arch.core.util.Function;

import callbacks.ValueSink;

import com.applovin.impl.f5_2;
import com.applovin.impl.v2_2;

import payloads.Payload;

import events.ListenerRegistry;

import collect.FrozenList;

import logs.MessageSupplier;

import text.TimedCues;

/**
 * Each method casts target to a different type, so an instance works only through the method that
 * matches what it was built with.
 */
public final class CueSinkAdapter implements ListenerRegistry.Event, ValueSink, Function, MessageSupplier {
    public final Object target;

    /**
     * eventTime is dropped; only the payload is kept.
     */
    public CueSinkAdapter(BuilderSetterConsumer.EventTime eventTime, Payload target) {
        this.target = target;
    }

    public CueSinkAdapter(Object target) {
        this.target = target;
    }

    /**
     * Each call adds one TimedCues to the builder held as target; a wrong type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((FrozenList.Builder) target).add((TimedCues) obj);
    }

    @Override
    public Object apply(Object obj) {
        // target must be a v2_2 and obj an f5_2.
        return v2_2.y((v2_2) target, (f5_2) obj);
    }

    @Override
    public Object get() {
        // String concatenation, so a null target gives "processClicked - null".
        return "processClicked - " + ((io.bidmachine.c_2) target);
    }

    /**
     * A null payload passes the cast and is handed on as null.
     */
    @Override
    public void invoke(Object obj) {
        ((BuilderSetterConsumer) obj).consume((Payload) target);
    }
}
