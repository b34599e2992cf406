/*
 * Receives events for a film-detail screen and turns each into UI work on the host activity,
 * choosing one of four handlers by the eventType fixed at construction. Type 0 opens a note
 * options dialog, type 1 shows alert dialogs or loading dialogs, type 2 launches other screens
 * through intents, and any other type sends analytics events. Type 0 needs no type check; the
 * other handlers narrow the emitted value by instanceof checks, where a matched case returns
 * UnitObject.INSTANCE and an unmatched one calls Checks.reportBug and returns null. All work runs
 * against the activity passed in, using its lazily held dialogs and view models, its activity
 * launchers and its string resources.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.bumptech.glide.RequestManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.PaymentLimit;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.explore.tag_result.TagResultActivity;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.main.film_detail.SubscribeIntroActivity;
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.note.report.NoteReportActivity;
import ist.giloo.android.ui.setting.manualInput.ManualInputActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;
import ist.giloo.android.ui.videoplayer.player.PlayerActivity;

import java.io.Serializable;
import java.util.List;

/**
 * One instance serves one event stream; the eventType chosen at construction decides how every
 * emitted value is cast and handled.
 */
public final class FilmDetailEventHandler implements EventCollector {
  /**
   * Selects the handler branch in emit and stays fixed for the object's lifetime.
   */
  public final int eventType;
  /**
   * Host activity used as context and as the source of the lazy holders and launchers.
   */
  public final FilmDetailActivity activity;

  /**
   * eventType is not validated: 0, 1 and 2 select their own handlers and any other value selects
   * the analytics handler.
   */
  public FilmDetailEventHandler(FilmDetailActivity activity, int eventType) {
    super();
    this.eventType = eventType;
    this.activity = activity;
  }

