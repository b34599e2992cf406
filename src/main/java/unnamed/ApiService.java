/*
 * Declares the backend's endpoints as Retrofit methods. Each annotated method posts its request
 * object and emits the HttpResult wrapper through an RxJava Observable, which sends nothing until
 * it is subscribed. Default methods only build the request object from ids or strings and delegate
 * to the annotated method, so both forms reach the same endpoint. Some paths are declared more
 * than once with different response types, and Retrofit parses the answer into whichever type the
 * called method declares. The emitted HttpResult is what ApiCallback.onNext checks: a success goes
 * to onSuccess and anything else to onFailure.
 */
package unnamed;

import ist.giloo.android.data.model.response.NoteReplyIdResponse;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.data.model.response.GetRequestUsersByEpisodeResponse;
import ist.giloo.android.data.model.response.GetIsUserFollowResponse;
import ist.giloo.android.data.model.response.AddNoteSaveResponse;
import ist.giloo.android.data.model.response.GetIsNoteSavedResponse;
import ist.giloo.android.data.model.response.GetIsNoteLikeResponse;
import ist.giloo.android.data.model.request.NoteReplyIdRequest;
import ist.giloo.android.data.model.request.ModifyNoteReplyRequest;
import ist.giloo.android.data.model.request.AddNoteReplyRequest;
import ist.giloo.android.data.model.request.GetRequestUsersByEpisodeRequest;
import ist.giloo.android.data.model.request.NoteIdListRequest;
import ist.giloo.android.data.model.response.v2.GetEpisodeResponse;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.request.GetNotesForClientRequest;
import ist.giloo.android.data.model.response.GetNotesForClientResponse;
import ist.giloo.android.data.model.request.AddNoteReportRequest;
import ist.giloo.android.data.model.request.AddNoteRequest;
import ist.giloo.android.data.model.request.AddUserPlaylistRequest;
import ist.giloo.android.data.model.request.AddViolatorReportRequest;
import ist.giloo.android.data.model.request.EpisodeIdRequest;
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest;
import ist.giloo.android.data.model.request.GetNoteRepliesRequest;
import ist.giloo.android.data.model.request.GetRecUserRequest;
import ist.giloo.android.data.model.request.GetUserLikeNoteListRequest;
import ist.giloo.android.data.model.request.IdRequest;
import ist.giloo.android.data.model.request.InfoIdRequest;
import ist.giloo.android.data.model.request.ModifyUserPlaylistRequest;
import ist.giloo.android.data.model.request.ModifyUserRequest;
import ist.giloo.android.data.model.request.NFTListByUsernameRequest;
import ist.giloo.android.data.model.request.NoteIdRequest;
import ist.giloo.android.data.model.request.NoteLikeReplyIdRequest;
import ist.giloo.android.data.model.request.RemoveRecentKeywordRequest;
import ist.giloo.android.data.model.request.SearchCountRequest;
import ist.giloo.android.data.model.request.SearchByTypeRequest;
import ist.giloo.android.data.model.request.UserIdRequest;
import ist.giloo.android.data.model.response.AddNoteResponse;
import ist.giloo.android.data.model.response.FollowUserResponse;
import ist.giloo.android.data.model.response.GetCurrentUserResponse;
import ist.giloo.android.data.model.response.GetNoteRepliesResponse;
import ist.giloo.android.data.model.response.GetRecUserResponse;
import ist.giloo.android.data.model.response.GetSearchCountResponse;
import ist.giloo.android.data.model.response.GetKeywordsResponse;
import ist.giloo.android.data.model.response.SearchByEpisodeResponse;
import ist.giloo.android.data.model.response.SearchByReadingResponse;
import ist.giloo.android.data.model.response.SearchByTopicResponse;
import ist.giloo.android.data.model.response.SearchByUserResponse;
import ist.giloo.android.data.model.response.GetUserLikeNoteListResponse;
import ist.giloo.android.data.model.response.IsSuccessResponse;
import ist.giloo.android.data.model.response.ModifyUserResponse;
import ist.giloo.android.data.model.response.NFTListResponse;
import ist.giloo.android.data.model.response.NFTsDetailResponse;
import ist.giloo.android.data.model.response.NoteLikeReplyResponse;
import ist.giloo.android.data.model.response.NoteResultResponse;
import ist.giloo.android.data.model.response.PlaylistResultResponse;
import ist.giloo.android.data.model.response.RemoveNotesResponse;
import ist.giloo.android.data.model.response.SaveEpisodeResponse;
import ist.giloo.android.data.model.response.UnFollowUserResponse;
import ist.giloo.android.data.model.response.UserPlaylistResponse;
import ist.giloo.android.data.model.response.ViolatorResultResponse;
import ist.giloo.android.data.model.response.WatchEpisodeResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.request.GetPlayListByTypeRequest;
import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.data.model.response.GetPlaylistAllEpisodesResponse;
import ist.giloo.android.data.model.response.TopicDetailPageResponse;
import ist.giloo.android.data.model.request.ValidateQRCodeRequest;
import ist.giloo.android.data.model.response.ValidateQRCodeResponse;
import ist.giloo.android.data.model.request.GetReadingsRequest;
import ist.giloo.android.data.model.request.GetSavedReadingRequest;
import ist.giloo.android.data.model.request.GetLovedRequest;
import ist.giloo.android.data.model.request.GetReadingByTagIdsRequest;
import ist.giloo.android.data.model.response.GetReadingsResponse;
import ist.giloo.android.data.model.response.GetSavedReadingsResponse;
import ist.giloo.android.data.model.response.GetLovedReadingResponse;

