/*
 * Shows a screen with one text field and a button, plus a loading overlay and a close arrow in the
 * toolbar. initViews inflates the layout, checks that every expected view exists, keeps the needed
 * ones in a MemberReportBinding, and then wires the text and click listeners. showLoading and
 * hideLoading toggle the overlay for callers of NoteReportView. Leaving the screen by the back
 * button or by the toolbar arrow asks for confirmation whenever the field holds non-blank text.
 */
package ist.giloo.android.ui.note.report

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import unnamed.ActivityLambda
import unnamed.ClickDispatcher
import unnamed.ConfirmDialogFragment
import unnamed.LazyField
import unnamed.MemberReportBinding
import unnamed.NoteReportPresenter
import unnamed.NoteReportView
import unnamed.StringUtils
import unnamed.TextWatcherListener
import unnamed.ThrowHelpers
import unnamed.ViewFinder

class NoteReportActivity : BaseActivity<NoteReportPresenter>(), NoteReportView {

    companion object {
        @JvmField
        val requestCode = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_note_report
    override fun createPresenter(): NoteReportPresenter = NoteReportPresenter(this)

    /**
     * Set only inside initViews, after every lookup has succeeded; reading it before that, or
     * after initViews threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: MemberReportBinding

    @JvmField
    val targetIdLazy = LazyField(ActivityLambda(20, this))

    override fun initViews() {
        val view = layoutInflater.inflate(R.layout.activity_note_report, null, false)
        // Starts at the first id searched and is updated before each lookup, so the throw after
        // the run block can pass the failing view's id to getResourceName.
        var id = R.id.report_button
        // Bind the inflated layout; on the first missing view fall through with its id
        run {
            // A view that is present but of another class fails the cast with ClassCastException
            // and never reaches the missing-view message.
            val button = ViewFinder.findChild(view, R.id.report_button) as Button? ?: return@run
            id = R.id.inner_view
            val innerView = ViewFinder.findChild(view, R.id.inner_view) ?: return@run
            id = R.id.text_input
            val textInput = ViewFinder.findChild(view, R.id.text_input) as TextInputEditText? ?: return@run
            id = R.id.activity_note_report_guideline
            // Views found but not kept are only checked for presence and do not enter the binding.
            ViewFinder.findChild(view, R.id.activity_note_report_guideline) as Guideline? ?: return@run
            id = R.id.activity_note_report_guideline_2
            ViewFinder.findChild(view, R.id.activity_note_report_guideline_2) as Guideline? ?: return@run
            id = R.id.progress_bar
            ViewFinder.findChild(view, R.id.progress_bar) as ProgressBar? ?: return@run
            id = R.id.loading_layout
            val loadingLayout = ViewFinder.findChild(view, R.id.loading_layout) as RelativeLayout? ?: return@run
            id = R.id.activity_note_report_text_input_layout
            ViewFinder.findChild(view, R.id.activity_note_report_text_input_layout) as TextInputLayout? ?: return@run
            id = R.id.toolbar
            val toolbar = ViewFinder.findChild(view, R.id.toolbar) as Toolbar? ?: return@run
            id = R.id.title_view
            ViewFinder.findChild(view, R.id.title_view) as TextView? ?: return@run
            id = R.id.info_text
            val infoText = ViewFinder.findChild(view, R.id.info_text) as TextView? ?: return@run
            id = R.id.activity_note_report_text_view
            ViewFinder.findChild(view, R.id.activity_note_report_text_view) as TextView? ?: return@run

            val root = view as ConstraintLayout
            binding = MemberReportBinding(root, button, innerView, textInput, loadingLayout, toolbar, infoText)
            setContentView(root)
            val downArrow = VectorDrawableCompat.create(resources, R.drawable.ic_close, null)
            downArrow?.setTint(getColor(R.color.accent))
            // The toolbar must be installed first; until then supportActionBar is null and the
            // settings below would be skipped.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(downArrow)
            }
            binding.textInput.addTextChangedListener(TextWatcherListener(10, this))
            binding.button.setOnClickListener(ClickDispatcher(25, this))
            // Returning here skips the throw, which runs only when some lookup came back null.
            return
        }
        // For example, a layout without text_input leaves id at R.id.text_input, so the message
        // names that resource.
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun showLoading() { binding.loadingLayout.visibility = View.VISIBLE }
    override fun hideLoading() { binding.loadingLayout.visibility = View.GONE    }

    override fun onBackPressed() {
        val text = binding.textInput.text
        // Null text, or text that StringUtils.isBlank accepts, goes straight back; anything else
        // shows the confirm dialog first.
        if (text != null && !StringUtils.isBlank(text)) {
            ConfirmDialogFragment.newInstance(getString(R.string.edit_profile_discard_title), getString(R.string.edit_profile_discard_message), getString(R.string.dialog_discard), getString(R.string.dialog_cancel)) {
                // Only the positive (discard) button completes the back press; any other button
                // code leaves the screen and its text in place.
                if (it == DialogInterface.BUTTON_POSITIVE) super.onBackPressed()
            }.show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
            // Without this return the activity would also go back while the dialog is open.
            return
        }
        super.onBackPressed()
    }

    /**
     * The toolbar up arrow goes through onBackPressed so it gets the same discard check, and it
     * returns true to mark the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)
}
