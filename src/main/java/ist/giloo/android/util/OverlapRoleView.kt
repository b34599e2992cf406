/*
 * Shows up to four circular role images from a list of URLs in the four ImageView slots of
 * overlap_role_layout. Assigning imgUrlList hides the whole view for an empty list and sets each
 * slot's visibility from the list size. It then loads images into the slots in reverse list order,
 * so the last of up to three items lands in the first slot. Each load goes through
 * ImageLoadTarget, with a transparent color and this view passed along.
 */
package ist.giloo.android.util

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import ist.giloo.android.R
import unnamed.FollowStateHolder
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageLoadTarget
import unnamed.ViewLookup

class OverlapRoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The seven guidelines are looked up only so that a layout missing one fails at construction
     * with a NullPointerException naming it; they are not kept. The holder keeps the four image
     * slots as first through fourth.
     */
    private val views: FollowStateHolder = run {
        val view = LayoutInflater.from(context).inflate(R.layout.overlap_role_layout, this, false)
        addView(view)
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        ViewLookup.findChildViewById(view, R.id.overlap_role_layout_guideline) as Guideline? ?: missing(R.id.overlap_role_layout_guideline)
        ViewLookup.findChildViewById(view, R.id.overlap_role_layout_guideline_2) as Guideline? ?: missing(R.id.overlap_role_layout_guideline_2)
        ViewLookup.findChildViewById(view, R.id.overlap_role_layout_guideline_3) as Guideline? ?: missing(R.id.overlap_role_layout_guideline_3)
        ViewLookup.findChildViewById(view, R.id.overlap_role_layout_guideline_4) as Guideline? ?: missing(R.id.overlap_role_layout_guideline_4)
        ViewLookup.findChildViewById(view, R.id.overlap_role_layout_guideline_5) as Guideline? ?: missing(R.id.overlap_role_layout_guideline_5)
        ViewLookup.findChildViewById(view, R.id.overlap_role_layout_guideline_6) as Guideline? ?: missing(R.id.overlap_role_layout_guideline_6)
        ViewLookup.findChildViewById(view, R.id.overlap_role_layout_guideline_7) as Guideline? ?: missing(R.id.overlap_role_layout_guideline_7)
        val firstView = ViewLookup.findChildViewById(view, R.id.overlap_role_layout_first_view) as ImageView? ?: missing(R.id.overlap_role_layout_first_view)
        val secondView = ViewLookup.findChildViewById(view, R.id.overlap_role_layout_second_view) as ImageView? ?: missing(R.id.overlap_role_layout_second_view)
        val thirdView = ViewLookup.findChildViewById(view, R.id.overlap_role_layout_third_view) as ImageView? ?: missing(R.id.overlap_role_layout_third_view)
        val fourthView = ViewLookup.findChildViewById(view, R.id.fourth_view) as ImageView? ?: missing(R.id.fourth_view)
        FollowStateHolder(firstView, secondView, thirdView, fourthView)
    }

    var imgUrlList: List<String>? = null
        set(value) {
            field = value
            // Null is ignored, leaving the previous images and visibilities in place.
            value?.run { setupImgUrlList(this) }
        }

    private fun setupImgUrlList(imgUrlList: List<String>) {
        // An empty list hides this whole view, not only its slots.
        visibility = if (imgUrlList.isEmpty()) {
                    GONE
                } else {
                    VISIBLE
                }

        (views.first as ImageView).run {
            visibility = if (imgUrlList.isEmpty()) { GONE } else { VISIBLE }
        }
        (views.second as ImageView).run {
            visibility = if (imgUrlList.size >= 2) VISIBLE else GONE
        }
        (views.third as ImageView).run {
            visibility = if (imgUrlList.size >= 3) VISIBLE else GONE
        }
        (views.fourth as ImageView).run {
            visibility = if (imgUrlList.size >= 4) VISIBLE else GONE
        }

        if (imgUrlList.isNotEmpty()) {
            // With one to three items, the first slot takes the last item. With four or more, it
            // shows the ic_account_circle_48dp drawable instead; loadImage accepts a resource id
            // because its model is typed Any?.
            loadImage(views.first  as ImageView,  imgUrlList.run { when {
                size == 1 -> imgUrlList[0]
                size == 2 -> imgUrlList[1]
                size == 3 -> imgUrlList[2]
                else -> R.drawable.ic_account_circle_48dp
            }  }, context.getColor(android.R.color.transparent))

        }

        // Worked example for four items a, b, c, d: first shows the drawable, second shows c,
        // third shows b, fourth shows a, so d is never shown. With three items the slots show c,
        // b, a. Items after the third are never shown for any list of four or more.
        imgUrlList.run {
            if (size >= 2) {
                loadImage(
                    views.second  as ImageView,  imgUrlList.run { when {
                        size == 2 -> imgUrlList[0]
                        size == 3 -> imgUrlList[1]
                        else -> imgUrlList[2]
                    }  }, context.getColor(android.R.color.transparent))
            }
            if (size >= 3) {
                loadImage(
                    views.third  as ImageView,   if (imgUrlList.size == 3) imgUrlList[0] else imgUrlList[1],
                    context.getColor(android.R.color.transparent)
                )
            }
            if (size >= 4) {
                loadImage(
                    views.fourth  as ImageView, imgUrlList[0], context.getColor(android.R.color.transparent))
            }
        }
    }

    // Loads the model as a bitmap and hands it to a target that draws it with the given color.
    fun loadImage(view: ImageView, model: Any?, color: Int) {
        val request = Glide.with(view.context).asBitmap().load(model)
        // Circle crop, with the ic_avatar placeholder shown until the bitmap arrives.
        val avatarRequest = request.apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_avatar))
        val target = ImageLoadTarget(view, this, color, 1)
        avatarRequest.into(target)
    }

    init {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.OverlapRoleView)
        a.recycle()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
