/*
 * Prebuilt instances that each implement many small interfaces at once: file-descriptor open and
 * close, an executor-backed factory, settings reads, byte-range copying, a profile response
 * handler, a top-packed arrangement, epoch-day date reading and a media DRM whose key and session
 * operations throw. The methods share no state beyond the final kind, so they can be called in any
 * order. The static Mode fields hold the instances, with kinds 1 to 10.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import android.media.MediaDrmException;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Most methods ignore kind. get (the settings read) and toString branch on it, and the media DRM methods
 * either throw or do nothing.
 */
public final class FieldDescriptors implements FileOpener, ComponentFactory, ObjectIterableProvider, SharingStrategy, ByteRangeCopier, FloatSource, ValueProvider2, MediaDrmBridge, PositionMapper, ResponseCallback, VerticalArrangement, DateQuery, LifecycleHook, Supplier {
    /**
     * Set once at construction. The prebuilt kinds 1 to 10 match no case in get or toString, so
     * those instances take the default branches.
     */
    public final int kind;

    public FieldDescriptors(int kind) {
        this.kind = kind;
    }


    public static final FieldDescriptors ModeOne = new FieldDescriptors(1);
    public static final FieldDescriptors ModeTwo = new FieldDescriptors(2);
    public static final FieldDescriptors ModeThree = new FieldDescriptors(3);
    public static final FieldDescriptors ModeFour = new FieldDescriptors(4);
    public static final FieldDescriptors ModeFive = new FieldDescriptors(5);
    /**
     * equals is not overridden, so this compares unequal to ModeFive even though the kind is the
     * same.
     */
    public static final FieldDescriptors ModeFiveAlt = new FieldDescriptors(5); // distinct instance
    public static final FieldDescriptors ModeSix = new FieldDescriptors(6);
    public static final FieldDescriptors ModeSeven = new FieldDescriptors(7);
    public static final FieldDescriptors ModeEight = new FieldDescriptors(8);
    public static final FieldDescriptors ModeNine = new FieldDescriptors(9);
    public static final FieldDescriptors ModeTen = new FieldDescriptors(10);



    @Override
    public boolean rejectSignedMessage(final String reason, final byte[] detail) {
        throw new IllegalStateException();
    }


    /**
     * Expects an object from openDescriptor; anything other than a ParcelFileDescriptor fails the
     * cast with ClassCastException.
     */
    @Override
    public void closeDescriptor(Object fd) throws IOException {
        ((ParcelFileDescriptor) fd).close();
    }

