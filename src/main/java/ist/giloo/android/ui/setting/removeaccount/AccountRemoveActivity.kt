/*
 * Runs the account removal screen. initViews inflates the layout, checks that every required view
 * exists, and groups the views it finds into a binding with a tagged section and a creative
 * section. It then attaches a text watcher to the email input, plus AccountRemoveClickListener
 * instances numbered 0 to 3 to the two tagged-section buttons and the two creative-section
 * buttons. showProgress and hideProgress toggle the loading layout. showContentState swaps the
 * tagged section for the creative one on true, or shows a failure dialog on false.
 */
package ist.giloo.android.ui.setting.removeaccount

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity

import unnamed.AccountRemoveBinding
import unnamed.AccountRemovePresenter
import unnamed.ActivityRef
import unnamed.BasePresenter
import unnamed.AccountRemoveClickListener
import unnamed.CreativeData
import unnamed.DialogClickListener
import unnamed.ErrorHelpers
import unnamed.TaggedNode
import unnamed.TextWatcherListener
import unnamed.ViewFinder

class AccountRemoveActivity : BaseActivity<AccountRemovePresenter>(), ActivityRef {
    /**
     * Assigned only once every required view is found; the listeners and all show methods read it.
     */
    lateinit var binding: AccountRemoveBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId() = R.layout.activity_account_remove

    override fun createPresenter(): BasePresenter = AccountRemovePresenter(this)

    override fun initViews() {
        // Inflated without a parent; it becomes the content only after the view check succeeds.
        val view = layoutInflater.inflate(R.layout.activity_account_remove, null, false)
        // Bind the layout's views; stops at the first one that is missing
        var missingParent = view
        var missingId = 0
        // Every lookup stores its id in missingId before searching, and the first null returns
        // null from the block; for example, a missing tail_button leaves missingParent =
        // taggedView and missingId = R.id.tail_button.
        val bound = run bind@{
            missingId = R.id.progress_bar
            ViewFinder.findChildViewById(view, missingId) as ProgressBar? ?: return@bind null
            missingId = R.id.loading_layout
            val progressLayout = ViewFinder.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
            missingId = R.id.tagged_view
            // Kept as a plain View so its children can be searched; it is cast to ConstraintLayout
            // only when the tagged section is built.
            val taggedView = ViewFinder.findChildViewById(view, missingId) ?: return@bind null

            // Lookups from here on search only inside tagged_view.
            missingParent = taggedView
            missingId = R.id.secondary_button
            val secondaryButton = ViewFinder.findChildViewById(taggedView, missingId) as Button? ?: return@bind null
            missingId = R.id.tail_button
            val tailButton = ViewFinder.findChildViewById(taggedView, missingId) as Button? ?: return@bind null
            missingId = R.id.activity_account_remove_image_view
            // This image view and the numbered text views that follow must exist but are not
            // stored in the binding.
            ViewFinder.findChildViewById(taggedView, missingId) as ImageView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_2
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_3
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_4
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_5
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_6
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_7
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_8
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_9
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_10
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_11
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_12
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_13
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_14
            ViewFinder.findChildViewById(taggedView, missingId) as TextView? ?: return@bind null
            // The cast throws ClassCastException, rather than reaching the failure message, if
            // tagged_view is of another type.
            val taggedSection = TaggedNode(taggedView as ConstraintLayout, secondaryButton, tailButton, 5)

            // Reset to the root, so a missing creative_view is reported against the view that was
            // actually searched.
            missingParent = view
            missingId = R.id.creative_view
            val creativeView = ViewFinder.findChildViewById(view, missingId) ?: return@bind null

            // Children of the creative section are searched only inside creative_view; the input
            // layout and the last two text views are required but not kept.
            missingParent = creativeView
            missingId = R.id.activity_account_remove_first_button
            val firstButton = ViewFinder.findChildViewById(creativeView, missingId) as Button? ?: return@bind null
            missingId = R.id.activity_account_remove_second_button
            val secondButton = ViewFinder.findChildViewById(creativeView, missingId) as Button? ?: return@bind null
            missingId = R.id.email_input
            val emailInput = ViewFinder.findChildViewById(creativeView, missingId) as TextInputEditText? ?: return@bind null
            missingId = R.id.activity_account_remove_text_input_layout
            ViewFinder.findChildViewById(creativeView, missingId) as TextInputLayout? ?: return@bind null
            missingId = R.id.activity_account_remove_info_text
            val infoText = ViewFinder.findChildViewById(creativeView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_15
            ViewFinder.findChildViewById(creativeView, missingId) as TextView? ?: return@bind null
            missingId = R.id.activity_account_remove_text_view_16
            ViewFinder.findChildViewById(creativeView, missingId) as TextView? ?: return@bind null
            // Only the two buttons, the email input and the info text are carried into the
            // creative section.
            val creativeSection = CreativeData(creativeView as ConstraintLayout, firstButton, secondButton, emailInput, infoText)

            // The root is cast rather than looked up, so a root of the wrong type throws instead
            // of producing the failure message.
            AccountRemoveBinding(view as ConstraintLayout, progressLayout, taggedSection, creativeSection)
        }
        // On failure nothing is shown and no listener is attached.
        if (bound == null) {
            ErrorHelpers.fail("Missing required view with ID: " + missingParent.resources.getResourceName(missingId))
            return
        }
        binding = bound
        // Content is set only after binding is assigned; the code below uses binding to attach the
        // email watcher and four click listeners, each built with its own index from 0 to 3.
        setContentView(view)

        ((binding.creativeSection as CreativeData).emailInput as TextInputEditText)
            .addTextChangedListener(TextWatcherListener(0, this))

        ((binding.taggedSection as TaggedNode).secondary as Button).setOnClickListener(AccountRemoveClickListener(this, 0))
        ((binding.taggedSection as TaggedNode).tail as Button).setOnClickListener(AccountRemoveClickListener(this, 1))
        ((binding.creativeSection as CreativeData).firstButton as Button).setOnClickListener(
            AccountRemoveClickListener(this, 2))
        ((binding.creativeSection as CreativeData).secondButton as Button).setOnClickListener(
            AccountRemoveClickListener(this, 3))
    }

    /**
     * Makes the loading layout visible; hideProgress uses GONE, so the layout takes no space while
     * hidden.
     */
    override fun showProgress() {
        (binding.progressLayout as RelativeLayout).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        (binding.progressLayout as RelativeLayout).visibility = View.GONE
    }

    /**
     * true hides the tagged section's primary view and shows the creative section's root.
     */
    fun showContentState(state: Boolean) {
       when(state) {
           true -> {
               ((binding.taggedSection as TaggedNode).primary as ConstraintLayout).visibility = View.GONE
               ((binding.creativeSection as CreativeData).root as ConstraintLayout).visibility = View.VISIBLE
           }

           // false leaves both sections as they are and shows the failure dialog, with
           // DialogClickListener(this, 0) handling its button.
           false -> {
                   showAlertDialogWithListener(
                       R.string.account_remove_failed_title,
                       R.string.account_remove_failed_message,
                       DialogClickListener(this, 0)
                   )
           }
       }
    }
}
