/*
 * Composes a preview's content. It remembers a content lambda built from the preview's name,
 * group, class, index and adapter, and recreates it only when one of those inputs changes. When
 * clockTime is non-negative, it also installs a PreviewClock on the adapter whose callback is a
 * remembered DispatchLambda2 of code 10. The content lambda is invoked at the end of every
 * composition that isn't skipped.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.tooling.ComposeViewAdapter;

public final class ComposePreviewLambda extends Lambda implements Function2 {

    public final String previewName;

    public final String groupName;

    public final Class previewClass;

    public final int previewIndex;

    public final ComposeViewAdapter adapter;

    public final long clockTime;

    public ComposePreviewLambda(String previewName, String groupName, Class previewClass, int previewIndex, ComposeViewAdapter adapter, long clockTime) {
        super(2);
        this.previewName = previewName;
        this.groupName = groupName;
        this.previewClass = previewClass;
        this.previewIndex = previewIndex;
        this.adapter = adapter;
        this.clockTime = clockTime;
    }

    @Override
    public final Object invoke(Object context, Object flags) {
        Object content;
        Composer actionContext = (Composer) context;
        int intValue = ((Number) flags).intValue();
        // The low bits of flags report whether parameters changed. When they equal 2, the composer
        // may skip, and skipToGroupEnd then keeps the slot table in step.
        if (actionContext.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Uses | instead of || so every changed call runs, since each call records its value
            // in the slot table. Short-circuiting would leave later slots unrecorded.
            boolean invalid = actionContext.changed(this.previewName) | actionContext.changed(this.groupName) | actionContext.changedInstance(actionContext) | actionContext.changedInstance(this.previewClass) | actionContext.changed(this.previewIndex) | actionContext.changedInstance(this.adapter);
            Object remembered = actionContext.rememberedValue();
            Object empty = CompositionMarkers.EMPTY;
            if (invalid || remembered == empty) {
                PreviewContentLambda contentLambda = new PreviewContentLambda(this.previewName, this.groupName, actionContext, this.previewClass, this.previewIndex, this.adapter, 1);
                actionContext.updateRememberedValue(contentLambda);
                content = contentLambda;
            } else {
                content = remembered;
            }
            Function0 completionCallback = (Function0) content;
            // Each path opens and closes a replace group with its own key, so switching between
            // clock and no-clock paths replaces the group rather than reusing its slots.
            if (this.clockTime >= 0) {
                actionContext.startReplaceGroup(-967474306);
                boolean adapterChanged = actionContext.changedInstance(this.adapter);
                Object remembered2 = actionContext.rememberedValue();
                if (adapterChanged || remembered2 == empty) {
                    // The clock callback is rebuilt only when the adapter instance changes.
                    remembered2 = new DispatchLambda2(10, this.adapter);
                    actionContext.updateRememberedValue(remembered2);
                }
                Function0 completionCallback2 = (Function0) remembered2;
                this.adapter.setClock$ui_tooling_release(new PreviewClock(completionCallback2));
                actionContext.endReplaceGroup();
            } else {
                actionContext.startReplaceGroup(-966247109);
                actionContext.endReplaceGroup();
            }
            completionCallback.invoke();
        } else {
            actionContext.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