import ist.giloo.android.data.model.request.NotificationIdRequest;
import ist.giloo.android.data.model.request.ReadingPageRequest;
import ist.giloo.android.data.model.request.DeviceTokenRequest;
import ist.giloo.android.data.model.request.GetUserNotificationsRequest;
import ist.giloo.android.data.model.request.GetDataByUsernameRequest;
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.data.model.response.GetUserNotificationsResponse;
import ist.giloo.android.data.model.response.UserNotificationsResultResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's endpoints that the screens call through AppDataSource.api and apiService. Each is a
 * POST with a JSON body; a call that the screens make with bare values wraps them in its body here.
 */
public interface ApiService {

    /** A member's profile (the member profile screen). */
    @POST("/v2/users/getProfileByUsername")
    Observable<HttpResult<GetProfileByUsernameResponse>> getProfileByUsername(@Body GetDataByUsernameRequest body);

    /** A member's profile by id, read by the profile page for whether the member is followed (its is_followed). */
    @POST("/v2/users/getProfileById")
    Observable<HttpResult<GetIsUserFollowResponse>> getProfileById(@Body UserIdRequest body);

    /**
     * Wraps the id in a UserIdRequest for the annotated overload above; getIsFollowed further down
     * posts the same request type and parses the same GetIsUserFollowResponse from another path.
     */
    default Observable<HttpResult<GetIsUserFollowResponse>> getProfileById(int userId) {
        return getProfileById(new UserIdRequest(userId));
    }

    /** A page of the signed-in user's notifications (the notifications tab). */
    @POST("/v2/userNotifications/getUserNotifications")
    Observable<HttpResult<GetUserNotificationsResponse>> fetchNotifications(@Body GetUserNotificationsRequest body);

    /** Marks all of the signed-in user's notifications as shown (after the notifications tab loaded its first page). */
    @POST("/v2/userNotifications/writeAllShowedAtByUserId")
    Observable<HttpResult<UserNotificationsResultResponse>> getNotifications();

    /**
     * Removes one notification by the id in its request; the answer carries no payload, so it
     * parses as EmptyResponseData.
     */
    @POST("/v2/userNotifications/deleteNotification")
    Observable<HttpResult<EmptyResponseData>> deleteNotification(@Body NotificationIdRequest body);

    /** Marks one notification read (its watched time), the notifications tab's tap. */
    @POST("/v2/userNotifications/writeWatchedAtById")
    Observable<HttpResult<EmptyResponseData>> writeWatchedAtById(@Body IdRequest body);

    /**
     * Example: markRead(42) posts an IdRequest for 42 through writeWatchedAtById.
     */
    default Observable<HttpResult<EmptyResponseData>> markRead(int id) {
        return writeWatchedAtById(new IdRequest(id));
    }

    /** The signed-in user, read before account removal asks for the account's email. */
    @POST("/v1/users/getCurrentUser")
    Observable<HttpResult<GetCurrentUserResponse>> load();

    /** Signs up a new user by email and password (the old sign-up form). */
    @POST("/v2/users/register")
    Observable<HttpResult<ist.giloo.android.data.model.bean.v2.User>> register(@Body ist.giloo.android.data.model.request.RegisterRequest body);

    /** Removes the signed-in account; the backend checks the given email against it. */
    @POST("/v2/users/removeAccount")
    Observable<HttpResult<IsSuccessResponse>> load(@Body java.util.Map<String, String> body);

    /**
     * The three load overloads share a name but reach different endpoints: with no argument they
     * read the current user, and with a map or an email they remove the account.
     */
    default Observable<HttpResult<IsSuccessResponse>> load(String email) {
        // singletonMap gives an immutable map with one entry, so the body has exactly one key,
        // "email", holding the given string.
        return load(java.util.Collections.singletonMap("email", email));
    }

    /** Whether another device plays on the member's account now (the player's check before it starts). */
    @POST("/v2/playingStatus/checkIsOtherDevicePlaying")
    Observable<HttpResult<ist.giloo.android.data.model.response.IsOtherDevicePlayingResponse>> fetch(
            @Body ist.giloo.android.data.model.request.SIdRequest body);

    /** The same check for the session [sid]. */
    default Observable<HttpResult<ist.giloo.android.data.model.response.IsOtherDevicePlayingResponse>> fetch(String sid) {
        // Wraps the session string in an SIdRequest for the annotated overload above.
        return fetch(new ist.giloo.android.data.model.request.SIdRequest(sid));
    }

