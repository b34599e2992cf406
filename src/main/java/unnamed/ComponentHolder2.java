/*
 * Gathers many unrelated behaviours in one final class. The constructor used fixes the integer
 * kind and fills the untyped payload and extra slots, and most methods cast those two slots to the
 * types their own role expects, so a method called on an instance built for another role can fail
 * with a ClassCastException or NullPointerException. The roles include a custom snackbar,
 * message-intent dispatch, fragment lifecycle forwarding, QR module-size and alignment-pattern
 * search with image binarization over a BitMatrix, emoji-aware EditText helpers,
 * trigger-registration retry with backoff, protobuf extension writing, a serializer cache,
 * annotation loading from proto extensions, and a small SQLite event log. Most methods only read
 * the slots, while getBitMatrix, writeUntil, enqueueRequest and failAllListeners also reassign
 * extra as a cache, a cursor or an active-request marker.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.qrcode.detector.FinderPattern;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ComponentHolder2 implements Callback, SerializerCache,
        ResultConverter, StreamParser, AnnotationLoader, FragmentLifecycleDispatch {

    /**
     * Shared manager behind bindService. It is created from the first caller's Context and reused
     * for every later call, so later Contexts are ignored; bindService reads and writes it only
     * while holding lock.
     */
    public static ComponentManager cachedManager;
    public static volatile ComponentHolder2 instance;
    /**
     * Monitor that bindService holds while creating and reading cachedManager, so concurrent first
     * calls build a single manager.
     */
    public static final Object lock = new Object();
    public static final KindHolder sharedHolder = new KindHolder(26);

    /**
     * Role tag, fixed by each constructor: for example 23 for the snackbar constructor, 21 for
     * fragment dispatch and 1 for intent processing. toString checks it for 7, the binarizer role.
     */
    public final int kind;
    /**
     * Main state slot, whose runtime type depends on kind. Examples are a BitMatrix for the
     * detector methods, a FragmentManagerCompat for the lifecycle hooks, or a HashSet of requests
     * for enqueueRequest.
     */
    public Object payload;
    /**
     * Second state slot. Besides holding collaborators it doubles as mutable state: the cached
     * BitMatrix in getBitMatrix, the next extension entry in writeUntil and the active request in
     * enqueueRequest.
     */
    public Object extra;

    /**
     * Builds a custom snackbar content view. Payload becomes a lazy snackbar holder created from
     * the anchor view, and the inflated layout is checked for its three required children. The
     * layout is then inserted into the snackbar's own layout with the message text, a close
     * listener, a click listener and padding applied.
     */
    public ComponentHolder2(Context context, View view, String text, Integer integer, View.OnClickListener onClickListener) {
        kind = 23;
        // These getClass calls are null checks: a null context, view or text throws
        // NullPointerException before any view work starts.
        context.getClass();
        view.getClass();
        text.getClass();
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(11, view);
        LazyField lazySnackbar = new LazyField(factory);
        payload = lazySnackbar;
        // Inflated with no parent and attachToRoot false; the view is attached later by addView
        // into the snackbar layout.
        View rootView = LayoutInflater.from(context).inflate(ist.giloo.android.R.layout.layout_component_holder, null, false);
        // missingId always holds the id currently being looked up. If a lookup returns null, the
        // failure message names the first view not found, e.g. the image view when only the close
        // button exists.
        int missingId = ist.giloo.android.R.id.img_close;
        ImageButton imgClose = (ImageButton) ViewFinder.find(rootView, ist.giloo.android.R.id.img_close);
        if (imgClose != null) {
            missingId = ist.giloo.android.R.id.layout_component_holder_image_view;
            if ((ImageView) ViewFinder.find(rootView, ist.giloo.android.R.id.layout_component_holder_image_view) != null) {
                missingId = ist.giloo.android.R.id.txt_message;
                TextView txtMessage = (TextView) ViewFinder.find(rootView, ist.giloo.android.R.id.txt_message);
                if (txtMessage != null) {
                    ConstraintLayout layout;
                    // The binding keeps the root, close button and message view together in extra;
                    // the root is also held in layout for the listener and addView calls below.
                    extra = new SnackbarContentBinding(layout = (ConstraintLayout) rootView, imgClose, txtMessage);
                    // The snackbar holder comes from the lazy field in payload, and its view must
                    // be a Snackbar.SnackbarLayout, as the cast below requires.
                    View baseLayout =
                            ((SnackbarHolder) lazySnackbar.getValue()).view;
                    baseLayout.getClass();
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) baseLayout;
                    ((TextView) snackbarLayout.findViewById(ist.giloo.android.R.id.layout_component_holder_text_view)).setVisibility(View.INVISIBLE);
                    txtMessage.setText(text);
                    // Both listeners receive this holder; the one on the whole layout also carries
                    // the caller's onClickListener.
                    imgClose.setOnClickListener(new ClickDispatcher(15, this));
                    layout.setOnClickListener(new ClickDispatcher2(this, 6, onClickListener));
                    snackbarLayout.setBackgroundColor(context.getColor(android.R.color.transparent));
                    // Horizontal padding is 16dp on each side and the bottom padding comes from
                    // integer. That value is unboxed here, so a null Integer throws
                    // NullPointerException at this point.
                    snackbarLayout.setPadding(DensityUtil.dpToPx(16.0F), 0, DensityUtil.dpToPx(16.0F), integer);
                    // Index 0 places the custom layout before the snackbar layout's existing
                    // children in child order, next to the stock text view made invisible above.
                    snackbarLayout.addView(layout, 0);
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        ThrowHelpers.throwNullParameter("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Sends the intent through the shared manager. For foreground intents it returns a task
     * already completed with -1, without waiting for delivery. Otherwise it returns the manager's
     * task continued on a new BoundedExecutor(2), so the caller sees the continuation's result.
     */
    public static Task bindService(Context context, Intent intent, boolean isForeground) {
        // The tag is checked first so the debug line is only emitted when that tag is loggable at
        // DEBUG.
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ComponentManager exec;
        synchronized (lock) {
            if (cachedManager == null) {
                cachedManager = new ComponentManager(context);
            }
            exec = cachedManager;
        }
        if (isForeground) {
            // When canUseWakeLock allows it for this context, the intent goes through
            // sendWithWakeLock; otherwise it is sent plainly. In both cases the send is not
            // awaited.
            if (ComponentManager.canUseWakeLock(context)) {
                ComponentManager.sendWithWakeLock(context, exec, intent);
            } else {
                exec.sendIntent(intent);
            }
            return Tasks.forResult(-1);
        }
        return exec.sendIntent(intent).continueWith(new BoundedExecutor(2), new PlatformCallbacks(9));
    }

    /**
     * The lifecycle hooks share one shape: forward the event to the parent fragment's manager
     * dispatcher first, passing true as the last argument, then look at the callback list in
     * extra. An empty list ends the call; otherwise CallbackEntry.dispatch runs once, whatever the
     * number of entries.
     */
    public void onFragmentPreCreated(ParentHolder fragment, boolean recursiveOnly) {
        // Null check: a null fragment throws NullPointerException before the parent is notified.
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        // A top-level manager has no parent, so only its own callback list is consulted.
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentPreCreated(fragment, true);
        }
        // The CopyOnWriteArrayList iterator works on a snapshot, so callbacks registered or
        // removed during dispatch do not change this pass.
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Pre-attach hook. It dereferences manager.host, so it throws if the manager has no host, then
     * forwards parent-first like the pre-create hook.
     */
    public void onFragmentPreAttached(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        FragmentManagerCompat manager = (FragmentManagerCompat) payload;
        FragmentActivity activity = manager.host.activity;
        ParentHolder parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Created hook, forwarded with the same fragment object, so every ancestor manager sees the
     * event before this manager's callback list is consulted.
     */
    public void onFragmentCreated(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Started hook; same order as the created hook, ancestors before local callbacks.
     */
    public void onFragmentStarted(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Activity-created hook. The saved-state Bundle is passed up to each ancestor unchanged and
     * may be null, since it is never dereferenced here.
     */
    public void onFragmentActivityCreated(ParentHolder fragment, Bundle savedInstanceState, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentActivityCreated(fragment, savedInstanceState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Resumed hook, forwarded to the ancestors before the local dispatch.
     */
    public void onFragmentResumed(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Paused hook. The parent-first order holds for teardown events too, so ancestors hear of the
     * pause before local callbacks.
     */
    public void onFragmentPaused(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * View-created hook; view is null-checked too, so a null view throws before any forwarding.
     */
    public void onFragmentViewCreated(ParentHolder fragment, View view, boolean recursiveOnly) {
        fragment.getClass();
        view.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentViewCreated(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Stopped hook, with the same parent-first forwarding.
     */
    public void onFragmentStopped(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Looks for an alignment pattern around an estimated centre. The search box extends
     * allowanceFactor times moduleSize on each side, clamped to the image, and must be at least
     * three modules wide and tall or NotFoundException is thrown. Example: moduleSize 4 and
     * allowanceFactor 4 give an allowance of 16, so an estimate at x 10 searches x 0 to 26, a
     * width of 26, above the minimum of 12.
     */
    public ResultPoint findAlignmentInRegion(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY)
            throws NotFoundException {
        // The cast to int truncates, so an allowance of 15.9 becomes 15.
        int allowance = (int) (allowanceFactor * moduleSize);
        int leftX = Math.max(0, estimatedX - allowance);
        BitMatrix image = (BitMatrix) this.payload;
        // Width is measured between the clamped edges, the right edge being at most the image's
        // last column.
        int searchWidth = Math.min(image.getWidth() - 1, estimatedX + allowance) - leftX;
        float minSize = 3.0F * moduleSize;
        if (searchWidth < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int topY = Math.max(0, estimatedY - allowance);
        int searchHeight = Math.min(image.getHeight() - 1, estimatedY + allowance) - topY;
        if (searchHeight < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix matrix;
        // RegionSearch gets the clamped box, the module size and the result-point callback held in
        // extra; the match and candidate checks below are its methods.
        RegionSearch sb = new RegionSearch(matrix = (BitMatrix) this.payload, leftX, topY, searchWidth, searchHeight,
                moduleSize, (ResultPointCallback) extra);
        int width = sb.width;
        int startX = sb.startX;
        int endX = width + startX;
        int height = sb.height;
        // Scanning starts at the box's middle row, where the estimated centre lies.
        int middleY = height / 2 + sb.startY;
        // stateCount holds the lengths of three runs: white before, black centre and white after.
        // currentState indexes the run being counted.
        int[] stateCount = new int[3];
        for (int rowIndex = 0; rowIndex < height; rowIndex++) {
            // Search rows alternately below and above the middle row
            int y = ((rowIndex & 1) == 0 ? (rowIndex + 1) / 2 : -((rowIndex + 1) / 2)) + middleY;
            // With middleY 20 the rows visited are 20, 19, 21, 18, 22 and so on; the run counts
            // restart for each row.
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x;
            // Leading white pixels are skipped, so the first counted pixel is black and moves
            // state 0 to 1 with a leading white run of zero.
            for (x = startX; x < endX && !matrix.get(x, y); x++) {}
            int currentState = 0;
            for (; x < endX; x++) {
                if (matrix.get(x, y)) {
                    // A black pixel while counting the centre run just lengthens it.
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        // A black pixel after the trailing white run closes a white-black-white
                        // triple, which is tested as a candidate centred on this row.
                        if (sb.matchesCrossPattern(stateCount)) {
                            ResultPoint candidate = sb.checkCandidate(y, x, stateCount);
                            if (candidate != null) {
                                return candidate;
                            }
                        }
                        // On no match, the trailing white becomes the new leading white and the
                        // current black pixel starts a new centre run of 1, so overlapping triples
                        // are still tried.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        // In state 0 a black pixel starts the centre run.
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    // A white pixel ends the centre run and starts the trailing white run; in
                    // states 0 and 2 it lengthens the current white run.
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A row can end inside the trailing white run with no closing black pixel, so the last
            // triple is tested here with endX as its end.
            if (sb.matchesCrossPattern(stateCount)) {
                ResultPoint candidate = sb.checkCandidate(y, endX, stateCount);
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        // When no row confirmed a candidate, the first point recorded in the finder's
        // possibleCenters list is returned instead; an empty list means NotFoundException.
        ArrayList possibleCenters = sb.possibleCenters;
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (ResultPoint) possibleCenters.get(0);
    }

    /**
     * Returns the binarized image, computing it at most once per binarizer; the result is cached
     * both in the binarizer's matrix field and in extra. Images under 40 pixels in either
     * dimension use one threshold from a luminance histogram. Larger ones use per-block thresholds
     * averaged over 5 by 5 block neighbourhoods.
     */
    public BitMatrix getBitMatrix() throws NotFoundException {
        if ((BitMatrix) extra == null) {
            TimeCodeBinding binarizer = (TimeCodeBinding) payload;
            BitMatrix blm = (BitMatrix) binarizer.matrix;
            if (blm == null) {
                LuminanceSource source = (LuminanceSource) binarizer.source;
                int width = source.getWidth();
                int height = source.getHeight();
                // blockX lives outside the block loops and is reset to 0 after each block row.
                int blockX = 0;
                if (width < 40 || height < 40) {
                    // Small images: one global threshold from a histogram of sample rows
                    BitMatrix res = new BitMatrix(width, height);
                    // The row buffer is reused across calls and only replaced when shorter than a
                    // row.
                    if (((byte[]) binarizer.luminances).length < width) {
                        binarizer.luminances = new byte[width];
                    }
                    int bucket = 0;
                    int[] histogram;
                    // Clears all 32 buckets. Each bucket covers 8 luminance levels, so luminance
                    // 200 lands in bucket 25.
                    while (true) {
                        histogram = (int[]) binarizer.buckets;
                        if (bucket >= 32) {
                            break;
                        }
                        histogram[bucket] = 0;
                        bucket++;
                    }
                    // Samples four rows, at one to four fifths of the height, and only the middle
                    // three fifths of each row. For a 30 by 30 image that is rows 6, 12, 18 and 24
                    // and columns 6 to 23.
                    for (int y = 1; y < 5; y++) {
                        int row = height * y / 5;
                        byte[] localLuminances = source.getRow(row, (byte[]) binarizer.luminances);
                        int right = width * 4 / 5;
                        for (int x = width / 5; x < right; x++) {
                            histogram[(localLuminances[x] & 0xff) >> 3]++;
                        }
                    }
                    // estimateBlackPoint turns the histogram into a luminance threshold; pixels
                    // strictly below it are set as black.
                    int blackPoint = TimeCodeBinding.estimateBlackPoint(histogram);
                    byte[] luminances = source.getMatrix();
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            if ((luminances[offset + x] & 0xff) < blackPoint) {
                                res.set(x, y);
                            }
                        }
                    }
                    binarizer.matrix = res;
                } else {
                    // Larger images: local thresholds per 8x8 block
                    byte[] luminances = source.getMatrix();
                    // Block counts round up: a width of 100 gives 100 >> 3 = 12 with remainder 4,
                    // so 13 block columns.
                    int sumsWidth = width >> 3;
                    if ((width & 7) != 0) {
                        sumsWidth++;
                    }
                    int sumsHeight = height >> 3;
                    if ((height & 7) != 0) {
                        sumsHeight++;
                    }
                    // Blocks whose offset passes width minus 8 or height minus 8 are pulled back,
                    // so the last block overlaps its neighbour. For width 100 the 13th block
                    // starts at 92, not 96.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[] dimensions = new int[2];
                    dimensions[1] = sumsWidth;
                    dimensions[0] = sumsHeight;
                    // Creates an int array of sumsHeight rows by sumsWidth columns holding each
                    // block's black point.
                    int[][] blackPoints = (int[][]) Array.newInstance(int.class, dimensions);
                    int blockY = 0;
                    while (blockY < sumsHeight) {
                        int yoffset = blockY << 3;
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset;
                        }
                        for (; blockX < sumsWidth; blockX++) {
                            int xoffset = blockX << 3;
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset;
                            }
                            int offset = yoffset * width + xoffset;
                            int yy = 0;
                            int sum = 0;
                            int max = 0;
                            int min = 255;
                            // Sums the 64 pixels of the block while tracking its minimum and
                            // maximum.
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = luminances[offset + xx] & 0xff;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // Once the spread passes 24, the remaining rows are only added to
                                // the sum with no further min and max tracking. The inner loop
                                // leaves yy at 8, so the outer loop ends after its own increment.
                                if (max - min > 24) {
                                    // Enough contrast: just finish summing the block
                                    while (true) {
                                        yy++;
                                        offset += width;
                                        if (yy >= 8) {
                                            break;
                                        }
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += luminances[offset + xx] & 0xff;
                                        }
                                    }
                                }
                                yy++;
                                offset += width;
                            }
                            // sum >> 6 divides by the 64 pixels of the block.
                            int average = sum >> 6;
                            // Low-contrast blocks get half their minimum, or the weighted mean of
                            // the left, upper and upper-left neighbours when that exceeds the
                            // minimum. Example: min 100 with left 120, above 110 and upper-left
                            // 100 gives (240 + 110 + 100) / 4 = 112, and since 100 < 112 the block
                            // gets 112. Blocks in the first row or column keep min / 2.
                            if (max - min <= 24) {
                                average = min / 2;
                                if (blockY > 0 && blockX > 0) {
                                    int[] previousRow = blackPoints[blockY - 1];
                                    int above = previousRow[blockX];
                                    int[] currentRow = blackPoints[blockY];
                                    int left = blockX - 1;
                                    int neighborAverage = (currentRow[left] * 2 + above + previousRow[left]) / 4;
                                    if (min < neighborAverage) {
                                        average = neighborAverage;
                                    }
                                }
                            }
                            blackPoints[blockY][blockX] = average;
                        }
                        blockY++;
                        blockX = 0;
                    }
                    BitMatrix res = new BitMatrix(width, height);
                    for (int row = 0; row < sumsHeight; row++) {
                        int yoffset = row << 3;
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset;
                        }
                        // top and left are clamped to between 2 and the count minus 3, so the 5 by
                        // 5 window stays inside the array. This branch guarantees at least 5
                        // blocks each way, since 40 pixels make 5 blocks. Example: column 0 uses
                        // left 2, averaging block columns 0 to 4.
                        int top = row < 2 ? 2 : Math.min(row, sumsHeight - 3);
                        for (int column = 0; column < sumsWidth; column++) {
                            int xoffset = column << 3;
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset;
                            }
                            int lastColumn = sumsWidth - 3;
                            int left;
                            if (column < 2) {
                                left = 2;
                            } else {
                                left = Math.min(column, lastColumn);
                            }
                            int sum = 0;
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = blackPoints[top + z];
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1]
                                        + blackRow[left + 2] + sum;
                            }
                            // The 25 black points are averaged, and a pixel is black when its
                            // luminance is at or below that average.
                            int average = sum / 25;
                            int offset = yoffset * width + xoffset;
                            int yy = 0;
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    if ((luminances[offset + xx] & 0xff) <= average) {
                                        res.set(xoffset + xx, yoffset + yy);
                                    }
                                }
                                yy++;
                                offset += width;
                            }
                        }
                    }
                    binarizer.matrix = res;
                }
                blm = (BitMatrix) binarizer.matrix;
            }
            // extra caches the matrix so later calls return at once without consulting the
            // binarizer.
            extra = blm;
        }
        return (BitMatrix) extra;
    }

    /**
     * Thresholds one image row into a BitArray using a histogram of that whole row. The caller's
     * array is reused when large enough; otherwise a new one of the image width is returned, so
     * callers must use the return value.
     */
    public BitArray getBlackRow(BitArray col, int row) throws NotFoundException {
        TimeCodeBinding binarizer = (TimeCodeBinding) payload;
        int[] histogram = (int[]) binarizer.buckets;
        LuminanceSource source = (LuminanceSource) binarizer.source;
        int width = source.getWidth();
        int size = col.getSize();
        int x = 0;
        // A reused array is cleared word by word, since bits from an earlier row would otherwise
        // stay set.
        if (size < width) {
            col = new BitArray(width);
        } else {
            int length = col.getBitArray().length;
            for (int index = 0; index < length; index++) {
                col.getBitArray()[index] = 0;
            }
        }
        if (((byte[]) binarizer.luminances).length < width) {
            binarizer.luminances = new byte[width];
        }
        // The shared 32-bucket histogram is cleared before counting this row.
        for (int index = 0; index < 32; index++) {
            histogram[index] = 0;
        }
        byte[] localLuminances = source.getRow(row, (byte[]) binarizer.luminances);
        for (int index = 0; index < width; index++) {
            histogram[(localLuminances[index] & 0xff) >> 3]++;
        }
        int blackPoint = TimeCodeBinding.estimateBlackPoint(histogram);
        // Rows narrower than 3 pixels lack neighbours on both sides, so pixels are compared
        // directly with the black point.
        if (width < 3) {
            for (; x < width; x++) {
                if ((localLuminances[x] & 0xff) < blackPoint) {
                    col.set(x);
                }
            }
        } else {
            // Sharpen with a simple -1 4 -1 box filter before thresholding
            int left = localLuminances[0] & 0xff;
            // The sharpened value is (4 * centre - left - right) / 2. For left 100, centre 50 and
            // right 100 it is 0, below any positive black point, so the pixel is set. The first
            // and last pixels are never set in this branch.
            int center = localLuminances[1] & 0xff;
            int index = 1;
            while (index < width - 1) {
                int next = index + 1;
                int right = localLuminances[next] & 0xff;
                if ((center * 4 - left - right) / 2 < blackPoint) {
                    col.set(index);
                }
                left = center;
                index = next;
                center = right;
            }
        }
        return col;
    }

    /**
     * Tells the listener in extra that the call finished, whatever the response status; with no
     * listener the response is ignored.
     */
    @Override
    public void onResponse(Call call, Response response) {
        DoneListener listener = (DoneListener) extra;
        if (listener != null) {
            listener.onDone();
        }
    }

    /**
     * NumberKeyListener instances and null are returned unchanged, and ExtendedKeyListener
     * instances are returned as they are. Any other listener is wrapped once in
     * ExtendedKeyListener, so repeated calls never nest wrappers.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((ComponentHolder2) ((ResponseDelivery) extra).helper).getClass();
            if (keyListener instanceof ExtendedKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new ExtendedKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * extra holds the lazy value set up by the kind 25 constructor from the given state.
     */
    public BindingState getBindingState() {
        return (BindingState) ((LazyValue) extra).getValue();
    }

    /**
     * True when either adapter's set has any entry; only when both sets are empty is there no
     * pending work.
     */
    public boolean hasPendingWork() {
        return !(((DepthSortedSet) ((ComponentAdapter) extra).delegate).isEmpty()
                && ((DepthSortedSet) ((ComponentAdapter) payload).delegate).isEmpty());
    }

    /**
     * Reads the emojiCompatEnabled attribute of AppCompatTextView for the EditText in payload, and
     * an absent attribute counts as enabled. The TypedArray is recycled in finally even if reading
     * throws, and only then is the new state applied.
     */
    public void applyEmojiAttributes(AttributeSet set, int attr) {
        TypedArray a = ((EditText) payload).getContext()
                .obtainStyledAttributes(set, R.styleable.AppCompatTextView, attr, 0);
        boolean enabled;
        try {
            int emojiEnabled = R.styleable.AppCompatTextView_emojiCompatEnabled;
            enabled = a.hasValue(emojiEnabled) ? a.getBoolean(emojiEnabled, true) : true;
        } finally {
            a.recycle();
        }
        setEnabledState(enabled);
    }

    /**
     * Null connections map to null, and a connection that is already a WrappedInputConnection is
     * returned as is. Any other is wrapped around the helper's EditText with the given EditorInfo.
     */
    public WrappedInputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        ResponseDelivery delivery = (ResponseDelivery) this.extra;
        InputConnection wrapped;
        if (connection == null) {
            delivery.getClass();
            wrapped = null;
        } else {
            ComponentHolder2 helper = (ComponentHolder2) delivery.helper;
            helper.getClass();
            wrapped = !(connection instanceof WrappedInputConnection)
                    ? new WrappedInputConnection((EditText) helper.payload, connection, info)
                    : connection;
        }
        return (WrappedInputConnection) wrapped;
    }

    /**
     * Handles a failed trigger registration: it clears the registering flag, then drops the entry,
     * re-queues it, or re-queues it with a timed retry whose delay doubles per failure. When the
     * retry flag is off, the entry is not re-queued at all; the next one is processed and the
     * error logged.
     */
    public void onRegistrationFailed(Throwable e) {
        TriggerEntry entry = (TriggerEntry) this.payload;
        TriggerRegistrar registrar = (TriggerRegistrar) this.extra;
        // ensureWorkerThread runs before any registrar state changes.
        registrar.ensureWorkerThread();
        registrar.registering = false;
        AppRuntime runtime = (AppRuntime) registrar.runtime;
        if (!runtime.config.isEnabled(null, Flags.TRIGGER_RETRY_ENABLED)) {
            registrar.processNext();
            registrar.log().error.logOne("registerTriggerAsync failed with throwable", e);
            return;
        }
        // 1 = retry soon, 2 = retry with backoff, 3 = drop
        int outcome;
        // Without error classification every failure takes the backoff path, and with it a null
        // message does too. IllegalStateException, a message containing "garbage collected", or a
        // ServiceUnavailableException class name means retry soon, and marks background
        // restriction when the message contains Background. A SecurityException whose message does
        // not end in READ_DEVICE_CONFIG is dropped.
        if (runtime.config.isEnabled(null, Flags.ERROR_CLASSIFICATION_ENABLED)) {
            String message = e.getMessage();
            // The background flag is reset on every classified failure, so it reflects only the
            // latest one.
            registrar.backgroundRestricted = false;
            if (message != null) {
                if (e instanceof IllegalStateException || message.contains("garbage collected")
                        || e.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        registrar.backgroundRestricted = true;
                    }
                    outcome = 1;
                } else if (e instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 2;
            }
        } else {
            outcome = 2;
        }
        // index 0 is retry soon, 1 is backoff and 2 is drop.
        int index = outcome - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return;
                }
                // Dropping stores the entry's value under its key in the saved pending-trigger
                // array, resets the delay to 1 and moves on to the next entry.
                registrar.log().error.logTwo(LogValue.wrap(runtime.getIdentity().getAppId()), e,
                        "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                SparseArray array = registrar.getSettings().loadPendingTriggers();
                array.put(entry.key, entry.value);
                registrar.getSettings().savePendingTriggers(array);
                registrar.retryDelay = 1;
                registrar.processNext();
                return;
            }
            // Backoff re-queues the entry first. Starting from 1, the delays are 1, 2, 4, 8, 16
            // and 32 seconds; the failure after the 32-second retry finds a delay of 64, resets it
            // to 1 and schedules nothing.
            registrar.getRetryQueue().add(entry);
            if (registrar.retryDelay > 32) {
                registrar.retryDelay = 1;
                registrar.log().warning.logTwo(LogValue.wrap(runtime.getIdentity().getAppId()),
                        LogValue.wrap(e.toString()),
                        "registerTriggerAsync failed. May try later. App ID, throwable");
                return;
            }
            registrar.log().warning.logThree("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    LogValue.wrap(runtime.getIdentity().getAppId()),
                    LogValue.wrap(String.valueOf(registrar.retryDelay)), LogValue.wrap(e.toString()));
            int delay = registrar.retryDelay;
            // One RetryTask is created lazily and reused for every later schedule call.
            if (registrar.retryTask == null) {
                registrar.retryTask = new RetryTask(registrar, runtime, 0);
            }
            registrar.retryTask.schedule(delay * 1000);
            registrar.retryDelay <<= 1;
            return;
        }
        // Retry soon re-queues the entry and resets the delay to 1, but neither schedules a retry
        // nor processes the next entry here.
        registrar.log().warning.logTwo(LogValue.wrap(runtime.getIdentity().getAppId()), LogValue.wrap(e.toString()),
                "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
        registrar.retryDelay = 1;
        registrar.getRetryQueue().add(entry);
    }

    /**
     * Fails every pending request and clears the active-request marker. The set is copied and
     * cleared before any fail call, so a request enqueued from inside a fail callback stays
     * pending, and because extra is already null the first such request is started at once.
     * shouldNotify true passes code 1 to each request, false passes 3.
     */
    public void failAllListeners(Exception e, boolean shouldNotify) {
        extra = null;
        HashSet pendingRequests = (HashSet) payload;
        // ImmutableList.copyOf rejects null elements, so a null in the set throws here, before the
        // set is cleared or any request is failed.
        ImmutableList copy = ImmutableList.copyOf(pendingRequests);
        pendingRequests.clear();
        UnmodifiableListIterator iterator = copy.listIterator(0);
        while (iterator.hasNext()) {
            Request request = (Request) iterator.next();
            request.getClass();
            request.fail(shouldNotify ? 1 : 3, e);
        }
    }

    /**
     * Decodes a base64 raw payload into a byte-array extra, then routes the intent. On Android O
     * or later, for an app targeting API 26 or higher, a non-foreground intent goes to
     * bindService. Every other intent runs IntentCallable on the executor in extra and continues
     * there with IntentContinuation.
     */
    public Task processIntent(Intent intent) {
        String rawData = intent.getStringExtra("gcm.rawData64");
        boolean isForeground = false;
        // The encoded extra is replaced by the decoded rawData bytes, so later handlers see only
        // the byte array; flag 0 is Base64.DEFAULT.
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.payload;
        BoundedExecutor executor = (BoundedExecutor) this.extra;
        int targetsOreo = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26 ? 1 : 0;
        // Bit 0x10000000 of the intent flags marks the intent as foreground. Example: an app
        // targeting 26 on Android O with that bit set skips bindService and runs on the executor.
        if ((intent.getFlags() & 0x10000000) != 0) {
            isForeground = true;
        }
        if (targetsOreo != 0 && !isForeground) {
            return bindService(context, intent, isForeground);
        }
        return Tasks.call(executor, new IntentCallable(context, 1, intent))
                .continueWithTask(executor, new IntentContinuation(context, intent, isForeground));
    }

    public void enqueueRequest(Request request) {
        ((HashSet) payload).add(request);
        // The request is added to the pending set and started only when no request is active. The
        // first becomes the active one in extra; later ones remain in the set, and adding a
        // request already there changes nothing.
        if ((Request) this.extra != null) {
            return;
        }
        this.extra = request;
        // The request gets a fresh LoopInfo from its source before the start message is built.
        LoopInfo loopInfo = request.source.newLoopInfo();
        request.loopInfo = loopInfo;
        Handler handler = request.handler;
        int base = ClockUtil.base;
        loopInfo.getClass();
        handler.getClass();
        // Posts message 1 to the request's handler carrying the next value of the shared counter,
        // true, the current elapsedRealtime and the loop info.
        handler.obtainMessage(1, new RequestMessage(IdGenerator.counter.getAndIncrement(), true,
                SystemClock.elapsedRealtime(), loopInfo)).sendToTarget();
    }

    /**
     * Applies the emoji enabled flag to the TextWatcherHolder reached through the
     * ResponseDelivery's helper. That helper must be an instance whose extra is a
     * TextWatcherHolder, as the kind 17 EditText constructor sets up. Nothing changes when the
     * flag already has the requested value.
     */
    public void setEnabledState(boolean enabled) {
        TextWatcherHolder watcher = (TextWatcherHolder) ((ComponentHolder2) ((ResponseDelivery) this.extra).helper).extra;
        if (watcher.enabled != enabled) {
            // A registered init callback is unregistered before the flag flips; Preconditions
            // rejects a null callback, which this branch already excludes.
            if (watcher.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiCompat.InitCallback callback = watcher.initCallback;
                emojiCompat.getClass();
                Preconditions.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
                ((ReadWriteLock) rwLock).writeLock().lock();
                try {
                    emojiCompat.unregisterInitCallback(callback);
                } finally {
                    ((ReadWriteLock) rwLock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // On enabling, the current EmojiCompat load state is pushed to the EditText right
            // away, so its text reflects that state at once.
            if (enabled) {
                TextWatcherHolder.updateState(watcher.editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    /**
     * Shows or re-times the snackbar through the shared FollowStateHolder, all under its lock. A
     * snackbar that is already current only gets its new duration and a fresh timeout. Otherwise
     * it becomes the next record, and the current one is cancelled first when there is one.
     */
    public void show() {
        SnackbarHolder snackbar = (SnackbarHolder) ((LazyField) payload).getValue();
        snackbar.getClass();
        FollowStateHolder manager = FollowStateHolder.getInstance();
        int duration = snackbar.getDuration();
        ManagerCallback callback = snackbar.managerCallback;
        synchronized (manager.lock) {
            if (!manager.isCurrent(callback)) {
                SnackbarRecord next = (SnackbarRecord) manager.nextRecord;
                // If this snackbar is already queued as next, only its duration is updated;
                // otherwise a new record replaces whatever was queued.
                if ((next != null && next.callbackRef.get() == callback ? 1 : 0) != 0) {
                    ((SnackbarRecord) manager.nextRecord).duration = duration;
                } else {
                    manager.nextRecord = new SnackbarRecord(duration, callback);
                }
                SnackbarRecord current = (SnackbarRecord) manager.currentRecord;
                // When a current record exists and cancel returns true, the method stops, leaving
                // the new record queued as next; otherwise the current slot is cleared and
                // showNext runs at once.
                if (current != null && manager.cancel(current, 4)) {
                    return;
                }
                manager.currentRecord = null;
                manager.showNext();
                return;
            }
            // Removing the handler's messages for the current record drops its old timeout before
            // scheduleTimeout posts one for the new duration.
            SnackbarRecord current = (SnackbarRecord) manager.currentRecord;
            current.duration = duration;
            ((Handler) manager.handler).removeCallbacksAndMessages(current);
            manager.scheduleTimeout((SnackbarRecord) manager.currentRecord);
        }
    }

    /**
     * Walks a Bresenham line from the start point toward the end point and measures a black,
     * white, black run sequence starting at the first pixel. It returns the distance from the
     * start to the pixel that ends the third run. If the third run reaches the end, it returns the
     * distance to one step past it; with fewer than three runs it returns NaN.
     */
    public float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        int steep;
        // The line is steep when it moves more in y than in x; for a steep line the loop advances
        // y each step and x is the minor coordinate.
        if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
            steep = 1;
        } else {
            steep = 0;
        }
        // After this, startMajor/endMajor run along the major axis and fromX/toX hold the minor axis
        int startMajor;
        int endMajor;
        if (steep != 0) {
            startMajor = fromY;
            endMajor = toY;
        } else {
            startMajor = fromX;
            fromX = fromY;
            endMajor = toX;
            toX = toY;
        }
        // dx and dy are the major and minor spans, and error starts at minus half the major span.
        // The minor coordinate steps whenever error turns positive; for dx 10 and dy 4 it steps
        // after the 2nd, 4th, 7th and 9th pixels.
        int dx = Math.abs(endMajor - startMajor);
        int dy = Math.abs(toX - fromX);
        int error = -dx / 2;
        int yStep = -1;
        int xStep;
        if (startMajor < endMajor) {
            xStep = 1;
        } else {
            xStep = -1;
        }
        if (fromX < toX) {
            yStep = 1;
        }
        // The loop stops one step past the end point, so the end pixel itself is checked.
        int xLimit = endMajor + xStep;
        int y = fromX;
        int state = 0;
        for (int x = startMajor; x != xLimit; x += xStep) {
            // Major and minor coordinates are mapped back to image x and y for the lookup.
            int realX = steep != 0 ? y : x;
            int realY = steep != 0 ? x : y;
            boolean lookingForBlack;
            // In states 0 and 2 a black run is being counted and ends at a white pixel; in state 1
            // a white run ends at a black pixel.
            if (state == 1) {
                lookingForBlack = true;
            } else {
                lookingForBlack = false;
            }
            // A pixel of the run-ending colour either advances the state or, in state 2, ends the
            // third run. The distance is then returned in the same major and minor frame as the
            // start.
            if (lookingForBlack == ((BitMatrix) this.payload).get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.distance(x, y, startMajor, fromX);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // The walk ends early once the minor coordinate has reached its target and would
                // step past it.
                if (y == toX) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // Found black, white, black but ran off the edge
        if (state == 2) {
            // Measures to one step past the end along the major axis, at the target minor
            // coordinate.
            return MathUtils.distance(xLimit, toX, startMajor, fromX);
        }
        return Float.NaN;
    }

    /**
     * Measures the run sequence from the start toward the given end point, and again in the
     * mirrored direction with the mirrored end scaled back inside the image. Example: from (10,
     * 50) toward (30, 70) the mirror x is minus 10, so scale is 10 / 20 = 0.5 and x becomes 0.
     * Then y becomes 50 - 20 * 0.5 = 40, in range, so the second walk runs from (10, 50) to (0,
     * 40).
     */
    public float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        BitMatrix image = (BitMatrix) this.payload;
        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // Now count the other way, without running off the image
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        // A mirrored x beyond an edge is clamped to that edge, and scale is the fraction of the
        // mirrored distance that fits inside.
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            int width = image.getWidth();
            if (otherToX >= width) {
                scale = (float) (width - 1 - fromX) / (otherToX - fromX);
                width--;
                otherToX = width;
            } else {
                scale = 1.0F;
            }
        }
        float startY = fromY;
        // The mirrored y is projected with the x scale, then clamped with its own scaleY, which
        // also shrinks the x offset of the final end point. When it falls below 0, otherToY stays
        // 0.
        int projectedY = (int) (startY - (toY - fromY) * scale);
        float scaleY;
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY);
        } else {
            int height = image.getHeight();
            if (projectedY >= height) {
                scaleY = (float) (height - 1 - fromY) / (projectedY - fromY);
                otherToY = height - 1;
            } else {
                otherToY = projectedY;
                scaleY = 1.0F;
            }
        }
        // The middle pixel is counted twice, so subtract 1
        return sizeOfBlackWhiteBlackRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY)
                + result - 1.0F;
    }

    /**
     * Returns a new, empty, modifiable list for any input: the sequence iterated is the empty
     * list, so deserializeAnnotation is never called. proto and payload are still null-checked
     * first.
     */
    @Override
    public List loadItems(Presenter container, BinaryMessage proto) {
        proto.getClass();
        ((DataSourceFactory) payload).getClass();
        Iterable annotations;
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations = EmptyList.INSTANCE, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, (ValueProvider2) container.resolver));
        }
        return result;
    }

    /**
     * Writes extension entries from the iterator in payload, starting with the entry saved in
     * extra, until one has a field number of at least end; that entry is kept for the next call.
     * Example: entries numbered 100, 105 and 200 with end 150 write 100 and 105 and leave 200 in
     * extra. A later call with end 300 writes 200 and sets extra to null.
     */
    public void writeUntil(int end, CodedWriter output) {
        Iterator entries = (Iterator) this.payload;
        while (true) {
            Map.Entry next = (Map.Entry) this.extra;
            // An exhausted iterator leaves extra null, after which every call writes nothing.
            if (next == null || ((ExtensionDescriptor) next.getKey()).number >= end) {
                return;
            }
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) this.extra).getKey();
            Object value = ((Map.Entry) this.extra).getValue();
            ExtensionFields defaults = ExtensionFields.DEFAULT;
            WireFieldType type = descriptor.type;
            int number = descriptor.number;
            // Repeated fields write each element with its own tag. Group fields are framed by a
            // start-group tag of wire type 3 and an end-group tag of wire type 4 around the
            // group's own encoding, as in the protobuf wire format.
            if (descriptor.repeated) {
                for (Object element : (List) value) {
                    if (type == WireFieldType.GROUP) {
                        Message2 group = (Message2) element;
                        output.writeTag(number, 3);
                        group.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    output.writeTag(number, type.wireType);
                    ExtensionFields.writeElement(output, type, element);
                }
            } else if (type == WireFieldType.GROUP) {
                Message2 group = (Message2) value;
                output.writeTag(number, 3);
                group.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                ExtensionFields.writeElement(output, type, value);
            }
            // extra advances to the next entry only after the current one is fully written.
            if (entries.hasNext()) {
                this.extra = (Map.Entry) entries.next();
                continue;
            }
            this.extra = null;
        }
    }

    /**
     * Caches one serializer per Java class in the ConcurrentHashMap in extra, creating it with the
     * factory in payload on a miss. Two threads missing together may both run the factory, but
     * putIfAbsent keeps the first stored holder and the other result is discarded, so every caller
     * for a class gets the same delegate. KClass objects for the same Java class share one entry.
     */
    @Override
    public KSerializer getSerializer(KClass type) {
        ConcurrentHashMap cache = (ConcurrentHashMap) extra;
        Class javaClass = JvmClassMappingKt.getJavaClass(type);
        Object holder = cache.get(javaClass);
        if (holder == null) {
            KSerializer serializer = (KSerializer) ((Function1) payload).invoke(type);
            holder = new DelegateHolder(serializer);
            Object previous = cache.putIfAbsent(javaClass, holder);
            if (previous != null) {
                holder = previous;
            }
        }
        return ((DelegateHolder) holder).delegate;
    }

    /**
     * Picks the annotation extension by message type: MessageA uses the constructor extension,
     * MessageB the function extension, and a property message uses its callable kind (ordinal 1
     * property, 2 getter, 3 setter). An unknown message type is logged and null is returned. Other
     * ordinals go to ErrorHelpers.unsupported, and if that returns, null is returned.
     */
    @Override
    public List loadCallableAnnotations(Presenter container, Message2 proto, int callableKind) {
        DataSourceFactory protocol = (DataSourceFactory) this.payload;
        proto.getClass();
        if (callableKind == 0) {
            throw null;
        }
        List list;
        if (proto instanceof MessageA) {
            list = (List) ((MessageA) proto).getExtension(protocol.constructorAnnotation);
        } else if (proto instanceof MessageB) {
            list = (List) ((MessageB) proto).getExtension(protocol.functionAnnotation);
        } else {
            if (!(proto instanceof BinaryMessage)) {
                Logger4.logUnknown("Unknown message: ", proto);
                return null;
            }
            int ordinal = BundleUtil.ordinalOf(callableKind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorHelpers.unsupported("Unsupported callable kind with property proto");
                        return null;
                    }
                    list = (List) ((BinaryMessage) proto).getExtension(protocol.propertySetterAnnotation);
                } else {
                    list = (List) ((BinaryMessage) proto).getExtension(protocol.propertyGetterAnnotation);
                }
            } else {
                list = (List) ((BinaryMessage) proto).getExtension(protocol.propertyAnnotation);
            }
        }
        // An absent extension counts as an empty list. Each annotation is deserialized with the
        // container's resolver in list order; the capacity hint only sizes the allocation.
        Iterable annotations = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, (ValueProvider2) container.resolver));
        }
        return result;
    }

    /**
     * Returns the payload as the type, which holds only for instances built with a Type in
     * payload.
     */
    @Override
    public Type getType() {
        return (Type) payload;
    }

    /**
     * With an executor in extra the call is wrapped in an ExecutorCall bound to it; without one
     * the call itself is returned.
     */
    @Override
    public Object convert(JsonValueReader call) {
        Executor executor = (Executor) this.extra;
        if (executor == null) {
            return call;
        }
        return new ExecutorCall(executor, call);
    }

    /**
     * Reads the type-parameter annotation extension of proto and deserializes each entry with the
     * given resolver. Both arguments are null-checked first, and an absent extension gives an
     * empty list.
     */
    @Override
    public ArrayList loadTypeParameterAnnotations(TypeParameterProto proto, ValueProvider2 resolver) {
        proto.getClass();
        resolver.getClass();
        List list = (List) proto.getExtension(((DataSourceFactory) payload).typeParameterAnnotation);
        Iterable annotations = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, resolver));
        }
        return result;
    }

    /**
     * The list comes from the parameter proto's own extension alone; callable is only
     * null-checked, and entries are deserialized with the container's resolver.
     */
    @Override
    public List loadValueParameterAnnotations(Presenter container, Message2 callable, int callableKind,
            int parameterIndex, ValueParameterProto proto) {
        callable.getClass();
        if (callableKind == 0) {
            throw null;
        }
        List list = (List) proto.getExtension(((DataSourceFactory) this.payload).parameterAnnotation);
        Iterable annotations = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, (ValueProvider2) container.resolver));
        }
        return result;
    }

    /**
     * Type annotations, read like type-parameter annotations but from the type annotation
     * extension.
     */
    @Override
    public ArrayList loadTypeAnnotations(TypeProto proto, ValueProvider2 resolver) {
        proto.getClass();
        resolver.getClass();
        List list = (List) proto.getExtension(((DataSourceFactory) payload).typeAnnotation);
        Iterable annotations = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, resolver));
        }
        return result;
    }

    /**
     * Reads the compile-time value extension only when present and converts it to a constant of
     * the expected type with the container's resolver; an absent value gives null.
     */
    @Override
    public Object loadConstant(Presenter container, BinaryMessage proto, KotlinType expectedType) {
        proto.getClass();
        MessageValue value = (MessageValue) ExtensionReader.getFieldIfPresent(proto,
                ((DataSourceFactory) payload).compileTimeValue);
        if (value == null) {
            return null;
        }
        return ((RemoteDataSource) extra).createAnnotationValue(expectedType, value, (ValueProvider2) container.resolver);
    }

    /**
     * Checks that the message and callable kind are supported, returning a new empty list for
     * supported input and null for an unknown message type. For a property message, ordinals other
     * than 1 to 3 throw IllegalStateException naming the kind. The names are 1 FUNCTION, 2
     * PROPERTY, 3 PROPERTY_GETTER and 4 PROPERTY_SETTER, and null for any other value.
     */
    @Override
    public List loadReceiverAnnotations(Presenter container, Message2 proto, int callableKind) {
        DataSourceFactory protocol = (DataSourceFactory) this.payload;
        proto.getClass();
        if (callableKind == 0) {
            throw null;
        }
        if (proto instanceof MessageB) {
            protocol.getClass();
        } else {
            if (!(proto instanceof BinaryMessage)) {
                Logger4.logUnknown("Unknown message: ", proto);
                return null;
            }
            int ordinal = BundleUtil.ordinalOf(callableKind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(callableKind != 1
                        ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER"
                        : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            protocol.getClass();
        }
        Iterable annotations;
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations = EmptyList.INSTANCE, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, (ValueProvider2) container.resolver));
        }
        return result;
    }

    /**
     * Inserts one row with the event's string form and timestamp into the event table of the
     * database in extra. Any exception, including one from a null database, is logged and handed
     * to rebuildDatabase, which acts only on corruption, and is never rethrown.
     */
    public void insertEvent(AnalyticsEvent event, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("event_string", event.toString());
        values.put("timestamp", Long.valueOf(timestamp));
        try {
            SQLiteDatabase db = (SQLiteDatabase) this.extra;
            db.getClass();
            db.insert("minevel_event_string", null, values);
            return;
        } catch (Throwable e) {
            Logger2.instance.error(e, "create event failed");
            rebuildDatabase(e);
            return;
        }
    }

    /**
     * Enum entry annotations are read from the entry proto's extension and deserialized with the
     * container's resolver; an absent extension gives an empty list.
     */
    @Override
    public List loadFiltered(Presenter container, EnumEntryProto proto) {
        container.getClass();
        List list = (List) proto.getExtension(((DataSourceFactory) payload).enumEntryAnnotation);
        Iterable annotations = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, (ValueProvider2) container.resolver));
        }
        return result;
    }

    /**
     * Always returns null after null-checking proto.
     */
    @Override
    public Object loadExtensionConstant(Presenter container, BinaryMessage proto, KotlinType expectedType) {
        proto.getClass();
        return null;
    }

    /**
     * Rebuilds only on SQLiteDatabaseCorruptException with a database present: it drops the event
     * table and then calls the helper's onCreate on the same database, so every stored event is
     * lost. A failure during rebuild is logged and swallowed; any other throwable is ignored.
     */
    public void rebuildDatabase(Throwable th) {
        if (th instanceof SQLiteDatabaseCorruptException) {
            SQLiteDatabase db = (SQLiteDatabase) this.extra;
            if (db != null) {
                try {
                    Logger2.instance.debug("trying to rebuild database");
                    DatabaseHelper databaseHelper = (DatabaseHelper) this.payload;
                    databaseHelper.getClass();
                    db.execSQL("DROP TABLE IF EXISTS minevel_event_string");
                    databaseHelper.onCreate(db);
                    return;
                } catch (Throwable e) {
                    Logger2.instance.warn(e, "database rebuild failed");
                    return;
                }
            }
        }
    }

    /**
     * Like loadItems, this returns a new empty list after null-checking proto and payload.
     */
    @Override
    public List loadRecords(Presenter container, BinaryMessage proto) {
        proto.getClass();
        ((DataSourceFactory) payload).getClass();
        Iterable annotations;
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations = EmptyList.INSTANCE, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, (ValueProvider2) container.resolver));
        }
        return result;
    }

    /**
     * Class annotations come from the descriptor's message and use its name resolver rather than a
     * container's.
     */
    @Override
    public ArrayList loadOrdered(ProtoBackedDescriptor container) {
        container.getClass();
        List list = (List) container.message.getExtension(((DataSourceFactory) payload).classAnnotation);
        Iterable annotations = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(annotations, 10));
        for (ProtoMessage annotation : (Iterable<ProtoMessage>) annotations) {
            result.add(((RemoteDataSource) extra).deserializeAnnotation(annotation, (ValueProvider2) container.nameResolver));
        }
        return result;
    }

    /**
     * Reports the failure to the handler in payload with a CancelAction built from the call; with
     * no handler the failure is dropped.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        EventCallback handler = (EventCallback) this.payload;
        if (handler != null) {
            handler.onError(e, new CancelAction(call, 1));
        }
    }

    /**
     * The stream must be a DataStream, or the cast throws ClassCastException. When extra holds a
     * non-empty key list, the parsed result is replaced by its copyWith for those keys; a null or
     * empty list returns the result unchanged.
     */
    @Override
    public Object parse(Uri uri, InputStream stream) {
        DataStream input = (DataStream) stream;
        ParseResult result = (ParseResult) ((StreamParser) payload).parse(uri, input);
        List keys = (List) this.extra;
        return keys != null && !keys.isEmpty() ? (ParseResult) result.copyWith(keys) : result;
    }

    /**
     * With force, the binding goes into both adapters. Otherwise it goes only into the second, and
     * only when the first adapter's set lacks it; hasPendingWork checks the delegate sets of the
     * same two adapters.
     */
    public void register(ComponentBinding binding, boolean force) {
        ComponentAdapter second = (ComponentAdapter) this.extra;
        ComponentAdapter first = (ComponentAdapter) this.payload;
        if (force) {
            first.addNode(binding);
            second.addNode(binding);
            return;
        }
        if (!((DepthSortedSet) first.delegate).contains(binding)) {
            second.addNode(binding);
        }
    }

    /**
     * Synchronized on this holder. It asks the scheduler for an immediate run only when the
     * listener set in payload has entries, and does nothing when it is empty.
     */
    public synchronized void flushPending() {
        if (!((LinkedHashSet) payload).isEmpty()) {
            ((WorkerScheduler) extra).schedule(0L);
        }
    }

    /**
     * Returns at most 101 event strings, oldest timestamp first. Any failure in the query, in
     * reading rows or in closing the cursor is logged, handed to rebuildDatabase and turns the
     * whole result into an empty array. Example: with 150 rows stored, the 101 with the smallest
     * timestamps come back in ascending order.
     */
    public String[] getAllEvents() {
        Cursor cursor;
        try {
            SQLiteDatabase db = (SQLiteDatabase) this.extra;
            db.getClass();
            cursor = db.query("minevel_event_string", null, null, null, null, null, "timestamp ASC", "101");
        } catch (Throwable throwable) {
            Logger2.instance.error(throwable, "get all events failed");
            rebuildDatabase(throwable);
            cursor = null;
        }
        // A failed query leaves cursor null, and an empty array is returned before any row is
        // read.
        if (cursor == null) {
            return new String[0];
        }
        String[] events;
        Throwable failure;
        try {
            ArrayList eventStrings = new ArrayList<>();
            while (cursor.moveToNext()) {
                String event = cursor.getString(cursor.getColumnIndexOrThrow("event_string"));
                // If getString returns null, this check throws and the read falls into the failure
                // path below.
                event.getClass();
                eventStrings.add(event);
            }
            events = (String[]) eventStrings.toArray(new String[0]);
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable rethrown) {
                try {
                    // After closeFinally handles the cursor, the rethrow lands in the inner
                    // handler, which logs, tries a rebuild and returns an empty array.
                    Functions.closeFinally(cursor, e);
                    throw rethrown;
                } catch (Throwable closeFailure) {
                    failure = closeFailure;
                    Logger2.instance.error(failure, "get events from cursor failed");
                    rebuildDatabase(failure);
                    String[] empty = new String[0];
                    return empty;
                }
            }
        }
        // A failure while closing also discards the rows already read.
        try {
            cursor.close();
            return events;
        } catch (Throwable e) {
            failure = e;
        }
        Logger2.instance.error(failure, "get events from cursor failed");
        rebuildDatabase(failure);
        events = new String[0];
        return events;
    }

    /**
     * Kind 7 prints its binarized matrix through getBitMatrix, which computes and caches it on
     * first use; other kinds use Object's default form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 7:
                {
                    String s = "";
                    try {
                        s = getBitMatrix().toString();
                    } catch (NotFoundException ignored) {
                        // an image without a decodable matrix prints as empty
                    }
                    return s;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Estimates the QR module size between two finder patterns by measuring black-white-black runs
     * along the line joining their centres, from each pattern toward the other and both ways. Each
     * total is divided by 7, the width of a finder pattern in modules. If one direction gives NaN
     * the other is used alone, otherwise the result is (f + f1) / 14, and two NaN results give
     * NaN.
     */
    public float calculateModuleSize(FinderPattern pattern, FinderPattern otherPattern) {
        int fromX = (int) pattern.getX();
        int fromY = (int) pattern.getY();
        int toX = (int) otherPattern.getX();
        int toY = (int) otherPattern.getY();
        float f = sizeOfBlackWhiteBlackRunBothWays(fromX, fromY, toX, toY);
        float f1 = sizeOfBlackWhiteBlackRunBothWays((int) otherPattern.getX(), toY, (int) pattern.getX(), fromY);
        if (Float.isNaN(f)) {
            return f1 / 7.0F;
        }
        if (Float.isNaN(f1)) {
            return f / 7.0F;
        }
        return (f + f1) / 14.0F;
    }

    /**
     * View-destroyed hook, forwarded to ancestors before the local callbacks like the other hooks.
     */
    public void onFragmentViewDestroyed(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Attached hook; like the pre-attach hook it dereferences manager.host, then forwards
     * parent-first.
     */
    public void onFragmentAttached(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        FragmentManagerCompat manager = (FragmentManagerCompat) payload;
        FragmentActivity activity = manager.host.activity;
        ParentHolder parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Destroyed hook, still parent-first, so ancestors are told before this manager's callbacks.
     */
    public void onFragmentDestroyed(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Pre-detach hook, with the same forwarding order.
     */
    public void onFragmentPreDetached(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentPreDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    /**
     * Detached hook, forwarded like the others.
     */
    public void onFragmentDetached(ParentHolder fragment, boolean recursiveOnly) {
        fragment.getClass();
        ParentHolder parent = ((FragmentManagerCompat) payload).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursiveOnly) {
                    throw null;
                }
                throw null;
            }
            CallbackEntry.dispatch();
        }
    }

    public ComponentHolder2(int kind, Object payload, Object extra, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    public ComponentHolder2(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Same as the generic constructor with the arguments in another order: extra first, then kind
     * and payload.
     */
    public ComponentHolder2(Object extra, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Leaves extra null, which convert and parse treat as no executor and no key list.
     */
    public ComponentHolder2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fragment-lifecycle role: payload is the manager whose parent is consulted, and extra is an
     * empty callback list that the lifecycle hooks read.
     */
    public ComponentHolder2(FragmentManagerCompat manager) {
        kind = 21;
        this.payload = manager;
        extra = new CopyOnWriteArrayList<>();
    }

    /**
     * getBindingState later reads the lazy value made from state here.
     */
    public ComponentHolder2(ComponentBinding binding, BindingState state) {
        kind = 25;
        this.payload = binding;
        extra = Lazies.lazyOf(state);
    }

    /**
     * Annotation-loading role: the protocol in payload supplies extension keys, and the
     * RemoteDataSource in extra deserializes what they hold. node and protocol are null-checked
     * first.
     */
    public ComponentHolder2(ComponentNode node, FollowStateHolder stateHolder, DataSourceFactory protocol) {
        this.kind = 4;
        node.getClass();
        protocol.getClass();
        payload = protocol;
        extra = new RemoteDataSource(node, stateHolder);
    }

    /**
     * Kind 17 sets up emoji handling on the EditText: a TextWatcherHolder is added as text watcher
     * and the shared editable factory is installed. Any other kind keeps the EditText and a
     * ResponseDelivery for the key listener and input connection helpers.
     */
    public ComponentHolder2(EditText editText, int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                {
                    this.payload = editText;
                    TextWatcherHolder watcher = new TextWatcherHolder(editText);
                    extra = watcher;
                    editText.addTextChangedListener(watcher);
                    // The outer null test skips locking once the factory exists; the test inside
                    // the lock stops two threads from both creating it.
                    if (WatcherEditableFactory.instance == null) {
                        Object factoryLock;
                        factoryLock = WatcherEditableFactory.lock;
                        synchronized (factoryLock) {
                            if (WatcherEditableFactory.instance == null) {
                                WatcherEditableFactory factory = new WatcherEditableFactory();
                                try {
                                    // The class is only loaded, not initialized, because the
                                    // second argument is false. A lookup failure is swallowed and
                                    // the factory is published regardless.
                                    WatcherEditableFactory.changeWatcherClass = Class.forName(
                                            "android.text.DynamicLayout$ChangeWatcher", false,
                                            WatcherEditableFactory.class.getClassLoader());
                                } catch (Throwable e) {
                                    // the watcher class is optional
                                }
                                WatcherEditableFactory.instance = factory;
                            }
                        }
                    }
                    editText.setEditableFactory(WatcherEditableFactory.instance);
                    return;
                }
            default:
                this.payload = editText;
                extra = new ResponseDelivery(editText);
                return;
        }
    }

    /**
     * Listener-scheduling role: the same LinkedHashSet object is handed to the WorkerScheduler, so
     * listeners added through either reference are what flushPending sees.
     */
    public ComponentHolder2(AppInstance app, InstallationsProvider installations, RecordLoader fetchHandler,
            TaskCache cache, Context context, MetadataStore metadata, ScheduledExecutorService service) {
        kind = 11;
        LinkedHashSet pendingListeners = new LinkedHashSet<>();
        payload = pendingListeners;
        extra = new WorkerScheduler(app, installations, fetchHandler, cache,
                context, pendingListeners, metadata, service);
    }

    /**
     * Intent-processing role: processIntent uses the context in payload and runs its work on the
     * BoundedExecutor in extra.
     */
    public ComponentHolder2(Context context) {
        this.kind = 1;
        payload = context;
        extra = new BoundedExecutor(2);
    }

    /**
     * Keeps the table in payload and the first map in extra.
     */
    public ComponentHolder2(LookupTable table, HashMap first, HashMap second) {
        kind = 3;
        this.payload = table;
        this.extra = first;
    }

    /**
     * Serializer-cache role: getSerializer calls the factory on misses and stores holders in the
     * new map.
     */
    public ComponentHolder2(Function1 factory) {
        kind = 10;
        this.payload = factory;
        extra = new ConcurrentHashMap<>();
    }

    /**
     * Primes the cursor for writeUntil with the first extension entry; with no extensions extra
     * stays null and writeUntil writes nothing.
     */
    public ComponentHolder2(ExtendableMessage message) {
        this.kind = 22;
        ExtensionFields extensions = message.extensions;
        extensions.getClass();
        Iterator iterator = extensions.fields.entrySet().iterator();
        payload = iterator;
        if (iterator.hasNext()) {
            extra = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 15 gets two adapters for register and hasPendingWork, and kind 20 gets two empty lists.
     * Any other kind gets a HashSet payload, the pending-request set that enqueueRequest and
     * failAllListeners use, with extra left null so no request is active.
     */
    public ComponentHolder2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                payload = new ComponentAdapter(28);
                extra = new ComponentAdapter(28);
                return;
            case 20:
                payload = new ArrayList<>();
                extra = new ArrayList<>();
                return;
            default:
                payload = new HashSet<>();
                return;
        }
    }
}
