/*
 * Drives an email, password and password-confirmation form. Each of the three input fields gets a
 * text watcher, an editor-action listener and its state saving turned off, and three other views
 * get click listeners. Each validate method reads one bound field, stops at the first rule that
 * fails, and either shows an error string on that field or resets its label. The binding is set in
 * onCreateView and every other method uses it, so none of them may run before the view exists;
 * onAttach stores the host that is used once the view is created.
 */
package unnamed;

import ist.giloo.android.R;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ist.giloo.android.util.InputFieldLayout;

@Deprecated
public class AccountFormFragment
        extends BaseBindingFragment<CredentialsPresenter>
        implements BaseView {
    /**
     * Each listener and watcher is built with this fragment and an index of 0, 1 or 2;
     * onViewCreated attaches index 0 to cacheQueue, 1 to networkQueue and 2 to cache.
     */
    public final EditorActionListener emailEditorListener = new EditorActionListener(this, 0);
    public final EditorActionListener passwordEditorListener = new EditorActionListener(this, 1);
    public final EditorActionListener confirmEditorListener = new EditorActionListener(this, 2);
    /**
     * The watchers follow the same index-to-field order as the listeners above.
     */
    public final InputTextWatcher emailTextWatcher = new InputTextWatcher(this, 0);
    public final InputTextWatcher passwordTextWatcher = new InputTextWatcher(this, 1);
    public final InputTextWatcher confirmTextWatcher = new InputTextWatcher(this, 2);
    /**
     * Stays null until onCreateView inflates it; the setup, validate and loading methods use it
     * without any null check.
     */
    public ContactFormBinding binding;

    public ViewCallback messageHost;

    @Override
    public final int getLayoutId() {
        return R.layout.contact_form_layout;
    }

    @Override
    public final Presenter createPresenter() {
        // Creates the presenter lazily and binds it to this view, so later calls return the same
        // instance.
        if (presenter == null) {
            presenter = new CredentialsPresenter(this);
        }
        return presenter;
    }

    /**
     * With saving disabled, the framework neither saves nor restores these three edit texts'
     * state, so a recreated view starts without the earlier text. The button and the two text
     * views get click listeners built with indexes 0, 1 and 2.
     */
    @Override
    public final void onViewCreated(View view) {
        // The host is set only when the attaching context implements ViewCallback, so it may be
        // null here.
        ViewCallback host = this.messageHost;
        if (host != null) {
            // This runs on every view creation, so a recreated view shows the account_created
            // message again.
            host.showMessage(a0(R.string.account_created));
        }
        ((InputFieldLayout) binding.cacheQueue)
            .getEditText().setSaveEnabled(false);

        ((InputFieldLayout) binding.networkQueue)
            .getEditText().setSaveEnabled(false);

        ((InputFieldLayout) binding.cache)
            .getEditText().setSaveEnabled(false);

        ((InputFieldLayout) binding.cacheQueue)
            .addTextWatcher(emailTextWatcher);

        ((InputFieldLayout) binding.networkQueue)
            .addTextWatcher(this.passwordTextWatcher);

        ((InputFieldLayout) binding.cache)
            .addTextWatcher(confirmTextWatcher);

        ((InputFieldLayout) binding.cacheQueue)
            .setOnEditorActionListener(this.emailEditorListener);

        ((InputFieldLayout) binding.networkQueue)
            .setOnEditorActionListener(this.passwordEditorListener);

        ((InputFieldLayout) binding.cache)
            .setOnEditorActionListener(this.confirmEditorListener);

        ((AppCompatButton) binding.activeRequests)
            .setOnClickListener(new FieldClickListener(this, 0));

        ((TextView) binding.finishedListeners)
            .setOnClickListener(new FieldClickListener(this, 1));

        ((TextView) binding.waitingRequests)
            .setOnClickListener(new FieldClickListener(this, 2));
    }

    public final void validateEmail() {
        if (TextUtils.isEmpty(
                (CharSequence)
                        ((InputFieldLayout) binding.cacheQueue).getText())) {
            ((InputFieldLayout) binding.cacheQueue)
                .setError(K().getString(R.string.empty_validation_error));
            return;
        }

        ((InputFieldLayout) binding.cacheQueue).resetLabel();

        boolean validEmail;

        String email =
                ((InputFieldLayout) binding.cacheQueue).getText();

        if (!TextUtils.isEmpty((CharSequence) email)
            && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            validEmail = true;
        } else {
            validEmail = false;
        }
        if (!validEmail) {
            ((InputFieldLayout) binding.cacheQueue)
                .setError(K().getString(R.string.invalid_email_validation_error));
        } else {
            ((InputFieldLayout) binding.cacheQueue).resetLabel();
        }
    }

    /**
     * An empty field shows error_password_mismatch and returns early. Otherwise the length must be
     * above 5, so "abcde" (5 characters) gets less_than_6_characters_validation_error and "abcdef"
     * passes. The text is not trimmed, so spaces count toward the length.
     */
    public final void validatePassword() {
        if (TextUtils.isEmpty(
                (CharSequence)
                        ((InputFieldLayout) binding.networkQueue).getText())) {
            ((InputFieldLayout) binding.networkQueue)
                .setError(K().getString(R.string.error_password_mismatch));
            return;
        }

        ((InputFieldLayout) binding.networkQueue).resetLabel();

        boolean validPassword;

        String password =
                ((InputFieldLayout) binding.networkQueue).getText();

        validPassword = password.length() > 5;

        if (!validPassword) {
            ((InputFieldLayout) binding.networkQueue)
                .setError(K().getString(R.string.less_than_6_characters_validation_error));
        } else {
            ((InputFieldLayout) binding.networkQueue).resetLabel();
        }
    }

    // Besides the length check, the confirmation must match the password field.
    public final void validateConfirmPassword() {
        // Runs the same empty and length checks as validatePassword, on the cache field, each
        // returning early with its error, before comparing against the password field.
        if (TextUtils.isEmpty(
                (CharSequence)
                        ((InputFieldLayout) binding.cache).getText())) {
            ((InputFieldLayout) binding.cache)
                .setError(K().getString(R.string.error_password_mismatch));
            return;
        }

        ((InputFieldLayout) binding.cache).resetLabel();

        boolean validPassword;

        String password =
                ((InputFieldLayout) binding.cache).getText();

        validPassword = password.length() > 5;

        if (!validPassword) {
            ((InputFieldLayout) binding.cache)
                .setError(K().getString(R.string.less_than_6_characters_validation_error));
            return;
        }

        ((InputFieldLayout) binding.cache).resetLabel();

        boolean validConfirmPassword;

        String password2 =
                ((InputFieldLayout) binding.networkQueue).getText();

        String confirmPassword =
                ((InputFieldLayout) binding.cache).getText();

        // Both values are trimmed before they are compared, so "secret1 " confirms "secret1". The
        // password field must also be longer than 5 characters untrimmed, or the confirmation
        // fails even when the texts match.
        if (password2.length() > 5
                && password2.trim().equals(confirmPassword.trim())) {

            validConfirmPassword = true;
        } else {
            validConfirmPassword = false;
        }

        // Success needs no label reset, because the cache field's label was already reset after
        // the length check.
        if (!validConfirmPassword) {
            ((InputFieldLayout) binding.cache)
                .setError(
                        K().getString(R.string.confirm_password_validation_error));
        }
    }

    /**
     * GONE takes the bar out of the layout as well as hiding it.
     */
    @Override
    public final void hideLoading() {
        ((ProgressBar) binding.progressBar)
            .setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement ViewCallback is ignored and the host stays null.
        try {
            this.messageHost = (ViewCallback) context;
        } catch (ClassCastException unused) {
        }
    }

    @Override
    public final void showLoading() {
        ((ProgressBar) binding.progressBar)
            .setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the binding into the container, calls O0 with false, and returns the binding's
     * sequenceCounter ScrollView as the fragment's root view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = ContactFormBinding.inflate(layoutInflater, viewGroup);
        O0(false);
        return (ScrollView) binding.sequenceCounter;
    }
}
