/*
 * Login step that collects an email address, checks it locally and shows or hides a progress bar.
 * onCreateView must run first, because it inflates the binding that every other method reads
 * through binding6 and returns that binding's root as the view. onViewCreated then sets the host
 * activity's title and attaches listener objects holding this fragment to the email field's text
 * changes, to its editor action and to the submit button. The presenter is created lazily and
 * reused. The view callbacks onShow and onHide trigger back navigation and put an email-not-found
 * error on the field.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.util.InputFieldLayout;

@Deprecated
public class EmailLoginFragment extends MvpFragment<SearchPresenter> implements ControllerCallback, BaseView {

    public FragmentUserPlaylistsBinding binding6;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_email_login;
    }

    @Override
    public final BasePresenter createPresenter() {
        // Creates the presenter only once, so repeated calls return the same instance bound to
        // this view.
        if (presenter == null) {
            presenter = new SearchPresenter(this);
        }
        return presenter;
    }

    @Override
    public final void onViewCreated(View view) {
        ((TextView) ((EpisodeItemBinding) (((LoginActivity) requireHost()).binding).content).titleView).setText(getString(R.string.email_login_title));
        ((InputFieldLayout) binding6.emailInput).addTextWatcher(
                new TextWatcherListener(3, this));
        ((InputFieldLayout) binding6.emailInput).setOnEditorActionListener(new EditorActionHandler(1, this));
        ((AppCompatButton) binding6.submitButton).setOnClickListener(new ClickDispatcher(14, this));
    }

    /**
     * Returns true only for non-empty text that matches the platform email pattern; otherwise it
     * puts an error on the field and returns false, with one error string for empty text and
     * another for malformed text.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(((InputFieldLayout) binding6.emailInput)
                .getText())) {
            ((InputFieldLayout) binding6.emailInput)
                    .setError(requireActivity().getString(R.string.error_invalid_email));
            return false;
        } else {
            ((InputFieldLayout) binding6.emailInput)
                    .resetLabel();
            SearchPresenter loginPresenter = presenter;
            String text = ((InputFieldLayout) binding6.emailInput)
                    .getText();
            boolean isEmailAddressValid = false;
            if (!TextUtils.isEmpty(text)) {
                isEmailAddressValid = Patterns.EMAIL_ADDRESS.matcher(text).matches();

            }

            if (isEmailAddressValid) {
                ((InputFieldLayout) binding6.emailInput)
                        .resetLabel();
                return true;
            } else {
                ((InputFieldLayout) binding6.emailInput)
                        .setError(requireActivity().getString(R.string.error_wrong_password));
                return false;
            }
        }
    }
    @Override
    public final void onShow() {
        requireActivity().onBackPressed();
    }

    @Override
    public final void onHide() {
        ((InputFieldLayout) binding6.emailInput)
                .setError(requireActivity().getString(R.string.error_email_not_found));
    }

    @Override
    public final void hideLoading() {
        binding6.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void showLoading() {
        binding6.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding6 = FragmentUserPlaylistsBinding.inflate(inflater, container);
        setHasOptionsMenu(false);
        return (ConstraintLayout) binding6.root;
    }
}
