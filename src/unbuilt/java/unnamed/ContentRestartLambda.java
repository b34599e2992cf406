/*
 * Captures the arguments of a render call so it can be re-run later. Each invoke takes the
 * Composer from the first argument and calls ContentRenderer.render with the stored values. It
 * returns the Unit instance.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class ContentRestartLambda implements Function2 {
    public final long contentSlot;
    public final long changedSlot;
    public final boolean flag;
    public final ComposableLambda content;
    public final int changedBits;

    public ContentRestartLambda(long contentSlot, long changedSlot, boolean flag, ComposableLambda content, int changedBits) {
        this.contentSlot = contentSlot;
        this.changedSlot = changedSlot;
        this.flag = flag;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer actionContext = (Composer) obj;
        // The low bit is set on the stored flags before they pass through updateChangedFlags, and
        // the second invoke argument is never read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ContentRenderer.render(this.contentSlot, this.changedSlot, this.flag, this.content, actionContext, changed);
        return UnitObject.INSTANCE;
    }
}
