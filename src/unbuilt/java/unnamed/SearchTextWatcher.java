/*
 * Text watcher that runs form validation on every text change and picks the check by kind, calling
 * the owner's view model. Only onTextChanged does anything; the before and after callbacks are
 * empty. Name validation also reads the paired input's text from the owner's binding, so that case
 * needs the binding to be set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

import ist.giloo.android.util.InputFieldLayout;

import java.util.Objects;

public final class SearchTextWatcher implements TextWatcher {
    // 0 validates the email, 1 the phone, any other value the name.
    public final int kind;
    public final NftViewModel owner;

    public SearchTextWatcher(NftViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    private final void onAfterEditable(Editable editable) {
    }

    private final void onAfterChangedInt(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
    }

    private final void onBeforeEditable(Editable editable) {
    }

    private final void onBeforeChangedInt(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    private final void onEditEditable(Editable editable) {
    }

    private final void onEditChangedInt(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int currentKind = this.kind;
        NftViewModel screen = this.owner;
        switch (currentKind) {
            case 0:
                // String.valueOf turns a null sequence into the text "null" instead of throwing.
                screen.getViewModel().validateEmail(String.valueOf(charSequence));
                return;
            case 1:
                screen.getViewModel().validatePhone(String.valueOf(charSequence));
                return;
            default:
                FormValidationViewModel viewModel = screen.getViewModel();
                String valueOf = String.valueOf(charSequence);
                FormBinding binding = screen.binding;
                // When the binding is not yet set, this case throws the uninitialized-property
                // exception naming binding and does no validation.
                if (binding != null) {
                    String text = ((InputFieldLayout) binding.pairedInput).getText();
                    // A null text from the paired input raises NullPointerException here before
                    // validateName is called.
                    Objects.requireNonNull(text);
                    viewModel.validateName(valueOf, text);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // throwUninitializedPropertyAccessException always throws, so this throw null is
                // never reached.
                throw null;
        }
    }
}
