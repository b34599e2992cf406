/*
 * Builds the older sign-up screen and acts as the view of its RegisterViewModel. onCreateView
 * inflates the layout, gives the view model this fragment and the api, attaches the click handlers
 * and text watchers by kind, and starts with submit disabled. Register answers come back through
 * hideLoading, showError and onRegistered. onDestroyView clears the view link.
 */
package unnamed;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ist.giloo.android.R;
import ist.giloo.android.util.InputFieldLayout;

/**
 * The older email sign-up page: an email and a password (more than five characters), sent to the
 * backend's register endpoint; the submit button is enabled once both are filled in. Its back link
 * leaves the page, its log-in link (and a sign-up that the backend took) opens the login form of
 * the host (a ViewCallback).
 */
public final class RegisterFragment extends Fragment implements UiCommand__Controller {
    public RegisterBinding binding;
    /**
     * Held as Object and cast to RegisterViewModel where used; null until onCreateView runs.
     */
    public Object viewModel;
    public final Navigator navigator = new Navigator(this);

    /** Where the page's links lead. */
    public static final class Navigator {
        public final RegisterFragment fragment;

        public Navigator(RegisterFragment fragment) {
            this.fragment = fragment;
        }

        public void navigateBack() {
            fragment.requireActivity().onBackPressed();
        }

        public void navigateToLogin() {
            // instanceof is false for a null or non-ViewCallback host, so then nothing happens.
            if (fragment.getActivity() instanceof ViewCallback) {
                ((ViewCallback) fragment.getActivity()).showLoginForm();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RegisterBinding.inflate(inflater, container);
        // Scoped to the fragment, the same view model can outlive a view, so view and api are set
        // again each time a view is made.
        RegisterViewModel model = new ViewModelProvider(this).get(RegisterViewModel.class);
        model.view = this;
        model.api = AppDataSource.getInstance().api;
        viewModel = model;
        // Kinds 0 to 2 for clicks and 0 to 1 for watchers tell the shared handler classes which
        // control they serve.
        binding.backButton.setOnClickListener(new ClickHandler(this, 0));
        binding.loginButton.setOnClickListener(new ClickHandler(this, 1));
        ((View) binding.submitButton).setOnClickListener(new ClickHandler(this, 2));
        ((View) binding.submitButton).setEnabled(false);
        ((InputFieldLayout) binding.firstInput).addTextWatcher(new EnableButtonWatcher(this, 0));
        ((InputFieldLayout) binding.secondInput).addTextWatcher(new EnableButtonWatcher(this, 1));
        return binding.root;
    }

    /**
     * Clears the view link first, so a late register answer finds view null and skips the
     * destroyed views.
     */
    @Override
    public void onDestroyView() {
        ((RegisterViewModel) viewModel).view = null;
        super.onDestroyView();
    }

    public void validateEmailField() {
        String email = ((InputFieldLayout) binding.emailField).getText();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ((InputFieldLayout) binding.emailField).setError(getString(R.string.invalid_email_validation_error));
        }
    }

    public void validatePasswordField() {
        // A length of 5 or less fails, so six characters is the shortest accepted password.
        if (((InputFieldLayout) binding.passwordField).getText().length() <= 5) {
            ((InputFieldLayout) binding.passwordField).setError(getString(R.string.register_password_too_short));
        }
    }

    @Override
    public void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRegistered() {
        // An accepted sign-up leads to the same login form as the log-in link.
        navigator.navigateToLogin();
    }
}
