/*
 * Maps a case index to one repository API call made with the same numeric id and returns the
 * call's raw result. Paged requests always ask for page 1, with a limit of 30 for liked notes and
 * 10 for playlists. Any index outside 0 to 11 falls through to the unfollow call.
 */
package unnamed

import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest
import ist.giloo.android.data.model.request.GetUserLikeNoteListRequest
import ist.giloo.android.data.model.request.GetUserPlaylistsByEpisodeRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.request.NoteIdListRequest
import ist.giloo.android.data.model.request.NoteIdRequest
import ist.giloo.android.data.model.response.GetPlayListByEpisodeRequest

class NoteRequestContinuation(private val id: Int, private val caseIndex: Int, private val services: EpisodeViewModel) {
    suspend fun run(): Any? {
        // Cases 1 and 7 make the same episode status call. Cases 5 and 8 send the same
        // playlist-by-episode request.
        when (caseIndex) {
            0 -> return services.idRepository.api.requestById(IdRequest(id))
            1 -> return services.episodeRepository.api.getUserEpisodeStatus(EpisodeIdRequest(id))
            2 -> {
                val request =
                    GetUserLikeNoteListRequest(id)
                request.page = 1
                request.limit = 30
                return services.noteLikeRepository.api.getUserLikeNoteList(request)
            }
            3 -> return services.noteLikeRepository.api.requestNoteLike(NoteIdRequest(id))
            4 -> {
                val request = GetUserPlaylistsByEpisodeRequest(id)
                request.page = 1
                request.limit = 10
                return services.playlistRepository.api.getUserPlaylistsByEpisode(request)
            }
            5 -> {
                val request = GetPlayListByEpisodeRequest(id)
                request.page = 1
                request.limit = 10
                return services.playlistRepository.api.getPlayListByEpisode(request)
            }
            6 -> return services.followRepository.api.followUser(FollowUnFollowUserRequest(id))
            7 -> return services.episodeRepository.api.getUserEpisodeStatus(EpisodeIdRequest(id))
            8 -> {
                val request = GetPlayListByEpisodeRequest(id)
                request.page = 1
                request.limit = 10
                return services.playlistRepository.api.getPlayListByEpisode(request)
            }
            9 -> {
                val list =
                    listOf(id)
                // The single id is wrapped in a one-element list, so id 42 sends
                // NoteIdListRequest([42]).
                return services.noteRepository.api.requestNotes(NoteIdListRequest(list))
            }
            // Only this case casts its repository to the concrete EpisodeActionRepositoryImpl to
            // reach its api. Any other implementation throws ClassCastException.
            10 -> return (services.episodeActionRepository as EpisodeActionRepositoryImpl).api
                .requestEpisodeAction(EpisodeIdRequest(id))
            11 -> return services.noteRepository.api.requestNote(NoteIdRequest(id))
        }
        // Reached for index 12 or any other unmatched value, including negatives.
        return services.followRepository.api.unfollowUser(FollowUnFollowUserRequest(id))
    }
}
