package unnamed;

/**
 * The interop filter that a kind-9 `RoleSelectorHolder` dispatches for: whether its view lets
 * the parent take the gesture.
 */
public class LayoutContext {
    public boolean dispatchAllowed;
    /** The filter's handler of the motion events made from pointer events. */
    public kotlin.jvm.functions.Function1 onTouchEvent;
}
