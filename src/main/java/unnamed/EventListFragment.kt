/*
 * Shows the upcoming-events page and starts loading its events as soon as the view exists.
 * onCreateView inflates the layout, checks that each required child view is present, and only then
 * builds the binding that every other method reads. If a view is missing, it throws instead,
 * naming the first missing view. onViewCreated wires the button, shows the loading layout, and
 * asks for events on an IO thread with the answer observed on the main thread. The observer is
 * added to the presenter's disposables, so the request shares the presenter's lifetime.
 */
package unnamed

import ist.giloo.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import ist.giloo.android.data.model.request.CommonPagingRequest
import ist.giloo.android.data.model.response.GetEventsResponse

class EventListFragment : MvpFragment<EventListPresenter>(), EventListView {
    /**
     * Assigned only in onCreateView, so onViewCreated, showLoading and hideLoading must not run
     * before it.
     */
    lateinit var binding: FragmentUserPlaylistsBinding

    var eventsData: GetEventsResponse.Data? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_upcoming_events
    }

    override fun createPresenter(): BasePresenter? {
        return EventListPresenter(this)
    }

    override fun onViewCreated(view: View?) {
        if (view != null) {
            // The click listener is built with code 11 and this fragment.
            binding.button.setOnClickListener(FragmentClickListener(11, this))
        }

        // createPresenter returns an EventListPresenter, which is what makes this cast hold.
        val eventPresenter = presenter as EventListPresenter
        (eventPresenter.view as EventListView).showLoading()
        val api = eventPresenter.api
        val request = CommonPagingRequest()
        // Page 1 with a limit of 999 asks for the whole list in a single page.
        request.setPage(1)
        request.setLimit(999)
        // The answer fills the page's dropdown, so it is handled on the main thread.
        val single = api.eventService.getEvents(request).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
        // The same observer object is both subscribed and added to the presenter's disposables, so
        // it can be disposed together with the presenter's other work.
        val observer = PresenterObserver(eventPresenter, 7)
        single.subscribe(observer)
        eventPresenter.disposables.add(observer)
    }

    override fun hideLoading() {
        // Loading state is shown only through the visibility of binding.layout; GONE hides it and
        // frees its space.
        binding.layout.visibility = View.GONE
    }

    override fun showLoading() {
        binding.layout.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with attachToRoot set to false, because the fragment attaches the
        // returned root itself.
        val view = inflater.inflate(R.layout.fragment_upcoming_events, container, false)

        // id always holds the view currently being looked up, so the error message names the first
        // one missing. For example, if the button is absent, id is R.id.button when the checks
        // stop.
        var id = R.id.fragment_upcoming_events_auto_complete_text_view
        if (ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.fragment_upcoming_events_auto_complete_text_view) != null) {
            id = R.id.button
            val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button)
            if (button != null) {
                id = R.id.progress_bar
                // The progress bar and the text view are checked for presence only; they are not
                // passed to the binding.
                if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) != null) {
                    id = R.id.layout
                    val layout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layout)
                    if (layout != null) {
                        id = R.id.layout2
                        val layout2 = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout2)
                        if (layout2 != null) {
                            id = R.id.fragment_upcoming_events_text_view
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.fragment_upcoming_events_text_view) != null) {
                                id = R.id.textView
                                val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView)
                                if (textView != null) {
                                    this.binding =
                                        FragmentUserPlaylistsBinding(view as ConstraintLayout, button, layout, layout2, textView, null, 16)
                                    // The options menu is turned off before the root is returned.
                                    setHasOptionsMenu(false)
                                    // The root is returned as the fragment's view, so it must be
                                    // the ConstraintLayout the binding was built on.
                                    val constraintLayout = this.binding.root as ConstraintLayout
                                    return constraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. getResourceName turns the stored
        // id into a readable resource name for the message.
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
