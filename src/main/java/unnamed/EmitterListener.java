package unnamed;

/** A listener registered on a BridgeSession's events. */
public interface EmitterListener extends Callback {
}
