/*
 * Zero-argument function reference whose invoke runs an action on the bound receiver, chosen by
 * kind. The actions are preparing a content-capture session for a view, clearing focus on a
 * compose view, a call on that view, requesting layout, flushing pending node invalidations,
 * notifying on an inactive focus target, and refreshing state. The receiver is cast per kind, so
 * kind and receiver type must be created together. Actions done only for their effect return
 * UnitObject.INSTANCE; kind 0 returns a session holder or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.tooling.ComposeViewAdapter;

public final class ViewActionFunction extends FunctionReference2 implements Function0 {
    public final int kind;

    /**
     * The arguments are passed on to FunctionReference2 in a different order, and only classifier
     * is kept here, as kind.
     */
    public ViewActionFunction(int nArgs, Object callbackInstance, Class<?> callbackClass, String functionName, String signature, int callbackFunctionArity, int classifier) {
        super(nArgs, callbackFunctionArity, callbackClass, callbackInstance, functionName, signature);
        this.kind = classifier;
    }

    @Override
    public final Object invoke() {
        int idx = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (idx) {
            case 0:
                View view = (View) this.receiver;
                // Content capture needs API 29, and API 30 and up also runs prepareContentCapture
                // first; below 29 the result is null, as it is when the view has no session.
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion >= 30) {
                    VersionHacks.prepareContentCapture(view);
                }
                if (currentApiVersion >= 29) {
                    ContentCaptureSession session = ContentCaptureAccess.sessionOf(view);
                    return session != null ? new CaptureSessionHolder(session, view) : null;
                }
                return null;
            case 1:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.receiver;
                Class<?> cls = AndroidComposeView.q1;
                // Focus is cleared on the compose view whether it is focused itself or only holds
                // a focused descendant.
                if (androidComposeView.isFocused() || androidComposeView.hasFocus()) {
                    androidComposeView.clearFocus();
                } else if (androidComposeView.hasFocus()) {
                    View findFocus = androidComposeView.findFocus();
                    if (findFocus != null) {
                        findFocus.clearFocus();
                    }
                    androidComposeView.clearFocus();
                }
                return unitObject;
            case 2:
                AndroidComposeView androidComposeView2 = (AndroidComposeView) this.receiver;
                Class<?> cls2 = AndroidComposeView.q1;
                return androidComposeView2.C();
            case 3:
                ((ComposeViewAdapter) this.receiver).requestLayout();
                return unitObject;
            case 4:
                // Whichever target branch runs, onInvalidated is called afterwards, both node sets
                // are emptied and isScheduled is cleared; a non-null target that is not attached
                // goes straight to this cleanup.
                InvalidationManager manager = (InvalidationManager) this.receiver;
                OpenHashSet oldChildSet = manager.targetNodes;
                OpenHashSet newChildSet = manager.eventNodes;
                TargetNode invoke = (TargetNode) manager.activeTargetProvider.invoke();
                // With no active target, every event node in eventNodes is visited.
                if (invoke == null) {
                    // each metadata word holds eight slot control bytes; a byte below 0x80 marks a full slot
                    long[] jArr = newChildSet.metadata;
                    // Only words 0 through length are scanned, which is every metadata word except
                    // the last.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            if (((~j << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Each word yields 8 slots except the last scanned one, which
                                // yields 7: for i = length, ~0 >>> 31 is 1; for i < length the
                                // difference is negative, its complement is non-negative, and the
                                // shift gives 0.
                                int min = 8 - ((~(i - length)) >>> 31);
                                for (int i2 = 0; i2 < min; i2++) {
                                    if ((255 & j) < 128) {
                                        ((EventNode) newChildSet.elements[(i << 3) + i2]).dispatchEvent();
                                        throw null;
                                    }
                                    // Shifting right by 8 brings the next slot's control byte into
                                    // the low bits.
                                    j >>= 8;
                                }
                                // Only the final word has fewer than 8 slots, so reaching it ends
                                // the scan.
                                if (min != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (invoke.isAttached) {
                    // The active target is invalidated first only if it was recorded in
                    // targetNodes.
                    if (oldChildSet.contains(invoke)) {
                        invoke.invalidate();
                    }
                    invoke.getState();
                    if (!invoke.node.isAttached) {
                        StateChecks.reportIllegalState("visitAncestors called on an unattached node");
                    }
                    AbstractConsumer tailMarker = invoke.node;
                    LayoutNode c = LifecycleScopes2.layoutNodeOf(invoke);
                    int i3 = 0;
                    // walk up the layout tree, scanning each node chain back from its tail
                    while (c != null) {
                        // A layout node's chain is scanned only when its head's aggregate mask
                        // shares a bit with 5120, which is 1024 plus 4096.
                        if ((((AbstractConsumer) c.nodes.head).aggregateKindMask & 5120) != 0) {
                            while (tailMarker != null) {
                                int i4 = tailMarker.kindMask;
                                if ((i4 & 5120) != 0) {
                                    // i3 counts the nodes carrying the 1024 bit met so far on the
                                    // walk.
                                    if ((i4 & 1024) != 0) {
                                        i3++;
                                    }
                                    // Only nodes also recorded in eventNodes are dispatched.
                                    if (tailMarker instanceof EventNode && newChildSet.contains(tailMarker)) {
                                        if (i3 <= 1) {
                                            ((EventNode) tailMarker).dispatchEvent();
                                            throw null;
                                        }
                                        ((EventNode) tailMarker).dispatchEvent();
                                        throw null;
                                    }
                                }
                                tailMarker = tailMarker.parent;
                            }
                        }
                        // Moving to the parent layout node restarts the inner scan at that node's
                        // chain tail; with no parent or chain, the walk ends.
                        c = c.getParent();
                        if (c != null) {
                            NodeChain episodeBinding = c.nodes;
                            if (episodeBinding != null) {
                                tailMarker = (TailMarker) episodeBinding.tail;
                                continue;
                            }
                        }
                        tailMarker = null;
                    }
                    // After the ancestor walk, every event node still in eventNodes is visited
                    // with the same slot scan as above.
                    long[] jArr2 = newChildSet.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j2 = jArr2[i5];
                            if (((~j2 << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int min2 = 8 - ((~(i5 - length2)) >>> 31);
                                for (int i6 = 0; i6 < min2; i6++) {
                                    if ((255 & j2) < 128) {
                                        ((EventNode) newChildSet.elements[(i5 << 3) + i6]).dispatchEvent();
                                        throw null;
                                    }
                                    j2 >>= 8;
                                }
                                if (min2 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length2) {
                                break;
                            }
                            i5++;
                        }
                    }
                }
                manager.onInvalidated.invoke();
                oldChildSet.clear();
                newChildSet.clear();
                manager.isScheduled = false;
                return unitObject;
            case 5:
                FocusStateObserver observer = (FocusStateObserver) this.receiver;
                // onInactive runs when no request is pending or the target is already Inactive;
                // otherwise nothing happens.
                if (observer.pendingRequest == null || observer.target.getState() == ActivationState.Inactive) {
                    observer.onInactive.invoke();
                }
                return unitObject;
            // Kind 6 and every other kind do the same thing: refresh the receiver.
            case 6:
                ((StateRefresher) this.receiver).refresh();
                return unitObject;
            default:
                ((StateRefresher) this.receiver).refresh();
                return unitObject;
        }
    }
}
