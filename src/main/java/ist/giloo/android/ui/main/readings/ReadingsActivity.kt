/*
 * Hosts ReadingsFragment under a custom toolbar and has no presenter of its own. initViews binds
 * the inflated layout and takes the toolbar from the included episodeItem. It shows the readings
 * label in that item's title text, wires its back button to onBackPressed, and then shows the
 * fragment.
 */
package ist.giloo.android.ui.main.readings

import android.view.View
import android.widget.TextView

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity

import unnamed.BasePresenter
import unnamed.LaunchOptions
import unnamed.ReadingsFragment

class ReadingsActivity : BaseActivity<BasePresenter>() {
    private lateinit var binding: LaunchOptions

    private companion object {
        private const val unsetCode = 0
    }

    override fun getLayoutId(): Int = R.layout.readings_activity

    override fun createPresenter(): BasePresenter? = null

    override fun initViews() {
        binding = LaunchOptions.bind(layoutInflater.inflate(layoutId, null, false))
        setContentView(binding.root)
        setSupportActionBar(binding.episodeItem.toolbar)
        // The built-in title is hidden, so the label appears only through titleText.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        (binding.episodeItem.titleText as TextView).text = getString(R.string.label_readings)
        binding.episodeItem.backButton.visibility = View.VISIBLE
        binding.episodeItem.backButton.setOnClickListener { onBackPressed() }

        // The fragment is created fresh on each initViews call and shown with unsetCode 0 and a
        // null third argument.
        showFragment(ReadingsFragment(), unsetCode, null)
    }
}
