package unnamed;

/** A listener of an emitter's named event, called with the event's arguments. */
public interface Callback {
    void call(Object... args);
}
