/*
 * Records user actions to two analytics back ends: Firebase Analytics, which gets small Bundles,
 * and the client behind cloudTracker.core, which gets AnalyticsParams and user properties.
 * getInstance creates one shared instance lazily, and its constructor obtains both back ends from
 * the application context. The static paramsFor helpers flatten a reading, topic or video into
 * AnalyticsParams. Several log methods pair a short Firebase event with a fuller cloud event under
 * a different name, such as video_loved with content_faved. Puts into AnalyticsParams sit in try
 * blocks that swallow EventParamException, so a failing put drops the keys after it, but the event
 * is still logged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.bean.v2.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class AnalyticsTracker {

    /**
     * Shared instance, set by the first getInstance call; once it is set, the context passed to
     * later calls is not used.
     */
    public static AnalyticsTracker instance;

    public final ContextHolder helper;

    public final FirebaseAnalytics firebaseAnalytics;

    public final TrackerClient cloudTracker;

    /**
     * Rejects a null context up front with NullPointerException; Firebase and the tracker client
     * are both looked up from the application context rather than from the context given.
     */
    public AnalyticsTracker(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }

        helper = new ContextHolder(context, 7);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        cloudTracker = TrackerClient.factory.getInstance(context.getApplicationContext());
    }

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    /**
     * Firebase only: the chosen login or signup method is logged by its methodName under the key
     * method.
     */
    public void logClickLoginSignupOption(LoginMethod event) {
        Bundle bundle = new Bundle();
        bundle.putString("method", event.methodName);
        firebaseAnalytics.logEvent("click_login_signup_option", bundle);
    }

    /**
     * Copies eight reading fields into fresh params in the order shown. If, say, the put for
     * reading_title_zh_tw throws EventParamException, url and deep_link are kept, the remaining
     * six keys are skipped, and the partly filled params are still returned.
     */
    public static AnalyticsParams paramsForReading(ReadingItem reading) {
        AnalyticsParams params = new AnalyticsParams();

        try {
            params.put("url", reading.url);
            params.put("deep_link", reading.deepLink);
            params.put("reading_title_zh_tw", reading.titleZhTw);
            params.put("reading_cover_image", reading.coverImage);
            params.put("reading_description", reading.description);
            params.put("author_name", reading.authorName);
            params.put("tag", reading.tag);
            params.put("reading_id", reading.id);
        } catch (EventParamException ignored) {
        }

        return params;
    }

    /**
     * Same pattern for a topic. putInt takes the value first and the key second, so topic.id is
     * stored under topic_id.
     */
    public static AnalyticsParams paramsForTopic(TopicInfo topic) {
        AnalyticsParams params = new AnalyticsParams();

        try {
            params.put("url", topic.url);
            params.put("deep_link", topic.deepLink);
            params.put("topic_title_zh_tw", topic.titleZhTw);
            params.put("topic_title_en_us", topic.titleEnUs);
            params.put("topic_description", topic.description);
            params.putInt(topic.id, "topic_id");
        } catch (EventParamException ignored) {
        }

        return params;
    }

    /**
     * Video params used by the content_ cloud events: the web URL goes under url, the tag titles
     * under tag, and the episode id under product_id rather than video_id.
     */
    public static AnalyticsParams paramsForVideo(EpisodeInfo video) {
        AnalyticsParams params = new AnalyticsParams();

        try {
            params.put("url", video.webUrl);
            params.put("deep_link", video.deepLinkUrl);
            params.put("video_title_zh_tw", video.titleZhTw);
            params.put("video_title_en_us", video.titleEnUs);
            params.put("video_cover_image", video.coverUrl);
            params.put("video_description", video.description);
            params.put("tag", video.tagTitles);
            params.putInt(video.episodeId, "product_id");
        } catch (EventParamException ignored) {
        }

        return params;
    }

    /**
     * The Bundle starts with video_title, then BundleUtil.putIdAndName is given videoId with the
     * key video_id and the row's title with the key film_row.
     */
    public void logClickFilmRow(String videoTitle, Integer videoId, String filmRowTitle) {
        Bundle bundle = DisplayUtils.newStringBundle("video_title", videoTitle);
        BundleUtil.putIdAndName(videoId, bundle,
                "video_id", "film_row",
                filmRowTitle
        );
        firebaseAnalytics.logEvent("click_film_row_video", bundle);
    }

    /**
     * The videoId argument is stored under the key sort, not video_id; putInt unboxes both Integer
     * arguments, so neither may be null.
     */
    public void logClickVideoTopics(Integer topicsId, Integer videoId, String topicsTitle) {
        Bundle bundle = DisplayUtils.newStringBundle("topics_title", topicsTitle);
        bundle.putInt("topics_id", topicsId);
        bundle.putInt("sort", videoId);
        firebaseAnalytics.logEvent("click_video_topics", bundle);
    }

    /**
     * Built like logClickFilmRow, with the topics title under topics_title in putIdAndName and
     * topics_id added afterwards.
     */
    public void logClickTopicsVideo(String videoTitle, Integer videoId, Integer topicsId, String topicsTitle) {

        Bundle bundle = DisplayUtils.newStringBundle("video_title", videoTitle);
        BundleUtil.putIdAndName(videoId, bundle,
                "video_id", "topics_title",
                topicsTitle
        );
        bundle.putInt("topics_id", topicsId);
        firebaseAnalytics.logEvent("click_topics_video", bundle);
    }

    /**
     * Same shape for a tag click: the video id and tag title go through putIdAndName, and tag_id
     * is added separately.
     */
    public void logClickVideoTag(String videoTitle, Integer videoId, Integer tagId, String tagTitle) {
        Bundle bundle = DisplayUtils.newStringBundle("video_title", videoTitle);
        BundleUtil.putIdAndName(videoId, bundle,
                "video_id", "tag_title",
                tagTitle
        );
        bundle.putInt("tag_id", tagId);
        firebaseAnalytics.logEvent("click_video_tag", bundle);
    }

    /**
     * Sets the membership flags to n on both back ends: six properties on the cloud tracker, and
     * the same six plus is_creator on Firebase.
     */
    public void setMembershipProperties() {
        cloudTracker.core.setUserProperty("has_trialed", "n");
        cloudTracker.core.setUserProperty("is_trialing", "n");
        cloudTracker.core.setUserProperty("is_vip", "n");
        cloudTracker.core.setUserProperty("is_subscribing", "n");
        cloudTracker.core.setUserProperty("has_paid", "n");
        cloudTracker.core.setUserProperty("is_using_voucher", "n");

        firebaseAnalytics.setUserProperty("has_trialed", "n");
        firebaseAnalytics.setUserProperty("is_trialing", "n");
        firebaseAnalytics.setUserProperty("is_vip", "n");
        firebaseAnalytics.setUserProperty("is_subscribing", "n");
        firebaseAnalytics.setUserProperty("has_paid", "n");
        firebaseAnalytics.setUserProperty("is_using_voucher", "n");
        firebaseAnalytics.setUserProperty("is_creator", "n");
    }

    /**
     * The same String.valueOf(user.getId()) text becomes the Firebase user id and the cloud
     * tracker's user_id property; user must not be null.
     */
    public void setUserId(User user) {
        String userId = String.valueOf(user.getId());
        firebaseAnalytics.setUserId(userId);

        String userIdMinevel = String.valueOf(user.getId());
        cloudTracker.core.setUserProperty("user_id", userIdMinevel);
    }

    /**
     * This setter and the three below each copy one User field to a cloud tracker user property,
     * passing the value through unchecked; Firebase receives none of them.
     */
    public void setEmailProperty(User user) {
        String email = user.getEmail();
        cloudTracker.core.setUserProperty("email", email);
    }

    public void setPhoneNoProperty(User user) {
        String mobile = user.getMobile();
        cloudTracker.core.setUserProperty("phoneNo", mobile);
    }

    public void setNameProperty(User user) {
        String name = user.getName();
        cloudTracker.core.setUserProperty("name", name);
    }

    public void setCityProperty(User user) {
        String city = user.getCity();
        cloudTracker.core.setUserProperty("city", city);
    }

    /**
     * A null event logs nothing. Firebase gets only the method, while the cloud event also carries
     * user_id and email. user is read inside a try that catches only EventParamException, so it
     * must be non-null.
     */
    public void logRegistrationCompleted(LoginMethod event, User user) {
        if (event == null) return;

        String method = event.methodName;

        Bundle bundle = new Bundle();
        AnalyticsParams params = new AnalyticsParams();

        bundle.putString("method", method);

        try {
            params.put("method", method);
            params.put("user_id", String.valueOf(user.getId()));
            params.put("email", user.getEmail());
        } catch (EventParamException ignored) {
        }

        firebaseAnalytics.logEvent("registration_completed", bundle);
        cloudTracker.core.logEvent("registration_completed", params, null);
    }

    /**
     * Firebase only, with the same method key as logClickLoginSignupOption.
     */
    public void logLoginInitiated(LoginMethod event) {
        Bundle bundle = new Bundle();
        bundle.putString("method", event.methodName);
        firebaseAnalytics.logEvent("login_initiated", bundle);

    }

    /**
     * Firebase receives the zh_tw title and the episode id as video_loved; the cloud tracker
     * receives the full paramsForVideo set as content_faved. The three methods below follow the
     * same pattern with their own event names.
     */
    public void logVideoLoved(EpisodeInfo video) {
        Bundle bundle = new Bundle();
        bundle.putString("video_title", video.titleZhTw);
        bundle.putInt("video_id", video.episodeId);
        firebaseAnalytics.logEvent("video_loved", bundle);

        AnalyticsParams params = paramsForVideo(video);
        cloudTracker.core.logEvent("content_faved", params, null);
    }

    /**
     * Pairs video_saved on Firebase with content_saved on the cloud tracker.
     */
    public void logVideoSaved(EpisodeInfo video) {
        Bundle bundle = new Bundle();
        bundle.putString("video_title", video.titleZhTw);
        bundle.putInt("video_id", video.episodeId);
        firebaseAnalytics.logEvent("video_saved", bundle);

        AnalyticsParams params = paramsForVideo(video);
        cloudTracker.core.logEvent("content_saved", params, null);
    }

    /**
     * Pairs video_shared on Firebase with content_shared on the cloud tracker.
     */
    public void logVideoShared(EpisodeInfo video) {
        Bundle bundle = new Bundle();
        bundle.putString("video_title", video.titleZhTw);
        bundle.putInt("video_id", video.episodeId);
        firebaseAnalytics.logEvent("video_shared", bundle);

        AnalyticsParams params = paramsForVideo(video);
        cloudTracker.core.logEvent("content_shared", params, null);
    }

    /**
     * Pairs video_trailer_play on Firebase with content_trailer_play on the cloud tracker.
     */
    public void logVideoTrailerPlay(EpisodeInfo video) {
        Bundle bundle = new Bundle();
        bundle.putString("video_title", video.titleZhTw);
        bundle.putInt("video_id", video.episodeId);
        firebaseAnalytics.logEvent("video_trailer_play", bundle);

        AnalyticsParams params = paramsForVideo(video);
        cloudTracker.core.logEvent("content_trailer_play", params, null);
    }

    /**
     * Firebase only; putInt unboxes videoId, so it must be non-null.
     */
    public void logVideoPlay(Integer videoId, String videoTitle) {
        Bundle bundle = DisplayUtils.newStringBundle("video_title", videoTitle);
        bundle.putInt("video_id", videoId);
        firebaseAnalytics.logEvent("video_play", bundle);
    }

    public void logPlayerFullScreenSwitched(String videoTitle, Integer videoId, boolean isOn) {
        Bundle bundle = DisplayUtils.newStringBundle("video_title", videoTitle);
        bundle.putInt("video_id", videoId);
        // The boolean is sent as the text on or off, so the event carries a string status rather
        // than a boolean.
        bundle.putString("status", isOn ? "on" : "off");
        firebaseAnalytics.logEvent("player_full_screen_switched", bundle);
    }

    /**
     * Sends one Firebase event named after the progress mark. For example, ordinal 3 sends
     * player_playtime_percentage_75, while ordinal 0 or any value above 4 sends nothing.
     */
    public void logPlayerPlaytimePercentage(EpisodeInfo video, PlaybackProgress percentage) {
        Bundle bundle = new Bundle();
        bundle.putString("video_title", video.titleZhTw);
        bundle.putInt("video_id", video.episodeId);

        int type = video.progress;
        // A video whose progress field equals 2 is tagged trailer; any other value, including 0,
        // is tagged film.
        bundle.putString("type", type == 2 ? "trailer" : "film");

        // ordinals 1..4 stand for the 25, 50, 75 and 100 percent marks
        switch (percentage.ordinal()) {
            case 1:
                firebaseAnalytics.logEvent("player_playtime_percentage_25", bundle);
                break;
            case 2:
                firebaseAnalytics.logEvent("player_playtime_percentage_50", bundle);
                break;
            case 3:
                firebaseAnalytics.logEvent("player_playtime_percentage_75", bundle);
                break;
            case 4:
                firebaseAnalytics.logEvent("player_playtime_percentage_100", bundle);
                break;
        }
    }

    /**
     * Firebase always gets player_back_button_clicked with the playtime held by the progress
     * value, whatever its ordinal. The cloud tracker gets a content_playtime event only for
     * ordinals 1 to 4.
     */
    public void logPlayerPlaytime(EpisodeInfo video, PlaybackProgress percentage) {

        Bundle bundle = new Bundle();
        bundle.putString("video_title", video.titleZhTw);
        bundle.putInt("video_id", video.episodeId);
        bundle.putInt("playtime", percentage.playtime);

        this.firebaseAnalytics.logEvent("player_back_button_clicked", bundle);

        AnalyticsParams params = paramsForVideo(video);

        // type is added after paramsForVideo has filled the params, so it is sent alongside url,
        // the titles and product_id.
        try {

            int type = video.progress;
            params.put("type", type == 2 ? "trailer" : "film");
        } catch (EventParamException ignored) {
        }

        // ordinals 1..4 stand for the 25, 50, 75 and 100 percent marks
        switch (percentage.ordinal()) {
            case 1:
                cloudTracker.core.logEvent("content_playtime_25", params, null);
                break;
            case 2:
                cloudTracker.core.logEvent("content_playtime_50", params, null);
                break;
            case 3:
                cloudTracker.core.logEvent("content_playtime_75", params, null);
                break;
            case 4:
                cloudTracker.core.logEvent("content_playtime_100", params, null);
                break;
        }


    }

    /**
     * Logged on both back ends with only the id and title. It does not use paramsForVideo, so its
     * cloud event has video_id rather than product_id.
     */
    public void logVideoWatched(Integer videoId, String videoTitle) {

        Bundle bundle = new Bundle();
        BundleUtil.putIdAndName(videoId, bundle,
                "video_id", "video_title",
                videoTitle
        );
        firebaseAnalytics.logEvent("video_watched", bundle);

        AnalyticsParams params = new AnalyticsParams();

        try {
            params.put("video_id", videoId);
            params.put("video_title", videoTitle);
        } catch (EventParamException ignored) {
        }

        cloudTracker.core.logEvent("content_watched", params, null);
    }

    /**
     * Maps the response type name to a search_type label; for example, SearchByEpisodeResponse
     * gives movie, and unknown names give a null search_type. resultType must be non-null because
     * switching on a null String throws NullPointerException, and putBoolean unboxes isResult, so
     * it must be non-null too.
     */
    public void logEnterSearch(String term, String resultType, Boolean isResult) {

        String searchType;

        switch (resultType) {
            case "SearchByReadingResponse":
                searchType = "reading";
                break;
            case "SearchByTopicResponse":
                searchType = "topic";
                break;
            case "SearchByEpisodeResponse":
                searchType = "movie";
                break;
            case "SearchByUserResponse":
                searchType = "member";
                break;
            default:
                searchType = null;
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_result", isResult);
        bundle.putString("search_term", term);
        bundle.putString("search_type", searchType);
        firebaseAnalytics.logEvent("enter_search", bundle);
    }

    /**
     * owner_type reaches Firebase only; the cloud tracker gets the paramsForVideo set as
     * product_viewed.
     */
    public void logEnterVideoPage(EpisodeInfo video, String ownerType) {
        Bundle bundle = new Bundle();
        bundle.putString("video_title", video.titleZhTw);
        bundle.putString("owner_type", ownerType);
        bundle.putInt("video_id", video.episodeId);

        firebaseAnalytics.logEvent("enter_video_page", bundle);

        AnalyticsParams params = paramsForVideo(video);
        cloudTracker.core.logEvent("product_viewed", params, null);
    }

    /**
     * Accepts a null user, which leaves id, email and member_status null. A user whose
     * isTrialAvailable() returns 1 gets type 1 regardless of plan; otherwise a non-null current
     * plan gives 3 and anything else gives 2.
     */
    public void logOpenApp(User user) {

        Integer id = user != null ? user.getId() : null;
        String email = user != null ? user.getEmail() : null;

        // 0 = no user, 1 = trial available, 2 = no current plan, 3 = current plan
        int type = 0;

        if (user != null) {
            if (user.isTrialAvailable() != 1) {
                if (user.getPlanInfo() != null && user.getPlanInfo().getCurrentPlan() != null) {
                    type = 3;
                } else {
                    type = 2;
                }
            } else {
                type = 1;
            }
        }

        // The current date in the device's default time zone, formatted as a four-digit year,
        // month and day; a new formatter is built on each call.
        Date dt = Calendar.getInstance().getTime();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(dt);

        Bundle bundle = DisplayUtils.newStringBundle("email", email);
        // Type 0 is sent as a null member_status instead of being passed to
        // BundleUtil.statusLabel.
        bundle.putString("member_status", type == 0 ? null : BundleUtil.statusLabel(type));
        bundle.putString("online_login_date", date);

        // user_id is added to the Bundle only when present, while the cloud params below receive
        // id even when it is null.
        if (id != null) {
            bundle.putInt("user_id", id);
        }
        firebaseAnalytics.logEvent("open_app", bundle);

        AnalyticsParams params = new AnalyticsParams();

        try {
            params.put("email", email);
            params.put("member_status", type == 0 ? null : BundleUtil.statusLabel(type));
            params.put("online_login_date", date);
            params.put("user_id", id);

        } catch (EventParamException ignored) {
        }

        cloudTracker.core.logEvent("open_app", params, null);
    }

    /**
     * Mirrors logRegistrationCompleted and adds the current local date as online_login_date, to
     * the cloud event only.
     */
    public void logLoginCompleted(LoginMethod event, User user) {
        if (event == null) return;

        String method = event.methodName;
        Date dt = Calendar.getInstance().getTime();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(dt);

        Bundle bundle = new Bundle();
        AnalyticsParams params = new AnalyticsParams();

        bundle.putString("method", method);

        try {
            params.put("method", method);
            params.put("user_id", String.valueOf(user.getId()));
            params.put("email", user.getEmail());
            params.put("online_login_date", date);
        } catch (EventParamException ignored) {
        }

        firebaseAnalytics.logEvent("login_completed", bundle);
        cloudTracker.core.logEvent("login_completed", params, null);
    }

    /**
     * pageNumber is unboxed by putInt and must be non-null.
     */
    public void logLoadNoteList(Integer pageNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", pageNumber);
        firebaseAnalytics.logEvent("load_note_list", bundle);
    }

    /**
     * Firebase only: the list's id and title go through putIdAndName.
     */
    public void logListLoved(Integer listId, String listTitle) {
        Bundle bundle = new Bundle();
        BundleUtil.putIdAndName(listId, bundle,
                "list_id", "list_title",
                listTitle
        );
        firebaseAnalytics.logEvent("list_loved", bundle);
    }

    /**
     * followingTitle is stored under author_name alongside authorId, and the follower's id and
     * name are added under their own keys in the same Bundle.
     */
    public void logProfileFollowerListFollowed(String followingTitle, Integer authorId, Integer followerId, String followerName) {
        Bundle bundle = new Bundle();
        BundleUtil.putIdAndName(authorId, bundle,
                "author_id", "author_name",
                followingTitle
        );
        BundleUtil.putIdAndName(followerId, bundle,
                "follower_id", "follower_name",
                followerName
        );
        firebaseAnalytics.logEvent("profile_follower_list_followed", bundle);
    }

    /** A member followed from the likers sheet of a note (the note lists). */
    public void logFollowAuthor(Integer noteId, Integer authorId, String authorName) {
        Bundle bundle = new Bundle();
        bundle.putInt("note_id", noteId);
        BundleUtil.putIdAndName(authorId, bundle,
                "author_id", "author_name",
                authorName
        );
        firebaseAnalytics.logEvent("note_like_list_followed", bundle);
    }

    /**
     * Same Bundle layout as logProfileFollowerListFollowed, sent under the following-list event
     * name.
     */
    public void logProfileFollowingListFollowed(String followingTitle, Integer authorId, Integer followerId, String followerName) {
        Bundle bundle = new Bundle();
        BundleUtil.putIdAndName(authorId, bundle,
                "author_id", "author_name",
                followingTitle
        );
        BundleUtil.putIdAndName(followerId, bundle,
                "follower_id", "follower_name",
                followerName
        );
        firebaseAnalytics.logEvent("profile_following_list_followed", bundle);
    }

    /**
     * Firebase receives only note_id. The cloud event gets the episode fields when the note has an
     * episode, the author's name when it has an author, the note content, and a deep link. A
     * throwing put skips every key after it, including the deep link.
     */
    public void logNoteSaved(Note note) {
        AnalyticsParams params = new AnalyticsParams();
        Bundle bundle = new Bundle();

        bundle.putInt("note_id", note.getId());

        try {
            if (note.getEpisode() != null) {
                params.put("video_title_zh_tw", note.getEpisode().getTitle());
                // putInt takes the value before the key.
                params.putInt(note.getEpisode().getId(), "video_id");
                params.put("video_cover_image", note.getEpisode().getCover());
            }

            if (note.getAuthor() != null) {
                params.put("author_name", note.getAuthor().getName());
            }

            params.put("note_description", note.getContent());

            if (note.getEpisode() != null) {
                // With an episode, the link carries the note id, the episode id and the note's
                // start timecode; without one, it carries only the note id.
                params.put("deep_link", "https://app.example/notes/" + note.getId() + "?eid=" + note.getEpisode().getId() + "&t=" + note.getStartTimecode());
            } else {
                params.put("deep_link", "https://app.example/notes/" + note.getId());
            }

        } catch (EventParamException ignored) {
        }

        firebaseAnalytics.logEvent("note_saved", bundle);
        cloudTracker.core.logEvent("note_saved", params, null);
    }


    /**
     * Firebase only; putInt unboxes noteId and authorId, so both must be non-null.
     */
    public void logNoteAuthorFollowed(Integer noteId, Integer authorId, String authorName) {
        Bundle bundle = new Bundle();
        bundle.putInt("note_id", noteId);
        bundle.putInt("author_id", authorId);
        bundle.putString("author_name", authorName);
        firebaseAnalytics.logEvent("note_author_followed", bundle);
    }

    /**
     * Returns without logging when the episode, its id or the user is missing. putInt unboxes
     * noteId for Firebase, so it must be non-null. The cloud event also gets the cover, the
     * description, the author name, and a deep link built from noteId and the episode id.
     */
    public void logNoteSent(Episode episode, User user, String description, Integer noteId) {

        if (episode == null || episode.getId() == null || user == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("video_title", episode.getTitleZhTw());
        bundle.putInt("video_id", episode.getId());
        bundle.putInt("note_id", noteId);

        firebaseAnalytics.logEvent("note_sent", bundle);

        AnalyticsParams params = new AnalyticsParams();

        try {
            params.put("video_title_zh_tw", episode.getTitleZhTw());
            params.put("video_id", episode.getId());
            params.put("video_cover_image", episode.getCoverUrl());
            params.put("note_description", description);
            params.put("author_name", user.getName());
            params.put("deep_link", "exampleapp://notes/" + noteId + "?episodeId=" + episode.getId());
        } catch (EventParamException ignored) {
        }

        cloudTracker.core.logEvent("note_sent", params, null);
    }

    /**
     * putIdAndName pairs topicsId with the slid video's title as video_title; the slid video's id
     * is added afterwards as video_id.
     */
    public void logTopicsSlidedList(String topicsTitle, Integer topicsId, Integer slidedVideoId, String slidedVideoTitle) {
        Bundle bundle = DisplayUtils.newStringBundle("topics_title", topicsTitle);
        BundleUtil.putIdAndName(topicsId, bundle,
                "topics_id", "video_title",
                slidedVideoTitle
        );
        bundle.putInt("video_id", slidedVideoId);
        firebaseAnalytics.logEvent("topics_slided_list", bundle);
    }

    /**
     * The profile page's clicks (its follower and note counts, its tabs): each is one Firebase
     * event with the profile's member as author_id and author_name.
     */
    private void logProfileClick(String event, Integer authorId, String authorName) {
        Bundle bundle = new Bundle();
        BundleUtil.putIdAndName(authorId, bundle,
                "author_id", "author_name",
                authorName
        );
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * This method and the track methods after it only choose the event name passed to
     * logProfileClick.
     */
    public void trackFollowerClicked(Integer authorId, String authorName) {
        logProfileClick("profile_follower_clicked", authorId, authorName);
    }

    public void trackNotesNumberClicked(Integer authorId, String authorName) {
        logProfileClick("profile_notes_number_clicked", authorId, authorName);
    }

    public void trackMyNoteTabClicked(Integer authorId, String authorName) {
        logProfileClick("profile_my_note_tab_clicked", authorId, authorName);
    }

    public void trackMyTopicTabClicked(Integer authorId, String authorName) {
        logProfileClick("profile_my_topic_tab_clicked", authorId, authorName);
    }

    public void trackLoveVideoClicked(Integer authorId, String authorName) {
        logProfileClick("profile_love_video_clicked", authorId, authorName);
    }

    public void trackLoveReadingClicked(Integer authorId, String authorName) {
        logProfileClick("profile_love_reading_clicked", authorId, authorName);
    }

    public void trackMyListTabClicked(Integer authorId, String authorName) {
        logProfileClick("profile_my_list_tab_clicked", authorId, authorName);
    }

    public void trackSaveNoteTabClicked(Integer authorId, String authorName) {
        logProfileClick("profile_save_note_tab_clicked", authorId, authorName);
    }

    public void trackFollowTopicTabClicked(Integer authorId, String authorName) {
        logProfileClick("profile_follow_topic_tab_clicked", authorId, authorName);
    }

    public void trackWatchedVideoClicked(Integer authorId, String authorName) {
        logProfileClick("profile_watched_video_clicked", authorId, authorName);
    }

    public void trackSaveReadingTabClicked(Integer authorId, String authorName) {
        logProfileClick("profile_save_reading_tab_clicked", authorId, authorName);
    }

    public void trackLoveListTabClicked(Integer authorId, String authorName) {
        logProfileClick("profile_love_list_tab_clicked", authorId, authorName);
    }
}
