/*
 * Shows a link preview as a cover image beside a title and a URL, inflated from
 * attach_url_left_layout into this layout. Setting url, title or coverUrl stores the value and at
 * once pushes it into the matching child view through the binding holder, so the three setters can
 * be called in any order after construction. The url setter also decides whether the whole view is
 * shown. Clicks are registered on the view itself but do nothing, and the listener property never
 * keeps a value.
 */
package ist.giloo.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import ist.giloo.android.R
import unnamed.AttachUrlLeftListener
import unnamed.DimensionUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import unnamed.TaggedNode
import unnamed.ViewLookup

class AttachUrlLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // Always null; a listener set here is ignored.
    var listener: AttachUrlLeftListener?
        get() = null
        set(value) {}

    /**
     * Runs at construction and before the init block, because it is declared first. Inflating with
     * attachToRoot false and then calling addView makes the layout this view's single child. A
     * layout missing any of the three ids fails construction with a NullPointerException that
     * names the id. The holder keeps the cover as primary, the title as secondary and the URL as
     * tail.
     */
    private val binding: TaggedNode = run {
        val view = LayoutInflater.from(context).inflate(R.layout.attach_url_left_layout, this, false)
        addView(view)
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val coverView = ViewLookup.findChildViewById(view, R.id.cover_view) as ImageView? ?: missing(R.id.cover_view)
        val titleView = ViewLookup.findChildViewById(view, R.id.attach_url_left_layout_title_view) as TextView? ?: missing(R.id.attach_url_left_layout_title_view)
        val urlView = ViewLookup.findChildViewById(view, R.id.url_view) as TextView? ?: missing(R.id.url_view)
        TaggedNode(coverView, titleView, urlView, 6)
    }

    var url: String? = null
        set(value) {
            field = value
            setupUrl(value)
        }

    var title: String? = null
        set(value) {
            field = value
            // A null title is not forwarded, so the text already shown stays.
            value?.run { setupTitle(this) }
        }

    var coverUrl: String? = null
        set(value) {
            field = value
            setupCover(value)
        }

    private fun setupCover(url: String?) {
        val request = Glide.with(context)
            .load(url)
            .placeholder(R.drawable.ic_link_2_24dp)
        request.thumbnail(0.5f)
        request
            .apply(
                coverRequestOptions(url)
            )
            .into(binding.primary as ImageView)
    }

    private fun setupTitle(title: String) {
        (binding.secondary as TextView).apply {
            this.text = title
        }
    }

    private fun setupUrl(url: String?) {
        if (url == null || !(URLUtil.isValidUrl(url))) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
        (binding.tail as TextView).text = url
    }

    /**
     * GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
     * order, so only the two left corners are rounded. The signature is keyed on the URL, which
     * ties each cached image to its address.
     */
    private fun coverRequestOptions(url: String?) = RequestOptions
            .bitmapTransform(
                GranularRoundedCorners(
                    DimensionUtils.dp(4f),
                    0f,
                    0f,
                    DimensionUtils.dp(4f)
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .signature(ObjectKey(url ?: ""))

    init {
        // The array is recycled in finally, so it is released even if registering the click
        // listener throws.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.AttachUrlLeftView)
        try {
            setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }
    }

    // Clicks are ignored.
    override fun onClick(view: View?) {
    }
}
