package unnamed

import androidx.lifecycle.SavedStateHandle
import ist.giloo.android.data.local.db.AppDatabase

/** The view model type of the home tabs fragment, which keeps no state of its own (its provider answers null). */
abstract class PlaybackState : BaseViewModel {
    /** The database that a form's view model reads (the sign-up form's). */
    @JvmField
    var database: AppDatabase? = null

    constructor() : super()

    /** A form's view model: its saved state, the client it reads through and the database. */
    constructor(stateHandle: SavedStateHandle?, client: Any?, database: AppDatabase?) : super(stateHandle, client, null) {
        this.database = database
    }
}
