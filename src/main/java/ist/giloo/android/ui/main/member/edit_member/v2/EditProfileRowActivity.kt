/*
 * Edits one profile field at a time. The launching intent supplies a row type and a User, and
 * initViews fills and wires every field layout but shows only the one that matches the row type.
 * Text, click, focus and item events go to listener objects built with this activity and an
 * integer index. The helpers below check mobile length, password length and match, and the format
 * of each link. returnModifiedUser turns a ModifyUserResponse into result extras and closes the
 * screen. Back navigation asks before discarding only on the intro and links rows, and only once
 * the finish button has been enabled.
 */
package ist.giloo.android.ui.main.member.edit_member.v2

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.data.model.bean.PreferLanguage
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.ModifyUserResponse
import unnamed.ConfirmDialogFragment
import unnamed.EditProfilePresenter
import unnamed.EditProfileRowActivityBinding
import unnamed.EditProfileView
import unnamed.NameWatcher
import unnamed.ProfileLinkAdapter
import unnamed.ProfileLinkListener
import unnamed.RegionItemClickListener
import unnamed.RowClickListener
import unnamed.RowFocusChangeListener
import unnamed.RowItemClickListener
import unnamed.RowTextWatcher
import java.io.Serializable

class EditProfileRowActivity : BaseActivity<EditProfilePresenter?>(),
    EditProfileView, ProfileLinkListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Falls back to 0 when the extra is absent. In that case the title is empty and none of the
     * field layouts is visible.
     */
    val rowType: Int by lazy { intent.getIntExtra("keyWhichEdit", 0) }
    /**
     * Seven entries. When user.region is null, item 0 is the text shown in the region selector.
     */
    private val regionAdapter by lazy {
        ArrayAdapter<String>(
            this@EditProfileRowActivity,
            R.layout.support_simple_spinner_dropdown_item,
            arrayOf(
                getString(R.string.region_taipei), getString(R.string.region_new_taipei),
                getString(R.string.region_tao_yuan), getString(R.string.region_tai_chung),
                getString(R.string.region_tai_nan), getString(R.string.region_gao_xiong),
                getString(R.string.region_other)
            )
        )
    }
    /**
     * Twelve entries. The city selector uses this list unless user.region equals the
     * region_overseas string. It also supplies item 0 as the default city text when user.city is
     * null.
     */
    val cityAdapter by lazy {
        ArrayAdapter<String>(
            this@EditProfileRowActivity,
            R.layout.support_simple_spinner_dropdown_item,
            arrayOf(
                getString(R.string.region_zhong_zheng), getString(R.string.region_da_an),
                getString(R.string.region_xin_yi), getString(R.string.region_song_shan),
                getString(R.string.region_zhong_shan), getString(R.string.region_nang_gang),
                getString(R.string.region_da_tong), getString(R.string.region_zhong_shen),
                getString(R.string.region_shi_lin), getString(R.string.region_wan_hua),
                getString(R.string.region_neihu), getString(R.string.region_bei_tou)
            )
        )
    }
    /**
     * Attached to the city selector only when user.region equals the region_overseas string.
     */
    val otherCityAdapter by lazy {
        ArrayAdapter<String>(
            this@EditProfileRowActivity,
            R.layout.support_simple_spinner_dropdown_item,
            arrayOf(
                getString(R.string.region_yi_lan),
                getString(R.string.region_miao_li), getString(R.string.region_zhang_hua),
                getString(R.string.region_yun_lin), getString(R.string.region_jia_yi),
                getString(R.string.region_ping_dong), getString(R.string.region_tai_dong),
                getString(R.string.region_hua_lian), getString(R.string.region_jin_men),
                getString(R.string.region_ma_zu)
            )
        )
    }
    private val languageAdapter by lazy {
        ArrayAdapter<String>(
            this@EditProfileRowActivity,
            R.layout.support_simple_spinner_dropdown_item,
            arrayOf(
                getString(R.string.language_english), getString(R.string.language_chinese_traditional),
                getString(R.string.language_chinese_simplified), getString(R.string.language_japanese)
            )
        )
    }
    val linksAdapter by lazy { ProfileLinkAdapter() }
    /**
     * Lazy, so it is first read in initViews. If the extra is missing, casting null to the
     * non-null User type throws there.
     */
    val user: User by lazy { intent.getSerializableExtra("keyUser") as User }
    /**
     * Assigned in initViews. showLoading, hideLoading and the validators throw
     * UninitializedPropertyAccessException if they are called before that.
     */
    lateinit var binding: EditProfileRowActivityBinding

    override fun createPresenter(): EditProfilePresenter {
        return EditProfilePresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_edit_profile_row

    override fun initViews() {
        binding = EditProfileRowActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // create can return null. The safe call then skips the tint, and the home indicator is set
        // to null.
        val icon = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_close,
            null
        )
        icon?.setTint(getColor(R.color.accent))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(icon)
        }

        // Row types: 211 name, 212 title, 213 intro, 214 links, 215 region, 216 birthday,
        // 217 email, 218 mobile, 219 password, 220 language
        binding.txtTitle.text = when (rowType) {
            211 -> getString(R.string.edit_profile_name)
            212 -> getString(R.string.edit_profile_job_title)
            213 -> getString(R.string.edit_profile_intro)
            214 -> getString(R.string.edit_profile_links)
            215 -> getString(R.string.edit_profile_location)
            216 -> getString(R.string.edit_profile_birthday)
            217 -> getString(R.string.edit_profile_email)
            218 -> getString(R.string.edit_profile_mobile)
            219 -> getString(R.string.edit_profile_password)
            220 -> getString(R.string.edit_profile_language)
            else -> ""
        }
        binding.btnFinish.run {
            // INVISIBLE rather than GONE, so the email row keeps the button's space. The email
            // field gets no text watcher at all.
            visibility = if (rowType != 217) View.VISIBLE else View.INVISIBLE
            // Starts disabled. onBackPressed treats an enabled button as meaning there are unsaved
            // edits.
            isEnabled = false
            setOnClickListener(RowClickListener(this@EditProfileRowActivity, 0))
        }
        binding.layoutName.root.isVisible = rowType == 211
        val name = binding.layoutName.etxtName
        // Every layout is filled and given listeners whatever the row type, so hidden fields also
        // hold the user's current values.
        name.setText(user.name ?: "")
        name.addTextChangedListener(NameWatcher(this@EditProfileRowActivity, name))
        binding.layoutTitle.root.isVisible = rowType == 212
        val getTitle = binding.layoutTitle.etxtTitle
        if (user.title != null) getTitle.text = user.title
        getTitle.addTextChangedListener(RowTextWatcher(this@EditProfileRowActivity, 4))
        binding.layoutIntro.root.isVisible = rowType == 213
        val getIntro = binding.layoutIntro.etxtIntro
        if (user.intro != null) getIntro.text = user.intro
        getIntro.addTextChangedListener(RowTextWatcher(this@EditProfileRowActivity, 3))
        binding.layoutLinks.clInfo.isVisible = rowType == 214
        val recyclerView = binding.layoutLinks.rvLink
        // A null or empty list becomes one blank Link, so the editor always shows at least one
        // row. Otherwise it gets a new ArrayList that holds the same Link objects.
        linksAdapter.dataList =
            if (user.links.isNullOrEmpty()) arrayListOf(Link(null, null, null)) else user.links
                ?.let { ArrayList(it.toMutableList()) } ?: ArrayList()
        linksAdapter.notifyDataSetChanged()
        recyclerView.adapter = linksAdapter
        val btnAdd = binding.layoutLinks.btnAdd
        btnAdd.setOnClickListener(RowClickListener(this@EditProfileRowActivity, 1))
        binding.layoutRegion.clInfo.isVisible = rowType == 215
        // The nullable cast is followed by !!, which throws if the text input layout has no edit
        // text.
        val selectRegion = binding.layoutRegion.selectRegion.editText as AutoCompleteTextView?
        selectRegion!!.inputType = InputType.TYPE_NULL
        selectRegion.setAdapter(regionAdapter)
        // The false argument sets the text without filtering the dropdown.
        selectRegion.setText(user.region ?: regionAdapter.getItem(0), false)
        selectRegion.onItemClickListener =
            RegionItemClickListener(selectRegion, 0, this@EditProfileRowActivity)
        val selectCity = binding.layoutRegion.selectCity.editText as AutoCompleteTextView?
        selectCity!!.inputType = InputType.TYPE_NULL
        // For example, a region equal to region_taiwan gives cityAdapter and region_overseas gives
        // otherCityAdapter. Any other value, including null, also gives cityAdapter.
        selectCity.setAdapter((if (user.region == getString(R.string.region_taiwan)) cityAdapter else if (user.region == getString(R.string.region_overseas)) otherCityAdapter else cityAdapter))
        selectCity.setText(user.city ?: cityAdapter.getItem(0), false)
        selectCity.onItemClickListener = RowItemClickListener(this@EditProfileRowActivity, 0)
        binding.layoutBirthday.clInfo.isVisible = rowType == 216
        val etxtBirthday = binding.layoutBirthday.etxtBirthday
        etxtBirthday.inputType = InputType.TYPE_NULL
        etxtBirthday.onFocusChangeListener = RowFocusChangeListener(this@EditProfileRowActivity, 0)
        etxtBirthday.setOnClickListener(RowClickListener(this@EditProfileRowActivity, 2))
        etxtBirthday.setText(user.birthday ?: "")
        etxtBirthday.addTextChangedListener(RowTextWatcher(this@EditProfileRowActivity, 0))
        binding.layoutEmail.clInfo.isVisible = rowType == 217
        val etxtEmail = binding.layoutEmail.etxtEmail
        etxtEmail.setText(user.email ?: "")
        binding.layoutMobile.clInfo.isVisible = rowType == 218
        val etxtMobile = binding.layoutMobile.etxtMobile
        etxtMobile.setText(user.mobile ?: "")
        etxtMobile.addTextChangedListener(
            NameWatcher(
                etxtMobile, this
            )
        )
        binding.layoutPassword.clInfo.isVisible = rowType == 219
        binding.layoutPassword.etxtNew.addTextChangedListener(
            RowTextWatcher(
                this@EditProfileRowActivity, 1
            )
        )
        binding.layoutPassword.etxtConfirmNew.addTextChangedListener(
            RowTextWatcher(
                this@EditProfileRowActivity, 2
            )
        )
        binding.layoutLanguage.clInfo.isVisible =
            rowType == 220
        val selectLanguage = binding.layoutLanguage.selectLanguage.editText as AutoCompleteTextView?
        selectLanguage!!.inputType = InputType.TYPE_NULL
        selectLanguage.setAdapter(languageAdapter)
        // The shown name is chosen by comparing preferredLang with three PreferLanguage values.
        // Anything else shows language_unset.
        selectLanguage.setText(
            when {
                user.preferredLang == PreferLanguage.EN_US.value -> getString(R.string.language_english_name)
                user.preferredLang == PreferLanguage.ZH_TW.value -> getString(R.string.language_traditional_chinese_name)
                user.preferredLang == PreferLanguage.ZH_CN.value -> getString(R.string.language_simplified_chinese_name)
                else -> getString(R.string.language_unset)
            }, false
        )
        selectLanguage.onItemClickListener = RowItemClickListener(this@EditProfileRowActivity, 1)
    }

    override fun showLoading() {
        binding.progressbar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressbar.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Only the intro and links rows ask for confirmation. Every other row, or an intro or
        // links row with finish still disabled, closes at once.
        if (rowType == 213 || rowType == 214) {
            if (binding.btnFinish.isEnabled) {
                // The callback passes the clicked button to onExitDialogResult. Returning here
                // keeps the activity open until the user decides.
                ConfirmDialogFragment.newInstance(
                    getString(R.string.edit_profile_discard_title), getString(R.string.edit_profile_discard_message),
                    getString(R.string.dialog_discard), getString(R.string.dialog_cancel)
                ) { which: Int -> onExitDialogResult(which) }
                    .show(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence month + 1. For example, 2000, 0, 5 gives
        // "2000-1-5", with no zero padding.
        binding.layoutBirthday.etxtBirthday.setText("$year-${month + 1}-$dayOfMonth")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Sends the toolbar close icon through onBackPressed, so it asks the same discard question
        // as the back key.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks only the length. Exactly 10 characters of any kind passes.
     */
    private fun isMobileValid() = binding.layoutMobile.etxtMobile.text.toString().length == 10
    /**
     * Eight or more characters of any kind passes, and there is no upper limit.
     */
    fun isPasswordValid() = binding.layoutPassword.etxtNew.text.toString().length >= 8
    /**
     * Blank text fails even if both fields match. For example, "  " in both fields is not
     * confirmed.
     */
    val isPasswordConfirmed
        get() = !binding.layoutPassword.etxtNew.text.isNullOrBlank()
                && binding.layoutPassword.etxtNew.text.toString() == binding.layoutPassword.etxtConfirmNew.text.toString()

    /**
     * Works in three passes over dataList. An empty list passes every pass and returns true.
     */
    fun areLinksValid(): Boolean {
        val links = linksAdapter.dataList
        // First, any link whose type or path is null or blank fails. For example, a single blank
        // row left from initViews makes the whole check false.
        if (links.isNotEmpty()) for (link in links) if (link.type.isNullOrBlank() || link.path.isNullOrBlank()) return false
        // Second, links of the six web-style types must match Patterns.WEB_URL. Types outside both
        // filters need only a non-blank type and path.
        val webLinks = linksAdapter.dataList.filter { link: Link ->
            link.type == Link.LinkType.LINK.postValue || link.type == Link.LinkType.FACEBOOK.postValue || link.type == Link.LinkType.INSTAGRAM.postValue || link.type == Link.LinkType.VOCUS.postValue || link.type == Link.LinkType.DISCORD.postValue || link.type == Link.LinkType.TWITTER.postValue
        }
        if (webLinks.isNotEmpty()) {
            for (link in webLinks) {
                // The empty-string fallback fails the match, but the first pass has already ruled
                // out a blank path.
                if (!Patterns.WEB_URL.matcher(link.path ?: "").matches()) {
                    return false
                }
            }
        }
        // Third, EMAIL-type links must match Patterns.EMAIL_ADDRESS.
        val emailLinks = linksAdapter.dataList
            .filter { link -> link.type == Link.LinkType.EMAIL.postValue }
        if (!emailLinks.isNullOrEmpty()) {
            for (link in emailLinks) {
                if (!Patterns.EMAIL_ADDRESS.matcher(link.path ?: "").matches()) {
                    return false
                }
            }
        }
        return true
    }

    private fun onExitDialogResult(requestCode: Int) {
        when (requestCode) {
            // Only the positive button leaves, and any other button keeps the screen open. It
            // calls super.onBackPressed so the confirmation is not shown again.
            DialogInterface.BUTTON_POSITIVE -> super.onBackPressed()
        }
    }

    /**
     * A null response throws at the !! on the region line. The earlier safe calls do not prevent
     * that.
     */
    fun returnModifiedUser(modifyUserResponse: ModifyUserResponse?) {
        val intent = Intent()
        // Extra keys are case-sensitive and mix "key" and "Key" prefixes, so any change here must
        // match the keys the receiving screen reads.
        intent.putExtra("keyNickName", modifyUserResponse?.name)
        intent.putExtra("keyJobTitle", modifyUserResponse?.title)
        intent.putExtra("KeyIntroduce", modifyUserResponse?.intro)
        // The cast requires links to be null or a Serializable object. Otherwise it throws
        // ClassCastException.
        intent.putExtra("KeyLinks", modifyUserResponse?.links as Serializable?)
        intent.putExtra("KeyRegion", modifyUserResponse!!.region)
        intent.putExtra("city", modifyUserResponse.city)
        intent.putExtra("KeyMobile", modifyUserResponse.mobile)
        intent.putExtra("KeyBirthday", modifyUserResponse.birthday)
        intent.putExtra("KeyNotifyLanguage", modifyUserResponse.preferredLang)
        // RESULT_OK is set before finish, so the caller receives these extras in its result
        // callback.
        setResult(RESULT_OK, intent)
        finish()
    }
}
