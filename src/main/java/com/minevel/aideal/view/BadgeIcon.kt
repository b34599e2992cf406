/*
 * A badge layout that places itself from a position override and plays show or hide animations on
 * real visibility changes. Setting badgePositionOverride derives a default point and moves the
 * view there. setPosition writes the applied coordinates into companion fields, and
 * getBadgeIconPosition reads them back, so every instance reports one last shared position.
 */
package com.minevel.aideal.view

import android.annotation.SuppressLint
import android.graphics.PointF as Position
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.minevel.aideal.R
import unnamed.BadgePosition
import unnamed.BugReporter
import unnamed.DefaultBadgePosition
import unnamed.Dimens

@SuppressLint("ViewConstructor")
class BadgeIcon protected constructor() : RelativeLayout(null) {

    val presentText: String?
        get() {
            return null
        }

    val text: TextView?
        get() {
            return null
        }

    var badgePositionOverride: BadgePosition? = null
        set(value) {
            // Reassigning the same override is a no-op, so the view is not moved again.
            if (value == field) {
                return
            }
            field = value
            // If no point can be derived, the new override is kept but the view stays where it is.
            setPosition(getDefaultBadgeIconPosition() ?: return)
        }

    /**
     * Only a DefaultBadgePosition yields a point: x 0 and y the screen height minus a scaled 180.
     * For example, with a 1920 px height and a scaled offset of 540, y is 1380. Any other value,
     * including null, is reported and gives null.
     */
    private fun getDefaultBadgeIconPosition(): Position? {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val offset: Int = Dimens.scaleDimension(180)
        return when (badgePositionOverride) {
            is DefaultBadgePosition -> Position(0.0f, (displayMetrics.heightPixels - offset).toFloat())
            else -> {
                BugReporter.reportBug()
                null
            }
        }
    }

    fun getBadgeIconPosition(): Position = Position(savedX, savedY)

    fun setPosition(position: Position) {
        setX(position.x)
        setY(position.y)
        // Stores the coordinates read back from the view rather than the argument.
        savedX = x
        savedY = y
    }

    override fun setVisibility(visibility: Int) {
        // Skipping an unchanged visibility keeps the animation from replaying.
        if (visibility == getVisibility()) {
            return
        }
        when (visibility) {
            View.GONE, View.INVISIBLE -> startAnimation(
                AnimationUtils.loadAnimation(
                    getContext(),
                    R.anim.badge_hide
                )
            )
            View.VISIBLE -> startAnimation(
                AnimationUtils.loadAnimation(
                    getContext(),
                    R.anim.badge_show
                )
            )
        }
        super.setVisibility(visibility)
    }

    companion object {
        // Last applied position, shared by all badge icons
        @JvmField
        var savedX: Float = 0f

        @JvmField
        var savedY: Float = 0f
    }
}
