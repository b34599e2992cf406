package ist.giloo.android.ui.playlist

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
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
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import unnamed.ActivityCreatePlaylistBinding
import unnamed.ClickDispatcher
import unnamed.ConfirmDialogFragment
import unnamed.CreatePlaylistLambda
import unnamed.CreatePlaylistPresenter
import unnamed.CreatePlaylistTextWatcher
import unnamed.CreatePlaylistView
import unnamed.LazyField
import unnamed.StringUtils
import unnamed.ThrowHelpers
import unnamed.ViewFinder

class CreatePlaylistActivity : BaseActivity<CreatePlaylistPresenter>(), CreatePlaylistView {

    override fun getLayoutId(): Int = 2131558432
    override fun createPresenter(): CreatePlaylistPresenter = CreatePlaylistPresenter(this)

    companion object {
        @JvmField
        val requestCode = 0
    }

    lateinit var binding: ActivityCreatePlaylistBinding

    @JvmField
    val dataLazy = LazyField(CreatePlaylistLambda(this, 0))

    @JvmField
    val extraLazy = LazyField(CreatePlaylistLambda(this, 1))

    /**
     * Null means a new playlist is being created; non-null means an existing one is being edited,
     * and every branch below keys on that.
     */
    val playlistData: GetPlaylistsByUsernameResponse.Data?
        get() = dataLazy.value as GetPlaylistsByUsernameResponse.Data?

