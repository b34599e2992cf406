/*
 * A single function object whose behavior is chosen by an integer kind, covering many unrelated
 * one-argument callbacks. These include building storage migrations and coordinators, writing
 * alignment lines, dispatching events, mapping response beans to list keys, describing the JSON
 * element kinds for serialization, formatting map entries, configuring a keyframe animation,
 * clipping a draw and restoring pull-to-refresh state. The constructor used decides afterSend:
 * with the success-callback constructor, invoke ignores both kind and its argument and only runs
 * the callback. Most kinds cast the argument to the type they expect, so passing the wrong type
 * throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.collections.EmptyList;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

import android.content.Context;
import android.view.LayoutInflater;

import ist.giloo.android.data.model.bean.Curator;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.GetRecommendationsForYouResponse;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse;
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse;
import ist.giloo.android.data.model.response.v2.GetTopicHubSpotlightsResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import androidx.datastore.core.okio.OkioStorageKt;
import okio.Path;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CallbackAdapter implements UnaryFunction {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other value
     * falls to the default, which wraps a Map.
     */
    public final int kind;

    /** The analytics send's success callback (0 an event, 1 an ad event), run once the send succeeded. */
    public final SuccessCallback success;
    /**
     * True only when built with a success callback; invoke then returns before reaching the
     * switch.
     */
    public final boolean afterSend;

    /**
     * Kind-only constructor: afterSend stays false, so invoke dispatches on kind.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        this.success = null;
        this.afterSend = false;
    }

    /**
     * Callback constructor: kind is stored, but invoke never reads it because afterSend is true.
     */
    public CallbackAdapter(SuccessCallback success, int kind) {
        this.kind = kind;
        this.success = success;
        this.afterSend = true;
    }

    @Override
    public final Object invoke(Object original) {
        if (this.afterSend) {
            // A null callback is allowed; invoke then does nothing and still returns Unit.
            if (this.success != null) {
                this.success.run();
            }
            return UnitObject.INSTANCE;
        }
        String name;

        switch (this.kind) {
            case 0: {
                Context context = (Context) original;
                // Wraps a migrator built from the Context in a one-element list.
                return ArrayUtilsKt.listOf(new LegacyPrefsMigrator(context));
            }
            case 1: {
                // Records the source's measured width as the width alignment line and 0 as the
                // height alignment line, creating the owner's alignment-line map on first use.
                LayoutAlignmentScope scope = (LayoutAlignmentScope) original;
                AlignmentLine widthLine = CoroutineScopes.WIDTH_LINE;
                LayoutElement measuredElement = scope.source;
                measuredElement.getNodeCoordinator().layoutNode.getMeasurePasses();
                // The measured size is packed into a long with the width in the high 32 bits, so
                // shifting right by 32 and narrowing to int gives the width; e.g. a packed value
                // of (120L << 32) | 48 gives 120.
                float width = (float) ((int) (measuredElement.getMeasuredSize().getPackedValue() >> 32));
                LayoutElement owner = scope.source;
                AlignmentLines alignmentLines = owner.alignmentLines;
                if (alignmentLines == null) {
                    alignmentLines = new AlignmentLines();
                    owner.alignmentLines = alignmentLines;
                }

                alignmentLines.set(widthLine, width);
                AlignmentLine heightLine = CoroutineScopes.HEIGHT_LINE;
                // Read again after the first set, so the map created for the width line is reused
                // rather than replaced.
                AlignmentLines heightLines = owner.alignmentLines;
                if (heightLines == null) {
                    heightLines = new AlignmentLines();
                    owner.alignmentLines = heightLines;
                }

                heightLines.set(heightLine, 0.0F);
                return UnitObject.INSTANCE;
            }
            case 2: {
                // The okio storage's coordinator: one process, keyed by the file's path.
                Path paramNode = (Path) original;
                return OkioStorageKt.createSingleProcessCoordinator(paramNode);
            }
            case 3: {
                // Same handling as kind 18: the event is dispatched with a second argument of 0.
                Events.dispatch((Event) original, 0);
                return UnitObject.INSTANCE;
            }
            case 4: {
                Event error = (Event) original;
                return UnitObject.INSTANCE;
            }
            case 5: {
                ((Parentable) original).getClass();
                throw new ClassCastException();
            }
            case 6: {
                ((Parentable) original).getClass();
                throw new ClassCastException();
            }
            case 7: {
                Wrapper wrapped = (Wrapper) original;
                // Narrows the wrapper to FusedApi when it is one; otherwise returns null instead
                // of throwing.
                return wrapped instanceof FusedApi ? (FusedApi) wrapped : null;
            }
            case 8: {
                Events.flush((Event) original);
                return UnitObject.INSTANCE;
            }
            case 9: {
                File file = (File) original;
                String normalizedFile;
                try {
                    // The canonical path resolves symbolic links and "." or ".." segments, so two
                    // File objects naming the same file give the same path string; an IOException
                    // here is rethrown unchecked because invoke cannot declare it.
                    normalizedFile = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw rethrowUnchecked(e);
                }
                return new ConcurrentGate(normalizedFile);
            }
            case 10: {
                Context context = (Context) original;
                int stable = FilmDetailActivity.$stable;
                // Inflates the layout with no parent, so layout params declared on the layout's
                // root view are not applied.
                return LayoutInflater.from(context).inflate(2131558614, null);
            }
            case 11: {
                Reading reading = (Reading) original;
                int stable = FilmDetailActivity.$stable;
                return reading.getId();
            }
            case 12: {
                EpisodePageResponse.Country country = (EpisodePageResponse.Country) original;
                int stable = FilmDetailActivity.$stable;
                // A null country and a country with a null name both give the empty string.
                if (country != null) {
                    String countryName = country.getName();
                    if (countryName != null) {
                        return countryName;
                    }
                }
                return "";
            }
            case 13: {
                Note note = (Note) original;
                return note.getId();
            }
            case 14: {
                Playlist playlist = (Playlist) original;
                // Every playlist maps to the same constant key.
                return SharedKeys.PLAYLIST;
            }
            case 15: {
                GetRecommendationsForYouResponse epRes = (GetRecommendationsForYouResponse) original;
                return epRes.getId();
            }
            case 16: {
                GetTopicHubSpotlightsResponse item = (GetTopicHubSpotlightsResponse) original;
                return item.getId();
            }
            case 17: {
                GetHomeEpisodesResponse.Item item = (GetHomeEpisodesResponse.Item) original;
                Integer result = item.getId();
                // An item without an id throws NullPointerException here instead of returning a
                // null key.
                Objects.requireNonNull(result);
                return result;
            }
            case 18: {
                Events.dispatch((Event) original, 0);
                return UnitObject.INSTANCE;
            }
            case 19: {
                Throwable throwable = (Throwable) original;
                return UnitObject.INSTANCE;
            }
            case 20: {
                Object lock = ListenerRegistry.lock;
                // Each listener is called with the raw argument in list order while the lock is
                // held, so a listener that blocks keeps the registry locked; the size is read
                // once, before the loop.
                synchronized (lock) {
                    List listeners = ListenerRegistry.listeners;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((UnaryFunction) listeners.get(index)).invoke(original);
                    }
                }

                return UnitObject.INSTANCE;
            }
            case 21: {
                // Declares the five JSON element kinds as elements of the class descriptor, each
                // with its descriptor from a supplier wrapped in AdapterFactory, no annotations
                // and not optional.
                ClassSerialDescriptorBuilder registry = (ClassSerialDescriptorBuilder) original;
                registry.element("JsonPrimitive", new AdapterFactory(new DescriptorSuppliers(27)), EmptyList.INSTANCE, false);
                registry.element("JsonNull", new AdapterFactory(new DescriptorSuppliers(28)), EmptyList.INSTANCE, false);
                registry.element("JsonLiteral", new AdapterFactory(new DescriptorSuppliers(29)), EmptyList.INSTANCE, false);
                registry.element("JsonObject", new AdapterFactory(new JsonDescriptorSuppliers(0)), EmptyList.INSTANCE, false);
                registry.element("JsonArray", new AdapterFactory(new JsonDescriptorSuppliers(1)), EmptyList.INSTANCE, false);
                return UnitObject.INSTANCE;
            }
            case 22: {
                Map.Entry entry = (Map.Entry) original;
                name = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder item = new StringBuilder();
                // Renders one object member as the key written by appendQuoted, a colon, then the
                // value's own string form with no spaces.
                JsonEscapes.appendQuoted(item, name);
                item.append(':');
                item.append(value);
                return item.toString();
            }
            case 23: {
                Map.Entry entry = (Map.Entry) original;
                String valueText;
                // Byte arrays are listed element by element because String.valueOf on an array
                // gives only its type and hash; bytes are signed, so {1, -2} prints as [1, -2].
                // Any other value, including null, goes through String.valueOf.
                if (entry.getValue() instanceof byte[]) {
                    Object rawValue = entry.getValue();
                    byte[] bytes = (byte[]) rawValue;
                    StringBuilder builder = new StringBuilder();
                    builder.append((CharSequence) "[");
                    int count = 0;
                    int index = 0;
                    int length = bytes.length;

                    while (index < length) {
                        int b = bytes[index];
                        ++count;
                        // count is incremented before the check, so a separator goes before every
                        // element except the first.
                        if (count > 1) {
                            builder.append((CharSequence) ", ");
                        }

                        builder.append((CharSequence) String.valueOf(b));
                        ++index;
                    }

                    builder.append((CharSequence) "]");
                    valueText = builder.toString();
                } else {
                    valueText = String.valueOf(entry.getValue());
                }

                // The line starts with two spaces and the key's name, which is then joined to the
                // value text by " = ".
                return BundleUtil.joinWithSeparator(new StringBuilder("  ").append(((KeyHolder) entry.getKey()).name), " = ", valueText);
            }
            case 24: {
                Curator curator = (Curator) original;
                // e.g. user id 42 gives curator_42.
                return "curator_" + curator.getUserId();
            }
            case 25: {
                GetEpisodesResponse.Data data = (GetEpisodesResponse.Data) original;
                Integer id = data.getId();
                Objects.requireNonNull(id);
                return id;
            }
            case 26: {
                // A 6000 ms cycle in four 90-degree steps: each step takes 300 ms and then holds
                // for 1200 ms, e.g. 90 at 300 ms, held until 1500 ms, then 180 at 1800 ms. Linear
                // easing is set explicitly only on the first keyframe.
                KeyframesSpec.KeyframesSpecConfig spec = (KeyframesSpec.KeyframesSpecConfig) original;
                spec.setDurationMillis(6000);
                Float angle = 90.0F;
                spec.with(spec.at(angle, 300), EasingKt.getLinearEasing());
                spec.at(angle, 1500);
                angle = 180.0F;
                spec.at(angle, 1800);
                spec.at(angle, 3000);
                angle = 270.0F;
                spec.at(angle, 3300);
                spec.at(angle, 4500);
                angle = 360.0F;
                spec.at(angle, 4800);
                spec.at(angle, 6000);
                return UnitObject.INSTANCE;
            }
            case 27: {
                // Draws the content clipped to everything below its top edge (DrawScope.clipRect
                // with clip op 1, intersect); the size and clip members have mangled JVM names, so
                // they are called by those names through reflection.
                ContentDrawScope session = (ContentDrawScope) original;
                DrawContext transaction = session.getDrawContext();
                // endTransaction in the finally block runs even when the clip or the draw throws.
                long snapshotId = (Long) Reflect.call(DrawContext.class, transaction, "getSize-NH-jbRc");
                transaction.getCanvas().save();

                try {
                    Reflect.call(DrawTransform.class, transaction.getTransform(), "clipRect-N_I0leg", -3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    session.drawContent();
                } finally {
                    BundleUtil.endTransaction(transaction, snapshotId);
                }

                return UnitObject.INSTANCE;
            }
            case 28: {
                Float value = (Float) original;
                // The pull-to-refresh state restored from its saved distance: a Float animatable
                // (no visibility threshold, default label) behind the state's private constructor.
                return newPullToRefreshState(new Animatable(value, PairConstants.pairOne, null, "Animatable"));
            }
            default:
                Map map = (Map) original;
                return new MapWrapper(map);
        }
    }

    // PullToRefreshStateImpl takes its animatable only through its private constructor, called by
    // its real name through reflection.
    private static PullToRefreshStateImpl newPullToRefreshState(Animatable animatable) {
        try {
            Constructor<PullToRefreshStateImpl> constructor = PullToRefreshStateImpl.class.getDeclaredConstructor(Animatable.class);
            constructor.setAccessible(true);
            return constructor.newInstance(animatable);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a missing constructor or a denied access, becomes an
            // IllegalStateException that carries the cause.
            throw new IllegalStateException(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // checked exception propagates unchanged. The declared return type lets callers write
        // throw rethrowUnchecked(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
