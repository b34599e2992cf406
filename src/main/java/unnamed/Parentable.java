package unnamed;

/** A node that has a parent. */
public interface Parentable {
}
