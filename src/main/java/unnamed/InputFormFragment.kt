/*
 * Builds a form screen whose three text fields and three buttons feed flows on a
 * FormValidationViewModel, and passes whatever those flows produce to the host through
 * ViewCallback.showMessage. onAttach captures the host as the listener, onCreateView inflates the
 * binding, and onViewCreated wires every view and starts one collector per flow. Text edits go
 * into the submit flows and clicks into the get flows, and validation, submit and get flows are
 * all collected back into messages.
 */
package unnamed

import ist.giloo.android.R


import kotlin.LazyThreadSafetyMode
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import ist.giloo.android.util.InputFieldLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class InputFormFragment : BaseViewModelFragment<FormValidationViewModel>() {

    /**
     * Built once on first access without synchronization, so it must be touched only from the main
     * thread; createViewModel hands out this same instance.
     */
    private val viewModel: FormValidationViewModel by lazy(LazyThreadSafetyMode.NONE) { createFormViewModel() }
    private lateinit var binding: ContactFormBinding
    /**
     * Stays null when the host does not implement ViewCallback, and then every showMessage call
     * below is skipped.
     */
    private var listener: ViewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a ViewCallback makes this cast throw ClassCastException, which is
            // caught and logged, so attachment still goes ahead.
            listener = context as ViewCallback
        } catch (e : ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = ContactFormBinding.inflate(inflater,container)

        return binding.sequenceCounter as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the hint is shown again each time the view is rebuilt.
        listener?.showMessage(getString(R.string.hint_input_search))

        with(binding) {
            // The form's views, as the merged binding holds them.
            val cacheQueue = cacheQueue as InputFieldLayout
            val networkQueue = networkQueue as InputFieldLayout
            val cache = cache as InputFieldLayout
            val activeRequests = activeRequests as View
            val finishedListeners = finishedListeners as View
            val waitingRequests = waitingRequests as View
            // Turns off the field's own state saving, so it does not restore its previous text
            // when the view is recreated.
            cacheQueue.editText.isSaveEnabled = false
            // Returning true consumes the search action so the default handling does not run; any
            // other action returns false and is left to the default.
            cacheQueue.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        true
                    }
                    else -> false
                }
            }

            // Each text change pushes the current text into submitCacheQueue, whose results are
            // collected further down.
            cacheQueue.addTextWatcher( { text ->
                viewModel.submitCacheQueue.emit {
                    text.toString()
                }
            } )

            networkQueue.editText.isSaveEnabled = false
            networkQueue.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        true
                    }
                    else -> false
                }
            }

            networkQueue.addTextWatcher( { text ->
                viewModel.submitNetworkQueue.emit {
                    text.toString()
                }
            } )

            cache.editText.isSaveEnabled = false
            cache.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        true
                    }
                    else -> false
                }
            }

            cache.addTextWatcher( { text ->
                viewModel.submitCache.emit {
                    text.toString()
                }
            } )

            // A click only signals a press; the results come back through the matching collectors
            // below.
            activeRequests.setOnClickListener {
                viewModel.getActiveRequestsCount.emitButtonPressed()
            }

            finishedListeners.setOnClickListener {
                viewModel.getFinishedListeners.emitButtonPressed()
            }

            waitingRequests.setOnClickListener {
                viewModel.getWaitingRequests.emitButtonPressed()
            }

            // Tied to viewLifecycleOwner, so this collector is cancelled when the view is
            // destroyed and a fresh one starts in the next onViewCreated.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cacheQueueValidation.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.networkQueueValidation.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cacheValidation.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            // The submit flows are collected as well as emitted into, so their output also reaches
            // the host as messages.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.submitCacheQueue.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.submitNetworkQueue.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.submitCache.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            // All three button flows are collected here, so their results reach the host.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getFinishedListeners.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getWaitingRequests.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getActiveRequestsCount.run {
                    collectNft {
                        listener?.showMessage(it)
                    }
                }
            }
        }
    }

    /**
     * Returns the lazily built instance, so callers get the same view model the views above are
     * wired to.
     */
    override fun createViewModel(): FormValidationViewModel {
        return viewModel
    }
}
