/*
 * Measure policy for a bar with three children, picked out by comparing
 * androidx.compose.ui.layout.a.a of each child with navigationIcon, actionIcons and title. measure
 * sizes the two icon groups first and gives the title the width left between them. It then sets
 * the bar height from the title height, a minimum spacing and an inset read on every measure, and
 * hands all placeables to TopAppBarPlacement. Intrinsic widths and heights come from the children,
 * with the spacing as a floor for the minimum ones.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements LayoutMeasurePolicy {
    public final FloatProvider titleInset;
    /**
     * Converted to pixels by scope.roundToPx wherever it is used.
     */
    public final float spacing;

    public TopAppBarMeasurePolicy(FloatProvider titleInset, float spacing) {
        this.titleInset = titleInset;
        this.spacing = spacing;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicSizeScope scope, List measurables, int i) {
        int size = measurables.size();
        int sum = 0;
        for (int index = 0; index < size; index++) {
            // Maximum intrinsic width is the plain sum of every child's maximum; for example, 48,
            // 200 and 96 give 344.
            sum += ((LayoutMeasurable) measurables.get(index)).maxIntrinsicWidth(i);
        }
        return sum;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, List measurables, long constraints) {
        int size = measurables.size();
        int measuredHeight = 0;
        for (int i1 = 0; i1 < size; i1++) {
            LayoutMeasurable navigationIcon = (LayoutMeasurable) measurables.get(i1);
            // Each child is found by a linear scan; if any of the three tags is missing,
            // throwNoSuchElement runs with the collection message and nothing is laid out.
            if (Checks.areEqual(androidx.compose.ui.layout.a.a(navigationIcon), "navigationIcon")) {
                LayoutPlaceable navigationIconPlaceable = navigationIcon.measure(ConstraintBits.copy(constraints, 0, 0, 0, 0, 14));
                int size1 = measurables.size();
                for (int i2 = 0; i2 < size1; i2++) {
                    LayoutMeasurable actionIcons = (LayoutMeasurable) measurables.get(i2);
                    if (Checks.areEqual(androidx.compose.ui.layout.a.a(actionIcons), "actionIcons")) {
                        LayoutPlaceable actionIconsPlaceable = actionIcons.measure(ConstraintBits.copy(constraints, 0, 0, 0, 0, 14));
                        int titleMaxWidth;
                        // Unbounded width passes through unchanged; otherwise the title gets what
                        // the icons leave, clamped at 0. Max 400 with icons 48 and 96 gives 256,
                        // while icons 300 and 200 give 0 instead of -100.
                        if (ConstraintBits.maxWidth(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = ConstraintBits.maxWidth(constraints);
                        } else {
                            titleMaxWidth = ConstraintBits.maxWidth(constraints) - navigationIconPlaceable.width - actionIconsPlaceable.width;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        int size2 = measurables.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            LayoutMeasurable title = (LayoutMeasurable) measurables.get(i3);
                            if (Checks.areEqual(androidx.compose.ui.layout.a.a(title), "title")) {
                                LayoutPlaceable titlePlaceable = title.measure(ConstraintBits.copy(constraints, 0, titleMaxWidth, 0, 0, 12));
                                AlignmentLineKey firstBaseline = AlignmentLines.FIRST_BASELINE;
                                // A title with no first baseline reports Integer.MIN_VALUE, which
                                // is replaced by 0 before being passed on.
                                int titleBaseline = titlePlaceable.get(firstBaseline) != Integer.MIN_VALUE ? titlePlaceable.get(firstBaseline) : 0;
                                float inset = titleInset.invoke();
                                // A NaN inset counts as 0; any other value is rounded to whole
                                // pixels, so 24.6 becomes 25.
                                int insetPx = Float.isNaN(inset) ? 0 : MathHelpers.roundToInt(inset);
                                int contentHeight = Math.max(scope.roundToPx(this.spacing), titlePlaceable.height);
                                // Under unbounded height the inset is ignored and the height is
                                // contentHeight. Otherwise inset plus contentHeight is used if it
                                // is not negative, else measuredHeight stays 0; for example, inset
                                // 25 and content 64 give 89, while inset -80 gives 0.
                                if (ConstraintBits.maxHeight(constraints) == Integer.MAX_VALUE) {
                                    measuredHeight = contentHeight;
                                } else {
                                    int paddedHeight = insetPx + contentHeight;
                                    if (paddedHeight >= 0) {
                                        measuredHeight = paddedHeight;
                                    }
                                }
                                // The bar reports the constraint's max width as its own width.
                                int width = ConstraintBits.maxWidth(constraints);
                                TopAppBarPlacement placement = new TopAppBarPlacement(navigationIconPlaceable, measuredHeight, titlePlaceable, actionIconsPlaceable, constraints, scope, this, titleBaseline, contentHeight);
                                return scope.layout(width, measuredHeight, EmptyMapHolder.INSTANCE, placement);
                            }
                        }
                        ExceptionFactory.throwNoSuchElement("Collection contains no element matching the predicate.");
                        ErrorHelpers.throwUnreachable();
                        return null;
                    }
                }
                ExceptionFactory.throwNoSuchElement("Collection contains no element matching the predicate.");
                ErrorHelpers.throwUnreachable();
                return null;
            }
        }
        ExceptionFactory.throwNoSuchElement("Collection contains no element matching the predicate.");
        ErrorHelpers.throwUnreachable();
        return null;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicSizeScope scope, List measurables, int i) {
        // Maximum intrinsic height also sums the children, as the width does.
        int size = measurables.size();
        int sum = 0;
        for (int index = 0; index < size; index++) {
            sum += ((LayoutMeasurable) measurables.get(index)).maxIntrinsicHeight(i);
        }
        return sum;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicSizeScope scope, List measurables, int i) {
        // Minimum intrinsic width is the largest child minimum, but never below the spacing in
        // pixels. An empty list yields the spacing alone; spacing 64 px with children 40 and 70
        // gives 70.
        int spacingPx = scope.roundToPx(spacing);
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutMeasurable) measurables.get(0)).minIntrinsicWidth(i);
            int last = measurables.size() - 1;
            for (int index = 1; index <= last; index++) {
                Integer candidate = ((LayoutMeasurable) measurables.get(index)).minIntrinsicWidth(i);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        return Math.max(spacingPx, max != null ? max.intValue() : 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicSizeScope scope, List measurables, int i) {
        // Same largest-child rule as minIntrinsicWidth, applied to heights.
        int spacingPx = scope.roundToPx(spacing);
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutMeasurable) measurables.get(0)).minIntrinsicHeight(i);
            int last = measurables.size() - 1;
            for (int index = 1; index <= last; index++) {
                Integer candidate = ((LayoutMeasurable) measurables.get(index)).minIntrinsicHeight(i);
                if (candidate.compareTo(max) > 0) {
                    max = candidate;
                }
            }
        }
        return Math.max(spacingPx, max != null ? max.intValue() : 0);
    }
}
