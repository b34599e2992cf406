package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ist.giloo.android.R;

/**
 * Views of the older sign-up page (layout fragment_register): the email and password fields (the
 * first and second inputs of its text watchers), the submit button, the back and log-in links and
 * the loading cover.
 */
public final class RegisterBinding {
    public final View root;
    public final Object emailField;
    public final Object passwordField;
    public final Object firstInput;
    public final Object secondInput;
    public final Object submitButton;
    public final View backButton;
    public final View loginButton;
    public final View loading;

    private RegisterBinding(View root) {
        this.root = root;
        this.emailField = root.findViewById(R.id.registerEmail);
        this.passwordField = root.findViewById(R.id.registerPassword);
        this.firstInput = this.emailField;
        this.secondInput = this.passwordField;
        this.submitButton = root.findViewById(R.id.registerSubmit);
        this.backButton = root.findViewById(R.id.registerBack);
        this.loginButton = root.findViewById(R.id.registerLogin);
        this.loading = root.findViewById(R.id.registerLoading);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new RegisterBinding(inflater.inflate(R.layout.fragment_register, parent, false));
    }
}
