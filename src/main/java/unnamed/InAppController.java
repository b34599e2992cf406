package unnamed;

/** Shows a custom in-app message: the message, the activity it shows on and the store of custom in-app messages. */
public final class InAppController {
    public final Object message;
    public final Object activity;
    public final Object store;

    public InAppController(Object message, Object activity, Object store) {
        this.message = message;
        this.activity = activity;
        this.store = store;
    }
}
