/*
 * A RecyclerView adapter that shows episode people as cards with an avatar, name, credits and an
 * optional summary. onCreateViewHolder inflates the item layout and looks up each required child
 * by id. It builds a binding only when every lookup succeeds, and otherwise reports the missing
 * id. onBindViewHolder then fills that binding from the person at the given position. Which of the
 * two follow controls shows depends on the list size and the person's description.
 */
package unnamed;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import ist.giloo.android.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.util.FollowMemberButton;

import java.util.List;

public final class PeopleAdapter extends BaseAdapter {
   /**
    * Holds EpisodePageResponse.People entries. It must be set before the RecyclerView asks for
    * items, because a null list makes getItemCount throw.
    */
   public List people;

   @Override
   public final int getItemCount() {
      return this.people.size();
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position) {
      PeopleViewHolder peopleHolder = (PeopleViewHolder)holder;
      EpisodePageResponse.People people = (EpisodePageResponse.People)this.people.get(position);
      boolean showFollow;
      // The follow button shows only when more than one person is listed and this person's
      // description is non-null and not blank. For example, a single person or a blank description
      // gives false.
      if (this.people.size() > 1) {
         String description = ((EpisodePageResponse.People)this.people.get(position)).getDescription();
         if (description != null && !StringUtils.isBlank(description)) {
            showFollow = true;
         } else {
            showFollow = false;
         }
      } else {
         showFollow = false;
      }

      // A null entry in the list throws here, before any view is touched.
      people.getClass();
      RequestBuilder request = Glide.with(peopleHolder.itemView.getContext()).load(people.getAvatarUrl());
      request.sizeMultiplier(0.5F);
      // The placeholder avatar is shown while the image request loads.
      request.apply(new RequestOptions().placeholder(R.drawable.ic_avatar)).into((ImageView)peopleHolder.binding.avatar);
      TextView creditView = (TextView)peopleHolder.binding.credit;
      List<String> credits = people.getCredits();
      // Joins the credits with " | ", so [Director, Writer] becomes "Director | Writer". A null
      // list sets null text.
      creditView.setText(credits != null ? CollectionUtils.joinToString((Iterable)credits, " | ", null, null, null, 62) : null);
      ((TextView)peopleHolder.binding.name).setText(people.getName());
      View followButton = (ImageButton)peopleHolder.binding.followButton;
      // The button and the container always take opposite visibility: when the follow button
      // shows, the container is gone, and the other way round.
      followButton.setVisibility(showFollow ? View.VISIBLE : View.GONE);
      followButton.setOnClickListener(new ClickDispatcher(29, peopleHolder));
      ((ConstraintLayout)peopleHolder.binding.followContainer).setVisibility(showFollow ? View.GONE : View.VISIBLE);
      TextView summaryView = (TextView)peopleHolder.binding.summary;
      // The summary is hidden only for a null description. An empty or blank one leaves the view
      // visible, unlike the blank check used for the follow button.
      summaryView.setVisibility(people.getDescription() != null ? View.VISIBLE : View.GONE);
      summaryView.setText(people.getDescription());
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      // The incoming view type is replaced by the holder's constant, so every item inflates the
      // same layout whatever value is passed.
      viewType = PeopleViewHolder.TYPE;
      View inflated = DisplayUtils.inflateView(viewGroup, R.layout.item_people, viewGroup, false);
      // id always holds the id of the view looked up last. When a lookup fails, the error below
      // names exactly that view.
      int id = R.id.btn_follow;
      ImageButton followButton = (ImageButton)ViewLookup.findChildViewById(inflated, id);
      if (followButton != null) {
         id = R.id.btn_follow_question;
         // These two views are only checked for presence and are not kept in the binding.
         if ((FollowMemberButton)ViewLookup.findChildViewById(inflated, id) != null) {
            id = R.id.btn_follow_question_empty;
            if ((ConstraintLayout)ViewLookup.findChildViewById(inflated, id) != null) {
               id = R.id.btn_follow_question_container;
               ConstraintLayout followContainer = (ConstraintLayout)ViewLookup.findChildViewById(inflated, id);
               if (followContainer != null) {
                  id = R.id.imgAvatar;
                  ImageView avatar = (ImageView)ViewLookup.findChildViewById(inflated, id);
                  if (avatar != null) {
                     id = R.id.peopleMetaRecyclerView;
                     RecyclerView metaList = (RecyclerView)ViewLookup.findChildViewById(inflated, id);
                     if (metaList != null) {
                        id = R.id.txtCredit;
                        TextView credit = (TextView)ViewLookup.findChildViewById(inflated, id);
                        if (credit != null) {
                           id = R.id.txtName;
                           TextView name = (TextView)ViewLookup.findChildViewById(inflated, id);
                           if (name != null) {
                              id = R.id.txtSummary;
                              TextView summary = (TextView)ViewLookup.findChildViewById(inflated, id);
                              if (summary != null) {
                                 // The root view is cast to MaterialCardView, so the item layout's
                                 // root must be of that type.
                                 PeopleItemBinding binding = new PeopleItemBinding((MaterialCardView)inflated, followButton, followContainer, avatar, credit, name, summary);
                                 return new PeopleViewHolder(binding);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null. The message adds the full resource name of id,
      // which is the view looked up last.
      ErrorLogger.throwNullParameter("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
      return null;
   }
}
