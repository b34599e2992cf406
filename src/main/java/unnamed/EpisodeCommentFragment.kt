/*
 * Shows one input field and a button, and sets a title through the host activity. onAttach keeps
 * the host as listener only if it implements ViewCallback. onCreateView then inflates the binding,
 * and onViewCreated, which needs that binding, wires the field's editor action, text watcher and
 * the button's click to callback objects holding this fragment. It then launches four collectors
 * in a lifecycle scope, and the view model is built lazily when createViewModel is first called.
 */
package unnamed


import ist.giloo.android.R
import kotlin.LazyThreadSafetyMode
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import ist.giloo.android.util.InputFieldLayout

class EpisodeCommentFragment : BaseViewModelFragment<EpisodeCommentViewModel>() {
    var listener: ViewCallback? = null
    lateinit var binding: FragmentUserPlaylistsBinding
    /**
     * NONE skips locking, so this lazy must not be read from several threads at once.
     */
    val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, SplashViewModelInitializer(5, this), 4))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        O0(true)
        // binding is assigned here and read in onViewCreated, so any use before this line throws.
        binding = FragmentUserPlaylistsBinding.inflate(inflater, container)
        return binding.root as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.setTitle(getString(R.string.email_login_title))
        val inputField = binding.field as InputFieldLayout
        inputField.setOnEditorActionListener(EditorActionCallback(0, this))
        inputField.addTextWatcher(TextChangeCallback(2, this))
        (binding.button as AppCompatButton).setOnClickListener(ClickDispatcher(13, this))
        // The four collectors differ only in the number passed: 1, 3, 5 and 7.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(c0())) { StateFlowCollector(1, this@EpisodeCommentFragment).invokeSuspend(this) }
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(c0())) { StateFlowCollector(3, this@EpisodeCommentFragment).invokeSuspend(this) }
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(c0())) { StateFlowCollector(5, this@EpisodeCommentFragment).invokeSuspend(this) }
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(c0())) { StateFlowCollector(7, this@EpisodeCommentFragment).invokeSuspend(this) }
    }

    override fun createViewModel(): EpisodeCommentViewModel = viewModelLazy.value as EpisodeCommentViewModel

    override fun onAttach(activityContext: Context) {
        super.onAttach(activityContext)
        try {
            // A host that is not a ViewCallback leaves listener null, so the title call in
            // onViewCreated is skipped.
            listener = activityContext as ViewCallback
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
}
