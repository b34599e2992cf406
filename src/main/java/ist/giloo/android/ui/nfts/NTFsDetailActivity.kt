/*
 * Shows the detail of one NFT item: its id comes from the "keyInfoId" extra in onCreate, and
 * onStart requests the detail from the presenter on every start. Results come back through
 * showDetail, which can switch the screen to a different id and load it. A list uses a lazily
 * created NftAdapter that holds a reference back to this activity. An info panel's visibility
 * follows the selected state of infoToggle, and buttons action2 to action4 go to ClickListener
 * with their index.
 */
package ist.giloo.android.ui.nfts

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity
import ist.giloo.android.data.model.response.NFTsDetailResponse

import unnamed.BaseView
import unnamed.ClickListener
import unnamed.DensityUtil
import unnamed.NftAdapter
import unnamed.NftDetailBinding
import unnamed.NftDetailPresenter
import unnamed.NftDetailView
import unnamed.SpacingItemDecoration

class NTFsDetailActivity : BaseActivity<NftDetailPresenter>(), NftDetailView, BaseView {
    lateinit var binding: NftDetailBinding
    /**
     * Null only before onCreate. After that it is never null, because a missing extra yields -1,
     * and -1 is still passed to loadDetail.
     */
    private var infoId: Int? = null
    @JvmField
    var detailResponse: NFTsDetailResponse? = null

    @JvmField
    val lazyAdapter = lazy { NftAdapter() }

    companion object {
        const val unsetCode = 0
    }

    override fun getLayoutId(): Int = R.layout.nft_detail

    override fun createPresenter(): NftDetailPresenter = NftDetailPresenter(this)

    override fun showLoading() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressLayout.visibility = View.GONE
    }

    override fun initViews() {
        binding = NftDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val backIcon = VectorDrawableCompat.create(
            resources, R.drawable.ic_arrow_back_white_24dp, null
        )?.apply { setTint(getColor(R.color.theme)) }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(backIcon)
        }

        binding.recyclerView.apply {
            // The 16dp spacing is converted to pixels for the device density.
            addItemDecoration(SpacingItemDecoration(DensityUtil.dpToPx(16.0f)))
            // Gives the adapter a reference back to this activity as its detailView.
            adapter = lazyAdapter.value.apply { detailView = this@NTFsDetailActivity }
        }

        binding.infoToggle.setOnClickListener { toggleInfoVisibility() }
        // The panel is visible only while the toggle is selected, so tapping the panel itself
        // hides it again.
        binding.infoContainer.setOnClickListener { toggleInfoVisibility() }
        binding.action2.setOnClickListener(ClickListener(this, 2))
        binding.action3.setOnClickListener(ClickListener(this, 3))
        binding.action4.setOnClickListener(ClickListener(this, 4))
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    fun toggleInfoVisibility() {
        // The toggle's selected flag is the only state. For example, a first tap turns it from
        // false to true, making the container VISIBLE, and a second tap hides it.
        binding.infoToggle.isSelected = !binding.infoToggle.isSelected
        binding.infoContainer.visibility = if (binding.infoToggle.isSelected) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        infoId = intent.getIntExtra("keyInfoId", -1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, returning to the screen reloads the current id.
        infoId?.let { (presenter as NftDetailPresenter).loadDetail(it) }
    }

    override fun showDetail(data: NFTsDetailResponse) {
        // A response carrying an infoId replaces the stored id, so later onStart calls use it, and
        // loads that id at once. A null infoId changes nothing.
        data.infoId?.let {
            infoId = it
            (presenter as NftDetailPresenter).loadDetail(it)
        }
    }
}
