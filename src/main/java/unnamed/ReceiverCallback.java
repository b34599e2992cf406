/*
 * Dispatches one broadcast receiver class to many unrelated handlers, chosen by the kind code
 * fixed at construction. Each kind expects target to hold a specific type, which its branch casts
 * before use. Branches react to Facebook token and profile changes, connectivity changes, download
 * progress, battery and screen events, and close-screen requests. Most branches check the intent
 * action or sticky status before acting and return silently otherwise.
 */
package unnamed;


import android.view.View;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.facebook.Profile;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;
import com.google.firebase.messaging.FirebaseMessaging;

import ist.giloo.android.R;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.setting.manualInput.ManualInputActivity;
import ist.giloo.android.ui.setting.redeemVoucher.RedeemVoucherActivity;

import java.util.ArrayList;

/**
 * One receiver per kind. The pairing of kind and target type is not checked, so a mismatched
 * target fails with a ClassCastException on the first broadcast.
 */
public final class ReceiverCallback extends BroadcastReceiver {
    /**
     * The object each branch acts on. It is not final because kind 13 clears it after its one-time
     * sync so later deliveries are ignored.
     */
    public Object target;
    /**
     * Selects the onReceive branch. Values 0 to 13 have their own case, and any other value falls
     * to the Closer branch.
     */
    public final int kind;

    /**
     * Defaults to kind 13 with a null target. target must be set to a SyncHolder before
     * registerConnectivityReceiver is called, since that method dereferences it.
     */
    public ReceiverCallback() {
        this.kind = 13;
    }

