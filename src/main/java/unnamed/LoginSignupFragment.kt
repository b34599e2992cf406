/*
 * Shows the login and sign-up choices screen. Each control gets a click listener numbered by which
 * control it is, and three collectors are started against the view lifecycle. The hosting context,
 * when it implements ViewCallback, is told when the page is entered. A login result observer is
 * registered in onCreate, before the view is built.
 */
package unnamed

import ist.giloo.android.R
import androidx.lifecycle.LifecycleOwner as ObserverOwner


import kotlin.LazyThreadSafetyMode
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LoginSignupFragment : BaseViewModelFragment<LoginViewModel>() {
    @JvmField var listener: ViewCallback? = null
    private lateinit var binding : LoginSignupBinding

    /**
     * NONE mode skips synchronization; in this class the lazy is read only through
     * createViewModel.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(this, FragmentOwnerProducer(8, this), 8))
    override fun createViewModel(): LoginViewModel = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context is not a ViewCallback, the cast throws and the stack trace is
            // printed. listener then keeps its previous value, null on first attach, so
            // onPageEntered may be skipped.
            listener = context as ViewCallback

        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
    private val lazyFirst = LazyField(LazyValueFactory(4))

    private val lazySecond = LazyField(LazyValueFactory(5))

    private val lazyThird = LazyField(LazyValueFactory(6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer owner is lazySecond's value cast to LifecycleOwner; the cast throws at
        // creation if that value is not one.
        LoginSession.instance.loginResult().observe(lazySecond.value as ObserverOwner, LoginResultObserver(26, this))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true)
        binding = LoginSignupBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tracker = AnalyticsTracker.getInstance(requireContext())
        Analytics.logEvent(tracker.firebaseAnalytics, "enter_login_signup_page");

        listener?.onPageEntered()

        binding.closeButton.setOnClickListener(LoginClickListener(this, 0))
        binding.emailButton.setOnClickListener(LoginClickListener(this, 1))
        binding.appleButton.setOnClickListener(LoginClickListener(this, 2))
        binding.googleButton.setOnClickListener(LoginClickListener(this, 3))

        with(binding.termsText) {
            val content = SpannableString(getString(R.string.terms_of_service))
            // The span runs from 0 to the full length, so the whole text is underlined; the
            // privacy text below gets the same treatment.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            text = content

            setOnClickListener(LoginClickListener(this@LoginSignupFragment, 4))
        }

        with(binding.privacyText) {
            val content = SpannableString(getString(R.string.privacy_policy))
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            text = content

            // Unlike the other controls, privacy uses ClickDispatcher2, given both this TextView
            // (the with receiver) and the fragment.
            setOnClickListener(ClickDispatcher2( this, 9, this@LoginSignupFragment))
        }

        // Both format arguments are fixed literals rather than values read at runtime.
        binding.versionText.text = getString(R.string.version_format, "2.31.10", 266)

        // Collectors 2, 4 and 6 are launched in the view lifecycle's scope rather than the
        // fragment's, so each onViewCreated launches a fresh set.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null,
            LoginSignupCollector( this, null, 2), 3)

        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner),null,
            LoginSignupCollector( this, null, 4), 3)

        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null,
            LoginSignupCollector( this, null, 6), 3)

    }
}
