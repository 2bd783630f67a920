// Stand-in for the Smaato SDK (com.smaato.sdk.nativead.viewmodel): the view model keeps the loaded ad.
package com.smaato.sdk.nativead.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;

public class NativeAdViewModel {
    public AdResponse adResponse;

    public static void h(NativeAdViewModel viewModel, AdResponse response) {
        viewModel.adResponse = response;
    }
}
