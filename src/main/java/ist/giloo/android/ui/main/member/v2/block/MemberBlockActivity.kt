/*
 * Confirms blocking or unblocking a member and shows a loading overlay while the presenter works.
 * The member id, the member name and the blocked flag come from three lazy fields, each built from
 * a MemberBlockInitializer with this activity and its own index. initViews inflates member_block,
 * checks that every required view exists, fills a MemberBlockBinding and sets the layout as the
 * content view. It then chooses the tint, title, description and message from isBlocked, and gives
 * the two buttons MemberBlockClickListener instances with indexes 0 and 1. `binding` is lateinit,
 * so showLoading, hideLoading and the text setup all need initViews to have finished first.
 */
package ist.giloo.android.ui.main.member.v2.block

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity

import unnamed.ActivityRef
import unnamed.BasePresenter
import unnamed.LazyField
import unnamed.MemberBlockBinding
import unnamed.MemberBlockClickListener
import unnamed.MemberBlockInitializer
import unnamed.MemberBlockPresenter
import unnamed.ThrowHelpers
import androidx.viewbinding.ViewBindings
class MemberBlockActivity : BaseActivity<MemberBlockPresenter>(), ActivityRef {

    /**
     * The lazy fields are read only through the accessors at the end of the class, so their
     * initializers run on first use.
     */
    private val memberId = LazyField(MemberBlockInitializer(this, 0))

    private val memberName = LazyField(MemberBlockInitializer(this, 1))

    private val blocked = LazyField(MemberBlockInitializer(this, 2))

    private lateinit var binding: MemberBlockBinding

    override fun getLayoutId(): Int {
        return R.layout.member_block
    }

    override fun createPresenter(): BasePresenter {
        return MemberBlockPresenter(this)
    }

    /**
     * Calling this before initViews has assigned binding throws
     * UninitializedPropertyAccessException.
     */
    override fun hideLoading() {
        (binding.loadingLayout as RelativeLayout).visibility = View.GONE
    }

    override fun showLoading() {
        (binding.loadingLayout as RelativeLayout).visibility = View.VISIBLE
    }

    override fun initViews() {
        // The layout is inflated with no parent, and the root is later passed to setContentView.
        val view = layoutInflater.inflate(R.layout.member_block, null, false)
        // For any missing view, reportMissingView is called and initViews returns early. If that
        // call returns instead of throwing, binding and the content view stay unset.
        val firstButton = ViewBindings.findChildViewById(view, R.id.firstButton) as Button?
                ?: return reportMissingView(view, R.id.firstButton)
        val secondButton = ViewBindings.findChildViewById(view, R.id.secondButton) as Button?
                ?: return reportMissingView(view, R.id.secondButton)
        val iconView = ViewBindings.findChildViewById(view, R.id.iconView) as ImageView?
                ?: return reportMissingView(view, R.id.iconView)
        // The iconView2 and loadingIcon views are checked for presence only and are not stored in
        // the binding.
        ViewBindings.findChildViewById(view, R.id.iconView2) as ImageView?
                ?: return reportMissingView(view, R.id.iconView2)
        ViewBindings.findChildViewById(view, R.id.loadingIcon) as ProgressBar?
                ?: return reportMissingView(view, R.id.loadingIcon)
        val loadingLayout = ViewBindings.findChildViewById(view, R.id.loadingLayout) as RelativeLayout?
                ?: return reportMissingView(view, R.id.loadingLayout)
        val messageText = ViewBindings.findChildViewById(view, R.id.messageText) as TextView?
                ?: return reportMissingView(view, R.id.messageText)
        val descriptionText = ViewBindings.findChildViewById(view, R.id.descriptionText) as TextView?
                ?: return reportMissingView(view, R.id.descriptionText)
        val titleText = ViewBindings.findChildViewById(view, R.id.titleText) as TextView?
                ?: return reportMissingView(view, R.id.titleText)
        val root = view as ConstraintLayout
        val newBinding = MemberBlockBinding()
        newBinding.firstButton = firstButton
        newBinding.secondButton = secondButton
        newBinding.iconView = iconView
        newBinding.loadingLayout = loadingLayout
        newBinding.messageText = messageText
        newBinding.descriptionText = descriptionText
        newBinding.titleText = titleText
        binding = newBinding
        // With isBlocked true, the icon is tinted purple_400 and the unblock strings are used.
        // With false, the tint is red_400 and the block strings are used. The member name fills
        // the title once and the message twice.
        setContentView(root)

        (binding.iconView as ImageView).imageTintList = ColorStateList.valueOf(if (isBlocked()) getColor(R.color.purple_400) else getColor(R.color.red_400))
        (binding.titleText as TextView).text = if (isBlocked()) getString(R.string.member_v2_unblock_member_title, getMemberName()) else getString(R.string.member_v2_block_member_title, getMemberName())
        (binding.descriptionText as TextView).text = if (isBlocked()) getString(R.string.member_v2_unblock_member_description1) else getString(R.string.member_v2_block_member_description1)
        (binding.messageText as TextView).text = if (isBlocked()) getString(R.string.member_v2_unblock_member_description2, getMemberName(), getMemberName())
        else getString(R.string.member_v2_block_member_description2, getMemberName(), getMemberName())
        (binding.firstButton as Button).setOnClickListener(MemberBlockClickListener(this, 0))
        (binding.secondButton as Button).setOnClickListener(MemberBlockClickListener(this, 1))
    }

    /**
     * Unlike the helpers in the view classes, this returns Unit, so callers rely on `return` to
     * stop initViews.
     */
    private fun reportMissingView(view: View, id: Int) {
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * A null name is passed to the format strings as it is. isBlocked below casts to a non-null
     * Boolean, so a null blocked value throws there.
     */
    fun getMemberName(): String? = memberName.value as String?

    fun isBlocked(): Boolean = blocked.value as Boolean
}
