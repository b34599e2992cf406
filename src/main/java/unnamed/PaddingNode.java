package unnamed;

/** A layout modifier node that places its content inside a start and top padding in dp. */
public class PaddingNode {
    public float start;
    public float top;
    public boolean rtlAware;
}