    /**
     * Follow and unfollow post the same FollowUnFollowUserRequest type but parse different
     * response types.
     */
    @POST("/v1/users/followUser")
    Observable<HttpResult<FollowUserResponse>> followUser(@Body FollowUnFollowUserRequest body);

    /**
     * followCurator further down calls this int wrapper, so following a curator and following a
     * member post the same request.
     */
    default Observable<HttpResult<FollowUserResponse>> followUser(int userId) {
        return followUser(new FollowUnFollowUserRequest(userId));
    }

    @POST("/v1/users/unfollowUser")
    Observable<HttpResult<UnFollowUserResponse>> unfollowUser(@Body FollowUnFollowUserRequest body);

    default Observable<HttpResult<UnFollowUserResponse>> unfollowUser(int userId) {
        return unfollowUser(new FollowUnFollowUserRequest(userId));
    }

    /**
     * Block and unblock take the member id in a UserIdRequest and have no int wrapper, so callers
     * build the request themselves.
     */
    @POST("/v2/users/blockUser")
    Observable<HttpResult<IsSuccessResponse>> blockUser(@Body UserIdRequest body);

    @POST("/v2/users/unblockUser")
    Observable<HttpResult<IsSuccessResponse>> unblockUser(@Body UserIdRequest body);

    /**
     * updateUser further down is an alias for this method and posts the same ModifyUserRequest.
     */
    @POST("/v2/users/modifyCurrentUser")
    Observable<HttpResult<ModifyUserResponse>> modifyUser(@Body ModifyUserRequest body);

    @POST("/v2/users/getRecUsers")
    Observable<HttpResult<GetRecUserResponse>> getRecUsers(@Body GetRecUserRequest body);

    /**
     * Love and unlove are two endpoints rather than one toggle like pushNote; each int wrapper
     * puts the episode id in an EpisodeIdRequest.
     */
    @POST("/v1/episodes/love")
    Observable<HttpResult<IsSuccessResponse>> loveEpisode(@Body EpisodeIdRequest body);

    default Observable<HttpResult<IsSuccessResponse>> loveEpisode(int episodeId) {
        return loveEpisode(new EpisodeIdRequest(episodeId));
    }

    @POST("/v1/episodes/unlove")
    Observable<HttpResult<IsSuccessResponse>> unloveEpisode(@Body EpisodeIdRequest body);

    default Observable<HttpResult<IsSuccessResponse>> unloveEpisode(int episodeId) {
        return unloveEpisode(new EpisodeIdRequest(episodeId));
    }

    /**
     * Watch and unwatch parse the same WatchEpisodeResponse, so a caller tells them apart only by
     * which method it called.
     */
    @POST("/v2/episodes/watch")
    Observable<HttpResult<WatchEpisodeResponse>> watchEpisode(@Body EpisodeIdRequest body);

    default Observable<HttpResult<WatchEpisodeResponse>> watchEpisode(int episodeId) {
        return watchEpisode(new EpisodeIdRequest(episodeId));
    }

    @POST("/v2/episodes/unwatch")
    Observable<HttpResult<WatchEpisodeResponse>> unwatchEpisode(@Body EpisodeIdRequest body);

    default Observable<HttpResult<WatchEpisodeResponse>> unwatchEpisode(int episodeId) {
        return unwatchEpisode(new EpisodeIdRequest(episodeId));
    }

    @POST("/v1/episodes/save")
    Observable<HttpResult<SaveEpisodeResponse>> addToWatchlist(@Body EpisodeIdRequest body);

    /**
     * This wrapper takes a boxed Integer, unlike the int wrappers around it, and passes it on to
     * EpisodeIdRequest as it is.
     */
    default Observable<HttpResult<SaveEpisodeResponse>> addToWatchlist(Integer episodeId) {
        return addToWatchlist(new EpisodeIdRequest(episodeId));
    }

    @POST("/v2/notes/addNote")
    Observable<HttpResult<AddNoteResponse>> addNote(@Body AddNoteRequest body);

    /**
     * Removes the note itself by one id; the notebook removal further down takes a list of ids
     * instead.
     */
    @POST("/v2/notes/removeNote")
    Observable<HttpResult<RemoveNotesResponse>> deleteNote(@Body NoteIdRequest body);

    default Observable<HttpResult<RemoveNotesResponse>> deleteNote(int noteId) {
        return deleteNote(new NoteIdRequest(noteId));
    }

    /**
     * Liking a reply posts a NoteLikeReplyIdRequest, while removeNoteReply posts a
     * NoteReplyIdRequest; both carry a reply id but they are different types.
     */
    @POST("/v2/noteReplies/likeNoteReply")
    Observable<HttpResult<NoteLikeReplyResponse>> likeNoteReply(@Body NoteLikeReplyIdRequest body);

