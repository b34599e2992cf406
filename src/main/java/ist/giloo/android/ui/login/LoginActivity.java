/*
 * Hosts the login flow as a stack of fragments inside one screen. initViews inflates the screen
 * binding, sets up the toolbar and shows an email login fragment that gets the launching intent's
 * extras. The presenter's callbacks then push sign-up, password, country, account or web-page
 * fragments onto the back stack, each tagged with its class's simple name. onLoginSuccess uses the
 * intent's origin flags to choose between opening the home screen and simply closing.
 * onActivityResult passes results on to the login fragment only while an EmailLoginFragment is the
 * visible one.
 */
package ist.giloo.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.ui.home.v2.HomeActivity;

import java.util.List;

import unnamed.AccountFormFragment;
import unnamed.LoginMethod;
import unnamed.BaseView;
import unnamed.ClickDispatcher;
import unnamed.CountryPickerFragment;
import unnamed.EpisodeItemBinding;
import unnamed.ForgotPasswordFragment;
import androidx.fragment.app.Fragment;
import unnamed.EmailLoginFragment;
import unnamed.LoginPresenter;
import unnamed.Presenter;
import unnamed.ScreenBinding;
import unnamed.LoginSignupFragment;
import unnamed.ViewCallback;
import unnamed.WebViewFragment;

@Deprecated
public class LoginActivity extends BaseActivity<LoginPresenter> implements ViewCallback, BaseView {

	public static final int DEFAULT_FLAG = 0;

	/**
	 * Built in initViews; every method that casts binding.third to reach the toolbar needs
	 * initViews to have run first.
	 */
	public ScreenBinding binding;
	/**
	 * Kept so onActivityResult can pass results to this exact instance.
	 */
	public EmailLoginFragment loginFragment;

	public LoginActivity() {
		new Bundle();
	}

	@Override
	public final void onLoginSuccess(boolean success) {
		// A missing extra reads as false, so a launch with no origin flags counts as a fresh
		// entry: the home screen is started before this one closes. If any one flag is true, the
		// activity only finishes and the user goes back to the screen that opened it.
		if (!getIntent().getBooleanExtra("isFromMember", false)
				&& !getIntent().getBooleanExtra("isFromSetting", false)
				&& !getIntent().getBooleanExtra("isFromNotifications", false)
				&& !getIntent().getBooleanExtra("isFromFilmDetail", false)
				&& !getIntent().getBooleanExtra("isFromReadingDetail", false)
				&& !getIntent().getBooleanExtra("isFromNoteDetail", false)
				&& !getIntent().getBooleanExtra("isFromVoucher", false)
				&& !getIntent().getBooleanExtra("isAccountRemove", false)) {
			Intent intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			finish();
		} else {
			finish();
		}
	}

	/**
	 * Shows the message layout and puts the content into the toolbar's title text; hideLoading
	 * hides the same layout again.
	 */
	@Override
	public final void showMessage(String content) {
		((RelativeLayout) ((EpisodeItemBinding) binding.third).messageLayout).setVisibility(View.VISIBLE);
		((TextView) ((EpisodeItemBinding) binding.third).titleText).setText(content);
	}

	@Override
	public final void showCountryPicker() {
		// Each call builds a new fragment, so opening the picker twice puts two entries on the
		// back stack under the same tag.
		Fragment fragment = new CountryPickerFragment();
		String tag = fragment.getClass().getSimpleName();
		showFragmentWithBackStack(fragment, tag, null);
	}

	@Override
	public final void showAccountForm() {
		Fragment fragment = new AccountFormFragment();
		String tag = fragment.getClass().getSimpleName();
		showFragmentWithBackStack(fragment, tag, null);
	}

	@Override
	public final void showSignUp() {
		Fragment fragment = new LoginSignupFragment();
		String tag = fragment.getClass().getSimpleName();
		showFragmentWithBackStack(fragment, tag, null);
	}

	@Override
	public final void showForgotPassword() {
		Fragment fragment = new ForgotPasswordFragment();
		String tag = fragment.getClass().getSimpleName();
		showFragmentWithBackStack(fragment, tag, null);
	}

	@Override
	public final void showTermsOfService() {
		// The bundle becomes the WebViewFragment's arguments and carries the page address and the
		// title. The same title is then copied into the toolbar.
		Bundle bundle = new Bundle();
		bundle.putString("url", getString(R.string.terms_of_service_url));
		bundle.putString("title", getString(R.string.terms_of_service));
		Fragment fragment = new WebViewFragment();
		String tag = fragment.getClass().getSimpleName();
		showFragmentWithBackStack(fragment, tag, bundle);
		((TextView) ((EpisodeItemBinding) binding.third).titleText).setText(bundle.getString("title"));
	}

	@Override
	public final void showPrivacyPolicy() {
		Bundle bundle = new Bundle();
		bundle.putString("url", getString(R.string.privacy_policy_url));
		bundle.putString("title", getString(R.string.privacy_policy));
		Fragment fragment = new WebViewFragment();
		String tag = fragment.getClass().getSimpleName();
		showFragmentWithBackStack(fragment, tag, bundle);
		((TextView) ((EpisodeItemBinding) binding.third).titleText).setText(bundle.getString("title"));
	}

	@Override
	public final void onLoginFailed() {

	}

	@Override
	public final void hideLoading() {
		((RelativeLayout) ((EpisodeItemBinding) binding.third).messageLayout).setVisibility(View.GONE);
	}

	@Override
	public final void onProviderLogin(LoginMethod provider, User userInfo) {

	}

	@Override
	public final void onProviderLoginComplete(LoginMethod provider, User userInfo) {
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public final Presenter createPresenter() {
		// Created on the first call only; later calls return the same presenter.
		if (presenter == null) {
			presenter = new LoginPresenter(this);
		}
		return presenter;
	}

	@Override
	public final void initViews() {
		// The layout is inflated here instead of through getLayoutId's resource, and the resulting
		// binding root becomes the content view.
		binding = ScreenBinding.inflate(getLayoutInflater());
		setContentView((RelativeLayout) binding.first);

		setSupportActionBar(((EpisodeItemBinding) binding.third).toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		((TextView) ((EpisodeItemBinding) binding.third).titleText).setText(getString(R.string.action_login));
		((ImageButton) ((EpisodeItemBinding) binding.third).backButton).setVisibility(View.VISIBLE);
		((ImageButton) ((EpisodeItemBinding) binding.third).backButton).setOnClickListener(new ClickDispatcher(18, this));

		loginFragment = new EmailLoginFragment();
		// The login fragment gets all of the intent's extras, origin flags included, as its own
		// arguments.
		loginFragment.setArguments(getIntent().getExtras());
		showFragment(loginFragment,-1,null);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The loop picks the first non-null fragment that is visible. Results are forwarded to the
		// loginFragment field, and only when that visible fragment is an EmailLoginFragment; if
		// another fragment is on top, nothing is forwarded.
		Fragment visibleFragment = null;
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		if (fragmentList != null) {
			for (Fragment fragment : fragmentList) {
				if (fragment != null && fragment.isVisible()) {
					visibleFragment = fragment;
					break;
				}
			}
		}
		if (visibleFragment instanceof EmailLoginFragment) {
			loginFragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
