/*
 * Fills item_hot_author cards from a list of author rows, showing the avatar loaded with Glide,
 * name, intro, note count and a follow button. The items list and activity field are set from
 * outside; items starts empty, so getItemCount is 0 until the list is filled or replaced.
 * onCreateViewHolder inflates the layout and gathers its five child views into a binding inside
 * the holder. onBindViewHolder then fills those views and attaches a follow listener and a row
 * listener, each given the activity, the row and the holder.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import ist.giloo.android.data.model.response.GetRecUserResponse;
import ist.giloo.android.ui.author.HotAuthorActivity;

import java.util.List;

public final class HotAuthorAdapter extends BaseAdapter {
    public HotAuthorActivity activity;
    public List<GetRecUserResponse.Data> items = new java.util.ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder h, int position) {
        HotAuthorViewHolder holder = (HotAuthorViewHolder) h;
        GetRecUserResponse.Data provider = this.items.get(position);
        HotAuthorActivity activity = this.activity;
        // getClass() makes a null row fail at once with NullPointerException.
        provider.getClass();
        View itemView = holder.itemView;
        RequestBuilder request = Glide.with(itemView.getContext()).load(provider.getAvatarUrl());
        // Glide loads the avatar at half the target view's size, and ic_avatar shows until the
        // image arrives.
        request.sizeMultiplier(0.5f);
        RequestBuilder withPlaceholder = request.apply(new RequestOptions().placeholder(R.drawable.ic_avatar));
        EpisodeItemBinding binding = holder.binding;
        withPlaceholder.into((ImageView) binding.secondView);
        ((TextView) binding.fourthView).setText(provider.getName());
        ((TextView) binding.thirdView).setText(provider.getIntro());
        ((TextView) binding.fifthView).setText(itemView.getContext().getString(R.string.author_notes_count, provider.getNoteCount()));
        Button button = (Button) binding.firstView;
        // A null follow state counts as not followed, so the button is activated and reads
        // follow_author; only Boolean.TRUE deactivates it and shows following_author.
        boolean z = false;
        Boolean isFollowed = provider.isFollowed();
        if (isFollowed != null) {
            z = isFollowed.booleanValue();
        }
        button.setActivated(!z);
        button.setText(Intrinsics.areEqual(provider.isFollowed(), Boolean.TRUE) ? button.getContext().getString(R.string.following_author) : button.getContext().getString(R.string.follow_author));
        // Listeners are set on every bind, replacing any left from the item the recycled holder
        // showed before.
        button.setOnClickListener(new FollowClickListener(button, activity, provider, holder, 0));
        itemView.setOnClickListener(new ReplyClickAction(activity, provider, holder, 3));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = HotAuthorViewHolder.VIEW_TYPE;
        View view = DisplayUtils.inflateView(parent, R.layout.item_hot_author, parent, false);
        // the id of the first missing child ends up in the error message
        int missingId = R.id.item_hot_author_button;
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.item_hot_author_button);
        if (button != null) {
            missingId = R.id.avatar;
            ImageView avatar = (ImageView) ViewFinder.findChildViewById(view, R.id.avatar);
            if (avatar != null) {
                missingId = R.id.first_text;
                TextView firstText = (TextView) ViewFinder.findChildViewById(view, R.id.first_text);
                if (firstText != null) {
                    missingId = R.id.second_text;
                    TextView secondText = (TextView) ViewFinder.findChildViewById(view, R.id.second_text);
                    if (secondText != null) {
                        missingId = R.id.third_text;
                        TextView thirdText = (TextView) ViewFinder.findChildViewById(view, R.id.third_text);
                        if (thirdText != null) {
                            EpisodeItemBinding binding = new EpisodeItemBinding((MaterialCardView) view, button, avatar, firstText, secondText, thirdText, 18);
                            return new HotAuthorViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if the button is found but avatar is
        // not, missingId is R.id.avatar and its resource name is put into the message.
        Errors.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
