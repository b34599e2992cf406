/*
 * Final subclass that passes its WrapperContext straight to ContextWrapperBase, adding nothing.
 */
package unnamed;

public final class ScopedContextWrapper extends ContextWrapperBase {
    public ScopedContextWrapper(WrapperContext context) {
        super(context);
    }
}
