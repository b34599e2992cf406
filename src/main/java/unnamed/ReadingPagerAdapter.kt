/*
 * Makes one padded TextView per page when the pager asks for it and hands that view back as the
 * page's key, so adding, matching and removing pages all work on the same object. The owner sets
 * items and fragment. A tap needs both a fragment and a playlist id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity

/**
 * The playlists that hold an episode, one a page with its title, on the episode's readings and
 * playlists tab; a tapped playlist opens its page.
 */
class ReadingPagerAdapter : PagerAdapter() {
    var inflater: LayoutInflater? = null
    var context: Context? = null
    var fragment: Fragment? = null
    var items: List<GetPlayListByTypeResponse.Datum> = emptyList()

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the TextView itself as the key, so a view belongs to a page only
     * when it is that very object.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val playlist = items[position]
        val text = TextView(container.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        // Falls back to title only when titleZhTw is null; an empty titleZhTw is still shown.
        text.text = playlist.titleZhTw ?: playlist.title
        text.setOnClickListener {
            // A playlist with a null id ignores the tap, and with no fragment set nothing starts
            // either.
            val id = playlist.id ?: return@setOnClickListener
            fragment?.startActivity(Intent(container.context, TopicDetailsActivity::class.java).putExtra("playListId", id))
        }
        container.addView(text)
        return text
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the view that instantiateItem added, so this cast holds.
        container.removeView(item as View)
    }
}
