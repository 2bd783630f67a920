// Stand-in for the Smaato SDK (com.smaato.sdk.core.mvvm.model): a loaded ad.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
