// Stand-in for AppMetrica's function that may throw (io.appmetrica.analytics.coreapi.internal.backport).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
