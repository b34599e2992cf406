/*
 * Shows up to three circular avatars from a list of image URLs, one in each ImageView slot of
 * overlap_avatar_layout. Assigning imgUrlList sets each slot's visibility from the list size. It
 * then starts a Glide bitmap load for each visible slot, in list order. Loads go through
 * ImageLoadTarget rather than straight into the ImageView, and this view and a border placeholder
 * color are passed along.
 */
package ist.giloo.android.util

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import ist.giloo.android.R
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageLoadTarget
import unnamed.TaggedNode
import unnamed.ViewLookup

class OverlapAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The slots are held as primary, secondary and tail. A layout missing any of the three ids
     * fails construction with a NullPointerException naming that id.
     */
    private val views: TaggedNode = run{
        val view = LayoutInflater.from(context).inflate(R.layout.overlap_avatar_layout, this, false)
        addView(view)
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val firstView = ViewLookup.findChildViewById(view, R.id.first_view) as ImageView? ?: missing(R.id.first_view)
        val secondView = ViewLookup.findChildViewById(view, R.id.second_view) as ImageView? ?: missing(R.id.second_view)
        val thirdView = ViewLookup.findChildViewById(view, R.id.third_view) as ImageView? ?: missing(R.id.third_view)
        TaggedNode(firstView, secondView, thirdView, 10)
    }

    var imgUrlList: List<String>? = null
        set(value) {
            field = value
            // Assigning null is ignored, so the previous avatars and visibilities stay.
            value?.run { setupImgUrlList(this) }
        }

    private fun setupImgUrlList(imgUrlList: List<String>) {

        val primary = views.primary as ImageView
        val secondary = views.secondary as ImageView
        val tail = views.tail as ImageView

        // For example, a two-item list shows the first two slots and hides the third, and a fourth
        // or later URL is never shown. An empty list hides all three slots but leaves this view
        // itself visible.
        primary.visibility = if (imgUrlList.isEmpty()) { GONE } else { VISIBLE }
        secondary.visibility = imgUrlList.run { if (size >= 2) VISIBLE else GONE }
        tail.visibility = imgUrlList.run { if (size >= 3) VISIBLE else GONE }

        if (imgUrlList.isNotEmpty()) {
            loadImage(views.primary  as ImageView, imgUrlList[0], context.getColor(R.color.border_placeholder))
        }

        if (imgUrlList.size >= 2) {
            loadImage(secondary, imgUrlList[1], context.getColor(R.color.border_placeholder))
        }

        if (imgUrlList.size >= 3) {
            loadImage(tail, imgUrlList[2], context.getColor(R.color.border_placeholder))
        }
    }

    // Loads the model as a bitmap and hands it to a target that draws it with the given color.
    fun loadImage(view: ImageView, model: Any?, color: Int) {
        val request = Glide.with(view.context).asBitmap().load(model)
        // Circle crop, with the ic_avatar placeholder shown until the bitmap arrives.
        val avatarRequest = request.apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_avatar))
        val target = ImageLoadTarget(view, this, color, 0)
        avatarRequest.into(target)
    }

    init {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.OverlapAvatarView)
        a.recycle()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
