/*
 * Hosts the login and signup flow: onCreate inflates the layout, sets up the toolbar and back
 * button, and puts the first fragment into R.id.container, and the ViewCallback methods then swap
 * other fragments into that same container. Error text and visibility live on binding.content cast
 * to EpisodeItemBinding, which showError, hideError and the terms and privacy pages all share.
 * Completed logins and registrations are reported to AnalyticsTracker, and finishLoginFlow decides
 * whether to return to the launching screen or open HomeActivity.
 */
package ist.giloo.android.ui.login.v2

import android.content.Intent
import android.os.Bundle
import android.view.View

import ist.giloo.android.R
import ist.giloo.android.base.v2.BaseActivity
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.ui.home.v2.HomeActivity

import unnamed.AnalyticsTracker
import unnamed.ClickDispatcher
import unnamed.EpisodeItemBinding
import unnamed.EpisodeCommentFragment
import unnamed.LoginBinding
import unnamed.LoginMethod
import unnamed.LoginSignupFragment
import unnamed.InputFormFragment
import unnamed.PlaybackState
import unnamed.EmailLoginFragment
import unnamed.SignInFragment
import unnamed.ViewCallback
import unnamed.WebViewFragment

class LoginActivity : BaseActivity<PlaybackState>(), ViewCallback {

    /**
     * Set in onCreate; every method that reads binding.content depends on that having run first.
     */
    lateinit var binding: LoginBinding

    companion object {

        const val INITIAL_FLAG: Int = 0
    }
    override fun showPhoneVerification() {
        showFragment(
            fragmentId = R.id.container,
            EmailLoginFragment(),
            async = true
        )
    }
    override fun showSocialLogin() {
        showFragment(
            fragmentId = R.id.container,
            SignInFragment(),
            async = true
        )
    }
    override fun showRegisterForm() {
        showFragment(
            fragmentId = R.id.container,
            InputFormFragment(),
            async = true
        )
    }
    /**
     * Only reports the completed registration and refreshes membership properties in
     * AnalyticsTracker; nothing is stored by this activity.
     */
    override fun saveLoginUser(login: LoginMethod, member: User) {

        AnalyticsTracker.getInstance(applicationContext).logRegistrationCompleted(login, member)
        AnalyticsTracker.getInstance(applicationContext).setMembershipProperties()
    }

    /**
     * Logs the login, then sets the user ID and the name, city, email and phone properties from
     * the same member.
     */
    override fun saveUserSession(login: LoginMethod, member: User) {
        AnalyticsTracker.getInstance(applicationContext).logLoginCompleted(login, member)
        AnalyticsTracker.getInstance(applicationContext).setUserId(member)
        AnalyticsTracker.getInstance(applicationContext).setNameProperty(member)
        AnalyticsTracker.getInstance(applicationContext).setCityProperty(member)
        AnalyticsTracker.getInstance(applicationContext).setEmailProperty(member)
        AnalyticsTracker.getInstance(applicationContext).setPhoneNoProperty(member)
    }

    override fun showLoginForm() {
        showFragment(
            fragmentId = R.id.container,
            EpisodeCommentFragment(),
            async = true
        )
    }
    /**
     * Shows the error block with the given message; hideError only hides it again and leaves the
     * text in place.
     */
    override fun showError(message: String) {
        val content = binding.content as EpisodeItemBinding
        content.errorLayout.visibility = View.VISIBLE
        content.errorText.text = message
    }
    /**
     * If any one of the nine launch extras is set, another screen started the login, so the
     * activity just finishes back to it. For example, isFromVoucher true with finishNow false
     * finishes without calling setResult, so the default cancelled result stays. With none of them
     * set, HomeActivity is started instead.
     */
    override fun finishLoginFlow(finishNow: Boolean) {
        if (
            intent.getBooleanExtra("isFromMember", false) ||
            intent.getBooleanExtra("isFromSetting", false) ||
            intent.getBooleanExtra("isFromNotifications", false) ||
            intent.getBooleanExtra("isFromFilmDetail", false) ||
            intent.getBooleanExtra("isFromReadingDetail", false) ||
            intent.getBooleanExtra("isFromNoteDetail", false) ||
            intent.getBooleanExtra("isFromVoucher", false) ||
            intent.getBooleanExtra("isAccountRemove", false) ||
            intent.getBooleanExtra("isFromHotNote", false)
        ) {
            if (finishNow) {
                setResult(RESULT_OK)
            }
            finish()
        } else {
            // This local shadows the activity's intent property, which is why the next line uses
            // getIntent() to copy the launching extras onto the new intent.
            val intent = Intent(this, HomeActivity::class.java)
            getIntent()?.extras?.let { intent.putExtras(it) }
            startActivity(intent)
            finish()
        }
    }
    /**
     * Replaces the error text and loads the terms URL into a WebViewFragment through the url
     * argument; showPrivacyPage follows the same steps with the privacy string and URL.
     */
    override fun showTermsPage() {
        (binding.content as EpisodeItemBinding).errorText.text = getString(R.string.view_privacy_policy)
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("url", getString(R.string.app_terms_url))
        showFragment(
            fragmentId = R.id.container,
            fragment = fragment,
            async = true,
            arguments = bundle
        )
    }
    override fun hideError() {
        (binding.content as EpisodeItemBinding).errorLayout.visibility = View.GONE
    }
    override fun showPrivacyPage() {
        (binding.content as EpisodeItemBinding).errorText.text = getString(R.string.login_policy_notify2)
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("url", getString(R.string.app_privacy_url))
        showFragment(
            fragmentId = R.id.container,
            fragment = fragment,
            async = true,
            arguments = bundle
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be inflated before setContentView and before any callback reads binding.content.
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val content = binding.content as EpisodeItemBinding
        content.errorText.text = getString(R.string.authentication_failed)
        content.backButton.visibility = View.VISIBLE
        content.backButton.setOnClickListener(
            ClickDispatcher(17, this)
        )
        setSupportActionBar(content.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The first fragment is shown with async false, unlike the later swaps, which all pass
        // true.
        showFragment(
            fragmentId = R.id.container,
            fragment = LoginSignupFragment(),
            async = false
        )
    }
    override fun getViewModel(): PlaybackState? {
        return null
    }
}
