// Stand-in for a Bigo Ads interstitial layout (sg.bigo.ads.ad.interstitial.e.b.a_2): a row of views.
package sg.bigo.ads.ad.interstitial.e.b;

import android.content.Context;
import android.widget.LinearLayout;

public class a_2 extends LinearLayout {
    public a_2(Context context) {
        super(context);
    }
}
