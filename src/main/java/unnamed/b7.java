package unnamed;

/** An action menu view's item click listener (its compiled name). */
public interface b7 {
}
