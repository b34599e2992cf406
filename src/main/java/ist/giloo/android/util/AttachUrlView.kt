/*
 * Shows a link preview card with an optional cover image, description, title and URL, inflated
 * from attach_url_layout. Each property setter stores its value and updates one child view held in
 * a four-slot holder, and the url setter also shows or hides the whole card. A tap reads the
 * current title and url. When the listener leads to a hosting note screen, the tap starts
 * WebViewActivity with a scene transition. Without a listener set, a tap does nothing.
 */
package ist.giloo.android.util

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import ist.giloo.android.R
import ist.giloo.android.ui.note.NoteDetailActivity
import ist.giloo.android.ui.setting.qrscanner.WebViewActivity
import unnamed.AttachUrlClickHandler
import unnamed.AttachUrlListener
import unnamed.CoverRequestListener
import unnamed.FollowStateHolder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import unnamed.ViewLookup

class AttachUrlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The two guidelines are looked up only so that a layout lacking them fails here with a
     * NullPointerException; they are not kept. The holder slots are: first the cover, second the
     * description, third the title, fourth the URL.
     */
    private val views: FollowStateHolder = run {
        val view = LayoutInflater.from(context).inflate(R.layout.attach_url_layout, this, false)
        addView(view)
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val coverView = ViewLookup.findChildViewById(view, R.id.cover_view) as ImageView? ?: missing(R.id.cover_view)
        val descriptionView = ViewLookup.findChildViewById(view, R.id.description_view) as TextView? ?: missing(R.id.description_view)
        val titleView = ViewLookup.findChildViewById(view, R.id.attach_url_left_layout_title_view) as TextView? ?: missing(R.id.attach_url_left_layout_title_view)
        val urlView = ViewLookup.findChildViewById(view, R.id.url_view) as TextView? ?: missing(R.id.url_view)
        ViewLookup.findChildViewById(view, R.id.attach_url_layout_guideline) as Guideline? ?: missing(R.id.attach_url_layout_guideline)
        ViewLookup.findChildViewById(view, R.id.attach_url_layout_guideline_2) as Guideline? ?: missing(R.id.attach_url_layout_guideline_2)
        FollowStateHolder(coverView, descriptionView, titleView, urlView)
    }
    var listener: AttachUrlListener? = null

    var url: String? = null
        set(value) {
            field = value
            setupUrl(value)
        }

    var title: String? = null
        set(value) {
            field = value
            value?.run { setupTitle(this) }
        }

    var description: String? = null
        set(value) {
            field = value
            setupDes(value)
        }

     var coverUrl: String? = null
         set(value) {
             field = value
             setupCover(value)
         }

    private fun setupCover(url: String?) {
        (views.first as ImageView).run { visibility = if (url == null || !(URLUtil.isValidUrl(url))) GONE else VISIBLE }

        // Visibility and loading use different tests. A null URL hides the cover and starts no
        // load, so the earlier image stays in the view. A non-null URL always starts a load, even
        // when isValidUrl has just hidden the cover. CoverRequestListener gets this view and is
        // attached before into() starts the request.
        if (url != null) {
            val request = Glide.with(context)
                .load(url)
            request.thumbnail(0.3f)
            val coverRequest = request
                .apply(
                    coverRequestOptions(url)
                )
            val requestListener = CoverRequestListener(this)
            coverRequest.listener(requestListener)
            coverRequest.into(views.first as ImageView)
        }
    }

    private fun setupDes(des: String?) {
        (views.second as TextView).run { visibility = if (des == null) GONE else VISIBLE }
        // A null description hides its view, and the old text stays because text is written only
        // for a non-null value.
        des?.let {
            (views.second as TextView).run {  text = it }
        }
    }

    private fun setupTitle(title: String) {
        (views.third as TextView).apply {
            this.text = title
        }
    }

    private fun setupUrl(url: String?) {
        // A URL that fails URLUtil.isValidUrl, such as one without a scheme, hides the whole card,
        // including the cover, title and description.
        if (url == null || !(URLUtil.isValidUrl(url))) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
        (views.fourth as TextView).text = url
    }

    /**
     * Only a disk cache strategy and a URL-keyed signature are set, so the cover gets no
     * transformation here.
     */
    private fun coverRequestOptions(url: String?) = RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
            .signature(ObjectKey(url ?: ""))

    init {
        // Recycled in finally so the array is released even if registering the click listener
        // throws.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.AttachUrlView)
        try {
            setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }
    }

    // Opens the link in the in-app web view of the hosting note screen.
    override fun onClick(view: View?) {
        val currentListener = listener
        if (currentListener != null) {
            val currentTitle = title
            val currentUrl = url
            // The listener must be an AttachUrlClickHandler or this cast throws
            // ClassCastException. A null host ends the tap without any effect.
            val host = (currentListener as AttachUrlClickHandler).host
            if (host != null) {
                // The host must be a NoteDetailActivity, since it both starts the intent and
                // supplies the window for the scene transition.
                val activity = host as NoteDetailActivity
                if (currentUrl != null) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    // Extras use the keys WEBVIEW_TITLE and WEBVIEW_URL. A title that was never
                    // set is sent as an empty string, while a null URL skips the launch entirely.
                    intent.putExtra("WEBVIEW_TITLE", currentTitle ?: "")
                    intent.putExtra("WEBVIEW_URL", currentUrl)
                    activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
                }
            }
        }
    }
}
