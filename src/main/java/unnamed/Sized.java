package unnamed;

/** Has a number of elements. */
public interface Sized {
    int size();
}
