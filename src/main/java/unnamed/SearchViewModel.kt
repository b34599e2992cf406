package unnamed

import android.app.Application
import android.provider.SearchRecentSuggestions
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ist.giloo.android.R
import ist.giloo.android.ui.explore.search_result.GilooSuggestionProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The search input's state: the keyword as typed, a keyword to put back into the field, the
 * searches made (each kept as a recent query in GilooSuggestionProvider) and messages to show.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    /** A message for the user, shown over the given view. */
    class Message(private val text: Int) {
        fun show(view: View) {
            Toast.makeText(view.context, text, Toast.LENGTH_SHORT).show()
        }
    }

    private val keywordState = MutableStateFlow("")
    val keyword: StateFlow<String> = keywordState

    private val keywordEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val keywordEvent: SharedFlow<String> = keywordEvents

    private val searchEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val searchEvent: SharedFlow<String> = searchEvents

    private val messages = MutableSharedFlow<Message>(extraBufferCapacity = 1)
    val message: SharedFlow<Message> = messages

    fun onKeywordChanged(text: String) {
        keywordState.value = text
    }

    fun onClearKeyword() {
        keywordState.value = ""
        viewModelScope.launch { keywordEvents.emit("") }
    }

    /** A blank keyword is refused with a message; any other is searched and kept as recent. */
    fun onSearchClickEvent() {
        val query = keywordState.value.trim()
        viewModelScope.launch {
            if (query.isEmpty()) {
                messages.emit(Message(R.string.search_keyword_empty))
            } else {
                SearchRecentSuggestions(getApplication(), GilooSuggestionProvider.AUTHORITY, GilooSuggestionProvider.MODE)
                    .saveRecentQuery(query, null)
                searchEvents.emit(query)
            }
        }
    }
}
