/*
 * Shows another member's profile: initViews wraps the "userName" extra into a profile fragment's
 * arguments. Without that extra the activity closes at once. While the activity is resumed, a
 * receiver for download-finished broadcasts is registered, so a toast appears only while this
 * screen is in front.
 */
package ist.giloo.android.ui.main.member.other_member_profile;

import android.content.IntentFilter;
import android.os.Bundle;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.ui.main.film_detail.download.DownloadFinishBroadCastReceiver;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Presenter;
import unnamed.ProfileContentFragment;

public class OtherMemberActivity extends BaseActivity {

	public final DownloadFinishBroadCastReceiver downloadFinishReceiver = new DownloadFinishBroadCastReceiver();

	@Override
	public final int getLayoutId() {
		return R.layout.activity_other_member;
	}

	@Override
	public final Presenter createPresenter() {
		return null;
	}

	@Override
	public final void initViews() {
		String username = getIntent().getStringExtra("userName");
		// With no user name there is nothing to show, so the screen closes before any fragment is
		// added.
		if (username == null) {
			finish();
			return;
		}
		ProfileContentFragment fragment = new ProfileContentFragment();
		Bundle bundle = new Bundle();
		// The fragment reads the name under the key "username", which is spelled differently from
		// the intent's "userName".
		bundle.putString("username", username);
		fragment.setArguments(bundle);
		showFragment(fragment, 0, null);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Unregistering here mirrors the registration in onResume, so the receiver is registered
		// at most once and only while resumed.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadFinishReceiver);
	}

	@Override
	public final void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter("GILOO_APP_DOWNLOAD_FINISH");
		LocalBroadcastManager.getInstance(this).registerReceiver(downloadFinishReceiver, intentFilter);
	}
}
