// Stand-in for the Facebook SDK's access token (com.facebook): no one is signed in here.
package com.facebook;

/**
 * getCurrentAccessToken always gives null, because nothing ever sets current.
 */
public final class AccessToken {
    private static AccessToken current;

    public static AccessToken getCurrentAccessToken() {
        return current;
    }
}
