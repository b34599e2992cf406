/*
 * An image view whose setDrawable picks a shadow or no-shadow bitmap resource and wraps it in a
 * CloseButtonDrawable sized from close_button_size. None of the constructors set an image, so
 * callers must call setDrawable after construction.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quantumgraph.qg.R
import unnamed.CloseButtonDrawable

/**
 * A custom close button, optionally with a shadow
 */
class CloseButton : AppCompatImageView {

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set the drawable
     */
    fun setDrawable(hasShadow: Boolean) {
        with(context) {
            val badgeSize = resources.getDimension(R.dimen.badge_size)
            val badgeMargin = resources.getDimension(R.dimen.badge_margin)
            val closeButtonSize = resources.getDimension(R.dimen.close_button_size)
            val shadowSize = resources.getDimension(R.dimen.shadow_size)
            val shadowXShift = resources.getDimension(R.dimen.shadow_shift_X)
            val shadowYShift = resources.getDimension(R.dimen.shadow_shift_Y)
            resources.getDimension(R.dimen.delete_button_size)
            resources.getDimension(R.dimen.delete_button_bottom_margin)
            resources.getDimension(R.dimen.delete_distance)
            resources.getDimension(R.dimen.message_start_margin)
            resources.getDimension(R.dimen.message_end_margin)
            val buttonImageId =
                    if (hasShadow) R.drawable.inapp_close_button else R.drawable.inapp_close_button_no_shadow
            // The cast requires both drawable resources to resolve to BitmapDrawable; any other
            // drawable type makes this throw ClassCastException.
            val bitmap = (getDrawable(buttonImageId) as BitmapDrawable).bitmap
            // The pixel size is truncated by toInt, so 40.7 becomes 40. hasShadow both chooses the
            // image above and is passed on to the drawable.
            setImageDrawable(CloseButtonDrawable(context, bitmap, closeButtonSize.toInt(), hasShadow))
        }
    }

}
