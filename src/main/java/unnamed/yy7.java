package unnamed;

/** A toolbar's menu item click listener (its compiled name). */
public interface yy7 {
}
