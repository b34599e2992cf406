/*
 * Compose modifier node that owns a ScrollableNode delegate and an overscroll effect node
 * delegate, and keeps both in step with its settings. onAttach builds the ScrollableNode once.
 * Later changes each end in ScrollableNode.update: settings arrive through updateState, layout
 * direction changes through onLayoutDirectionChange, and overscroll factory changes through
 * onObservedReadsChanged. The effect passed on is reversedEntry while reversed is set and
 * currentEntry otherwise. updateSelectedState delegates that effect's node and remembers it in
 * pendingEntry so it can later be swapped or re-attached.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
public final class ContentFragment extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public MutableInteractionSource contentInsets;
    public FlingBehavior contentPadding;
    public boolean flag;
    /**
     * Null until the first attach; after that it is only updated, never rebuilt.
     */
    public ScrollableNode currentState;
    public BringIntoViewSpec layoutMode;
    /**
     * Last overscroll factory read from the composition local; compared by equality so an
     * unchanged factory triggers no rebuild.
     */
    public OverscrollFactory lastEntry;
    public Orientation orientation;
    /**
     * currentEntry is the effect given to updateState; reversedEntry is used instead while
     * reversed is set, and is cleared whenever the overscroll factory changes.
     */
    public OverscrollEffect currentEntry, reversedEntry;
    /**
     * Effect node currently delegated to, or null. onDetach undelegates it without clearing it, so
     * updateSelectedState re-delegates the same node on the next attach.
     */
    public DelegatableNode pendingEntry;
    public ScrollableState contentLayout;
    public boolean reversed;
    /**
     * False only for a horizontal layout in right-to-left direction; see isVerticalOrLtr.
     */
    public boolean isLtr;

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Changes are pushed through updateState instead of invalidating the node automatically on
        // each element update.
        return false;
    }

    @Override
    public final void onAttach() {
        // Computed first because the real layout direction is readable only once attached, and the
        // ScrollableNode below is built with it.
        isLtr = isVerticalOrLtr();
        updateSelectedState();
        // The ScrollableNode is kept across detach and re-attach, so it is created only on the
        // first attach.
        if (currentState == null) {
            BringIntoViewSpec layoutMode = this.layoutMode;
            OverscrollEffect thumbnail = reversed ? reversedEntry : currentEntry;
            FlingBehavior padding = contentPadding;
            Orientation orientation = this.orientation;
            boolean flag = this.flag;
            boolean isLtr = this.isLtr;
            MutableInteractionSource contentInsets = this.contentInsets;
            var content = new ScrollableNode(contentLayout, thumbnail, padding, orientation, flag, isLtr,
                    contentInsets, layoutMode);
            delegate(content);
            currentState = content;
        }
    }

    @Override
    public final void onDetach() {
        DelegatableNode entry = pendingEntry;
        if (entry != null) {
            undelegate(entry);
        }
    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean isVerticalOrLtr = isVerticalOrLtr();
        // Only a flip of the derived flag matters; for example, a direction change on a vertical
        // layout leaves it true and does nothing.
        if (isLtr != isVerticalOrLtr) {
            isLtr = isVerticalOrLtr;
            BringIntoViewSpec layoutMode = this.layoutMode;
            Orientation orientation = this.orientation;
            boolean reversed = this.reversed;
            OverscrollEffect thumbnail = reversed ? reversedEntry : currentEntry;
            boolean flag = this.flag;
            FlingBehavior padding = contentPadding;
            MutableInteractionSource contentInsets = this.contentInsets;
            // Re-applies the current settings so the ScrollableNode receives the recomputed flag.
            updateState(thumbnail, contentLayout, padding, contentInsets, orientation, layoutMode, reversed, flag);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        OverscrollFactory entry = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, OverscrollKt.getLocalOverscrollFactory());
        // Runs on every change of an observed read, but only a different factory causes the effect
        // node to be rebuilt.
        if (!Intrinsics.areEqual(entry, lastEntry)) {
            lastEntry = entry;
            // Drops the effect tied to the old factory; its node is undelegated next and
            // updateSelectedState then selects again.
            reversedEntry = null;
            DelegatableNode pending = pendingEntry;
            if (pending != null) {
                undelegate(pending);
            }
            pendingEntry = null;
            updateSelectedState();
            ScrollableNode state = currentState;
            if (state != null) {
                BringIntoViewSpec layoutMode = this.layoutMode;
                Orientation orientation = this.orientation;
                OverscrollEffect thumbnail = reversed ? reversedEntry : currentEntry;
                boolean flag = this.flag;
                boolean isLtr = this.isLtr;
                FlingBehavior padding = contentPadding;
                MutableInteractionSource contentInsets = this.contentInsets;
                state.update(contentLayout, orientation, thumbnail, flag, isLtr, padding, contentInsets, layoutMode);
            }
        }
    }

    /**
     * Makes sure the selected effect's node is delegated. With no node remembered, it picks
     * reversedEntry or currentEntry and delegates that effect's node if it is not yet attached.
     * With a node remembered, it only re-delegates it when detached. A null effect leaves
     * pendingEntry null.
     */
    public final void updateSelectedState() {
        DelegatableNode content = pendingEntry;
        OverscrollEffect thumbnail;
        if (content == null) {
            if (reversed) {
                // Reads made by the task are tracked, so a later change to them calls
                // onObservedReadsChanged.
                ObserverModifierNodeKt.observeReads(this, new NodeTask(18, this));
            }

            if (reversed) {
                thumbnail = reversedEntry;
            } else {
                thumbnail = currentEntry;
            }

            if (thumbnail != null) {
                DelegatableNode thumbnailEntry = thumbnail.getNode();
                if (!(thumbnailEntry.getNode()).isAttached()) {
                    delegate(thumbnailEntry);
                    pendingEntry = thumbnailEntry;
                }
            }
        } else if (!content.getNode().isAttached()) {
            delegate(content);
        }
    }

    /**
     * Example: Rtl with Horizontal gives false, Rtl with Vertical gives true, and Ltr gives true
     * for both. Before attach the direction is taken as Ltr because requireLayoutDirection needs
     * an attached node.
     */
    public final boolean isVerticalOrLtr() {
        LayoutDirection direction;
        if (isAttached()) {
            direction = DelegatableNodeKt.requireLayoutDirection(this);
        } else {
            direction = LayoutDirection.Ltr;
        }

        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical;
    }

    /**
     * Applies new settings and forwards them to the ScrollableNode if one exists. Orientation is
     * stored before isVerticalOrLtr runs, so the flag reflects the new value.
     */
    public final void updateState(
            OverscrollEffect entry,
            ScrollableState layout,
            FlingBehavior padding,
            MutableInteractionSource insets,
            Orientation orientation,
            BringIntoViewSpec layoutMode,
            boolean reversed,
            boolean flag) {
        this.layoutMode = layoutMode;
        this.orientation = orientation;
        boolean reversedChanged = false;
        boolean entryChanged = false;

        if (this.reversed != reversed) {
            this.reversed = reversed;
            reversedChanged = true;
        }

        if (!Intrinsics.areEqual(currentEntry, entry)) {
            currentEntry = entry;
            entryChanged = true;
        }

        // A new entry only replaces the delegate when not in reversed mode.
        if (reversedChanged || (entryChanged && !reversed)) {
            DelegatableNode pending = pendingEntry;
            if (pending != null) {
                undelegate(pending);
            }
            // Cleared so updateSelectedState picks a fresh node instead of re-delegating the old
            // one.
            pendingEntry = null;
            updateSelectedState();
        }

        this.flag = flag;
        this.contentPadding = padding;
        this.contentInsets = insets;
        this.contentLayout = layout;
        boolean isLtr = isVerticalOrLtr();
        this.isLtr = isLtr;
        ScrollableNode state = currentState;
        if (state != null) {
            // this.reversed, already updated above, decides which effect is passed on.
            OverscrollEffect thumbnail = this.reversed ? reversedEntry : currentEntry;
            state.update(layout, orientation, thumbnail, flag, isLtr, padding, insets, layoutMode);
        }
    }
}
