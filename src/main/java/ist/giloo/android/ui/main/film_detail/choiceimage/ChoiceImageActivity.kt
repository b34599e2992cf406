/*
 * Shows a list of film images under a header image. initViews inflates the layout, tints the back
 * icon white, sets the toolbar and attaches the adapter held by the lazy adapter field. It then
 * loads the first entry of filmImages into the header with Glide. Both lazy fields are built from
 * ChoiceImageProvider with this activity, so their values come from that provider when they are
 * first read.
 */
package ist.giloo.android.ui.main.film_detail.choiceimage

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.view.MenuItem

import com.bumptech.glide.Glide

import ist.giloo.android.R
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.base.BaseActivity

import unnamed.ActivityRef
import unnamed.ChoiceImageCallback
import unnamed.EpisodeImageAdapter
import unnamed.ChoiceImageProvider
import unnamed.DensityUtil
import unnamed.FilmDetailInfoPresenter
import unnamed.LazyField
import unnamed.SpacingItemDecoration
import unnamed.TimeCodeBinding

class ChoiceImageActivity : BaseActivity<FilmDetailInfoPresenter>(), ActivityRef, ChoiceImageCallback {

    lateinit var binding: TimeCodeBinding
    @JvmField val filmImages = LazyField(ChoiceImageProvider(this, 0))
    @JvmField val adapter = LazyField(ChoiceImageProvider(this, 1))

    override fun getLayoutId(): Int {
        return R.layout.time_code
    }
    override fun createPresenter(): FilmDetailInfoPresenter {
        return FilmDetailInfoPresenter(this)
    }

    override fun initViews() {
        binding = TimeCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val backDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_back, null)
        backDrawable?.setTint(getColor(R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(backDrawable)
        }
        binding.recyclerView.apply {
            addItemDecoration(SpacingItemDecoration(DensityUtil.dpToPx(16f)))
            setAdapter(this@ChoiceImageActivity.adapter.value as EpisodeImageAdapter)
        }
        // When the image list is null or empty, a null URL is passed to Glide; otherwise only the
        // first image's imageUrl is shown, centre-cropped.
        Glide.with(this)
            .load((filmImages.value as List<EpisodePageResponse.Image>?)?.firstOrNull()?.imageUrl)
            .centerCrop()
            .into(binding.image)
    }

    override fun onEmptyImageList() {
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is handled as a back press;
     * returning true marks it consumed, and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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
