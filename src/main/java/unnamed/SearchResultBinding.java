package unnamed;

import android.os.Handler;
import android.view.View;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

/**
 * Views of the tag results screen: back button, title, tabs and their pages; kind tells the caller that built it.
 * Kind 1 is the player analytics backend that sends its events on the main thread's handler.
 */
public final class SearchResultBinding implements AnalyticsEventSender {
    public final View root;
    public final Object backButton;
    public final Object dividerView;
    public final Object viewPager;
    public final Object tabLayout;
    public final Object titleView;
    public final int kind;
    public final AnalyticsEventSender backend;
    public final Handler handler;

    public SearchResultBinding(View root, Object backButton, Object dividerView, Object viewPager, Object tabLayout, Object titleView, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.kind = kind;
        this.backend = null;
        this.handler = null;
    }

    public SearchResultBinding(AnalyticsEventSender backend, Handler handler) {
        this.root = null;
        this.backButton = null;
        this.dividerView = null;
        this.viewPager = null;
        this.tabLayout = null;
        this.titleView = null;
        this.kind = 1;
        this.backend = backend;
        this.handler = handler;
    }

    @Override
    public void sendEvent(EventData data) {
        handler.post(() -> backend.sendEvent(data));
    }

    @Override
    public void sendAdEvent(AdEventData data) {
        handler.post(() -> backend.sendAdEvent(data));
    }
}
