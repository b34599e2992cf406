/*
 * Packs thirteen unrelated one-argument callbacks into a single Function1. The kind field, fixed
 * at construction, picks a branch of invoke, and the three Object fields carry whatever that
 * branch casts them to. The branches cover drawing an embedded Android view, clamping and fling
 * animation frames, checking scroll consumption, drag-and-drop and focus traversal visitors,
 * velocity tracking, offset and padding placement, navigation, image painter state mapping and a
 * response handler. No state is shared between branches: each reads only the receiver and its own
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.concurrent.CancellationException;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import kotlinx.coroutines.Job;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import org.json.JSONException;
import coil3.compose.AsyncImagePainter;
import coil3.request.ErrorResult;
import coil3.request.NullRequestDataException;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.navigation.NavOptionsBuilder;

public final class ComposeActionLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * The meaning of these fields depends on kind. Each branch casts them to its own types, so a
     * wrong object for a kind shows up as a ClassCastException when invoke runs.
     */
    public final Object stateHolder;
    public final Object callbackData;
    public final Object target;

    /**
     * Kind 0 constructor: stores the holder whose view is checked, the layout node whose owner
     * decides whether to draw, and the view that is drawn.
     */
    public ComposeActionLambda(ViewFactoryHolder viewFactoryHolder, LayoutNode layoutNode, ViewFactoryHolder viewFactoryHolder2) {
        super(1);
        this.kind = 0;
        this.stateHolder = viewFactoryHolder;
        this.callbackData = layoutNode;
        this.target = viewFactoryHolder2;
    }

    /**
     * General constructor. The second argument goes to target and the third to callbackData, so
     * the casts for each kind in invoke must follow this mapping.
     */
    public ComposeActionLambda(Object o, Object p, Object q, int i) {
        super(1);
        this.kind = i;
        this.stateHolder = o;
        this.target = p;
        this.callbackData = q;
    }

    /**
     * Kind 3 constructor: stores the last-value holder, the fling animation and the velocity
     * holder.
     */
    public ComposeActionLambda(FloatHolder lastValueHolder, DecayFlingAnimation decayFlingAnimation, FloatHolder velocityHolder, SuspendFlowAdapter suspendFlowAdapter) {
        super(1);
        this.kind = 3;
        this.stateHolder = lastValueHolder;
        this.target = decayFlingAnimation;
        this.callbackData = velocityHolder;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        float zero = 0.0F;
        // composeView and result are filled only by kind 0, and flag only by kind 6; kind 6 also
        // uses result as its return value.
        AndroidComposeView composeView = null;
        Object result = null;
        boolean flag = false;
        UnitObject unit = UnitObject.INSTANCE;
        Object callbackData = this.callbackData;
        Object stateHolder = this.stateHolder;
        Object target = this.target;
        switch(kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) receiver;
                AndroidViewHolder holder = (ViewFactoryHolder) stateHolder;
                LayoutNode layoutNode = (LayoutNode) callbackData;
                View view = (ViewFactoryHolder) target;
                androidx.compose.ui.graphics.Canvas canvasDrawer = drawScope.getDrawContext().getCanvas();
                // Visibility 8 is View.GONE, so a gone view is skipped entirely and its isDrawing
                // flag is never touched.
                if (holder.getView().getVisibility() != 8) {
                    // isDrawing stays true only while the view draws into the Compose canvas and
                    // is cleared right afterwards.
                    PrivateFields.write(holder, "isDrawing", true);
                    ComposeOwner owner = layoutNode.owner;
                    // Drawing happens only when the node's owner is an AndroidComposeView. result
                    // is non-null in exactly that case, which z1 mirrors.
                    if (owner instanceof AndroidComposeView) {
                        AndroidComposeView ownerView = (AndroidComposeView) owner;
                        result = ownerView;
                        composeView = ownerView;
                    }
                    boolean z1 = true;
                    if (result == null) {
                        z1 = false;
                    }
                    if (z1) {
                        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(canvasDrawer);
                        // getClass throws a NullPointerException if the views handler is missing,
                        // before anything is drawn.
                        composeView.getAndroidViewsHandler$ui_release().getClass();
                        // The native Android canvas behind the Compose canvas is handed to
                        // View.draw, so the view paints straight into this draw pass.
                        view.draw(canvas);
                    }
                    PrivateFields.write(holder, "isDrawing", false);
                }
                return unit;
            }
            case 1: {
                AnimationScope frame = (AnimationScope) receiver;
                Animatable vc = (Animatable) stateHolder;
                // Copies the frame's value and velocity into the animatable's internal state
                // before clamping, so that state always reflects the latest frame.
                SuspendAnimationKt.updateState(frame, vc.getInternalState$animation_core());
                AnimationScope valueState = frame;
                // clampToBounds is called reflectively. A result that differs from the frame's
                // value means the frame crossed a bound.
                Object adjusted = PrivateFields.call(vc, "clampToBounds", new Class<?>[] {Object.class}, valueState.getValue());
                if (!Intrinsics.areEqual(adjusted, valueState.getValue())) {
                    // The clamped value goes to both the internal state and the target state. The
                    // animation is then stopped, and the holder flag tells the caller that a bound
                    // was hit.
                    vc.getInternalState$animation_core().setValue$animation_core(adjusted);
                    ((AnimationState) target).setValue$animation_core(adjusted);
                    frame.cancelAnimation();
                    ((BooleanHolder) callbackData).value = true;
                }
                return unit;
            }
            case 2: {
                float offset = ((Number) receiver).floatValue();
                ScrollableNode sr = (ScrollableNode) stateHolder;
                // The sign is +1 when reverseDirection is set and -1 otherwise. Both the delta and
                // the consumed amount are multiplied by it, so consumed is compared in the
                // receiver's own units.
                float scrollOffset = sr.reverseDirection ? 1.0F : -1.0F;
                float delta = offset * scrollOffset;
                ScrollLogic logic = sr.scrollLogic;
                NestedDispatcher scrollTarget = (NestedDispatcher) callbackData;
                long deltaOffset = logic.reverseOffset(logic.toOffset(delta));
                ScrollLogic scopeLogic = scrollTarget.logic;
                // The scroll runs through the dispatcher's own logic and scope. The consumed
                // offset is mapped back with reverseOffset before it is turned into a float.
                long consumedOffset = logic.reverseOffset(ScrollLogic.performScroll(scopeLogic, scopeLogic.scrollScope, deltaOffset, 1));
                float consumed = logic.toFloat(consumedOffset) * scrollOffset;
                // The job is cancelled only when less was consumed than requested. For example,
                // offset 10 with 4 consumed cancels with a message ending "(4.0 < 10.0)", while 10
                // consumed returns normally.
                if (!(Math.abs(consumed) < Math.abs(offset))) {
                    return unit;
                }
                Job mutatePriority = (Job) target;
                StringBuilder sb = new StringBuilder();
                sb.append("Scroll animation cancelled because scroll was not consumed (");
                sb.append(consumed);
                sb.append(" < ");
                sb.append(offset);
                sb.append(")");
                String scp = sb.toString();
                CancellationException cnclExpt = new CancellationException(scp);
                cnclExpt.initCause(null);
                // Cancelling the job stops the scroll animation; the exception's cause is set to
                // null explicitly.
                mutatePriority.cancel(cnclExpt);
                return unit;
            }
            case 3: {
                AnimationScope frame = (AnimationScope) receiver;
                FloatHolder ok = (FloatHolder) stateHolder;
                // Distance moved since the previous frame: a last value of 100 and a frame value
                // of 130 give 30.
                float remainingDistance = ((Number) frame.getValue()).floatValue() - ok.value;
                float consumed = ((DecayFlingAnimation) target).scrollBy(remainingDistance);
                // The last value and the velocity are updated on every frame, whatever was
                // consumed, so the caller can read the final velocity after a cancellation.
                ok.value = ((Number) frame.getValue()).floatValue();
                ((FloatHolder) callbackData).value = ((Number) frame.getVelocity()).floatValue();
                // Stops the fling once more than half a unit of the step went unconsumed. With 30
                // requested and 29 consumed the gap is 1, so the animation is cancelled.
                if (Math.abs(remainingDistance - consumed) > 0.5f) {
                    frame.cancelAnimation();
                }
                return unit;
            }
            case 4: {
                Parentable node = (Parentable) receiver;
                DragDropNode dragNode = (DragDropNode) node;
                TraverseDescendantsAction traversalResult;
                // A node matches only if the drag-and-drop manager lists it as interested and
                // equalsOrBothNull accepts it against the node resolved from callbackData.
                if (((DragAndDropManager) NodeUtils.requireOwner((DragDropNode) target).getDragAndDropManager()).interestedNodes.contains(dragNode) && CurrentUserKt.equalsOrBothNull(dragNode, CoroutineScopes.resolveNode((DragTarget) callbackData))) {
                    ((OutcomeHolder) stateHolder).value = node;
                    traversalResult = TraverseDescendantsAction.CancelTraversal;
                } else {
                    traversalResult = TraverseDescendantsAction.ContinueTraversal;
                }
                return traversalResult;
            }
            case 5: {
                PointerInputChange change = (PointerInputChange) receiver;
                VelocityTracker tracker = (VelocityTracker) stateHolder;
                // Both per-axis trackers are read reflectively from the tracker so they can be
                // reset once the velocity has been read.
                VelocityTracker1D yTracker = (VelocityTracker1D) PrivateFields.read(tracker, "yVelocityTracker");
                VelocityTracker1D xTracker = (VelocityTracker1D) PrivateFields.read(tracker, "xVelocityTracker");
                VelocityTrackerKt.addPointerInputChange(tracker, change);
                ScrollInputNode inputNode = (ScrollInputNode) target;
                inputNode.getClass();
                // The velocity cap is the maximum fling velocity from the node's view
                // configuration, and it is used for both axes.
                float maxVelocity = NodeTraversal.findLayoutNode(inputNode).viewConfiguration.getMaximumFlingVelocity();
                long maxVelocityPair = GeneralUtils.packFloats(maxVelocity, maxVelocity);
                // Rejects a cap that is not positive on either axis before any velocity is
                // computed.
                if (!(PackedVelocity.getX(maxVelocityPair) > zero) || !(PackedVelocity.getY(maxVelocityPair) > zero)) {
                    Checks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(maxVelocityPair));
                }
                // Velocity is computed for each axis against its cap and packed into one long as x
                // and y.
                long velocity = GeneralUtils.packFloats(xTracker.calculateVelocity(PackedVelocity.getX(maxVelocityPair)), yTracker.calculateVelocity(PackedVelocity.getY(maxVelocityPair)));
                // Resetting both axes and the last-move timestamp makes the next gesture start
                // with no samples from this one.
                xTracker.resetTracking();
                yTracker.resetTracking();
                tracker.setLastMoveEventTimeStamp$ui_release(0L);
                kotlinx.coroutines.channels.SendChannel messageChannel = ((SuspendFunctions) callbackData).velocityChannel;
                // When no channel is set, the velocity is computed and then discarded.
                if (messageChannel != null) {
                    int defaults = VelocityDefaults.INITIALIZED;
                    // NaN on either axis becomes 0 before sending. trySend does not suspend, so a
                    // full channel drops the event instead of blocking.
                    long velocityValue = GeneralUtils.packFloats(Float.isNaN(PackedVelocity.getX(velocity)) ? 0.0f : PackedVelocity.getX(velocity), Float.isNaN(PackedVelocity.getY(velocity)) ? 0.0f : PackedVelocity.getY(velocity));
                    ChannelSends.trySend(messageChannel, new VelocityEvent(velocityValue));
                }
                return unit;
            }
            case 6: {
                FocusNode focusNode = (FocusNode) receiver;
                // Returns false for the node the search started from, and null after logging when
                // the search reaches the root. Any other node returns the Boolean the callback
                // gives for it.
                if (Intrinsics.areEqual(focusNode, (FocusNode) stateHolder)) {
                } else if (Intrinsics.areEqual(focusNode, ((FocusSearch) target).root)) {
                    Logger2.logResumeBeforeInvoke("Focus search landed at the root.");
                    return result;
                } else {
                    flag = (Boolean) ((Function1) callbackData).invoke(focusNode);
                }
                result = flag;
                return result;
            }
            case 7: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) receiver;
                Density jr = (MeasuringScope) callbackData;
                OffsetNode offsetNode = (OffsetNode) stateHolder;
                // Offsets are rounded to whole pixels with the measuring scope's density. When
                // rtlAware is set, placeRelative mirrors x in right-to-left layouts; otherwise
                // place uses x exactly as given.
                if (offsetNode.rtlAware) {
                    scope.placeRelative((Placeable) target, jr.roundToPx(offsetNode.offsetX), jr.roundToPx(offsetNode.offsetY), 0.0f);
                } else {
                    scope.place((Placeable) target, jr.roundToPx(offsetNode.offsetX), jr.roundToPx(offsetNode.offsetY), 0.0f);
                }
                return unit;
            }
            case 8: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) receiver;
                OffsetProviderNode providerNode = (OffsetProviderNode) stateHolder;
                Placeable placeable = (Placeable) callbackData;
                // The provider returns a packed offset whose high 32 bits are x and low 32 bits
                // are y: 0x0000000A00000014 places at x 10, y 20. Here target is the measuring
                // scope and callbackData is the placeable, the opposite roles from kinds 7 and 9.
                long packedOffset = ((PackedOffset) providerNode.offsetProvider.invoke((MeasuringScope) target)).packedValue;
                if (providerNode.rtlAware) {
                    scope.placeRelative(placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xFFFFFFFFL), 0.0f);
                } else {
                    scope.place(placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xFFFFFFFFL), 0.0f);
                }
                return unit;
            }
            case 9: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) receiver;
                Density density = (MeasuringScope) callbackData;
                PaddingNode paddingNode = (PaddingNode) stateHolder;
                // Shifts the content by the start and top padding, rounded to pixels. Start
                // becomes an offset from the right side only through placeRelative in a
                // right-to-left layout.
                if (paddingNode.rtlAware) {
                    scope.placeRelative((Placeable) target, density.roundToPx(paddingNode.start), density.roundToPx(paddingNode.top), 0.0f);
                } else {
                    scope.place((Placeable) target, density.roundToPx(paddingNode.start), density.roundToPx(paddingNode.top), 0.0f);
                }
                return unit;
            }
            case 10: {
                NavOptionsBuilder options = (NavOptionsBuilder) receiver;
                options.getClass();
                // The options builder arrives as the lambda's receiver and is passed to navigate
                // together with the stored route and string.
                NavigationHost.navigate((NavigationHost) stateHolder, (NavRoute) target, (String) callbackData, options);
                return unit;
            }
            case 11: {
                AsyncImagePainter.State state = (AsyncImagePainter.State) receiver;
                // A Loading state is rebuilt with the painter in stateHolder when one is set;
                // Success and any other state pass through unchanged.
                if (state instanceof AsyncImagePainter.State.Loading) {
                    Painter painter = (Painter) stateHolder;
                    state = painter != null ? new AsyncImagePainter.State.Loading(painter) : (AsyncImagePainter.State.Loading) state;
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    AsyncImagePainter.State.Error composite = (AsyncImagePainter.State.Error) state;
                    ErrorResult config = composite.getResult();
                    // A NullRequestDataException selects the painter in target, and any other
                    // error selects the painter in callbackData. If the chosen painter is null,
                    // the original error state is returned.
                    if (config.getThrowable() instanceof NullRequestDataException) {
                        Painter painter = (Painter) target;
                        if (painter != null) {
                            state = new AsyncImagePainter.State.Error(painter, config);
                        }
                    } else {
                        Painter painter = (Painter) callbackData;
                        if (painter != null) {
                            state = new AsyncImagePainter.State.Error(painter, config);
                        }
                    }
                }
                return state;
            }
            default: {
                AnalyticsParams analyticsParams = (AnalyticsParams) receiver;
                CaseDispatchFunction caseDispatchFunction = (CaseDispatchFunction) target;
                TaggedNode taggedNode = (TaggedNode) stateHolder;
                // A null response, a false success flag and a parse failure all take the same
                // path. Each logs, raises the stored error count by one under the key "errors" (2
                // becomes 3) and reports FAILURE.
                if (analyticsParams == null) {
                    Log2.logger.d("Null response");
                    long errorCount = taggedNode.getErrorCount() + 1L;
                    QgWebUtils.putLong(((PreferencesWrapper) taggedNode.tail).preferences, errorCount, "errors");
                    caseDispatchFunction.invoke(RequestResult.FAILURE);
                    return unit;
                }
                try {
                    if (!analyticsParams.getBoolean("success")) {
                        Log2.logger.d("Invalid response");
                        long errorCount = taggedNode.getErrorCount() + 1L;
                        QgWebUtils.putLong(((PreferencesWrapper) taggedNode.tail).preferences, errorCount, "errors");
                        caseDispatchFunction.invoke(RequestResult.FAILURE);
                        return unit;
                    }
                } catch (EventParamException e) {
                    Log2.logger.d("Invalid response");
                    long errorCount = taggedNode.getErrorCount() + 1L;
                    QgWebUtils.putLong(((PreferencesWrapper) taggedNode.tail).preferences, errorCount, "errors");
                    caseDispatchFunction.invoke(RequestResult.FAILURE);
                    return unit;
                }
                ((SuccessCallback) callbackData).invoke(Boolean.TRUE);
                return unit;
            }
        }
    }
}
