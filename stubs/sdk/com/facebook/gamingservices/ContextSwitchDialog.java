// Stand-in for the Facebook SDK's context switch dialog (com.facebook.gamingservices): a keeps the server's answer.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    public GraphResponse response;

    public static void a(ContextSwitchDialog dialog, GraphResponse response) {
        dialog.response = response;
    }
}
