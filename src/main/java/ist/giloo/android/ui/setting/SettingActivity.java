/*
 * Hosts many settings pages in one screen, chosen by the "whichFragment" intent extra. initViews
 * checks three required views, builds the binding, sets up the toolbar and the cast button, then
 * picks a fragment and a toolbar layout from the code. The code is kept in a field because
 * onStart, onCastStateChanged and onKeyDown read it again: the cast button appears only on the
 * download and storage pages, and for 123 the back key closes the whole screen. A
 * download-finished receiver is registered only while the activity is resumed.
 */
package ist.giloo.android.ui.setting;

import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.ui.main.film_detail.download.DownloadFinishBroadCastReceiver;

import unnamed.ReferralLogFragment;
import unnamed.BaseView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import unnamed.SubscriptionFragment;
import unnamed.SettingOptionsFragment;
import unnamed.SettingsStorageFragment;
import unnamed.EpisodeItemBinding;
import unnamed.EventListFragment;
import androidx.fragment.app.Fragment;
import unnamed.DownloadListFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.NotificationFragment;
import unnamed.PasswordFragment;
import unnamed.MvpFragment;
import unnamed.ParentHolder;
import unnamed.Presenter;
import unnamed.MovieSettingsFragment;
import unnamed.UserSettingsFragment;
import unnamed.SettingBinding;
import unnamed.SettingPresenter;
import unnamed.ThrowHelpers;
import unnamed.ToolbarClickDispatcher;
import unnamed.ViewFinder;
import unnamed.WebViewFragment;

public class SettingActivity extends BaseActivity<SettingPresenter> implements BaseView {

	public SettingBinding binding;
	/**
	 * Set in initViews from the intent; 0 when the extra is missing.
	 */
	public int whichFragment;
	public final DownloadFinishBroadCastReceiver downloadFinishReceiver = new DownloadFinishBroadCastReceiver();

	@Override
	public final void onLoginFailed() {

	}

