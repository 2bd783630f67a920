// Stand-in for the Facebook SDK's login fragment (com.facebook.login): b keeps the login result.
package com.facebook.login;

public class LoginFragment {
    public LoginClient.Result result;

    public static void b(LoginFragment fragment, LoginClient.Result result) {
        fragment.result = result;
    }
}
