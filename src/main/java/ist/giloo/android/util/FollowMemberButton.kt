/*
 * Styles a button as one of three states (blocked, following, not following) by changing its
 * background, text color and label together. Each assignment to either flag redraws the button,
 * and the first values come from XML attributes read in init.
 */
package ist.giloo.android.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import ist.giloo.android.R

class FollowMemberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatButton(context, attrs, defStyleAttr) {

    var block: Boolean = false
        set(value) {
            field = value
            updateAppearance()
        }

    var follow: Boolean = false
        set(value) {
            field = value
            updateAppearance()
        }

    fun updateAppearance() {
        // Block takes priority over follow. With both true, the button shows the block background,
        // red300 text and the block label. With only follow true, it shows the unfollow background
        // with white text.
        background = when {
            block -> context.getDrawable(R.drawable.follow_member_block_bg)
            follow -> context.getDrawable(R.drawable.follow_member_unfollow_bg)
            else -> context.getDrawable(R.drawable.follow_member_follow_bg)
        }
        setTextColor(
            when {
                block -> context.getColor(R.color.red300)
                follow -> context.getColor(R.color.white)
                else -> context.getColor(R.color.black)
            }
        )
        text = when {
            block -> context.getString(R.string.active_star_dialog_action_block)
            follow -> context.getString(R.string.follow_member_bt_un_follow)
            else -> context.getString(R.string.follow_member_bt_follow)
        }

    }

    init {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.FollowMemberButton)
        // Indices 0 and 1 are positions in the FollowMemberButton styleable array, so they depend
        // on the order of its attributes.
        block = a.getBoolean(0, false)
        follow = a.getBoolean(1, false)

        try {
            updateAppearance()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }
    }

}
