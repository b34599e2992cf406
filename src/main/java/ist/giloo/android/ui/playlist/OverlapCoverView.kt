/*
 * A ConstraintLayout that shows up to five cover images in fixed slots. It inflates its own layout
 * into itself when constructed. Setting imgUrlList first resets all five slots to a placeholder,
 * then loads the URLs in list order into slots one to five. URLs past the fifth are ignored, and
 * assigning null stores it but leaves the current images as they are.
 */
package ist.giloo.android.ui.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import ist.giloo.android.R
import unnamed.EapItemOverlapCoverLayoutBinding

class OverlapCoverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching and then added by hand, so the view can be bound to the binding
     * right away.
     */
    private val binding = LayoutInflater.from(context).inflate(R.layout.eap_item_overlap_cover_layout, this, false).run {
        addView(this)
        EapItemOverlapCoverLayoutBinding.bind(this)
    }
    var imgUrlList: List<String>? = null
        set(value) {
            field = value
            if (value != null) setupImgUrlList(value)
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OverlapCoverView)
        ta.recycle()
    }

    private fun setupImgUrlList(imgUrlList: List<String>) {
        // Resetting all slots first keeps images from an earlier list out of unused slots: a
        // two-URL list fills slots 1 and 2 and leaves 3 to 5 as placeholders.
        Glide.with(context).load(context.getDrawable(R.drawable.ic_image_placeholder)).into(binding.picUrl01)
        Glide.with(context).load(context.getDrawable(R.drawable.ic_image_placeholder)).into(binding.picUrl02)
        Glide.with(context).load(context.getDrawable(R.drawable.ic_image_placeholder)).into(binding.picUrl03)
        Glide.with(context).load(context.getDrawable(R.drawable.ic_image_placeholder)).into(binding.picUrl04)
        Glide.with(context).load(context.getDrawable(R.drawable.ic_image_placeholder)).into(binding.picUrl05)
        if (imgUrlList.isNotEmpty()) {
            // thumbnail(0.5f) shows a half-size load of the same image first while the full image
            // loads.
            Glide.with(context).load(imgUrlList[0]).thumbnail(0.5f).into(binding.picUrl01)
        }
        if (imgUrlList.size >= 2) {
            Glide.with(context).load(imgUrlList[1]).thumbnail(0.5f).into(binding.picUrl02)
        }
        if (imgUrlList.size >= 3) {
            Glide.with(context).load(imgUrlList[2]).thumbnail(0.5f).into(binding.picUrl03)
        }
        if (imgUrlList.size >= 4) {
            Glide.with(context).load(imgUrlList[3]).thumbnail(0.5f).into(binding.picUrl04)
        }
        if (imgUrlList.size >= 5) {
            Glide.with(context).load(imgUrlList[4]).thumbnail(0.5f).into(binding.picUrl05)
        }
    }
}
