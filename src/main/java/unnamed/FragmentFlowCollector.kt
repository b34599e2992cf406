package unnamed

import android.view.View
import ist.giloo.android.util.InputFieldLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the email login form's view model flows on its fragment (StateFlowCollector):
 * 0 a running login (progress bar, button and field off), 1 a refused login's message on the field,
 * 2 a login that went through (the form stays off), 3 each login that went through: the host ends the login flow.
 */
internal class FragmentFlowCollector(private val fragment: EpisodeCommentFragment, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val running = value as Boolean
                binding.progressBar?.visibility = if (running) View.VISIBLE else View.GONE
                (binding.button as View).isEnabled = !running
                (binding.field as InputFieldLayout).setEnable(!running)
                fragment.listener?.setLoading(running)
            }
            1 -> (binding.field as InputFieldLayout).setError(value as String?)
            2 -> if (value as Boolean) {
                (binding.button as View).isEnabled = false
                (binding.field as InputFieldLayout).setEnable(false)
            }
            else -> fragment.listener?.finishLoginFlow(true)
        }
    }
}
