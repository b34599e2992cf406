/*
 * Function object bound to a BitmovinPlayerAdapter and called with a source-loaded event. It logs
 * when the log level is DEBUG, clears the adapter's sourceLoading flag and returns the shared unit
 * value.
 */
package unnamed;

import android.util.Log;

import com.bitmovin.player.api.event.SourceEvent;

import java.util.Objects;

public final class SourceLoadedHandler extends FunctionReferenceBase implements SingleArgFunction {
    @Override
    public final Object invoke(Object o) {
        // The cast throws for any argument that is not a SourceEvent.Loaded, and null is rejected.
        Objects.requireNonNull((SourceEvent.Loaded) o);
        BitmovinPlayerAdapter receiver = (BitmovinPlayerAdapter) this.receiver;
        Objects.requireNonNull(receiver);
        if (ExtensionUtils.logLevel == LogLevel.DEBUG) {
            Log.d("BitmovinPlayerAdapter", "On Source Loaded");
        }
        receiver.sourceLoading = false;
        return UnitObject.INSTANCE;
    }

    public SourceLoadedHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
