package unnamed;

import kotlin.jvm.functions.Function1;

/** The two callbacks of an event's parameters build: one takes the finished parameters, the other the error that stopped it. */
public final class EventCallbacks {
    public final Function1 onParams;
    public final Function1 onError;

    public EventCallbacks(Function1 onParams, Function1 onError) {
        this.onParams = onParams;
        this.onError = onError;
    }
}
