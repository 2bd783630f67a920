// Stand-in for the Smaato SDK (com.smaato.sdk.core.mvvm.repository): hands a failure to the waiting consumer.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void k(Consumer consumer, Throwable error) {
        consumer.accept(error);
    }

    public static void q(SmaatoSdkRepository repository, Consumer consumer) {
        consumer.accept(repository);
    }
}
