package unnamed;

/** The value of a composition local as a map of them holds it: read against that map. */
public interface LocalValue {
    Object get(LocalMap map);
}
