package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Modifier node that delegates to the selected thumbnail node and a content state, rebuilding both
 * when the style, direction or entry changes.
 */
public final class ContentFragment extends BaseFragment implements ContentHost, ContentListener {
    public EventEmitter2 contentInsets;
    public FloatAnimationSource contentPadding;
    public boolean flag;
    public SuspendFunctions currentState;
    public LayoutMode layoutMode;
    public StyleSpec lastEntry;
    public Orientation orientation;
    public ThumbnailHolder currentEntry, reversedEntry;
    public ContentEntry pendingEntry;
    public ContentLayout contentLayout;
    public boolean reversed;
    public boolean isLtr;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Direction and the selected delegate are settled before the content state is built, so it
        // gets the current values.
        isLtr = isVerticalOrLtr();
        updateSelectedState();
        // The content state is created once; later changes go through update.
        if (currentState == null) {
            LayoutMode layoutMode = this.layoutMode;
            ThumbnailHolder thumbnail = reversed ? reversedEntry : currentEntry;
            FloatAnimationSource padding = contentPadding;
            Orientation orientation = this.orientation;
            boolean flag = this.flag;
            boolean isLtr = this.isLtr;
            EventEmitter2 contentInsets = this.contentInsets;
            var content = new SuspendFunctions(thumbnail, contentLayout, padding, contentInsets,
                    orientation, layoutMode, flag, isLtr);
            delegate(content);
            currentState = content;
        }
    }

    @Override
    public final void onDetach() {
        ContentEntry entry = pendingEntry;
        if (entry != null) {
            undelegate(entry);
        }
    }

    @Override
    public final void onLayoutDirectionChange() {
        // Only a real flip of the effective direction rebuilds the state.
        boolean isVerticalOrLtr = isVerticalOrLtr();
        if (isLtr != isVerticalOrLtr) {
            isLtr = isVerticalOrLtr;
            LayoutMode layoutMode = this.layoutMode;
            Orientation orientation = this.orientation;
            boolean reversed = this.reversed;
            ThumbnailHolder thumbnail = reversed ? reversedEntry : currentEntry;
            boolean flag = this.flag;
            FloatAnimationSource padding = contentPadding;
            EventEmitter2 contentInsets = this.contentInsets;
            // Passes the stored reversed value back, so only the direction-dependent parts change.
            updateState(thumbnail, contentLayout, padding, contentInsets, orientation, layoutMode, reversed, flag);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        StyleSpec entry = (StyleSpec) Exceptions.currentValueOf(this, StyleComposables.LocalStyle);
        // A new style discards the reversed thumbnail and the current delegate, then reselects
        // before updating the state.
        if (!Intrinsics.areEqual(entry, lastEntry)) {
            lastEntry = entry;
            reversedEntry = null;
            ContentEntry pending = pendingEntry;
            if (pending != null) {
                undelegate(pending);
            }
            pendingEntry = null;
            updateSelectedState();
            SuspendFunctions state = currentState;
            if (state != null) {
                LayoutMode layoutMode = this.layoutMode;
                Orientation orientation = this.orientation;
                ThumbnailHolder thumbnail = reversed ? reversedEntry : currentEntry;
                boolean flag = this.flag;
                boolean isLtr = this.isLtr;
                FloatAnimationSource padding = contentPadding;
                EventEmitter2 contentInsets = this.contentInsets;
                state.update(thumbnail, contentLayout, padding, contentInsets, orientation, layoutMode, flag, isLtr);
            }
        }
    }

    /**
     * Attaches the thumbnail matching the reversed flag as the pending delegate unless it is
     * already attached; if a pending delegate exists, only re-delegates it when detached.
     */
    public final void updateSelectedState() {
        ContentEntry content = pendingEntry;
        ThumbnailHolder thumbnail;
        if (content == null) {
            if (reversed) {
                // In reversed mode the reversed thumbnail is produced by observing reads, so it
                // can be null until that runs.
                NodeObservation.observeReads(this, new NodeTask(18, this));
            }

            if (reversed) {
                thumbnail = reversedEntry;
            } else {
                thumbnail = currentEntry;
            }

            if (thumbnail != null) {
                BaseNode thumbnailEntry = thumbnail.node;
                if (!(thumbnailEntry.node).isAttached) {
                    delegate(thumbnailEntry);
                    pendingEntry = thumbnailEntry;
                }
            }
        } else if (!(((BaseNode) content)).node.isAttached) {
            delegate(content);
        }
    }

    /**
     * True unless the layout is right-to-left and horizontal; a detached node is treated as
     * left-to-right.
     */
    public final boolean isVerticalOrLtr() {
        LayoutDirection direction;
        if (attached) {
            direction = LifecycleScopes2.requireLayoutNode(this).layoutDirection;
        } else {
            direction = LayoutDirection.Ltr;
        }

        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical;
    }

    /**
     * Stores the new inputs, swaps the delegate only when needed, then pushes everything into the
     * content state.
     */
    public final void updateState(
            ThumbnailHolder entry,
            ContentLayout layout,
            FloatAnimationSource padding,
            EventEmitter2 insets,
            Orientation orientation,
            LayoutMode layoutMode,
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
            ContentEntry pending = pendingEntry;
            if (pending != null) {
                undelegate(pending);
            }
            pendingEntry = null;
            updateSelectedState();
        }

        this.flag = flag;
        this.contentPadding = padding;
        this.contentInsets = insets;
        this.contentLayout = layout;
        // Direction is recomputed because orientation may have changed above.
        boolean isLtr = isVerticalOrLtr();
        this.isLtr = isLtr;
        SuspendFunctions state = currentState;
        if (state != null) {
            ThumbnailHolder thumbnail = this.reversed ? reversedEntry : currentEntry;
            state.update(thumbnail, layout, padding, insets, orientation, layoutMode, flag, isLtr);
        }
    }
}
