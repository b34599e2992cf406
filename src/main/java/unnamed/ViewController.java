package unnamed;

/** Keeps a view's state in step with what is shown; update takes the new state. */
public interface ViewController {
    void update(int state);
}
