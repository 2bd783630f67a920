// Stand-in for the Facebook SDK's Graph API response (com.facebook).
package com.facebook;

public class GraphResponse {
    public final String body;

    public GraphResponse(String body) {
        this.body = body;
    }
}
