/*
 * Adapter that shows each Link as one ImageButton row, with an icon picked from the link's type. A
 * row stays visible only when its path is an http or https address, or when an email-type link
 * holds a well-formed address; every other row is set to GONE. onCreateViewHolder inflates
 * item_link, whose root must be an ImageButton, and onBindViewHolder sets the icon, the visibility
 * and a click handler that passes the shared listener and the Link to ClickDispatcher2.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.bumptech.glide.request.RequestOptions;

import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import ist.giloo.android.data.model.bean.Link;

import java.util.List;

public final class LinksAdapter extends BaseAdapter {
    /**
     * Starts as the empty list, so getItemCount is 0 until a list is assigned; items are cast to
     * Link when bound.
     */
    public List links = EmptyList.INSTANCE;
    /**
     * May be null; it is passed unchanged into every click handler made in onBindViewHolder.
     */
    public LinkClickListener listener;

    @Override
    public final int getItemCount() {
        return this.links.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        LinkViewHolder viewHolder = (LinkViewHolder) baseViewHolder;
        Link link = (Link) this.links.get(position);
        LinkClickListener listener = this.listener;
        View view = viewHolder.itemView;
        Link.LinkType linkType;
        Link.LinkType linkType2;
        Link.LinkType linkType3;
        // Throws NullPointerException if the list holds a null item, before any view is touched.
        link.getClass();
        int visibility = 0;
        // Generic link icon, kept when the type matches none of the six known post values.
        int iconRes = R.drawable.ic_link_circle;
        String type = link.getType();
        linkType = Link.LinkType.FACEBOOK;
        // Intrinsics.areEqual is null-safe, so a link with a null type falls through every check
        // and keeps the default icon.
        if (Intrinsics.areEqual(type, linkType.getPostValue())) {
            iconRes = R.drawable.ic_link_fb;
        } else {
            linkType2 = Link.LinkType.INSTAGRAM;
            if (Intrinsics.areEqual(type, linkType2.getPostValue())) {
                iconRes = R.drawable.ic_link_ig;
            } else {
                linkType3 = Link.LinkType.TWITTER;
                if (Intrinsics.areEqual(type, linkType3.getPostValue())) {
                    iconRes = R.drawable.ic_link_twitter;
                } else {
                    linkType3 = Link.LinkType.DISCORD;
                    if (Intrinsics.areEqual(type, linkType3.getPostValue())) {
                        iconRes = R.drawable.ic_link_discord;
                    } else {
                        linkType3 = Link.LinkType.VOCUS;
                        if (Intrinsics.areEqual(type, linkType3.getPostValue())) {
                            iconRes = R.drawable.ic_link_vocus;
                        } else {
                            linkType3 = Link.LinkType.EMAIL;
                            if (Intrinsics.areEqual(type, linkType3.getPostValue())) {
                                iconRes = R.drawable.ic_link_email;
                            }
                        }
                    }
                }
            }
        }
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(view.getContext());
        // The icon is supplied only as the Glide placeholder, and the request targets the row's
        // root ImageButton.
        requestManager.load("").apply(new RequestOptions().placeholder(iconRes)).into((ImageButton) viewHolder.binding.root);
        // A null path is treated as "" in each of the three checks, so it never counts as a URL or
        // an email address and the row ends up GONE.
        if (!StringUtils.startsWith(link.getPath() != null ? link.getPath() : "", "http://", false)) {
            if (!StringUtils.startsWith(link.getPath() != null ? link.getPath() : "", "https://", false)) {
                linkType3 = Link.LinkType.EMAIL;
                if (!Intrinsics.areEqual(link.getType(), linkType3.getPostValue()) || !Patterns.EMAIL_ADDRESS.matcher(link.getPath() != null ? link.getPath() : "").matches()) {
                    visibility = 8;
                }
            }
        }
        view.setVisibility(visibility);
        // A new handler is created on every bind, so a row that is reused always dispatches its
        // current Link and listener.
        view.setOnClickListener(new ClickDispatcher2(listener, 8, link));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderType = LinkViewHolder.TYPE;
        View view = DisplayUtils.inflateView(parent, R.layout.item_link, parent, false);
        // Casting the inflated root to ImageButton throws ClassCastException if item_link's root
        // is any other view type.
        if (view != null) {
            ImageButton imageButton = (ImageButton) view;
            return new LinkViewHolder(new LayoutBinding(imageButton, 29, null));
        }
        // A null inflation result goes to the null-parameter helper with the name "rootView"
        // instead of building a holder.
        ThrowHelpers.throwNullParameter("rootView");
        return null;
    }
}
