/*
 * Binds note reply rows in a list. onCreateViewHolder inflates the row layout, looks up each
 * required child view in turn, and fails with the resource name of the first one it cannot find.
 * Otherwise it wraps them all in a binding and a holder. onBindViewHolder fills the row from items
 * at the given position: avatar, name, content, like state and count, reply count, a nested
 * replies list, how long ago the reply was created, and an attached link. Clicks go to the
 * listener through small click objects, each carrying the item and an action code.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.util.AttachUrlLeftView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class NoteReplyAdapter extends BaseAdapter {
  /**
   * Must be set before the list is laid out, because getItemCount and onBindViewHolder read it
   * with no null check.
   */
  public List<NoteReplyResponse> items;

  /**
   * Copied into each click object at bind time, so a listener set later only reaches rows bound
   * after that.
   */
  public NoteReplyListener listener;

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
    // The cast depends on onCreateViewHolder returning a NoteReplyViewHolder for every view type.
    NoteReplyViewHolder holder = (NoteReplyViewHolder) viewHolder;
    NoteReplyBinding b = holder.binding;
    NoteReplyResponse item = items.get(position);
    NoteReplyListener listener = this.listener;
    View itemView = holder.itemView;

    // Avatar.
    ImageView avatar = b.avatarImage;
    Glide.with(itemView.getContext())
        .load(item.getUser() == null ? null : item.getUser().getAvatarUrl())
        .apply(new RequestOptions().placeholder(R.drawable.ic_avatar))
        .into(avatar);
    avatar.setOnClickListener(new NoteReplyClickListener(listener, item, 0));

    // Name.
    TextView name = b.nameText;
    NoteReplyResponse.User user = item.getUser();
    String userName = user == null ? null : user.getName();
    // A missing user or name writes an empty string, so a recycled row does not keep the previous
    // reply's name.
    name.setText(userName == null ? "" : userName);
    name.setOnClickListener(new NoteReplyClickListener(listener, item, 1));

    // More menu.
    View more = b.moreButton;
    // Only editable replies show the more menu. Its click object is attached either way.
    more.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
    more.setOnClickListener(new NoteReplyClickListener(listener, item, 2));

    // Content.
    if (item.getContent() != null) {
      b.contentText.setText(item.getContent());
    } else {
      // An empty string is set when there is no content, so a recycled row never shows the old
      // text.
      b.contentText.setText("");
    }

    // Like.
    View like = b.likeButton;
    // isLiked is a boxed Boolean, so null counts as not liked.
    like.setActivated(item.isLiked() != null && item.isLiked());
    like.setOnClickListener(new ReplyClickAction(like, listener, item, 5));

    // Like icon.
    ImageView likeIcon = b.likeIcon;
    likeIcon.setVisibility(item.getLikeCount() != null && item.getLikeCount() > 0 ? View.VISIBLE : View.GONE);

    // Like number.
    TextView likeCount = b.likeCountText;
    likeCount.setVisibility(
        item.getLikeCount() != null && item.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
    // The text is set even while hidden, and a null count becomes "null" through String.valueOf.
    likeCount.setText(String.valueOf(item.getLikeCount()));

    // Reply.
    View reply = b.replyButton;
    reply.setOnClickListener(new NoteReplyClickListener(listener, item, 3));

    Number totalReplies = item.getTotalReplies();
    if (totalReplies != null) {
      int total = totalReplies.intValue();
      // Replies count.
      TextView repliesIcon = b.repliesCountText;
      // Once the nested list is loaded, its size sets both visibility and text; before that, the
      // total does. For example, total 7 with data null shows "7", while data holding 3 replies
      // shows "3" whatever the total.
      repliesIcon.setVisibility(
          (item.getData() == null && total > 0)
              || (item.getData() != null && item.getData().size() > 0)
              ? View.VISIBLE
              : View.GONE);
      repliesIcon.setText(
          String.valueOf(item.getData() != null ? item.getData().size() : total));
      repliesIcon.setOnClickListener(new NoteReplyClickListener(listener, item, 4));
    } else {
      b.repliesCountText.setVisibility(View.GONE);
    }

    // This reads the same total again. When it is null, both the count view and the "view all"
    // view are hidden.
    Number totalRepliesForViewAll = item.getTotalReplies();
    if (totalRepliesForViewAll != null) {
      int total = totalRepliesForViewAll.intValue();
      // View all Replies.
      TextView viewAllReplies = b.viewAllRepliesText;
      // Shown only while the nested replies are not loaded and the total is positive. Once data
      // arrives, this link hides and the list below takes over.
      viewAllReplies.setVisibility(
          item.getData() == null && total > 0 ? View.VISIBLE : View.GONE);
      viewAllReplies.setText(itemView.getContext().getString(R.string.view_all_replies_format, total));
      viewAllReplies.setOnClickListener(new ReplyClickAction(holder, listener, item, 6));
    } else {
      b.viewAllRepliesText.setVisibility(View.GONE);
    }

    // Replies.
    RecyclerView replies = b.repliesList;
    replies.setVisibility(item.getData() == null || item.getData().isEmpty() ? View.GONE : View.VISIBLE);
    // When data is null, the adapter keeps whatever items it held from an earlier bind, though the
    // list above is hidden in that case. A new SourceWrapper around the listener is set on every
    // bind.
    ReplyListViewModel replyListViewModel = (ReplyListViewModel) holder.replyListViewModel.getValue();
    replyListViewModel.listener = new SourceWrapper(listener);
    if (item.getData() != null) {
      replyListViewModel.items = CollectionUtils.toList(item.getData());
      replyListViewModel.notifyDataSetChanged();
    }
    replies.setAdapter(replyListViewModel);

    // Created at.
    String createdAtValue = item.getCreatedAt();
    if (createdAtValue != null) {
      // createdAt is parsed as UTC, because the 'Z' in the pattern is a literal and the GMT zone
      // set on utcFormatter supplies the offset. It is then re-expressed in the device's default
      // zone. The date comes from formatting with formatter, and the hour, minute and second come
      // from Date getters, which also use the default zone. For example, on a device at UTC+2, a
      // time of 10:15:00Z becomes 12:15:00.
      try {
        DateTimeFormatter pattern =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DateFormat formatter =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        DateFormat utcFormatter =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        utcFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        LocalDate createdAt =
            LocalDate.parse(formatter.format(utcFormatter.parse(createdAtValue)), pattern);
        Date parsedForHours = utcFormatter.parse(createdAtValue);
        int hours = parsedForHours != null ? parsedForHours.getHours() : 0;
        Date parsedForMinutes = utcFormatter.parse(createdAtValue);
        int minutes = parsedForMinutes != null ? parsedForMinutes.getMinutes() : 0;
        Date parsedForSeconds = utcFormatter.parse(createdAtValue);
        LocalTime createdAtTime =
            LocalTime.of(
                hours,
                minutes,
                parsedForSeconds != null ? parsedForSeconds.getSeconds() : 0);
        // The current moment is read from the clock twice, once for the date and once for the
        // time. Both are formatted in the default zone with the same pattern as createdAt.
        LocalDate now =
            LocalDate.parse(
                formatter.format(Calendar.getInstance().getTime()),
                pattern);
        LocalTime nowTime =
            LocalTime.parse(
                formatter.format(Calendar.getInstance().getTime()),
                pattern);
        // Period splits the gap into years, months and days. A gap of 1 month and 3 days gives
        // months 1, so the months string is shown, not the days.
        Period diff = Period.between(createdAt, now);
        int days = diff.getDays();
        int months = diff.getMonths();
        int years = diff.getYears();
        // This compares times of day only; the dates count as days above, so the seconds are
        // negative only for a time later than now.
        long totalSeconds = Duration.between(createdAtTime, nowTime).getSeconds();
        TextView createdAtText = b.createdAtText;

        // The largest nonzero unit wins, and hours or minutes are only reached on the same
        // calendar date. For example, created at 09:10:00 with now at 11:05:00 gives 6900 seconds,
        // and 6900 / 3600 gives 1 hour. Created at 11:04:30 gives 30 seconds, which shows the
        // just-now text. A negative count shows an empty string.
        createdAtText.setText(
            years > 0
                ? itemView.getContext().getString(R.string.time_years_ago, years)
                : months > 0
                ? itemView.getContext().getString(R.string.time_months_ago, months)
                : days > 0
                ? itemView.getContext().getString(R.string.time_days_ago, days)
                : totalSeconds / 3600 > 0
                ? itemView.getContext().getString(R.string.time_hours_ago, totalSeconds / 3600)
                : totalSeconds / 60 > 0
                ? itemView.getContext().getString(R.string.time_minutes_ago, totalSeconds / 60)
                : totalSeconds >= 0
                ? itemView.getContext().getString(R.string.time_just_now)
                : "");
      } catch (ParseException e) {
        // A malformed createdAt makes binding fail with the ParseException rather than leaving the
        // text blank. A null createdAt leaves the text view as it was.
        throw sneakyThrow(e);
      }
    }

    AttachUrlLeftView attach = (AttachUrlLeftView) b.attachUrlView;
    // Cover.
    attach.setCoverUrl(item.getAttachmentCover());
    // Attach Url.
    attach.setUrl(item.getAttachmentLink());
    // Title.
    attach.setTitle(item.getAttachmentTitle());

    // Delete attach url.
    View deleteAttachUrl = b.deleteAttachText;
    // This reads the attach view's visibility after the three setters above have run, so it must
    // stay after them. The delete option appears only for an editable reply whose attach view ends
    // up visible.
    deleteAttachUrl.setVisibility(
        item.isEditable() && attach.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    deleteAttachUrl.setOnClickListener(new NoteReplyClickListener(listener, item, 5));
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int viewHolderFlags = NoteReplyViewHolder.flags;
    View view = ViewInflater.inflate(parent, R.layout.item_note_reply, parent, false);
    // missingId always names the view about to be looked up, so when a lookup returns null the
    // error message names exactly that id.
    int missingId = R.id.attach_url_view;
    AttachUrlLeftView attachUrlView = (AttachUrlLeftView) ViewBindings.findChildViewById(view, R.id.attach_url_view);
    if (attachUrlView != null) {
      missingId = R.id.more_button;
      ImageButton moreButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.more_button);
      if (moreButton != null) {
        missingId = R.id.avatar_image;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar_image);
        if (avatarImage != null) {
          missingId = R.id.like_button;
          ImageView likeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.like_button);
          if (likeButton != null) {
            missingId = R.id.like_icon;
            ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.like_icon);
            if (likeIcon != null) {
              missingId = R.id.reply_button;
              ImageView replyButton = (ImageView) ViewBindings.findChildViewById(view, R.id.reply_button);
              if (replyButton != null) {
                missingId = R.id.replies_list;
                RecyclerView repliesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.replies_list);
                if (repliesList != null) {
                  missingId = R.id.like_count_text;
                  TextView likeCountText = (TextView) ViewBindings.findChildViewById(view, R.id.like_count_text);
                  if (likeCountText != null) {
                    missingId = R.id.content_text;
                    TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
                    if (contentText != null) {
                      missingId = R.id.item_note_reply_name_text;
                      TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.item_note_reply_name_text);
                      if (nameText != null) {
                        missingId = R.id.created_at_text;
                        TextView createdAtText = (TextView) ViewBindings.findChildViewById(view, R.id.created_at_text);
                        if (createdAtText != null) {
                          missingId = R.id.delete_attach_text;
                          TextView deleteAttachText = (TextView) ViewBindings.findChildViewById(view, R.id.delete_attach_text);
                          if (deleteAttachText != null) {
                            missingId = R.id.view_all_replies_text;
                            TextView viewAllRepliesText = (TextView) ViewBindings.findChildViewById(view, R.id.view_all_replies_text);
                            if (viewAllRepliesText != null) {
                              missingId = R.id.replies_count_text;
                              TextView repliesCountText = (TextView) ViewBindings.findChildViewById(view, R.id.replies_count_text);
                              if (repliesCountText != null) {
                                NoteReplyBinding binding = new NoteReplyBinding((ConstraintLayout) view, attachUrlView, moreButton,
                                    avatarImage, likeButton, likeIcon, replyButton, repliesList, likeCountText, contentText,
                                    nameText, createdAtText, deleteAttachText, viewAllRepliesText, repliesCountText);
                                return new NoteReplyViewHolder(binding);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; the message is built from missingId's resource
    // name.
    ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    return null;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
