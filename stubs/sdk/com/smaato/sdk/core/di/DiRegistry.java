// Stand-in for the Smaato SDK's DI registry (com.smaato.sdk.core.di): keeps the modules registered.
package com.smaato.sdk.core.di;

import java.util.ArrayList;
import java.util.List;

public final class DiRegistry {
    public final List<Object> modules = new ArrayList<>();
}
