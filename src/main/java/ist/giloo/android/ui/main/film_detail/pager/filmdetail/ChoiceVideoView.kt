/*
 * Shows one video's cover and title as a tappable tile. The view inflates choice_video_view into
 * itself and keeps its image and text children in `binding`. Each time `video` is assigned, the
 * cover is reloaded with Glide and the title is replaced. A tap on any part of the view casts
 * `listener` to FilmDetailInfoFragment and calls openVideos, so the listener must be that fragment
 * or the cast throws.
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
import unnamed.TagClickListener
import unnamed.ThrowHelpers
import androidx.viewbinding.ViewBindings
import unnamed.dpToPx

class ChoiceVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle), View.OnClickListener {

    private val binding: ImageTextPair

    var video: EpisodePageResponse.Video? = null
        set(value) {
            // A null video passes null to both helpers, so the title text is cleared.
            field = value
            setupCover(value?.coverUrl)
            setupTitle(value?.titleZhTw)
        }

    var listener: TagClickListener? = null

    init {
        // The layout is inflated without attaching and then added, so its root becomes the single
        // child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.choice_video_view, this, false)
        addView(view)
        // A missing child goes through missingView, which never returns, so construction fails
        // instead of binding a null view.
        val imageView = ViewBindings.findChildViewById(view, R.id.imageView) as ImageView?
                ?: missingView(view, R.id.imageView)
        val textView = ViewBindings.findChildViewById(view, R.id.textView) as TextView?
                ?: missingView(view, R.id.textView)
        // the inflated root must be a ConstraintLayout
        view as ConstraintLayout
        this.binding = ImageTextPair(imageView, textView)
        val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ChoiceVideoView)
        try {
            // Registering this view as its own click listener routes every tap on it to onClick
            // below.
            setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the TypedArray even when the try block throws.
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

    /**
     * The clicked view v is ignored, and nothing happens while listener is null.
     */
    override fun onClick(v: View) {
        listener?.run {
            (this as FilmDetailInfoFragment).openVideos()
        }
    }
}
