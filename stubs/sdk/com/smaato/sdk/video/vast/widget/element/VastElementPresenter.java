// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.widget.element): a VAST element presenter.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public interface Listener {
        void onVastElementRendered();
    }
}