  /**
   * Work is done directly and the method returns at once; dialogs and startActivity are called
   * from here, so emissions must arrive on the main thread, and a value of the wrong type for the
   * chosen eventType throws ClassCastException at the first cast.
   */
  @Override
  public final Object emit(Object value, ResumeHandle continuation) {
      switch(this.eventType) {
          case 0:
              NoteOptionsState optionsState = ((NoteOptionsState)value);
              Note optionsNote = optionsState.note;
              // With no note the event is ignored, but the branch still returns the unit instance.
              if(optionsNote != null) {
                  FilmDetailActivity host = this.activity;
                  // Lazy.getValue returns the same dialog on every call, so each emission
                  // overwrites the previous note's options and listener before the dialog is
                  // opened again.
                  OptionsDialog dialog = (OptionsDialog)host.optionsDialog.getValue();
                  dialog.setPrimaryOption(optionsState.primaryOption);
                  dialog.setSecondaryOption(optionsState.secondaryOption);
                  dialog.listener = new NoteOptionsListener(host, optionsNote, host);
                  int noteId = optionsNote.getId();
                  // The note id is boxed to Integer for open, with extra and source passed through
                  // unchanged.
                  dialog.open(Integer.valueOf(noteId), optionsState.extra, optionsState.source);
              }

              return UnitObject.INSTANCE;
          case 1:
              // Each alert dialog below pairs its positive button with a DialogClickListener and
              // its negative button with a DialogDismissAction, each built with its own integer
              // code; all of them reuse one cancel label resource.
              DialogEvent dialogEvent = ((DialogEvent)value);
              FilmDetailActivity dialogHost = this.activity;
              // Not-downloaded and download-paused states show the same two-button layout with
              // different messages and different codes.
              if(dialogEvent instanceof NotDownloadedState) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost);
                  builder.setMessage(dialogHost.getString(2131886630));
                  builder.setPositiveButton(dialogHost.getString(2131886279), new DialogClickListener(dialogHost, 1));
                  builder.setNegativeButton(dialogHost.getString(2131886391), new DialogDismissAction(4));
                  builder.create().show();
              }
              else if(dialogEvent instanceof DownloadPausedState) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost);
                  builder.setMessage(dialogHost.getString(2131886281));
                  builder.setPositiveButton(dialogHost.getString(2131886279), new DialogClickListener(dialogHost, 0));
                  builder.setNegativeButton(dialogHost.getString(2131886391), new DialogDismissAction(2));
                  builder.create().show();
              }
              else if(dialogEvent instanceof DownloadingState) {
                  // The downloading state gets no message and three buttons: positive, neutral and
                  // negative, each with a distinct code.
                  AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost);
                  builder.setPositiveButton(dialogHost.getString(2131886415), new DialogClickListener(dialogHost, 3));
                  builder.setNeutralButton(dialogHost.getString(2131886395), new DialogClickListener(dialogHost, 4));
                  builder.setNegativeButton(dialogHost.getString(2131886391), new DialogDismissAction(6));
                  builder.create().show();
              }
              else if(dialogEvent instanceof EpisodeDownloadEvent) {
                  // The binding is created for the event's item, its host field is set, and
                  // reading its Lazy loadingDialog creates that dialog on first access before it
                  // is shown.
                  EpisodeItemBinding binding = new EpisodeItemBinding(dialogHost, ((EpisodeDownloadEvent)dialogEvent).item);
                  binding.host = dialogHost;
                  ((LoadingDialog2)((Lazy)binding.loadingDialog).getValue()).show();
              }
              else if(dialogEvent instanceof SortChangedEvent) {
                  // The new selection is stored on the view model first and then copied into its
                  // state, so refresh runs with the updated selection; the loading dialog is shown
                  // only after refresh is called.
                  RatingsViewModel ratings = ((RatingsViewModel)dialogHost.reportDialogHolder.getValue());
                  ratings.selection = ((SortChangedEvent)dialogEvent).selection;
                  RatingsState ratingsState = ((RatingsState)ratings.stateHolder.getValue());
                  ratingsState.selection = ratings.selection;
                  ratingsState.refresh();
                  ((LoadingDialog2)ratings.dialogHolder.getValue()).show();
              }
              else {
                  if(dialogEvent instanceof ReloadEvent) {
                      // A request manager is created for the host, and when its request completes
                      // a DelayedAction built with the manager, 20 and the host runs.
                      RequestManager manager = CoroutineLauncher.create(dialogHost);
                      manager.request().onComplete(new DelayedAction(manager, 20, dialogHost));
                  }
                  else if(dialogEvent instanceof ConfirmActionEvent) {
                      AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost);
                      builder.setMessage(dialogHost.getString(2131886286));
                      builder.setPositiveButton(dialogHost.getString(2131886390), new DialogClickListener(dialogHost, 2));
                      builder.setNegativeButton(dialogHost.getString(2131886391), new DialogDismissAction(5));
                      builder.create().show();
                  }
                  else if(dialogEvent instanceof InfoDialogEvent) {
                      // Info events use a dialog fragment instead of AlertDialog; it is shown with
                      // the fragment class's simple name as its tag, and its last two arguments
                      // are null.
                      ConfirmDialogFragment.newInstance(dialogHost.getString(2131886293), dialogHost.getString(2131886406), dialogHost.getString(2131886262), null, null).show(dialogHost.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                  }
                  else {
                      if(dialogEvent instanceof PaymentLimitEvent) {
                          Note paymentNote = ((PaymentLimitEvent)dialogEvent).note;
                          String paymentLimit = ((PaymentLimitEvent)dialogEvent).paymentLimit;
                          // The message starts empty and only the two known payment limits replace
                          // it; Intrinsics.areEqual is null-safe, so a null or unknown limit keeps
                          // the empty message. E.g. a limit equal to the VVOD_ONLY post value
                          // picks the second resource.
                          String message = "";
                          if(Intrinsics.areEqual(paymentLimit, PaymentLimit.TVOD_ONLY.getPostValue())) {
                              message = dialogHost.getString(2131886287);
                          }
                          else if(Intrinsics.areEqual(paymentLimit, PaymentLimit.VVOD_ONLY.getPostValue())) {
                              message = dialogHost.getString(2131886288);
                          }
                          // Throws NullPointerException if the message is null before it reaches
                          // the builder.
                          message.getClass();
                          AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost);
                          // The title is passed as a resource id, while the message is an already
                          // resolved string.
                          builder.setTitle(2131886294);
                          builder.setMessage(((CharSequence)message));
                          // The payment listener gets the raw limit together with the host and the
                          // note.
                          builder.setPositiveButton(dialogHost.getString(2131886279), new PaymentClickListener(paymentLimit, dialogHost, paymentNote));
                          builder.setNegativeButton(dialogHost.getString(2131886391), new DialogDismissAction(3));
                          builder.create().show();
                      }
                      else if(dialogEvent instanceof ShowDialogEvent) {
                          // confirmed is cleared before the dialog is shown, so an earlier
                          // confirmation does not carry over.
                          ViewModelHolder holder = ((ViewModelHolder)dialogHost.shareState.getValue());
                          holder.confirmed = false;
                          ((LoadingDialog2)holder.dialogHolder.getValue()).show();
                      }
                      else {
                          // An unknown dialog event is reported and null is returned instead of
                          // the unit instance.
                          Checks.reportBug();
                          return null;
                      }
                  }
              }

              return UnitObject.INSTANCE;
          case 2:
              NavigationEvent navEvent = ((NavigationEvent)value);
              FilmDetailActivity navHost = this.activity;
              // videoLauncher serves login, rental URLs and note details; the subscription intro
              // uses chooserLauncher and note reports use profileLauncher, while the other targets
              // start with startActivity directly.
              ActivityLauncher launcher = navHost.videoLauncher;
              if(navEvent instanceof LoginEvent) {
                  Intent intent = new Intent(navHost, LoginActivity.class);
                  // The login screen is told through a boolean extra that it was opened from film
                  // detail.
                  intent.putExtra("isFromFilmDetail", true);
                  launcher.launch(intent, null);
              }
              else if(navEvent instanceof ChooseVideoEvent) {
                  List videos = ((ChooseVideoEvent)navEvent).videos;
                  Intent intent = new Intent(navHost, ChoiceVideoActivity.class);
                  // The cast to Serializable selects that putExtra overload; a list that is not
                  // Serializable throws ClassCastException here.
                  intent.putExtra("filmVideos", ((Serializable)videos));
                  navHost.startActivity(intent);
              }
              else if(navEvent instanceof RetryState) {
                  navHost.startActivity(new Intent(navHost, ManualInputActivity.class));
              }
              else if(navEvent instanceof SubscribeIntroEvent) {
                  boolean showTitle = ((SubscribeIntroEvent)navEvent).showTitle;
                  ActivityLauncher chooserLauncher = navHost.chooserLauncher;
                  Intent intent = new Intent(navHost, SubscribeIntroActivity.class);
                  intent.putExtra("showTitle", showTitle);
                  chooserLauncher.launch(intent, null);
              }
              else if(navEvent instanceof RentPage) {
                  String url = ((RentPage)navEvent).url;
                  // Implicit VIEW intent, so the system picks an app able to open the rental URL.
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setData(Uri.parse(url));
                  launcher.launch(intent, null);
              }
              else if(navEvent instanceof PlayerEvent) {
                  int videoId = ((PlayerEvent)navEvent).videoId;
                  int startSecond = ((PlayerEvent)navEvent).startSecond;
                  OfflineItem downloads = ((PlayerEvent)navEvent).downloads;
                  Intent intent = new Intent(navHost, PlayerActivity.class);
                  // The player gets the video id, startSecond under KEY_GLOSSARY_TIME_SECOND, and
                  // the download item.
                  intent.putExtra("videoId", videoId);
                  intent.putExtra("KEY_GLOSSARY_TIME_SECOND", startSecond);
                  intent.putExtra("downloads", downloads);
                  navHost.startActivity(intent);
              }
              else if(navEvent instanceof SharePage) {
                  EpisodePageResponse page = ((SharePage)navEvent).page;
                  // Builds a plain-text SEND intent whose body is a formatted string resource
                  // filled with the page's title, story and share link, then wraps it in a chooser
                  // so the user picks the target app.
                  Intent intent = new Intent("android.intent.action.SEND");
                  intent.setType("text/plain");
                  intent.putExtra("android.intent.extra.SUBJECT", "Demoflix film");
                  intent.putExtra("android.intent.extra.TEXT", navHost.getString(2131886629, page.getTitleZhTw(), page.getStoryZhTw(), page.getShareLink()));
                  navHost.startActivity(Intent.createChooser(intent, "Share Demoflix via"));
              }
              else if(navEvent instanceof NoteDetailEvent) {
                  Note note = ((NoteDetailEvent)navEvent).note;
                  Intent intent = new Intent(navHost, NoteDetailActivity.class);
                  intent.putExtra("noteId", note.getId());
                  Note.Episode episode = note.getEpisode();
                  // A note without an episode sends episodeId -1; messageFocus is always true from
                  // this entry point.
                  int episodeId = -1;
                  if(episode != null) {
                      episodeId = episode.getId();
                  }

                  intent.putExtra("episodeId", episodeId);
                  intent.putExtra("likes", note.getLikes());
                  intent.putExtra("messageFocus", true);
                  launcher.launch(intent, null);
              }
              else if(navEvent instanceof FilmDetailEvent) {
                  int episodeId = ((FilmDetailEvent)navEvent).episodeId;
                  // Opens this same activity class for the given episode id.
                  Intent intent = new Intent(navHost, FilmDetailActivity.class);
                  intent.putExtra("episodeId", episodeId);
                  navHost.startActivity(intent);
              }
              else if(navEvent instanceof TopicEvent) {
                  Playlist playlist = ((TopicEvent)navEvent).playlist;
                  Intent intent = new Intent(navHost, TopicDetailsActivity.class);
                  // Passes the playlist id with its current follow state and follower count.
                  intent.putExtra("playListId", playlist.getId());
                  intent.putExtra("isFollowing", playlist.isFollowing());
                  intent.putExtra("followingCount", playlist.getFollowingCount());
                  navHost.startActivity(intent);
              }
              else if(navEvent instanceof TagEvent) {
                  Tag tag = ((TagEvent)navEvent).tag;
                  Intent intent = new Intent(navHost, TagResultActivity.class);
                  intent.putExtra("selectedTagExplore", tag);
                  // The tag id is a Number; the getClass call throws NullPointerException for a
                  // null id, and intValue truncates any fractional value.
                  Number tagId = tag.getId();
                  tagId.getClass();
                  intent.putExtra("tagId", tagId.intValue());
                  navHost.startActivity(intent);
              }
              else if(navEvent instanceof ReadingEvent) {
                  String readingId = ((ReadingEvent)navEvent).readingId;
                  Intent intent = new Intent(navHost, ReadingDetailActivity.class);
                  intent.putExtra("readingId", readingId);
                  navHost.startActivity(intent);
              }
              else if(navEvent instanceof NoteReportEvent) {
                  int noteId = ((NoteReportEvent)navEvent).noteId;
                  // Note reports go through profileLauncher carrying only the note id.
                  ActivityLauncher profileLauncher = navHost.profileLauncher;
                  Intent intent = new Intent(navHost, NoteReportActivity.class);
                  intent.putExtra("noteId", noteId);
                  profileLauncher.launch(intent, null);
              }
              else {
                  // Unknown navigation events are reported and null is returned.
                  Checks.reportBug();
                  return null;
              }

              return UnitObject.INSTANCE;
          default:
              // Analytics handler: each logging path obtains the tracker through
              // AnalyticsTracker.getInstance with the host.
              TrackingEvent trackingEvent = ((TrackingEvent)value);
              FilmDetailActivity trackingHost = this.activity;
              if(trackingEvent instanceof EpisodeSuccess) {
                  EpisodePageResponse page = ((EpisodeSuccess)trackingEvent).page;
                  // The page is converted with EpisodeInfo.fromResponse and logged together with
                  // its owner type.
                  AnalyticsTracker.getInstance(trackingHost).logEpisodePage(EpisodeInfo.fromResponse(page), page.getOwnerType());
              }
              else if(trackingEvent instanceof NoteSentEvent) {
                  Episode episode = ((NoteSentEvent)trackingEvent).episode;
                  int position = ((NoteSentEvent)trackingEvent).position;
                  String content = ((NoteSentEvent)trackingEvent).content;
                  User user = ((NoteSentEvent)trackingEvent).user;
                  // position is boxed to Integer for the tracker call; its value is unchanged.
                  AnalyticsTracker.getInstance(trackingHost).logNoteSent(episode, user, content, Integer.valueOf(((int)(((Integer)position).intValue()))));
              }
              else if(trackingEvent instanceof TrailerPlayEvent) {
                  AnalyticsTracker.getInstance(trackingHost).logTrailerPlay(((TrailerPlayEvent)trackingEvent).item);
              }
              else if(trackingEvent instanceof VideoSubscribeEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Episode episode = ((VideoSubscribeEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  Integer id = episode.getId();
                  // Subscribe, download, chromecast-click and ratings events share one pattern: a
                  // bundle seeded with video_title, then video_id unboxed from the episode's
                  // Integer id, which throws NullPointerException if the id is null.
                  Bundle bundle = TrackerBundles.withString(tracker, "video_title", title);
                  bundle.putInt("video_id", id.intValue());
                  tracker.firebaseAnalytics.logEvent("video_subscribe", bundle);
              }
              else if(trackingEvent instanceof EpisodeInfoEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  EpisodeInfo info = ((EpisodeInfoEvent)trackingEvent).info;
                  // getClass only null-checks the tracker before the static paramsForVideo call.
                  tracker.getClass();
                  EventProperties properties = AnalyticsTracker.paramsForVideo(info);
                  // Rentals are sent as content_rental through cloudTracker's logger with a null
                  // third argument, not through firebaseAnalytics.
                  AnalyticsParams params = tracker.cloudTracker;
                  params.logger.track("content_rental", properties, null);
              }
              else if(trackingEvent instanceof VideoPlayEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Episode episode = ((VideoPlayEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  tracker.logVideoPlay(episode.getId(), title);
              }
              else if(trackingEvent instanceof VideoDownloadEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Episode episode = ((VideoDownloadEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  Integer id = episode.getId();
                  Bundle bundle = TrackerBundles.withString(tracker, "video_title", title);
                  bundle.putInt("video_id", id.intValue());
                  tracker.firebaseAnalytics.logEvent("video_download", bundle);
              }
              else if(trackingEvent instanceof LikeEpisode) {
                  AnalyticsTracker.getInstance(trackingHost).logLike(((LikeEpisode)trackingEvent).item);
              }
              else if(trackingEvent instanceof VideoSavedEvent) {
                  AnalyticsTracker.getInstance(trackingHost).logVideoSaved(((VideoSavedEvent)trackingEvent).item);
              }
              else if(trackingEvent instanceof ShareEpisodeEvent) {
                  AnalyticsTracker.getInstance(trackingHost).logShare(((ShareEpisodeEvent)trackingEvent).item);
              }
              else if(trackingEvent instanceof VideoWatchedEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Episode episode = ((VideoWatchedEvent)trackingEvent).episode;
                  tracker.logVideoWatched(episode.getId(), episode.getTitle());
              }
              else if(trackingEvent instanceof EpisodeLoadedEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Episode episode = ((EpisodeLoadedEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  Integer id = episode.getId();
                  Bundle bundle = TrackerBundles.withString(tracker, "video_title", title);
                  bundle.putInt("video_id", id.intValue());
                  tracker.firebaseAnalytics.logEvent("player_chromecast_clicked", bundle);
              }
              else if(trackingEvent instanceof EpisodeDataEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Episode episode = ((EpisodeDataEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  Integer id = episode.getId();
                  Bundle bundle = TrackerBundles.withString(tracker, "video_title", title);
                  bundle.putInt("video_id", id.intValue());
                  tracker.firebaseAnalytics.logEvent("video_ratings", bundle);
              }
              else if(trackingEvent instanceof NoteSortEvent) {
                  Episode episode = ((NoteSortEvent)trackingEvent).episode;
                  // Sort type ordinal 0 logs sort-by-time and 1 logs sort-by-push, each with a
                  // bundle filled by putIdAndTitle; any other ordinal logs nothing.
                  int ordinal = ((NoteSortEvent)trackingEvent).sortType.ordinal();
                  if(ordinal != 0) {
                      if(ordinal == 1) {
                          AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                          Integer id = episode.getId();
                          String title = episode.getTitle();
                          Bundle bundle = Analytics.createBundle(tracker);
                          BundleUtil.putIdAndTitle(id, bundle, "video_id", "video_title", title);
                          tracker.firebaseAnalytics.logEvent("click_note_sort_by_push", bundle);
                      }
                  }
                  else {
                      AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                      Integer id = episode.getId();
                      String title = episode.getTitle();
                      Bundle bundle = Analytics.createBundle(tracker);
                      BundleUtil.putIdAndTitle(id, bundle, "video_id", "video_title", title);
                      tracker.firebaseAnalytics.logEvent("click_note_sort_by_time", bundle);
                  }
              }
              else if(trackingEvent instanceof TabSelectedEvent) {
                  Episode episode = ((TabSelectedEvent)trackingEvent).episode;
                  // Tab index 0 logs the about-tab click with no bundle through the Analytics
                  // helper, 1 logs the note tab and 2 the other tab; any other index logs nothing.
                  int tabIndex = ((TabSelectedEvent)trackingEvent).tabIndex;
                  if(tabIndex != 0) {
                      if(tabIndex != 1) {
                          if(tabIndex == 2) {
                              AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                              Integer id = episode.getId();
                              String title = episode.getTitle();
                              Bundle bundle = Analytics.createBundle(tracker);
                              BundleUtil.putIdAndTitle(id, bundle, "video_id", "video_title", title);
                              tracker.firebaseAnalytics.logEvent("click_video_other_tab", bundle);
                          }
                      }
                      else {
                          AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                          Integer id = episode.getId();
                          String title = episode.getTitle();
                          Bundle bundle = Analytics.createBundle(tracker);
                          BundleUtil.putIdAndTitle(id, bundle, "video_id", "video_title", title);
                          tracker.firebaseAnalytics.logEvent("click_video_note_tab", bundle);
                      }
                  }
                  else {
                      Analytics.logEvent(AnalyticsTracker.getInstance(trackingHost).firebaseAnalytics, "click_video_about_tab");
                  }
              }
              else if(trackingEvent instanceof LoadNoteListEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  int count = ((LoadNoteListEvent)trackingEvent).count;
                  // The loaded note count is boxed for the tracker.
                  tracker.logNoteListLoaded(Integer.valueOf(((int)count)));
              }
              else if(trackingEvent instanceof TopicVideoClickEvent) {
                  // Topic video clicks and topic slides both pass the episode title and id plus
                  // the playlist id and title.
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Playlist playlist = ((TopicVideoClickEvent)trackingEvent).playlist;
                  Episode episode = ((TopicVideoClickEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  Integer id = episode.getId();
                  String playlistTitle = playlist.getTitle();
                  tracker.logTopicVideoClick(title, id, playlist.getId(), playlistTitle);
              }
              else if(trackingEvent instanceof TopicSlidedEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Playlist playlist = ((TopicSlidedEvent)trackingEvent).playlist;
                  Episode episode = ((TopicSlidedEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  Integer id = episode.getId();
                  String playlistTitle = playlist.getTitle();
                  tracker.logTopicSlided(title, id, playlist.getId(), playlistTitle);
              }
              else if(trackingEvent instanceof PlaylistClickEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Playlist playlist = ((PlaylistClickEvent)trackingEvent).playlist;
                  String title = playlist.getTitle();
                  Integer id = playlist.getId();
                  // Playlist clicks log the id, the event's position and the title.
                  tracker.logPlaylistClick(id, Integer.valueOf(((int)(((Integer)((PlaylistClickEvent)trackingEvent).position).intValue()))), title);
              }
              else if(trackingEvent instanceof TagClickEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Tag tag = ((TagClickEvent)trackingEvent).tag;
                  Episode episode = ((TagClickEvent)trackingEvent).episode;
                  String title = episode.getTitle();
                  Integer id = episode.getId();
                  String tagTitle = tag.getTitle();
                  // Tag clicks pair the episode title and id with the tag id and title.
                  tracker.logTagClick(title, id, tag.getId(), tagTitle);
              }
              else if(trackingEvent instanceof ReadingClickEvent) {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(trackingHost);
                  Reading reading = ((ReadingClickEvent)trackingEvent).reading;
                  String title = reading.getTitle();
                  String id = reading.getId();
                  tracker.getClass();
                  // Reading clicks build a plain Bundle directly, with the reading id stored as a
                  // string rather than an int.
                  Bundle bundle = new Bundle();
                  bundle.putString("reading_title", title);
                  bundle.putString("reading_id", id);
                  tracker.firebaseAnalytics.logEvent("click_video_reading", bundle);
              }
              else {
                  // An event that matches none of the above and is not a NoteAuthorFollowedEvent
                  // is reported and returns null.
                  if(!(trackingEvent instanceof NoteAuthorFollowedEvent)) {
                      Checks.reportBug();
                      return null;
                  }

                  // Author follows are logged with the fixed arguments 0, 0 and null.
                  AnalyticsTracker.getInstance(trackingHost).logAuthorFollowed(Integer.valueOf(0), Integer.valueOf(0), null);
              }

              // Every handled analytics event ends here with the unit instance, including sort or
              // tab values that logged nothing.
              return UnitObject.INSTANCE;
      }
  }
}
