/*
 * Single click listener shared by many screens: the constructor fixes an integer kind and a target
 * object, and onClick switches on kind, casts target to the type that case expects and performs
 * one action on it. Actions include dismissing dialogs, back navigation, launching activities with
 * intent extras, switching the playing video, and sending playlist, profile and report requests.
 * The results of those requests are observed on the main thread, and each observer is kept in the
 * presenter's disposables. Kind and target must be paired correctly at construction, since a
 * mismatched target fails with ClassCastException on click. Any kind without its own case,
 * including negative values, runs the default row-toggle branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.minevel.aideal.console.ConsoleActivity;
import com.facebook.FacebookButtonBase;
import com.google.android.material.textfield.TextInputEditText;

import ist.giloo.android.R;
import ist.giloo.android.data.model.request.AddNoteReportRequest;
import ist.giloo.android.data.model.request.AddUserPlaylistRequest;
import ist.giloo.android.data.model.request.AddViolatorReportRequest;
import ist.giloo.android.data.model.request.ModifyUserPlaylistRequest;
import ist.giloo.android.data.model.request.ModifyUserRequest;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.author.HotAuthorActivity;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.main.member.v2.report.MemberReportActivity;
import ist.giloo.android.ui.note.report.NoteReportActivity;
import ist.giloo.android.ui.playlist.CreatePlaylistActivity;
import ist.giloo.android.ui.setting.SettingActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity;
import ist.giloo.android.util.InputFieldLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Shared click listener that routes each click to the handler selected by {@code kind}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the case that onClick runs; values 0 to 28 have dedicated cases and every other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; its runtime type must match the cast in that case, and only
     * kinds 0 and 20 tolerate a null target.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a wrong combination shows up only when the view is
     * clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads both fields into locals and dispatches once; every case ends in a return, so no case
     * falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts as 0 (View.VISIBLE); only the default branch reads it, and it switches it to 8
        // (View.GONE) when the toggle ends unselected.
        int visibility = 0;
        Object target = this.target;
        switch (kind) {
            // Cancel action: notifies the controller's callback, if one is set, before marking the
            // controller cancelled; a null target does nothing.
            case 0:
                DialogController clickHost = (DialogController) target;
                if (clickHost != null) {
                    DialogCallback callback = clickHost.callback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                    // The flag is set even when no callback is registered.
                    clickHost.cancelled = true;
                    return;
                }
                return;
            case 1:
                // Hides the loading dialog only when it is currently showing, so a click on an
                // already hidden dialog is a no-op.
                LazyField dialogLazy = ((DialogController) target).loadingDialog;
                if (((LoadingDialog2) dialogLazy.getValue()).isShowing()) {
                    ((LoadingDialog2) dialogLazy.getValue()).dismiss();
                    return;
                }
                return;
            // Dismisses the section's dialog without first checking whether it is showing.
            case 2:
                ((LoadingDialog2) ((AwardSection) target).dialog.getValue()).dismiss();
                return;
            case 3:
                ChoiceVideoActivity choiceVideoActivity = (ChoiceVideoActivity) target;
                int defaultIndex = ChoiceVideoActivity.DEFAULT_INDEX;
                // Looks for the first video whose isSelect is true; null entries are skipped, and
                // when no video is selected or the list itself is null nothing happens.
                ArrayList videos = (ArrayList) choiceVideoActivity.videoList.getValue();
                if (videos != null) {
                    Iterator it = videos.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Clearing target records that the scan found no selected video,
                            // because target doubles as the loop's result variable.
                            target = null;
                            break;
                        } else {
                            target = it.next();
                            EpisodePageResponse.Video video = (EpisodePageResponse.Video) target;
                            if (video != null ? video.isSelect() : false) {
                                break;
                            }
                        }
                    }
                    EpisodePageResponse.Video selectedVideo = (EpisodePageResponse.Video) target;
                    if (selectedVideo != null) {
                        // Before switching, the player fragment's parent container is made visible
                        // if hidden; the getClass calls throw NullPointerException when the
                        // fragment, its root view's parent or the host activity is missing.
                        ParentHolder parentHolder = choiceVideoActivity.playerFragment;
                        parentHolder.getClass();
                        View rootView = parentHolder.getView();
                        ViewParent parent = rootView != null ? rootView.getParent() : null;
                        parent.getClass();
                        if (((ViewGroup) parent).getVisibility() != 0) {
                            View rootView2 = parentHolder.getView();
                            ViewParent parent2 = rootView2 != null ? rootView2.getParent() : null;
                            parent2.getClass();
                            ((ViewGroup) parent2).setVisibility(View.VISIBLE);
                        }
                        FragmentActivity hostActivity = parentHolder.requireActivity();
                        hostActivity.getClass();
                        // The host activity must be a CustomPlaybackActivity, otherwise this cast
                        // throws.
                        CustomPlaybackActivity customPlaybackActivity = (CustomPlaybackActivity) hostActivity;
                        EpisodeInfo episodeInfo = new EpisodeInfo();
                        episodeInfo.trailerId = selectedVideo.getId();
                        episodeInfo.titleZhTw = selectedVideo.getTitleZhTw();
                        episodeInfo.coverUrl = selectedVideo.getCoverUrl();
                        // The episode's video URL prefers a non-blank DASH URL, then a non-blank
                        // HLS URL; if both are null or blank, videoUrl is left unset.
                        if (selectedVideo.getDashUrl() == null || selectedVideo.getDashUrl().trim().isEmpty()) {
                            if (selectedVideo.getHlsUrl() != null && !selectedVideo.getHlsUrl().trim().isEmpty()) {
                                episodeInfo.videoUrl = selectedVideo.getHlsUrl();
                            }
                        } else {
                            episodeInfo.videoUrl = selectedVideo.getDashUrl();
                        }
                        episodeInfo.progress = 2;
                        // The current video is registered with the activity before the new source
                        // is loaded.
                        customPlaybackActivity.setCurrentVideo(episodeInfo);
                        // The source URL uses a separate fallback that tests only for null: the
                        // DASH URL, then the HLS URL, then an empty string.
                        String dashUrl = selectedVideo.getDashUrl();
                        if (dashUrl == null) {
                            dashUrl = selectedVideo.getHlsUrl();
                            if (dashUrl == null) {
                                dashUrl = "";
                            }
                        }
                        // A null title becomes empty, so the URL and title passed to
                        // createOfflineEntries are never null.
                        String title = selectedVideo.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        // Only the first entry built from the URL, title and cover is played, and
                        // its DRM configuration is cleared before it is loaded.
                        OfflineEntry playlistEntry = (OfflineEntry) customPlaybackActivity.createOfflineEntries(dashUrl, title, selectedVideo.getCoverUrl()).get(0);
                        playlistEntry.getConfig().setDrmConfig(null);
                        customPlaybackActivity.loadOfflineSource(playlistEntry);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Opens the console: the platform fragment manager replaces whatever occupies
                // frameLayout with a new ConsoleFragment and adds the transaction to the back
                // stack, so Back restores the previous content.
                Activity activity = (ConsoleActivity) target;
                int consoleFlag = ConsoleActivity.DEFAULT_VALUE;
                ConsoleFragment consoleFragment = new ConsoleFragment();
                activity.getFragmentManager().beginTransaction().replace(com.minevel.aideal.R.id.frameLayout, consoleFragment).addToBackStack(null).commit();
                return;
            case 5:
                CreatePlaylistActivity createPlaylistActivity = (CreatePlaylistActivity) target;
                int requestCode = CreatePlaylistActivity.requestCode;
                // Saves the playlist form: existing playlist data selects an update request, and
                // its absence selects a create request.
                GetPlaylistsByUsernameResponse.Data playlistData = createPlaylistActivity.getPlaylistData();
                List episodeIdList = EmptyList.INSTANCE;
                if (playlistData != null) {
                    GetPlaylistsByUsernameResponse.Data playlistData2 = createPlaylistActivity.getPlaylistData();
                    if (playlistData2 != null) {
                        Number playlistId = playlistData2.getId();
                        // Without a numeric playlist id the update is abandoned and nothing is
                        // sent.
                        if (playlistId != null) {
                            int playlistIdValue = playlistId.intValue();
                            CreatePlaylistPresenter playlistPresenter = createPlaylistActivity.presenter;
                            GetPlaylistsByUsernameResponse.Data playlistData3 = createPlaylistActivity.getPlaylistData();
                            if (playlistData3 != null) {
                                // The update keeps the playlist's current episode ids, copied into
                                // a new list; null ids leave the empty list in place.
                                List<Integer> episodeIds = playlistData3.getEpisodeIds();
                                if (episodeIds != null) {
                                    episodeIdList = CollectionsKt.toList(episodeIds);
                                }
                            }
                            ActivityCreatePlaylistBinding descriptionBinding = createPlaylistActivity.binding;
                            // Each binding read repeats the lateinit check, which throws
                            // UninitializedPropertyAccessException if the view binding was never
                            // assigned.
                            if (descriptionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String description = String.valueOf(((TextInputEditText) descriptionBinding.descriptionInput).getText());
                            ActivityCreatePlaylistBinding privacyBinding = createPlaylistActivity.binding;
                            if (privacyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The playlist is public only when the privacy field's text exactly
                            // equals the text_public string; any other text, including empty,
                            // makes it private.
                            boolean isPublic = Intrinsics.areEqual(((AutoCompleteTextView) privacyBinding.privacyInput).getText().toString(), createPlaylistActivity.getString(R.string.text_public));
                            ActivityCreatePlaylistBinding titleBinding = createPlaylistActivity.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String title = String.valueOf(((TextInputEditText) titleBinding.titleInput).getText());
                            // getClass acts as a null check on the presenter, and the loading
                            // indicator is shown before the request is subscribed.
                            playlistPresenter.getClass();
                            ((CreatePlaylistActivity) ((CreatePlaylistView) playlistPresenter.view)).showLoading();
                            AppDataSource dataSource = playlistPresenter.dataSource;
                            // The update request carries the description, the kept episode ids,
                            // the playlist id, the visibility and the title, and its result is
                            // delivered on the main thread.
                            Observable modifySingle = dataSource.apiService.modifyUserPlaylist(new ModifyUserPlaylistRequest(description, episodeIdList, playlistIdValue, Boolean.valueOf(isPublic), title)).observeOn(SchedulerProvider.mainThread());
                            CreatePlaylistCallback modifyObserver = new CreatePlaylistCallback(playlistPresenter, 1);
                            modifySingle.subscribe(modifyObserver);
                            // The observer is added to the presenter's disposables collection so
                            // the presenter holds a handle to the pending request.
                            playlistPresenter.disposables.add(modifyObserver);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Create path: the episode id comes from the activity's lazy extra, where -1 means
                // no episode was supplied.
                CreatePlaylistPresenter newPlaylistPresenter = createPlaylistActivity.presenter;
                int episodeId = ((Number) createPlaylistActivity.extraLazy.getValue()).intValue();
                Integer boxedEpisodeId = Integer.valueOf(episodeId);
                ActivityCreatePlaylistBinding newDescriptionBinding = createPlaylistActivity.binding;
                if (newDescriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String newDescription = String.valueOf(((TextInputEditText) newDescriptionBinding.descriptionInput).getText());
                ActivityCreatePlaylistBinding newPrivacyBinding = createPlaylistActivity.binding;
                if (newPrivacyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean newIsPublic = Intrinsics.areEqual(((AutoCompleteTextView) newPrivacyBinding.privacyInput).getText().toString(), createPlaylistActivity.getString(R.string.text_public));
                ActivityCreatePlaylistBinding newTitleBinding = createPlaylistActivity.binding;
                if (newTitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String newTitle = String.valueOf(((TextInputEditText) newTitleBinding.titleInput).getText());
                newPlaylistPresenter.getClass();
                ((CreatePlaylistActivity) ((CreatePlaylistView) newPlaylistPresenter.view)).showLoading();
                AppDataSource newDataSource = newPlaylistPresenter.dataSource;
                // The new playlist starts with [id] when an id was supplied, for example 42 gives
                // [42], and with the empty list when the id is -1.
                Observable addSingle = newDataSource.apiService.addUserPlaylist(new AddUserPlaylistRequest(newDescription, episodeId != -1 ? CollectionsKt.listOf(boxedEpisodeId) : episodeIdList, newIsPublic, newTitle)).observeOn(SchedulerProvider.mainThread());
                CreatePlaylistCallback addObserver = new CreatePlaylistCallback(newPlaylistPresenter, 0);
                addSingle.subscribe(addObserver);
                newPlaylistPresenter.disposables.add(addObserver);
                return;
            case 6:
                OptionViewHolder optionHolder = (OptionViewHolder) target;
                OptionAdapter optionAdapter = optionHolder.adapter;
                ArrayList options = (ArrayList) optionAdapter.items;
                // Single selection: every option is marked selected exactly when its index equals
                // the clicked holder's position, so clicking position 1 of three options gives
                // false, true, false; refresh then redraws the list.
                int index = 0;
                while (index < options.size()) {
                    ((OptionItem) options.get(index)).selected = index == optionHolder.getItemPosition();
                    index++;
                }
                optionAdapter.refresh();
                return;
            case 7:
                ((ActionFragment) target).onActionClick();
                return;
            case 8:
                // When the button class is in ExceptionGuard's blocked set, nothing runs at all,
                // not even the click listeners.
                FacebookButtonBase facebookButtonBase = (FacebookButtonBase) target;
                int buttonFlag = FacebookButtonBase.p;
                Set blockedObjects = ExceptionGuard.blockedObjects;
                if (blockedObjects.contains(FacebookButtonBase.class)) {
                    return;
                }
                // Errors from the whole sequence go to ExceptionGuard against the class. Errors
                // from event logging alone are recorded against this instance and do not stop the
                // listeners from running.
                try {
                    Context context = facebookButtonBase.getContext();
                    // Logging is skipped for an instance that is itself blocked, but its listeners
                    // still run.
                    if (!blockedObjects.contains(facebookButtonBase)) {
                        try {
                            InternalEventLogger eventLogger = new InternalEventLogger(context, (String) null);
                            String eventName = facebookButtonBase.i;
                            AppContextProvider sdkInstance = AppContextProvider.INSTANCE;
                            // The event is logged only when ProcessChecks.isAutoLogEnabled returns
                            // true.
                            if (ProcessChecks.isAutoLogEnabled()) {
                                eventLogger.logEvent(eventName, null);
                            }
                        } catch (Throwable error) {
                            ExceptionGuard.handleThrowable(error, facebookButtonBase);
                        }
                    }
                    // The listener held in k takes precedence over the one in j, and at most one
                    // of them is called; with neither set, the click ends after logging.
                    View.OnClickListener primaryListener = facebookButtonBase.k;
                    if (primaryListener != null) {
                        primaryListener.onClick(view);
                        return;
                    }
                    View.OnClickListener fallbackListener = facebookButtonBase.j;
                    if (fallbackListener != null) {
                        fallbackListener.onClick(view);
                        return;
                    }
                    return;
                } catch (Throwable outerError) {
                    ExceptionGuard.handleThrowable(outerError, FacebookButtonBase.class);
                    return;
                }
            case 9:
                EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                EditProfileViewModel viewModel = editProfileFragment.getViewModel();
                PeopleItemBinding profileBinding = editProfileFragment.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Profile save reads both input fields, and getClass throws NullPointerException
                // if either text is null, before anything is launched.
                String text = ((InputFieldLayout) profileBinding.primaryView).getText();
                text.getClass();
                PeopleItemBinding profileBinding2 = editProfileFragment.binding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text2 = ((InputFieldLayout) profileBinding2.secondaryView).getText();
                text2.getClass();
                viewModel.getClass();
                // Both texts and the view model are handed to a coroutine started through
                // CoroutineLauncher in the view model's scope.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new DispatchingSuspendLambda(viewModel, text, text2, null, 9), 3);
                return;
            case 10:
                UserSettingsFragment userSettingsFragment = (UserSettingsFragment) target;
                // If either field is null or empty, both validators run, not just the one for the
                // empty field, and no request is sent.
                if (TextUtils.isEmpty(((InputFieldLayout) userSettingsFragment.binding2.primaryView).getText()) || TextUtils.isEmpty(((InputFieldLayout) userSettingsFragment.binding2.secondaryView).getText())) {
                    userSettingsFragment.validateFirstField();
                    userSettingsFragment.validateSecondField();
                    return;
                }
                UserPresenter userPresenter = userSettingsFragment.presenter;
                String text3 = ((InputFieldLayout) userSettingsFragment.binding2.primaryView).getText();
                String text4 = ((InputFieldLayout) userSettingsFragment.binding2.secondaryView).getText();
                ((UserSettingsFragment) userPresenter.view).getClass();
                // The first field becomes the request's name and the second becomes its username.
                ModifyUserRequest modifyUserRequest = new ModifyUserRequest();
                modifyUserRequest.setName(text3);
                modifyUserRequest.setUsername(text4);
                // The modify result is delivered on the main thread to UserUpdateCallback, which
                // is also kept in the presenter's disposables.
                Observable updateSingle = userPresenter.dataSource.apiService.modifyUser(modifyUserRequest).observeOn(SchedulerProvider.mainThread());
                UserUpdateCallback userUpdateCallback = new UserUpdateCallback(userPresenter, 0);
                updateSingle.subscribe(userUpdateCallback);
                userPresenter.disposables.add(userUpdateCallback);
                return;
            case 11:
                // Runs the supplied no-argument function and ignores its return value.
                Function0 completionCallback = (Function0) target;
                int stableFlag = FilmDetailActivity.$stable;
                completionCallback.invoke();
                return;
            case 12:
                DialogSheet profileSheet = (DialogSheet) target;
                // Reloads the profile when a content fragment is attached to the sheet, and
                // dismisses the sheet's dialog either way.
                ProfileContentFragment profileContentFragment = profileSheet.callback;
                if (profileContentFragment != null) {
                    profileContentFragment.loadProfile();
                }
                ((LoadingDialog2) profileSheet.dialog.getValue()).dismiss();
                return;
            case 13:
                EpisodeCommentFragment episodeCommentFragment = (EpisodeCommentFragment) target;
                // requireActivity throws if the fragment is detached, and it runs before the later
                // getContext null check.
                Context commentContext = episodeCommentFragment.requireActivity();
                FragmentUserPlaylistsBinding commentBinding = episodeCommentFragment.binding;
                if (commentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The soft keyboard is hidden using the comment field's window token before the
                // warning dialog appears.
                View editText = ((InputFieldLayout) commentBinding.field).getEditText();
                ((InputMethodManager) commentContext.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                Context dialogContext = episodeCommentFragment.getContext();
                // Without a context only the keyboard is hidden, and no dialog is shown.
                if (dialogContext != null) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogContext);
                    alertDialogBuilder.setTitle(episodeCommentFragment.getString(R.string.AlertDialog_Title_Warning));
                    alertDialogBuilder.setMessage(episodeCommentFragment.getString(R.string.AlertDialog_IncompleteData));
                    // Confirming the dialog runs DialogClickListener kind 6 on this fragment.
                    alertDialogBuilder.setPositiveButton(episodeCommentFragment.getString(R.string.Confirm), new DialogClickListener(6, episodeCommentFragment));
                    alertDialogBuilder.create().show();
                    return;
                }
                return;
            case 14:
                EmailLoginFragment episodeReplyFragment = (EmailLoginFragment) target;
                // Nothing happens unless validateInput returns true. Then the keyboard is hidden
                // using the email field's token, and the same warning dialog is built from
                // activity strings, with DialogClickListener kind 7 on confirm.
                if (episodeReplyFragment.validateInput()) {
                    Context replyContext = episodeReplyFragment.requireActivity();
                    View editText2 = ((InputFieldLayout) episodeReplyFragment.binding6.emailInput).getEditText();
                    ((InputMethodManager) replyContext.getSystemService("input_method")).hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(episodeReplyFragment.requireActivity());
                    alertDialogBuilder2.setTitle(episodeReplyFragment.requireActivity().getString(R.string.AlertDialog_Title_Warning));
                    alertDialogBuilder2.setMessage(episodeReplyFragment.requireActivity().getString(R.string.AlertDialog_IncompleteData));
                    alertDialogBuilder2.setPositiveButton(episodeReplyFragment.requireActivity().getString(R.string.Confirm), new DialogClickListener(7, episodeReplyFragment));
                    alertDialogBuilder2.create().show();
                    return;
                }
                return;
            case 15:
                ((SheetBehavior) ((ToastDialog) target).behaviorLazy.getValue()).setState(3);
                return;
            case 16:
                HotAuthorActivity hotAuthorActivity = (HotAuthorActivity) target;
                int hotAuthorFlag = HotAuthorActivity.DEFAULT_VALUE;
                hotAuthorActivity.onBackPressed();
                return;
            case 17:
                LoginActivity loginActivity = (LoginActivity) target;
                int initialFlag = LoginActivity.INITIAL_FLAG;
                // Unlike cases 16 and 18, which call onBackPressed directly, this goes through the
                // OnBackPressedDispatcher, so registered back callbacks get the first chance to
                // handle it.
                loginActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 18:
                ist.giloo.android.ui.login.LoginActivity legacyLoginActivity = (ist.giloo.android.ui.login.LoginActivity) target;
                int defaultFlag = ist.giloo.android.ui.login.LoginActivity.DEFAULT_FLAG;
                legacyLoginActivity.onBackPressed();
                return;
            case 19:
                ((LoadingDialog2) target).dismiss();
                return;
            case 20:
                DialogSheet profileMenuHandler = (DialogSheet) target;
                // Report menu item: a null sheet does nothing; otherwise the sheet's dialog is
                // dismissed after whichever branch below runs.
                if (profileMenuHandler != null) {
                    ProfileContentFragment profileContentFragment2 = profileMenuHandler.callback;
                    // Logged-out users are sent to login instead of the report screen.
                    if (profileContentFragment2.presenter.dataSource.isLoggedIn()) {
                        GetProfileByUsernameResponse.User user = profileContentFragment2.getUser();
                        if (user != null) {
                            Number userId = user.getId();
                            if (userId != null) {
                                int userIdValue = userId.intValue();
                                // The report screen opens only when the profile user and its id
                                // are known and the fragment is still added; its result returns
                                // through followLauncher.
                                if (profileContentFragment2.isAdded()) {
                                    ActivityResultLauncher followLauncher = profileContentFragment2.followLauncher;
                                    Intent intent = new Intent(profileContentFragment2.requireActivity(), (Class<?>) MemberReportActivity.class);
                                    // The report activity receives the user id under the key
                                    // userId.
                                    intent.putExtra("userId", userIdValue);
                                    followLauncher.launch(intent, null);
                                }
                            }
                        }
                    } else {
                        profileContentFragment2.openLogin();
                    }
                    ((LoadingDialog2) ((LazyField) profileMenuHandler.dialog).getValue()).dismiss();
                    return;
                }
                return;
            case 21:
                MemberReportActivity memberReportActivity = (MemberReportActivity) target;
                int unsetCode = MemberReportActivity.unsetCode;
                LazyField lazyPresenter = memberReportActivity.lazyPresenter;
                // A lazy value of -1 means there is no violator id, and the click does nothing.
                // Otherwise the id and the reason text are sent as a violator report.
                if (((Number) lazyPresenter.getValue()).intValue() != -1) {
                    MemberReportPresenter memberReportPresenter = memberReportActivity.presenter;
                    int violatorId = ((Number) lazyPresenter.getValue()).intValue();
                    MemberReportBinding memberReportBinding = memberReportActivity.binding;
                    if (memberReportBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String violatorReason = String.valueOf(memberReportBinding.reasonInput.getText());
                    memberReportPresenter.getClass();
                    ((MemberReportActivity) memberReportPresenter.view).showLoading();
                    AppDataSource violatorDataSource = memberReportPresenter.dataSource;
                    Observable violatorSingle = violatorDataSource.apiService.addViolatorReport(new AddViolatorReportRequest(violatorReason, violatorId)).observeOn(SchedulerProvider.mainThread());
                    // The result is handled by ApiResultCallback variant 3 on the main thread, and
                    // the observer is kept in the presenter's disposables.
                    ApiResultCallback apiResultCallback = new ApiResultCallback(memberReportPresenter, 3);
                    violatorSingle.subscribe(apiResultCallback);
                    memberReportPresenter.disposables.add(apiResultCallback);
                    return;
                }
                return;
            case 22:
                ((LoadingDialog2) ((DialogSheet) target).dialog.getValue()).dismiss();
                return;
            case 23:
                FilmDetailNotesFragment filmDetailNotesFragment = (FilmDetailNotesFragment) target;
                // Opens HomeActivity on the user-playlist tab, passing UserNotesFragment's simple
                // class name as the content tab and 1 as the sub-tab.
                String simpleName = UserNotesFragment.class.getSimpleName();
                filmDetailNotesFragment.getClass();
                Intent intent2 = new Intent(filmDetailNotesFragment.requireActivity(), (Class<?>) HomeActivity.class);
                intent2.putExtra("keyBottomNav", R.id.nav_user_playlist);
                intent2.putExtra("KeyContentTab", simpleName);
                intent2.putExtra("KeyContentSubTab", 1);
                filmDetailNotesFragment.startActivity(intent2, null);
                return;
            case 24:
                UserNotesFragment userNotesFragment = (UserNotesFragment) target;
                Intent intent3 = new Intent(userNotesFragment.requireActivity(), (Class<?>) HomeActivity.class);
                // Home is opened with the tabHotNote flag set to true and no other extras.
                intent3.putExtra("tabHotNote", true);
                userNotesFragment.startActivity(intent3, null);
                return;
            case 25:
                NoteReportActivity noteReportActivity = (NoteReportActivity) target;
                int noteRequestCode = NoteReportActivity.requestCode;
                LazyField targetIdLazy = noteReportActivity.targetIdLazy;
                // Follows the same -1 rule as the member report: with a valid note id, the reason
                // text and id become an AddNoteReportRequest handled by ApiResultCallback variant
                // 4.
                if (((Number) targetIdLazy.getValue()).intValue() != -1) {
                    NoteReportPresenter noteReportPresenter = noteReportActivity.presenter;
                    int noteId = ((Number) targetIdLazy.getValue()).intValue();
                    MemberReportBinding memberReportBinding2 = noteReportActivity.binding;
                    if (memberReportBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String noteReason = String.valueOf(memberReportBinding2.reasonInput.getText());
                    noteReportPresenter.getClass();
                    ((NoteReportActivity) noteReportPresenter.view).showLoading();
                    AppDataSource noteDataSource = noteReportPresenter.dataSource;
                    Observable noteSingle = noteDataSource.apiService.addNoteReport(new AddNoteReportRequest(noteReason, noteId)).observeOn(SchedulerProvider.mainThread());
                    ApiResultCallback apiResultCallback2 = new ApiResultCallback(noteReportPresenter, 4);
                    noteSingle.subscribe(apiResultCallback2);
                    noteReportPresenter.disposables.add(apiResultCallback2);
                    return;
                }
                return;
            case 26:
                ((NoteMenuAction) target).perform();
                return;
            case 27:
                ((LoadingDialog) target).close();
                return;
            case 28:
                NotificationFragment settingsLinkFragment = (NotificationFragment) target;
                Intent intent4 = new Intent(settingsLinkFragment.requireActivity(), (Class<?>) SettingActivity.class);
                // SettingActivity receives its header title from fragment_setting_header and the
                // fixed whichFragment value 119.
                intent4.putExtra("title", settingsLinkFragment.getString(R.string.fragment_setting_header));
                intent4.putExtra("whichFragment", 119);
                settingsLinkFragment.startActivity(intent4, null);
                return;
            // Default branch: flips the row's toggle button, then shows the primary view when the
            // button is now selected and hides it with View.GONE otherwise. For example, an
            // unselected button becomes selected and the view becomes visible.
            default:
                PeopleItemBinding peopleBinding = ((PeopleViewHolder) target).binding;
                ImageButton toggleButton = (ImageButton) peopleBinding.toggleView;
                toggleButton.setSelected(!toggleButton.isSelected());
                if (!((ImageButton) peopleBinding.toggleView).isSelected()) {
                    visibility = 8;
                }
                ((ConstraintLayout) peopleBinding.primaryView).setVisibility(visibility);
                return;
        }
    }
}
