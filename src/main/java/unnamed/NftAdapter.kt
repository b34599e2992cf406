package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.response.NFTsDetailResponse

/**
 * Merged adapter of two NFT lists: the owner's NFTs under an NFT's detail, each by its name, a tap
 * handed to the detail screen (detailView) through ClickDispatcher2 case 12; and, built with a list
 * and a listener, a member's NFTs by name, each tap told to the listener.
 */
class NftAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var detailView: NftDetailView? = null
    @JvmField
    var items: List<NFTsDetailResponse> = ArrayList()
    private var nfts: List<NFTsDetailResponse>? = null
    private var listener: OnNftClickListener? = null

    constructor(nfts: List<NFTsDetailResponse>, listener: OnNftClickListener) : this() {
        this.nfts = nfts
        this.listener = listener
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = nfts
        if (list == null) {
            val item = items[position]
            (holder.itemView as TextView).text = item.name
            holder.itemView.setOnClickListener(ClickDispatcher2(detailView, 12, item))
            return
        }
        val nft = list[position]
        (holder.itemView as TextView).text = nft.name
        holder.itemView.setOnClickListener { listener?.onNftClick(nft) }
    }

    override fun getItemCount(): Int = nfts?.size ?: items.size
}
