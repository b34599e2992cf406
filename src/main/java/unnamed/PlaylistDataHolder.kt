package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse

/**
 * The playlist of a detail page in the form its edit and delete take; a page composed from it
 * is composed again when it is replaced (notifyDataChanged).
 */
class PlaylistDataHolder : ViewModel() {
    @JvmField var data: GetPlaylistsByUsernameResponse.Data? = null
    private val version = mutableIntStateOf(0)

    fun notifyDataChanged() {
        version.intValue++
    }

    /** The data, read so that a composition depends on its changes. */
    fun current(): GetPlaylistsByUsernameResponse.Data? {
        version.intValue
        return data
    }
}