    default Observable<HttpResult<NoteLikeReplyResponse>> likeNoteReply(int replyId) {
        return likeNoteReply(new NoteLikeReplyIdRequest(replyId));
    }

    @POST("/v2/noteReplies/unlikeNoteReply")
    Observable<HttpResult<NoteLikeReplyResponse>> unlikeNoteReply(@Body NoteLikeReplyIdRequest body);

    default Observable<HttpResult<NoteLikeReplyResponse>> unlikeNoteReply(int replyId) {
        return unlikeNoteReply(new NoteLikeReplyIdRequest(replyId));
    }

    @POST("/v2/noteReplies/getNoteReplies")
    Observable<HttpResult<GetNoteRepliesResponse>> getNoteReplies(@Body GetNoteRepliesRequest body);

    @POST("/v2/notes/getUserLikeNoteList")
    Observable<HttpResult<GetUserLikeNoteListResponse>> getUserLikeNoteList(@Body GetUserLikeNoteListRequest body);

    /**
     * Reports parse a NoteResultResponse rather than the response of the note they concern.
     */
    @POST("/v2/noteReports/addNoteReport")
    Observable<HttpResult<NoteResultResponse>> addNoteReport(@Body AddNoteReportRequest body);

    // ---- the note page: its note and episode, pushes, saves, replies and the episode's requests

    @POST("/v2/notes/getNote")
    Observable<HttpResult<Note>> getNote(@Body NoteIdRequest body);

    /**
     * The payload parses as the Note bean itself rather than as a response wrapper type.
     */
    default Observable<HttpResult<Note>> getNote(int noteId) {
        return getNote(new NoteIdRequest(noteId));
    }

    /**
     * The episode is read by id through an EpisodeIdRequest, the same request type that the love,
     * watch and save calls post.
     */
    @POST("/v2/episodes/getEpisode")
    Observable<HttpResult<GetEpisodeResponse>> getEpisode(@Body EpisodeIdRequest body);

    default Observable<HttpResult<GetEpisodeResponse>> getEpisode(int episodeId) {
        return getEpisode(new EpisodeIdRequest(episodeId));
    }

    /** Pushes (likes) a note, or takes the push back when the user had pushed it. */
    @POST("/v2/notes/likeOrUnLikeNote")
    Observable<HttpResult<GetIsNoteLikeResponse>> pushNote(@Body NoteIdRequest body);

    default Observable<HttpResult<GetIsNoteLikeResponse>> pushNote(int noteId) {
        return pushNote(new NoteIdRequest(noteId));
    }

    /** A page of notes: the hot notes, a member's notes or saved notes (the filter's showType). */
    @POST("/v2/notes/getNotesForClient")
    Observable<HttpResult<GetNotesForClientResponse>> getNotesForClient(@Body GetNotesForClientRequest body);

    /**
     * Checking, saving and removing a saved note work together on the saved state, but only the
     * check has an int wrapper.
     */
    @POST("/v2/notes/getIsSaved")
    Observable<HttpResult<GetIsNoteSavedResponse>> getIsNoteSaved(@Body NoteIdRequest body);

    default Observable<HttpResult<GetIsNoteSavedResponse>> getIsNoteSaved(int noteId) {
        return getIsNoteSaved(new NoteIdRequest(noteId));
    }

    /**
     * Saves one note per request, while the removal below takes a NoteIdListRequest so that
     * several notes go in one call.
     */
    @POST("/v2/myNotebooks/addNote")
    Observable<HttpResult<AddNoteSaveResponse>> saveNote(@Body NoteIdRequest body);

    /**
     * Parses the same RemoveNotesResponse as deleteNote, although the two paths and request types
     * differ.
     */
    @POST("/v2/myNotebooks/removeNotes")
    Observable<HttpResult<RemoveNotesResponse>> removeSavedNotes(@Body NoteIdListRequest body);

    /**
     * Parses the same GetIsUserFollowResponse as getProfileById, from the same kind of
     * UserIdRequest.
     */
    @POST("/v2/users/getIsFollowed")
    Observable<HttpResult<GetIsUserFollowResponse>> getIsFollowed(@Body UserIdRequest body);

    default Observable<HttpResult<GetIsUserFollowResponse>> getIsFollowed(int userId) {
        return getIsFollowed(new UserIdRequest(userId));
    }

    /** Asks for an episode that cannot be watched here (yet). */
    @POST("/v2/episodes/requestEpisode")
    Observable<HttpResult<EmptyResponseData>> sendRequest(@Body EpisodeIdRequest body);

    /**
     * Example: sendRequest(7) posts an EpisodeIdRequest for episode 7, and the answer has no
     * payload.
     */
    default Observable<HttpResult<EmptyResponseData>> sendRequest(int episodeId) {
        return sendRequest(new EpisodeIdRequest(episodeId));
    }

    @POST("/v2/episodes/getRequestUsersByEpisode")
    Observable<HttpResult<GetRequestUsersByEpisodeResponse>> getRequestUsersByEpisode(@Body GetRequestUsersByEpisodeRequest body);

