// Stand-in for the Smaato SDK's remote-config parameter (com.smaato.sdk.core.remoteconfig.publisher).
package com.smaato.sdk.core.remoteconfig.publisher;

public class Param {
    public String name;
    public String value;
}
