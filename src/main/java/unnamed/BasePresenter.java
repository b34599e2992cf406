package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The presenter of an MVP screen: it holds the screen it reports to (under two names), the app's
 * data source, and the subscriptions that end with the screen's view.
 */
public class BasePresenter {
    public ActivityRef view;
    public ActivityRef activityRef;
    public AppDataSource dataSource;
    public CompositeDisposable disposables;
    public CompositeDisposable holder;

    public BasePresenter(ActivityRef view) {
        this.view = view;
        this.activityRef = view;
        this.dataSource = AppDataSource.getInstance();
        this.disposables = new CompositeDisposable();
        this.holder = this.disposables;
    }

    /** Whether the screen is still there to be told of results; its fragment clears view. */
    public final boolean isViewAttached() {
        return view != null;
    }

    public final boolean isAttached() {
        return view != null;
    }

    /**
     * Stores the episode that a cast session plays, with its start time, as the app's episode info.
     * The cast callbacks call this and onPlaybackChanged on the main thread, so the work is launched
     * in the background scope, not waited for, and still ends if the screen closes.
     */
    public void saveProgress(EpisodeInfo info) {
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new SyncStateJob(this, info.startTime, null, 1), 3);
    }

    /** Reports the cast player's position (milliseconds) as a viewed record of the stored episode's video. */
    public void onPlaybackChanged(long position) {
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new SyncStateJob(this, position, null, 0), 3);
    }
}
