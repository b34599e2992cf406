/*
 * A no-argument callback whose work is chosen by kind. 0 runs a placement pass over the owner's
 * children, 1 remeasures the owner's coordinator with its stored constraints, and any other value
 * places that coordinator at the owner's position plus its offset and z index. Every branch
 * returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class LayoutPassLambda extends Lambda implements Function0 {
    public final int kind;
    public final LayoutOwner owner;

    public LayoutPassLambda(LayoutOwner layoutOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = layoutOwner;
    }

    @Override
    public final Object invoke() {
        final int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        LayoutOwner layoutOwner = this.owner;
        switch (i) {
            case 0:
                // The first loop treats every child as not yet placed. It saves the old place
                // order, sets Integer.MAX_VALUE as the "unplaced" mark and clears isPlaced.
                // Children that were used in the layout block are reset to NotUsed.
                LayoutState layoutState = layoutOwner.layoutState;
                layoutState.nextPlaceOrder = 0;
                NodeList nodeListY = layoutState.node.children();
                Object[] objArr = nodeListY.items;
                int i2 = nodeListY.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    LayoutOwner layoutOwner2 = ((UiNode) objArr[i3]).layoutState.measureDelegate;
                    layoutOwner2.previousPlaceOrder = layoutOwner2.placeOrder;
                    layoutOwner2.placeOrder = Integer.MAX_VALUE;
                    layoutOwner2.isPlaced = false;
                    if (layoutOwner2.usage == UsageState.InLayoutBlock) {
                        layoutOwner2.usage = UsageState.NotUsed;
                    }
                }
                UiNode layoutNode = layoutState.node;
                UiNode layoutNode2 = layoutState.node;
                NodeList nodeListY2 = layoutNode.children();
                Object[] objArr2 = nodeListY2.items;
                int i4 = nodeListY2.size;
                // Alignment use is cleared before placement so that only lines read during this
                // pass count as used.
                for (int i5 = 0; i5 < i4; i5++) {
                    ((UiNode) objArr2[i5]).layoutState.measureDelegate.alignmentState.used = false;
                }
                // Placing the children assigns new place orders to those that are placed. Any
                // child left out keeps Integer.MAX_VALUE.
                layoutOwner.innerCoordinator().measureResult().placeChildren();
                NodeList nodeListY3 = layoutNode2.children();
                Object[] objArr3 = nodeListY3.items;
                int i6 = nodeListY3.size;
                for (int i7 = 0; i7 < i6; i7++) {
                    UiNode layoutNode3 = (UiNode) objArr3[i7];
                    LayoutState layoutState2 = layoutNode3.layoutState;
                    // A changed order makes the parent remeasure and relayout. Example: a child at
                    // order 2 now placed at 0 triggers both. A child still at Integer.MAX_VALUE
                    // was skipped in this pass, so its lookahead delegate (if any) and its measure
                    // delegate are marked not placed.
                    if (layoutState2.measureDelegate.previousPlaceOrder != layoutNode3.placeOrder()) {
                        layoutNode2.requestRemeasure();
                        layoutNode2.requestRelayout();
                        if (layoutNode3.placeOrder() == Integer.MAX_VALUE) {
                            if (layoutState2.hasLookahead) {
                                LookaheadDelegate lookaheadDelegate = layoutState2.lookaheadDelegate;
                                lookaheadDelegate.getClass();
                                lookaheadDelegate.updatePlaced(false);
                            }
                            layoutState2.measureDelegate.markNotPlaced();
                        }
                    }
                }
                NodeList nodeListY4 = layoutNode2.children();
                Object[] objArr4 = nodeListY4.items;
                int i8 = nodeListY4.size;
                // Keeps this pass's alignment use so the next pass can compare against it.
                for (int i9 = 0; i9 < i8; i9++) {
                    MeasureState measureState = ((UiNode) objArr4[i9]).layoutState.measureDelegate.alignmentState;
                    measureState.previouslyUsed = measureState.used;
                }
                break;
            case 1:
                layoutOwner.layoutState.coordinator().remeasure(layoutOwner.constraints);
                break;
            default:
                LayoutState layoutState3 = layoutOwner.layoutState;
                LayoutElement layoutElement = layoutState3.coordinator().layoutElement;
                // The placement scope comes from the layout element when it has one, otherwise
                // from the node's owner.
                UpdateScope placementScope = layoutElement != null ? layoutElement.placementScope : null;
                if (placementScope == null) {
                    placementScope = LayoutNodeUtils.requireOwner(layoutState3.node).getPlacementScope();
                }
                Function1 layerBlock = layoutOwner.layerBlock;
                // Both paths place at position plus the coordinator's offset with the same z
                // index. They differ only in whether a layer block is passed.
                if (layerBlock == null) {
                    LayoutCoordinator nodeCoordinatorA = layoutState3.coordinator();
                    long j = layoutOwner.position;
                    float f = layoutOwner.zIndex;
                    placementScope.getClass();
                    UpdateScope.track(placementScope, nodeCoordinatorA);
                    nodeCoordinatorA.placeAt(PackedLong.plus(j, nodeCoordinatorA.offset), f, null);
                } else {
                    LayoutCoordinator nodeCoordinatorA2 = layoutState3.coordinator();
                    long j2 = layoutOwner.position;
                    float f2 = layoutOwner.zIndex;
                    placementScope.getClass();
                    UpdateScope.track(placementScope, nodeCoordinatorA2);
                    nodeCoordinatorA2.placeAt(PackedLong.plus(j2, nodeCoordinatorA2.offset), f2, layerBlock);
                }
                break;
        }
        return unitObject;
    }
}
