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

    override fun getLayoutId(): Int = 2131558449
    override fun createPresenter(): NoteReportPresenter = NoteReportPresenter(this)

    lateinit var binding: MemberReportBinding

    @JvmField
    val targetIdLazy = LazyField(ActivityLambda(20, this))

    override fun initViews() {
        val view = layoutInflater.inflate(2131558449, null, false)
        var id = 2131361957
        // Bind the inflated layout; on the first missing view fall through with its id
        run {
            // Each lookup below sets id before it, so a null result leaves id naming the view that
            // was absent when control reaches the throw.
            val button = ViewFinder.findChild(view, 2131361957) as Button? ?: return@run
            id = 2131362184
            val innerView = ViewFinder.findChild(view, 2131362184) as View? ?: return@run
            id = 2131362249
            val textInput = ViewFinder.findChild(view, 2131362249) as TextInputEditText? ?: return@run
            id = 2131362370
            ViewFinder.findChild(view, 2131362370) as Guideline? ?: return@run
            id = 2131362384
            ViewFinder.findChild(view, 2131362384) as Guideline? ?: return@run
            id = 2131362829
            ViewFinder.findChild(view, 2131362829) as ProgressBar? ?: return@run
            id = 2131362923
            val loadingLayout = ViewFinder.findChild(view, 2131362923) as RelativeLayout? ?: return@run
            id = 2131363153
            ViewFinder.findChild(view, 2131363153) as TextInputLayout? ?: return@run
            id = 2131363176
            val toolbar = ViewFinder.findChild(view, 2131363176) as Toolbar? ?: return@run
            id = 2131363180
            ViewFinder.findChild(view, 2131363180) as TextView? ?: return@run
            id = 2131363292
            val infoText = ViewFinder.findChild(view, 2131363292) as TextView? ?: return@run
            id = 2131363293
            ViewFinder.findChild(view, 2131363293) as TextView? ?: return@run

            // Reached only when every lookup found its view; the binding is built once all are
            // present, so binding is never left half set.
            val root = view as ConstraintLayout
            binding = MemberReportBinding(root, button, innerView, textInput, loadingLayout, toolbar, infoText)
            setContentView(root)
            val downArrow = VectorDrawableCompat.create(resources, 2131231053, null)
            downArrow?.setTint(getColor(2131100048))
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(downArrow)
            }
            // Typing re-runs the watcher for this screen; back handling further down reads the
            // same field.
            binding.textInput.addTextChangedListener(TextWatcherListener(10, this))
            binding.button.setOnClickListener(ClickDispatcher(25, this))
            // Skips the throw below; only a failed lookup falls through to it.
            return
        }
        // Always throws; getResourceName turns the last id tried into a readable name for the
        // message.
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun showLoading() { binding.loadingLayout.visibility = View.VISIBLE }
    override fun hideLoading() { binding.loadingLayout.visibility = View.GONE    }

    override fun onBackPressed() {
        val text = binding.textInput.text
        // A null or blank note leaves without asking, so whitespace alone never triggers the
        // discard prompt.
        if (text != null && !StringUtils.isBlank(text)) {
            ConfirmDialogFragment.newInstance(getString(2131886290), getString(2131886282), getString(2131886279), getString(2131886391)) {
                // Any choice other than the positive button keeps the screen open with the text
                // intact.
                if (it == DialogInterface.BUTTON_POSITIVE) super.onBackPressed()
            }.show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
            return
        }
        super.onBackPressed()
    }

    /**
     * The toolbar's up arrow goes through the same discard check as the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)
}
