/*
 * Dispatches clicks on the account-removal screen by an integer action fixed at construction: 0
 * closes the activity, 1 either sends a logged-out user to login or starts the no-argument api
 * load, 2 swaps the form for the message section, and any other value sends the trimmed email text
 * to the api. Each api call subscribes on the io scheduler, is observed on the scheduler from
 * SchedulerProvider.main(), and has its observer added to the presenter's disposables. The
 * activity's binding must be set before action 2 or the email path runs.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.setting.removeaccount.AccountRemoveActivity;

public final class AccountRemoveClickListener implements View.OnClickListener {
    public final int action;
    public final AccountRemoveActivity activity;

    public AccountRemoveClickListener(AccountRemoveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Fallback passed to String.valueOf when the email field has no Editable.
        CharSequence sequence = null;
        AccountRemoveActivity activity = this.activity;
        switch (action) {
            case 0:
                int i1 = AccountRemoveActivity.INITIAL_VALUE;
                activity.finish();
                return;

            case 1:
                int i = AccountRemoveActivity.INITIAL_VALUE;
                AccountRemovePresenter presenter = activity.presenter;
                // The login check comes first: without a session no api call is made, and
                // LoginActivity is opened with isAccountRemove set to true.
                if (!presenter.dataSource.isLoggedIn()) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("isAccountRemove", true);
                    activity.startActivity(intent);
                } else {

                    ((AccountRemoveActivity) presenter.view).showProgress();

                    Observable call = presenter.dataSource.api.load().subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.main());
                    // The second argument, 0 here and 1 in the email path, is the only thing that
                    // tells the two callbacks apart.
                    AccountRemoveCallback observer = new AccountRemoveCallback(presenter, 0);
                    call.subscribe(observer);
                    // Keeps the observer in the presenter's disposables next to its other
                    // subscriptions.
                    presenter.disposables.add(observer);
                }
                return;


            case 2:
                AccountRemoveBinding binding = activity.binding;

                // A missing binding goes to Checks.throwUninitialized; the throw null ends the
                // branch with a NullPointerException should that helper return.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The message section is made visible before the form section is set to GONE, so
                // the two swap in one click.
                ConstraintLayout messageRoot = (ConstraintLayout) ((TaggedNode) binding.taggedSection).primary;
                messageRoot.setVisibility(View.VISIBLE);

                AccountRemoveBinding binding1 = activity.binding;

                if (binding1 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                ConstraintLayout formRoot = (ConstraintLayout) ((CreativeData) binding1.creativeSection).root;
                formRoot.setVisibility(View.GONE);
                return;

            default:
                int i0 = AccountRemoveActivity.INITIAL_VALUE;
                AccountRemovePresenter presenter0 = activity.presenter;
                AccountRemoveBinding binding0 = activity.binding;

                if (binding0 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                // The email comes from the input inside the form section, the same section action
                // 2 hides.
                Editable text = ((TextInputEditText) ((CreativeData) binding0.creativeSection).emailInput).getText();
                // Leading and trailing whitespace is trimmed before the value is sent.
                String email = String.valueOf(text != null ? StringsKt.trim((CharSequence) text) : sequence);

                ((AccountRemoveActivity) presenter0.view).showProgress();

                Observable call0 = presenter0.dataSource.api.load(email).subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.main());
                AccountRemoveCallback observer0 = new AccountRemoveCallback(presenter0, 1);
                call0.subscribe(observer0);
                presenter0.disposables.add(observer0);
                return;
        }

    }
}
