package unnamed;

import android.view.View;
import android.widget.AdapterView;
import ist.giloo.android.data.model.response.GetEventsResponse;
import java.util.List;

/**
 * The upcoming events dropdown's item click (kind 1): the picked row's event becomes the event
 * that the list page's button checks QR codes for.
 */
public final class EventPickListener implements AdapterView.OnItemClickListener {
    public final EventListFragment fragment;
    public final int kind;
    public final GetEventsResponse events;

    public EventPickListener(EventListFragment fragment, int kind, GetEventsResponse events) {
        this.fragment = fragment;
        this.kind = kind;
        this.events = events;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<GetEventsResponse.Data> data = events != null ? events.getData() : null;
        if (data != null && position >= 0 && position < data.size()) {
            fragment.setEventsData(data.get(position));
        }
    }
}