    /**
     * Adding and modifying a reply both parse a NoteReplyResponse, while removal parses only a
     * NoteReplyIdResponse.
     */
    @POST("/v2/noteReplies/addNoteReply")
    Observable<HttpResult<NoteReplyResponse>> addNoteReply(@Body AddNoteReplyRequest body);

    @POST("/v2/noteReplies/modifyNoteReply")
    Observable<HttpResult<NoteReplyResponse>> modifyNoteReply(@Body ModifyNoteReplyRequest body);

    @POST("/v2/noteReplies/removeNoteReply")
    Observable<HttpResult<NoteReplyIdResponse>> removeNoteReply(@Body NoteReplyIdRequest body);

    default Observable<HttpResult<NoteReplyIdResponse>> removeNoteReply(int replyId) {
        return removeNoteReply(new NoteReplyIdRequest(replyId));
    }

    @POST("/v2/violators/addViolatorReport")
    Observable<HttpResult<ViolatorResultResponse>> addViolatorReport(@Body AddViolatorReportRequest body);

    /**
     * Adding and removing an episode post the same EpisodeToPlaylistRequest type; only the path
     * differs.
     */
    @POST("/app/playlists/addEpisodeToPlaylist")
    Observable<HttpResult<IsSuccessResponse>> addEpisodeToPlaylist(@Body ist.giloo.android.data.model.request.EpisodeToPlaylistRequest body);

    @POST("/app/playlists/removeEpisodeFromPlaylist")
    Observable<HttpResult<IsSuccessResponse>> removeEpisodeFromPlaylist(@Body ist.giloo.android.data.model.request.EpisodeToPlaylistRequest body);

    /**
     * Removing, liking and unliking a playlist all post an IdRequest with the playlist id and
     * parse PlaylistResultResponse; only removal has an int wrapper.
     */
    @POST("/app/playlists/removeUserPlaylist")
    Observable<HttpResult<PlaylistResultResponse>> deletePlaylist(@Body IdRequest body);

    default Observable<HttpResult<PlaylistResultResponse>> deletePlaylist(int playlistId) {
        return deletePlaylist(new IdRequest(playlistId));
    }

    @POST("/app/playlists/likePlaylist")
    Observable<HttpResult<PlaylistResultResponse>> likePlaylist(@Body IdRequest body);

    @POST("/app/playlists/unlikePlaylist")
    Observable<HttpResult<PlaylistResultResponse>> unlikePlaylist(@Body IdRequest body);

    /**
     * The payload is a list with one GetPlaylistAllEpisodesResponse per entry.
     */
    @POST("/app/playlists/getPlaylistAllEpisodes")
    Observable<HttpResult<List<GetPlaylistAllEpisodesResponse>>> getPlaylistAllEpisodes(@Body IdRequest body);

    /**
     * Creating and modifying a member playlist both parse a UserPlaylistResponse.
     */
    @POST("/v2/playlists/addUserPlaylist")
    Observable<HttpResult<UserPlaylistResponse>> addUserPlaylist(@Body AddUserPlaylistRequest body);

    @POST("/v2/playlists/modifyUserPlaylist")
    Observable<HttpResult<UserPlaylistResponse>> modifyUserPlaylist(@Body ModifyUserPlaylistRequest body);

    /**
     * fetchTopicDetail below wraps this method and posts only the topic id.
     */
    @POST("/v2/pages/getTopicPage")
    Observable<HttpResult<TopicDetailPageResponse>> getTopicPage(@Body IdRequest body);

    /** A topic's page (its curators, episodes and follow state); the flag stays with the caller. */
    default Observable<HttpResult<TopicDetailPageResponse>> fetchTopicDetail(int topicId, boolean flag) {
        // Example: fetchTopicDetail(12, true) and fetchTopicDetail(12, false) post the same
        // IdRequest for 12.
        return getTopicPage(new IdRequest(topicId));
    }

    @POST("/v2/playlists/getPlaylistsByType")
    Observable<HttpResult<GetPlayListByTypeResponse>> getPlaylistsByType(@Body GetPlayListByTypeRequest body);

    /** The topics and playlists that the signed-in member follows. */
    @POST("/v2/playlists/getFollowingPlaylists")
    Observable<HttpResult<GetPlaylistsByUsernameResponse>> fetchInterests();

    /** A page of the topics and playlists that a member follows (the profile's topics tab). */
    @POST("/v2/playlists/getFollowingPlaylists")
    Observable<HttpResult<ist.giloo.android.data.model.response.FollowingPlayListResponse>> getFollowingPlaylists(@Body ist.giloo.android.data.model.request.GetUserPlayListRequest body);

    /** A page of a member's own playlists (the profile's topics tab, for a verified member). */
    @POST("/v2/playlists/getUserPlaylists")
    Observable<HttpResult<ist.giloo.android.data.model.response.FollowingPlayListResponse>> getUserPlaylists(@Body ist.giloo.android.data.model.request.GetUserPlayListRequest body);

