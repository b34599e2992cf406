package unnamed;

/** The options of a callback of ApiCallbackHandler kind 15 (none are read). */
public final class CallbackOptions {
}
