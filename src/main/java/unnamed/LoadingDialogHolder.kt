package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A detail page's loading dialog and the playlist data that its edit and delete take, each made on
 * first use; the data is kept in the page's view model store, so it outlives a recreation.
 */
class LoadingDialogHolder(context: Context, owner: ViewModelStoreOwner) {
    @JvmField val loadingDialog: Lazy<LoadingDialog2> = lazy { LoadingDialog2(context) }
    @JvmField val dataHolder: Lazy<PlaylistDataHolder> = lazy { ViewModelProvider(owner)[PlaylistDataHolder::class.java] }

    /** A page that is its own view model store (the older playlist page). */
    constructor(activity: androidx.activity.ComponentActivity) : this(activity, activity)

    /** The loading dialog, made on first use. */
    val dialog: LoadingDialog2
        get() = loadingDialog.value
}
