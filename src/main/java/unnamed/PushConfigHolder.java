package unnamed;

/** A push provider of the push SDK as its registry and token task hold it (FirebasePushProvider). */
public interface PushConfigHolder {
}
