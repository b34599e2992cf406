/*
 * Hosts a search input dialog whose state lives in a SearchViewModel scoped to the dialog itself.
 * Typing, the IME done action and the clear button forward to the view model. Four collectors,
 * active only while the view is at least STARTED, feed results back. keywordEvent rewrites the
 * input label, keyword switches between the clear and cancel buttons, searchEvent closes the
 * dialog, and message shows a notice on the root view.
 */
package unnamed


import kotlin.LazyThreadSafetyMode
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ist.giloo.android.util.InputFieldLayout

class SearchInputDialogFragment : BaseDialogFragment<SearchViewModel>() {

    companion object {
        @Volatile
        var instance: SearchInputDialogFragment? = null
    }

    lateinit var binding: EpisodeItemBinding

    /**
     * The dialog is its own ViewModelStoreOwner, so the view model lives as long as this fragment,
     * and provideViewModel returns the same instance; with LazyThreadSafetyMode.NONE the first
     * access must come from a single thread.
     */
    private val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        ViewModelProvider(ownerProducer())[SearchViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputField = binding.inputField as InputFieldLayout
        inputField.editText.doAfterTextChanged { text -> viewModel.onKeywordChanged(text.toString()) }
        // Only IME_ACTION_DONE starts a search and consumes the event; other actions return false
        // so default handling still runs.
        inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onSearchClickEvent()
                true
            } else {
                false
            }
        }
        (binding.clearButton as ImageButton).setOnClickListener {
            viewModel.onClearKeyword()
        }
        (binding.cancelButton as Button).setOnClickListener { dismiss() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.keywordEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { keyword ->
                    inputField.setLabelValue(keyword)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.keyword
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { keyword ->
                    binding.clearButton.isVisible = keyword.isNotEmpty()
                    binding.cancelButton.isVisible = keyword.isEmpty()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Each searchEvent emission dismisses the dialog.
                    dismiss()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.message
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { message ->
                    message.show(view)
                }
        }
    }

    override fun provideViewModel(): SearchViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window setup happens before the view is returned, because requestFeature is only
        // accepted before the dialog's content is set; the transparent background removes the
        // default dialog frame behind the layout.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        val inflated = EpisodeItemBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root as LinearLayout
    }
}
