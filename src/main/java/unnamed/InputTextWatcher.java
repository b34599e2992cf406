/*
 * Watches one of three text fields in an AccountFormFragment, picked by index. Before each change
 * it resets that field's label. On each change it re-checks all three fields' text with the
 * fragment's presenter and enables or disables the activeRequests button by the result. The
 * watcher keeps no state of its own and reads the fragment's binding and presenter on every
 * callback.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;

import ist.giloo.android.util.InputFieldLayout;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Picks the watched field: 0 is cacheQueue, 1 is networkQueue, and every other value,
     * negatives included, falls through to cache.
     */
    public final int index;
    /**
     * Supplies the binding that holds the three fields and the button, and the presenter that
     * validates them.
     */
    public final AccountFormFragment owner;

    public InputTextWatcher(AccountFormFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    private final void handleFirstInput(Editable s) {}

    private final void handleSecondInput(Editable s) {}

    private final void handleThirdInput(Editable s) {}

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // TextWatcher calls this before the text is replaced, for edits made in code as well as by
        // the user, so the watched field's label is reset on every change.
        switch (this.index) {
            case 0:
                ((InputFieldLayout) this.owner.binding.cacheQueue).resetLabel();
                return;
            case 1:
                ((InputFieldLayout) this.owner.binding.networkQueue).resetLabel();
                return;
            default:
                ((InputFieldLayout) this.owner.binding.cache).resetLabel();
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int count, int after) {
        // All three branches run the same check, so the index does not affect the outcome here.
        // The button is enabled only when isFormValid accepts the current text of cacheQueue,
        // networkQueue and cache together, because an edit to one field can change whether the
        // whole form is valid.
        switch (this.index) {
            case 0:
                ((AppCompatButton) this.owner.binding.activeRequests)
                        .setEnabled(
                                this.owner.presenter
                                        .isFormValid(
                                                ((InputFieldLayout) this.owner.binding.cacheQueue)
                                                        .getText(),
                                                ((InputFieldLayout) this.owner.binding.networkQueue)
                                                        .getText(),
                                                ((InputFieldLayout) this.owner.binding.cache)
                                                        .getText()));
                return;
            case 1:
                ((AppCompatButton) this.owner.binding.activeRequests)
                        .setEnabled(
                                this.owner.presenter
                                        .isFormValid(
                                                ((InputFieldLayout) this.owner.binding.cacheQueue)
                                                        .getText(),
                                                ((InputFieldLayout) this.owner.binding.networkQueue)
                                                        .getText(),
                                                ((InputFieldLayout) this.owner.binding.cache)
                                                        .getText()));
                return;
            default:
                ((AppCompatButton) this.owner.binding.activeRequests)
                        .setEnabled(
                                this.owner.presenter
                                        .isFormValid(
                                                ((InputFieldLayout) this.owner.binding.cacheQueue)
                                                        .getText(),
                                                ((InputFieldLayout) this.owner.binding.networkQueue)
                                                        .getText(),
                                                ((InputFieldLayout) this.owner.binding.cache)
                                                        .getText()));
                return;
        }
    }
}
