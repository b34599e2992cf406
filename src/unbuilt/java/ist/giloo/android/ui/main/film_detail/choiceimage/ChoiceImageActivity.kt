package ist.giloo.android.ui.main.film_detail.choiceimage

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.view.MenuItem

import com.bumptech.glide.a

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity

import unnamed.ActivityRef
import unnamed.CenterCropTransform
import unnamed.ChoiceImageCallback
import unnamed.ChoiceImageInitializer
import unnamed.FilmDetailInfoPresenter
import unnamed.ImageScaleMode
import unnamed.LazyField
import unnamed.SpacingItemDecoration
import unnamed.TimeCodeBinding
import unnamed.dpToPx
import unnamed.v0

/**
 * Image picker for a film: shows a preview of the first image above a spaced list of choices.
 */
class ChoiceImageActivity : BaseActivity<FilmDetailInfoPresenter>(), ActivityRef, ChoiceImageCallback {

    private lateinit var binding: TimeCodeBinding
    /**
     * Both fields come from the same initializer type; the second argument selects what it builds,
     * 0 for the list and 1 for the adapter.
     */
    private val imageList by LazyField(ChoiceImageInitializer(this, 0))
    private val adapter by LazyField(ChoiceImageInitializer(this, 1))

    override fun getLayoutId(): Int {
        return R.layout.time_code
    }
    override fun createPresenter(): FilmDetailInfoPresenter {
        return FilmDetailInfoPresenter(this)
    }

    /**
     * The binding is inflated here and set as content, so it is usable only after this runs.
     */
    override fun initViews() {
        binding = TimeCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val backDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_back, null)
        backDrawable?.setTint(getColor(R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            o()
            n(true)
            q(backDrawable)
        }
        binding.recyclerView.apply {
            i(SpacingItemDecoration(16f.dpToPx()))
            setAdapter(this@ChoiceImageActivity.adapter)
        }
        // Loads the first list entry's imageUrl, center-cropped, into the preview; the safe calls
        // let an absent list pass a null URL instead of throwing.
        a.c(this)
            .c(this)
            .m(imageList?.v0()?.imageUrl)
            .n(ImageScaleMode.c, CenterCropTransform(), true)
            .B(binding.image)
    }

    override fun onEmptyImageList() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button behaves like the system back action.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    companion object {

        const val DEFAULT_INDEX = 0
    }
}