    /**
     * Topic follows post an IdRequest with the topic id, not the UserIdRequest that member follows
     * use.
     */
    @POST("/v2/topics/followTopic")
    Observable<HttpResult<IsSuccessResponse>> followTopic(@Body IdRequest body);

    default Observable<HttpResult<IsSuccessResponse>> followTopic(int topicId) {
        return followTopic(new IdRequest(topicId));
    }

    @POST("/v2/topics/unfollowTopic")
    Observable<HttpResult<IsSuccessResponse>> unfollowTopic(@Body IdRequest body);

    default Observable<HttpResult<IsSuccessResponse>> unfollowTopic(int topicId) {
        return unfollowTopic(new IdRequest(topicId));
    }

    /**
     * The item's id goes in an InfoIdRequest; the int wrapper below builds it.
     */
    @POST("/v2/nfts/getNftDetail")
    Observable<HttpResult<NFTsDetailResponse>> getNftDetail(@Body InfoIdRequest body);

    default Observable<HttpResult<NFTsDetailResponse>> getNftDetail(int infoId) {
        return getNftDetail(new InfoIdRequest(infoId));
    }

    @POST("/v2/nfts/getNftListByUsername")
    Observable<HttpResult<NFTListResponse>> getNftListByUsername(@Body NFTListByUsernameRequest body);

    /**
     * Returns the counts per result type for a query; the two wrappers below fill in the
     * SearchCountRequest.
     */
    @POST("/v2/search/getSearchCount")
    Observable<HttpResult<GetSearchCountResponse>> search(@Body SearchCountRequest body);

    /**
     * SearchCountRequest takes the query first and the flag second, the reverse of this method's
     * parameters; for example, search(true, "cat") builds SearchCountRequest("cat", true).
     */
    default Observable<HttpResult<GetSearchCountResponse>> search(boolean exactMatch, String query) {
        return search(new SearchCountRequest(query, exactMatch));
    }

    /** The counts of what a query finds, as the old search screen asks for them. */
    default Observable<HttpResult<GetSearchCountResponse>> searchItems(String query) {
        // Example: searchItems("cat") is search(false, "cat").
        return search(false, query);
    }

    @POST("/v2/search/getHotKeywords")
    Observable<HttpResult<List<GetKeywordsResponse>>> getHotSearchList();

    @POST("/v2/search/getPersonalKeywords")
    Observable<HttpResult<List<GetKeywordsResponse>>> getPersonalSearchList();

    /**
     * The four searchByType declarations share one path and differ only in the declared response
     * type, so the type string in the request must match the method used, as the wrappers further
     * down pair them.
     */
    @POST("/v2/search/searchByType")
    Observable<HttpResult<SearchByEpisodeResponse>> searchEpisodes(@Body SearchByTypeRequest body);

    @POST("/v2/search/searchByType")
    Observable<HttpResult<SearchByTopicResponse>> searchTopics(@Body SearchByTypeRequest body);

    @POST("/v2/search/searchByType")
    Observable<HttpResult<SearchByReadingResponse>> searchReadings(@Body SearchByTypeRequest body);

    @POST("/v2/search/searchByType")
    Observable<HttpResult<SearchByUserResponse>> searchUsers(@Body SearchByTypeRequest body);

    /** One page of a search of one type; the search result screen's tabs read these. */
    static SearchByTypeRequest searchPage(String keyword, String type, int page, int limit) {
        // The third constructor argument is fixed at false; page and limit are set afterwards
        // through setters.
        SearchByTypeRequest request = new SearchByTypeRequest(keyword, type, false);
        request.setPage(page);
        request.setLimit(limit);
        // Example: searchPage("cat", "user", 2, 20) gives a request for keyword cat, type user,
        // page 2 and limit 20.
        return request;
    }

    /**
     * Pairs type "episode" with searchEpisodes, so the answer parses as a SearchByEpisodeResponse.
     */
    default Observable<HttpResult<SearchByEpisodeResponse>> searchAll(String keyword, int page, int limit, boolean includeFollowed) {
        return searchEpisodes(searchPage(keyword, "episode", page, limit));
    }

    /**
     * Posts type "topic" and parses the answer as a SearchByTopicResponse.
     */
    default Observable<HttpResult<SearchByTopicResponse>> searchVideos(String keyword, int page, int limit, boolean includeFollowed) {
        return searchTopics(searchPage(keyword, "topic", page, limit));
    }

    /**
     * Overloads searchReadings: this four-argument form builds a "reading" request for the form
     * that takes a body.
     */
    default Observable<HttpResult<SearchByReadingResponse>> searchReadings(String keyword, int page, int limit, boolean includeFollowed) {
        return searchReadings(searchPage(keyword, "reading", page, limit));
    }

    /**
     * Posts type "user" and parses the answer as a SearchByUserResponse.
     */
    default Observable<HttpResult<SearchByUserResponse>> searchMembers(String keyword, int page, int limit, boolean includeFollowed) {
        return searchUsers(searchPage(keyword, "user", page, limit));
    }

