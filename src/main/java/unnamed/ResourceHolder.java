package unnamed;

/** Hands out its value (a provider). */
public interface ResourceHolder {
    Object get();
}
