package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetUserNotificationsResponse;

/**
 * The notifications list: one row per notification (title, text, time), today's ones first and in
 * bold while unread. A tap goes to the listener's click handling (ClickDispatcher2, action 15):
 * it marks the notification read and opens its link.
 */
public final class NotificationAdapter extends BaseAdapter {
    public List items;
    public BaseCallback listener;
    /** Rows after the notifications (none: the list pages on scrolling). */
    public int footerCount;
    /** How many of the first notifications are from today. */
    public int unreadCount;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new BaseViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        GetUserNotificationsResponse.Data item = (GetUserNotificationsResponse.Data) items.get(position);
        View row = holder.itemView;
        TextView title = row.findViewById(R.id.notificationTitle);
        title.setText(item.getTitle());
        boolean unread = position < unreadCount && item.getWatchedAt() == null;
        title.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) row.findViewById(R.id.notificationDescription)).setText(item.getDescription());
        ((TextView) row.findViewById(R.id.notificationTime)).setText(ContextUtils.formatDate(item.getCreatedAt()));
        row.setOnClickListener(new ClickDispatcher2(listener, 15, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