    @POST("/v2/search/removeRecentKeyword")
    Observable<HttpResult<IsSuccessResponse>> removeRecentKeyword(@Body RemoveRecentKeywordRequest body);

    /**
     * Readings lists come from four endpoints, each with its own request type; only the tag search
     * has a wrapper, below.
     */
    @POST("/v1/readings/getReadings")
    Observable<HttpResult<GetReadingsResponse>> getReadings(@Body GetReadingsRequest body);

    /**
     * Saved and loved readings take different request types, and the loved one uses the same
     * GetLovedRequest as getLoved for episodes.
     */
    @POST("/v2/readings/getSavedReadings")
    Observable<HttpResult<GetSavedReadingsResponse>> getSavedReadings(@Body GetSavedReadingRequest body);

    @POST("/v2/readings/getLovedReadings")
    Observable<HttpResult<GetLovedReadingResponse>> getLovedReadings(@Body GetLovedRequest body);

    @POST("/v2/readings/getReadingsByTagIds")
    Observable<HttpResult<GetReadingsResponse>> getReadingsByTags(@Body GetReadingByTagIdsRequest body);

    /**
     * GetReadingByTagIdsRequest takes the tag ids before the page, with null as its third
     * argument; for example, getReadingsByTags(1, [3, 5]) builds GetReadingByTagIdsRequest([3, 5],
     * 1, null).
     */
    default Observable<HttpResult<GetReadingsResponse>> getReadingsByTags(int page, List<Integer> tagIds) {
        return getReadingsByTags(new GetReadingByTagIdsRequest(tagIds, page, null));
    }

    @POST("/v2/events/validateQrCode")
    Observable<HttpResult<ValidateQRCodeResponse>> validateQRCode(@Body ValidateQRCodeRequest body);

    /**
     * Curator follows reuse the member follow endpoint through followUser(int), so a curator is
     * followed like any member.
     */
    default Observable<HttpResult<FollowUserResponse>> followCurator(int userId) {
        return followUser(userId);
    }

    /**
     * Unfollowing a curator likewise goes through unfollowUser(int).
     */
    default Observable<HttpResult<UnFollowUserResponse>> unfollowCurator(int userId) {
        return unfollowUser(userId);
    }

    /**
     * Uses the same endpoint and ModifyUserRequest as modifyUser.
     */
    default Observable<HttpResult<ModifyUserResponse>> updateUser(ModifyUserRequest request) {
        return modifyUser(request);
    }

    /** A member's episodes, in the order asked, a page at a time (the profile's episodes tab). */
    @POST("/v2/episodes/getEpisodesByUsername")
    Observable<HttpResult<ist.giloo.android.data.model.response.GetEpisodesByUsernameResponse>> getEpisodesByUsername(@Body ist.giloo.android.data.model.request.GetEpisodesByUsernameRequest body);

    /** Sets the signed-in member's avatar to the given JPEG image (the profile editor). */
    @POST("/v2/users/uploadAvatar")
    Observable<HttpResult<ModifyUserResponse>> uploadAvatar(@Body ist.giloo.android.data.model.request.AvatarUploadRequest body);

    /**
     * fromCallable waits until subscription to build the AvatarUploadRequest from the file. An
     * exception from that constructor reaches the subscriber's onError, where ApiCallback shows
     * its message, instead of being thrown to this caller.
     */
    default Observable<HttpResult<ModifyUserResponse>> uploadAvatar(java.io.File file) {
        // flatMap then posts the built request through the annotated overload; each new
        // subscription builds and sends its own request.
        return Observable.fromCallable(() -> new ist.giloo.android.data.model.request.AvatarUploadRequest(file))
                .flatMap(request -> uploadAvatar(request));
    }

    /** A member's followers, and the members a member follows, a page at a time (the profile's follow sheets). */
    @POST("/v2/users/getFollowers")
    Observable<HttpResult<ist.giloo.android.data.model.response.FollowingUserResponse>> getFollowers(@Body ist.giloo.android.data.model.request.FollowingUserRequest body);

    /**
     * Followings take the same FollowingUserRequest and parse the same FollowingUserResponse as
     * getFollowers; only the path differs.
     */
    @POST("/v2/users/getFollowings")
    Observable<HttpResult<ist.giloo.android.data.model.response.FollowingUserResponse>> getFollowings(@Body ist.giloo.android.data.model.request.FollowingUserRequest body);

    /** The visits that came through the signed-in member's referral links, a page at a time. */
    @POST("/v2/referral/getReferralLogs")
    Observable<HttpResult<ist.giloo.android.data.model.response.ReferralLogsResponse>> getReferrals(@Body ist.giloo.android.data.model.request.CommonPagingRequest body);

