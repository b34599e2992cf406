/*
 * Shows a form for a playlist's title, description and privacy, used to create one or, when
 * dataLazy yields playlist data, to edit it. initViews inflates the layout, checks that every
 * expected view exists and builds an ActivityCreatePlaylistBinding. It then fills the fields from
 * playlistData: the header switches between create and edit wording, a saved-type playlist gets a
 * fixed, locked title, and privacy is picked from a dropdown that cannot be typed into.
 * onBackPressed compares the fields with playlistData, or with empty defaults when there is none,
 * and asks before discarding any difference; the toolbar up arrow takes the same path.
 */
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
import ist.giloo.android.R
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

    override fun getLayoutId(): Int = R.layout.activity_create_playlist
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
     * Null selects create mode in every branch below; otherwise the fields start from this data
     * and are compared against it. The cast throws ClassCastException if dataLazy yields any other
     * type.
     */
    val playlistData: GetPlaylistsByUsernameResponse.Data?
        get() = dataLazy.value as GetPlaylistsByUsernameResponse.Data?

    override fun initViews() {
        val view = layoutInflater.inflate(R.layout.activity_create_playlist, null, false)
        // Tracks the view currently being looked up, so the throw after the run block can name the
        // first missing one through getResourceName.
        var id = R.id.privacy_auto_complete
        // Bind the inflated layout; on the first missing view fall through with its id
        run {
            val privacyAutoComplete = ViewFinder.findChild(view, R.id.privacy_auto_complete) as AutoCompleteTextView? ?: return@run
            id = R.id.submit
            val submit = ViewFinder.findChild(view, R.id.submit) as Button? ?: return@run
            id = R.id.description_edit_text
            val descriptionEditText = ViewFinder.findChild(view, R.id.description_edit_text) as TextInputEditText? ?: return@run
            id = R.id.title_edit_text
            val titleEditText = ViewFinder.findChild(view, R.id.title_edit_text) as TextInputEditText? ?: return@run
            id = R.id.activity_note_report_guideline
            // Guidelines, the progress bar and several text views are only checked for presence
            // and are not kept in the binding.
            ViewFinder.findChild(view, R.id.activity_note_report_guideline) as Guideline? ?: return@run
            id = R.id.activity_note_report_guideline_2
            ViewFinder.findChild(view, R.id.activity_note_report_guideline_2) as Guideline? ?: return@run
            id = R.id.progress_bar
            ViewFinder.findChild(view, R.id.progress_bar) as ProgressBar? ?: return@run
            id = R.id.loading_layout
            val loading = ViewFinder.findChild(view, R.id.loading_layout) as RelativeLayout? ?: return@run
            id = R.id.activity_create_playlist_text_input_layout
            ViewFinder.findChild(view, R.id.activity_create_playlist_text_input_layout) as TextInputLayout? ?: return@run
            id = R.id.activity_create_playlist_text_input_layout_2
            ViewFinder.findChild(view, R.id.activity_create_playlist_text_input_layout_2) as TextInputLayout? ?: return@run
            id = R.id.privacy_input_layout
            val privacyInputLayout = ViewFinder.findChild(view, R.id.privacy_input_layout) as TextInputLayout? ?: return@run
            id = R.id.toolbar
            val toolbar = ViewFinder.findChild(view, R.id.toolbar) as Toolbar? ?: return@run
            id = R.id.title_view
            val headerLabel = ViewFinder.findChild(view, R.id.title_view) as TextView? ?: return@run
            id = R.id.activity_create_playlist_text_view
            ViewFinder.findChild(view, R.id.activity_create_playlist_text_view) as TextView? ?: return@run
            id = R.id.secondary_label
            val secondaryLabel = ViewFinder.findChild(view, R.id.secondary_label) as TextView? ?: return@run
            id = R.id.activity_create_playlist_text_view_2
            ViewFinder.findChild(view, R.id.activity_create_playlist_text_view_2) as TextView? ?: return@run
            id = R.id.tertiary_label
            val tertiaryLabel = ViewFinder.findChild(view, R.id.tertiary_label) as TextView? ?: return@run
            id = R.id.activity_create_playlist_text_view_3
            ViewFinder.findChild(view, R.id.activity_create_playlist_text_view_3) as TextView? ?: return@run

            val root = view as ConstraintLayout
            binding = ActivityCreatePlaylistBinding(root, privacyAutoComplete, submit, descriptionEditText, titleEditText,
                loading, privacyInputLayout, toolbar, headerLabel, secondaryLabel, tertiaryLabel)
            setContentView(root)
            val downArrow = VectorDrawableCompat.create(resources, R.drawable.ic_close, null)
            downArrow?.setTint(getColor(R.color.accent))
            // The toolbar must become the support action bar before supportActionBar is
            // configured; otherwise it is null and the apply block is skipped.
            setSupportActionBar(binding.toolbar as Toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(downArrow)
            }
            (binding.headerText as TextView).text = getString(if (playlistData == null) R.string.create_playlist else R.string.edit_playlist)
            val titleInput = binding.titleInput as TextInputEditText
            val savedType = GetPlaylistsByUsernameResponse.Data.Type.SAVED
            // A playlist whose type equals SAVED's postValue shows the watch_later string instead
            // of its stored title, and the next statement disables the field so that title cannot
            // be edited.
            titleInput.setText(if (playlistData?.type == savedType.postValue) getString(R.string.watch_later) else playlistData?.titleZhTw)
            titleInput.isEnabled = playlistData?.type != savedType.postValue
            titleInput.addTextChangedListener(CreatePlaylistTextWatcher(this, 1))
            val descriptionInput = binding.descriptionInput as TextInputEditText
            descriptionInput.setText(playlistData?.descriptionZhTw)
            descriptionInput.addTextChangedListener(CreatePlaylistTextWatcher(this, 0))
            // Below, item 0 stands for public and item 1 for private. onBackPressed compares the
            // shown text with playlist_public and playlist_private, so those strings must equal
            // items 0 and 1, or an untouched form counts as changed.
            val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.playlist_privacy_options))
            val privacyInput = (binding.privacyLayout as TextInputLayout).editText as AutoCompleteTextView
            // Input type 0 (InputType.TYPE_NULL) keeps the keyboard closed, so the value can only
            // come from the dropdown.
            privacyInput.inputType = 0
            privacyInput.setAdapter(adapter)
            // A null isPublic, or no playlist at all, falls back to true and picks item 0; passing
            // false as the filter argument sets the text without opening the filtered dropdown.
            privacyInput.setText(if (playlistData?.isPublic ?: true) adapter.getItem(0) else adapter.getItem(1), false)
            val submitButton = binding.submitButton as Button
            // The button starts enabled only when the title already has text, for example an edit
            // form with a stored title, and starts disabled on an empty create form.
            submitButton.isEnabled = ((binding.titleInput as TextInputEditText).text?.length ?: 0) != 0
            (binding.submitButton as Button).setOnClickListener(ClickDispatcher(5, this))
            return
        }
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun showLoading() { (binding.loadingLayout as RelativeLayout).visibility = View.VISIBLE }
    override fun hideLoading() { (binding.loadingLayout as RelativeLayout).visibility = View.GONE    }

    override fun onBackPressed() {
        // In edit mode, a field that differs from its stored value counts as a change. Privacy is
        // compared with the string matching the stored isPublic, so switching a public playlist to
        // private brings up the dialog.
        val isEditChanged = if (playlistData != null) {
            (binding.titleInput as TextInputEditText).text.toString() != playlistData?.titleZhTw ||
            (binding.descriptionInput as TextInputEditText).text.toString() != playlistData?.descriptionZhTw ||
            (binding.privacyInput as AutoCompleteTextView).text.toString() != (if (playlistData?.isPublic == true) getString(R.string.playlist_public) else getString(R.string.playlist_private))
        } else {
            (binding.titleInput as TextInputEditText).text.let { it != null && !StringUtils.isBlank(it) } ||
            (binding.descriptionInput as TextInputEditText).text.let { it != null && !StringUtils.isBlank(it) } ||
            (binding.privacyInput as AutoCompleteTextView).text.toString() != getString(R.string.playlist_public)
        }
        if (isEditChanged) {
            ConfirmDialogFragment.newInstance(getString(R.string.edit_profile_discard_title), getString(R.string.edit_profile_discard_message), getString(R.string.dialog_discard), getString(R.string.dialog_cancel)) {
                // Only the positive button completes the back press; any other result keeps the
                // form open with its contents.
                if (it == DialogInterface.BUTTON_POSITIVE) super.onBackPressed()
            }.show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
        } else super.onBackPressed()
    }

    /**
     * The up arrow goes through onBackPressed so it gets the same change check, and it returns
     * true to mark the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)
}
