/*
 * General holder whose three untyped slots (primary, secondary, tertiary) and one flag mean
 * different things for each constructor. It can act as a broadcast tracker for token or profile
 * changes, an editor for two disk caches, a QR bit-matrix parser, a text reader with one-character
 * lookahead, a cached preference value, a response body with headers, an error reporter, a counter
 * change tracker or a messaging auto-init setting. Most methods cast the slots to the types their
 * matching constructor stored, and any other pairing fails with ClassCastException. The flag marks
 * a one-time state: registered, closed, loaded, mirrored, end of input, dirty or ready.
 */
package unnamed;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.BaseBundle;

import com.bitmovin.analytics.features.errordetails.ErrorDetail;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Subscriber;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.android.volley.Header;

import okio.FileSystem;
import okio.Path;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class SessionHolder {
    /**
     * Any kind other than 11 or 12 takes the constructor's default branch, so 0 selects the matrix
     * form.
     */
    public static final int DEFAULT_KIND = 0;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public boolean flag;
    /** The widget that a token or profile tracker serves (the login button, the profile picture). */
    public Object view;

    /**
     * Kind 12 subscribes to access-token change broadcasts. Kind 11 creates a lock object and two
     * empty lists and sets the flag. Any other kind allocates two matrices and a byte writer.
     */
    public SessionHolder(int kind, boolean flag) {
        switch (kind) {
            case 12:
                SqlDatabaseHelper.checkInitialized();
                ReceiverCallback receiver = new ReceiverCallback(0, this);
                this.primary = receiver;
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(AppContextProvider.getApplicationContext());
                // getClass() is only an explicit null check on the manager.
                manager.getClass();
                this.secondary = manager;
                // The flag records the registration, so the receiver is registered at most once
                // for this holder.
                if (!this.flag) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
                    manager.registerReceiver(receiver, filter);
                    this.flag = true;
                }
                return;
            case 11:
                this.primary = new Object();
                this.tertiary = new ArrayList();
                this.secondary = new ArrayList();
                this.flag = true;
                return;
            default:
                // Sixteen floats each, the size of a 4x4 matrix as android.opengl.Matrix stores
                // it.
                this.primary = new float[16];
                this.secondary = new float[16];
                this.tertiary = new CodedByteWriter(7, false);
                return;
        }
    }

    /**
     * Builds in out a rotation about the Y axis from elements 8 and 10 of src (column-major),
     * dropping every other component. For example, src[10]=3 and src[8]=4 give len 5,
     * out[0]=out[10]=0.6, out[2]=0.8 and out[8]=-0.8.
     */
    public static void setRotationMatrix(float[] out, float[] src) {
        // Identity comes first, so every slot not set below keeps its identity value.
        Matrix.setIdentityM(out, 0);
        float len = (float) Math.sqrt((src[10] * src[10]) + (src[8] * src[8]));
        out[0] = src[10] / len;
        out[2] = src[8] / len;
        out[8] = (-src[8]) / len;
        out[10] = src[10] / len;
    }

    /**
     * Ends the file-cache edit as successful and hands this holder over as the editor being
     * completed.
     */
    public void commit() throws IOException {
        FileDiskCache.completeEdit((FileDiskCache) this.tertiary, this, true);
    }

    /**
     * Closes the path-cache editor once, under the cache's lock. The edit is only completed if the
     * entry still names this holder as its current editor; otherwise the holder is just marked
     * closed. A second call throws.
     */
    public void finish(boolean success) {
        synchronized (((PathDiskCache) this.tertiary)) {
            if (!this.flag) {
                if (CurrentUserKt.equalsOrBothNull(((PathCacheEntry) this.primary).currentEditor, this)) {
                    PathDiskCache.completeEdit((PathDiskCache) this.tertiary, this, success);
                }
                this.flag = true;
                return;
            }
            throw new IllegalStateException("editor is closed");
        }
    }

    /**
     * Shifts bits left one place and sets the new low bit when the module at (x, y) is dark; with
     * the flag set the matrix is read mirrored, swapping x and y. For example, bits 0b101 with a
     * dark module give 0b1011, and with a light one 0b1010.
     */
    public int appendBit(int x, int y, int bits) {
        return this.flag
            ? (((BitMatrix) this.primary).get(y, x) ? (bits << 1) | 1 : bits << 1)
            : (((BitMatrix) this.primary).get(x, y) ? (bits << 1) | 1 : bits << 1);
    }

    /**
     * Reads exactly text.length() chars into the char[] in secondary, which must be at least that
     * long, and fails when fewer arrive or they differ. It then peeks the next char. A following
     * char outside validAfter is only reported, not thrown, and end of input (null) is always
     * accepted.
     */
    public void expectText(String text, Set<Character> validAfter) throws IOException, TextFormatException {
        // Null check on validAfter before anything is read.
        validAfter.getClass();
        int len = text.length();
        char[] srcBuffer = (char[]) this.secondary;
        if (((StringReader) this.primary).read(srcBuffer, 0, len) != len) {
            throw new TextFormatException("Premature end of data");
        }
        if (!new String(srcBuffer, 0, len).equals(text)) {
            throw new TextFormatException("Expected text ".concat(text));
        }
        Character next = nextChar();
        if (next != null && !validAfter.contains(next)) {
            Logger4.reportUnexpected("Expected text in ", validAfter);
        }
    }

    /**
     * Returns the path of file index for writing and marks that index in the written flags. The
     * index must be 0 or 1, the size of the flags array from the path-cache constructor. A missing
     * file is created empty first, and a closed editor throws.
     */
    public Path getEntry(int index) {
        synchronized (((PathDiskCache) this.tertiary)) {
            if (!this.flag) {
                ((boolean[]) this.secondary)[index] = true;
                Path entry = ((PathCacheEntry) this.primary).files.get(index);
                PathDiskCache cache = (PathDiskCache) this.tertiary;
                FileSystem resolver = cache.fileSystem;
                try {
                    if (!resolver.exists(entry)) {
                        // Opening a non-appending sink and closing it at once leaves an empty
                        // file.
                        kotlin.io.CloseableKt.closeFinally(resolver.sink(entry, false), null);
                    }
                } catch (java.io.IOException e) {
                    // okio declares its I/O failures; this path hands them on unchecked.
                    throw new java.io.UncheckedIOException(e);
                }
                return entry;
            }
            throw new IllegalStateException("editor is closed");
        }
    }

    /**
     * Only the entry's current editor may get the file; any other holder gets
     * IllegalStateException. For an entry not yet readable, value 0 is marked as written, and the
     * file-cache constructor allocates those flags only for unreadable entries.
     */
    public File getFile() {
        synchronized (((FileDiskCache) this.tertiary)) {
            FileCacheEntry entry = (FileCacheEntry) this.primary;
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    ((boolean[]) this.secondary)[0] = true;
                }
                File file = entry.files[0];
                // Recreates the cache directory if it is gone, so the returned file has a parent
                // to be written into.
                if (!((FileDiskCache) this.tertiary).directory.exists()) {
                    ((FileDiskCache) this.tertiary).directory.mkdirs();
                }
                return file;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Compares each counter in primary against the last active state in secondary. For each index
     * it writes into tertiary 1 (became active, count above 0), 2 (became inactive) or 0
     * (unchanged), then stores the new state. It works only while the flag marks pending changes,
     * then clears it; otherwise it returns null. For example, counts {3, 0} with last states
     * {false, true} give {1, 2}.
     */
    public int[] diffAndReset() throws CloneNotSupportedException {
        synchronized (this) {
            if (this.flag) {
                int i = 0;
                for (long value : (long[]) this.primary) {
                    int next = i + 1;
                    boolean active = value > 0;
                    boolean[] lastActive = (boolean[]) this.secondary;
                    boolean wasActive = lastActive[i];
                    int[] changes = (int[]) this.tertiary;
                    if (active != wasActive) {
                        changes[i] = active ? 1 : 2;
                    } else {
                        changes[i] = 0;
                    }
                    lastActive[i] = active;
                    i = next;
                }
                this.flag = false;
                // A clone, so callers cannot alter the array that is reused on the next call.
                return ((int[]) this.tertiary).clone();
            }
            return null;
        }
    }

    /**
     * Runs once per holder, because the flag is set after the first call whatever was found.
     */
    public synchronized void initialize() {
        if (this.flag) {
            return;
        }
        // secondary holds the explicit auto-init setting. Only when neither preferences nor
        // manifest supply one does the holder listen for data-collection default changes.
        if ((this.secondary = readAutoInitMetadata()) == null) {
            // Once data collection is turned on by default, an enabled auto-init fetches the token.
            EventHandler<DataCollectionDefaultChange> callback = event -> {
                if (isAutoInitEnabled()) {
                    FirebaseMessaging.getInstance().getToken();
                }
            };
            Subscriber bus = (Subscriber) this.primary;
            bus.subscribe(DataCollectionDefaultChange.class, callback);
        }
        this.flag = true;
    }

    public synchronized boolean isAutoInitEnabled() {
        // Java monitors are reentrant, so this nested synchronized call does not block.
        initialize();
        Boolean enabled = (Boolean) this.secondary;
        // With no explicit setting, the app's data-collection default decides.
        return enabled != null ? enabled.booleanValue() : FirebaseApp.getInstance().isDataCollectionDefaultEnabled();
    }

    /**
     * primary must be non-null. In the kind-11 form it is a plain Object that serves only as this
     * lock.
     */
    public boolean isActive() {
        boolean active;
        synchronized (this.primary) {
            active = this.flag;
        }
        return active;
    }

    /**
     * Leaves all slots null and the flag false.
     */
    public SessionHolder() {
    }

    /**
     * The QR matrix reader's remask: flips back the modules that decoding unmasked with the read
     * format's data mask, so the matrix can be read again (mirrored). Nothing to undo without a
     * format read.
     */
    public void reset() {
        FormatInfo formatInfo = (FormatInfo) this.tertiary;
        if (formatInfo == null) {
            return;
        }
        BitMatrix bitMatrix = (BitMatrix) this.primary;
        int mask = FormatInfo.MASK_PATTERNS[formatInfo.dataMask];
        int dimension = bitMatrix.getHeight();
        for (int row = 0; row < dimension; row++) {
            for (int column = 0; column < dimension; column++) {
                // flip toggles a module, so applying the same mask twice restores the earlier
                // bits.
                if (DisplayUtils.matchesDitherPattern(mask, row, column)) {
                    bitMatrix.flip(column, row);
                }
            }
        }
    }

    /**
     * Stores the URI, two strings and the flag as given.
     */
    public SessionHolder(Uri uri, String first, String second, boolean flag, boolean unused) {
        this.primary = uri;
        this.secondary = first;
        this.tertiary = second;
        this.flag = flag;
    }

    /**
     * Profile tracker that registers like the kind-12 path, but with receiver kind 10 and the
     * profile-changed action; the widget goes into tertiary.
     */
    public SessionHolder(ProfilePictureView profilePictureView) {
        this.tertiary = profilePictureView;
        SqlDatabaseHelper.checkInitialized();
        ReceiverCallback receiver = new ReceiverCallback(10, this);
        this.primary = receiver;
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(AppContextProvider.getApplicationContext());
        manager.getClass();
        this.secondary = manager;
        // A fresh instance has the flag false, so registration always happens here.
        if (this.flag) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
        manager.registerReceiver(receiver, filter);
        this.flag = true;
    }

    /**
     * Preference-backed string stored under key; the value itself is read lazily by loadValue.
     */
    public SessionHolder(PreferenceStore store, String key) {
        this.tertiary = store;
        GeneralUtils.checkNotEmpty(key);
        this.primary = key;
    }

    /**
     * Peeks one char, keeping the lookahead in tertiary. The char stays there, so repeated calls
     * return the same char. Once read() returns -1, the flag marks end of input and every later
     * call returns null.
     */
    public Character nextChar() {
        try {
            if (((Character) this.tertiary) == null && !this.flag) {
                int read = ((StringReader) this.primary).read();
                if (read == -1) {
                    this.flag = true;
                } else {
                    this.tertiary = Character.valueOf((char) read);
                }
            }
            if (!this.flag) {
                return (Character) this.tertiary;
            }
            return null;
        } catch (Throwable thrown) {
            // A checked IOException from read is rethrown as is, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A stored auto_init preference takes priority; otherwise the manifest meta-data flag is used.
     * The result is null when neither exists, the package manager is missing or the package is not
     * found.
     */
    public Boolean readAutoInitMetadata() {
        FirebaseApp app = FirebaseApp.getInstance();
        Context context = app.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA, which is needed for
                // applicationInfo.metaData to be filled.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Reads the two 15-bit copies of the QR format information and caches the decoded result in
     * tertiary. Copy one comes from around the top-left finder: row 8 columns 0–5, then (7,8),
     * (8,8) and (8,7), then column 8 rows 5 up to 0. Copy two is column 8 from the bottom seven
     * rows upward, then row 8 across the last eight columns.
     */
    public FormatInfo readFormatInfo() throws FormatException {
        FormatInfo formatInfo = (FormatInfo) this.tertiary;
        if (formatInfo != null) {
            return formatInfo;
        }
        int formatInfoBits1 = 0;
        for (int x = 0; x < 6; x++) {
            formatInfoBits1 = appendBit(x, 8, formatInfoBits1);
        }
        int formatInfoBits13 = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, formatInfoBits1)));
        for (int y2 = 5; y2 >= 0; y2--) {
            formatInfoBits13 = appendBit(8, y2, formatInfoBits13);
        }
        int dimension = ((BitMatrix) this.primary).getHeight();
        int formatInfoBits2 = 0;
        for (int y3 = dimension - 1; y3 >= dimension - 7; y3--) {
            formatInfoBits2 = appendBit(8, y3, formatInfoBits2);
        }
        for (int x2 = dimension - 8; x2 < dimension; x2++) {
            formatInfoBits2 = appendBit(x2, 8, formatInfoBits2);
        }
        FormatInfo formatInfo2 = FormatInfo.decode(formatInfoBits13, formatInfoBits2);
        if (formatInfo2 == null) {
            // Retry with both copies XOR-ed with the mask 0x5412.
            formatInfo2 = FormatInfo.decode(formatInfoBits13 ^ 21522, formatInfoBits2 ^ 21522);
        }
        // A failed decode stores null, so the next call reads the matrix again; only a successful
        // result is reused.
        this.tertiary = formatInfo2;
        if (formatInfo2 != null) {
            return formatInfo2;
        }
        throw FormatException.getFormatInstance();
    }

    /**
     * Derives the version from the side length, where dimension = 17 + 4 × version, so 45 modules
     * give (45-17)/4 = 7. Versions up to 6 carry no version block and are returned directly
     * without caching. Larger ones read the 18-bit block near the top-right corner; if it fails to
     * decode or disagrees with the size, the copy near the bottom-left is tried. If neither
     * matches, it throws.
     */
    public QrVersion readVersion() throws FormatException {
        QrVersion version = (QrVersion) this.secondary;
        if (version != null) {
            return version;
        }
        BitMatrix bitMatrix = (BitMatrix) this.primary;
        int dimension = bitMatrix.getHeight();
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            return QrVersion.forNumber(provisionalVersion);
        }
        int versionBitsB = 0;
        int versionBitsA = 0;
        for (int y = 5; y >= 0; y--) {
            for (int x = dimension - 9; x >= dimension - 11; x--) {
                versionBitsA = appendBit(x, y, versionBitsA);
            }
        }
        QrVersion theParsedVersion = QrVersion.decode(versionBitsA);
        if (theParsedVersion == null || theParsedVersion.number * 4 + 17 != dimension) {
            for (int x2 = 5; x2 >= 0; x2--) {
                for (int y2 = dimension - 9; y2 >= dimension - 11; y2--) {
                    versionBitsB = appendBit(x2, y2, versionBitsB);
                }
            }
            QrVersion theParsedVersion2 = QrVersion.decode(versionBitsB);
            if (theParsedVersion2 != null && theParsedVersion2.number * 4 + 17 == dimension) {
                this.secondary = theParsedVersion2;
                return theParsedVersion2;
            }
            throw FormatException.getFormatInstance();
        }
        this.secondary = theParsedVersion;
        return theParsedVersion;
    }

    /**
     * Flips the same modules as reset in the same pattern, and does nothing until readFormatInfo
     * has stored a format.
     */
    public void applyMask() {
        if (((FormatInfo) this.tertiary) != null) {
            int[] masks = FormatInfo.MASK_PATTERNS;
            int mask = masks[((FormatInfo) this.tertiary).dataMask];
            BitMatrix bitMatrix = (BitMatrix) this.primary;
            int dimension = bitMatrix.getHeight();
            for (int y = 0; y < dimension; y++) {
                for (int x = 0; x < dimension; x++) {
                    if (DisplayUtils.matchesDitherPattern(mask, y, x)) {
                        bitMatrix.flip(x, y);
                    }
                }
            }
        }
    }

    /**
     * Trims the detail to a size limit, then sends it as JSON when the flag marks the sender
     * ready, or queues it in tertiary otherwise. Codes 2100–2105 inclusive keep up to 4500; any
     * other code, or no code, keeps 2000. For example, 2103 gets 4500 and 2106 gets 2000.
     */
    public void report(ErrorDetail errorDetail) {
        errorDetail.getClass();
        if (errorDetail.getCode() == null || errorDetail.getCode().intValue() < 2100 || errorDetail.getCode().intValue() > 2105) {
            errorDetail = LifecycleScopes2.limitSize(errorDetail, 2000);
        } else {
            errorDetail = LifecycleScopes2.limitSize(errorDetail, 4500);
        }
        // A null result from limitSize is sent as a null body, or queued as null, rather than
        // skipped.
        if (this.flag) {
            ((ErrorDetailSender) this.primary).send((String) this.secondary, errorDetail != null ? new com.google.gson.Gson().toJson(errorDetail) : null, null, false);
        } else {
            ((LinkedList) this.tertiary).add(errorDetail);
        }
    }

    /**
     * File-cache editor that allocates written flags, one per value, only when the entry is not
     * yet readable.
     */
    public SessionHolder(FileDiskCache cache, FileCacheEntry entry) {
        this.tertiary = cache;
        this.primary = entry;
        this.secondary = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Reads the preference once and caches it in secondary, null when absent. The flag marks it
     * loaded, so later calls skip the read even when the value was null.
     */
    public String loadValue() {
        if (!this.flag) {
            this.flag = true;
            this.secondary = ((PreferenceStore) this.tertiary).getPreferences().getString((String) this.primary, null);
        }
        return (String) this.secondary;
    }

    /**
     * Each factory wraps a named value with this holder as the first argument, and each value type
     * gets its own trailing code.
     */
    public StoredFlag createLongEntry(long value, String name) {
        return new StoredFlag(this, name, Long.valueOf(value), 0);
    }

    public StoredFlag createStringEntry(String name, String value) {
        return new StoredFlag(this, name, value, 3);
    }

    public StoredFlag createBooleanEntry(String name, boolean value) {
        return new StoredFlag(this, name, Boolean.valueOf(value), 2);
    }

    /**
     * apply() writes to storage in the background, while the cached copy in secondary is updated
     * at once.
     */
    public void putValue(String value) {
        SharedPreferences.Editor edit = ((PreferenceStore) this.tertiary).getPreferences().edit();
        edit.putString((String) this.primary, value);
        edit.apply();
        this.secondary = value;
    }

    /**
     * Target goes in primary and callback in secondary, with tertiary empty.
     */
    public SessionHolder(Object target, PendingCallback callback) {
        this.flag = false;
        this.primary = target;
        this.secondary = callback;
        this.tertiary = null;
    }

    /**
     * Failure form that keeps only the error, in tertiary.
     */
    public SessionHolder(FetchError fetchError) {
        this.flag = false;
        this.primary = null;
        this.secondary = null;
        this.tertiary = fetchError;
    }

    /**
     * Response form built from a header list, with a case-insensitive name-to-value map. For a
     * repeated name the later header wins in the map, while the read-only list view keeps all of
     * them. A null list gives a null map and list, and an empty list gives an empty map.
     */
    public SessionHolder(byte[] body, boolean flag, List<Header> list) {
        Map<String, String> treeMap;
        if (list == null) {
            treeMap = null;
        } else if (list.isEmpty()) {
            treeMap = Collections.emptyMap();
        } else {
            treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Header header : list) {
                treeMap.put(header.getName(), header.getValue());
            }
        }
        this.primary = body;
        this.secondary = treeMap;
        this.tertiary = list == null ? null : Collections.unmodifiableList(list);
        this.flag = flag;
    }

    /**
     * Response form built from a map: each entry becomes a Header in the map's iteration order,
     * the map is stored as given and the flag is false.
     */
    public SessionHolder(byte[] body, Map<String, String> map) {
        List<Header> list;
        if (map == null) {
            list = null;
        } else if (map.isEmpty()) {
            list = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                arrayList.add(new Header(entry.getKey(), entry.getValue()));
            }
            list = arrayList;
        }
        this.primary = body;
        this.secondary = map;
        this.tertiary = list == null ? null : Collections.unmodifiableList(list);
        this.flag = false;
    }

    /**
     * Login-button tracker that reuses the kind-12 token registration and puts the button in
     * tertiary.
     */
    public SessionHolder(LoginButton loginButton) {
        this(12, false);
        this.tertiary = loginButton;
    }

    /**
     * Stores every part as given and only wraps the list in a read-only view; the map and the list
     * are not checked against each other.
     */
    public SessionHolder(byte[] body, Map<String, String> map, List<Header> list, boolean flag) {
        this.primary = body;
        this.secondary = map;
        this.tertiary = list == null ? null : Collections.unmodifiableList(list);
        this.flag = flag;
    }

    /**
     * Path-cache editor with two written flags, matching indexes 0 and 1 in getEntry.
     */
    public SessionHolder(PathDiskCache cache, PathCacheEntry entry) {
        this.tertiary = cache;
        this.primary = entry;
        this.secondary = new boolean[2];
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(e), and the method itself never
        // returns.
        throw (T) thrown;
    }
}