    /** A reading's page: its text, authors, tags and related episodes (the reading page, NavigationHost). */
    @POST("/v2/pages/getReadingPage")
    Observable<HttpResult<ist.giloo.android.data.model.response.ReadingPageResponse>> getReadingPage(@Body ReadingPageRequest body);

    /**
     * Reading ids are strings wrapped in a ReadingPageRequest, unlike the int ids that episodes
     * and notes use.
     */
    default Observable<HttpResult<ist.giloo.android.data.model.response.ReadingPageResponse>> getReadingPage(String readingId) {
        return getReadingPage(new ReadingPageRequest(readingId));
    }

    /** Love, unlove, save and unsave a reading for the signed-in member (the reading page's buttons). */
    @POST("/v2/readings/loveReading")
    Observable<HttpResult<EmptyResponseData>> loveReading(@Body ReadingPageRequest body);

    /**
     * Unloving, saving and unsaving post the same ReadingPageRequest type; only the path changes,
     * and none of them returns a payload.
     */
    @POST("/v2/readings/unloveReading")
    Observable<HttpResult<EmptyResponseData>> unloveReading(@Body ReadingPageRequest body);

    @POST("/v2/readings/saveReading")
    Observable<HttpResult<EmptyResponseData>> saveReading(@Body ReadingPageRequest body);

    @POST("/v2/readings/unsaveReading")
    Observable<HttpResult<EmptyResponseData>> unsaveReading(@Body ReadingPageRequest body);

    /**
     * Each string wrapper below builds a new ReadingPageRequest for its own endpoint; for example,
     * saveReading("r1") posts ReadingPageRequest("r1") to the save path.
     */
    default Observable<HttpResult<EmptyResponseData>> loveReading(String readingId) {
        return loveReading(new ReadingPageRequest(readingId));
    }

    default Observable<HttpResult<EmptyResponseData>> unloveReading(String readingId) {
        return unloveReading(new ReadingPageRequest(readingId));
    }

    default Observable<HttpResult<EmptyResponseData>> saveReading(String readingId) {
        return saveReading(new ReadingPageRequest(readingId));
    }

    default Observable<HttpResult<EmptyResponseData>> unsaveReading(String readingId) {
        return unsaveReading(new ReadingPageRequest(readingId));
    }

    /** Registers the device's push token for the signed-in member. */
    @POST("/v2/users/addDeviceToken")
    Observable<HttpResult<EmptyResponseData>> registerDeviceToken(@Body DeviceTokenRequest body);
    /** A member's loved episodes, a page at a time (the profile's loved tab). */
    @POST("/v2/episodes/getLoved")
    Observable<HttpResult<ist.giloo.android.data.model.response.v2.GetEpisodesResponse>> getLoved(@Body GetLovedRequest body);

    /** A member's watched episodes, a page at a time (the profile's watched tab). */
    @POST("/v2/episodes/getWatched")
    Observable<HttpResult<ist.giloo.android.data.model.response.v2.GetEpisodesResponse>> getWatched(@Body ist.giloo.android.data.model.request.GetWatchedRequest body);

    /** A member's playlists, a page at a time (the profile's playlist tabs). */
    @POST("/v2/playlists/getPlaylistsByUsername")
    Observable<HttpResult<GetPlaylistsByUsernameResponse>> getPlaylistsByUsername(@Body ist.giloo.android.data.model.request.GetPlaylistsByUsernameRequest body);

    /** The playlists that a member liked, a page at a time (the profile's playlist tab, its loved radio). */
    @POST("/v2/playlists/getLikedPlaylists")
    Observable<HttpResult<GetPlaylistsByUsernameResponse>> getLikedPlaylists(@Body ist.giloo.android.data.model.request.GetPlaylistsByUsernameRequest body);

    /** The member's playlists, each telling whether an episode is in it (the older film page's playlist popup). */
    @POST("/app/playlists/getUserPlaylistsByEpisode")
    Observable<HttpResult<ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse>> getUserPlaylistsByEpisode(@Body ist.giloo.android.data.model.request.GetUserPlaylistsByEpisodeRequest body);

    /** The public playlists that hold an episode (an episode's playlists tab). */
    @POST("/v1/playlists/getPlaylistsByEpisode")
    Observable<HttpResult<GetPlayListByTypeResponse>> getPlaylistsByEpisode(@Body ist.giloo.android.data.model.response.GetPlayListByEpisodeRequest body);

    /** An episode's page: the episode with its seasons, cast and the member's state (the older film page). */
    @POST("/app/v2/pages/getEpisodePage")
    Observable<HttpResult<ist.giloo.android.data.model.response.v2.EpisodePageResponse>> getEpisodePage(@Body EpisodeIdRequest body);

    /**
     * Example: getEpisodePage(9) posts an EpisodeIdRequest for 9 and parses the answer as an
     * EpisodePageResponse.
     */
    default Observable<HttpResult<ist.giloo.android.data.model.response.v2.EpisodePageResponse>> getEpisodePage(int episodeId) {
        return getEpisodePage(new EpisodeIdRequest(episodeId));
    }
}
