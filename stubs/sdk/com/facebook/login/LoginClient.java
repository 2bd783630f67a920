// Stand-in for the Facebook SDK's login client (com.facebook.login): the result and its listener.
package com.facebook.login;

public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    public static class Result {
    }

    public static class Request {
    }
}
