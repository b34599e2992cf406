/*
 * Shows referral records in a two-column grid, with a progress container and an empty-state text
 * view. onCreateView inflates the layout and builds the binding from four required child views.
 * onViewCreated then sets up the list and at once asks the presenter's repository for referrals on
 * page 1 with a limit of 999. The response is delivered on the main thread to a
 * ReferralResultObserver built with the presenter. The binding must already be set by onCreateView
 * before onViewCreated, showLoading or hideLoading touch it.
 */
package unnamed

import ist.giloo.android.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import ist.giloo.android.data.model.request.CommonPagingRequest
import ist.giloo.android.util.EmptySupportedRecyclerView

class ReferralLogFragment : MvpFragment<ReferralPresenter>(), ReferralView, ReferralAdapterListener {
    /**
     * Assigned only in onCreateView, after every required child view is found; reading it before
     * then throws because it is lateinit.
     */
    lateinit var binding: FragReferralBinding
    var emptyStateAdapter: EmptyStateAdapter? = null
    var adapter: ReferralListAdapter? = null
    var navigator: ScreenNavigator? = null

    override fun getLayoutId(): Int {
        return R.layout.frag_referral
    }

    override fun createPresenter(): ReferralPresenter {
        return ReferralPresenter(this)
    }

    override fun onViewCreated(parent: View?) {
        val ctx: Context? = context
        // Without a context neither adapter is created, so the recycler below is given a null
        // adapter.
        if (ctx != null) {
            emptyStateAdapter = EmptyStateAdapter(ctx).apply {
                listener = this@ReferralLogFragment
            }
            adapter = ReferralListAdapter()
            // The list starts with no items before the request below returns.
            adapter?.items = emptyList()
            adapter?.listener = this
        }

        parent?.let {
            (binding.recycler as EmptySupportedRecyclerView).apply {
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(GridSpacingDecoration(16f.px, 0, false))
                setEmptyView(binding.empty as AppCompatTextView)
                setAdapter(this@ReferralLogFragment.adapter)
            }
        }

        val referralPresenter = presenter
        // Loading is shown before the request is subscribed, so the indicator is visible for the
        // whole fetch.
        referralPresenter.view.showLoading()
        val repository = referralPresenter.repository as ReferralRepository
        val request = CommonPagingRequest()
        request.setPage(1)
        // One page with a limit of 999 asks for the list in a single request instead of paging.
        request.setLimit(999)
        val referrals = repository.service.getReferrals(request).observeOn(AndroidSchedulers.mainThread())
        val observer = ReferralResultObserver(referralPresenter, 0)
        // The observer is added to the presenter's CompositeDisposable, so this subscription can
        // be disposed together with the presenter's other subscriptions.
        referrals.subscribe(observer)
        (referralPresenter.disposables as CompositeDisposable).add(observer)
    }

    override fun showLoading() {
        (binding.progress as RelativeLayout).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        (binding.progress as RelativeLayout).visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_referral, parent, false)
        // id always holds the ID being looked up at that moment, so the error names the first
        // missing view; for example, if the recycler is absent, id is R.id.recycler when the
        // lookups stop.
        var id = R.id.progress
        if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) != null) {
            id = R.id.root
            val root = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.root)
            if (root != null) {
                id = R.id.recycler
                val recycler = ViewBindings.findChildViewById<EmptySupportedRecyclerView>(view, R.id.recycler)
                if (recycler != null) {
                    id = R.id.empty
                    val empty = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.empty)
                    if (empty != null) {
                        binding = FragReferralBinding(view as ConstraintLayout, root, recycler, empty, 27)
                        setHasOptionsMenu(false)
                        return binding.root as ConstraintLayout
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return null
    }
}
