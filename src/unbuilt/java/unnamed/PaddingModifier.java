/*
 * A Compose layout modifier that insets its child by padding. It keeps the base padding and two
 * state flows that start out holding it. registerCallback resolves ambient insets through the
 * resolver and stores the padding combined with them, together with a difference of the two.
 * measure reads the current combined padding, shrinks the constraints by it, measures the child,
 * grows the result by the padding within the constraints and places the child at the left and top
 * offsets. Equality and hashing use only the base padding, so two instances with equal padding are
 * equal whatever their resolved state.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class PaddingModifier implements MeasuringModifier, ListenerRegistry2, ServiceCallback
{
    /**
     * Starts as the base padding; after registerCallback it holds an InsetsDifference built from
     * the ambient insets and the base padding.
     */
    public final MutableStateFlow resolvedDirection;
    /**
     * This is what measure reads: before registerCallback it is the base padding alone, and
     * afterwards it is the base padding combined with the ambient insets.
     */
    public final MutableStateFlow resolvedPadding;

    public final InsetValues paddingValues;

    public PaddingModifier(InsetValues paddingValues)
    {
        this.paddingValues = paddingValues;
        this.resolvedPadding = StateFlowKt.MutableStateFlow(this.paddingValues);
        this.resolvedDirection = StateFlowKt.MutableStateFlow(this.paddingValues);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int size)
    {
        return Analytics.defaultMaxIntrinsicWidth((MeasuringModifier)this, scope, child, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, MeasurableChild child, long constraints)
    {
        MutableStateFlow padding = this.resolvedPadding;
        // Left and right padding are resolved with the scope's layout direction, while top and
        // bottom are not.
        int left = ((InsetValues)padding.getValue()).leftPadding(scope, scope.getLayoutDirection());
        int top = ((InsetValues)padding.getValue()).topPadding(scope);
        int right = ((InsetValues)padding.getValue()).rightPadding(scope, scope.getLayoutDirection());
        int bottom = ((InsetValues)padding.getValue()).bottomPadding(scope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The constraints are offset by the negative padding totals; for example, a maximum width
        // of 100 with 8 on each side lets the child be at most 84 wide.
        Placeable placeable = child.measure(ConstraintsUtil.offset(-horizontal, -vertical, constraints));
        int placeableWidth = placeable.width;
        int placeableHeight = placeable.height;
        // The padding is added back and the total is clamped into the constraints, so an 84-wide
        // child with 16 of horizontal padding gives a width of 100.
        int width = ConstraintsUtil.constrainWidth(horizontal + placeableWidth, constraints);
        int height = ConstraintsUtil.constrainHeight(vertical + placeableHeight, constraints);
        // The placement block is given the child with the left and top padding, so the child is
        // placed inside the padding.
        PlacementBlock placement = new PlacementBlock(placeable, left, top, 0);
        // The layout reports no alignment lines.
        return scope.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int size)
    {
        return Analytics.defaultMinIntrinsicWidth((MeasuringModifier)this, scope, child, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int size)
    {
        return Analytics.defaultMaxIntrinsicHeight((MeasuringModifier)this, scope, child, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int size)
    {
        return Analytics.defaultMinIntrinsicHeight((MeasuringModifier)this, scope, child, size);
    }

    @Override
    public final void registerCallback(Resolver2 resolver)
    {
        // The ambient insets are looked up under the DEFAULT_FORMAT key.
        InsetValues ambient = (InsetValues)resolver.resolve(DefaultFormatHolder.DEFAULT_FORMAT);
        CombinedInsets combined = new CombinedInsets(this.paddingValues, ambient);
        this.resolvedPadding.setValue(combined);
        InsetsDifference difference = new InsetsDifference(ambient, this.paddingValues);
        this.resolvedDirection.setValue(difference);
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else if(other instanceof PaddingModifier)
        {
            return Intrinsics.areEqual(((PaddingModifier)other).paddingValues, this.paddingValues);
        }
        else return false;
    }

    @Override
    public final boolean any(Function1 predicate)
    {
        // The modifier is a single element, so any and all both reduce to testing the predicate on
        // this object.
        return ((Boolean)predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial)
    {
        // The operation is applied exactly once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final int hashCode()
    {
        return this.paddingValues.hashCode();
    }

    @Override
    public final Modifier then(Modifier other)
    {
        // Chaining with another modifier is handed to StringFormatter.chainModifiers.
        return StringFormatter.chainModifiers((Modifier)this, other);
    }

    @Override
    public final boolean all(Function1 predicate)
    {
        return ((Boolean)predicate.invoke(this)).booleanValue();
    }
}
