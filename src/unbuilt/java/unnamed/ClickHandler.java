package unnamed;

import android.view.View;

import ist.giloo.android.util.InputFieldLayout;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final RegisterFragment fragment;

    public ClickHandler(RegisterFragment talentPhotoFragment, int kind) {
        this.kind = kind;
        this.fragment = talentPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RegisterFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.navigator.navigateBack();
                break;
            case 1:
                fragment.navigator.navigateToLogin();
                break;
            default:
                RegisterViewModel registrationViewModel = (RegisterViewModel) fragment.viewModel;
                String email = ((InputFieldLayout) fragment.binding.emailField).getText();
                String password = ((InputFieldLayout) fragment.binding.passwordField).getText();
                registrationViewModel.getClass();

                boolean isValid = (email.matches("") && password.length() > 5);

                if (isValid) {
                    RegisterViewModel registrationViewModel1 = (RegisterViewModel) fragment.viewModel;

                    String email2 = ((InputFieldLayout) fragment.binding.emailField).getText();
                    String password2 = ((InputFieldLayout) fragment.binding.passwordField).getText();

                    UiCommand__Controller controller = (UiCommand__Controller) registrationViewModel1.view;

                    RegisterFragment fragment2 = (RegisterFragment) controller;
                    fragment2.showLoading();

                    bj5 request = ((ApiService) registrationViewModel1.api).register(email2, password2).d(fh.a());
                    RegisterCallback callback = new RegisterCallback(registrationViewModel1, 0);
                    request.f(callback);
                    ((j11) registrationViewModel1.disposables).b(callback);
                } else {
                    fragment.validateEmailField();
                    fragment.validatePasswordField();
                }
                break;
        }
    }
}
