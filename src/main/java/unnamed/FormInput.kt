package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One input or button of a sign-up form as its view model sees it (FormValidationViewModel): each
 * text handed in goes to [onText] alone (the collectors show messages, never the typed text); a
 * press of a button tells the collectors what [message] answers, when it answers something.
 */
class FormInput(
    private val onText: ((String) -> Unit)?,
    private val message: (() -> String?)?,
) {
    private val texts = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun emit(block: () -> String) {
        onText?.invoke(block())
    }

    /** Tells the collectors a message (a field's validation). */
    fun emitText(text: String) {
        texts.tryEmit(text)
    }

    fun emitButtonPressed() {
        message?.invoke()?.let { texts.tryEmit(it) }
    }

    suspend fun collectNft(action: (String) -> Unit) {
        texts.collect { action(it) }
    }
}
