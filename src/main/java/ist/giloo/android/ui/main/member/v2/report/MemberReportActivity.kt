/*
 * Shows a form for reporting a member and guards against losing typed text on the way out. The
 * submit button is enabled only while the reason field holds non-whitespace text, and its taps go
 * to ClickDispatcher with code 21. The toolbar's up arrow and the system back key both go through
 * onBackPressed, which opens a confirmation dialog when text would be lost. The presenter's
 * loading callbacks show or hide progressLayout. Those callbacks need initViews to have run first,
 * because that is where binding is set.
 */
package ist.giloo.android.ui.main.member.v2.report

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View

import androidx.core.widget.addTextChangedListener

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity

import unnamed.BaseView
import unnamed.ClickDispatcher
import unnamed.ConfirmDialogFragment
import unnamed.LazyField
import unnamed.MemberReportBinding
import unnamed.MemberReportPresenter

class MemberReportActivity : BaseActivity<MemberReportPresenter>(), BaseView {
    /**
     * Assigned only in initViews, so any earlier access, such as showLoading, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MemberReportBinding

    /** The reported member's id ("userId"), -1 when absent, in which case no report is sent. */
    @JvmField
    val lazyPresenter = LazyField { intent.getIntExtra("userId", -1) }

    companion object {
        @JvmField
        val unsetCode = 0
    }

    override fun getLayoutId(): Int = R.layout.member_report

    override fun createPresenter(): MemberReportPresenter = MemberReportPresenter(this)

    override fun showLoading() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressLayout.visibility = View.GONE
    }

    override fun initViews() {
        binding = MemberReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the vector cannot be created, the result is null, so no tint is applied and
        // setHomeAsUpIndicator(null) falls back to the theme's default up indicator.
        val backIcon = VectorDrawableCompat.create(
            resources, R.drawable.ic_chevron_left_white_24dp, null
        )?.apply { setTint(getColor(R.color.theme)) }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(backIcon)
        }
        // Runs after each edit, so typing only spaces leaves the button disabled. Its state before
        // the first edit comes from the layout.
        binding.reasonInput.addTextChangedListener {
            binding.submitButton.isEnabled = it != null && !it.isBlank()
        }

        binding.submitButton.setOnClickListener(ClickDispatcher(21, this))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow reuses onBackPressed, so it also gets the unsaved-text confirmation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val reason = binding.reasonInput.text
        // Uses the same blank test as the submit button, so text made only of whitespace leaves at
        // once without a dialog.
        if (reason.isNullOrBlank())
            super.onBackPressed()
        else
            ConfirmDialogFragment.newInstance(
                getString(R.string.label_leave_report),
                getString(R.string.label_leave),
                getString(R.string.label_cancel),
                getString(R.string.label_edit),
                { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        // Only the positive button leaves the screen. Any other button closes the
                        // dialog and keeps the typed reason.
                        superOnBackPressed()
                }
            ).show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * Calling onBackPressed from the dialog callback would re-enter the override and show the
     * dialog again while text is still present. This helper goes straight to the base behaviour.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

}
