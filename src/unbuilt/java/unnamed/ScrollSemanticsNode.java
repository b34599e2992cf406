/*
 * Semantics node describing a scrollable container. applyTo publishes a scroll-by action and the
 * vertical or horizontal axis range, picked by orientation. It also publishes an optional progress
 * setter, a scroll action and scroll info from scrollState. initState must run before applyTo,
 * because it builds scrollAxisRange and, only for reverse nodes, scrollValue. The constructor
 * calls it after storing its inputs.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
public final class ScrollSemanticsNode extends BaseNode implements SemanticsModifier {
    public AxisRange scrollAxisRange;
    public final ScrollLambda scrollAction;
    public ScrollState scrollState;
    public Function0 onScroll;
    public ScrollLambda scrollValue;
    public Orientation orientation;
    public boolean reverse;

    @Override
    public final boolean isClearingSemantics() {
        // The node neither clears semantics, nor merges descendants, nor forms a semantic
        // boundary.
        return false;
    }

    @Override
    public final boolean isMergingDescendants() {
        return false;
    }

    @Override
    public final boolean isSemanticBoundary() {
        return false;
    }

    public ScrollSemanticsNode(Function0 completionCallback, ScrollState scrollState, Orientation orientation, boolean z) {
        this.onScroll = completionCallback;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverse = z;
        // scrollAction is created once here and reused by every applyTo call.
        this.scrollAction = new ScrollLambda(this, 0);
        initState();
    }

    @Override
    public final void applyTo(SemanticsBuilder semanticsBuilder) {
        SemanticsUtils.initialize(semanticsBuilder);
        ScrollLambda scrollLambda = this.scrollAction;
        semanticsBuilder.set(SemanticsProperties.SCROLL_BY, scrollLambda);
        Orientation orientation = this.orientation;
        Orientation orientation2 = Orientation.Vertical;
        AxisRange axisRange = this.scrollAxisRange;
        SemanticsKey key;
        KProperty propertyRef;
        if (orientation == orientation2) {
            // throwNullParameter is called with the field name, and the following throw null
            // raises NullPointerException if it returns.
            if (axisRange == null) {
                CurrentUserKt.throwNullParameter("scrollAxisRange");
                throw null;
            }
            key = SemanticsProperties.VERTICAL_SCROLL;
            propertyRef = SemanticsUtils.KEYS[11];
            key.getClass();
            semanticsBuilder.set(key, axisRange);
        } else {
            if (axisRange == null) {
                CurrentUserKt.throwNullParameter("scrollAxisRange");
                throw null;
            }
            key = SemanticsProperties.HORIZONTAL_SCROLL;
            propertyRef = SemanticsUtils.KEYS[10];
            key.getClass();
            semanticsBuilder.set(key, axisRange);
        }
        ScrollLambda scrollLambda2 = this.scrollValue;
        // Progress setting is exposed only when scrollValue exists, which initState creates only
        // when reverse is true.
        if (scrollLambda2 != null) {
            semanticsBuilder.set(SemanticsActions.SET_PROGRESS, new ActionWrapper(null, scrollLambda2));
        }
        ScrollAction scrollAction = new ScrollAction(this, 0);
        semanticsBuilder.set(SemanticsActions.SCROLL_ACTION, new ActionWrapper(null, new EventAction(26, scrollAction)));
        // Scroll info is rebuilt from scrollState on each applyTo call, so it reflects the state
        // at that moment.
        SemanticsInfo createState = this.scrollState.createState();
        key = SemanticsProperties.SCROLL_INFO;
        propertyRef = SemanticsUtils.KEYS[21];
        key.getClass();
        semanticsBuilder.set(key, createState);
    }

    public final void initState() {
        // The axis range gets two fresh ScrollAction callbacks, variants 1 and 2; calling
        // initState again replaces both.
        this.scrollAxisRange = new AxisRange(new ScrollAction(this, 1), new ScrollAction(this, 2));
        ScrollLambda scrollLambda = null;
        if (this.reverse) {
            scrollLambda = new ScrollLambda(this, 1);
        }
        this.scrollValue = scrollLambda;
    }
}
