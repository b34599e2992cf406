/*
 * Creates the hidden delete target shown at the bottom centre of a RelativeLayout parent: a square
 * image view whose size and bottom margin come from dimension resources.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.quantumgraph.qg.R

/**
 * attrs may be null, as when DraggableContainer builds one in code; the lint suppression covers
 * the AppCompatImageView constructor call.
 */
class DeleteButton @SuppressLint("RestrictedApi") constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Delete Button View
     */
    init {
        val badgeSize = context.resources.getDimension(R.dimen.badge_size)
        val badgeMargin = context.resources.getDimension(R.dimen.badge_margin)
        val closeButtonSizeDefault = context.resources.getDimension(R.dimen.close_button_size).toInt()
        val shadowSize = context.resources.getDimension(R.dimen.shadow_size)
        val shadowShiftX = context.resources.getDimension(R.dimen.shadow_shift_X)
        val shadowShiftY = context.resources.getDimension(R.dimen.shadow_shift_Y)
        val btnSizeDefault = context.resources.getDimension(R.dimen.delete_button_size).toInt()
        val btnBottomMarginDefault = context.resources.getDimension(R.dimen.delete_button_bottom_margin).toInt()
        val deleteDistance = context.resources.getDimension(R.dimen.delete_distance)
        val messageTopMargin = context.resources.getDimension(R.dimen.message_start_margin)
        val messageBottomMargin = context.resources.getDimension(R.dimen.message_end_margin)
        // Both sides use the delete button dimension cut to whole pixels by toInt, so 56.7px
        // becomes a 56px square; the alignment rules take effect only under a RelativeLayout
        // parent.
        val layoutParams = RelativeLayout.LayoutParams(btnSizeDefault, btnSizeDefault)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.bottomMargin = btnBottomMarginDefault
        this.setImageDrawable(context.getDrawable(R.drawable.inapp_delete_button))
        this.layoutParams = layoutParams
        // Starts GONE, so it takes no space and gets no touches until its visibility is changed.
        this.visibility = View.GONE
    }
}
