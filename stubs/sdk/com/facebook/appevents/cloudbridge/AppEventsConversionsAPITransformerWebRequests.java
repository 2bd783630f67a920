// Stand-in for the Facebook SDK (com.facebook.appevents.cloudbridge): a sends a request, kept in sent.
package com.facebook.appevents.cloudbridge;

import com.facebook.GraphRequest;
import java.util.ArrayList;
import java.util.List;

public final class AppEventsConversionsAPITransformerWebRequests {
    public static final List<GraphRequest> sent = new ArrayList<>();

    public static void a(GraphRequest request) {
        sent.add(request);
    }
}
