/*
 * Hosts the reading detail, passing every intent extra to a NavigationHost fragment. On back press
 * it runs a blocking query on the IO dispatcher and may request an in-app review before closing.
 * As in the other detail screens, the download-finished receiver is active only between onResume
 * and onPause.
 */
package ist.giloo.android.ui.main.readings.readingdetail;

import android.content.IntentFilter;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.ui.main.film_detail.download.DownloadFinishBroadCastReceiver;

import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppDataSource;
import unnamed.CoroutineLauncher;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Presenter;
import unnamed.PushMessageHandler;
import unnamed.NavigationHost;
import kotlinx.coroutines.Dispatchers;
import unnamed.PushTask;
import unnamed.SyncTaskJob;

public class ReadingDetailActivity extends BaseActivity {

	public static final int DEFAULT_MODE = 0;
	/**
	 * Registered in onResume and unregistered in onPause; the same instance is used for both calls
	 * so the unregistration matches.
	 */
	public final DownloadFinishBroadCastReceiver downloadFinishReceiver = new DownloadFinishBroadCastReceiver();

	@Override
	public final int getLayoutId() {
		return R.layout.activity_reading_detail;
	}

	@Override
	public final Presenter createPresenter() {
		return null;
	}

	@Override
	public final void initViews() {
		NavigationHost readingDetailFragment = new NavigationHost();
		readingDetailFragment.setArguments(getIntent().getExtras());
		showFragment(readingDetailFragment,-1,null);
	}

	@Override
	public final void onBackPressed() {
		// runBlocking holds the main thread until the job finishes on the IO dispatcher, so a slow
		// query delays the back navigation.
		ApiClient holder = AppDataSource.getInstance().apiClient;
		SyncTaskJob job = new SyncTaskJob(holder, null, 12);
		// When three or more entries come back from this query, the in-app review is requested
		// before the screen closes; fewer entries skip it.
		Map context = (Map) CoroutineLauncher.runBlocking(Dispatchers.getIO(), job);
		int queueSize = context.size();
		if (queueSize >= 3) {
			PushMessageHandler handler = new PushMessageHandler(this);
			// The listener is added to the request's result and is given the same handler that
			// made the request.
			handler.request().addListener(new PushTask(this, 3, handler));
		}
		// Called after the review is requested, so its launch still finds the activity alive.
		super.onBackPressed();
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
		// The filter action must match the action of the download-finished broadcasts for the
		// toast to show here.
		LocalBroadcastManager.getInstance(this).registerReceiver(downloadFinishReceiver, intentFilter);
	}
}
