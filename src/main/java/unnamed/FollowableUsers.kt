/*
 * Builds each row in code, a weighted name beside a follow label, and binds it from items: the
 * name opens the member's profile, the label calls follow or unfollow according to the state read
 * at bind time.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.LovedUser

/**
 * Members found by a search, each with a follow button: the name opens the profile, the button
 * follows or unfollows. A member's own row has no button.
 */
class FollowableUsers(
    val isGridLayout: Boolean,
    private val followListener: FollowActionListener,
    private val authorListener: FollowStateListener
) : RecyclerView.Adapter<FollowableUsers.UserHolder>() {

    /**
     * Nothing here notifies the adapter, so a change to items shows only once the adapter is
     * notified.
     */
    var items: MutableList<LovedUser> = mutableListOf()

    class UserHolder(val row: LinearLayout, val name: TextView, val follow: TextView) : RecyclerView.ViewHolder(row)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val row = LinearLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 8 dp turned into pixels pads every side of the row.
        val pad = DensityUtil.dpToPx(8.0f)
        row.setPadding(pad, pad, pad, pad)
        val name = TextView(parent.context)
        val follow = TextView(parent.context)
        // Width 0 with weight 1 lets the name take all the width the follow label leaves.
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(follow)
        return UserHolder(row, name, follow)
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = items[position]
        holder.name.text = user.name
        // The profile click passes username, while the follow callbacks get name with null turned
        // into an empty string.
        holder.name.setOnClickListener { authorListener.onAuthorClick(user.id, user.username) }
        val followed = user.isFollowed == true
        // Set on every bind, both ways, because holders are reused: a recycled own row would
        // otherwise leave another member's label hidden.
        holder.follow.visibility = if (user.isCurrentUser == true) android.view.View.GONE else android.view.View.VISIBLE
        holder.follow.setText(if (followed) R.string.following else R.string.follow)
        holder.follow.setOnClickListener {
            // followed is captured at bind time; the label shows the new state only once the item
            // changes and is bound again.
            if (followed) followListener.onUnfollowClick(user.id, user.name ?: "")
            else followListener.onFollowClick(user.id, user.name ?: "")
        }
    }
}
