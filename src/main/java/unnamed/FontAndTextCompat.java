/*
 * Gathers several small, unrelated behaviours in one class whose int kind field, fixed at
 * construction, picks the branch that get() and toString() take; no other method reads it. The
 * static helpers build platform typefaces from a family name, a FontWeightSpec and a style, and
 * loadTypefaceFromSource maps a weight to a sans-serif family, falling back to plain sans-serif
 * when the platform returns its default face. normalizeText collapses whitespace, and toUtf8Bytes
 * turns that result into a fixed 128-slot array of byte values. The remaining overrides write or
 * wrap ByteBuffers, hand out empty collections, a zero spacing and a wrapped executor, and place
 * children through SpacingMath.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import androidx.compose.ui.unit.Density;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.google.firebase.annotations.concurrent.Background;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class serves as many interface implementations, and the shared instances below differ only
 * in kind.
 */
public final class FontAndTextCompat  implements  InstanceFactory, HorizontalSpacing, VerticalSpacing, FileAcceptor, ValueProvider2 , ObjectFactory, Transformer2, TypefaceLoader, Resolvable, MetadataSetter, InstanceSupplier {

    public static BitmapProcessor bridge;

    public static SharedFactory factory;

    public static volatile FontAndTextCompat instance;

    /**
     * The static block assigns these shared instances kinds 0, 1, 2, 4, 5, 6, 7, 8, 9 and 10. All
     * of them reach the default branch of get(). Only accessInstance (kind 4) gets a fixed string
     * from toString().
     */
    public static final FontAndTextCompat defaultInstance;
    public static final FontAndTextCompat factoryInstance;
    public static final FontAndTextCompat tagInstance;
    public static final FontAndTextCompat accessInstance;
    public static final FontAndTextCompat textInstance;
    public static final FontAndTextCompat stringInstance;

    public static final FontAndTextCompat mediaInstance;
    public static final FontAndTextCompat listInstance;
    public static final FontAndTextCompat mapInstance;
    public static final FontAndTextCompat setInstance;

    /**
     * The value is read only by get(), where 27 and 28 have their own cases, and by toString(),
     * where 12 and 4 do. Any other value takes the default branches.
     */
    public final int kind;

    /**
     * Kind 11 matches no case, so get() and toString() both take their defaults. The
     * TypeSystemContext built from the binding is not stored.
     */
    public FontAndTextCompat(PeopleItemBinding binding) {
        kind = 0xb;
        new TypeSystemContext(binding);
    }

    /**
     * Joins the parts into a JVM-style member string, owner + "." + name + "(" + parameters + ")"
     * + returnType. For example, owner "java/util/List", name "size", parameters "" and returnType
     * "I" give "java/util/List.size()I". The name is paired with it as a Name identifier.
     */
    public static final MethodSignature createDescriptor(String owner, String name, String parameters, String returnType) {

        ArrayList constants = SignatureTables.entries;
        return new MethodSignature(kotlin.reflect.jvm.internal.impl.name.Name.identifier(name), owner + "." + (name + "(" + parameters + ")" + returnType));
    }

    /**
     * Looks up the class's name in CollectionMappings.readOnlyMap and resolves the mapped FqName
     * through the class's module. Without a mapping it passes the class and two message pieces to
     * JsonTransformer.fail, and returns null if that call returns.
     */
    public static ClassDescriptor toReadOnlyCollection(ClassDescriptor clazz) {
        var kclazz = PredicateUtils.nameOf(clazz);
        String prefix = CollectionMappings.prefix;
        var mapping = (kotlin.reflect.jvm.internal.impl.name.FqName) CollectionMappings.readOnlyMap.get(kclazz);
        if (mapping != null) {
            var roClass = ModuleLookup.from(clazz);
            return roClass.findClass(mapping);
        } else {
            JsonTransformer.fail(clazz, " is not a read-only collection", "Given class ");
            return null;
        }
    }

