/*
 * Adapter that shows note replies in a list, one row per element of items. onCreateViewHolder
 * inflates the row layout, looks up each required child view, and wraps them in a
 * ContactFormBinding. onBindViewHolder fills those views from a NoteReplyResponse: avatar, name,
 * content, like state and count, a relative creation time, and an attachment. It attaches click
 * listeners that forward to listener's source with a per-view action code.
 */
package unnamed;

import ist.giloo.android.R;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.util.AttachUrlLeftView;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReplyListViewModel extends BaseAdapter
{
  /**
   * Supplies the source object handed to every click listener created in onBindViewHolder.
   */
  public SourceWrapper listener;
  /**
   * Raw list whose elements are cast to NoteReplyResponse when bound.
   */
  public List items;

  @Override
  public final int getItemCount()
  {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder paramBaseViewHolder, int paramInt)
  {
    // Parse errors from the creation date are rethrown unchecked.
    try {
      // The cast assumes holders made by onCreateViewHolder.
      ReplyViewHolder replyViewHolder = (ReplyViewHolder)paramBaseViewHolder;
      NoteReplyResponse replyResponse =
        (NoteReplyResponse)items.get(paramInt);
      SourceWrapper selectionListener = this.listener;
      // Acts as a null check: a null list element throws here before any view is touched.
      replyResponse.getClass();
      ContactFormBinding holder =
        replyViewHolder.binding;
      ImageView ivAvatarUser = (ImageView)holder.networkQueue;
      AttachUrlLeftView lnAttach = (AttachUrlLeftView)holder.activeRequests;
      View itemView = replyViewHolder.itemView;
      RequestManager requestManager = Glide.with(itemView.getContext());
      String avatarUrl;
      // With no user the URL is null, and the loader shows the avatar placeholder.
      if (replyResponse.getUser() != null)
        avatarUrl = replyResponse.getUser().getAvatarUrl();
      else
        avatarUrl = null;
      requestManager.load(
          avatarUrl)
        .apply(new RequestOptions().placeholder(R.drawable.ic_avatar))
        .into(ivAvatarUser);
      // Each clickable view gets its own action code: 0 avatar, 1 name, 2 menu, 3 edit.
      ivAvatarUser.setOnClickListener(new NoteReplyClickListener(selectionListener.source, replyResponse, 0));
      TextView tvNameUser = (TextView)holder.delivery;
      String name = null;
      if (replyResponse.getUser() != null) {
        name = replyResponse.getUser().getName();
      }
      if (name == null) {
        name = "";
      }
      tvNameUser.setText(name);
      tvNameUser.setOnClickListener(new NoteReplyClickListener(selectionListener.source, replyResponse, 1));
      ImageButton ibMenuOption = (ImageButton)holder.cacheQueue;
      // 0 and 8 are View.VISIBLE and View.GONE, so the menu appears only for editable replies.
      ibMenuOption.setVisibility(replyResponse.isEditable() ? 0 : 8);
      ibMenuOption.setOnClickListener(new NoteReplyClickListener(selectionListener.source, replyResponse, 2));
      String content = replyResponse.getContent();
      // Null content becomes an empty string, so a recycled row never keeps an older reply's
      // text.
      ((TextView)holder.finishedListeners).setText(content != null ? content : "");
      ImageView tvLike = (ImageView)holder.cache;
      Boolean isLiked = replyResponse.isLiked();
      // A null liked flag counts as not liked.
      tvLike.setActivated(isLiked != null ? isLiked.booleanValue() : false);
      // The like view is passed in itself, with action code 7 and the whole listener instead of
      // its source.
      tvLike.setOnClickListener(new ReplyClickAction(tvLike, selectionListener, replyResponse, 7));
      ImageView ivLike = (ImageView)holder.networkQueue2;
      Integer likeCount = replyResponse.getLikeCount();
      // A null or zero count hides the like icon and the count text. A count of 3 shows both with
      // the text "3".
      boolean isShow = (likeCount != null ? likeCount.intValue() : 0) > 0;
      int visibility = isShow ? 0 : 8;
      ivLike.setVisibility(visibility);
      TextView tvLikeCount = (TextView)holder.waitingRequests;
      Integer likeCount1 = replyResponse.getLikeCount();
      boolean isShow1 = (likeCount1 != null ? likeCount1.intValue() : 0) > 0;
      int visibility1 = isShow1 ? 0 : 8;
      tvLikeCount.setVisibility((visibility1));
      tvLikeCount.setText(String.valueOf(replyResponse.getLikeCount()));
      String created = replyResponse.getCreatedAt();
      // The date text is set only when a creation time exists.
      if (created != null) {
        int hourStart;
        int minuteStart;
        int secondStart;
        DateTimeFormatter FORMAT_DATE_SERVER_RESPONSE =
          DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat dateFormatNow =
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault());
        SimpleDateFormat dateFormatBefore =
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault());
        // Only the parser for the creation time is set to GMT; dateFormatNow uses the device zone,
        // and the creation date and time are read back in the device zone as well.
        dateFormatBefore.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The creation time is parsed as GMT and turned into a calendar date in the device zone.
        LocalDate localDate = dateFormatBefore.parse(created).toInstant()
          .atZone(ZoneId.systemDefault()).toLocalDate();

        Date tempDate = dateFormatBefore.parse(created);
        if (tempDate != null) {
          // Date.getHours, getMinutes and getSeconds read in the default zone, so this time of day
          // matches localDate's zone.
          hourStart = tempDate.getHours();
        } else {
          hourStart = 0;
        }
        Date dateTemp2 = dateFormatBefore.parse(created);
        if (dateTemp2 != null) {
          minuteStart = dateTemp2.getMinutes();
        } else {
          minuteStart = 0;
        }
        Date dateTemp3 = dateFormatBefore.parse(created);
        if (dateTemp3 != null) {
          secondStart = dateTemp3.getSeconds();
        } else {
          secondStart = 0;
        }
        LocalTime localTime =
          LocalTime.of(hourStart, minuteStart, secondStart);
        // The current moment is formatted in the device zone with the same pattern and parsed
        // back. The quoted Z is matched as literal text, so no zone shift happens.
        LocalDate dateNow = LocalDate.parse(
          dateFormatNow.format(Calendar.getInstance().getTime()),
          FORMAT_DATE_SERVER_RESPONSE);
        LocalTime timeNow = LocalTime.parse(
          dateFormatNow.format(Calendar.getInstance().getTime()),
          FORMAT_DATE_SERVER_RESPONSE);
        // The date gap comes from Period and the time-of-day gap from Duration, and they are
        // checked from largest unit down.
        Period periodDate = Period.between(localDate, dateNow);
        // Compares times of day only, ignoring the date. The result is negative when the creation
        // time of day is later than now.
        long totalSeconds = Duration.between(localTime, timeNow).getSeconds();
        int day = periodDate.getDays();
        int month = periodDate.getMonths();
        int year = periodDate.getYears();
        TextView tvDate = (TextView)holder.networkDispatchers;
        String time;
        // Worked cases: created yesterday at 23:00 and viewed at 01:00 gives 1 day. Created today
        // at 10:15 and viewed at 12:20 gives 7500 seconds, so 2 hours. A gap of 30 seconds is
        // "just now". A negative gap on the same date gives an empty string.
        if (year > 0)
          time = itemView.getContext().getString(R.string.time_years_ago, year);
        else if (month > 0)
          time = itemView.getContext().getString(R.string.time_months_ago, month);
        else if (day > 0)
          time = itemView.getContext().getString(R.string.time_days_ago, day);
        else if (totalSeconds / 3600L > 0L)
          time = itemView.getContext().getString(R.string.time_hours_ago, totalSeconds / 3600L);
        else if (totalSeconds / 60L > 0L)
          time = itemView.getContext().getString(R.string.time_minutes_ago, totalSeconds / 60L);
        else if (totalSeconds >= 0L)
          time = itemView.getContext().getString(R.string.time_just_now);
        else
          time = "";
        tvDate.setText(time);
      }
      lnAttach.setCoverUrl(replyResponse.getAttachmentCover());
      lnAttach.setUrl(replyResponse.getAttachmentLink());
      lnAttach.setTitle(replyResponse.getAttachmentTitle());
      TextView tvEdit = (TextView)holder.progressBar;
      // The edit text shows only for an editable reply whose attachment view is VISIBLE after the
      // three setters above.
      boolean canEdit = replyResponse.isEditable() && lnAttach.getVisibility() == 0;
      tvEdit.setVisibility(canEdit ? 0 : 8);
      tvEdit.setOnClickListener(new NoteReplyClickListener(selectionListener.source, replyResponse, 3));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    int layout = ReplyViewHolder.ITEM_TYPE;
    // Inflated against the parent without being attached, as RecyclerView requires.
    View view = DisplayUtils.inflateView(paramViewGroup, R.layout.layout_reply_list_view_model, paramViewGroup, false);
    // id is updated before each lookup, so on failure it holds the first ID not found and the
    // error message names that resource.
    int id = R.id.attach_url_view;
    AttachUrlLeftView lnAttach = (AttachUrlLeftView)ViewFinder.findView(view, R.id.attach_url_view);
    if (lnAttach != null) {
      id = R.id.more_button;
      ImageButton ibMenuOption = (ImageButton)ViewFinder.findView(view, R.id.more_button);
      if (ibMenuOption != null) {
        id = R.id.avatar_image;
        ImageView ivAvatarUser = (ImageView)ViewFinder.findView(view, R.id.avatar_image);
        if (ivAvatarUser != null) {
          id = R.id.like_button;
          ImageView ivLike = (ImageView)ViewFinder.findView(view, R.id.like_button);
          if (ivLike != null) {
            id = R.id.like_icon;
            ImageView ivMessage = (ImageView)ViewFinder.findView(view, R.id.like_icon);
            if (ivMessage != null) {
              id = R.id.layout_reply_list_view_model_image_view;
              if ((ImageView)ViewFinder.findView(view, R.id.layout_reply_list_view_model_image_view) != null) {
                id = R.id.like_count_text;
                TextView tvDate = (TextView)ViewFinder.findView(view, R.id.like_count_text);
                if (tvDate != null) {
                  id = R.id.content_text;
                  TextView tvEdit = (TextView)ViewFinder.findView(view, R.id.content_text);
                  if (tvEdit != null) {
                    id = R.id.item_note_reply_name_text;
                    TextView tvLike = (TextView)ViewFinder.findView(view, R.id.item_note_reply_name_text);
                    if (tvLike != null) {
                      id = R.id.created_at_text;
                      TextView tvLikeCount = (TextView)ViewFinder.findView(view, R.id.created_at_text);
                      if (tvLikeCount != null) {
                        id = R.id.delete_attach_text;
                        TextView tvMessage = (TextView)ViewFinder.findView(view, R.id.delete_attach_text);
                        if (tvMessage != null) {
                          // The binding takes the found views in this argument order, which
                          // decides which view each binding field refers to.
                          ContactFormBinding holder = new ContactFormBinding(
                            (ConstraintLayout)view,
                            lnAttach,
                            ibMenuOption,
                            ivAvatarUser,
                            ivLike,
                            ivMessage,
                            tvDate,
                            tvEdit,
                            tvLike,
                            tvLikeCount,
                            tvMessage
                          );
                          return new ReplyViewHolder(holder);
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
    // Reached only when a lookup returned null.
    ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * The cast to T is erased at runtime, so a checked exception passes through without a throws
   * clause. The RuntimeException return type lets callers write throw before the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
