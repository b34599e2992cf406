package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.response.NFTsDetailResponse

/**
 * Merged adapter of two NFT lists: the rows under an NFT's detail (the detail screen sets itself
 * as detailView to hear of them), and, built with a list and a listener, a member's NFTs by name,
 * each tap told to the listener.
 */
class NftAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var detailView: NftDetailView? = null
    val items: MutableList<String> = ArrayList()
    private var nfts: List<NFTsDetailResponse>? = null
    private var listener: OnNftClickListener? = null

    constructor(nfts: List<NFTsDetailResponse>, listener: OnNftClickListener) : this() {
        this.nfts = nfts
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = nfts
        if (list == null) {
            (holder.itemView as TextView).text = items[position]
            return
        }
        val nft = list[position]
        (holder.itemView as TextView).text = nft.name
        holder.itemView.setOnClickListener { listener?.onNftClick(nft) }
    }

    override fun getItemCount(): Int = nfts?.size ?: items.size
}
