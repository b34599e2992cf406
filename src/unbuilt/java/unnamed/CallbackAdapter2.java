/*
 * One class serves three callback roles, and the constructor used decides what target, holder and
 * the int mean. run dispatches a request through a requester's data source. onResult forwards an
 * activity result pair to callbacks, then unregisters and clears the launcher held by an outcome
 * holder. invoke delivers either a media item transition or a position discontinuity to a
 * listener, chosen by kind. Each method casts the shared fields to its own types, so an instance
 * must only be used in the role it was built for.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;

public final class CallbackAdapter2 implements EventInvoker, ResultListener, ResultSupplier {
    public final int requestCode;
    public final Object target;
    public final Object holder;
    public final int kind;

    /**
     * General form: with kind 0, invoke treats target as the event time, holder as the media item,
     * and passes the int through unchanged.
     */
    public CallbackAdapter2(Object argA, Object argB, int argC, int kind) {
        this.kind = kind;
        this.target = argA;
        this.holder = argB;
        this.requestCode = argC;
    }

    public CallbackAdapter2(PlaybackPosition oldPosition, PlaybackPosition newPosition, int requestCode) {
        this.kind = 2;
        this.requestCode = requestCode;
        this.target = oldPosition;
        this.holder = newPosition;
    }

    public CallbackAdapter2(ResultCallbacks callback, int requestCode, OutcomeHolder holder) {
        this.kind = 1;
        this.target = callback;
        this.requestCode = requestCode;
        this.holder = holder;
    }

    @Override
    public Object run() {
        // Target must be a requester and holder a request target; the stored int is passed as the
        // code with a false flag, and null is returned.
        PermissionRequester permissionManager = (PermissionRequester) this.target;
        RequestTarget target = (RequestTarget) this.holder;
        ((DataSource) permissionManager.dataSource).dispatch(target, this.requestCode, false);
        return null;
    }

    @Override
    public void onResult(Object data) {
        ResultCallbacks caller = (ResultCallbacks) this.target;
        int requestCode = this.requestCode;
        OutcomeHolder outcomeHolder = (OutcomeHolder) this.holder;
        Pair<Integer, Intent> result = (Pair<Integer, Intent>) data;
        // A null callbacks object is replaced by a fresh default instance, so the result is still
        // delivered; the later cast requires the implementation type.
        ResultCallbacks handler = caller == null ? new ResultCallbacksImpl() : caller;
        Number resultCodeObj = (Number) result.first;
        int resultCode = resultCodeObj.intValue();
        Intent data2 = (Intent) result.second;
        ResultCallbacksImpl callback = (ResultCallbacksImpl) handler;
        callback.onActivityResult(requestCode, resultCode, data2);
        // The launcher is unregistered and cleared under its own lock, so the holder ends up empty
        // and a later result skips this step.
        ResultLauncher launcher = (ResultLauncher) outcomeHolder.outcome;
        if (launcher != null) {
            synchronized(launcher) {
                launcher.unregister();
                outcomeHolder.outcome = null;
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Only kind 0 reports a media item transition; every other kind, including 1 and 2 from
        // the other constructors, takes the position path.
        switch (this.kind) {
            case 0:
                EventTime eventTime = (EventTime) this.target;
                MediaItem mediaItem = (MediaItem) this.holder;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onMediaItemTransition(eventTime, mediaItem, this.requestCode);
                return;
            default:
                PlaybackPosition oldPosition = (PlaybackPosition) this.target;
                PlaybackPosition newPosition = (PlaybackPosition) this.holder;
                SurfaceListener positionListener = (SurfaceListener) listener;
                // The listener receives the single-argument callback first and then the one with
                // the old and new positions.
                positionListener.onPositionDiscontinuity(this.requestCode);
                positionListener.onPositionDiscontinuity(oldPosition, newPosition, this.requestCode);
        }
    }
}
