/*
 * Packs many unrelated helpers into one class with two untyped slots, primary and secondary, whose
 * types are fixed by the kind code each constructor stores. Every method casts those slots to the
 * types its kind expects, so a method can only be called on a holder built by the matching
 * constructor, or a cast fails. The code covers several areas: polynomial arithmetic over a
 * modulus field (kind 6), child-view bound checks (kind 26), a license HTTP callback (kind 1), and
 * transport-stream table parsing (kind 24). It also covers program-stream timestamp seeking (kind
 * 13), media controller callbacks (kind 3), an installation record persisted as a file (kind 11),
 * and image decode options (kind 15). Some instances keep mutable state in the slots across calls,
 * such as a lazily created file, a reused scratch buffer or a set of registered callbacks.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MimeTypes;

import com.bitmovin.analytics.data.LicenseResponse;
import ist.giloo.android.R;

import ist.giloo.android.ui.playlist.SearchPlaylistEpiActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.gson.JsonSyntaxException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each interface callback below reads primary and secondary as the types stored by one specific
 * constructor, so the callback only works on a holder of that kind.
 */
public final class RoleHolder implements ClassFinder, SearchView.OnQueryTextListener, ActivityHost, Callback, ListSource,
        InstanceProvider, TimestampSearcher, ValueCallback, ResultCallback, SectionConsumer {

    /**
     * Chosen once in a constructor and never changed; toString and get branch on it to decide how
     * to read the two slots.
     */
    public int kind;
    /**
     * Its type depends on kind; for kinds 11 and 29 it starts as null and is filled lazily with a
     * File on first request.
     */
    public Object primary;
    /**
     * Its type depends on kind; the default branch of the single-int constructor leaves it null.
     */
    public Object secondary;

    /**
     * Kind 23 stores resources plus a package name, and kind 29 stores only the context for the
     * cache directory. Any other value builds and configures a loading dialog from a layout whose
     * three child views must all be present.
     */
    public RoleHolder(Context context, int value) {
        this.kind = value;
        switch (value) {
            case 23:
                GeneralUtils.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                // The package name is taken from a known library string resource, so
                // getStringByName later resolves names inside that package.
                this.secondary = resources.getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
                break;
            case 29:
                this.secondary = context;
                // A null primary marks the cache directory as not yet computed; getVolleyCacheDir
                // fills it on first use.
                this.primary = null;
                break;
            default:
                this.primary = context;
                // Inflated with no parent and attachToRoot false, so the returned view is the
                // layout's own root, which is cast to ConstraintLayout below.
                View root = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false);
                // i always holds the id currently being checked, so the error message names the
                // first missing view; for example a missing spinner reports R.id.spinner.
                int i = R.id.progress;
                if (ViewFinder.findView(root, R.id.progress) != null) {
                    i = R.id.spinner;
                    if (((ImageView) ViewFinder.findView(root, R.id.spinner)) != null) {
                        i = R.id.text;
                        if (((TextView) ViewFinder.findView(root, R.id.text)) != null) {
                            ConstraintLayout cl = (ConstraintLayout) root;
                            // The dialog is created through the lazy field's factory, which
                            // receives this holder, and is forced on the next line so it can be
                            // configured at once.
                            this.secondary = new LazyField(new ViewModelFactoryLambda(15, this));
                            LoadingDialog2 dialog = (LoadingDialog2) ((LazyField) this.secondary).getValue();
                            dialog.setOnShowListener(new DialogShowListener(this, 4, dialog));
                            dialog.setContentView(cl);
                            Window dialogWindow = dialog.getWindow();
                            if (dialogWindow != null) {
                                // A transparent window background means only the inflated content
                                // is drawn, not the default dialog frame.
                                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            // The break is reached only when all three views exist; any missing
                            // view falls through to the throw.
                            break;
                        }
                    }
                }
                // If the helper returns instead of throwing, throw null raises a
                // NullPointerException, so construction never finishes on this path.
                ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                throw null;
        }
    }

    /**
     * Stores both slots unchanged; bind uses it for kind 28 with the root layout and cancel
     * button.
     */
    public RoleHolder(Object primary, int value, Object secondary) {
        this.kind = value;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 9: secondary only supplies the class name printed by toString, and primary collects the
     * key=value strings added by addPair.
     */
    public RoleHolder(Object obj) {
        this.kind = 9;
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Note the argument order: secondary comes before primary. The boolean only selects this
     * overload and is not stored.
     */
    public RoleHolder(int value, Object secondary, Object primary, boolean flag) {
        this.kind = value;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 15: primary is the memory pressure monitor read by buildDecodeRequest, and secondary is
     * the hardware bitmap policy chosen by SDK level. For example SDK 26 or 27 without the quirk
     * gets EqualityPolicies(19), SDK 28 or later gets HardwareGate(true).
     */
    public RoleHolder(ImageEngine context, MemoryPressureMonitor memoryPressureMonitor) {
        this.kind = 15;
        int version = Build.VERSION.SDK_INT;
        this.primary = memoryPressureMonitor;
        if (version >= 26) {
            if (!DeviceQuirks.hardwareBroken) {
                this.secondary = (version == 26 || version == 27) ? new EqualityPolicies(19) : new HardwareGate(true);
                return;
            }
        } else {
            boolean bool = DeviceQuirks.hardwareBroken;
        }
        // Reached for SDK levels below 26 and for 26 or later when DeviceQuirks.hardwareBroken is
        // set; both cases get a gate built with false.
        this.secondary = new HardwareGate(false);
    }

    /**
     * Checks that the view holds the cancel button, title and warning text, tracking the id being
     * checked in i so the error names the first one missing. On success it returns a kind 28
     * holder with the root and the button.
     */
    public static RoleHolder bind(View view) {
        int i = R.id.buttonCancel;
        Button buttonCancel = (Button) ViewFinder.findView(view, R.id.buttonCancel);

        if (buttonCancel != null) {
            i = R.id.textTitle;
            if (((TextView) ViewFinder.findView(view, R.id.textTitle)) != null) {
                i = R.id.textWarn;
                if (((TextView) ViewFinder.findView(view, R.id.textWarn)) != null) {
                    return new RoleHolder((ConstraintLayout) view, 28, buttonCancel);
                }
            }
        }
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Only reached if the helper returns without throwing, in which case the caller receives
        // null.
        return null;
    }

    /**
     * Kind 6 polynomial: coefficients are stored highest degree first, and leading zeros are
     * stripped so index 0 is nonzero unless the whole polynomial is zero. For example {0,0,3,5}
     * becomes {3,5} with degree 1, and {0,0,0} becomes {0}. An empty array is rejected.
     */
    public RoleHolder(ModulusField field, int[] coefficients) {
        this.kind = 6;
        if (coefficients.length == 0) {
            ArgumentChecks.fail();
            throw null;
        }
        this.primary = field;
        int length = coefficients.length;
        // A single-element array, even {0}, and arrays with a nonzero first entry skip trimming.
        if (length > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                // An all-zero input collapses to a single zero, which is the form isZero tests
                // for.
                this.secondary = new int[]{0};
            } else {
                // The new length excludes the i leading zeros; arraycopy then copies from the
                // first nonzero coefficient onward.
                int[] trimmed = new int[length - i];
                this.secondary = trimmed;
                System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            }
        } else {
            // The caller's array is kept as is rather than copied, so later writes to it by the
            // caller change this polynomial.
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 14: secondary starts as a list holding one polynomial over the field with the single
     * coefficient 1.
     */
    public RoleHolder(GaloisField field) {
        this.kind = 14;
        this.primary = field;
        ArrayList arrayList = new ArrayList();
        this.secondary = arrayList;
        arrayList.add(new GaloisPoly(field, new int[]{1}));
    }

    /**
     * Kinds 8, 16, 22 and 25 get a matching pair of containers. Any other kind gets a
     * MutableStateFlow holding false in primary and leaves secondary null.
     */
    public RoleHolder(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.primary = new MutableStore();
                this.secondary = new MutableStore();
                return;
            case 16:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 22:
                this.primary = new ArrayList();
                // Kind 22: the list and tracker are the ones filled by addAnimatorListener.
                this.secondary = new AnimatorTracker();
                return;
            case 25:
                this.primary = new ProtoDefaults();
                this.secondary = new SizedCache(16);
                return;
            default:
                Boolean bool = Boolean.FALSE;
                this.primary = StateFlowKt.MutableStateFlow(bool);
                // secondary stays null here; the Boolean constructor is the one path that sets it
                // afterwards.
                return;
        }
    }

    /**
     * Kind 19: primary is the list of caption formats, and secondary is an output array of the
     * same size. Its slots stay null until createTracks fills them.
     */
    public RoleHolder(List list) {
        this.kind = 19;
        this.primary = list;
        this.secondary = new TrackSink[list.size()];
    }

    /**
     * Kind 13: the position tracker converts clock values to time, and the byte buffer is the
     * scratch space reused by searchForTimestamp and cleared by onSeekFinished.
     */
    public RoleHolder(PositionTracker adjuster) {
        this.kind = 13;
        this.primary = adjuster;
        this.secondary = new ParsableBytes();
    }

    /**
     * Kind 1: the getClass calls throw NullPointerException for a null key or listener before
     * anything is stored. The key is later passed into GrantedLicense by onResponse.
     */
    public RoleHolder(String str, LicenseListener listener) {
        this.kind = 1;
        str.getClass();
        listener.getClass();
        this.primary = str;
        this.secondary = listener;
    }

    /**
     * Kind 11: primary stays null until getPersistedInstallationFile computes the file.
     */
    public RoleHolder(AppHandle app) {
        this.kind = 11;
        this.secondary = app;
    }

    /**
     * Kind 26: the bound check object is shared by findFirstVisibleView and isInBoundary, which
     * overwrite its fields on every use; flags start at 0.
     */
    public RoleHolder(ChildBoundsHelper helper) {
        this.kind = 26;
        this.primary = helper;
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.flags = 0;
        this.secondary = boundsCheck;
    }

    /**
     * Delegating to this(7) takes the default branch, so primary is a flow holding false and
     * secondary is then set to a flow holding the given value.
     */
    public RoleHolder(Boolean bool) {
        this(7);
        this.secondary = StateFlowKt.MutableStateFlow(bool);
        StateFlowKt.MutableStateFlow(bool);
    }

    /**
     * Kind 3: a null token is rejected. secondary is a synchronized set that records registered
     * callbacks so duplicates and unknown removals can be detected. primary is chosen by SDK
     * level, with Q (29) and later getting the API 29 controller.
     */
    public RoleHolder(Context context, MediaSessionCompat.Token token) {
        this.kind = 3;
        if (token == null) {
            Logger2.throwIllegalArgument("sessionToken must not be null");
            throw null;
        }
        this.secondary = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.primary = new SessionControllerApi29(context, token);
        } else {
            this.primary = new SessionController(context, token);
        }
    }

    public RoleHolder(TsStreamExtractor extractor) {
        this.kind = 24;
        this.secondary = extractor;
        // Kind 24: a 4-byte bit reader that consume reuses for every program entry, and the
        // extractor whose reader map and counters consume updates.
        this.primary = new BitReader(new byte[4], 4);
    }

    /**
     * Both branches only null-check the spec's defaults through getClass; whatever the error type,
     * the result is built with a null first argument, the spec and the throwable.
     */
    public static FailedResult fromError(DrawableSpec drawableSpec, Throwable th) {
        if (th instanceof NullDataError) {
            RequestDefaults defaults = drawableSpec.defaults;
            RequestDefaults fallbackDefaults = RequestUtils.DEFAULTS;
            defaults.getClass();
        } else {
            RequestDefaults defaults = drawableSpec.defaults;
            defaults.getClass();
            RequestDefaults fallbackDefaults = RequestUtils.DEFAULTS;
        }
        FailedResult result = new FailedResult(null, drawableSpec, th);
        return result;
    }

    /**
     * Needs kind 19. Each format in primary gets a freshly generated track id and an output of
     * track type 3 from the extractor output. The format's MIME type is validated, and a
     * normalized format is emitted to the track before the track is stored at the same index in
     * secondary.
     */
    public final void createTracks(ExtractorOutput output, TrackIdSource idGenerator) {
        TrackSink[] outputs = (TrackSink[]) this.secondary;
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            TrackSink trackOutput = output.track(idGenerator.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) this.primary).get(i);
            String mimeType = format.sampleMimeType;
            // Only the two closed-caption MIME types pass; anything else, including null, makes
            // checkArgument fail with the message naming the type.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Checks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, valid);
            String id = format.id;
            // Formats without their own id fall back to the generator's current format id;
            // checkInitialized guards that read as it does the trackId read above.
            if (id == null) {
                idGenerator.checkInitialized();
                id = idGenerator.formatId;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            TrackFormats.emit(builder, trackOutput);
            // Stored at index i so output slot i always corresponds to format i of the list.
            outputs[i] = trackOutput;
        }
    }

    /**
     * Evaluates the polynomial at i using the field's add and multiply. For i 0 it returns the
     * constant term, and for i 1 it sums every coefficient. Other values use Horner's rule from
     * the highest coefficient down; for {2,3,5} at 2, ignoring field reduction, res goes 2, then
     * 7, then 19.
     */
    public final int evaluateAt(int i) {
        ModulusField field = (ModulusField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (i == 0) {
            return getCoefficient(0);
        }
        if (i == 1) {
            int sum = 0;
            for (int coeff : coefficients) {
                sum = field.add(sum, coeff);
            }
            return sum;
        }
        int res = coefficients[0];
        for (int idx = 1; idx < coefficients.length; idx++) {
            res = field.add(field.multiply(i, res), coefficients[idx]);
        }
        return res;
    }

    /**
     * Scans children from start toward end, excluding end, writing each child's and the parent's
     * bounds into the shared check object. A child matching acceptedBoundsToCheck is returned at
     * once. A child matching acceptedBoundsToReturn is only remembered, and if no child is
     * returned early the last remembered one comes back, or null.
     */
    public final View findFirstVisibleView(int start, int end, int acceptedBoundsToCheck, int acceptedBoundsToReturn) {
        ChildBoundsHelper layoutManager = (ChildBoundsHelper) this.primary;
        int start2 = layoutManager.getParentStart();
        int end2 = layoutManager.getParentEnd();
        // For example start 5 and end -1 scans indexes 5 down to 0; start equal to end scans
        // nothing and returns null.
        int direction = end > start ? 1 : -1;
        View candidate = null;
        for (int i = start; i != end; i += direction) {
            View v = layoutManager.getChildAt(i);
            int viewStart = layoutManager.getChildStart(v);
            int viewEnd = layoutManager.getChildEnd(v);
            ((BoundsCheck) this.secondary).parentStart = start2;
            ((BoundsCheck) this.secondary).parentEnd = end2;
            BoundsCheck boundCheck = (BoundsCheck) this.secondary;
            boundCheck.childStart = viewStart;
            boundCheck.childEnd = viewEnd;
            // A zero flag set disables that test, so passing 0 for acceptedBoundsToCheck means
            // nothing is returned early.
            if (acceptedBoundsToCheck != 0) {
                boundCheck.flags = acceptedBoundsToCheck;
                if (boundCheck.matches()) {
                    return v;
                }
            }
            if (acceptedBoundsToReturn != 0) {
                BoundsCheck boundCheck2 = (BoundsCheck) this.secondary;
                boundCheck2.flags = acceptedBoundsToReturn;
                if (boundCheck2.matches()) {
                    // Overwritten on every later match, so the candidate is the last acceptable
                    // child in scan order, not the first.
                    candidate = v;
                }
            }
        }
        return candidate;
    }

    /**
     * Wraps the framework transport controls in a class chosen by SDK level: 29 and up, 24 to 28,
     * and everything below 24 each get their own wrapper.
     */
    public final TransportControlsBase getTransportControls2() {
        MediaController.TransportControls raw = ((SessionController) this.primary).a.getTransportControls();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            return new PlaybackControlsApi29(raw);
        }
        if (sdk >= 24) {
            return new MediaControls(raw);
        }
        return new TransportControlsBase(raw);
    }

    @Override
    public final Activity getActivity() {
        // Works only on holders whose primary is a FragmentActivity, such as the one
        // startActivityForResult also uses.
        return (FragmentActivity) this.primary;
    }

    /**
     * Coefficients are stored highest degree first, so degree d sits at index degree minus d. For
     * {3,5}, getCoefficient(0) is 5 and getCoefficient(1) is 3; a degree above the polynomial's
     * degree throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int degree) {
        return ((int[]) this.secondary)[this.getDegree() - degree];
    }

    public final int getDegree() {
        // The zero polynomial {0} has degree 0, which is what the trimming in the constructor
        // guarantees for every all-zero input.
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Kind 29: the cache directory is computed on first call and kept in primary, so later calls
     * return the same File.
     */
    public final File getVolleyCacheDir() {
        if (this.primary == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File) this.primary;
    }

    /**
     * Kind 11: double-checked locking on this ensures only one File is built. The file name embeds
     * the app's persistence key, and ensureNotDeleted runs before the app context is read.
     */
    public final File getPersistedInstallationFile() {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    AppHandle app = (AppHandle) this.secondary;
                    app.ensureNotDeleted();
                    File filesDir = app.applicationContext.getFilesDir();
                    String fileName = "PersistedInstallation." + ((AppHandle) this.secondary).persistenceKey() + ".json";
                    this.primary = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Kind 23: looks the name up as a string resource in the stored package; getIdentifier returns
     * 0 when there is no match, which becomes null here instead of an exception.
     */
    public final String getStringByName(String key) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int id = resources.getIdentifier(key, "string", packageName);
        if (id == 0) {
            return null;
        } else {
            return resources.getString(id);
        }
    }

    /**
     * Same bound setup as findFirstVisibleView but with the fixed flag set 24579, and for a single
     * given view instead of a scan.
     */
    public final boolean isInBoundary(View view) {
        ChildBoundsHelper layoutManager = (ChildBoundsHelper) this.primary;
        int start = layoutManager.getParentStart();
        int end = layoutManager.getParentEnd();
        int viewStart = layoutManager.getChildStart(view);
        int viewEnd = layoutManager.getChildEnd(view);
        ((BoundsCheck) this.secondary).parentStart = start;
        ((BoundsCheck) this.secondary).parentEnd = end;
        ((BoundsCheck) this.secondary).childStart = viewStart;
        ((BoundsCheck) this.secondary).childEnd = viewEnd;
        ((BoundsCheck) this.secondary).flags = 24579;

        return ((BoundsCheck) this.secondary).matches();
    }

    public final boolean isZero() {
        // Checking index 0 alone is enough because the constructor trims leading zeros, leaving
        // {0} as the one zero form.
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * Scales every coefficient by val rather than raising to a power; val 0 returns the field's
     * zero and val 1 returns this unchanged. For {3,5} and val 2 the result is {6,10} before field
     * reduction, and the constructor then trims any new leading zeros.
     */
    public final RoleHolder power(int val) {
        ModulusField field = (ModulusField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (val == 0) {
            return field.zero;
        }
        if (val == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] resIterator = new int[length];
        for (int idx = 0; idx < length; idx++) {
            resIterator[idx] = field.multiply(coefficients[idx], val);
        }
        return new RoleHolder(field, resIterator);
    }

    /**
     * Both polynomials must share an equal field. A zero factor returns the field's zero.
     * Otherwise every coefficient pair is multiplied and summed into slot i+j; for example
     * (x+2)(x+3), {1,2} times {1,3}, gives {1,5,6}.
     */
    public final RoleHolder multiply(RoleHolder other) {
        if (!this.primary.equals(other.primary)) {
            Logger2.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        }
        if (this.isZero() || other.isZero()) {
            return ((ModulusField) this.primary).zero;
        }

        int[] firstPolyCoeffs = (int[]) this.secondary;
        int firstLen = firstPolyCoeffs.length;
        int[] secondPolyCoeffs = (int[]) other.secondary;
        int secondLen = secondPolyCoeffs.length;
        // A product of lengths n and m has degree (n-1)+(m-1), hence n+m-1 slots.
        int[] product = new int[(firstLen + secondLen) - 1];

        for (int i = 0; i < firstLen; i++) {
            int firstCoeff = firstPolyCoeffs[i];
            for (int j = 0; j < secondLen; j++) {
                int productCoeff = product[i + j];
                int multipliedCoeff = ((ModulusField) this.primary).multiply(firstCoeff, secondPolyCoeffs[j]);
                product[i + j] = ((ModulusField) this.primary).add(productCoeff, multipliedCoeff);
            }
        }
        return new RoleHolder((ModulusField) this.primary, product);
    }

    /**
     * Fields must be equal. Adding zero returns the other operand itself without copying.
     * Otherwise the shorter coefficient array is right-aligned against the longer one, since both
     * are stored highest degree first; for example {1,2,3} plus {4,5} gives {1,6,8}.
     */
    public final RoleHolder add(RoleHolder other) {
        if (!this.primary.equals(other.primary)) {
            Logger2.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] higherPolyCoeffs = (int[]) this.secondary;
        int[] lowerPolyCoeffs = (int[]) other.secondary;
        // Swapping on equal lengths is harmless; it just makes higherPolyCoeffs the longer or
        // equal array so lengthDiff is never negative.
        if (higherPolyCoeffs.length <= lowerPolyCoeffs.length) {
            int[] temp = lowerPolyCoeffs;
            lowerPolyCoeffs = higherPolyCoeffs;
            higherPolyCoeffs = temp;
        }
        int[] sum = new int[higherPolyCoeffs.length];
        int lengthDiff = higherPolyCoeffs.length - lowerPolyCoeffs.length;
        // The extra high-degree coefficients of the longer polynomial have no partner and are
        // copied unchanged.
        System.arraycopy(higherPolyCoeffs, 0, sum, 0, lengthDiff);

        for (int i = lengthDiff; i < higherPolyCoeffs.length; i++) {
            sum[i] = ((ModulusField) this.primary).add(lowerPolyCoeffs[i - lengthDiff], higherPolyCoeffs[i]);
        }
        return new RoleHolder((ModulusField) this.primary, sum);
    }

    public final RoleHolder subtract(RoleHolder other) {
        // other's coefficients are negated into a new array and added to this. For example a
        // coefficient of 5 becomes 924, while 0 stays 0 because (929 - 0) % 929 is 0.
        if (this.primary.equals(other.primary)) {
            if (other.isZero()) {
                return this;
            }
            int[] coeffs = (int[]) other.secondary;
            int[] result = new int[coeffs.length];

            // negation modulo 929
            for (int i = 0; i < coeffs.length; i++) {
                result[i] = (929 - coeffs[i]) % 929;
            }
            return add(new RoleHolder((ModulusField) other.primary, result));
        }
        Logger2.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Kind 6 prints terms from the highest degree down, skipping zero coefficients and omitting a
     * coefficient of 1 except on the constant; for example {1,0,4,5} prints "x^3 + 4x + 5". Kind 9
     * prints the class name and the collected pairs in braces, like Name{a=1, b=2}, and every
     * other kind uses Object.toString.
     */
    public final String toString() {
        int idx = this.kind;
        if (idx == 6) {
            // Capacity is only a size hint of about eight characters per degree.
            StringBuilder sb = new StringBuilder(this.getDegree() * 8);
            for (idx = this.getDegree(); idx >= 0; idx--) {
                int coeff = this.getCoefficient(idx);
                if (coeff != 0) {
                    if (coeff < 0) {
                        sb.append(" - ");
                        coeff = -coeff;
                    } else {
                        if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                    }
                    // The constant term always shows its number, even when it is 1.
                    if (idx == 0 || coeff != 1) {
                        sb.append(coeff);
                    }
                    if (idx != 0) {
                        if (idx == 1) {
                            sb.append('x');
                        } else {
                            sb.append("x^");
                            sb.append(idx);
                        }
                    }
                }
            }
            return sb.toString();
        }
        if (idx == 9) {
            StringBuilder sb2 = new StringBuilder(100);
            sb2.append(this.secondary.getClass().getSimpleName());
            sb2.append('{');
            List list = (ArrayList) this.primary;
            int list2Size = list.size();
            for (int i = 0; i < list2Size; i++) {
                sb2.append((String) list.get(i));
                if (i < list2Size - 1) {
                    sb2.append(", ");
                }
            }
            sb2.append('}');
            return sb2.toString();
        }
        return super.toString();
    }

    @Override
    public final void onResponse(Call call, Response data) throws IOException {
        LicenseUnavailable result = LicenseUnavailable.INSTANCE;
        LicenseListener callback = (LicenseListener) this.secondary;
        ResponseBody body = data.body();
        LogLevel debugLevel = LogLevel.DEBUG;

        LicenseResponse response;

        if (body == null) {
            if (ExtensionUtils.logLevel == debugLevel) {
                Log.d("LicenseCall", "License call was denied without providing a response body");
            }
            callback.onResult(result);
            return;
        }
        // Reads the whole body as one string; an IOException here propagates out of onResponse
        // instead of reaching the listener.
        String stringResponse = body.string();
        try {
            com.google.gson.a gson = new com.google.gson.a();
            response = (LicenseResponse) gson.b(LicenseResponse.class, stringResponse);
        } catch (JsonSyntaxException exception) {
            // A syntax error is folded into the same null path as an empty parse result, so both
            // report LicenseUnavailable.
            response = null;
        }

        if (response == null) {
            if (ExtensionUtils.logLevel == debugLevel) {
                Log.d("LicenseCall", "License call was denied without providing a valid response body");
            }
            callback.onResult(result);
            return;
        }
        String status = response.getStatus();
        if (status == null) {
            if (ExtensionUtils.logLevel == debugLevel) {
                Log.d("LicenseCall", "License response was denied without status");
            }
            callback.onResult(result);
            return;
        }

        if (Intrinsics.areEqual(response.getStatus(), "granted")) {
            if (ExtensionUtils.logLevel == debugLevel) {
                Log.d("LicenseCall", "License response was granted");
            }
            callback.onResult(new GrantedLicense((String) this.primary, response.getFeatures()));
            return;
        }

        if (ExtensionUtils.logLevel == debugLevel) {
            Log.d("LicenseCall", "License response was denied: " + response.getMessage());
        }
        callback.onResult(new DeniedLicense(response.getMessage()));
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Log.e("LicenseCall", "License call failed due to connectivity issues", exception);
        ((LicenseListener) this.secondary).onResult(LicenseUnavailable.INSTANCE);
    }

    @Override
    public final void onError(Exception error) {
        SourceLoader loader = (SourceLoader) this.secondary;
        ModelLoader.LoadData entry = (ModelLoader.LoadData) this.primary;
        if (loader.activeLoad != null && loader.activeLoad == entry) {
            loader.callback.onFetchFailed(loader.originalKey, error, entry.fetcher, entry.fetcher.getDataSource());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        SourceLoader loader = (SourceLoader) this.secondary;
        ModelLoader.LoadData entry = (ModelLoader.LoadData) this.primary;
        if (loader.activeLoad != null && loader.activeLoad == entry) {
            DiskCacheStrategy coroutineDispatchers = loader.helper.cacheStrategy;
            if (result != null && coroutineDispatchers.isDataCacheable(entry.fetcher.getDataSource())) {
                loader.pendingData = result;
                loader.callback.reschedule();
                return;
            }
            loader.callback.onFetchReady(entry.sourceKey, result, entry.fetcher, entry.fetcher.getDataSource(), loader.originalKey);
        }
    }

    @Override
    public final void consume(ParsableBytes buffer) {
        TsStreamExtractor scratch = (TsStreamExtractor) this.secondary;
        SparseArray payloadReaders = ((TsStreamExtractor) this.secondary).payloadReaders;
        BitReader tsPacketBuffer = (BitReader) this.primary;
        // table id must be 0 and the section syntax indicator set
        if (buffer.readUnsignedByte() != 0 || (buffer.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the rest of the fixed header after the two bytes already read; what is left is
        // split into 4-byte entries.
        buffer.skipBytes(6);
        // Integer division drops a trailing partial entry; for example 14 bytes left gives 3
        // entries, and the last 2 bytes are ignored.
        int entries = buffer.bytesLeft() / 4;

        for (int i = 0; i < entries; i++) {
            // Each entry is copied into the 4-byte scratch reader and read from bit 0: 16 bits of
            // program number, 3 skipped bits, then 13 bits of PID.
            buffer.readBytes(tsPacketBuffer.data, 0, 4);
            tsPacketBuffer.setPosition(0);
            int programNumber = tsPacketBuffer.readBits(16);
            tsPacketBuffer.skipBits(3);
            if (programNumber != 0) {
                int pid = tsPacketBuffer.readBits(13);
                if (payloadReaders.get(pid) == null) {
                    ProgramMapReader pmtReader = new ProgramMapReader(scratch, pid);
                    payloadReaders.put(pid, new SectionParser(pmtReader));
                    scratch.remainingPmtCount++;
                }
            } else {
                // For program number 0 the 13-bit field is skipped instead of registered, keeping
                // the bit position consistent.
                tsPacketBuffer.skipBits(13);
            }
        }
        // Unless the extractor's mode is 2, the reader registered at PID 0 is removed after one
        // section.
        if (scratch.mode != 2) {
            payloadReaders.remove(0);
        }
    }

    @Override
    public final void init(PositionTracker adjuster, ExtractorOutput output, TrackIdSource idGenerator) {
    }

    @Override
    public final void onSeekFinished() {
        ParsableBytes buffer = (ParsableBytes) this.secondary;
        byte[] defaultBytes = ClockUtil.EMPTY_BYTES;
        buffer.resetWith(defaultBytes, defaultBytes.length);
    }

    @Override
    public final SeekResult searchForTimestamp(androidx.media3.extractor.ExtractorInput input, long targetPos) throws java.io.IOException {
        int pesHeaderLength;
        long streamPosition = input.getPosition();
        // The window is capped by the bytes left in the input; for example 10000 bytes remain at
        // position 990000 of 1000000, so 10000 are peeked.
        int length2 = (int) Math.min(20000L, input.getLength() - streamPosition);
        ((ParsableBytes) this.secondary).reset(length2);
        input.peekFully(((ParsableBytes) this.secondary).data, 0, length2);
        int startOffset = -1;
        int dataOffset = -1;
        // This sentinel means no timestamp has been found yet; it also marks the time as unset in
        // the SeekResults returned below.
        long result = -9223372036854775807L;
        while (true) {
            ParsableBytes buffer = (ParsableBytes) this.secondary;
            if (buffer.bytesLeft() < 4) break;
            ParsableBytes buffer2 = (ParsableBytes) this.secondary;
            int startCode = ByteUtils.peekInt(buffer2.data, buffer2.position);
            if (startCode != 442) {
                // Advances one byte at a time so a start code is found at any alignment.
                buffer.skipBytes(1);
                continue;
            }
            ((ParsableBytes) this.secondary).skipBytes(4);
            buffer = (ParsableBytes) this.secondary;
            long scrTimestamp = PsTimestamps.readScr(buffer);
            if (scrTimestamp != -9223372036854775807L) {
                long timeUs = ((PositionTracker) this.primary).toTimeUs(scrTimestamp);
                if (timeUs > targetPos) {
                    if (result == -9223372036854775807L) {
                        // The first timestamp in the window already lies past the target, so this
                        // reports that time together with the window start.
                        return new SeekResult(-1, timeUs, streamPosition);
                    }
                    // An earlier pack was at or before the target and this one is after it, so the
                    // position following the earlier pack's timestamp is returned.
                    long resultPosition = streamPosition + dataOffset;
                    return new SeekResult(0, -9223372036854775807L, resultPosition);
                }
                // Within 100000 time units before the target counts as close enough. For example,
                // with target 5,000,000 a pack at 4,950,000 returns the current position.
                if (100000 + timeUs > targetPos) {
                    long resultPosition = streamPosition + ((ParsableBytes) this.secondary).position;
                    return new SeekResult(0, -9223372036854775807L, resultPosition);
                }
                // Remembers the buffer position after this pack's timestamp and its time as the
                // best result at or before the target.
                dataOffset = ((ParsableBytes) this.secondary).position;
                result = timeUs;
            }
            buffer2 = (ParsableBytes) this.secondary;
            int prevLimit = buffer2.limit;
            // Too few bytes for the rest of the pack header, so jumping to the limit ends the
            // scan.
            if (buffer2.bytesLeft() < 10) {
                ((ParsableBytes) this.secondary).setPosition(prevLimit);
            } else {
                ((ParsableBytes) this.secondary).skipBytes(9);
                // The low three bits of this byte give the number of extra header bytes skipped
                // next.
                pesHeaderLength = ((ParsableBytes) this.secondary).readUnsignedByte() & 7;
                if (((ParsableBytes) this.secondary).bytesLeft() < pesHeaderLength) {
                    ((ParsableBytes) this.secondary).setPosition(prevLimit);
                } else {
                    ((ParsableBytes) this.secondary).skipBytes(pesHeaderLength);
                    if (((ParsableBytes) this.secondary).bytesLeft() >= 4) {
                        buffer = (ParsableBytes) this.secondary;
                        // An optional block with start code 443 follows; its 2-byte length tells
                        // how many bytes to skip past it.
                        if (ByteUtils.peekInt(buffer.data, buffer.position) == 443) {
                            ((ParsableBytes) this.secondary).skipBytes(4);
                            buffer = (ParsableBytes) this.secondary;
                            pesHeaderLength = buffer.readUnsignedShort();
                            if (((ParsableBytes) this.secondary).bytesLeft() < pesHeaderLength) {
                                ((ParsableBytes) this.secondary).setPosition(prevLimit);
                            } else {
                                ((ParsableBytes) this.secondary).skipBytes(pesHeaderLength);
                            }
                        }
                        // Skips following length-prefixed packets whose 4-byte code starts with
                        // the 0x000001 prefix. It stops at codes 442 and 441 or at any value
                        // without that prefix, and clamps each jump to the buffer limit.
                        while (((ParsableBytes) this.secondary).bytesLeft() >= 4) {
                            buffer2 = (ParsableBytes) this.secondary;
                            pesHeaderLength = ByteUtils.peekInt(buffer2.data, buffer2.position);
                            if (pesHeaderLength == 442 || pesHeaderLength == 441 || pesHeaderLength >>> 8 != 1) break;
                            ((ParsableBytes) this.secondary).skipBytes(4);
                            if (((ParsableBytes) this.secondary).bytesLeft() < 2) {
                                ((ParsableBytes) this.secondary).setPosition(prevLimit);
                                break;
                            }
                            pesHeaderLength = ((ParsableBytes) this.secondary).readUnsignedShort();
                            ((ParsableBytes) this.secondary).setPosition(Math.min(((ParsableBytes) this.secondary).limit, (((ParsableBytes) this.secondary).position + pesHeaderLength)));
                        }
                    } else {
                        ((ParsableBytes) this.secondary).setPosition(prevLimit);
                    }
                }
            }
            // Records where this pack's data ends, used as the position if no later pack passes
            // the target.
            startOffset = ((ParsableBytes) this.secondary).position;
        }
        if (result != -9223372036854775807L) {
            // Every timestamp in the window was before the target by more than the margin, so this
            // reports the last time seen and the position after its pack.
            long resultPosition = streamPosition + startOffset;
            return new SeekResult(-2, result, resultPosition);
        }
        return SeekResult.NONE;
    }

    @Override
    public final void onValue(Object obj) {
        String target = (String) obj;
        RequestHost provider = (RequestHost) this.primary;
        ResultSink point = (ResultSink) this.secondary;
        RequestClient client = (RequestClient) provider;
        RequestSpec request = new RequestSpec();
        request.method = "POST";
        request.url = target;
        PendingCall publish = client.newCall(request);
        publish.on("success", new CallListener(1, point));
        publish.on("error", new CallListener(client, 2));
        publish.start();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 5:
                Context context = ((ContextHolder) this.primary).context;
                ServiceConfig config = (ServiceConfig) ((ActivitySplashBinding) this.secondary).provideValue();
                return new ServiceClient(context, config);
            default:
                InteractionLogger vmLogger = new InteractionLogger(26);
                StatsClient statsClient = new StatsClient(25);
                Object repositories = ((InstanceSource) this.primary).get();
                ViewModelBundle viewModelProvider = new ViewModelBundle(vmLogger, statsClient, DispatcherSet.DEFAULT,
                        (Repository) repositories, (InstanceSource) this.secondary);

                return viewModelProvider;
        }
    }

    @Override
    public final ClassDescriptor findClass(ClassKey key) {
        key.getClass();
        TaggedWrapper interaction = (TaggedWrapper) this.primary;
        ClassDataResolver requestHandler = (ClassDataResolver) this.secondary;
        ((MixedUtilities) requestHandler.components().configuration).getClass();
        ClassRecord details = ClassRecords.findClassData(interaction, key, MetadataVersions.DEFAULT);
        if (details == null) {
            return null;
        } else {
            ClassIds.of(details.header).equals(key);
            return requestHandler.resolve(details);
        }
    }

    @Override
    public final List items(Integer numVal) {
        ListSource source = (ListSource) this.primary;
        List list = source.items(null);
        ListCursor cursor = (ListCursor) this.secondary;
        int index = cursor.index;
        if (index < 0) {
            return list;
        } else {
            return CollectionsKt.plus((Collection) SectionItems.build(cursor, numVal, index, cursor.offsetOf(cursor.entries, index)), (Iterable) list);
        }
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        if (query != null) {
            SearchPlaylistEpiActivity activity = (SearchPlaylistEpiActivity) this.secondary;
            EzAppBarSearchPlaylistEpiLayoutBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.hintText.setVisibility(View.GONE);
            activity.searchEpisodes(query, true);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        ((SearchView) this.primary).clearFocus();
        return false;
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        boolean isCompleted = false;
        ShadowParams params = new ShadowParams(16, isCompleted);

        ActivityResultLauncher contractLauncher = ((FragmentActivity) this.primary).getActivityResultRegistry()
            .register("facebook-login", new ResultContract(5), new LauncherCallback(this, 24, params));

        params.launcher = contractLauncher;
        contractLauncher.launch(intent, null);
    }

    public final void addAnimatorListener(ValueAnimator animator) {
        // Kind 22: the shared tracker in secondary listens to the animator, and a new
        // EqualityPolicies(23) is appended to the list in primary for each call.
        EqualityPolicies listener = new EqualityPolicies(23);
        animator.addListener((AnimatorTracker) this.secondary);
        ((ArrayList) this.primary).add(listener);
    }

    public final void addPair(String key, Object value) {
        // String.valueOf turns a null value into "null", so every pair has the key=value form; the
        // builder capacity is the exact pair length.
        String formatted = String.valueOf(value);
        StringBuilder sb = new StringBuilder(key.length() + 1 + formatted.length());
        String pair = sb.append(key).append("=").append(formatted).toString();
        ArrayList params = (ArrayList) this.primary;
        params.add(pair);
    }

    public final void registerCallback(MediaCallback callback) {
        // Kind 3: a null callback is rejected, and a callback already in the set only logs a
        // warning. A new callback gets a Handler, is registered with the framework controller and,
        // under the lock on b, is linked through an extra stub when e.a() is non-null or added to
        // c otherwise.
        if (callback != null) {
            if (!((Set) this.secondary).add(callback)) {
                Log.w("MediaControllerCompat", "the callback has already been registered");
                return;
            }
            // new Handler() binds to the calling thread's Looper, so registration must happen on a
            // thread that has one.
            Handler handler = new Handler();
            callback.setHandler(handler);
            SessionController family = (SessionController) this.primary;
            family.a.registerCallback(callback.frameworkCallback, handler);
            Object varField = family.b;
            synchronized (varField) {
                if (family.e.a() != null) {
                    ExtraCallbackStub stub = new ExtraCallbackStub(callback);
                    family.d.put(callback, stub);
                    callback.extraCallback = stub;
                    try {
                        family.e.a().z(stub);
                        // Posts message 13 through the callback's handler once the stub is
                        // registered; a RemoteException is logged and the method still returns.
                        callback.postToHandler(13, null, null);
                    } catch (RemoteException remoteException) {
                        Log.e("MediaControllerCompat", "Dead object in registerCallback.", remoteException);
                    }
                    return;
                }
                callback.extraCallback = null;
                family.c.add(callback);
                return;
            }
        } else {
            Logger2.throwIllegalArgument("callback must not be null");
        }
    }

    public final void unregisterCallback(MediaCallback callback) {
        // A null callback is rejected, and one that was never registered only logs a warning.
        // Removal is delegated to the controller's b method, and the finally block clears the
        // handler even if that call throws.
        if (callback != null) {
            if (!((Set) this.secondary).remove(callback)) {
                Log.w("MediaControllerCompat", "the callback has never been registered");
                return;
            }
            try {
                ((SessionController) this.primary).b(callback);
            } finally {
                callback.setHandler((Handler) null);
            }
        } else {
            Logger2.throwIllegalArgument("callback must not be null");
        }
    }

    public final void defineMethod(String id, Function1 normalCall) {
        // Runs normalCall against a new builder to collect parameter and return types. It then
        // builds the key as receiver '.' id '(' joined parameter types ')' return type and stores
        // the root node map with the parameter node maps under it. An existing key is replaced.
        Map registry = ((SignatureRegistry) this.secondary).entries;
        TreeBuilder treeBuilder = new TreeBuilder(this, id);
        normalCall.invoke(treeBuilder);
        String receiver = (String) this.primary;
        List params = treeBuilder.entries;

        // sizeOrDefault sets the initial capacity, with 10 as the fallback when the collection
        // size is unknown.
        List paramTypes = new ArrayList(CollectionUtils.sizeOrDefault(params, 10));
        for (Position pos : (List<Position>) params) {
            paramTypes.add((String) pos.first);
        }

        String returnType = (String) treeBuilder.root.first;
        returnType.getClass();
        String signature = receiver + '.' + id + '(' + CollectionUtils.joinToString(paramTypes, "", null, null, TypeMappers.PARAM_TRANSFORM, 30) + ')';
        // Return types longer than one character are wrapped by UrlUtil.wrap with ';' and "L";
        // single-character types are used as they are.
        String formattedReturnType = returnType.length() > 1 ? UrlUtil.wrap(';', "L", returnType) : returnType;
        String methodSignature = signature + formattedReturnType;
        NodeMap actualSignature = (NodeMap) treeBuilder.root.second;

        List fullParamTypes = new ArrayList(CollectionUtils.sizeOrDefault(params, 10));
        for (Position pos : (List<Position>) params) {
            fullParamTypes.add((NodeMap) pos.second);
        }
        registry.put(methodSignature, new MethodSignatureEntry(actualSignature, fullParamTypes));
    }

    public final void writePersistedInstallation(InstallationEntry persistedInstallation) {
        // Writes every field to a temporary file in the files directory and renames it onto the
        // persisted file, so the persisted file is replaced as a whole. A failed rename throws
        // IOException. Serialization and I/O exceptions are caught here, and the method returns
        // normally.
        try {
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.putString("Fid", persistedInstallation.fid);
            analyticsParams.putValue(BundleUtil.ordinalOf(persistedInstallation.registrationStatus), "Status");
            analyticsParams.putString("AuthToken", persistedInstallation.authToken);
            analyticsParams.putString("RefreshToken", persistedInstallation.refreshToken);
            analyticsParams.putLong(persistedInstallation.tokenCreationEpochInSecs, "TokenCreationEpochInSecs");
            analyticsParams.putLong(persistedInstallation.expiresInSecs, "ExpiresInSecs");
            analyticsParams.putString("FisError", persistedInstallation.fisError);
            AppHandle app = (AppHandle) this.secondary;
            app.ensureNotDeleted();
            File temp = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(temp);
            fileOutputStream.write(analyticsParams.toString().getBytes("UTF-8"));
            // The stream is closed before the rename so all bytes are on disk under the temporary
            // name first.
            fileOutputStream.close();
            if (!temp.renameTo(getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (EventParamException | IOException e) {
        }
    }

    public final InstallationEntry readPersistedInstallation() {
        // Reads the whole persisted file in 16384-byte chunks and parses it. A missing or
        // unparsable file behaves like an empty one, so string fields default to null and numeric
        // fields to 0.
        int registrationStatusVal;
        AnalyticsParams analyticsParams;
        ByteArrayOutputStream contentStream = new ByteArrayOutputStream();
        byte[] arrayOfBytes = new byte[16384];

        try (FileInputStream fileInputStream = new FileInputStream(getPersistedInstallationFile())) {
            while (true) {
                int bi = fileInputStream.read(arrayOfBytes, 0, arrayOfBytes.length);
                if (bi >= 0) {
                    contentStream.write(arrayOfBytes, 0, bi);
                } else {
                    analyticsParams = new AnalyticsParams(contentStream.toString());
                    break;
                }
            }
        } catch (IOException | EventParamException e) {
            // a missing or unreadable file yields an empty entry
            analyticsParams = new AnalyticsParams();
        }

        String fid = analyticsParams.optString("Fid", (String) null);
        try {
            registrationStatusVal = analyticsParams.getInt("Status");
        } catch (Exception e) {
            // A missing or non-numeric status defaults to 0, which is the index used for the
            // lookup below.
            registrationStatusVal = 0;
        }
        String authToken = analyticsParams.optString("AuthToken", null);
        String refreshToken = analyticsParams.optString("RefreshToken", null);

        long tokenCreationEpoch;
        try {
            tokenCreationEpoch = analyticsParams.getLong("TokenCreationEpochInSecs");
        } catch (Exception e) {
            tokenCreationEpoch = 0L;
        }

        long expiresInSecs;
        try {
            expiresInSecs = analyticsParams.getLong("ExpiresInSecs");
        } catch (Exception e) {
            expiresInSecs = 0L;
        }

        String fisError = analyticsParams.optString("FisError", null);
        // The stored ordinal indexes an array of five registration status values; the entry found
        // there is what the check below tests.
        int status = BundleUtil.values(5)[registrationStatusVal];

        // A status value of 0 is reported through throwNullParameter, so the entry is only built
        // when the looked-up status is nonzero.
        if (status == 0) {
            ThrowHelpers.throwNullParameter("Null registrationStatus");
            return null;
        } else {
            String missingProperties = status == 0 ? " registrationStatus" : "";
            if (missingProperties.isEmpty()) {
                return new InstallationEntry(fid, status, authToken, refreshToken,
                        expiresInSecs, tokenCreationEpoch, fisError);
            }
            Logger2.throwIllegalState("Missing required properties:".concat(missingProperties));
            return null;
        }
    }

    public final DecodeOptions buildDecodeRequest(DrawableSpec drawableSpec, coil3.size.Size size) {
        // Kind 15: picks the bitmap config, the network cache policy and the scale, and copies the
        // rest of the spec into DecodeOptions. RGB565 is allowed only when the spec allows it,
        // there are no transformations and the chosen config is not ALPHA_8.
        Bitmap.Config config;
        // Transformations need a config from the supported set; any other config is replaced with
        // ARGB_8888.
        if (!drawableSpec.transformations.isEmpty()
                && !ArrayUtils.contains(drawableSpec.config, BitmapConfigs.SUPPORTED)) {
            config = Bitmap.Config.ARGB_8888;
        } else if (!ConfigUtils.isHardware(drawableSpec.config)
                || (!ConfigUtils.isHardware(drawableSpec.config) || drawableSpec.allowHardware)
                && ((HardwareBitmapPolicy) this.secondary).allows(size)) {
            // The spec's config is kept if it is not a hardware config, or if hardware is allowed
            // and the policy in secondary accepts this size. Otherwise ARGB_8888 is used.
            config = drawableSpec.config;
        } else {
            config = Bitmap.Config.ARGB_8888;
        }

        // When the monitor is not connected the network cache policy is forced to 4 instead of the
        // spec's.
        int i = ((MemoryPressureMonitor) this.primary).connected ? drawableSpec.networkCachePolicy : 4;
        // If either dimension equals Radii.INSTANCE the scale becomes 2; only when both dimensions
        // are set is the spec's scale used.
        int i2 = (!size.getWidth().equals(Radii.INSTANCE) && !size.getHeight().equals(Radii.INSTANCE)) ? drawableSpec.scale : 2;
        return new DecodeOptions(drawableSpec.context, config, size, i2, RequestUtils.allowInexactSize(drawableSpec),
                drawableSpec.allowRgb565 && drawableSpec.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8,
                drawableSpec.premultiplied, drawableSpec.diskCacheKey, drawableSpec.headers, drawableSpec.parameters,
                drawableSpec.memoryCachePolicy, drawableSpec.diskCachePolicy, i);
    }
}