    /**
     * Pairs a branch with its target. For example, kind 1 needs a Runnable and kind 12 a Flusher.
     */
    public ReceiverCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Registers this receiver on the SyncHolder's context. Its broadcasts then reach case 13,
     * which unregisters it again after the first ready delivery.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // Uses the raw connectivity-change action string, so only broadcasts with exactly that
        // action reach this receiver through this registration.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((SyncHolder) this.target).context.registerReceiver(this, filter);
    }

    /**
     * Runs on each broadcast and routes it by kind. i is shared with the kind 4 scan as its index.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = 0;
        switch (this.kind) {
            case 0:
                context.getClass();
                intent.getClass();
                // Only the token-changed action triggers the login button calls. The token extras
                // are read but their values are not kept.
                if ("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED".equals(intent.getAction())) {
                    AppContextProvider appContextProvider = AppContextProvider.instance;
                    intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN");
                    intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN");
                    LoginButton loginButton = (LoginButton) ((SessionHolder) this.target).view;
                    loginButton.m();
                    loginButton.k();
                    return;
                }
                return;
            case 1:
                ((Runnable) this.target).run();
                return;
            case 2:
                // Skips the sticky value Android replays at registration, so only broadcasts that
                // arrive later are parsed into a processor update.
                if (!isInitialStickyBroadcast()) {
                    Processor processor = (Processor) this.target;
                    processor.update(Parser.parse(context, intent, (Config) processor.config, (Options) processor.options));
                    return;
                }
                return;
            case 3:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                // Keeps the previous state before overwriting it, so that only a real transition
                // logs and notifies. Repeated broadcasts with the same state do nothing.
                boolean z = connectivityMonitor.connected;
                ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) this.target;
                boolean isConnected = ConnectivityMonitor.isConnected(context);
                connectivityMonitor2.connected = isConnected;
                if (z != isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) this.target).connected);
                    }
                    ConnectivityMonitor connectivityMonitor3 = (ConnectivityMonitor) this.target;
                    Renderer renderer2 = connectivityMonitor3.listener;
                    // On reconnect, requests that are neither complete nor cleared are cleared and
                    // then restarted. On disconnect, nothing is done beyond getClass.
                    if (connectivityMonitor3.connected) {
                        synchronized ((RequestManager) renderer2.lock) {
                            RequestPool requestPool = (RequestPool) renderer2.pool;
                            // Walks what CollectionUtil.copy returns rather than
                            // requestPool.requests itself, while holding the RequestManager lock.
                            for (Request request : (ArrayList<Request>) CollectionUtil.copy(requestPool.requests)) {
                                if (!request.isComplete() && !request.isCleared()) {
                                    request.clear();
                                    // When the pool is paused, a cleared request is queued in
                                    // pending instead of begun.
                                    if (!requestPool.paused) {
                                        request.begin();
                                    } else {
                                        ((ArrayList) requestPool.pending).add(request);
                                    }
                                }
                            }
                        }
                        return;
                    }
                    renderer2.getClass();
                    return;
                }
                return;
            case 4:
                DownloadListFragment downloadListFragment = (DownloadListFragment) this.target;
                // The progress update arrives as a serialized OfflineItem under this extra key.
                // Only Downloading updates change the list.
                OfflineItem offlineItem = (OfflineItem) intent.getSerializableExtra("downloadingProgressData");
                if (offlineItem.state == OfflineOptionEntryState.Downloading) {
                    while (i < downloadListFragment.items.size()) {
                        // Matches by sourceUrl ignoring case. Only the first matching row is
                        // updated, and the loop returns after notifying the adapter.
                        if (((OfflineItem) downloadListFragment.items.get(i)).sourceUrl.equalsIgnoreCase(offlineItem.sourceUrl)) {
                            // Anything above 98 counts as finished. For example, 98.5 stores 100
                            // and Downloaded, while 98.0 is not greater and is stored as given
                            // with its own state.
                            if (offlineItem.progress > 98.0f) {
                                ((OfflineItem) downloadListFragment.items.get(i)).progress = 100.0f;
                                ((OfflineItem) downloadListFragment.items.get(i)).state = OfflineOptionEntryState.Downloaded;
                            } else {
                                ((OfflineItem) downloadListFragment.items.get(i)).progress = offlineItem.progress;
                                ((OfflineItem) downloadListFragment.items.get(i)).state = offlineItem.state;
                            }
                            // Refreshes only the changed row at index i, not the whole list.
                            downloadListFragment.adapter.notifyItemChanged(i);
                            return;
                        }
                        i++;
                    }
                    return;
                }
                return;
            case 5:
                FilmDetailV2Activity filmDetailV2Activity = (FilmDetailV2Activity) this.target;
                OfflineItem offlineItem2 = (OfflineItem) intent.getSerializableExtra("downloadingProgressData");
                // Acts only when the update belongs to the episode shown, compared by its positive
                // video id against downloadId.
                if (offlineItem2.state == OfflineOptionEntryState.Downloading
                        && filmDetailV2Activity.episode.getPositiveVideoId().intValue() == offlineItem2.downloadId) {
                    FilmDetailBinding filmDetailBinding2 = filmDetailV2Activity.binding;
                    // The same 98 threshold as in kind 4. Above it, the loader is hidden and the
                    // finished icon is shown. Otherwise, progress is truncated to an int for the
                    // loader, so 45.7 shows as 45.
                    if (offlineItem2.progress > 98.0f) {
                        filmDetailBinding2.downloadLoader.setVisibility(View.GONE);
                        filmDetailV2Activity.binding.startDownload.setBackgroundResource(R.drawable.ic_offline_active);
                    } else {
                        filmDetailBinding2.downloadLoader.setVisibility(View.VISIBLE);
                        filmDetailV2Activity.binding.downloadLoader.setProgress((int) offlineItem2.progress);
                        filmDetailV2Activity.binding.startDownload.setBackgroundResource(R.drawable.ic_offline_active_black);
                    }
                }
                return;
            case 6:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing plugged extra defaults to -1, so both "no extra" and 0 count as
                    // unplugged. Any positive plug value counts as plugged.
                    boolean unplugged = intent.getIntExtra("plugged", -1) <= 0;
                    ((Handler) ((InactivityTimer) this.target).handler).post(new FlagTask(this, unplugged, 5));
                    return;
                }
                return;
            case 7:
                Log.d("RedeemSuccessHome", "[ManualInputActivity] onReceive -> onBackClicked");
                ManualInputActivity manualInputActivity = (ManualInputActivity) this.target;
                int i2 = ManualInputActivity.counter;
                manualInputActivity.finish();
                return;
            case 8:
                // Only screen-off dismisses the dialog. Other actions delivered here are ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((DialogHolder) this.target).dismiss();
                    return;
                }
                return;
            case 9:
                PrintContext printContext = (PrintContext) this.target;
                // Turns the active network into a code for PrintContext. The code stays 0 when the
                // manager is absent or the query throws SecurityException.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // 0 stays when the network state cannot be read
                int networkType = 0;
                NetworkInfo activeNetworkInfo = null;
                // Separates "could not query" (code 0) from "queried but not connected" (code 1).
                boolean queried = false;
                if (connectivityManager != null) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        queried = true;
                    } catch (SecurityException unused) {
                    }
                }
                if (queried) {
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        int type = activeNetworkInfo.getType();
                        // These are ConnectivityManager types. Wi-Fi (1) maps to 2, WiMAX (6) to
                        // 5, and Ethernet (9) to 7. Any type other than 0, 4 or 5 maps to 8, and
                        // those three fall through to the subtype switch.
                        if (type == 1) {
                            networkType = 2;
                        } else if (type == 6) {
                            networkType = 5;
                        } else if (type == 9) {
                            networkType = 7;
                        } else if (type != 0 && type != 4 && type != 5) {
                            networkType = 8;
                        } else {
                            // mobile connections are told apart by their subtype
                            switch (activeNetworkInfo.getSubtype()) {
                                // TelephonyManager subtypes group into codes. For example, LTE
                                // (13) gives 5, and an unlisted subtype such as 16 gives the
                                // default 6.
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // NR (subtype 20) gets 9 only when ClockUtil.sdkInt is at
                                    // least 29. Otherwise the code stays 0 even though a
                                    // connection exists.
                                    if (ClockUtil.sdkInt >= 29) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        }
                    }
                }
                // From sdkInt 31, a code of 5 (from LTE or WiMAX) is handed to Reporter.report
                // instead of being recorded directly. All other codes are recorded as computed.
                if (ClockUtil.sdkInt >= 31 && networkType == 5) {
                    Reporter.report(context, printContext);
                } else {
                    PrintContext.record(networkType, printContext);
                }
                return;
            case 10:
                context.getClass();
                intent.getClass();
                if ("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED".equals(intent.getAction())) {
                    Profile profile = (Profile) intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_PROFILE");
                    Profile profile2 = (Profile) intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_PROFILE");
                    ProfilePictureView profilePictureView = (ProfilePictureView) ((SessionHolder) this.target).view;
                    // A null new profile clears the shown picture by passing a null id.
                    profilePictureView.setProfileId(profile2 != null ? profile2.id : null);
                    profilePictureView.f(true);
                    return;
                }
                return;
            case 11:
                Log.d("RedeemSuccessHome", "[RedeemVoucherActivity] onReceive -> onCloseClicked");
                ((RedeemVoucherActivity) this.target).finish();
                return;
            case 12:
                ((Flusher) this.target).flush();
                return;
            // Fires the FirebaseMessaging sync once connectivity returns and the holder reports
            // ready. A not-ready holder leaves the receiver registered for the next change.
            case 13:
                SyncHolder syncHolder = (SyncHolder) this.target;
                if (syncHolder != null && syncHolder.isReady()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncHolder syncHolder2 = (SyncHolder) this.target;
                    // Schedules with a delay of 0, then unregisters this receiver.
                    syncHolder2.schedule(0L);
                    ((SyncHolder) this.target).context.unregisterReceiver(this);
                    // Clearing target makes any broadcast still in flight fail the null check and
                    // do nothing.
                    this.target = null;
                }
                return;
            // Catches every kind outside 0 to 13, including negatives, and closes the target as a
            // Closer.
            default:
                ((Closer) this.target).close();
                return;
        }
    }
}
