package unnamed

import ist.giloo.android.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The host context must implement ViewCallback for the sign-in message to be shown; without it the
 * listener stays null.
 */
class SignInFragment : BaseViewModelFragment<ToggleViewModel>() {

    private var listener: ViewCallback? = null

    val viewModel: ToggleViewModel by viewModel()

    override fun createViewModel(): ToggleViewModel = viewModel

    /**
     * Called when the fragment is first attached to its context.
     * @param context attach context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is only logged, so attaching to a host without ViewCallback does not
            // crash; later calls through listener are then skipped.
            listener = context as ViewCallback
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var binding: PeopleItemBinding

    /**
     * Called to have the fragment instantiate its user interface view.
     * @param inflater
     * @param container parent view
     * @param savedInstanceState saved state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Enable options menu in the fragment
        setHasOptionsMenu(true)
        binding = PeopleItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up the input listeners, the submit button and the state collectors.
     * @param view the created view
     * @param savedInstanceState saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the message shows again after the view is recreated, for
        // example when returning from the back stack.
        listener?.showMessage(getString(R.string.app_name))

        binding.emailInput.setOnEditorActionListener { v, actionId, event ->
            false
        }

        binding.emailInput.addTextWatcher {
        }

        binding.passwordInput.setOnEditorActionListener { v, actionId, event ->
            false
        }

        binding.passwordInput.addTextWatcher {
        }

        binding.submitButton.setOnClickListener {
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again on a new view instead of piling up collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle suspends until the view is destroyed, so each collector needs its
            // own launch or later ones would never start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.titleState.collect {

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

            }
        }
    }

}
