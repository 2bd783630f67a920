// Stand-in for the Smaato SDK (com.smaato.sdk.core.mvvm.injections): registers its module in the DI registry.
package com.smaato.sdk.core.mvvm.injections;

import com.smaato.sdk.core.di.DiRegistry;

public class MvvmCommonInterface {
    public static void f(DiRegistry registry) {
        registry.modules.add(MvvmCommonInterface.class);
    }
}
