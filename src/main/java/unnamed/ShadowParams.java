/*
 * Multipurpose adapter: each instance stores a kind code and an untyped target, and each interface
 * method casts target to the one type it serves, such as a hashtag view, a buffered stream, a
 * profile fragment, a billing activity or a media queue item. Constructors pick the kind and often
 * build the target, so an instance must be used only with the methods that match its target, or
 * their casts throw. Only collect(FlowCollector, Continuation) branches on kind at run time; the
 * other methods never read it. The hashtag methods share layout state kept on the HashTagView, and
 * the stream methods rely on the mark set when the instance is built.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ViewGroup;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.SubtitleParser.OutputOptions;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.gms.cast.MediaInfo;
import com.google.common.base.Charsets;
import androidx.activity.result.ActivityResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;

import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity;
import ist.giloo.android.util.hashtag_view.HashTagView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class ShadowParams implements ExtendedFabSize, VideoSinkListener, Flow, FollowActionListener, BillingStateListener, DataRewinder, Callback, SubtitleParser, ObjectIterableProvider, HashTagSortCallback, ResultCollector, ActivityResultCallback, HashTagRowCallback {
    /** The sign-in role's result launcher (RoleHolder.startActivityForResult sets it). */
    public androidx.activity.result.ActivityResultLauncher launcher;
    /**
     * Records which target the instance was built for; among the methods it is read only by the
     * Flow collect, to choose the source type.
     */
    public final int kind;
    /**
     * Shared state for every method: its runtime type must match the interface methods the
     * instance is used with, and it stays null after the (int, boolean) constructor.
     */
    public Object target;

    public ShadowParams(int kind) {
        this.kind = kind;
        // Kinds 15, 18 and 26 get dedicated containers; every other kind falls to the default and
        // gets an ObjectVector backed by a 16-slot array.
        switch (kind) {
            case 15:
                // A set view over a WeakHashMap, so membership does not keep its elements
                // reachable and an entry drops out once its element is garbage collected.
                this.target = Collections.newSetFromMap(new WeakHashMap<>());
                return;
            case 18:
                // Access order is true, so each get moves an entry to the end and iteration runs
                // from least to most recently used.
                this.target = new LinkedHashMap<>(0, 0.75f, true);
                return;
            case 26:
                // Reusable buffer that parse points at new input on every call.
                this.target = new ParsableByteArray();
                return;
            default:
                this.target = new ObjectVector(new VectorEntry[16]);
                return;
        }
    }

    /**
     * Leaves target null, so a caller must assign it before calling any method that casts it.
     */
    public ShadowParams(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 23 instance whose queue item is built from the params; a MediaParseException from that
     * construction propagates to the caller.
     */
    public ShadowParams(AnalyticsParams params) throws MediaParseException {
        this.kind = 23;
        this.target = new MediaQueueItem(params);
    }

    public ShadowParams(InputStream inputStream, ArrayPool arrayPool) {
        this.kind = 11;
        RecyclableBufferedInputStream bufferedStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        this.target = bufferedStream;
        // Marks the start so rewindAndGet can reset to it; under the usual InputStream mark
        // contract the reset stays possible only while at most 5,242,880 bytes have been read past
        // the mark.
        bufferedStream.mark(5242880);
    }

    /**
     * Generic form: stores whatever target the caller supplies under the given kind, with no check
     * against the methods that will later cast it.
     */
    public ShadowParams(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 7 wrapper around a GestureDetector; with a null handler the detector uses the calling
     * thread's Looper, so this must run on a thread that has one.
     */
    public ShadowParams(Context context, FeatureHighlightTapListener listener) {
        this.kind = 7;
        this.target = new GestureDetector(context, listener, null);
    }

    @Override // unnamed.HashTagSortCallback
    public void sortTags() {
        HashTagView hashTagView = (HashTagView) this.target;
        Collections.sort(hashTagView.pendingTags);
        Collections.sort(hashTagView.tagWidths, Collections.reverseOrder());
    }

    @Override // unnamed.Callback
    public void onResponse(Call request, Response response) throws java.io.IOException {
        Callback callback = (Callback) this.target;
        if (callback != null) {
            callback.onResponse(request, response);
        }
        response.close();
    }

    @Override // unnamed.HashTagRowCallback
    public void fillRows(int i, int i2, int[] iArr, boolean z) {
        HashTagView hashTagView = (HashTagView) this.target;
        ArrayList<HashTagItem> arrayList = hashTagView.pendingTags;
        while (!arrayList.isEmpty()) {
            if (z) {
                OverflowState overflowState = hashTagView.overflowState;
                // In round-robin mode, stops once only as many tags remain as measureRows counted
                // as hidden, leaving those unplaced.
                if (overflowState.overflowed && arrayList.size() == overflowState.hiddenCount) {
                    return;
                }
            }
            for (int i3 = i; i3 < i2; i3++) {
                // A fresh iterator per row lets it.remove drop placed tags while the scan
                // continues.
                Iterator<HashTagItem> it = arrayList.iterator();
                while (it.hasNext()) {
                    HashTagItem item = it.next();
                    // Example: a row at 70 with a 25-wide tag and 100 available becomes 95; a
                    // 40-wide tag would not fit there and stays pending for the next row.
                    if (hashTagView.fixedRowCount > 0 || iArr[i3] + item.width <= ((float) HashTagView.getAvailableWidth(hashTagView))) {
                        iArr[i3] = (int) (((float) iArr[i3]) + item.width);
                        hashTagView.rowContainer.addTag(i3, item);
                        it.remove();
                        if (z) {
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override // unnamed.ExtendedFabSize
    public ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions are -2, ViewGroup.LayoutParams.WRAP_CONTENT, so the button sizes to its
        // content.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Returns the queue item only if it passes every check, otherwise reports the first failing
     * field and returns null. Checks run in order: media present, start time not negative (NaN
     * passes), playback duration not NaN, preload time neither NaN nor negative. For example start
     * time NaN, duration infinite and preload 0 passes, while preload -1 is rejected.
     */
    public MediaQueueItem getValidatedMedia() {
        MediaQueueItem queueItem = (MediaQueueItem) this.target;
        if (queueItem.media == null) {
            Logger2.reportError("media cannot be null.");
            return null;
        } else if (Double.isNaN(queueItem.startTime) || !(queueItem.startTime < 0.0d)) {
            if (Double.isNaN(queueItem.playbackDuration)) {
                Logger2.reportError("playbackDuration cannot be NaN.");
                return null;
            } else if (!Double.isNaN(queueItem.preloadTime) && !(queueItem.preloadTime < 0.0d)) {
                return queueItem;
            } else {
                Logger2.reportError("preloadTime cannot be negative or Nan.");
                return null;
            }
        } else {
            Logger2.reportError("startTime cannot be negative or NaN.");
            return null;
        }
    }

    @Override // unnamed.FollowActionListener
    public void onFollowClick(int i, String str) {
        ProfileContentFragment fragment = (ProfileContentFragment) this.target;
        GetProfileByUsernameResponse.User user = fragment.getUser();
        if (user != null && fragment.isAdded()) {
            Context context = fragment.getContext();
            if (context != null) {
                FollowListSheet followerSheet = fragment.getFollowerSheet();
                if (followerSheet != null && followerSheet.isReady()) {
                    AnalyticsTracker.getInstance(context).logProfileFollowerListFollowed(user.getName(), user.getId(), i, str);
                }
                FollowListSheet followingSheet = fragment.getFollowingSheet();
                if (followingSheet != null && followingSheet.isReady()) {
                    AnalyticsTracker.getInstance(context).logProfileFollowingListFollowed(user.getName(), user.getId(), i, str);
                }
            }
        }
        // The sign-in check runs after the analytics, so the click is logged even when the viewer
        // is sent to sign in instead.
        if (!fragment.presenter.dataSource.isLoggedIn()) {
            fragment.openLogin();
            return;
        }
        fragment.dismissSheets();
        ProfileContentPresenter profileViewWrapper = fragment.presenter;
        int intValue = i;
        // The request passes through the shared scheduler transformer before anything subscribes.
        Observable single = profileViewWrapper.dataSource.api.followUser(intValue).compose(SchedulerProvider.applySchedulers());
        FollowResultObserver observer = new FollowResultObserver(profileViewWrapper, str, intValue, 0);
        single.subscribe(observer);
        // Adding the observer to the presenter's disposables keeps the request together with the
        // presenter's other subscriptions.
        profileViewWrapper.disposables.add(observer);
    }

    @Override // unnamed.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.kind;
        Object obj = this.target;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 4:
                ((MutableStateFlow) obj).collect(new TransformingCollector(flowCollector, 5), continuation);
                // Returns the suspended marker unconditionally, as collecting a StateFlow never
                // completes normally.
                return coroutineSingletons;
            default:
                Object collect = ((FlowSource) obj).collect(new TransformingCollector(flowCollector, 8), continuation);
                // Passes the suspended marker through so the caller suspends; any other result
                // means collection finished, and Unit is returned.
                return collect == coroutineSingletons ? collect : UnitObject.INSTANCE;
        }
    }

    @Override // unnamed.FollowActionListener
    public void onUnfollowClick(int i, String str) {
        ProfileContentFragment fragment = (ProfileContentFragment) this.target;
        GetProfileByUsernameResponse.User user = fragment.getUser();
        if (user != null && fragment.isAdded()) {
            Context context = fragment.getContext();
            if (context != null) {
                FollowListSheet followerSheet = fragment.getFollowerSheet();
                if (followerSheet != null && followerSheet.isReady()) {
                    AnalyticsTracker.getInstance(context).logProfileFollowerListFollowed(user.getName(), user.getId(), i, str);
                }
                FollowListSheet followingSheet = fragment.getFollowingSheet();
                if (followingSheet != null && followingSheet.isReady()) {
                    AnalyticsTracker.getInstance(context).logProfileFollowingListFollowed(user.getName(), user.getId(), i, str);
                }
            }
        }
        if (!fragment.presenter.dataSource.isLoggedIn()) {
            fragment.openLogin();
            return;
        }
        fragment.dismissSheets();
        ProfileContentPresenter profileViewWrapper = fragment.presenter;
        int intValue = i;
        Observable single = profileViewWrapper.dataSource.api.unfollowUser(intValue).compose(SchedulerProvider.applySchedulers());
        FollowResultObserver observer = new FollowResultObserver(profileViewWrapper, str, intValue, 1);
        single.subscribe(observer);
        profileViewWrapper.disposables.add(observer);
    }

    @Override // unnamed.DataRewinder
    public void cleanup() {
        ((RecyclableBufferedInputStream) this.target).release();
    }

    @Override // unnamed.FollowActionListener
    public void onProfileClick(int iD, String str) {
        ProfileContentFragment fragment = (ProfileContentFragment) this.target;
        fragment.dismissSheets();
        Intent intent = new Intent(fragment.requireContext(), OtherMemberActivity.class);
        intent.putExtra("userId", iD);
        intent.putExtra("userName", str);
        fragment.startActivity(intent, null);
    }

    @Override // unnamed.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        FragmentManagerCompat fragmentManager = (FragmentManagerCompat) this.target;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        // A map's keySet and values iterate in the same order, so strArr[k] and iArr[k] describe
        // the same permission.
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // Results are matched first in, first out: the oldest launched entry receives this result.
        LaunchedFragmentInfo fragmentInfo = fragmentManager.launchedFragments.pollFirst();
        if (fragmentInfo == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = fragmentInfo.who;
        // The fragment is found by its who identifier rather than held directly; when none
        // matches, only a warning is logged.
        Fragment fragment = fragmentManager.fragmentStore.findFragmentByWho(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onRequestPermissionsResult(fragmentInfo.requestCode, strArr, iArr);
    }

    @Override // unnamed.SubtitleParser
    public int getCueReplacementBehavior() {
        return 2;
    }

    @Override // unnamed.ExtendedFabSize
    public int getHeight() {
        // Returns the measured height, so the value holds only after the button has been measured.
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override // unnamed.ExtendedFabSize
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getPaddingEnd();
    }

    @Override // unnamed.ExtendedFabSize
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getPaddingStart();
    }

    @Override // unnamed.ExtendedFabSize
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        // Replaces twice the smaller padding with the sum of both paddings. Example: measured 200,
        // start 16 and end 24 give 200 - 32 + 16 + 24 = 208.
        return (extendedFloatingActionButton.getMeasuredWidth() - (Math.min(extendedFloatingActionButton.getPaddingStart(), extendedFloatingActionButton.getPaddingEnd()) * 2)) + extendedFloatingActionButton.getPaddingStart() + extendedFloatingActionButton.getPaddingEnd();
    }

    @Override // unnamed.VideoSinkListener
    public void onFirstFrameRendered() {
        ReleaseControl releaseControl = (ReleaseControl) this.target;
        // Fails fast when no display surface is set, before handing off to the release control.
        Assertions.checkStateNotNull(releaseControl.displaySurface);
        ReleaseControl._access$100(releaseControl);
    }

    @Override // unnamed.ObjectIterableProvider
    public Iterable asIterable(Object obj) {
        ClassResolver resolver = (ClassResolver) this.target;
        Collection supertypes = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        Iterable<KotlinType> iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList();
        for (KotlinType value : iterable) {
            ClassifierDescriptor declaration = value.getConstructor().getDeclarationDescriptor();
            // getOriginal unwraps a substituted descriptor, so the resolver sees the declared
            // class.
            ClassifierDescriptor original = declaration != null ? declaration.getOriginal() : null;
            ClassDescriptor classElement = (ClassDescriptor) (original instanceof ClassDescriptor ? original : null);
            ResolvedClass resolved = null;
            if (classElement != null) {
                resolved = resolver.resolve(classElement);
            }
            if (resolved != null) {
                arrayList.add(resolved);
            }
        }
        return arrayList;
    }

    @Override // unnamed.HashTagRowCallback
    public void measureRows() {
        HashTagView hashTagView = (HashTagView) this.target;
        int ceil = (int) Math.ceil(hashTagView.totalWidth / HashTagView.getAvailableWidth(hashTagView));
        int[] iArr = new int[ceil];
        ArrayList<Float> arrayList = hashTagView.tagWidths;
        int size = arrayList.size();
        OverflowState overflowState = hashTagView.overflowState;
        // Overflow state is reset before packing, so an earlier run's result does not carry into
        // this one.
        overflowState.rowCount = ceil;
        overflowState.overflowed = false;
        overflowState.hiddenCount = 0;
        int i = 0;
        while (!arrayList.isEmpty()) {
            for (int i2 = 0; i2 < ceil; i2++) {
                // Guards against widths that fit no row: once more than rowCount + size row visits
                // have run, whatever remains counts as overflow.
                if (i > ceil + size) {
                    int size2 = arrayList.size();
                    overflowState.rowCount = ceil;
                    overflowState.overflowed = true;
                    overflowState.hiddenCount = size2;
                    arrayList.clear();
                    return;
                }
                i++;
                // Each row visit places at most one width; the break right after remove keeps the
                // for-each iterator from being used after the list has changed.
                for (Float f : arrayList) {
                    if (((float) iArr[i2]) + f.floatValue() <= ((float) HashTagView.getAvailableWidth(hashTagView))) {
                        iArr[i2] = (int) (((float) iArr[i2]) + f.floatValue());
                        arrayList.remove(f);
                        break;
                    }
                }
            }
        }
    }

    @Override // unnamed.DataRewinder
    public Object rewindAndGet() throws java.io.IOException {
        RecyclableBufferedInputStream bufferedStream = (RecyclableBufferedInputStream) this.target;
        // Resets to the mark set in the constructor, so each caller reads again from the stream's
        // start; throws IOException if reading has gone past the mark limit.
        bufferedStream.reset();
        return bufferedStream;
    }

    @Override // unnamed.ResultCollector
    public void collect(CollectContext inAppBaseObject, CollectKey inAppEventParams, Collection collection) {
        ((InAppResultCollector) this.target).onResults(inAppBaseObject, inAppEventParams, collection);
    }

    /**
     * Handles the outcome of a reconnect attempt for the manager reached through the delayed
     * task's payload; a non-null exception means the attempt failed.
     */
    public void onReconnectResult(InAppException inAppException) {
        ScrollRunnable runnable = (ScrollRunnable) ((DelayedTask) this.target).payload;
        if (inAppException != null) {
            Manager.logger.fine("reconnect attempt error");
            Manager manager = (Manager) runnable.payload;
            manager.reconnecting = false;
            // On failure the flag is cleared and another attempt is started before reconnect_error
            // is emitted.
            manager.reconnect();
            ((Manager) runnable.payload).emitAll("reconnect_error", inAppException);
            return;
        }
        Manager.logger.fine("reconnect success");
        Manager manager = (Manager) runnable.payload;
        Backoff backoff = manager.backoff;
        // The attempt count is read before it is reset, so the "reconnect" event reports how many
        // attempts it took: after 3 attempts the event carries 3 and backoff starts again from 0.
        int i = backoff.attempts;
        manager.reconnecting = false;
        backoff.attempts = 0;
        manager.emitAll("reconnect", Integer.valueOf(i));
    }

    @Override // unnamed.BillingStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        int i = billingResult.responseCode;
        HomeActivity homeActivity = (HomeActivity) this.target;
        if (i == 0) {
            homeActivity.billingReady = true;
            ClientBuilder.Client billingClient = (ClientBuilder.Client) homeActivity.billingClientLazy.getValue();
            PurchasesListener listener = new PurchasesListener(homeActivity);
            // A null result from runWithTimeout means the query did not start; the failure is
            // logged and the listener at once gets the connection error with an empty purchase
            // list.
            if (ClientBuilder.Client.runWithTimeout(new BillingCallable(billingClient, 0, listener), 30000L, new BillingRunnable(billingClient, 23, listener), billingClient.getHandler(), billingClient.getExecutor()) == null) {
                BillingResult errorResult = billingClient.getConnectionErrorResult();
                billingClient.logBillingResult(25, 9, errorResult);
                BillingList emptyList = BillingLists.INSTANCE;
                listener.onPurchasesResponse(errorResult, ImmutableBillingList.EMPTY);
            }
            return;
        }
        homeActivity.billingRetryCount++;
        homeActivity.startBillingConnection();
    }

    /**
     * Returns true only for an index inside the list whose interval's span function marks it
     * full-line; an index out of range or an interval without a span gives false.
     */
    public boolean isItemLoaded(int i) {
        IntervalList intervalList = (IntervalList) this.target;
        if (i < 0 || i >= intervalList.getSize()) {
            return false;
        }
        IntervalList.Interval interval = intervalList.get(i);
        Function1 span = ((LazyStaggeredGridInterval) interval.getValue()).getSpan();
        // The span function takes an index local to its interval: for an interval starting at 10,
        // index 12 becomes 2.
        int i2 = i - interval.getStartIndex();
        return span != null && span.invoke(i2) == StaggeredGridItemSpan.Companion.getFullLine();
    }

    @Override // unnamed.Callback
    public void onFailure(Call request, IOException exception) {
        Log.e("HttpClient", "HTTP Error: ", exception);
        Callback callback = (Callback) this.target;
        if (callback != null) {
            callback.onFailure(request, exception);
        }
    }

    @Override // unnamed.SubtitleParser
    public void parse(byte[] bArr, int i, int i2, OutputOptions outputOptions, Consumer consumer) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.target;
        // Limiting the array to i + i2 and starting at i keeps every read inside the requested
        // slice.
        parsableByteArray.reset(bArr, i2 + i);
        parsableByteArray.setPosition(i);
        ArrayList arrayList = new ArrayList();
        while (parsableByteArray.bytesLeft() > 0) {
            // Every box starts with a 4-byte size that counts its own 8-byte header, followed by a
            // 4-byte type.
            Assertions.checkArgument(parsableByteArray.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = parsableByteArray.readInt() - 8;
            // 'vttc' cue box
            if ((parsableByteArray.readInt() & -1) == 1987343459) {
                Cue.Builder cueBuilder = null;
                CharSequence charSequence = null;
                while (boxSize > 0) {
                    Assertions.checkArgument(boxSize >= 8, "Incomplete vtt cue box header found.");
                    int childSize = parsableByteArray.readInt();
                    int boxType = parsableByteArray.readInt() & -1;
                    // Each child body is decoded as UTF-8 and skipped whatever its type, so
                    // unknown children are passed over. Example: a cue box of size 40 leaves 32; a
                    // child of size 20 has a 12-byte body, leaving 32 - 8 - 12 = 12.
                    int i3 = boxSize - 8;
                    int i4 = childSize - 8;
                    byte[] bArr2 = parsableByteArray.getData();
                    int i5 = parsableByteArray.getPosition();
                    int i6 = ClockUtil.sdkVersion;
                    String str = new String(bArr2, i5, i4, Charsets.UTF_8);
                    parsableByteArray.skipBytes(i4);
                    boxSize = i3 - i4;
                    // 'sttg' settings box, 'payl' payload box
                    if (boxType == 1937011815) {
                        WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                        WebvttCueParser.parseCueSettingsList(str, infoBuilder);
                        cueBuilder = infoBuilder.toCueBuilder();
                    } else if (boxType == 1885436268) {
                        charSequence = WebvttCueParser.parseCueText(null, str.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue without a payload gets empty text instead of null.
                if (charSequence == null) {
                    charSequence = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.setText(charSequence);
                    cue = cueBuilder.build();
                } else {
                    // Without a settings box the cue keeps default settings and carries only its
                    // text.
                    Pattern pattern = WebvttCueParser.CUE_HEADER_PATTERN;
                    WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                    infoBuilder.text = charSequence;
                    cue = infoBuilder.toCueBuilder().build();
                }
                arrayList.add(cue);
            } else {
                // boxSize already excludes the header, so this skips exactly the box body.
                parsableByteArray.skipBytes(boxSize);
            }
        }
        consumer.accept(new SegmentWindow(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override // unnamed.SubtitleParser
    public Subtitle parseToLegacySubtitle(byte[] bArr, int i, int i2) {
        // Delegates to the SubtitleParser default implementation.
        return SubtitleParser.super.parseToLegacySubtitle(bArr, i, i2);
    }

    @Override // unnamed.VideoSinkListener
    public void onFrameDropped() {
        ((ReleaseControl) this.target).updateDroppedBufferCounters(0, 1);
    }

    @Override // unnamed.SubtitleParser
    public void reset() {
    }

    @Override // unnamed.BillingStateListener
    public void onBillingServiceDisconnected() {
        HomeActivity homeActivity = (HomeActivity) this.target;
        // Reconnects at once; unlike a failed setup, a disconnect does not increase the retry
        // count.
        int i = HomeActivity.billingRetryLimit;
        homeActivity.startBillingConnection();
    }

    /**
     * Kind 23 instance built from cast media info with fixed defaults; a null media info reports
     * the error and then throws NullPointerException through throw null, so no instance results.
     */
    public ShadowParams(MediaInfo mediaInfo) {
        this.kind = 23;
        // The item is built before the null check, so its construction runs even when mediaInfo is
        // null.
        MediaQueueItem queueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        if (mediaInfo != null) {
            this.target = queueItem;
            return;
        }
        Logger2.reportError("media cannot be null.");
        throw null;
    }
}
