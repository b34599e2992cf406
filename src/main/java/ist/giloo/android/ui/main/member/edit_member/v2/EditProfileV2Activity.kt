/*
 * Shows the current user's profile on an edit screen and sends taps on each row either to an
 * editor or to an image source dialog. initViews builds the binding and toolbar, then fills the
 * views through showUser, using the data source's cached user or asking the presenter to fetch
 * one. onActivityResult handles two kinds of result: edited fields under request code 15 are
 * written straight into the views before a refetch, and camera or gallery results under 704 and
 * 705 are decoded, saved as a JPEG in the cache directory and uploaded on the io scheduler while
 * progress shows. binding must be set in initViews before any other method touches the views.
 */
package ist.giloo.android.ui.main.member.edit_member.v2

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import io.reactivex.schedulers.Schedulers
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View

import com.bumptech.glide.Glide

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.data.model.bean.PreferLanguage
import ist.giloo.android.data.model.bean.v2.User

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.SpacingItemDecoration
import unnamed.LinksAdapter
import unnamed.BaseView
import com.bumptech.glide.request.RequestOptions
import unnamed.SchedulerProvider
import unnamed.DisplayUtils
import unnamed.AppDataSource
import io.reactivex.disposables.CompositeDisposable as DisposableContainer
import unnamed.AvatarUploadObserver
import unnamed.FileUtils
import unnamed.EditProfileV2Presenter
import unnamed.EditProfileV2Binding
import unnamed.EditProfileClickListener
import unnamed.CheckedChangeListener

/**
 * Serves as its own presenter's view, and the code casts presenter.view back to this class and
 * presenter.dataSource to AppDataSource, so both casts rely on createPresenter passing this
 * activity and on that data source type.
 */
class EditProfileV2Activity : BaseActivity<EditProfileV2Presenter>(), BaseView {

    override fun getLayoutId() = R.layout.activity_edit_profile_v2

    override fun createPresenter(): EditProfileV2Presenter {
        return EditProfileV2Presenter(this)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned only in initViews; every other method reads it, so none of them may run first.
     */
    private lateinit var binding: EditProfileV2Binding
    /**
     * Holds the last value given to showUser and stays null until then, or when showUser receives
     * null.
     */
    var user: User? = null
    /**
     * Used only as the last fallback image source when an avatar result brings neither a data URI
     * nor extras.
     */
    private var photoUri: Uri? = null

    /**
     * Created on first use with no locking, so its first access has to happen on a single thread.
     */
    private val linkAdapter by lazy(LazyThreadSafetyMode.NONE) { LinksAdapter() }

    override fun initViews() {
        // The binding is inflated before setContentView because its root is the view that gets
        // installed.
        binding = EditProfileV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // create may return null, and setHomeAsUpIndicator(null) then falls back to the theme's
        // default arrow.
        val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_on_24dp, null)
        drawable?.setTint(getColor(R.color.blackDe))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(drawable)
        }

        val dataSource = presenter.dataSource as AppDataSource

