/*
 * Property getter bound to a receiver, where $id picks what get reads. Id 0 reads the layout
 * direction of an AndroidComposeView, id 1 the clock of a ComposeViewAdapter, and any other id the
 * value field of a PropertySource. The receiver must match the type for its id, or get throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

public final class ReceiverGetter extends a65 {
    public final int $id;
    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                return ((AndroidComposeView) this.receiver).getLayoutDirection_2();
            case 1:
                return ((ComposeViewAdapter) this.receiver).getClock$ui_tooling_release();
            default:
                return ((PropertySource) this.receiver).value;
        }
    }

    public ReceiverGetter(int flags, int id, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.$id = id;
    }

}
