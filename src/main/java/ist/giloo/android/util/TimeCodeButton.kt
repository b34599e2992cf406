/*
 * Displays either a choose-video button or a time code with its thumbnail, depending on whether a
 * non-zero time code and a thumbnail are both set. The constructor inflates the layout, checks its
 * required children, builds the binding, then calls updateContent once with the current values.
 * Setting startTimeCode or timeCodeThumbnail reruns updateContent with the new value paired with
 * the stored other one. Setting type shows or hides the whole view.
 */
package ist.giloo.android.util

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.TimeCodeButtonType
import ist.giloo.android.data.model.bean.TimeCodeThumbnail
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.ThrowHelpers
import unnamed.ThumbnailTarget
import unnamed.TimeCodeBinding
import unnamed.ViewFinder

class TimeCodeButton : ConstraintLayout {

    private val binding: TimeCodeBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.time_code_button, this, false)
        addView(view)

        // Each required child is looked up in turn; the first missing one stops construction
        val chooseVideoButton = ViewFinder.findChildViewById(view, R.id.choose_video_button) as MaterialButton?
        if (chooseVideoButton == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.choose_video_button))
            throw NullPointerException()
        }
        val timeCodeLayout = ViewFinder.findChildViewById(view, R.id.time_code_layout) as ConstraintLayout?
        if (timeCodeLayout == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.time_code_layout))
            throw NullPointerException()
        }
        // This image view and the text view checked below only have to exist; neither is kept in
        // the binding.
        if ((ViewFinder.findChildViewById(view, R.id.time_code_button_image_view) as ImageView?) == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.time_code_button_image_view))
            throw NullPointerException()
        }
        val videoTimeCodeText = ViewFinder.findChildViewById(view, R.id.video_time_code_text) as TextView?
        if (videoTimeCodeText == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.video_time_code_text))
            throw NullPointerException()
        }
        val thumbnailImage = ViewFinder.findChildViewById(view, R.id.thumbnail_image) as ImageView?
        if (thumbnailImage == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.thumbnail_image))
            throw NullPointerException()
        }
        if ((ViewFinder.findChildViewById(view, R.id.time_code_button_text_view) as TextView?) == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.time_code_button_text_view))
            throw NullPointerException()
        }
        view as ConstraintLayout
        this.binding = TimeCodeBinding(chooseVideoButton, timeCodeLayout, videoTimeCodeText, thumbnailImage, 16)

        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TimeCodeButton)
        try {
            // This constructor body runs after the property initializers, so both values are null
            // here: the choose-video button shows and the time code layout is hidden. Any
            // exception is printed instead of thrown.
            updateContent(startTimeCode, timeCodeThumbnail)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Each setter calls updateContent directly, so the order in which the two values are set does
     * not change the final state.
     */
    var startTimeCode: Int? = null
        set(value) {
            field = value
            updateContent(value, timeCodeThumbnail)
        }

    var timeCodeThumbnail: TimeCodeThumbnail? = null
        set(value) {
            field = value
            updateContent(startTimeCode, value)
        }

    var type: String? = null
        set(value) {
            field = value
            setupVisible(value)
        }

    private fun setupVisible(type: String?) {
        visibility = when {
            // Only a type equal to the HIDE value hides the view; null or any other string shows
            // it.
            type?.equals(TimeCodeButtonType.HIDE.value) == true -> { GONE }
            else -> { VISIBLE }
        }
    }

    fun updateContent(timeCode: Int?, timeCodeThumbnail: TimeCodeThumbnail?) {
        (binding.chooseVideoButton as MaterialButton).visibility = when {
            // A time code of 0 counts as unset, like null, and both keep the choose-video button
            // shown.
            timeCode != null && timeCode != 0 && timeCodeThumbnail != null -> GONE
            else -> VISIBLE
        }
        (binding.timeCodeLayout as ConstraintLayout).visibility = when {
            timeCode != null && timeCode != 0 && timeCodeThumbnail != null -> VISIBLE
            else -> GONE
        }
        // The text is still filled for a time code of 0, even though its layout is hidden in that
        // case.
        if (timeCode != null) {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            // Seconds become milliseconds and are formatted in GMT so no local offset is added;
            // 3725 seconds gives 01:02:05, and HH wraps after 24 hours, so 90000 seconds gives
            // 01:00:00.
            val time = sdf.format(timeCode * 1000L)
            (binding.videoTimeCodeText as TextView).text = context.getString(R.string.time_code_at, time)
        }
        if (timeCodeThumbnail != null) {
            // The thumbnail is requested as a Bitmap and delivered to a ThumbnailTarget built from
            // the thumbnail and this view, not loaded straight into thumbnailImage.
            val request = Glide.with(context)
                .asBitmap()
                .load(timeCodeThumbnail.thumbnailUrl)
            request.into(ThumbnailTarget(timeCodeThumbnail, this))
        }
    }
}