        // use the cached user if there is one, otherwise load it
        if (dataSource.getCurrentUser() != null) {
            (presenter.view as EditProfileV2Activity).showUser(dataSource.getCurrentUser())
        } else {
            // With no cached user, the presenter loads it with true. onActivityResult later calls
            // fetchUser with false.
            presenter.fetchUser(true)
        }
    }

    override fun showProgress() {
        binding.layoutProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.layoutProgress.visibility = View.GONE
    }

    /**
     * Maps a stored language code to its label. For example, PreferLanguage.ZH_TW.value gives the
     * mailing_lanuage_tw string, and null or any unknown code gives the empty string resource.
     */
    private fun getLanguageLabel(lang: String?): String {
        return when (lang) {
            PreferLanguage.EN_US.value -> getString(R.string.mailing_lanuage_en)
            PreferLanguage.ZH_TW.value -> getString(R.string.mailing_lanuage_tw)
            PreferLanguage.ZH_CN.value -> getString(R.string.mailing_lanuage_cn)
            else -> getString(R.string.empty)
        }
    }

    /**
     * Sets every field and registers every listener, so it can be called again to redraw the
     * screen from a newly fetched user.
     */
    fun showUser(user: User?) {
        this.user = user

        // --- Set profile image ---
        Glide.with(this)
            .load(this.user?.avatarUrl)
            .thumbnail(0.5f)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_person)
            .error(R.drawable.ic_person)
            .into(binding.imageAvatar)

        // --- Set texts ---
        binding.textNickname.text = this.user?.name ?: getString(R.string.empty)
        binding.textJobTitle.text = this.user?.title ?: getString(R.string.empty)
        binding.textUsername.text = this.user?.username ?: getString(R.string.empty)
        binding.textIntro.text = this.user?.intro ?: getString(R.string.empty)

        // A null or empty links list shows the empty text and hides the list, and these two
        // assignments always keep exactly one of the two visible.
        binding.textLinksEmpty.visibility =
            if (this.user?.links.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.recyclerLinks.visibility =
            if (this.user?.links.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.recyclerLinks.addItemDecoration(SpacingItemDecoration(DisplayUtils.dpToPx(8f)))

        // The links are copied into a new list, so the adapter doesn't hold the user's own
        // collection.
        linkAdapter.links = this.user?.links?.toMutableList() ?: emptyList<Any>()
        linkAdapter.notifyDataSetChanged()
        binding.recyclerLinks.adapter = linkAdapter

        // region falls back to "" and city to the empty resource, so a null region with a city set
        // yields text that starts with a space.
        val region = this.user?.region ?: ""
        val city = this.user?.city ?: getString(R.string.empty)
        binding.textLocation.text = "$region $city"

        binding.textBirthday.text = this.user?.birthday ?: getString(R.string.empty)
        binding.textPhone.text = this.user?.mobile ?: getString(R.string.empty)
        binding.textNotifyLanguage.text = getLanguageLabel(this.user?.preferredLang)
        // Only the value 1 counts as subscribed, and 0, null or any other number leaves the switch
        // off. On the first call the switch listener is attached only at the end of this method,
        // so this assignment doesn't trigger it.
        binding.switchMailingList.isChecked = this.user?.isInMailingList == 1

        // --- Set click listeners ---

        binding.imageAvatar.setOnClickListener { showImageSourceDialog() }
        binding.buttonChangeAvatar.setOnClickListener { showImageSourceDialog() }
        // Each editable row gets an EditProfileClickListener built with this activity and an
        // integer that differs from row to row.
        binding.layoutNickname.setOnClickListener(EditProfileClickListener(this, 10))
        binding.layoutLinks.setOnClickListener(EditProfileClickListener(this, 0))
        binding.layoutJobTitle.setOnClickListener(EditProfileClickListener(this, 11))
        binding.layoutLocation.setOnClickListener(EditProfileClickListener(this, 1))
        // The mailing list row flips its switch, whose listener saves the flag.
        binding.layoutMailingList.setOnClickListener { binding.switchMailingList.toggle() }
        binding.layoutBirthday.setOnClickListener(EditProfileClickListener(this, 2))
        binding.layoutIntro.setOnClickListener(EditProfileClickListener(this, 12))
        // The username is shown only: no row editor takes it.
        binding.layoutUsername.setOnClickListener(null)
        binding.layoutPhone.setOnClickListener(EditProfileClickListener(this, 4))
        binding.layoutAvatar.setOnClickListener { showImageSourceDialog() }
        binding.layoutNotifyLanguage.setOnClickListener(EditProfileClickListener(this, 8))
        binding.switchMailingList.setOnCheckedChangeListener(CheckedChangeListener(1, this))
    }

    /**
     * The order of the items sets the request code: index 0 (camera) starts request 704 and index
     * 1 (gallery) starts 705, and these are the two codes onActivityResult checks for an avatar.
     */
    fun showImageSourceDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_image_source))
        builder.setItems(arrayOf(getString(R.string.camera), getString(R.string.gallery))) { _, which ->
            when (which) {
                // No EXTRA_OUTPUT is passed, so the camera app returns only a thumbnail Bitmap
                // under the "data" extra.
                0 -> startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 704)
                1 -> startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 705
                )
            }
        }
        builder.setCancelable(true)
        builder.create().show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // edited profile fields come back from the editor screen
        if (requestCode == 15) {
            if (resultCode == RESULT_OK) {
                // The extra keys must match the sender exactly, including their mixed case
                // ("KeyLinks", "keyNickName", "city").
                val links = data?.getSerializableExtra("KeyLinks") as List<Link>
                binding.textNickname.text = data.getStringExtra("keyNickName")
                binding.textJobTitle.text = data.getStringExtra("keyJobTitle")
                binding.textIntro.text = data.getStringExtra("KeyIntroduce")

                binding.recyclerLinks.visibility =
                    if (links.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.textLinksEmpty.visibility =
                    if (links.isNullOrEmpty()) View.VISIBLE else View.GONE

                linkAdapter.links = links
                linkAdapter.notifyDataSetChanged()
                // region & city
                binding.textLocation.text =
                    "${data.getStringExtra("KeyRegion")} ${data.getStringExtra("city")}"

                binding.textBirthday.text = data.getStringExtra("KeyBirthday")
                binding.textPhone.text = data.getStringExtra("KeyMobile")
                binding.textNotifyLanguage.text =
                    getLanguageLabel(data.getStringExtra("KeyNotifyLanguage"))

               // The views already show the edited values, and the presenter then refreshes its
               // user with false.
               presenter.fetchUser(false)
            }
        }
        // captured or picked avatar: store it as JPEG in the cache and upload it
        if ((requestCode == 704 || requestCode == 705) && resultCode == RESULT_OK) {
            val uri = photoUri
            // The name has the form JPG_yyyyMMdd_HHmmssSSS.jpg, with milliseconds included, so two
            // captures in the same second get different file names.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
            val fileName = "jpg".uppercase() + "_" + timeStamp + ".jpg"
            val file: File = try {
                // The source is picked in this order: a returned data URI (gallery), then the
                // extras bitmap (camera thumbnail), then photoUri.
                val bitmap = if (data != null) {
                    if (data.data != null) {
                        val filePath = FileUtils.getPathFromUri(this, data.data)
                        BitmapFactory.decodeFile(File(filePath).absolutePath)
                    } else if (data.extras != null) {
                        data.extras!!["data"] as Bitmap?
                    } else {
                        BitmapFactory.decodeStream(contentResolver.openInputStream(uri!!))
                    }
                } else {
                    BitmapFactory.decodeStream(contentResolver.openInputStream(uri!!))
                }
                val imageFile = File(cacheDir, fileName)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Quality 100 keeps the most detail at the cost of a larger upload.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                val fileOutputStream = FileOutputStream(imageFile)
                fileOutputStream.write(byteArrayOutputStream.toByteArray())
                fileOutputStream.flush()
                fileOutputStream.close()
                byteArrayOutputStream.close()
                // The value returned by prepareUploadFile becomes the file that is uploaded and
                // previewed.
                FileUtils.prepareUploadFile(this, imageFile)
            } catch (e: IOException) {
                Log.e("sq3", "getFilePathFromDevice - : $e")
                // Any IOException while reading or writing ends here, so no upload starts and no
                // preview is shown.
                return
            }
            val endless = presenter
            (endless.view as EditProfileV2Activity).showProgress()

            // The request runs on the io scheduler and delivers to the main thread, so the
            // observer can update the views. The observer is added to the presenter's disposables
            // container.
            val list = (endless.dataSource as AppDataSource).apiHelper.uploadAvatar(file)
            val observer = AvatarUploadObserver(endless)
            list.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(observer)
            (endless.disposables as DisposableContainer).add(observer)

            // The local file is shown as the avatar right away, without waiting for the upload to
            // finish.
            Glide.with(this).load(file.absolutePath).apply(RequestOptions.circleCropTransform())
                .into(binding.imageAvatar)
        }
    }

    override fun onBackPressed() {
        // Every exit through back reports RESULT_OK to the caller, whether or not anything was
        // edited.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow goes through onBackPressed, so it sets the same result as
                // the back button.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
