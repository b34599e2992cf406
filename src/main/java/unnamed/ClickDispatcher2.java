/*
 * Routes a view click to one of 25 behaviours chosen by an integer action code, so a single
 * listener class can serve many screens. Each instance holds three immutable values: the code, a
 * target object (the host screen, adapter, dialog or callback) and a payload (the clicked item or
 * value). On each click, onClick switches on the code and casts target and payload to the types
 * that branch expects. Most branches do nothing when the target is null. The branches update list
 * selections, remove rows, open activities through intents, log analytics events or start
 * background requests. A constructor must pair a code with a target and payload of the matching
 * types, or the click fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.bitmovin.player.api.media.Track;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.ui.nfts.NTFsDetailActivity;
import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.GetEpisodesByUsernameResponse;
import ist.giloo.android.data.model.response.GetKeywordsResponse;
import ist.giloo.android.data.model.response.GetMyNFTsResponse;
import ist.giloo.android.data.model.response.GetPlaylistAllEpisodesResponse;
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.data.model.response.GetUserNotificationsResponse;
import ist.giloo.android.data.model.response.NFTsDetailResponse;
import ist.giloo.android.data.model.response.SearchByEpisodeResponse;
import ist.giloo.android.data.model.response.SearchByTopicResponse;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.customized.parallax.ScrollParallaxImageView;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;
import ist.giloo.android.ui.main.film_detail.choiceimage.ChoiceImageActivity;
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.playlist.EditPlaylistEpiActivity;
import ist.giloo.android.ui.playlist.SearchPlaylistEpiActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Used as a View.OnClickListener; the action code, not the subclass, decides what a click does.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Branch selector read by onClick: 0 to 23 select a named case, and any other value falls to
     * the default topic-search branch.
     */
    public final int action;
    /**
     * Object the chosen branch works on; each branch casts it to its own expected type.
     */
    public final Object target;
    /**
     * Data for the chosen branch, such as the clicked item, an index or a listener; cast per
     * branch like target.
     */
    public final Object payload;

    /**
     * Always sets the code to 4, the reading-detail branch, no matter which int is passed.
     */
    public ClickDispatcher2(ReadingPagerAdapter target, int unusedAction, Reading payload) {
        action = 4;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // 4 is the value of View.INVISIBLE; case 2 uses it to hide the add-link button while
        // keeping its space.
        int invisible = 4;
        // Stays null unless case 21 finds a player fragment; only that case reads it.
        VideoPlayerFragment fragment = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    ChoiceImageCallback host = (ChoiceImageCallback) target;
                    EpisodePageResponse.Image image = (EpisodePageResponse.Image) payload;
                    if (host != null) {
                        ChoiceImageActivity activity = (ChoiceImageActivity) host;
                        // Takes the lazily created adapter from the activity; its images list is
                        // the one updated below.
                        EpisodeImageAdapter state = (EpisodeImageAdapter) activity.adapter.getValue();
                        // Marks only the images whose URL equals the clicked one as selected and
                        // clears all others; areEqual treats two null URLs as equal.
                        for (EpisodePageResponse.Image image1 : (List<EpisodePageResponse.Image>) state.images) {
                            image1.setSelect(Intrinsics.areEqual(image1.getImageUrl(),
                                    image.getImageUrl()));
                        }

                        // Redraws every row, because any row's selection flag may have changed.
                        state.notifyDataSetChanged();

                        // Loads the clicked image into the activity's preview, scaled to fit
                        // inside it.
                        RequestBuilder request = Glide.with(activity)
                                .load(image.getImageUrl())
                                .centerInside();
                        TimeCodeBinding binding = activity.binding;

                        // Fails with UninitializedPropertyAccessException when binding has not
                        // been set; that call always throws, so the following throw never runs.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request.into(binding.imageView);
                    }
                    return;
                }
            case 1:
                {
                    ChoiceVideoCallback host = (ChoiceVideoCallback) target;
                    EpisodePageResponse.Video video = (EpisodePageResponse.Video) payload;
                    if (host != null) {
                        ChoiceVideoActivity activity = (ChoiceVideoActivity) host;
                        ChoiceVideoAdapter state = (ChoiceVideoAdapter) activity.adapter.getValue();
                        // Matches by id, not URL: only the video with the clicked id ends up
                        // selected.
                        for (EpisodePageResponse.Video video1 : (List<EpisodePageResponse.Video>) state.videos) {
                            video1.setSelect(Intrinsics.areEqual(video1.getId(),
                                    video.getId()));
                        }

                        state.notifyDataSetChanged();
                        // The loaded player source is unloaded unless the cast state equals 4; in
                        // that state the local player is left alone.
                        if (activity.castContext.getCastState() != 4) {
                            activity.getPlayerFragment().getPlayerUi().getPlayer().unload();
                        }

                        ChoiceVideoBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // 8 is View.GONE, so the overlay is hidden and gives up its layout space.
                        binding.overlay.setVisibility(8 );
                        RequestBuilder request = Glide.with(activity.getApplicationContext())
                                .load(video.getCoverUrl());

                        request.thumbnail(0.5F);
                        ChoiceVideoBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Shows the chosen video's cover in the parallax cover view.
                        request.into(
                                (ScrollParallaxImageView) binding1.coverImage);
                        ChoiceVideoBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Titles the screen with the video's zh-TW title.
                        binding2.titleText.setText(video.getTitleZhTw());
                    }
                    return;
                }
            case 2:
                {
                    ProfileLinkListener host = (ProfileLinkListener) target;
                    Link link = (Link) payload;
                    if (host != null) {
                        EditProfileRowActivity activity = (EditProfileRowActivity) host;
                        if (link != null) {
                            // The index is taken before removal so notifyItemRemoved below names
                            // the row that held the link.
                            int indexOf = activity.getLinksAdapter().dataList.indexOf(link);
                            activity.getLinksAdapter().dataList.remove(link);
                            activity.getLinksAdapter().notifyItemRemoved(indexOf);

                            // Rebinds the rows from the removed position onward, whose positions
                            // each shifted down by one.
                            activity.getLinksAdapter().notifyItemRangeChanged(indexOf, activity.getLinksAdapter()
                                    .dataList.size());
                            EditProfileRowActivityBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Shows the add button (0, VISIBLE) while fewer than 5 links remain,
                            // else makes it invisible; removing one of 5 leaves 4, so the button
                            // shows again.
                            binding.layoutLinks.btnAdd
                                    .setVisibility(activity.getLinksAdapter().dataList.size() < 5 ? 0 : invisible);
                            EditProfileRowActivityBinding binding1 = activity.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Finish is enabled only while the remaining links pass areLinksValid.
                            binding1.btnFinish.setEnabled(activity.areLinksValid());
                        }
                    }

                    return;
                }
            case 3:
                {
                    EditPlaylistItemListener host = (EditPlaylistItemListener) target;
                    GetPlaylistAllEpisodesResponse episode = (GetPlaylistAllEpisodesResponse) payload;
                    if (host != null) {
                        EditPlaylistEpiActivity activity = (EditPlaylistEpiActivity) host;
                        EditPlaylistAdapter adapter = activity.getEpisodeAdapter();
                        // Same order as case 2: read the position, remove the item, then tell the
                        // adapter about the removed row and the shifted rows after it.
                        int indexOf = adapter.items.indexOf(episode);

                        adapter.items.remove(episode);
                        adapter.notifyItemRemoved(indexOf);
                        adapter.notifyItemRangeChanged(indexOf, activity.getEpisodeAdapter().items.size());
                        // Lets the activity switch to its empty view when the last episode has
                        // been removed.
                        activity.updateEmptyState(activity.getEpisodeAdapter().items);
                        EzPlaylistFragmentEditLayoutBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Re-enables the search button once an episode has been removed.
                        binding.btSearch.setEnabled(true);
                    }
                    return;
                }
            case 4:
                {
                    ReadingPagerAdapter adapter = (ReadingPagerAdapter) target;
                    Reading reading = (Reading) payload;
                    // Uses the adapter's fragment both for the analytics context and to start the
                    // next activity.
                    ParentHolder parent = (ParentHolder) adapter.getFragment();

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(parent.getContext());
                    String title = reading.getTitle();
                    String id = reading.getId();

                    // Throws NullPointerException if tracker is null; the returned class is
                    // unused.
                    tracker.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("reading_title", title);
                    bundle.putString("reading_id", id);

                    // Logs the click with the reading's title and id before navigation.
                    tracker.firebaseAnalytics.logEvent("click_video_reading", bundle);
                    // Opens the reading detail screen, passing the reading id under "readingId".
                    Intent intent = new Intent(parent.getActivity(), ReadingDetailActivity.class);
                    intent.putExtra("readingId", reading.getId());
                    parent.startActivity(intent, null);
                    return;
                }
            case 5:
                {
                    EpisodeList v = (EpisodeList) target;
                    GetEpisodesByUsernameResponse.Data e = (GetEpisodesByUsernameResponse.Data) payload;
                    if (v != null) {
                        ParentHolder parent = (UserEpisodesFragment) v;
                        Number id = e.getId();
                        // Episodes without an id open nothing; the id is converted with intValue,
                        // which truncates any fraction.
                        if (id != null) {
                            int intValue = id.intValue();
                            Bundle bundle = new Bundle();
                            bundle.putInt("episodeId", intValue);

                            // Opens the film detail screen with the episode id under "episodeId".
                            Intent intent = new Intent(parent.getActivity(), FilmDetailActivity.class);
                            intent.putExtras(bundle);
                            parent.startActivity(intent, null);
                        }
                    }
                    return;
                }
            case 6:
                ToastDialog dialog = (ToastDialog) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                // The binding is used without a null check here, unlike the other branches.
                ToastBinding binding = dialog.binding;

                // The button is disabled before the wrapped listener runs and is never re-enabled
                // here, so later taps on it are not delivered.
                binding.button.setEnabled(false);
                if (listener != null) {
                    listener.onClick(binding.button);
                }

                return;
            case 7:
                OnEpisodeClickListener scope = (OnEpisodeClickListener) target;
                Episode e2 = (Episode) payload;
                if (scope != null) {
                    // Forwards the episode; the listener decides what opening it means.
                    scope.onEpisode(e2);
                }
                return;
            case 8:
                LinkClickListener v2 = (LinkClickListener) target;
                Link link2 = (Link) payload;
                if (v2 != null) {
                    ProfileContentFragment profile = (ProfileContentFragment) v2;
                    // Analytics are sent only when the profile's user has been loaded; the link
                    // still opens when it has not.
                    GetProfileByUsernameResponse.User user = profile.getUser();

                    if (user != null) {
                        AnalyticsTracker tracker2 = AnalyticsTracker.getInstance(profile.getContext());
                        Integer id2 = user.getId();
                        String name = user.getName();
                        Bundle bundle2 = Analytics.createBundle(tracker2);

                        // Adds the author id and name under "author_id" and "author_name" next to
                        // the link title and path.
                        BundleUtil.putIdAndName(id2, bundle2, "author_id", "author_name", name);
                        bundle2.putString("link_title", link2.getTitle());
                        bundle2.putString("link", link2.getPath());
                        tracker2.firebaseAnalytics.logEvent("profile_social_link_clicked", bundle2);
                    }

                    // Email links open a compose screen; every other link type goes to the VIEW
                    // branch below.
                    if (Intrinsics.areEqual(link2.getType(),
                            Link.LinkType.EMAIL.getPostValue())) {
                        String email = link2.getPath();

                        if (email != null) {
                            // SENDTO with a bare "mailto:" URI plus the address in EXTRA_EMAIL
                            // limits the choice to email apps and fills in the recipient.
                            Intent intent2 = new Intent("android.intent.action.SENDTO");
                            intent2.setData(Uri.parse("mailto:"));
                            intent2.putExtra("android.intent.extra.EMAIL", new String[] {
                                    email
                            });

                            // getActivity can be null when the fragment is detached; then no
                            // component is resolved and nothing opens.
                            Context context2 = profile.getActivity();
                            ComponentName componentName = null;

                            if (context2 != null) {
                                PackageManager packageManager = context2.getPackageManager();
                                if (packageManager != null) {
                                    // resolveActivity returns null when no installed app handles
                                    // the intent.
                                    componentName = intent2.resolveActivity(packageManager);
                                }
                            }

                            // Starting only a resolved intent avoids ActivityNotFoundException;
                            // with no email app, the tap does nothing.
                            if (componentName != null) {
                                profile.startActivity(intent2, null);
                            }
                        }
                    } else {
                        // A URI that no app can handle opens nothing.
                        String s = link2.getPath();
                        // The stored path is used as-is as the URI, so a web URL opens in whatever
                        // app handles it.
                        Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(s));
                        try {
                            profile.startActivity(intent3, null);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }

                return;
            case 9:
                View view6 = (TextView) target;
                LoginSignupFragment holder = (LoginSignupFragment) payload;
                // The clicked text view's context drives both trackers.
                Context context3 = view6.getContext();

                if (context3 != null) {
                    AnalyticsTracker tracker3 = AnalyticsTracker.getInstance(context3);
                    String name = "registration_initiated";

                    // The same event name goes first to Firebase and then to the cloud tracker,
                    // which gets no extra parameters.
                    Analytics.logEvent(tracker3.firebaseAnalytics, name);

                    TrackerClient cloudTracker = tracker3.cloudTracker;
                    // Throws NullPointerException if cloudTracker is null; the returned class is
                    // unused.
                    cloudTracker.getClass();

                    cloudTracker.core.logEvent(name, null, null);
                    ViewCallback listen = holder.listener;

                    if (listen != null) {
                        // The fragment's listener learns that registration started only after both
                        // events are logged.
                        listen.onInitiated();
                    }
                }

                return;
            case 10:
                GetProfileByUsernameResponse.User user2 = (GetProfileByUsernameResponse.User) target;
                ProfileContentFragment scope2 = (ProfileContentFragment) payload;
                // Opens the user's wallet URL in any app that handles VIEW; unlike case 8,
                // ActivityNotFoundException is not caught.
                Intent intent10 = new Intent("android.intent.action.VIEW",
                        Uri.parse(user2.getBlockChainWalletAddressUrl()));
                scope2.startActivity(intent10, null);
                return;
            case 11:
                NftDetailView host11 = (NftDetailView) target;
                GetMyNFTsResponse.Data item11 = (GetMyNFTsResponse.Data) payload;
                if (host11 != null) {
                    // The detail request is keyed by the item's info id, not its own id.
                    int infoId = item11.getInfoId();
                    NftDetailPresenter presenter11 = ((NTFsDetailActivity) host11).presenter;

                    ((NTFsDetailActivity) presenter11.view).showLoading();
                    // Runs the request on the io scheduler and delivers its result on the main
                    // thread, where views may be touched.
                    Observable request11 = presenter11.dataSource.api.getNftDetail(infoId)
                            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
                    // The callback also acts as the subscription; it is kept in the presenter's
                    // disposables with the presenter's other subscriptions.
                    NftDetailCallback consumer11 = new NftDetailCallback(presenter11, 1);
                    request11.subscribe(consumer11);
                    presenter11.disposables.add(consumer11);
                }
                return;
            case 12:
                NFTsDetailResponse data12 = (NFTsDetailResponse) payload;
                NftDetailView view12 = (NftDetailView) target;
                if (view12 != null) {
                    // Hands the already-loaded detail straight to the view without any new
                    // request.
                    view12.showDetail(data12);
                }
                return;
            case 13:
                NoteView host13 = (NoteView) target;
                Note.Receiver receiver13 = (Note.Receiver) payload;
                if (host13 != null) {
                    NoteDetailActivity scope11 = (NoteDetailActivity) host13;
                    if (receiver13 != null) {
                        Integer id13 = receiver13.getId();
                        if (id13 != null) {
                            String packageAt13 = receiver13.getUsername();
                            if (packageAt13 != null) {
                                // Opens a member profile only when the receiver, its id and its
                                // username are all present.
                                scope11.openMemberProfile(id13, packageAt13);
                            }
                        }
                    }
                }
                return;
            case 14:
                OptionsDialog dialog14 = (OptionsDialog) target;
                Integer index14 = (Integer) payload;
                if (dialog14 != null) {
                    UserActionListener listenerLike14 = dialog14.listener;
                    if (listenerLike14 != null) {
                        // Reports the chosen index before closing, so the listener runs while the
                        // dialog is still up.
                        listenerLike14.onSelected(index14);
                    }

                    // The dialog closes even when no listener is set.
                    dialog14.dialogLazy.getValue().dismiss();
                }

                return;
            case 15:
                BaseCallback view15 = (BaseCallback) target;
                GetUserNotificationsResponse.Data notification15 = (GetUserNotificationsResponse.Data) payload;
                if (view15 != null) {
                    Integer id15 = notification15.getId();
                    String packageAt15 = notification15.getDeepLink();
                    NotificationFragment fragment15 = (NotificationFragment) view15;

                    // Finds the adapter's own element with the clicked id, so the change below
                    // lands on the object the list shows.
                    if (id15 != null) {
                        Iterator iterator15 = fragment15.adapter.items.iterator();
                        Object item15 = null;

                        // Linear search that stops at the first match; item15 stays null when no
                        // element has that id.
                        while (true) {
                            if (iterator15.hasNext()) {
                                Object element15 = iterator15.next();
                                GetUserNotificationsResponse.Data data15 = (GetUserNotificationsResponse.Data) element15;

                                if (id15.equals(data15.getId())) {
                                    item15 = element15;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }

                        GetUserNotificationsResponse.Data data15 = (GetUserNotificationsResponse.Data) item15;
                        if (data15 != null) {
                            // Stamps the item with the current time in this pattern to mark it as
                            // watched in the list.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    Locale.getDefault());
                            Date now = Calendar.getInstance().getTime();
                            String formattedDate = formatter.format(now);

                            data15.setWatchedAt(formattedDate);

                            NotificationAdapter adapter = fragment15.adapter;
                            // Redraws only the changed row.
                            adapter.notifyItemChanged(adapter.items.indexOf(data15));

                            TaskHolder holder15 = fragment15.presenter;
                            AppDataSource dataSource15 = holder15.dataSource;
                            int intValue16 = id15.intValue();

                            // Sends markRead for the id in the background and handles the result
                            // on the main thread; the subscription is kept in the presenter's
                            // disposables.
                            Observable request15 = dataSource15.api.markRead(intValue16)
                                    .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
                            NotificationConsumer consumer15 = new NotificationConsumer(holder15, 2);
                            request15.subscribe(consumer15);
                            holder15.disposables.add(consumer15);
                        }
                    }

                    // The deep link opens whether or not the notification was found in the list.
                    if (packageAt15 != null) {
                        Intent intent16 = new Intent("android.intent.action.VIEW", Uri.parse(packageAt15));
                        fragment15.startActivity(intent16, null);
                    }
                }
                return;
            case 16:
                PlayerUiHolder holder16 = (PlayerUiHolder) target;
                QualityOption qualityOptions16 = (QualityOption) payload;

                if (holder16 != null) {
                    PlayerUiContract holder16X = holder16.playerUi;
                    QualityListState listAdapter16 = holder16.qualityState.getValue();

                    // Selects only the options whose key equals the clicked option's key and
                    // clears all others.
                    for (QualityOption qualityOptions16ach : (List<QualityOption>) listAdapter16.items) {
                        qualityOptions16ach.selected = Intrinsics.areEqual(
                                qualityOptions16ach.key, qualityOptions16.key);
                    }

                    listAdapter16.refresh();

                    PlaybackOptions options16 = holder16.options;
                    // Stores the choice in the shared playback options, then applies them all to
                    // the player UI.
                    options16.quality = qualityOptions16;

                    CustomPlayerUI customPlayerUI = (CustomPlayerUI) holder16X;
                    customPlayerUI.applyOptions(options16);

                    FullscreenListener listener16 = customPlayerUI.getListener();
                    if (listener16 != null) {
                        CustomPlaybackActivity scope16 = (CustomPlaybackActivity) listener16;
                        EpisodeInfo episodeInfo = scope16.getCurrentVideo();
                        // Logs the switch only for a current video with a nonzero episode id and a
                        // progress value of exactly 1.
                        if (episodeInfo != null && episodeInfo.episodeId != 0 && episodeInfo.progress == 1) {
                            AnalyticsTracker tracker16 = AnalyticsTracker.getInstance(scope16.getApplicationContext());
                            String titleZhTw = episodeInfo.titleZhTw;
                            int episodeId = episodeInfo.episodeId;
                            // Sends the option's display label as the quality value.
                            String qualityLabel = qualityOptions16.label;
                            tracker16.getClass();
                            Bundle bd16 = new Bundle();
                            bd16.putString("video_title", titleZhTw);
                            bd16.putInt("video_id", episodeId);
                            bd16.putString("quality", qualityLabel);

                            tracker16.firebaseAnalytics.logEvent("player_playback_quality_switched", bd16);
                        }
                    }
                }

                return;
            case 17:
                SearchResultView holder17 = (SearchResultView) target;
                GetKeywordsResponse keyword17 = (GetKeywordsResponse) payload;
                if (holder17 != null) {
                    SearchResultActivity fragment17 = (SearchResultActivity) holder17;
                    SearchView searchView17 = fragment17.searchView;
                    if (searchView17 != null) {
                        // Fills the search box with the keyword; passing true also submits it as a
                        // query.
                        searchView17.setQuery(keyword17.getKeyword(), true);
                    }
                }
                return;
            case 18:
                SearchEpisodeItemListener holder18 = (SearchEpisodeItemListener) target;
                SearchByEpisodeResponse.Data episode18 = (SearchByEpisodeResponse.Data) payload;
                // The cast comes before the null check, which is harmless because casting null
                // yields null.
                SearchPlaylistEpiActivity scope18 = (SearchPlaylistEpiActivity) holder18;
                if (holder18 != null) {
                    Intent result18 = new Intent();

                    // Episodes already in the playlist return an empty result; others return a new
                    // playlist entry built from the cover, id and both titles.
                    if (!episode18.isInPlaylist()) {
                        result18.putExtra("keyPlaylistSearchEpisode",
                                new GetPlaylistAllEpisodesResponse(episode18.getCoverUrl(), episode18.getId(),
                                        episode18.getTitleEnUs(), episode18.getTitleZhTw()));
                    }

                    // RESULT_OK is set in both cases, so the caller must check whether the extra
                    // is present.
                    scope18.setResult(Activity.RESULT_OK, result18);
                    scope18.finish();
                }

                return;
            case 19:
                SeasonEpisodeListener holder19 = (SeasonEpisodeListener) target;
                EpisodePageResponse.Season.Episode episode19 = (EpisodePageResponse.Season.Episode) payload;
                if (holder19 != null) {
                    // Forwards the season episode to the listener.
                    holder19.onEpisodeClick(episode19);
                }

                return;
            case 20:
                SortChangeListener holder20 = (SortChangeListener) target;
                NotesFilter filter20 = (NotesFilter) payload;
                if (holder20 != null) {
                    // Forwards the chosen sort filter to the listener.
                    holder20.onSortChanged(filter20);
                }
                return;
            case 21:
                PlayerUiHolder holder21 = (PlayerUiHolder) target;
                PlaybackRate rate21 = (PlaybackRate) payload;
                if (holder21 != null) {
                    PlayerUiContract holderX = holder21.playerUi;
                    RateListState rateListState21 = holder21.rateState.getValue();
                    for (PlaybackRate options : rateListState21.items) {
                        // Compares speeds as boxed Floats, so equality is by bit pattern: 0.0f and
                        // -0.0f count as different, and NaN matches NaN.
                        options.selected = Intrinsics.areEqual(Float.valueOf(options.speed), Float.valueOf(rate21.speed));
                    }

                    rateListState21.refresh();

                    PlaybackOptions options = holder21.options;
                    // Keeps the new rate in the shared options before applying them, just as case
                    // 16 does for quality.
                    options.rate = rate21;

                    ((CustomPlayerUI)holderX).applyOptions(options);

                    String packageAt = rate21.label;

                    // Map the rate label to its speed factor; unknown labels give no speed.
                    switch(packageAt) {
                        case "Normal" :
                            packageAt = "1.0";
                            break;
                        case "2x" :
                            packageAt = "2.0";
                            break;
                        case "0.5x" :
                            packageAt = "0.5";
                            break;
                        case "1.5x" :
                            packageAt = "1.5";
                            break;
                        case "1.25x" :
                            packageAt = "1.25";
                            break;
                        default:
                            packageAt = null;
                            break;
                    }

                    // For example "1.25x" gives 1.25f; a label outside the table gives null, and
                    // no playback report is sent.
                    Float playbackRate = packageAt != null ? Float.parseFloat(packageAt) : null;
                    FullscreenListener scope21 = ((CustomPlayerUI) holderX).getListener();

                    if (scope21 != null) {
                        CustomPlaybackActivity playerActivity = (CustomPlaybackActivity)scope21;
                        EpisodeInfo playbackEpisodeInfo21 = playerActivity.getCurrentVideo();

                        if (playbackEpisodeInfo21 != null) {
                            // Epoch seconds; both the current time and the start time of the
                            // episode info are reset to this instant on a rate change.
                            long htmlPageTime = System.currentTimeMillis() / 1000L;
                            playbackEpisodeInfo21.setCurrentTime(htmlPageTime);
                            playbackEpisodeInfo21.startTime = htmlPageTime;

                            if (playbackEpisodeInfo21.episodeId != 0 && playbackEpisodeInfo21.progress == 1) {
                                AnalyticsTracker tracker21 = AnalyticsTracker.getInstance(playerActivity.getApplicationContext());

                                String title = playbackEpisodeInfo21.titleZhTw;
                                int episodeId = playbackEpisodeInfo21.episodeId;
                                // Logs the rate's analytics name, not the label parsed above.
                                String rateLabel = rate21.analyticsName;

                                tracker21.getClass();
                                Bundle analyticsBundle = new Bundle();
                                analyticsBundle.putString("video_title", title);
                                analyticsBundle.putInt("video_id", episodeId);
                                analyticsBundle.putString("playback_rate", rateLabel);

                                tracker21.firebaseAnalytics.logEvent("player_playback_rate_switched", analyticsBundle);
                            }
                        }

                        if (playbackRate != null) {
                            float value = playbackRate.floatValue();
                            // fragment stays null when the activity has no player fragment, and
                            // then no report is sent.
                            VideoPlayerFragment playerFragment = playerActivity.getPlayerFragment();
                            if (playerFragment != null) {
                                fragment = playerFragment;
                            }

                            if (fragment != null) {
                                FragmentActivity activity21 = fragment.getActivity();
                                // Casts the fragment's host to the playback activity; a different
                                // host would fail here.
                                EpisodeInfo episodeInfo21 = ((CustomPlaybackActivity)activity21).getCurrentVideo();

                                // Reports only when online, progress equals 1 and the player is
                                // playing; otherwise the rate change is not reported.
                                if (ConnectivityMonitor.isConnected(fragment.getContext()) && episodeInfo21 != null && episodeInfo21.progress == 1 && fragment.getPlayerUi().getPlayer().isPlaying()) {
                                    PlayerAdapter presenter = fragment.presenter;
                                    int trailerId = episodeInfo21.trailerId;
                                    Number double21 = episodeInfo21.elapsed;

                                    // elapsed and the player's current time are both truncated to
                                    // whole ints.
                                    int intValue = double21.intValue();
                                    int playbackTime = (int) fragment.getPlayerUi().getPlayer().getCurrentTime();
                                    Float customVideoPlaybackRate = value;

                                    double21 = episodeInfo21.currentTime;
                                    long next = double21.longValue();

                                    // Reports the trailer id, elapsed value, player position, new
                                    // rate and the episode's current time, which was just reset
                                    // above.
                                    presenter.reportPlayback(trailerId, intValue, playbackTime, customVideoPlaybackRate, next);
                                }
                            }
                        }
                    }

                    // Ends the non-null path.
                    return;
                }

                // Reached only when holder21 is null.
                return;
            case 22:
                SubtitleTrackListFragment holder22 = (SubtitleTrackListFragment) target;
                SubtitleOption subtitleOptions22 = (SubtitleOption) payload;

                if (holder22 != null) {
                    PlayerUiContract holderY = holder22.selectionCallback;
                    // Takes the lazily created subtitle adapter, whose tracks list carries the
                    // selection flags.
                    SubtitleAdapter mArrayList22 = (SubtitleAdapter) holder22.adapter.getValue();

                    for (SubtitleOption mArrayList22ach : (List<SubtitleOption>) mArrayList22.tracks) {
                        // Selects the entry equal to the clicked option and clears the rest;
                        // equality is the option's equals.
                        mArrayList22ach.selected =
                                Intrinsics.areEqual(mArrayList22ach, subtitleOptions22);
                    }

                    mArrayList22.notifyDataSetChanged();

                    Track track22 = subtitleOptions22.track;

                    CustomPlayerUI playerUi22 = (CustomPlayerUI) holderY;
                    // Both getClass calls throw NullPointerException on a null UI or track; their
                    // results are unused.
                    playerUi22.getClass();
                    track22.getClass();

                    FullscreenListener scope22 = playerUi22.getListener();
                    if (scope22 != null) {
                        String packageAt = track22.getLabel();
                        CustomPlaybackActivity playbackActivity22 = (CustomPlaybackActivity) scope22;

                        // Tracks without a label are never logged, but they are still applied
                        // below.
                        if (packageAt != null) {
                            EpisodeInfo playbackEpisodeInfo22 = playbackActivity22.getCurrentVideo();
                            if (playbackEpisodeInfo22 != null && playbackEpisodeInfo22.episodeId != 0
                                    && playbackEpisodeInfo22.progress == 1) {
                                AnalyticsTracker tracker22 = AnalyticsTracker.getInstance(playbackActivity22.getApplicationContext());
                                String title = playbackEpisodeInfo22.titleZhTw;
                                int episodeId = playbackEpisodeInfo22.episodeId;

                                tracker22.getClass();
                                Bundle subtitleAnalyticsBundle = new Bundle();
                                subtitleAnalyticsBundle.putString("video_title", title);
                                subtitleAnalyticsBundle.putInt("video_id", episodeId);
                                // The track label is logged as the subtitle mode.
                                subtitleAnalyticsBundle.putString("subtitle", packageAt);

                                tracker22.firebaseAnalytics.logEvent("player_subtitle_mode_switched", subtitleAnalyticsBundle);
                            }
                        }
                    }

                    // The subtitle view switches to the chosen track's id whether or not a
                    // listener or label exists.
                    playerUi22.getSubtitleView().setSubtitle(track22.getId());
                }

                return;
            case 23:
                TagAdapterListener listener23 = (TagAdapterListener) target;
                Tag tag23 = (Tag) payload;
                if (listener23 != null) {
                    // Forwards the tapped tag to the listener.
                    listener23.onTagSelected(tag23);
                }
                return;
            default:
                // Handles every code outside 0 to 23, for example 24, as a topic search result
                // click.
                SearchResultView host24 = (SearchResultView) target;
                SearchByTopicResponse.Data topic24 = (SearchByTopicResponse.Data) payload;

                if (host24 != null) {
                    SearchResultActivity scope24 = (SearchResultActivity) host24;

                    AnalyticsTracker analytics24 = AnalyticsTracker.getInstance(scope24);
                    String trackerT24 = topic24.getTitleZhTw();
                    Integer intId24 = topic24.getId();
                    AnalyticsTracker tracker24 = analytics24;
                    String title24 = trackerT24;

                    // Starts the analytics bundle with the topic's zh-TW title; the id is added
                    // next.
                    Bundle bd24 = UrlUtil.bundleOf(tracker24, "topics_title", title24);
                    // The Integer id is unboxed here, and a null id throws NullPointerException.
                    bd24.putInt("topics_id", intId24);
                    analytics24.firebaseAnalytics.logEvent("click_search_topic", bd24);

                    Intent intent24 = new Intent(scope24, TopicDetailsActivity.class);
                    // Passes the topic id as "playListId" to the topic details screen.
                    intent24.putExtra("playListId", topic24.getId());

                    scope24.startActivity(intent24);
                }

                return;
        }
    }

    /**
     * General constructor: the code picks the branch, and target and payload must have the types
     * that branch casts to, or the click throws ClassCastException.
     */
    public ClickDispatcher2(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
