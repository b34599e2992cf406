/*
 * Handles player error events for a PlayerSourceHelper bound as receiver: it rejects a null event,
 * logs only at DEBUG level, converts the error with ErrorMapper.map and hands the result to the
 * helper's handleError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.bitmovin.player.api.event.PlayerEvent;

public final class PlayerErrorHandler extends FunctionReference2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.Error error = (PlayerEvent.Error) obj;
        // getClass fails fast if the event is null.
        error.getClass();
        // The bound receiver must be a PlayerSourceHelper, or this cast throws ClassCastException.
        PlayerSourceHelper playerSourceHelper = (PlayerSourceHelper) this.receiver;
        if (ExtensionUtils.logLevel == LogLevel.DEBUG) {
            Log.d("BitmovinPlayerAdapter", "onPlayerError");
        }
        // errorMapper must be non-null here even though map is called statically.
        playerSourceHelper.errorMapper.getClass();
        playerSourceHelper.handleError(ErrorMapper.map(error));
        return UnitObject.INSTANCE;
    }

    /**
     * The receiver given here becomes the helper that invoke reads back from this.receiver.
     */
    public PlayerErrorHandler(
            int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
