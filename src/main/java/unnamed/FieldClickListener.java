package unnamed;

import android.view.View;

import ist.giloo.android.util.InputFieldLayout;

/**
 * The old sign-up form's taps: the button (0) checks the three fields and signs up when they pass;
 * the two texts below it open the terms (1) and the privacy policy (2) on the host.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final AccountFormFragment fragment;
    public final int kind;

    public FieldClickListener(AccountFormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewCallback host = fragment.messageHost;
        switch (kind) {
            case 0:
                fragment.validateEmail();
                fragment.validatePassword();
                fragment.validateConfirmPassword();
                String email = ((InputFieldLayout) fragment.binding.cacheQueue).getText();
                String password = ((InputFieldLayout) fragment.binding.networkQueue).getText();
                String confirm = ((InputFieldLayout) fragment.binding.cache).getText();
                CredentialsPresenter presenter = fragment.presenter;
                if (presenter.isFormValid(email, password, confirm)) {
                    presenter.register(email, password);
                }
                return;
            case 1:
                if (host != null) {
                    host.showTermsPage();
                }
                return;
            default:
                if (host != null) {
                    host.showPrivacyPage();
                }
        }
    }
}
