// Stand-in for AppLovin's consent flow manager (com.applovin.impl.privacy.cmp): keeps the loaded
// form or the error that ended the flow.
package com.applovin.impl.privacy.cmp;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class a_2 {
    public static final class a_3 {
    }

    public ConsentForm form;
    public FormError error;

    public static void e(a_2 manager, a_3 flow, ConsentForm form) {
        manager.form = form;
    }

    public static void h(a_2 manager, a_3 flow, FormError error) {
        manager.error = error;
    }
}