	/**
	 * Adds the options fragment without a back-stack entry, titles it from the extras and hides
	 * the toolbar content. The back button is set to invisible, so it still takes up its space.
	 * extras must be non-null because getString is called on it.
	 */
	public final void showTitledFragment(Bundle extras) {
		ParentHolder fragment = new SettingOptionsFragment();
		showFragment(fragment, 0, extras);
		((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
		((RelativeLayout) ((EpisodeItemBinding) binding.toolbarBinding).toolbarContent).setVisibility(View.GONE);
		((ImageButton) ((EpisodeItemBinding) binding.toolbarBinding).backButton).setVisibility(View.INVISIBLE);
	}

	/**
	 * Unlike the other pages, the subscription fragment goes onto the back stack under its class's
	 * simple name. onKeyDown still closes the activity for code 123 instead of popping it.
	 */
	public final void showTitledFragmentWithToolbar(Bundle extras) {
		MvpFragment fragment = new SubscriptionFragment();
		String tag = fragment.getClass().getSimpleName();
		showFragmentWithBackStack(fragment, tag, extras);
		((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
		showToolbarContent();
		showToolbar();
	}

	/**
	 * The button shows only when the cast state is not 1 and the page code is 119. Unlike onStart,
	 * code 118 does not qualify here, so a state change on the storage page hides the button.
	 */
	@Override
	public final void onCastStateChanged(int newState) {
		// cast state 1: no cast devices available
		((MediaRouteButton) ((EpisodeItemBinding) binding.toolbarBinding).castButton).setVisibility(castContext.getCastState() != 1 && whichFragment == 119 ? View.VISIBLE : View.GONE);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity finishes instead of the default
		// back handling running.
		if (keyCode == KeyEvent.KEYCODE_BACK && whichFragment == 123) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadFinishReceiver);
	}

	@Override
	public final void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter("GILOO_APP_DOWNLOAD_FINISH");
		LocalBroadcastManager.getInstance(this).registerReceiver(downloadFinishReceiver, intentFilter);
	}

	@Override
	public final void onStart() {
		// Reads binding, so it relies on initViews having built it. Example: code 118 with devices
		// available shows the button; code 111 never does.
		super.onStart();
		((MediaRouteButton) ((EpisodeItemBinding) binding.toolbarBinding).castButton).setVisibility(
				castContext.getCastState() != 1 &&
				(whichFragment == 119 || whichFragment == 118) ?
						View.VISIBLE : View.GONE);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override
	public final Presenter createPresenter() {
		// Created lazily and reused on later calls.
		if (presenter == null) {
			presenter = new SettingPresenter(this);
		}
		return presenter;
	}

	@Override
	public final void initViews() {
		// Each lookup that succeeds moves missingId on, so the thrown message names the first
		// required view that is missing.
		View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
		// id of the view that is checked next, reported if it is missing
		int missingId = R.id.content_layout;
		if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.content_layout) != null) {
			missingId = R.id.divider_view;
			View requiredView = ViewFinder.findChildViewById(view, R.id.divider_view);
			if (requiredView != null) {
				missingId = R.id.toolbar_view;
				View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar_view);
				if (toolbarView != null) {
					// The included toolbar view gets its own binding, which every toolbar change
					// below goes through.
					EpisodeItemBinding toolbarBinding = EpisodeItemBinding.bind(toolbarView);
					RelativeLayout root;
					binding = new SettingBinding(root = (RelativeLayout) view, requiredView, toolbarBinding);
					setContentView(root);

					setSupportActionBar(((EpisodeItemBinding) binding.toolbarBinding).toolbar);
					getSupportActionBar().setDisplayShowTitleEnabled(false);
					((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(getString(R.string.setting));
					((ImageButton) ((EpisodeItemBinding) binding.toolbarBinding).backButton).setOnClickListener(new ToolbarClickDispatcher(14, this));

					// This only connects the button to media routing; its visibility is set later
					// in onStart and onCastStateChanged.
					CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), (MediaRouteButton) ((EpisodeItemBinding) binding.toolbarBinding).castButton);

					// Any matched case implies the extras bundle exists, because the code was read
					// from it, so extras is non-null in each case. Codes with no case, including 0
					// from a missing extra, fall to default and show no fragment; 117 and 121 are
					// among them.
					switch (whichFragment = getIntent().getIntExtra("whichFragment", 0)) {
						case 111: {
							Bundle extras = getIntent().getExtras();
							showFragment(new WebViewFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbar();
							return;
						}

						case 112: {
							Bundle extras = getIntent().getExtras();
							// This case sets up the toolbar the same way as showTitledFragment,
							// but with the referral log fragment.
							showFragment(new ReferralLogFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							((RelativeLayout) ((EpisodeItemBinding) binding.toolbarBinding).toolbarContent).setVisibility(View.GONE);
							((ImageButton) ((EpisodeItemBinding) binding.toolbarBinding).backButton).setVisibility(View.INVISIBLE);
							return;
						}

						case 113: {
							Bundle extras = getIntent().getExtras();
							showFragment(new PasswordFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							// showToolbar already makes the toolbar content visible, so the result
							// is the same as the cases that call showToolbar alone.
							showToolbarContent();
							showToolbar();
							return;
						}

						case 114: {
							Bundle extras = getIntent().getExtras();
							showFragment(new UserSettingsFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbarContent();
							showToolbar();
							return;
						}

						case 115: {
							Bundle extras = getIntent().getExtras();
							showFragment(new MovieSettingsFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbar();
							return;
						}

						// Codes 116 and 120 both open the options page through the same helper.
						case 116:
							showTitledFragment(getIntent().getExtras());
							return;

						case 118: {
							Bundle extras = getIntent().getExtras();
							showFragment(new SettingsStorageFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbar();
							return;
						}

						case 119: {
							Bundle extras = getIntent().getExtras();
							showFragment(new DownloadListFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbar();
							return;
						}

						case 120:
							showTitledFragment(getIntent().getExtras());
							return;

						case 122: {
							// Only the title and toolbar change; no fragment is added for this
							// code.
							BaseBundle extras = getIntent().getExtras();
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbar();
							return;
						}

						case 123:
							showTitledFragmentWithToolbar(getIntent().getExtras());
							return;

						case 124: {
							Bundle extras = getIntent().getExtras();
							showFragment(new NotificationFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbarContent();
							showToolbar();
							return;
						}

						case 125: {
							Bundle extras = getIntent().getExtras();
							showFragment(new EventListFragment(), 0, extras);
							((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setText(extras.getString("title"));
							showToolbarContent();
							showToolbar();
							return;
						}

						default:
							return;
					}
				}
			}
		}
		// Reached only when one of the three required view lookups failed.
		ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	public final void showToolbarContent() {
		((RelativeLayout) ((EpisodeItemBinding) binding.toolbarBinding).toolbarContent).setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the toolbar content, the title and the back button together, undoing what
	 * showTitledFragment hides.
	 */
	public final void showToolbar() {
		showToolbarContent();
		((TextView) ((EpisodeItemBinding) binding.toolbarBinding).titleText).setVisibility(View.VISIBLE);
		((ImageButton) ((EpisodeItemBinding) binding.toolbarBinding).backButton).setVisibility(View.VISIBLE);
	}
}
