// Stand-in for Facebook gaming's context choose dialog (com.facebook.gamingservices): a takes the daemon's response.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextChooseDialog {
    public GraphResponse response;

    public static void a(ContextChooseDialog dialog, GraphResponse response) {
        dialog.response = response;
    }
}
