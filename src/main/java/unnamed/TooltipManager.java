/*
 * Serves one of two unrelated roles, chosen by the constructor. For a MediaRouteProviderService,
 * it keeps ClientRecords found by messenger binder, sends them descriptors, passes events to
 * listeners on their executors, and merges all discovery requests into one that goes to the
 * provider. For a LoginButton, it shows a tooltip bubble in a PopupWindow. Each role reads the
 * shared fields through its own casts, so a method should only be called on an instance built for
 * its role. The tooltip methods do nothing when this object is in ExceptionGuard.disabledObjects,
 * and they pass Throwables from their guarded bodies to ExceptionGuard.handle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteProviderService;

import com.facebook.login.R$drawable;
import com.facebook.login.R$id;
import com.facebook.login.widget.LoginButton;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class TooltipManager {

    // Each field serves either the route-provider role or the tooltip role, depending on the constructor used.
    public long timeMillis;
    /**
     * In the provider role, the service whose provider is queried in onBind and updateDescriptor.
     * In the tooltip role, the text set in the bubble.
     */
    public final Object owner;
    /**
     * Either an ArrayList of ClientRecord searched by binder, or a WeakReference to the anchor
     * button so the tooltip does not keep the view reachable.
     */
    public final Object clientsOrAnchor;
    /**
     * The last DiscoveryRequest pushed to the provider, compared with each new result. In the
     * tooltip role, the button's Context, which show() casts to Activity.
     */
    public Object descriptorOrContext;
    /**
     * The service's own DiscoveryRequest, merged first when it is non-null. In the tooltip role,
     * the TooltipBubbleView stored by show(), which is null before that.
     */
    public Object requestOrContentView;
    /**
     * A map from each ValueConsumer to the Executor that runs its notifications. In the tooltip
     * role, the PopupWindow, which stays null until show() creates it.
     */
    public Object listenersOrPopup;
    /**
     * The lock held while notifyClients walks the listener map. In the tooltip role, the
     * TooltipStyle that selects blue or black drawables.
     */
    public Object lockOrStyle;
    /**
     * Either the DiscoveryTracker whose handler and runnable updateDescriptor reschedules, or the
     * ScrollChangeHandler added to the anchor's ViewTreeObserver.
     */
    public final Object trackerOrScrollListener;

    /**
     * Provider role. descriptorOrContext starts null, so the first non-null merged request counts
     * as a change.
     */
    public TooltipManager(MediaRouteProviderService owner) {
        clientsOrAnchor = new ArrayList<>();
        listenersOrPopup = new HashMap<>();
        lockOrStyle = new Object();

        // leaked this
        trackerOrScrollListener = new DiscoveryTracker(new TrackerCallback(21, this));
        this.owner = owner;
    }

    /**
     * Tooltip role. The defaults are blue style and a 6000 ms delay in timeMillis, after which
     * show() posts a callback; callers may change timeMillis before calling show().
     */
    public TooltipManager(String owner, LoginButton button) {
        this.owner = owner;
        clientsOrAnchor = new WeakReference<>(button);
        // show() casts this context to Activity to read the window's decor size, so the button
        // must live in an Activity.
        Context context = button.getContext();
        descriptorOrContext = context;
        lockOrStyle = TooltipStyle.BLUE;
        timeMillis = 6000L;
        trackerOrScrollListener = new ScrollChangeHandler(1, this);
    }

    public void attachContext(Context context) {

    }

    public ClientRecord createClient(Messenger messenger, int i, String s) {
        return new ClientRecord(this, messenger, i, s);
    }

    /**
     * Removes the scroll listener before closing the popup. Called before show(), the popup is
     * still null, so only the listener removal runs.
     */
    public void dismiss() {
        if (ExceptionGuard.disabledObjects.contains(this)) return;
        try {
            unregisterScrollListener();
            PopupWindow popupWindow = (PopupWindow) listenersOrPopup;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
        }
    }

    /**
     * A linear scan that compares binders by identity, so two Messenger objects wrapping the same
     * binder count as one client. Returns -1 when nothing matches, including for an empty list.
     */
    public int indexOfClient(Messenger messenger) {
        ArrayList clients = (ArrayList) clientsOrAnchor;
        for (int i = 0; i < clients.size(); i++) {
            if (((ClientRecord) clients.get(i)).messenger.getBinder() == messenger.getBinder()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null for an unknown messenger rather than throwing.
     */
    public ClientRecord findClient(Messenger messenger) {
        int index = indexOfClient(messenger);
        if (index >= 0) {
            return (ClientRecord) ((ArrayList) clientsOrAnchor).get(index);
        } else {
            return null;
        }
    }

    /**
     * With no listeners registered, nothing is built or posted.
     */
    public void notifyClients() {
        if (((HashMap) listenersOrPopup).isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Walks a copy of the client list and adds one FontAndTextCompat per client at call time;
        // three clients give three entries.
        for (Iterator iterator = new ArrayList((ArrayList) clientsOrAnchor).iterator(); iterator.hasNext(); ) {
            ClientRecord client = (ClientRecord) iterator.next();
            arrayList.add(new FontAndTextCompat(20));
        }
        // Every listener receives the same list in a HintRunnable on its own executor, while
        // lockOrStyle is held. When each one actually runs depends on its executor.
        synchronized (lockOrStyle) {
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) listenersOrPopup).entrySet()) {
                ValueConsumer key = (ValueConsumer) entry.getKey();
                ((Executor) entry.getValue()).execute(new HintRunnable(key, 14, arrayList));
            }
        }
    }

    /**
     * Binds only for the media route provider service action, and only while the service has a
     * provider; any other case returns null. getAction() is dereferenced directly, so the intent
     * must carry an action.
     */
    public IBinder onBind(Intent intent) {
        MediaRouteProviderService mediaRouteProviderService = (MediaRouteProviderService) owner;
        if (intent.getAction().equals("android.media.MediaRouteProviderService")) {
            mediaRouteProviderService.getMediaRouteProvider();
            if (mediaRouteProviderService.getMediaRouteProvider() != null)
                return mediaRouteProviderService.onBind(intent);
        }
        return null;
    }

    /**
     * Sends message 5, with both integer arguments 0, to each client in list order. Each
     * ClientRecord encodes the descriptor separately.
     */
    public void publishState(MediaRouteProviderDescriptor descriptor) {
        final ArrayList clients = (ArrayList) clientsOrAnchor;

        for (int i = 0; i < clients.size(); i++) {
            ClientRecord client = (ClientRecord) clients.get(i);
            ProviderMessages.send(
                    client.messenger,
                    5,
                    0,
                    0,
                    client.encode(descriptor),
                    null
            );
        }
    }

    /**
     * Builds the bubble, styles it, measures it within the window, and shows it as a drop-down
     * under the anchor. It then points the arrow at the anchor and arms the delayed callback and
     * click handling.
     */
    public void show() {
        Context context = (Context) descriptorOrContext;
        WeakReference weakReference = (WeakReference) clientsOrAnchor;
        if (ExceptionGuard.disabledObjects.contains(this)) return;
        try {
            // If the anchor button has already been collected, nothing is created or shown.
            if (weakReference.get() == null) return;

            TooltipBubbleView bubbleView = new TooltipBubbleView(context);
            ImageView imageView = bubbleView.closeImage;
            ImageView imageView2 = bubbleView.topArrow;
            ImageView imageView3 = bubbleView.bottomArrow;
            // Stored so that the arrow update below can reach the view that is shown.
            requestOrContentView = bubbleView;

            View viewById = bubbleView.findViewById(R$id.com_facebook_tooltip_bubble_view_text_body);
            ((TextView) viewById).setText((String) owner);

            TooltipStyle style = (TooltipStyle) lockOrStyle;

            // Any style other than BLUE falls through to the black drawables.
            if (style == TooltipStyle.BLUE) {
                bubbleView.body.setBackgroundResource(R$drawable.com_facebook_tooltip_blue_background);
                imageView3.setImageResource(R$drawable.com_facebook_tooltip_blue_bottomnub);
                imageView2.setImageResource(R$drawable.com_facebook_tooltip_blue_topnub);
                imageView.setImageResource(R$drawable.com_facebook_tooltip_blue_xout);
            } else {
                bubbleView.body.setBackgroundResource(R$drawable.com_facebook_tooltip_black_background);
                imageView3.setImageResource(R$drawable.com_facebook_tooltip_black_bottomnub);
                imageView2.setImageResource(R$drawable.com_facebook_tooltip_black_topnub);
                imageView.setImageResource(R$drawable.com_facebook_tooltip_black_xout);
            }

            // The decor view's current size bounds the measurement. A context that is not an
            // Activity fails this cast, and the outer catch handles it.
            View decorView = ((Activity) context).getWindow().getDecorView();
            int width = decorView.getWidth();
            int height = decorView.getHeight();

            if (!ExceptionGuard.disabledObjects.contains(this)) {
                try {
                    // Removing before adding means repeated show() calls register the handler once
                    // rather than once per call.
                    unregisterScrollListener();
                    View view = (View) weakReference.get();
                    if (view != null) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.addOnScrollChangedListener(
                                    (ScrollChangeHandler) trackerOrScrollListener);
                        }
                    }
                } catch (Throwable th) {
                    ExceptionGuard.handle(th, this);
                }
            }

            // AT_MOST lets the bubble take its content size up to the window size, for example at
            // most 1080 by 1920 in a window of that size. The popup is then created at exactly the
            // measured size.
            bubbleView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            PopupWindow popupWindow = new PopupWindow(bubbleView, bubbleView.getMeasuredWidth(),
                    bubbleView.getMeasuredHeight());
            // Stored so that dismiss() can find and close this popup.
            listenersOrPopup = popupWindow;
            popupWindow.showAsDropDown((View) weakReference.get());

            if (!ExceptionGuard.disabledObjects.contains(this)) {
                try {
                    PopupWindow popupWindow2 = (PopupWindow) listenersOrPopup;
                    if (popupWindow2 != null && popupWindow2.isShowing()) {
                        // When PopupWindow had to place the bubble above the anchor, the bottom
                        // arrow is shown so it still points at the button; otherwise the top arrow
                        // is shown.
                        if (popupWindow2.isAboveAnchor()) {
                            TooltipBubbleView shownView = (TooltipBubbleView) requestOrContentView;
                            if (shownView != null) {
                                shownView.topArrow.setVisibility(View.INVISIBLE);
                                shownView.bottomArrow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            TooltipBubbleView shownView = (TooltipBubbleView) requestOrContentView;
                            if (shownView != null) {
                                shownView.topArrow.setVisibility(View.VISIBLE);
                                shownView.bottomArrow.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } catch (Throwable th) {
                    ExceptionGuard.handle(th, this);
                }
            }

            // With the default of 6000, the callback runs six seconds after show(). A value of
            // zero or less posts nothing.
            long delay = this.timeMillis;
            if (delay > 0) {
                bubbleView.postDelayed(new SuccessCallback(22, this), delay);
            }

            popupWindow.setTouchable(true);
            bubbleView.setOnClickListener(new ClickListener2(19, this));


        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
        }
    }

    /**
     * Does nothing if the anchor has been collected or its observer is null.
     */
    public void unregisterScrollListener() {
        if (ExceptionGuard.disabledObjects.contains(this)) return;

        try {
            View view = (View) ((WeakReference) clientsOrAnchor).get();
            if (view == null) return;
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver == null)
                return;

            viewTreeObserver.removeOnScrollChangedListener((ScrollChangeHandler) trackerOrScrollListener);
        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
        }
    }

    /**
     * Resets the tracker and cancels its pending runnable, then records and merges the service's
     * request and every client request that has a non-empty selector or an active scan. Reposts
     * the runnable if the tracker asks for it, and pushes the result to the provider only when it
     * differs from the stored one. Returns true only when a new request was stored.
     */
    public boolean updateDescriptor() {
        final ArrayList clients = (ArrayList) clientsOrAnchor;
        final DiscoveryTracker tracker = (DiscoveryTracker) trackerOrScrollListener;
        // Starts from zero delay and not scheduled, so only the record() calls below decide the
        // new schedule.
        tracker.delayMillis = 0L;
        tracker.scheduled = false;
        tracker.resetTime = SystemClock.elapsedRealtime();
        Handler handler = (Handler) tracker.handler;
        Runnable runnable = (Runnable) tracker.runnable;

        // Any pending tracker runnable is cancelled here and reposted below only if the new
        // records call for it.
        handler.removeCallbacks(runnable);
        DiscoveryRequest request;
        SelectorBuilder builder;
        // When present, the service's own request is recorded with timeMillis and seeds the
        // builder.
        if (requestOrContentView != null) {
            request = (DiscoveryRequest) requestOrContentView;
            boolean activeScan = request.isActiveScan();
            tracker.record(timeMillis, activeScan);
            DiscoveryRequest request2 = (DiscoveryRequest) requestOrContentView;
            request2.resolveSelector();
            DiscoverySelector selector = request2.selector;
            builder = new SelectorBuilder(selector);
        } else {
            builder = null;
        }

        for (int i = 0; i < clients.size(); i++) {
            ClientRecord client = (ClientRecord) clients.get(i);
            request = client.discoveryRequest;

            if (request == null) continue;

            request.resolveSelector();

            // Clients whose selector is empty and whose scan is passive add nothing. For example,
            // with client A passive and empty and client B active, only B is recorded and merged.
            if (!request.selector.isEmpty() || request.isActiveScan()) {
                boolean activeScan = request.isActiveScan();
                tracker.record(client.requestTime, activeScan);

                // The first contributing selector seeds the builder; later selectors only add
                // their categories.
                if (builder == null) {
                    request.resolveSelector();
                    DiscoverySelector selector = request.selector;
                    builder = new SelectorBuilder(selector);
                } else {
                    request.resolveSelector();
                    DiscoverySelector selector2 = request.selector;
                    // A null selector ends the update with false, before the runnable is reposted
                    // and without touching the stored request.
                    if (selector2 == null) {
                        Logger2.reportError("selector must not be null");
                        return false;
                    }

                    builder.addCategories(selector2.getCategories());

                }
            }
        }

        // Reposted only when record() left the tracker scheduled with a positive delay.
        if (tracker.scheduled && tracker.delayMillis > 0) {
            handler.postDelayed(runnable, tracker.delayMillis);
        }

        DiscoveryRequest newRequest = null;
        boolean scheduled = tracker.scheduled;

        DiscoverySelector built;
        if (builder != null) {
            built = builder.build();
            newRequest = new DiscoveryRequest(built, scheduled);
        }

        // Objects.equals treats two nulls as equal, so having no request before and after returns
        // false and calls nothing.
        if (!Objects.equals((DiscoveryRequest) descriptorOrContext, newRequest)) {
            descriptorOrContext = newRequest;
            MediaRouteProvider provider = ((MediaRouteProviderService) owner).getMediaRouteProvider();
            if (provider != null) {
                // The provider gets a MediaRouteDiscoveryRequest rebuilt from the bundle, or null.
                // Without a provider, the new value is still stored and true is returned.
                provider.setDiscoveryRequest(newRequest == null ? null : MediaRouteDiscoveryRequest.fromBundle(newRequest.bundle));
            }
            return true;
        }

        return false;
    }


}
