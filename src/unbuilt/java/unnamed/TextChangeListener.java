/*
 * TextWatcher that sends the whole current text of each edit to a SearchFragment's view model: to
 * onQueryChanged for kind 0 and to onSecondaryQueryChanged for any other kind. Only onTextChanged
 * acts. The before and after callbacks switch on kind with no cases and do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {
    public final int kind;
    public final SearchFragment fragment;

    public TextChangeListener(final SearchFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void afterEdit(final Editable editable) {
    }


    private final void beforeEdit(final Editable editable) {
    }

    private final void onSpanChanged(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onSpanReplaced(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    @Override
        public final void afterTextChanged(final Editable editable) {
        switch (this.kind) {
        }
    }

    @Override
        public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.kind) {
        }
    }

    @Override
        public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final int kind = this.kind;
        final SearchFragment fragment = this.fragment;
        // Position and count arguments are ignored, so the view model always receives the full
        // text rather than the changed span.
        switch (kind) {
            case 0: {
                // String.valueOf turns a null sequence into the text "null" instead of throwing.
                fragment.getViewModel().onQueryChanged(String.valueOf(charSequence));
                return;
            }
            default: {
                fragment.getViewModel().onSecondaryQueryChanged(String.valueOf(charSequence));
                return;
            }
        }
    }
}
