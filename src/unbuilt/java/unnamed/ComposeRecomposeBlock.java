/*
 * Calls timedContent again with the captured duration, tracker and content under the given
 * Composer.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class ComposeRecomposeBlock implements Function2 {
    public final Function2 $content;
    public final long $duration;
    public final RecompositionTracker $recompositionTracker;
    public final int $updateTrigger;

    public ComposeRecomposeBlock(long j, RecompositionTracker tracker, Function2 suspendFunction2, int i) {
        this.$duration = j;
        this.$recompositionTracker = tracker;
        this.$content = suspendFunction2;
        this.$updateTrigger = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer actionContext = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is not used; the flags come from the captured trigger with its lowest
        // bit set. For example, a trigger of 6 is passed as updateChangedFlags(7).
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$updateTrigger | 1);
        Plugins.timedContent(this.$duration, this.$recompositionTracker, this.$content, actionContext, i);
        return UnitObject.INSTANCE;
    }
}
