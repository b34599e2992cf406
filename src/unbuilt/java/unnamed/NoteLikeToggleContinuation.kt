/*
 * Toggles a note's like optimistically. It flips the "You" entry in the cached note list, then
 * sends the like request through the view model, and flips the entry back if the request fails. A
 * logged-out user only gets a LoginRequiredEvent. When the server reports the note as liked, the
 * note id is added to the liked-notes map held in the store.
 */
package unnamed

import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.response.v2.HttpResult
import ist.giloo.android.data.model.response.v2.IsLikedResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class NoteLikeToggleContinuation(private val services: EpisodeViewModel, private val note: Note) {

    suspend operator fun invoke() {
        val likeStore = services.likeStore
        val uiState = services.uiState
        // first() reads the login state once instead of collecting it.
        if (!services.isLoggedIn.first()) {
            services.events.emit(LoginRequiredEvent)
            return
        }
        // Toggle the like locally before the request is sent
        uiState.update { current ->
            val response = current.notesResponse
            // With no loaded notes response the state is left as it is; items whose id differs
            // from the note are kept unchanged.
            if (response != null) {
                val list = response.data?.map { item ->
                    if (item != null && item.id == note.id) {
                        val likes = item.likes
                        item.copy(likes = likes?.toggle("You"))
                    } else {
                        item
                    }
                }
                current.copy(notesResponse = response.copy(data = list))
            } else {
                current
            }
        }
        // The result is cast to HttpResult, so a result of any other type throws
        // ClassCastException here.
        val result = services.runRequest(NoteLikeRequestLambda(services, note, null, 3)) as HttpResult<*>
        if (!result.isSuccess()) {
            // Request failed: toggle the like back
            uiState.update { current ->
                val response = current.notesResponse
                if (response != null) {
                    val list = response.data?.map { item ->
                        if (item != null && item.id == note.id) {
                            val likes = item.likes
                            item.copy(likes = likes?.toggle("You"))
                        } else {
                            item
                        }
                    }
                    current.copy(notesResponse = response.copy(data = list))
                } else {
                    current
                }
            }
            return
        }
        val data = result.data as IsLikedResponse?
        if (data?.isLiked != true) {
            return
        }
        // Remember the liked note in the local store
        val store = likeStore as LikeStoreImpl
        val keyHolder = LikedNotesKey()
        @Suppress("UNCHECKED_CAST")
        val stored = StoreValueFlow(store.dataStore().data, store, keyHolder.key, 3).first() as Map<Int, LikedNoteEntry>?
        val likedNotes = stored ?: emptyMap()
        val entry = if (likedNotes[note.id] != null) LikedNoteEntry() else LikedNoteEntry()
        // Adding the pair builds a new map in which note.id overwrites any earlier entry. That map
        // is then written back through the data store.
        val updated = likedNotes + (note.id to entry)
        StoreUpdates.update(store.dataStore(), SaveLikedNotesLambda(store, updated, null, 1))
    }
}
