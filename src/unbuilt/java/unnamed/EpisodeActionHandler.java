/*
 * A two-argument click callback on a HomeFragment whose behaviour is chosen by kind. Kinds 0 and 1
 * and the default case take a source string and an Episode and pass them to trackAndOpenEpisode.
 * Kinds 2 to 4 take a list position and a home-episode item. They log an analytics event with the
 * item's title, its id if it has one, and a one-based sort value. Kind 2 then opens the film
 * detail, kind 3 launches an availability job on the view model, and kind 4 launches a favourite
 * job. Every case returns the Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.os.Bundle;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse;

public final class EpisodeActionHandler implements Function2
{
    public EpisodeActionHandler(HomeFragment presenter, int kind)
    {
        this.kind = kind;
        this.presenter = presenter;
    }
    public final int kind;
    public final HomeFragment presenter;

    @Override
    public final Object invoke(Object first, Object second)
    {
        switch(kind)
        {
            case 0:
            {
                String source = (String)first;
                Episode episode = (Episode)second;
                // getClass() is called only as a null check: a null source or episode throws
                // NullPointerException before anything is opened.
                source.getClass();
                episode.getClass();
                presenter.trackAndOpenEpisode(episode, source);
                break;
            }
            case 1:
            {
                String source = (String)first;
                Episode episode = (Episode)second;
                source.getClass();
                episode.getClass();
                presenter.trackAndOpenEpisode(episode, source);
                break;
            }
            case 2:
            {
                // The position is unboxed, so a null first argument throws NullPointerException.
                int position = (Integer)first;
                GetHomeEpisodesResponse.Item item = (GetHomeEpisodesResponse.Item)second;
                item.getClass();
                HomeFragment fragment = presenter;
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.requireContext());
                String title = item.getTitleZhTw();
                Integer videoId = item.getId();
                Bundle bundle = UrlUtil.newBundleWithString(tracker, "video_title", title);
                // putInt unboxes videoId, so the id is only logged when the item has one.
                if(videoId != null)
                {
                    bundle.putInt("video_id", videoId);
                }
                // sort is one-based: an item at position 0 is logged with sort 1.
                bundle.putInt("sort", position + 1);
                // The event is logged before any navigation, so it is recorded even when the item
                // has no id.
                tracker.firebaseAnalytics.logEvent("click_slider_video_title", bundle);
                // The id is read again here; an item without an id is logged but opens no detail
                // page.
                Number id = item.getId();
                if(id != null)
                {
                    fragment.openFilmDetail(id.intValue(), false);
                }
                break;
            }
            case 3:
            {
                int position = (Integer)first;
                GetHomeEpisodesResponse.Item item = (GetHomeEpisodesResponse.Item)second;
                item.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(presenter.requireContext());
                String title = item.getTitleZhTw();
                Integer videoId = item.getId();
                Bundle bundle = UrlUtil.newBundleWithString(tracker, "video_title", title);
                if(videoId != null)
                {
                    bundle.putInt("video_id", videoId);
                }
                bundle.putInt("sort", position + 1);
                tracker.firebaseAnalytics.logEvent("click_slider_video_play", bundle);
                // The availability job runs in the view model's lifecycle scope, so it is tied to
                // the view model's life rather than to this click.
                HomeViewModel viewModel = presenter.createViewModel();
                viewModel.getClass();
                CoroutineLauncher.launch(LifecycleScopes2.scopeOf(viewModel), null, new HomeEpisodeAvailabilityEmitter(viewModel, item, (Continuation)null), 3);
                break;
            }
            case 4:
            {
                int position = (Integer)first;
                GetHomeEpisodesResponse.Item item = (GetHomeEpisodesResponse.Item)second;
                item.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(presenter.requireContext());
                String title = item.getTitleZhTw();
                Integer videoId = item.getId();
                Bundle bundle = UrlUtil.newBundleWithString(tracker, "video_title", title);
                if(videoId != null)
                {
                    bundle.putInt("video_id", videoId);
                }
                bundle.putInt("sort", position + 1);
                tracker.firebaseAnalytics.logEvent("click_slider_video_saved", bundle);
                Number id = item.getId();
                if(id != null)
                {
                    int idValue = id.intValue();
                    HomeViewModel viewModel = presenter.createViewModel();
                    // The job is given the item's current saved flag and its id; when the item has
                    // no id, nothing is launched.
                    boolean saved = item.isSaved();
                    viewModel.getClass();
                    CoroutineLauncher.launch(LifecycleScopes2.scopeOf(viewModel), null, new FavoriteToggleJob(viewModel, saved, idValue, (Continuation)null, 0), 3);
                }
                break;
            }
            // The default case does the same as kinds 0 and 1.
            default:
            {
                String source = (String)first;
                Episode episode = (Episode)second;
                source.getClass();
                episode.getClass();
                presenter.trackAndOpenEpisode(episode, source);
            }
        }

        return UnitObject.INSTANCE;
    }
}
