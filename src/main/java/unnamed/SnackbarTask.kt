package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The page's snackbar effect (kind 1): shows each message that the view model sends, and keeps it while shown. */
class SnackbarTask(private val model: FilmDetailViewModel, private val context: Context, private val scope: TaskScope,
                   private val messageState: MutableState<Any?>, private val snackbarState: SnackbarHostState,
                   private val completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.snackbars.collect { id ->
            val message = context.getString(id)
            messageState.value = message
            snackbarState.showSnackbar(message)
            messageState.value = null
        }
    }
}