    /**
     * Style 0, the default weight and a null or empty family form the one case that returns
     * Typeface.DEFAULT as is. Every other case converts weight and style to a platform style
     * first. An empty family then takes the system default face in that style, and a named family
     * is created by name.
     */
    public static Typeface createTypeface(String familyName, FontWeightSpec weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, FontWeightSpec.DEFAULT) && (familyName == null || familyName.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT;
            return typeface;
        }
        final var androidStyle = TypefaceStyles.styleOf(weight, style);
        if (familyName == null || familyName.length() == 0) {
            return Typeface.defaultFromStyle(androidStyle);
        } else {
            return Typeface.create(familyName, androidStyle);
        }
    }

    /**
     * Returns null without touching the file system while ExceptionGuard has this class disabled.
     * The directory under the app's files dir is reused if it exists and created otherwise. A
     * failed mkdirs or any Throwable, which goes to ExceptionGuard.handle, also yields null.
     */
    public static final File getModelDirectory() {
        if (ExceptionGuard.disabled.contains(FontAndTextCompat.class)) {
            return null;
        }
        try {
            final var appContext = AppContextProvider.getContext();
            var file = new File(appContext.getFilesDir(), "facebook_ml/");
            if (file.exists()) {
                return file;
            } else {
                var created = file.mkdirs();
                if (created) {
                    return file;
                } else {
                    return null;
                }
            }
        } catch (Throwable throwable) {
            ExceptionGuard.handle(throwable, FontAndTextCompat.class);
            return null;
        }
    }

    /**
     * Takes the Executor registered under the Background qualifier from the holder and wraps it.
     */
    @Override
    public Object createExecutor(FollowStateHolder holder) {
        Object executor = holder.get(new ClassPairKey(Background.class, Executor.class));
        return new ExecutorWrapper((Executor) executor);
    }

    /**
     * Returns true once the buffer is written to the file. An IOException is logged only when
     * DEBUG (3) is loggable for the tag and turns into false. Other exceptions, such as a failed
     * cast of data, propagate.
     */
    @Override
    public boolean isAccepted(Object data, File file, Options options) {
        ByteBuffer buffer = (ByteBuffer) data;

        try {
            ImageHeaderConstants.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 0x3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }

            return false;
        }
    }

    @Override
    public void setSource(MediaMetadataRetriever retriever, Object data) {
        // The buffer is wrapped in a data source so the retriever reads straight from memory
        // rather than from a file.
        BufferDataSource source = new BufferDataSource((ByteBuffer) data);
        retriever.setDataSource(source);
    }

    /**
     * Each branch calls get() on its flag holder before reading the flag's value.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 27: {
                FeatureFlags.INSTANCE.get();
                Boolean enabled = (Boolean) FeatureFlagValues.booleanFlag.value();
                return enabled;
            }
            case 28: {
                ConfigFlags.INSTANCE.get();
                // The flag is stored as a Long and narrowed with an int cast, which keeps only its
                // low 32 bits.
                return (int) ((Long) ConfigFlagValues.intValueFlag.value()).longValue();
            }
            default: {
                ConfigFlags.INSTANCE.get();
                Long value = (Long) ConfigFlagValues.longValueFlag.value();
                return value;
            }
        }
    }

    @Override
    public Typeface loadTypeface(FontWeightSpec weight, int style) {
        // With a null family, createTypeface picks a system default face styled from the weight
        // and style.
        return createTypeface((String) null, weight, style);
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        // asReadOnlyBuffer gives a view with its own position and limit over the drawable's bytes,
        // so the drawable's buffer is left unchanged.
        ByteBuffer buffer = ((com.bumptech.glide.load.resource.gif.GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        int bufferSize = ImageHeaderConstants.bufferSize;
        ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }

        byte[] bytes;
        // The backing array is reused only when the slice covers it from offset 0 to its full
        // length. Otherwise the bytes are copied.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
            bytes = buffer.array();
        } else {
            // Position 0 is set on a second view, so reading it leaves the first view's position
            // alone. Copying runs from position 0 up to the limit.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }

        return new ByteArrayResource(bytes);
    }

    @Override
    public Typeface loadTypefaceFromSource(FontFamilyName family, FontWeightSpec weight, int style) {
        // The weight is divided by 100 and truncated. Classes 0–1 give thin, 2–3 light, 5 medium
        // and 8–10 black, and every other class gives plain sans-serif. For example, 900 is class
        // 9 (black), 700 is class 7 (sans-serif) and -150 is class -1 (sans-serif).
        int weightClass = weight.weight / 100;
        String familyName;
        if (weightClass >= 0 && weightClass < 2) {
            familyName = "sans-serif-thin";
        } else if (2 <= weightClass && weightClass < 4) {
            familyName = "sans-serif-light";
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                familyName = "sans-serif-medium";
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                familyName = "sans-serif-black";
            } else {
                familyName = "sans-serif";
            }
        } else {
            familyName = "sans-serif";
        }

        Typeface typeface = null;
        if (familyName.length() != 0) {
            Typeface candidate = createTypeface(familyName, weight, style);
            Typeface platformDefault = Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(weight, style));
            // A candidate that equals either system default face for the same style means the
            // platform did not honour the family name. In that case it is dropped and plain
            // sans-serif is used.
            if (!Intrinsics.areEqual(candidate, platformDefault) && !Intrinsics.areEqual(candidate, createTypeface((String) null, weight, style))) {
                typeface = candidate;
            }
        }

        if (typeface == null) {
            return createTypeface("sans-serif", weight, style);
        }

        return typeface;
    }

    /**
     * Returns null when this instance is disabled in ExceptionGuard. A null text throws inside the
     * try, is passed to ExceptionGuard.handle, and also yields null. An empty string comes back as
     * "".
     */
    public String normalizeText(String text) {
        if (ExceptionGuard.disabled.contains(this)) {
            return null;
        }

        try {
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // trims characters up to and including the space from both ends
            while (start <= end) {
                boolean trimmable = CurrentUserKt.compareInts(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!trimmable) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!trimmable) {
                        break;
                    }
                    end--;
                }
            }

            // end + 1 makes the upper bound exclusive. When every character is trimmed, start
            // passes end and the result is "".
            String trimmed = text.subSequence(start, end + 1).toString();
            // Splits on runs of whitespace. Because the ends are already trimmed, no empty piece
            // appears at either end. Joining with single spaces turns "  a \t b\n" into "a b".
            Pattern pattern = Pattern.compile("\\s+");
            StringUtils.checkLimit(0);
            Matcher matcher = pattern.matcher(trimmed);
            List parts;
            // Text with no whitespace becomes a one-element list holding the whole trimmed string.
            if (!matcher.find()) {
                parts = ArrayUtilsKt.listOf(trimmed.toString());
            } else {
                ArrayList found = new ArrayList(10);
                int last = 0;

                // Each match closes the piece that started after the previous match. The text
                // after the last match is added once the loop ends.
                do {
                    found.add(trimmed.subSequence(last, matcher.start()).toString());
                    last = matcher.end();
                } while (matcher.find());

                found.add(trimmed.subSequence(last, trimmed.length()).toString());
                parts = found;
            }

            String joined = TextUtils.join(" ", (String[]) ((Collection) parts).toArray(new String[0]));
            return joined;
        } catch (Throwable e) {
            ExceptionGuard.handle(e, this);
            return null;
        }
    }

    /**
     * Returns null if this instance is disabled. A null result from normalizeText makes getBytes
     * throw, and that is also handled and turned into null.
     */
    public int[] toUtf8Bytes(String text) {
        if (ExceptionGuard.disabled.contains(this)) {
            return null;
        }

        try {
            // The length is fixed at 128. Longer encodings are cut after 128 bytes, and shorter
            // ones are padded with zeros.
            int[] values = new int[128];
            String normalized = this.normalizeText(text);
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = normalized.getBytes(charset);

            for (int i = 0; i < 128; i++) {
                if (i < bytes.length) {
                    // The mask turns signed bytes into 0–255. For "hé" the UTF-8 bytes give 104,
                    // 195 and 169, so (byte) 0xC3 = -61 becomes 195, and slots 3 to 127 stay 0.
                    values[i] = bytes[i] & 0xff;
                } else {
                    values[i] = 0;
                }
            }

            return values;
        } catch (Throwable e) {
            ExceptionGuard.handle(e, this);
            return null;
        }
    }


    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        // The last argument to SpacingMath.distribute is false for Ltr and true for any other
        // direction.
        if (direction == LayoutDirection.Ltr) {
            SpacingMath.distribute(totalSize, sizes, outPositions, false);
        } else {
            SpacingMath.distribute(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public String toString() {
        // Kinds 12 and 4 have fixed names, and every other kind falls back to Object.toString().
        String description = null;
        switch (kind) {
            case 0xc:
                description = "Arrangement#SpaceAround";
                break;
            case 0x4:
                description = "coil.request.NullRequestData";
                break;
            default:
                description = super.toString();
        }

        return description;
    }

    @Override
    public Object resolve(Resolver resolver) {
        // The visitor's result is cast to DateMath, so any other result type throws
        // ClassCastException.
        return (DateMath) resolver.visit(this);
    }

    @Override
    public void placeSpaceAround(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // This is the same call as arrange() with Ltr, so the last argument is false.
        SpacingMath.distribute(totalSize, sizes, outPositions, false);
    }

    @Override
    public Object provideValue() {
        return new ConcurrentSkipListMap();
    }

    public FontAndTextCompat(int kind) {
        this.kind = kind;
    }

    static {
        // Instances are created in declaration order during class initialisation, before any
        // static method can run.
        defaultInstance = new FontAndTextCompat(0);
        factoryInstance = new FontAndTextCompat(1);
        tagInstance = new FontAndTextCompat(2);
        accessInstance = new FontAndTextCompat(4);
        textInstance = new FontAndTextCompat(5);
        stringInstance = new FontAndTextCompat(6);

        mediaInstance = new FontAndTextCompat(7);
        listInstance = new FontAndTextCompat(8);
        mapInstance = new FontAndTextCompat(9);
        setInstance = new FontAndTextCompat(0xa);
    }
}
