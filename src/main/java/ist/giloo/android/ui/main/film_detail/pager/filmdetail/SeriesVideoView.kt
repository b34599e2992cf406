/*
 * Shows one series episode as a tile with a cover, a title and a number label. The view inflates
 * series_video_view into itself and binds the image and two text children. Assigning `video`
 * reloads the cover with Glide and sets the title. The number label takes its value once, from the
 * first SeriesVideoView styled attribute at construction time. A tap opens the film detail
 * fragment's episode section dialog unless that dialog is already showing.
 */
package ist.giloo.android.ui.main.film_detail.pager.filmdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import ist.giloo.android.R
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import unnamed.FilmDetailInfoFragment
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageTextPair
import unnamed.ThrowHelpers
import androidx.viewbinding.ViewBindings
import unnamed.ViewClickListener
import unnamed.dpToPx

class SeriesVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle), View.OnClickListener {

    var video: EpisodePageResponse.Season.Episode? = null
        set(value) {
            // A null episode passes null to both helpers, so the title text is cleared.
            field = value
            setupCover(value?.coverUrl)
            setupTitle(value?.title)
        }

    var listener: ViewClickListener? = null

    private val binding: ImageTextPair

    init {
        // The layout is inflated without attaching and then added as the single child of this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.series_video_view, this, false)
        addView(view)
        val imageView = ViewBindings.findChildViewById(view, R.id.imageView) as ImageView?
                ?: missingView(view, R.id.imageView)
        val textView1 = ViewBindings.findChildViewById(view, R.id.textView1) as TextView?
                ?: missingView(view, R.id.textView1)
        val textView = ViewBindings.findChildViewById(view, R.id.textView) as TextView?
                ?: missingView(view, R.id.textView)
        // the inflated root must be a ConstraintLayout
        view as ConstraintLayout
        this.binding = ImageTextPair(imageView, textView1, textView)

        val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.SeriesVideoView)
        try {
            // Index 0 of the SeriesVideoView styleable is read with a default of 0, so a view with
            // the attribute unset shows "0". If this line throws, the exception is printed and the
            // click listener on the next line is not registered.
            textView1.text = typedArray.getInteger(0, 0).toString()
            setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the TypedArray even when setup fails.
            typedArray.recycle()
        }
    }

    private fun missingView(view: View, id: Int): Nothing {
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
        // Throwing here guarantees the Nothing return type even if the helper call above returns
        // normally.
        throw NullPointerException()
    }

    private fun setupCover(url: String?) {
        val request = Glide.with(context).load(url)
        request.thumbnail(0.5f)
        // All four corners are rounded by 10 dp, converted to pixels by dpToPx.
        request.apply(RequestOptions.bitmapTransform(
                GranularRoundedCorners(dpToPx(10f), dpToPx(10f), dpToPx(10f), dpToPx(10f))))
                .into(binding.imageView)
    }

    private fun setupTitle(title: String?) {
        binding.textView.text = title
    }

    override fun onClick(v: View) {
        listener?.run {
            // The listener must be a FilmDetailInfoFragment, or the cast throws.
            val fragment = this as FilmDetailInfoFragment
            val section = fragment.episodeSection
            // If the section is null, the let on the next line does nothing. Otherwise show is
            // called only while the dialog is hidden, so repeated taps don't show it again.
            if (section == null || !section.dialog.value.isShowing) {
                fragment.episodeSection?.let { it.dialog.value.show() }
            }
        }
    }
}
