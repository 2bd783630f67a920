// Stand-in for the Facebook SDK's Graph API request (com.facebook): keeps what it is built with; never sent.
package com.facebook;

import org.json.JSONObject;

public final class GraphRequest {
    /**
     * Empty here, while the SDK's GraphRequest.Callback declares onCompleted(GraphResponse).
     */
    public interface Callback {
    }

    public final AccessToken accessToken;
    public final String graphPath;
    public final JSONObject graphObject;
    public final String httpMethod;
    public final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, String httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }
}