    override fun initViews() {
        val view = layoutInflater.inflate(2131558432, null, false)
        var id = 2131361901
        // Bind the inflated layout; on the first missing view fall through with its id
        run {
            // As in the other report screens, id is updated before each lookup so the throw names
            // the first view that could not be found.
            val privacyAutoComplete = ViewFinder.findChild(view, 2131361901) as AutoCompleteTextView? ?: return@run
            id = 2131362002
            val submit = ViewFinder.findChild(view, 2131362002) as Button? ?: return@run
            id = 2131362251
            val descriptionEditText = ViewFinder.findChild(view, 2131362251) as TextInputEditText? ?: return@run
            id = 2131362252
            val titleEditText = ViewFinder.findChild(view, 2131362252) as TextInputEditText? ?: return@run
            id = 2131362370
            ViewFinder.findChild(view, 2131362370) as Guideline? ?: return@run
            id = 2131362384
            ViewFinder.findChild(view, 2131362384) as Guideline? ?: return@run
            id = 2131362829
            ViewFinder.findChild(view, 2131362829) as ProgressBar? ?: return@run
            id = 2131362923
            val loading = ViewFinder.findChild(view, 2131362923) as RelativeLayout? ?: return@run
            id = 2131363156
            ViewFinder.findChild(view, 2131363156) as TextInputLayout? ?: return@run
            id = 2131363157
            ViewFinder.findChild(view, 2131363157) as TextInputLayout? ?: return@run
            id = 2131363158
            val privacyInputLayout = ViewFinder.findChild(view, 2131363158) as TextInputLayout? ?: return@run
            id = 2131363176
            val toolbar = ViewFinder.findChild(view, 2131363176) as Toolbar? ?: return@run
            id = 2131363180
            val headerLabel = ViewFinder.findChild(view, 2131363180) as TextView? ?: return@run
            id = 2131363304
            ViewFinder.findChild(view, 2131363304) as TextView? ?: return@run
            id = 2131363305
            val secondaryLabel = ViewFinder.findChild(view, 2131363305) as TextView? ?: return@run
            id = 2131363307
            ViewFinder.findChild(view, 2131363307) as TextView? ?: return@run
            id = 2131363308
            val tertiaryLabel = ViewFinder.findChild(view, 2131363308) as TextView? ?: return@run
            id = 2131363309
            ViewFinder.findChild(view, 2131363309) as TextView? ?: return@run

            val root = view as ConstraintLayout
            binding = ActivityCreatePlaylistBinding(root, privacyAutoComplete, submit, descriptionEditText, titleEditText,
                loading, privacyInputLayout, toolbar, headerLabel, secondaryLabel, tertiaryLabel)
            setContentView(root)
            val downArrow = VectorDrawableCompat.create(resources, 2131231053, null)
            downArrow?.setTint(getColor(2131100048))
            setSupportActionBar(binding.toolbar as Toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(downArrow)
            }
            (binding.headerText as TextView).text = getString(if (playlistData == null) 2131886463 else 2131886462)
            val titleInput = binding.titleInput as TextInputEditText
            val savedType = GetPlaylistsByUsernameResponse.Data.Type.SAVED
            // A SAVED-type playlist shows a fixed string as its title and the field is disabled
            // below, so that title cannot be changed here.
            titleInput.setText(if (playlistData?.type == savedType.postValue) getString(2131886856) else playlistData?.titleZhTw)
            titleInput.isEnabled = playlistData?.type != savedType.postValue
            titleInput.addTextChangedListener(CreatePlaylistTextWatcher(this, 1))
            val descriptionInput = binding.descriptionInput as TextInputEditText
            descriptionInput.setText(playlistData?.descriptionZhTw)
            descriptionInput.addTextChangedListener(CreatePlaylistTextWatcher(this, 0))
            // The privacy choices come from a string array; position 0 is used for public and
            // position 1 for private.
            val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(2130903040))
            val privacyInput = (binding.privacyLayout as TextInputLayout).editText as AutoCompleteTextView
            // Input type 0 stops the keyboard from opening, so the field only accepts a pick from
            // the dropdown list.
            privacyInput.inputType = 0
            privacyInput.setAdapter(adapter)
            // With no data, isPublic ?: true selects the public entry by default. The false
            // argument fills the text without running the filter, so the dropdown does not pop
            // open.
            privacyInput.setText(if (playlistData?.isPublic ?: true) adapter.getItem(0) else adapter.getItem(1), false)
            val submitButton = binding.submitButton as Button
            // Submit starts enabled only when the prefilled title is non-empty; in create mode
            // that means it begins disabled.
            submitButton.isEnabled = ((binding.titleInput as TextInputEditText).text?.length ?: 0) != 0
            (binding.submitButton as Button).setOnClickListener(ClickDispatcher(5, this))
            return
        }
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun showLoading() { (binding.loadingLayout as RelativeLayout).visibility = View.VISIBLE }
    override fun hideLoading() { (binding.loadingLayout as RelativeLayout).visibility = View.GONE    }

    override fun onBackPressed() {
        // In edit mode, a change is any difference from the loaded title, description or privacy.
        // In create mode, it is any non-blank text or a privacy choice other than the default
        // public label. For example, a description of "  " in create mode counts as unchanged,
        // because only blank text is ignored there.
        val isEditChanged = if (playlistData != null) {
            (binding.titleInput as TextInputEditText).text.toString() != playlistData?.titleZhTw ||
            (binding.descriptionInput as TextInputEditText).text.toString() != playlistData?.descriptionZhTw ||
            (binding.privacyInput as AutoCompleteTextView).text.toString() != (if (playlistData?.isPublic == true) getString(2131886458) else getString(2131886457))
        } else {
            (binding.titleInput as TextInputEditText).text.let { it != null && !StringUtils.isBlank(it) } ||
            (binding.descriptionInput as TextInputEditText).text.let { it != null && !StringUtils.isBlank(it) } ||
            (binding.privacyInput as AutoCompleteTextView).text.toString() != getString(2131886458)
        }
        // The prompt uses the same strings as the note report screen; leaving happens only on the
        // positive button.
        if (isEditChanged) {
            ConfirmDialogFragment.newInstance(getString(2131886290), getString(2131886282), getString(2131886279), getString(2131886391)) {
                if (it == DialogInterface.BUTTON_POSITIVE) super.onBackPressed()
            }.show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
        } else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)
}
