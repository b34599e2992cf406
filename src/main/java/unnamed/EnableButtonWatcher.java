/*
 * Watches one of two input fields on a registration form, with fieldIndex 0 meaning the first
 * field and any other value the second. Before each edit it resets that field's label. After each
 * change it enables the submit button only when both fields hold non-empty text, so the button
 * reflects the pair and not just the edited field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import ist.giloo.android.util.InputFieldLayout;

public final class EnableButtonWatcher implements TextWatcher {
    /**
     * Zero selects firstInput and any other value selects secondInput for the label reset in
     * beforeTextChanged.
     */
    public final int fieldIndex;
    public final RegisterFragment owner;

    public EnableButtonWatcher(RegisterFragment owner, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.owner = owner;
    }

    private void reportEditable(Editable editable) {
    }

    private void validateEditable(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int index = this.fieldIndex;
        RegisterBinding binding = this.owner.binding;
        // A nonzero index resets the second field's label and zero resets the first, so only the
        // field being edited loses its label state.
        if (index != 0) {
            ((InputFieldLayout) binding.secondInput).resetLabel();
            return;
        }
        ((InputFieldLayout) binding.firstInput).resetLabel();
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        View button;
        int index = this.fieldIndex;
        boolean enabled = false;
        RegisterFragment fragment = this.owner;
        RegisterBinding binding = fragment.binding;
        if (index != 0) {
            button = (AppCompatButton) binding.submitButton;
            RegisterViewModel viewModel = (RegisterViewModel) fragment.viewModel;
            String firstText = ((InputFieldLayout) binding.firstInput).getText();
            String secondText = ((InputFieldLayout) fragment.binding.secondInput).getText();
            // getClass throws if the fragment's view model is null, before the button state is
            // computed.
            viewModel.getClass();
            // TextUtils.isEmpty treats null and zero-length text alike, so text "a" with an empty
            // second field leaves the button disabled, while "a" and "b" enable it.
            if (!TextUtils.isEmpty(firstText) && !TextUtils.isEmpty(secondText)) {
                enabled = true;
            }
            ((AppCompatButton) button).setEnabled(enabled);
            return;
        }
        // The zero-index path runs the same both-fields test, so an edit to either field
        // re-evaluates the button in the same way.
        button = (AppCompatButton) binding.submitButton;
        RegisterViewModel viewModel = (RegisterViewModel) fragment.viewModel;
        String firstText = ((InputFieldLayout) binding.firstInput).getText();
        String secondText = ((InputFieldLayout) fragment.binding.secondInput).getText();
        viewModel.getClass();
        if (!TextUtils.isEmpty(firstText) && !TextUtils.isEmpty(secondText)) {
            enabled = true;
        }
        ((AppCompatButton) button).setEnabled(enabled);
    }
}
