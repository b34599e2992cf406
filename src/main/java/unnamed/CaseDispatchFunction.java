/*
 * Acts as a one-argument Kotlin function whose behavior is fixed by the mode chosen at
 * construction. invoke casts the call argument and the captured payload to the types that mode
 * expects, then runs one branch. Depending on the branch, it reads a value parameter's type,
 * copies layer state into a graphics scope, cancels a pending continuation, computes a type
 * parameter's erased upper bound, bumps a counter, sets up a close button, or logs a failed send.
 * Every branch except the type lookups returns the shared unit object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer;
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import com.minevel.aiqua.sdk.inapp.ui.CloseButton;
import com.minevel.aiqua.sdk.inapp.ui.InAppBadgeView;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class CaseDispatchFunction extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 6 falls to the default branch.
     */
    public final int mode;
    /**
     * Captured value whose type depends on mode; each branch casts it, so a payload that does not
     * match its mode throws ClassCastException.
     */
    public final Object payload;

    public CaseDispatchFunction(int i, Object obj) {
        // Declares arity 1 to the Lambda base, matching Function1.
        super(1);
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        KotlinType abstractValue = null;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                CallableDescriptor descriptor = (CallableDescriptor) obj;
                descriptor.getClass();
                // Uses the payload parameter's index to pick from the argument descriptor's value
                // parameters; an index past the end throws IndexOutOfBoundsException from
                // List.get.
                KotlinType type = descriptor.getValueParameters().get(((ValueParameterDescriptor) obj2).getIndex()).getType();
                type.getClass();
                return type;
            case 1:
                LayerScope scope = (LayerScope) obj;
                LayerState state = (LayerState) obj2;
                scope.setScaleX(state.scaleX);
                scope.setScaleY(state.scaleY);
                scope.setAlpha(state.alpha);
                // Translation X is reset to zero rather than copied from the state.
                scope.setTranslationX(0.0f);
                scope.setTranslationY(state.translationY);
                float f = state.cameraDistance;
                // Camera distance and transform origin are compared before writing, so bits 2048
                // and 4096 are set in changedFlags only on a real change; writing an equal value
                // leaves the flags as they were.
                if (scope.cameraDistance != f) {
                    scope.changedFlags |= 2048;
                    scope.cameraDistance = f;
                }
                long j = state.transformOrigin;
                long j2 = scope.transformOrigin;
                int i2 = OriginDefaults.center;
                if (j2 != j) {
                    scope.changedFlags |= 4096;
                    scope.transformOrigin = j;
                }
                scope.setShape(state.shape);
                scope.setClip(state.clip);
                scope.setShadowColor(state.shadowColor);
                scope.setCompositing(state.compositing);
                return unitObject;
            case 2:
                Throwable th = (Throwable) obj;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj2;
                CancellableContinuation cancellableContinuation = coroutineScope2.continuation;
                // A missing continuation is skipped, so a failure that arrives after the field is
                // cleared does nothing.
                if (cancellableContinuation != null) {
                    cancellableContinuation.cancel(th);
                }
                // Cleared even when already null, so a second failure finds nothing to cancel.
                coroutineScope2.continuation = null;
                return unitObject;
            case 3: {
                // The request is kotlin-reflect's private DataToEraseUpperBound, the payload its
                // TypeParameterUpperBoundEraser.
                TypeParameterDescriptor styleKey = (TypeParameterDescriptor) PrivateFields.read(obj, "typeParameter");
                ErasureTypeAttributes textStyle = (ErasureTypeAttributes) PrivateFields.read(obj, "typeAttr");
                TypeParameterUpperBoundEraser renderer = (TypeParameterUpperBoundEraser) obj2;
                Set<TypeParameterDescriptor> set = textStyle.getVisitedTypeParameters();
                // The erasure is computed only when there is no visited set or the parameter's
                // original is not in it yet; a parameter met again during its own erasure goes to
                // the default type at the end.
                if (set == null || !set.contains(styleKey.getOriginal())) {
                    SimpleType typeface = styleKey.getDefaultType();
                    Objects.requireNonNull(typeface);
                    // Collects the type parameters that appear in the upper bounds of this
                    // parameter's default type, passing the visited set along.
                    Set<TypeParameterDescriptor> linkedHashSet = TypeUtilsKt.extractTypeParametersFromUpperBounds(typeface, set);
                    int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(linkedHashSet, 10));
                    // Sizes the map from mapCapacity of the set size but never below 16, so a
                    // computed capacity of 4 still gives a map of 16.
                    Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    ErasureProjectionComputer projections = (ErasureProjectionComputer) PrivateFields.read(renderer, "projectionComputer");
                    for (TypeParameterDescriptor styleKey2 : linkedHashSet) {
                        // keys already being visited get a cyclic projection instead of recursing
                        TypeProjection projection = (set == null || !set.contains(styleKey2)) ? projections.computeProjection(styleKey2, textStyle, renderer, renderer.getErasedUpperBound(styleKey2, textStyle.withNewVisitedTypeParameter(styleKey))) : TypeUtils.makeStarProjection(styleKey2, textStyle);
                        // Maps each parameter's type constructor to its projection, building the
                        // substitution that is applied to the bounds below.
                        linkedHashMap.put(styleKey2.getTypeConstructor(), projection);
                    }
                    TypeSubstitutor substitution = TypeSubstitutor.create(TypeConstructorSubstitution.createByConstructorsMap(linkedHashMap));
                    List<KotlinType> upperBounds = styleKey.getUpperBounds();
                    Objects.requireNonNull(upperBounds);
                    // The private substitution method is reached by reflection with the same
                    // attributes and returns the substituted bounds as a set.
                    Set<KotlinType> bounds = (Set<KotlinType>) PrivateFields.call(renderer, "substituteErasedUpperBounds", new Class<?>[] {TypeSubstitutor.class, List.class, ErasureTypeAttributes.class}, substitution, upperBounds, textStyle);
                    // An empty set falls back to the default type and a single bound is returned
                    // as is; more than one bound is reported, abstractValue stays null, and null
                    // is returned.
                    if (!bounds.isEmpty()) {
                        if (bounds.size() == 1) {
                            abstractValue = CollectionsKt.first(bounds);
                        } else {
                            Logger2.report("Should only be one computed upper bound if no need to intersect all bounds");
                        }
                    } else {
                        abstractValue = (KotlinType) PrivateFields.call(renderer, "getDefaultType", new Class<?>[] {ErasureTypeAttributes.class}, textStyle);
                    }
                } else {
                    abstractValue = (KotlinType) PrivateFields.call(renderer, "getDefaultType", new Class<?>[] {ErasureTypeAttributes.class}, textStyle);
                }
                return abstractValue;
            }
            case 4:
                ((String) obj).length();
                // Returns the counter's value before the increment, so from 0 successive calls
                // give 0, 1, 2; the string's length is read only so that a null argument throws.
                return ((AtomicInteger) ((LegacySplashScreen) obj2).store).getAndIncrement();
            case 5:
                DescriptorName descriptorName = (DescriptorName) obj;
                descriptorName.getClass();
                // Ignores the name apart from its null check and returns the captured type
                // unchanged.
                return (KotlinType) obj2;
            case 6:
                CloseButton closeButton = (CloseButton) obj;
                closeButton.getClass();
                // Sets the button's drawable, then binds a mode-1 click listener to the captured
                // badge view.
                closeButton.setDrawable(true);
                closeButton.setOnClickListener(new InAppClickListener((InAppBadgeView) obj2, 1));
                return unitObject;
            default:
                ((Throwable) obj).getClass();
                // Reached for mode 7 and any unmatched value; after logging the throwable, the
                // sender's sending flag is set back to false.
                Log2 log2 = Log2.INSTANCE;
                log2.error((Throwable) obj, "Failed to send data to server");
                ((DataSender) obj2).sending = false;
                return unitObject;
        }
    }
}
