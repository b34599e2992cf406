/*
 * Acts as a multi-role adapter: the int type fixed at construction decides which delegate object
 * is stored, and most methods cast that delegate to the class their role needs, so only the
 * methods of the chosen role can run. Roles include a preference-store singleton, a media renderer
 * set, a queue of waiting continuations, a depth-ordered node set, a cancellation mark, Cast
 * session and menu callbacks, inset handling for a bottom app bar, reflective instance creation
 * and QR Code decoding. QR decoding enters at decodeWithRetry, which checks the matrix size, runs
 * decodeBitMatrix, and retries once on the transposed matrix if that fails. The one static field,
 * instance, holds the preference-store adapter shared by every caller of getInstance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.animation.Animator;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import ist.giloo.android.base.v2.BaseActivity;

import java.io.IOException;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.RendererCapabilities;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CancellableContinuation;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import org.json.JSONException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each role method casts delegate directly, so calling a method that belongs to a different role
 * than the one this object was built for throws ClassCastException rather than doing nothing.
 */
public class ComponentAdapter
        implements MenuPresenter.Callback, Collector, RendererProvider, Loadable, SessionManagerListener<CastSession>, Releasable, ConfigConstants2, Sized, ListCallback, Cancelable, ValueProvider2, ComponentVisitor, Receiver, Flow, ViewUtils.OnApplyWindowInsetsListener, Renderers, Closeable, AssetFetcherFactory, GlideLoaderFactory {
    /**
     * Lazily created by getOrCreateInstance with type 0, so it always wraps a PreferenceStore once
     * set.
     */
    public static ComponentAdapter instance;
    /**
     * Fixed at construction; the constructors switch on it to build the delegate, and toString and
     * provideValue switch on it again to pick their behaviour.
     */
    public final int type;
    /**
     * Role object whose class depends on type: for example an AtomicReference for 9, a
     * MutableVector for 14, a Bundle for 16, a Renderer array for 27 and a DepthSortedSet for 28;
     * type 15 leaves it null.
     */
    public Object delegate;

    /**
     * Builds the delegate from the type alone; any type not listed, such as 0, falls to an
     * API-level helper that is handed this adapter.
     */
    public ComponentAdapter(int type) {
        this.type = type;
        switch (type) {
            case 9:
                // Starts empty, which isCancelled reads as not cancelled until cancel stores a
                // value.
                this.delegate = new AtomicReference<>(null);
                return;
            case 12:
                this.delegate = new TimeBasedLog(23);
                return;
            case 14:
                // Empty queue (size 0) with room for 16 entries; resumeAll and cancelRequests
                // drain it.
                this.delegate = new MutableVector(new QueueEntry[16], 0);
                return;
            case 15:
                return;
            case 16:
                this.delegate = new Bundle();
                return;
            case 25:
                // Reed–Solomon corrector over the QR Code field, used by decodeBitMatrix to repair
                // each codeword block.
                this.delegate = new DecorViewWrapper(GenericGF.QR_CODE_FIELD_256);
                return;
            case 28:
                this.delegate = new DepthSortedSet(DepthComparator.INSTANCE);
                return;
            default:
                // Build.VERSION_CODES.O is API level 26, so devices on 26 or later get
                // ApiHelperV26 and older ones ApiHelperLegacy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.delegate = new ApiHelperV26(this);
                } else {
                    this.delegate = new ApiHelperLegacy(this);
                }
                return;
        }
    }

    /**
     * Context-based roles: type 7 wraps the context in a ContextStore, while any other type uses
     * the shared PreferenceStore and reads back the stored default sign-in account.
     */
    public ComponentAdapter(Context context, int type) {
        this.type = type;
        switch (type) {
            case 7:
                this.delegate = new ContextStore(context, null);
                return;
            default: {
                PreferenceStore store = PreferenceStore.getInstance(context);
                this.delegate = store;
                store.getSavedDefaultAccount();
                // TextUtils.isEmpty is true for both null and empty, so the options entry, keyed
                // by PreferenceStore.keyFor with this account id, is looked up only when an id was
                // stored.
                String accountId = store.getFromStore("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(accountId)) {
                    String optionsJson = store.getFromStore(PreferenceStore.keyFor("googleSignInOptions", accountId));
                    if (optionsJson != null) {
                        try {
                            // Parses the stored options JSON; a missing entry skips parsing
                            // altogether.
                            GoogleSignInOptions.zab(optionsJson);
                        } catch (JSONException ignored) {
                            // Unreadable saved options are ignored.
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Renderer-set role (type 27). Arrays.copyOf gives this set its own array, so later changes to
     * the caller's array do not reach it, and each renderer is initialised with its position as
     * index, an unset player id and the default clock; three renderers get indices 0, 1 and 2.
     */
    public ComponentAdapter(Renderer[] renderers) {
        this.type = 27;
        this.delegate = Arrays.copyOf(renderers, renderers.length);
        for (int index = 0; index < renderers.length; index++) {
            ((Renderer[]) this.delegate)[index].init(index, PlayerId.UNSET, Clock.DEFAULT);
        }
    }

    /**
     * Wraps an already built delegate with no setup; the caller must pass an object of the class
     * that the role's methods cast to.
     */
    public ComponentAdapter(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Passes the application context on, so the store behind the singleton is created from it
     * rather than from a shorter-lived caller context.
     */
    public static synchronized ComponentAdapter getInstance(Context context) {
        return getOrCreateInstance(context.getApplicationContext());
    }

    /**
     * Creates the type 0 adapter on first call and returns the same object afterwards, ignoring
     * later contexts. Both static methods lock the class, so concurrent first calls still create
     * one instance, and the nested call from getInstance simply re-enters that lock.
     */
    public static synchronized ComponentAdapter getOrCreateInstance(Context context) {
        ComponentAdapter existing = ComponentAdapter.instance;
        if (existing != null) {
            return existing;
        }
        return ComponentAdapter.instance = new ComponentAdapter(context, 0);
    }

    @Override
    public Object visitAlias(AliasNode aliasNode, Object obj) {
        PropertyDescriptor propertyDescriptor = (PropertyDescriptor) aliasNode;
        UnitObject unitObject = (UnitObject) obj;
        PropertyContext context = (PropertyContext) this.delegate;
        // getClass on a null descriptor throws NullPointerException, so this line acts as a null
        // check.
        propertyDescriptor.getClass();
        // Each present receiver, dispatch or extension, adds one, so the count is 0, 1 or 2.
        int receiverCount = (propertyDescriptor.dispatchReceiver != null ? 1 : 0) + (propertyDescriptor.extensionReceiver != null ? 1 : 0);
        if (propertyDescriptor.isMutable) {
            if (receiverCount == 0) {
                return new MutableProperty0(context, propertyDescriptor);
            }
            if (receiverCount == 1) {
                return new MutableProperty1(context, propertyDescriptor);
            }
            if (receiverCount == 2) {
                return new MutableProperty2(context, propertyDescriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new ReadOnlyProperty0(context, propertyDescriptor);
            }
            if (receiverCount == 1) {
                return new ReadOnlyProperty1(context, propertyDescriptor);
            }
            if (receiverCount == 2) {
                return new ReadOnlyProperty2(context, propertyDescriptor);
            }
        }
        Logger4.logError("Unsupported property: ", propertyDescriptor);
        return null;
    }

    public boolean onTransact(int i7, int i8, Bundle bundle) {
        return false;
    }

    @Override
    public Object visitCall(FunctionDescriptor functionDescriptor, Object obj) {
        UnitObject unitObject = (UnitObject) obj;
        return new CallProperty((PropertyContext) this.delegate, functionDescriptor);
    }

    /**
     * Removes from the depth-ordered set of type 28 and returns the set's result; the node must be
     * attached, and Assert.fail reports a detached node before the removal is attempted.
     */
    public boolean removeNode(SemanticsNode semanticsNode) {
        if (!semanticsNode.isAttached()) {
            Assert.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) delegate).remove(semanticsNode);
    }

    /**
     * Resumes each waiting continuation with Unit in queue order, then empties the queue. With an
     * empty queue, until(0, 0) is an empty range with first 0 and last -1, so nothing is resumed
     * and only clear runs.
     */
    public void resumeAll() {
        MutableVector queue = (MutableVector) this.delegate;
        IntRange range = RangesKt.until(0, queue.getSize());
        int first = range.getFirst();
        int last = range.getLast();
        if (first <= last) {
            while (true) {
                ((QueueEntry) queue.getContent()[first]).handle.resumeWith(UnitObject.INSTANCE);
                // The range is inclusive, so the loop stops right after resuming index size - 1.
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        // Clearing after the loop rather than during it keeps indices stable while continuations
        // are resumed.
        queue.clear();
    }

    @Override
    public Object visitFunction(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor element, Object data) {
        return null;
    }

    /**
     * Answers in media renderer capabilities, whose first argument is the support level: 4
     * (handled) for a decodable image type, 1 (unsupported subtype) for an image type this SDK
     * level cannot decode, 0 (unsupported type) for anything that is not an image. AVIF needs SDK
     * 34, HEIC and HEIF need 26, JPEG, WebP, BMP and PNG need none; image/heif on SDK 25 breaks
     * out of the switch and gets 1.
     */
    public int getImageSupport(Format format) {
        String str = format.sampleMimeType;
        if (str != null && MimeTypes.isImage(str)) {
            String mimeType = format.sampleMimeType;
            int sdkInt = ClockUtil.sdkInt;
            mimeType.getClass();
            switch (mimeType) {
                case "image/avif":
                    if (sdkInt >= 34) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkInt >= 26) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return RendererCapabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return RendererCapabilities.create(1, 0, 0, 0);
        }
        return RendererCapabilities.create(0, 0, 0, 0);
    }

    @Override
    public Object visitHolder(HolderNode holderNode, Object obj) {
        return null;
    }

    @Override
    public ResourceLoader J(MultiModelLoaderFactory timeCodeBinding) {
        return new AssetLoader((AssetManager) delegate, 0, this);
    }

    /**
     * Wipes every stored preference. Both this adapter's monitor and the store's ReentrantLock are
     * held, so the wipe does not interleave with other work done under the store lock; apply
     * changes memory at once and writes to disk in the background.
     */
    public synchronized void clearPreferences() {
        PreferenceStore store = (PreferenceStore) this.delegate;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.getPreferences().edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object visitLiteral(LiteralNode literalNode, Object obj) {
        // Literal nodes are handled exactly like calls.
        return visitCall(literalNode, obj);
    }

    @Override
    public void onSuccess(ValuePair valuePair) {
        ((LoaderHost) this.delegate).tracker.sink.flush();
        SyncLock syncLock = ((LoaderHost) this.delegate).syncLock;
        // The dirty check and the flush happen under the lock's monitor, so no other thread
        // holding it can change the flag between the two.
        synchronized (syncLock) {
            if (syncLock.dirty) {
                syncLock.flush();
            }
        }
        ((LoaderHost) this.delegate).handler.post(new ResultRunnable(this, 7, valuePair));
    }

    @Override
    public void setTypeface(Typeface typeface) {
        TypefaceHost host = (TypefaceHost) delegate;
        PendingUpdate pending = host.pendingUpdate;
        if (pending != null) {
            pending.cancelled = true;
        }
        if (host.typeface != typeface) {
            host.typeface = typeface;
            host.refresh(false);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu2, boolean z7) {
        // Closing a submenu also closes its root menu before the listener, if any, is told.
        if (menu2 instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu2).getRootMenu().close(false);
        }
        MenuPresenter.Callback listener = ((SelectionController) this.delegate).listener;
        if (listener != null) {
            listener.onCloseMenu(menu2, z7);
        }
    }

    @Override
    public void onPageSelected(int i7) {
    }

    @Override
    public Object collect(FlowCollector flowCollector2, Continuation continuation) {
        Object collect = ((RemoteDataSource) delegate).collect(new TransformingCollector(flowCollector2, 2), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public Object visitDeclaration(DeclarationNode declarationNode, Object obj) {
        return visitCall(declarationNode, obj);
    }

    @Override
    public Object visitExpression(ExpressionNode expressionNode, Object obj) {
        return null;
    }

    @Override
    public Object visitField(FieldNode fieldNode, Object obj) {
        return null;
    }

    @Override
    public Task3 g(AssetManager assetManager, String str) {
        return new FontSource(assetManager, str, 0);
    }

    @Override
    public TrackSource[] getRendererCapabilities() {
        Renderer[] renderers = (Renderer[]) this.delegate;
        TrackSource[] capabilities = new TrackSource[renderers.length];
        for (int index = 0; index < renderers.length; index++) {
            capabilities[index] = (TrackSource) renderers[index].getCapabilities();
        }
        return capabilities;
    }

    @Override
    public Object visitHelper(HelperNode helperNode, Object obj) {
        return null;
    }

    @Override
    public void onStateChanged(int i7) {
    }

    @Override
    public Handler findHandler(Request request) {
        // Both getClass calls fail fast with NullPointerException on a null request or node.
        request.getClass();
        TypeCollector collector = (TypeCollector) this.delegate;
        TypeNode node = request.getNode();
        node.getClass();
        ArrayList list = new ArrayList<>();
        collector.collectInto(node, list);
        for (TypeEntry entry : (ArrayList<TypeEntry>) list) {
            if (entry instanceof HandlerEntry) {
                Handler handler = ((HandlerEntry) entry).adapter.findHandler(request);
                if (handler != null) {
                    return handler;
                }
            }
        }
        return null;
    }

    @Override
    public void onProgressUpdate(int i7, float f5) {
    }

    /**
     * Same rule as removeNode: the node must be attached, and Assert.fail reports a detached one
     * before it is added.
     */
    public void addNode(SemanticsNode semanticsNode) {
        if (!semanticsNode.isAttached()) {
            Assert.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) delegate).add(semanticsNode);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu2) {
        SelectionController controller = (SelectionController) this.delegate;
        if (menu2 != controller.selected) {
            controller.selectedIndex = ((SubMenuBuilder) menu2).getItem().getItemId();
            MenuPresenter.Callback listener = controller.listener;
            if (listener != null) {
                return listener.onOpenSubMenu(menu2);
            }
        }
        return false;
    }

    @Override
    public void onListLoaded(List list) {
    }

    @Override
    public void maybeThrowError() throws IOException {
        ManifestHolder holder = (ManifestHolder) this.delegate;
        holder.loader.maybeThrowError();
        if (holder.manifestFatalError != null) {
            throw holder.manifestFatalError;
        }
    }

    @Override
    public Object visitNested(NestedNode nestedNode, Object obj) {
        return visitCall(nestedNode, obj);
    }

    public void onResult(int i7, ResultHandle dst, String str, Bundle bundle) {
    }

    @Override
    public void onSessionEnded(CastSession castSession, int i7) {
        CastSession session = castSession;
        BaseActivity activity = (BaseActivity) delegate;
        session.getClass();
        RemoteMediaClient callback = session.getRemoteMediaClient();
        if (callback != null) {
            callback.unregisterCallback(activity.getCastCallback());
        }
        if (activity == BaseActivity.Companion.getCurrentActivity()) {
            BaseViewModel viewModel = activity.getViewModel();
            if (viewModel != null) {
                CoroutineLauncher.launch(LifecycleScopes2.scopeFor(viewModel), null, new SuspendBlock(viewModel, null, 1), 3);
            }
        }
    }

    @Override
    public void onSessionEnding(CastSession castSession) {
        CastSession session = castSession;
        session.getClass();
        BaseActivity activity = (BaseActivity) delegate;
        if (activity == BaseActivity.Companion.getCurrentActivity()) {
            RemoteMediaClient callback = session.getRemoteMediaClient();
            if (callback != null) {
                BaseViewModel viewModel = activity.getViewModel();
                if (viewModel != null) {
                    long timestamp = callback.getApproximateStreamPosition();
                    CoroutineLauncher.launch(LifecycleScopes2.scopeFor(viewModel), null, new RemoteStatusUpdateCoroutine(viewModel, timestamp, null, 0), 3);
                }
            }
        }
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int i7) {
        // Only checks the session for null.
        castSession.getClass();
    }

    @Override
    public void onSessionResumed(CastSession castSession, boolean z7) {
        CastSession session = castSession;
        session.getClass();
        RemoteMediaClient callback = session.getRemoteMediaClient();
        if (callback != null) {
            callback.registerCallback(((BaseActivity) delegate).getCastCallback());
        }
    }

    @Override
    public void onSessionResuming(CastSession castSession, String str) {
        castSession.getClass();
        str.getClass();
    }

    @Override
    public void onSessionStartFailed(CastSession castSession, int i7) {
        castSession.getClass();
    }

    @Override
    public void onSessionStarted(CastSession castSession, String str) {
        CastSession session = castSession;
        session.getClass();
        str.getClass();
        RemoteMediaClient callback = session.getRemoteMediaClient();
        if (callback != null) {
            callback.registerCallback(((BaseActivity) delegate).getCastCallback());
        }
    }

    @Override
    public void onSessionStarting(CastSession castSession) {
        castSession.getClass();
    }

    @Override
    public void onSessionSuspended(CastSession castSession, int i7) {
        castSession.getClass();
    }

    /**
     * Cancels every pending request. Handles are copied out first, so the second loop cancels
     * exactly the entries present at the start even if cancellation removes entries from the
     * queue.
     */
    public void cancelRequests(CancellationException cause) {
        MutableVector queue = (MutableVector) this.delegate;
        int size = queue.getSize();
        CancellableContinuation[] handles = new CancellableContinuation[size];
        for (int index = 0; index < size; index++) {
            handles[index] = ((QueueEntry) queue.getContent()[index]).handle;
        }
        for (int index = 0; index < size; index++) {
            handles[index].cancel(cause);
        }
        // After cancelling, the queue must be empty; any entry left behind is reported through
        // ThrowUtils.throwIllegalState.
        if (queue.getSize() != 0) {
            ThrowUtils.throwIllegalState("uncancelled requests present");
        }
    }

    public ResultHandle getCallback(int i7) {
        return null;
    }

    @Override
    public Object visitReturn(ReturnNode returnNode, Object obj) {
        return null;
    }

    @Override
    public void release() {
        // Releases each renderer in array order.
        for (Renderer renderer : (Renderer[]) this.delegate) {
            renderer.release();
        }
    }

    @Override
    public Object visitStatement(StatementNode statementNode, Object obj) {
        return null;
    }

    @Override
    public int size() {
        return ((Renderer[]) delegate).length;
    }

    /**
     * Decodes one QR symbol from the parser's matrix: undoes the data mask, marks function
     * patterns, reads codewords in zig-zag order, de-interleaves them into blocks, repairs each
     * block with Reed–Solomon and parses the mode segments. Bad structure throws FormatException;
     * an unrepairable block throws ChecksumException.
     */
    public DecoderResult decodeBitMatrix(SessionHolder parser, Map map) throws FormatException, ChecksumException {
        Version version = parser.readVersion().version;
        // ecLevel is 1-based: ordinal 0 becomes 1, and the switch near the end maps 1 to 4 onto L,
        // M, Q and H.
        int ecLevel = ErrorCorrectionLevel.forBits(parser.readFormatInfo().errorCorrectionLevel).ordinal() + 1;
        FormatInfo formatInfo = parser.readFormatInfo();
        Version parsedVersion = parser.readVersion().version;
        // The format info's mask index selects, through the table, which mask pattern to undo.
        int dataMask = BundleUtil.bitsFor(8)[formatInfo.dataMask];
        BitMatrix bitMatrix = (BitMatrix) parser.primary;
        int dimension = bitMatrix.getHeight();
        // Undo the data mask.
        for (int maskRow = 0; maskRow < dimension; maskRow++) {
            for (int maskColumn = 0; maskColumn < dimension; maskColumn++) {
                // Every module the mask pattern covers is flipped back to its encoded value; flip
                // takes the column first, then the row.
                if (DisplayUtils.matchesDitherPattern(dataMask, maskRow, maskColumn)) {
                    bitMatrix.flip(maskColumn, maskRow);
                }
            }
        }
        // Side length is four per version plus 17: version 2 gives versionSize 8 and matrixSize
        // 25.
        int versionSize = parsedVersion.getVersionNumber() * 4;
        int matrixSize = versionSize + 17;
        int totalCodewords = parsedVersion.getTotalCodewords();
        // Mark the function patterns, which carry no data bits.
        BitMatrix functionPattern = new BitMatrix(matrixSize, matrixSize);
        // The top-left finder pattern, its separator and the format area fill the 9×9 corner.
        functionPattern.setRegion(0, 0, 9, 9);
        // farEdge is where the right and bottom finder areas begin; for version 2 it is 17, so the
        // top-right region covers columns 17 to 24.
        int farEdge = versionSize + 9;
        functionPattern.setRegion(farEdge, 0, 8, 9);
        functionPattern.setRegion(0, farEdge, 9, 8);
        int[] alignmentPatterns = parsedVersion.getAlignmentPatternCenters();
        int patternCount = alignmentPatterns.length;
        // Each alignment pattern is 5×5 around a pair of listed centres, hence the offset of 2;
        // the three pairs that land on finder corners (first row with first or last column, last
        // row with first column) are skipped.
        for (int patternRow = 0; patternRow < patternCount; patternRow++) {
            int top = alignmentPatterns[patternRow] - 2;
            for (int patternColumn = 0; patternColumn < patternCount; patternColumn++) {
                if (!(patternRow == 0 && (patternColumn == 0 || patternColumn == patternCount - 1))) {
                    if (!(patternRow == patternCount - 1 && patternColumn == 0)) {
                        functionPattern.setRegion(alignmentPatterns[patternColumn] - 2, top, 5, 5);
                    }
                }
            }
        }
        // The timing patterns run along row 6 and column 6 between the finder areas, versionSize
        // modules long.
        functionPattern.setRegion(6, 9, 1, versionSize);
        functionPattern.setRegion(9, 6, versionSize, 1);
        // Versions 7 and above also carry two version-information blocks, 3×6 and 6×3, beside the
        // top-right and bottom-left finders.
        if (parsedVersion.getVersionNumber() > 6) {
            int versionInfoEdge = versionSize + 6;
            functionPattern.setRegion(versionInfoEdge, 0, 3, 6);
            functionPattern.setRegion(0, versionInfoEdge, 6, 3);
        }
        // Read the codewords in column pairs, alternating upwards and downwards.
        byte[] rawCodewords = new byte[totalCodewords];
        // Reading starts at the rightmost column pair moving upward; within a pair the right
        // column is read before the left.
        int pairColumn = dimension - 1;
        boolean readingUp = true;
        int lastIndex = pairColumn;
        int rawCount = 0;
        int bitsRead = 0;
        int currentByte = 0;
        while (true) {
            if (pairColumn <= 0) {
                break;
            }
            // Column 6 is the vertical timing pattern, so the pair shifts one left to skip it; for
            // a 25-wide matrix the pairs run 24-23 down to 8-7, then 5-4, 3-2 and 1-0.
            if (pairColumn == 6) {
                pairColumn--;
            }
            for (int step = 0; step < dimension; step++) {
                // Upward passes read rows from dimension - 1 down to 0, downward passes from 0 up.
                int readRow = readingUp ? lastIndex - step : step;
                for (int offset = 0; offset < 2; offset++) {
                    int readColumn = pairColumn - offset;
                    // Function-pattern modules are skipped; each data bit shifts in at the bottom,
                    // most significant first, and every eighth bit completes a codeword.
                    if (!functionPattern.get(readColumn, readRow)) {
                        bitsRead++;
                        currentByte <<= 1;
                        if (bitMatrix.get(readColumn, readRow)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            rawCodewords[rawCount] = (byte) currentByte;
                            rawCount++;
                            currentByte = 0;
                            bitsRead = 0;
                        }
                    }
                }
            }
            readingUp ^= true;
            pairColumn -= 2;
        }
        // The count of completed codewords must equal the version's total, or the matrix is
        // rejected as malformed.
        if (rawCount != totalCodewords) {
            throw FormatException.getFormatInstance();
        }
        if (totalCodewords != version.getTotalCodewords()) {
            JsonTransformer.fail();
            return null;
        }
        // Split the codewords into their blocks.
        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ErrorCorrectionLevel.values()[ecLevel - 1]);
        // Each group gives a block count and data codewords per block; every block shares
        // ecCodewordsPerBlock.
        Version.ECB[] blockGroups = ecBlocks.getECBlocks();
        int ecCodewordsPerBlock = ecBlocks.getECCodewordsPerBlock();
        int totalBlocks = 0;
        for (Version.ECB group : blockGroups) {
            totalBlocks += group.getCount();
        }
        // Each block's buffer holds its data codewords followed by its EC codewords, and size
        // records how many leading bytes are data.
        StateSetLoader[] dataBlocks = new StateSetLoader[totalBlocks];
        int numResultBlocks = 0;
        for (Version.ECB group : blockGroups) {
            for (int blockInGroup = 0; blockInGroup < group.getCount(); blockInGroup++) {
                int dataCodewords = group.getDataCodewords();
                byte[] codewords = new byte[ecCodewordsPerBlock + dataCodewords];
                StateSetLoader newBlock = new StateSetLoader();
                newBlock.size = dataCodewords;
                newBlock.data = codewords;
                dataBlocks[numResultBlocks] = newBlock;
                numResultBlocks++;
            }
        }
        // Codewords are interleaved across blocks. With two blocks of 15 data and two of 16, each
        // with 18 EC, the shorter total is 33, the scan from the end stops at index 1, so
        // longerBlocksStartAt becomes 2 and shorterBlocksNumDataCodewords is 15.
        int shorterBlocksTotalCodewords = ((byte[]) dataBlocks[0].data).length;
        int longerBlocksStartAt;
        for (longerBlocksStartAt = totalBlocks - 1;
                longerBlocksStartAt >= 0 && ((byte[]) dataBlocks[longerBlocksStartAt].data).length != shorterBlocksTotalCodewords;
                longerBlocksStartAt--) {
        }
        longerBlocksStartAt++;
        int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecCodewordsPerBlock;
        int rawOffset = 0;
        // The data codewords every block has are dealt round-robin: codeword 0 of each block, then
        // codeword 1, and so on.
        for (int codewordIndex = 0; codewordIndex < shorterBlocksNumDataCodewords; codewordIndex++) {
            for (int blockIndex = 0; blockIndex < numResultBlocks; blockIndex++) {
                ((byte[]) dataBlocks[blockIndex].data)[codewordIndex] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        // Only the longer blocks hold one more data codeword, taken next from the stream.
        for (int blockIndex = longerBlocksStartAt; blockIndex < numResultBlocks; blockIndex++) {
            ((byte[]) dataBlocks[blockIndex].data)[shorterBlocksNumDataCodewords] = rawCodewords[rawOffset];
            rawOffset++;
        }
        int maxCodewords = ((byte[]) dataBlocks[0].data).length;
        // The EC codewords follow; in longer blocks each lands one slot further on because of the
        // extra data byte. In the example, blocks 0 and 1 fill indices 15 to 32, blocks 2 and 3
        // indices 16 to 33.
        for (int codewordIndex = shorterBlocksNumDataCodewords; codewordIndex < maxCodewords; codewordIndex++) {
            for (int blockIndex = 0; blockIndex < numResultBlocks; blockIndex++) {
                int target = blockIndex < longerBlocksStartAt ? codewordIndex : codewordIndex + 1;
                ((byte[]) dataBlocks[blockIndex].data)[target] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        // Correct errors block by block and collect the data bytes.
        int totalDataBytes = 0;
        for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
            totalDataBytes += dataBlocks[blockIndex].size;
        }
        // Receives the corrected data codewords of all blocks in block order.
        byte[] resultBytes = new byte[totalDataBytes];
        int errorsCorrected = 0;
        int resultOffset = 0;
        for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
            StateSetLoader dataBlock = dataBlocks[blockIndex];
            byte[] codewordBytes = (byte[]) dataBlock.data;
            int numDataCodewords = dataBlock.size;
            int codewordCount = codewordBytes.length;
            int[] codewordInts = new int[codewordCount];
            for (int index = 0; index < codewordCount; index++) {
                // Bytes are widened to unsigned values 0 to 255 for the field arithmetic.
                codewordInts[index] = codewordBytes[index] & 0xff;
            }
            int correctedCount;
            try {
                // The second argument is this block's EC codeword count; the corrector repairs
                // codewordInts in place and its returned count is summed into errorsCorrected.
                correctedCount = ((DecorViewWrapper) this.delegate).correctErrors(codewordInts, codewordBytes.length - numDataCodewords);
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }
            // Only the data part is copied back; EC codewords never enter the result.
            for (int index = 0; index < numDataCodewords; index++) {
                codewordBytes[index] = (byte) codewordInts[index];
            }
            errorsCorrected += correctedCount;
            for (int index = 0; index < numDataCodewords; index++) {
                resultBytes[resultOffset] = codewordBytes[index];
                resultOffset++;
            }
        }
        // Parse the segments of the data bit stream.
        char[] alphanumericChars = StreamDecoder.ALPHANUMERIC_CHARS;
        // The data stream is a run of segments, each opened by a 4-bit mode indicator, read until
        // a terminator appears.
        BitSource bits = new BitSource(resultBytes);
        StringBuilder result = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        int symbolSequence = -1;
        int parityData = -1;
        boolean fc1InEffect = false;
        boolean hasFNC1first = false;
        boolean hasFNC1second = false;
        CharacterSetECI currentCharacterSetECI = null;
        try {
            Mode mode;
            do {
                // Fewer than 4 remaining bits count as an implicit terminator.
                if (bits.available() < 4) {
                    mode = Mode.TERMINATOR;
                } else {
                    switch (bits.readBits(4)) {
                        case 0:
                            mode = Mode.TERMINATOR;
                            break;
                        case 1:
                            mode = Mode.NUMERIC;
                            break;
                        case 2:
                            mode = Mode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = Mode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = Mode.BYTE;
                            break;
                        case 5:
                            mode = Mode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = Mode.ECI;
                            break;
                        case 8:
                            mode = Mode.KANJI;
                            break;
                        case 9:
                            mode = Mode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = Mode.HANZI;
                            break;
                        // Indicator values without a mode here (6, 10, 11, 12, 14, 15) throw
                        // IllegalArgumentException, which the outer catch turns into
                        // FormatException.
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                switch (mode) {
                    case TERMINATOR:
                        break;
                    // The FNC1 flags change alphanumeric decoding and the symbology modifier
                    // chosen at the end.
                    case FNC1_FIRST_POSITION:
                        fc1InEffect = true;
                        hasFNC1first = true;
                        break;
                    case FNC1_SECOND_POSITION:
                        hasFNC1second = true;
                        fc1InEffect = true;
                        break;
                    case STRUCTURED_APPEND:
                        // Structured append needs 16 bits: an 8-bit sequence value followed by 8
                        // bits of parity.
                        if (bits.available() < 16) {
                            throw FormatException.getFormatInstance();
                        }
                        symbolSequence = bits.readBits(8);
                        parityData = bits.readBits(8);
                        break;
                    case ECI: {
                        // The ECI value takes one to three bytes, chosen by the leading bits:
                        // 0xxxxxxx gives 7 bits, 10xxxxxx plus one byte 14 bits, 110xxxxx plus two
                        // bytes 21 bits. Example: 0x81 then 0x23 gives (0x01 << 8) | 0x23 = 291;
                        // any other prefix throws.
                        int firstByte = bits.readBits(8);
                        int eciValue;
                        if ((firstByte & 0x80) == 0) {
                            eciValue = firstByte & 0x7f;
                        } else if ((firstByte & 0xc0) == 128) {
                            eciValue = (firstByte & 0x3f) << 8 | bits.readBits(8);
                        } else {
                            if ((firstByte & 0xe0) != 192) {
                                throw FormatException.getFormatInstance();
                            }
                            eciValue = (firstByte & 0x1f) << 16 | bits.readBits(16);
                        }
                        // An unknown value is rejected; a known charset stays in effect for the
                        // byte segments that follow.
                        currentCharacterSetECI = CharacterSetECI.getCharacterSetECIByValue(eciValue);
                        if (currentCharacterSetECI == null) {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    }
                    case HANZI: {
                        // A Hanzi segment starts with a 4-bit subset; characters are decoded for
                        // subset 1.
                        int subset = bits.readBits(4);
                        int countHanzi = bits.readBits(mode.getCharacterCountBits(version));
                        if (subset == 1) {
                            StreamDecoder.decodeHanziSegment(bits, result, countHanzi);
                        }
                        break;
                    }
                    default: {
                        // The count field's width depends on both the mode and the version.
                        int count = bits.readBits(mode.getCharacterCountBits(version));
                        switch (mode) {
                            case NUMERIC:
                                StreamDecoder.decodeNumericSegment(bits, result, count);
                                break;
                            case ALPHANUMERIC:
                                StreamDecoder.decodeAlphanumericSegment(bits, result, count, fc1InEffect);
                                break;
                            case BYTE:
                                // Byte segments decode with the current ECI charset, keep their
                                // raw bytes in byteSegments and receive the caller's hint map.
                                StreamDecoder.decodeByteSegment(bits, result, count, currentCharacterSetECI, byteSegments, map);
                                break;
                            case KANJI:
                                StreamDecoder.decodeKanjiSegment(bits, result, count);
                                break;
                            default:
                                throw FormatException.getFormatInstance();
                        }
                        break;
                    }
                }
            } while (mode != Mode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            throw FormatException.getFormatInstance();
        }
        // With an ECI the modifier is 4 for FNC1 first, 6 for FNC1 second, otherwise 2; without
        // one it is 3, 5 or 1. Example: ECI plus FNC1 first gives 4.
        int symbologyModifier = currentCharacterSetECI != null
                ? hasFNC1first ? 4 : hasFNC1second ? 6 : 2
                : hasFNC1first ? 3 : hasFNC1second ? 5 : 1;
        String text = result.toString();
        // Null when no byte segment was decoded.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        String ecLevelName;
        switch (ecLevel) {
            case 1:
                ecLevelName = "L";
                break;
            case 2:
                ecLevelName = "M";
                break;
            case 3:
                ecLevelName = "Q";
                break;
            case 4:
                ecLevelName = "H";
                break;
            default:
                throw null;
        }
        DecoderResult decoderResult = new DecoderResult(resultBytes, text, segments, ecLevelName, symbolSequence, parityData, symbologyModifier);
        // Total corrections summed across every block.
        decoderResult.setErrorsCorrected(errorsCorrected);
        return decoderResult;
    }

    @Override
    public String toString() {
        // Only type 28 describes its delegate; every other role uses Object's default text.
        switch (this.type) {
            case 28:
                return ((DepthSortedSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object animateFloat(FlingScope scope, Float initialValue, Float targetValue, Function1 onFrame, TimedContinuation continuation) {
        // Runs a decay-based fling from initialValue with the delegate as DecaySpec, calling
        // onFrame each frame; the suspension marker is returned as is, any other result is cast to
        // AnimationResult.
        Object objAnimate = FlingAnimations.animate(scope, initialValue.floatValue(), AnimStates.create(0.0f, targetValue.floatValue(), 28), (DecaySpec) this.delegate, onFrame, continuation);
        return objAnimate == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimate : (AnimationResult) objAnimate;
    }

    /**
     * Accepts only QR-sized matrices: at least 21 and one more than a multiple of 4, so 25 passes
     * (25 & 3 is 1) and 24 fails. A failed first decode is retried once on the mirrored matrix.
     */
    public DecoderResult decodeWithRetry(BitMatrix bitMatrix, Map map) throws FormatException, ChecksumException {
        SessionHolder parser = new SessionHolder();
        int dimension = bitMatrix.getHeight();
        if (dimension < 21 || (dimension & 3) != 1) {
            throw FormatException.getFormatInstance();
        }
        parser.primary = bitMatrix;
        FormatException formatError = null;
        ChecksumException checksumError = null;
        try {
            return decodeBitMatrix(parser, map);
        } catch (FormatException e) {
            formatError = e;
        } catch (ChecksumException e) {
            checksumError = e;
        }
        try {
            // Retry with the matrix read as a mirrored code.
            parser.reset();
            parser.tertiary = null;
            parser.secondary = null;
            parser.flag = true;
            parser.readVersion();
            parser.readFormatInfo();
            BitMatrix matrix = (BitMatrix) parser.primary;
            // Transposes the matrix in place: each pair across the main diagonal whose modules
            // differ has both flipped, which swaps them; (2,5) set and (5,2) clear end as (2,5)
            // clear and (5,2) set.
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = x + 1; y < matrix.getHeight(); y++) {
                    if (matrix.get(x, y) != matrix.get(y, x)) {
                        matrix.flip(y, x);
                        matrix.flip(x, y);
                    }
                }
            }
            DecoderResult decoderResult = decodeBitMatrix(parser, map);
            // Tags the result as coming from the mirrored reading.
            decoderResult.setOther(new MirrorMetadata());
            return decoderResult;
        } catch (FormatException | ChecksumException e) {
            // If the mirrored retry fails too, the first attempt's error is rethrown, a format
            // error ahead of a checksum error.
            if (formatError != null) {
                throw formatError;
            }
            throw checksumError;
        }
    }

    @Override
    public Object visitWhile(WhileNode whileNode, Object obj) {
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding shapedFillExtentInfo) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.delegate;
        if (BottomBarFields.flag(bottomAppBar, "paddingLeftSystemWindowInsets")) {
            BottomBarFields.setInt(bottomAppBar, "leftInset", insets.getSystemWindowInsetLeft());
        }
        boolean rightChanged = false;
        if (BottomBarFields.flag(bottomAppBar, "paddingRightSystemWindowInsets")) {
            rightChanged = BottomBarFields.getInt(bottomAppBar, "rightInset") != insets.getSystemWindowInsetRight();
            BottomBarFields.setInt(bottomAppBar, "rightInset", insets.getSystemWindowInsetRight());
        }
        boolean bottomChanged = false;
        if (BottomBarFields.flag(bottomAppBar, "paddingBottomSystemWindowInsets")) {
            bottomChanged = BottomBarFields.getInt(bottomAppBar, "bottomInset") != insets.getSystemWindowInsetBottom();
            BottomBarFields.setInt(bottomAppBar, "bottomInset", insets.getSystemWindowInsetBottom());
        }
        if (!rightChanged && !bottomChanged) {
            return insets;
        }
        Animator animator = (Animator) BottomBarFields.get(bottomAppBar, "menuAnimator");
        if (animator != null) {
            animator.cancel();
        }
        Animator animator2 = (Animator) BottomBarFields.get(bottomAppBar, "modeAnimator");
        if (animator2 != null) {
            animator2.cancel();
        }
        BottomBarFields.call(bottomAppBar, "setCutoutStateAndTranslateFab");
        BottomBarFields.call(bottomAppBar, "setActionMenuViewPosition");
        return insets;
    }

    /** Type 9's cancellation role: cancelling leaves a mark in its reference. */
    @Override
    public void cancel() {
        ((AtomicReference) this.delegate).set(Boolean.TRUE);
    }

    @Override
    public boolean isCancelled() {
        return ((AtomicReference) this.delegate).get() != null;
    }

    public ResultHandle getPermission(int i7) {
        return null;
    }

    public void hideView(View dataSpec) {
        // The view is hidden only when it has a parent, but the controller is told to update with
        // 0 either way.
        if (dataSpec.getParent() != null) {
            dataSpec.setVisibility(View.GONE);
        }
        ((ViewController) this.delegate).update(0);
    }

    @Override
    public Object provideValue() {
        switch (this.type) {
            case 19: {
                Class cls = (Class) delegate;
                try {
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Constructor constructor = (Constructor) this.delegate;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + TypeNames.describe(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // Unwraps the exception thrown inside the constructor so the RuntimeException
                    // carries the actual cause.
                    throw new RuntimeException("Failed to invoke constructor '" + TypeNames.describe(constructor) + "' with no args", e3.getCause());
                } catch (IllegalAccessException e4) {
                    // An access failure is logged as a warning and null is returned instead of
                    // throwing.
                    ReflectionLog reflectionLog = TypeNames.REFLECTION;
                    Logger4.logWarning("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                    return null;
                }
            }
        }
    }
}
