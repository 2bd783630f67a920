// Stand-in for Facebook gaming's daemon request (com.facebook.gamingservices.cloudgaming).
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
