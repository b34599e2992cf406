/*
 * Passes a context and a class straight to ContextWrapperBase and adds nothing of its own.
 */
package unnamed;

import android.content.Context;

public final class ContextClassWrapper extends ContextWrapperBase {
    public ContextClassWrapper(Context context, Class cls) {
        super(context, cls);
    }
}
