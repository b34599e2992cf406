package unnamed;

/** A flag's current value. */
public interface FlagSource {
    Object a();
}
