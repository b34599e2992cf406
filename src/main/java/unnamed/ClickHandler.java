/*
 * Dispatches a view click by its kind: 0 navigates back, 1 goes to login, 7 hands the payload
 * episode to an OnEpisodeClickListener, 10 saves the two name fields of a UserSettingsFragment,
 * and any other kind submits a RegisterFragment's registration form. The constructors decide which
 * of fragment, target and payload are set. Each case casts the one it needs, so a handler must be
 * built with the object its kind expects. Network calls go through RxJava, and each subscriber is
 * added to its owner's disposables.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.Observable;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.request.ModifyUserRequest;
import ist.giloo.android.data.model.request.RegisterRequest;
import ist.giloo.android.util.InputFieldLayout;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final RegisterFragment fragment;
    public final Object target;
    public Object payload;

    public ClickHandler(RegisterFragment talentPhotoFragment, int kind) {
        this.kind = kind;
        this.fragment = talentPhotoFragment;
        this.target = talentPhotoFragment;
    }

    /**
     * fragment is set only when target is a RegisterFragment, so a kind-10 handler built here
     * keeps its UserSettingsFragment in target alone.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.fragment = target instanceof RegisterFragment ? (RegisterFragment) target : null;
        this.target = target;
    }

    /** An episode card's click: kind 7 hands `payload` (the episode) to `listener`. */
    public ClickHandler(Object listener, int kind, Object payload) {
        this.kind = kind;
        this.fragment = null;
        this.target = listener;
        this.payload = payload;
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
            // The member's name settings: both names must be filled in; they are saved as the
            // member's name, and the answer reloads the member.
            case 7:
                ((OnEpisodeClickListener) target).onEpisode((Episode) payload);
                break;
            case 10: {
                UserSettingsFragment settings = (UserSettingsFragment) target;
                // Both fields are validated before either is read, so each shows its own state
                // even when the save is then skipped.
                settings.validateFirstField();
                settings.validateSecondField();
                String first = ((InputFieldLayout) settings.binding2.primaryView).getText();
                String last = ((InputFieldLayout) settings.binding2.secondaryView).getText();
                // The check runs on the untrimmed text, so a field holding only spaces passes and
                // is saved trimmed to nothing.
                if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
                    break;
                }
                UserPresenter presenter = settings.presenter;
                ModifyUserRequest request = new ModifyUserRequest();
                // Each part is trimmed and the two are joined with one space: " Ann " and "Lee "
                // become "Ann Lee".
                request.setName(first.trim() + " " + last.trim());
                // The request runs on the io scheduler, and its result is delivered on the main
                // thread to UserUpdateCallback.
                Observable call = presenter.dataSource.api.modifyUser(request)
                        .subscribeOn(SchedulerProvider.ioScheduler()).observeOn(SchedulerProvider.mainThread());
                UserUpdateCallback callback = new UserUpdateCallback(presenter, 0);
                call.subscribe(callback);
                // Adding the callback to presenter.disposables lets it be disposed together with
                // the presenter's other subscriptions.
                presenter.disposables.add(callback);
                break;
            }
            default:
                RegisterViewModel registrationViewModel = (RegisterViewModel) fragment.viewModel;
                String email = ((InputFieldLayout) fragment.binding.emailField).getText();
                String password = ((InputFieldLayout) fragment.binding.passwordField).getText();
                // If viewModel is null, getClass() throws NullPointerException here, before any
                // validation runs.
                registrationViewModel.getClass();

                // The form is valid when the email matches Patterns.EMAIL_ADDRESS and the password
                // has at least 6 characters: "secret" (6) passes and "abc12" (5) fails.
                boolean isValid = (email.matches(android.util.Patterns.EMAIL_ADDRESS.pattern()) && password.length() > 5);

                if (isValid) {
                    RegisterViewModel registrationViewModel1 = (RegisterViewModel) fragment.viewModel;

                    String email2 = ((InputFieldLayout) fragment.binding.emailField).getText();
                    String password2 = ((InputFieldLayout) fragment.binding.passwordField).getText();

                    // The view model's view is cast down to RegisterFragment so the loading state
                    // shows before the request starts.
                    UiCommand__Controller controller = (UiCommand__Controller) registrationViewModel1.view;

                    RegisterFragment fragment2 = (RegisterFragment) controller;
                    fragment2.showLoading();

                    // Only observeOn is applied, so RegisterCallback handles the result on the
                    // main thread; unlike case 10, no subscribeOn is set here.
                    Observable request = ((ApiService) registrationViewModel1.api).register(new RegisterRequest(email2, password2)).observeOn(SchedulerProvider.mainThread());
                    RegisterCallback callback = new RegisterCallback(registrationViewModel1, 0);
                    request.subscribe(callback);
                    registrationViewModel1.disposables.add(callback);
                } else {
                    // On invalid input both fields are validated so each can show its own message,
                    // and no request is sent.
                    fragment.validateEmailField();
                    fragment.validatePasswordField();
                }
                break;
        }
    }
}