    /**
     * Looks up the Executor registered under the ExecutorQualifier and Executor class pair.
     * getClass throws NullPointerException when none is found, before the cast and the wrapping.
     */
    @Override
    public Object create(FollowStateHolder holder) {
        Object executor = holder.get(new ClassPairKey(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return new ExecutorWrapper((Executor) executor);
    }


    /**
     * Each branch reads a settings entry after getting its holder instance, and getClass turns a
     * null setting into NullPointerException, so null is never returned. Kinds 27 and 28 yield
     * Booleans; every other kind, including the prebuilt ones, falls to the Long read.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 27: {
                BooleanSettingsHolder.instance.get();
                Boolean boolValue = (Boolean) BooleanSettingKey.entry.read();
                boolValue.getClass();
                return boolValue;
            }
            case 28: {
                FlagSettingsHolder.instance.get();
                Boolean boolValue = (Boolean) FlagSettingKey.entry.read();
                boolValue.getClass();
                return boolValue;
            }
            default: {
                StringSettingsHolder.instance.get();
                Long longValue = (Long) StringSettingKey.entry.read();
                longValue.getClass();
                return longValue;
            }
        }
    }


    @Override
    public Class getDescriptorClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public float getDefaultFloat() {
        return 0.0f;
    }

    /**
     * The copy ends at offset + length and is zero-padded past the end of source, so 4 bytes with
     * offset 2 and length 4 gives two bytes then two zeros; a negative offset or length throws.
     */
    @Override
    public byte[] copyRange(byte[] source, int offset, int length) {
        return Arrays.copyOfRange(source, offset, offset + length);
    }


    @Override
    public Flow createSessionRequest(final SubscriptionCountFlow scope) {
        return new TaggedWrapper(28, new SuspendBlockRunner(scope, null, 13));
    }

    /**
     * A null response leaves uidStr null, so the method logs and returns before any other read.
     * Otherwise the fields are read with empty defaults, except the picture, whose default is
     * null.
     */
    @Override
    public void onResponse(final AnalyticsParams response) {
        String uidStr = null;
        if (response != null) {
            uidStr = response.getString("id", "");
        }

        if (uidStr == null) {
            Log.w("k76", "No user ID returned on Me request");
            return;
        }

        // Link and picture become Uri values only when their strings are non-null; the new profile
        // is then set with true as the second argument.
        String profileLinkStr = response.getString("link", "");
        String profilePictureStr = response.getString("profile_picture", null);

        final UserProfile profile = new UserProfile(
                uidStr,
                response.getString("first_name", ""),
                response.getString("middle_name", ""),
                response.getString("last_name", ""),
                response.getString("name", ""),
                (profileLinkStr != null) ? Uri.parse(profileLinkStr) : null,
                (profilePictureStr != null) ? Uri.parse(profilePictureStr) : null
        );

        ProfileManager.Companion.getInstance().setCurrentProfile(profile, true);
    }

    @Override
    public Map parseKeyStatus(final byte[] responseData) {
        throw new IllegalStateException();
    }

    @Override
    public void doNothing() {
    }


    /**
     * The argument must be a DeclarationBase or the cast throws; the result is its container's
     * elements.
     */
    @Override
    public Iterable asIterable(final Object wrappedObject) {
        final DeclarationBase typedObject = (DeclarationBase) wrappedObject;
        final KProperty[] properties = PropertyTable.properties;
        return typedObject.getContainer().getElements();
    }

    @Override
    public void onError(final AppException exception) {
        Log.e("k76", "Got unexpected exception: " + exception);
    }

    @Override
    public CryptoSession newCryptoSession() {
        throw new IllegalStateException();
    }


    @Override
    public KeyRequest createKeyRequest(final byte[] initData) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    /**
     * Opens the file as a ParcelFileDescriptor with the given raw mode flags, and throws
     * FileNotFoundException when the file cannot be opened; closeDescriptor and getDescriptorClass
     * match this type.
     */
    @Override
    public Object openDescriptor(File original) throws FileNotFoundException {
        return ParcelFileDescriptor.open(original, 268435456);
    }

    @Override
    public void restoreKeys(final byte[] sessionId, final byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void closeSession(final byte[] sessionId) {
    }

    @Override
    public void setListener(final ComponentAdapter listener) {
    }

    @Override
    public void resetState() {
    }

    @Override
    public void release() {
    }


    @Override
    public byte[] provideKeyResponse(final byte[] sessionId, final byte[] response) {
        throw new IllegalStateException();
    }


    @Override
    public void removeKeys(final byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 12:
                return "Arrangement#Top";
            case 23:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    @Override
    public int getCapability() {
        return 1;
    }



    @Override
    public void onKeyChange(final byte[] sessionId, final SessionProperty propertyValue) {
    }

    @Override
    public ProvisionRequest getProvisionRequest(final byte[] initData, final List optionalParams, final int requestType, final HashMap optionalData) {
        throw new IllegalStateException();
    }

    /**
     * Packs elements from position 0 with no gaps and ignores density and totalSize: sizes 10, 20
     * and 5 give starts 0, 10 and 30. outPosition must be at least sizes.length long.
     */
    @Override
    public void computePrefixOffsets(final Density density, final int totalSize, final int[] sizes, final int[] outPosition) {
        int runningTotal = 0;
        int elementCount = 0;
        for (final int elementSize : sizes) {
            outPosition[elementCount] = runningTotal;
            runningTotal += elementSize;
            elementCount++;
        }
    }

    /**
     * Each call returns a new, empty, insertion-ordered map.
     */
    @Override
    public Object provideValue() {
        return new LinkedHashMap();
    }

    @Override
    public int identityPosition(final TextLine line, final int position) {
        return position;
    }

    /**
     * Returns a LocalDate from the accessor's epoch-day field, or null when the accessor does not
     * support that field.
     */
    @Override
    public Object readEpochDate(final TemporalAccessor accessor) {
        final ChronoField field = ChronoField.EPOCH_DAY;
        if (accessor.isSupported(field)) {
            return LocalDate.ofEpochDay(accessor.getLong(field));
        } else {
            return null;
        }
    }

}
