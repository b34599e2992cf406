/*
 * An image view that shows the close drawable at a scaled 36 by 36 size and plays the modal show
 * or hide animation only when its visibility actually changes.
 */
package com.minevel.aideal.view

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.minevel.aideal.R
import unnamed.Dimens

class CloseButton(context: Context) :
    AppCompatImageView(context) {

    init {
        setImageDrawable(context.getDrawable(R.drawable.close_button))
        // Frame layout params set width and height to the same scaled value, so the button stays
        // square.
        layoutParams = FrameLayout.LayoutParams(Dimens.scaleDimension(36), Dimens.scaleDimension(36))
    }

    override fun setVisibility(visibility: Int) {
        // An unchanged visibility returns early, so no animation restarts.
        if (visibility == getVisibility()) {
            return
        }
        when (visibility) {
            View.GONE, View.INVISIBLE -> startAnimation(
                AnimationUtils.loadAnimation(
                    getContext(),
                    R.anim.modal_hide
                )
            )
            View.VISIBLE -> startAnimation(
                AnimationUtils.loadAnimation(
                    getContext(),
                    R.anim.modal_show
                )
            )
        }
        super.setVisibility(visibility)
    }
}
