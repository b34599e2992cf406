package unnamed;

/**
 * The state that a binding's holder computes once, when first read.
 */
public class BindingState {
    public Object value;

    public BindingState(Object value) {
        this.value = value;
    }
}
