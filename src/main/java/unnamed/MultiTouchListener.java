/*
 * Routes touch events to one of three behaviours chosen by kind at construction. Kind 0 hands
 * events to CustomPlayerUI.handleTouch. Kind 1 stops a parent from intercepting touches while an
 * episode item's time-code field has focus. Any other kind drives a draggable badge inside its
 * container view. The badge path depends on the order press, move, release: the press stores the
 * raw touch point and the view's offset from it, a move beyond touch slop sets dragging and moves
 * the badge within margin bounds, and the release either fires "close" near the delete button or
 * snaps the badge to an edge.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import ist.giloo.android.ui.customized.KeyPreImeEditText;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

public final class MultiTouchListener implements View.OnTouchListener {
    /**
     * Selects the switch branch in onTouch; it fixes what target must be cast to (0, 1, anything
     * else).
     */
    public final int kind;
    /**
     * Must be a CustomPlayerUI for kind 0, an EpisodeItemBinding for kind 1, and the draggable
     * view for every other kind, or the cast in onTouch throws.
     */
    public final Object target;

    public MultiTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return CustomPlayerUI.handleTouch((CustomPlayerUI) obj, v, event);
            case 1:
                // The time-code input is reached through the binding's timeCode and its input
                // view; losing focus returns false at once, so the parent can intercept again.
                KeyPreImeEditText timeCodeET = (KeyPreImeEditText) ((TimeCodeBinding) ((EpisodeItemBinding) obj).timeCode).input;
                if (!timeCodeET.hasFocus()) {
                    return false;
                }

                // Called before the action is checked, so every event that arrives while the field
                // has focus blocks parent interception.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Check the action of the event
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // Only ACTION_SCROLL lifts the block and consumes the event; every other
                    // action breaks out and returns false, leaving the view's own touch handling
                    // to run.
                    case MotionEvent.ACTION_SCROLL:
                        // Indicate the event is done
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    default:
                        break;
                }
                break;
            default:
                // Badge branch: the dismiss listener is the container that holds the start
                // offsets, bounds, delete button and campaign used below.
                com.minevel.aiqua.sdk.inapp.ui.DraggableView draggable = (com.minevel.aiqua.sdk.inapp.ui.DraggableView) obj;
                int staticValue = com.minevel.aiqua.sdk.inapp.ui.DraggableView.DEFAULT_VALUE;
                // Throws NullPointerException on a null event before any state changes.
                event.getClass();
                com.minevel.aiqua.sdk.inapp.ui.BadgeContainerView badgeContainerView = draggable.dismissListener;
                switch (event.getActionMasked()) {
                    case 0:
                        draggable.touchOffsetX = event.getRawX();
                        draggable.touchOffsetY = event.getRawY();
                        float f = draggable.touchOffsetY;
                        // The start offset is view position minus raw touch, and moves later set
                        // position to raw plus this offset. Example: view x 100, press at raw x
                        // 150 gives startX -50, and a finger at 230 places the view at 180.
                        badgeContainerView.startX = badgeContainerView.getDraggableView().getX() - draggable.touchOffsetX;
                        badgeContainerView.startY = badgeContainerView.getDraggableView().getY() - f;
                        break;
                    case 1:
                        // A release without a drag counts as a tap: the action listener toggles
                        // and false is returned.
                        if (!draggable.getDragging()) {
                            draggable.getActionListener().toggle();
                            return false;
                        } else {
                            draggable.setDragging(false);
                            // Badge position is measured in the container: the draggable view's
                            // position plus the badge view's offset inside it.
                            float x = badgeContainerView.getDraggableView().getX() + badgeContainerView.getDraggableView().getBadgeView().getX();
                            float y = badgeContainerView.getDraggableView().getY() + badgeContainerView.getDraggableView().getBadgeView().getY();
                            View view = badgeContainerView.getDeleteButton();
                            // The distance to the delete button is truncated to int before the
                            // compare, so 39.9 against a dismissRadius of 40 becomes 39 and fires
                            // "close".
                            if (((int) Math.sqrt(Math.pow(x - view.getX(), 2.0d) + Math.pow(y - view.getY(), 2.0d))) < badgeContainerView.getDimension().dismissRadius) {
                                badgeContainerView.getActionListener().onAction("close");
                            } else {
                                // Released away from the delete button, so the container snaps the
                                // badge to an edge instead.
                                badgeContainerView.snapToEdge(false);
                            }
                            // The delete button is hidden after both outcomes of a drag release.
                            view.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        // Slop is measured from the press point on every move, even after dragging
                        // began, and a move inside it returns true without moving the badge.
                        int scaledTouchSlop = ViewConfiguration.get(draggable.getContext()).getScaledTouchSlop();
                        if (((float) Math.hypot(event.getRawX() - draggable.touchOffsetX, event.getRawY() - draggable.touchOffsetY)) <= scaledTouchSlop) {
                            break;
                        } else {
                            draggable.setDragging(true);
                            float rawX = event.getRawX();
                            float rawY = event.getRawY();
                            // Horizontal bounds keep the badge itself, not the draggable view, a
                            // margin from each side. Example: width 1080, badgeSize 120, badge x
                            // 10, margin 16 gives a range of 6 to 934.
                            float x2 = (-badgeContainerView.getDraggableView().getBadgeView().getX()) + badgeContainerView.getDimension().margin;
                            float x3 = ((badgeContainerView.getViewWidth() - badgeContainerView.getDimension().badgeSize) - badgeContainerView.getDraggableView().getBadgeView().getX()) - badgeContainerView.getDimension().margin;
                            float f2 = badgeContainerView.getDimension().margin;
                            // Vertical bounds use margin and container height minus badgeSize and
                            // margin, without the badge view's own y offset.
                            float f3 = (badgeContainerView.getViewHeight() - badgeContainerView.getDimension().badgeSize) - f2;
                            View draggableView = badgeContainerView.getDraggableView();
                            // Clamping is applied only when the range is valid; when max is not
                            // above min, updateEdgeBounds is called and the raw position is used
                            // unclamped.
                            if (x3 > x2) {
                                x2 = kotlin.ranges.RangesKt.coerceIn(rawX + badgeContainerView.startX, x2, x3);
                            } else {
                                badgeContainerView.updateEdgeBounds();
                                x2 = rawX + badgeContainerView.startX;
                            }
                            draggableView.setX(x2);
                            View draggableView2 = badgeContainerView.getDraggableView();
                            if (f3 > f2) {
                                f2 = kotlin.ranges.RangesKt.coerceIn(rawY + badgeContainerView.startY, f2, f3);
                            } else {
                                badgeContainerView.updateEdgeBounds();
                                f2 = rawY + badgeContainerView.startY;
                            }
                            draggableView2.setY(f2);
                            // The delete button becomes visible on every move past the slop, and
                            // the release hides it again.
                            badgeContainerView.getDeleteButton().setVisibility(View.VISIBLE);
                            float draggableX = badgeContainerView.getDraggableView().getX();
                            // The badge centre's share of the container width picks the side.
                            // Example: width 1000, draggable x 300, badge x 20, badgeSize 100
                            // gives (50 + 320) / 1000 = 0.37, so LEFT; exactly 0.5 also counts as
                            // LEFT.
                            double position = (badgeContainerView.getDimension().badgeSize / 2.0F + (badgeContainerView.getDraggableView().getBadgeView().getX() + draggableX)) / badgeContainerView.getViewWidth();
                            Direction direction = position <= 0.5 ? Direction.LEFT : Direction.RIGHT;
                            // The badge view and the campaign settings are touched only when the
                            // computed side differs from the container's current direction.
                            if (badgeContainerView.getDirection() != direction) {
                                InAppMessage2 campaign = badgeContainerView.getCampaign();
                                Direction currentDirection = badgeContainerView.getDirection();
                                // LEFT maps to 1 and RIGHT to 2, so exactly one branch runs; each
                                // sets the badge direction and, when badge settings exist, their
                                // position string.
                                int mapped = direction == Direction.LEFT ? 1 : 2;
                                if (mapped == 1) {
                                    com.minevel.aiqua.sdk.inapp.ui.DraggableView builder = badgeContainerView.getDraggableView();
                                    ((com.minevel.aiqua.sdk.inapp.ui.InAppBadgeView) builder).setBadgeDirection(Direction.LEFT);
                                    BadgeSettings settings = campaign.badgeSettings;
                                    if (settings != null) {
                                        settings.position = "topLeft";
                                    }
                                } else if (mapped == 2) {
                                    com.minevel.aiqua.sdk.inapp.ui.DraggableView builder2 = badgeContainerView.getDraggableView();
                                    ((com.minevel.aiqua.sdk.inapp.ui.InAppBadgeView) builder2).setBadgeDirection(Direction.RIGHT);
                                    BadgeSettings settings2 = campaign.badgeSettings;
                                    if (settings2 != null) {
                                        settings2.position = "topRight";
                                    }
                                }
                            }
                            break;
                        }
                    // Any action other than press, release or move, cancel included, returns false
                    // and leaves the dragging flag as it is.
                    default:
                        return false;
                }
                // A press, a move, or a release that ends a drag consumes the event.
                return true;
        }
        // Kind 1 reaches this line for every action except ACTION_SCROLL.
        return false;
    }
}
