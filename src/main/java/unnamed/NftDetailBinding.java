/*
 * Holds the views of one screen in two shapes. bind looks up each view of the NFT detail layout by
 * id and passes them to the typed constructor, while the reading page hands in its own objects
 * through the untyped constructor. Each constructor fills only its own group of fields, so the
 * other group stays null. The inflate overloads all reach bind through the three-argument form.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import ist.giloo.android.util.ScaleVideoView;

import ist.giloo.android.R;

/**
 * Merged view binding: the NFT detail screen (inflate) and the reading page (built by NavigationHost from its own lookups).
 */
public final class NftDetailBinding {
    /**
     * Set by both constructors: either the inflated layout's top view or the root the reading page
     * hands in.
     */
    public View root;
    // A lookup session's role (ConfigHolder kind 22): the ItemStore it finds items in.
    public Object store;
    /**
     * This field and the others down to recyclerView are filled only by the typed constructor,
     * which bind calls.
     */
    public Toolbar toolbar;
    public ImageButton backButton;
    public RelativeLayout progressLayout;
    public ScaleVideoView videoView;
    public ImageView imageView;
    public TextView nameText;
    public TextView artistText;
    public TextView descriptionText;
    public ImageView infoToggle;
    public LinearLayout infoContainer;
    public TextView tokenIdText;
    public View ownerDivider;
    public TextView ownerActionText;
    public TextView secondaryActionText;
    public TextView projectInfoText;
    public View contractDivider;
    public TextView contractLabel;
    public TextView contractAddressText;
    /**
     * The three buttons come from the ids action2 to action4; bind only finds them and sets no
     * listeners.
     */
    public Button action2;
    public Button action3;
    public Button action4;
    public RecyclerView recyclerView;

    // The reading page (NavigationHost): its header, lists, icons and web view.
    public Object headerLayout;
    /**
     * These reading-page fields are typed as Object, so any reader must cast them; the untyped
     * constructor checks nothing and keeps null or any object exactly as given.
     */
    public Object actionButton;
    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;
    public Object firstIcon;
    public Object secondIcon;
    public Object thirdIcon;
    public Object loadingLayout;
    public Object episodeRecycler;
    public Object pageRecycler;
    public Object relatedRecycler;
    public Object firstLabel;
    public Object firstText;
    public Object secondLabel;
    public Object thirdLabel;
    public Object secondText;
    public Object webView;

    /**
     * Used for the reading page; it sets root and the Object fields and leaves every typed
     * detail-screen field and store null.
     */
    public NftDetailBinding(View root, Object headerLayout, Object actionButton, Object firstView, Object secondView, Object thirdView,
            Object fourthView, Object firstIcon, Object secondIcon, Object thirdIcon, Object loadingLayout, Object episodeRecycler,
            Object pageRecycler, Object relatedRecycler, Object firstLabel, Object firstText, Object secondLabel, Object thirdLabel,
            Object secondText, Object webView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.loadingLayout = loadingLayout;
        this.episodeRecycler = episodeRecycler;
        this.pageRecycler = pageRecycler;
        this.relatedRecycler = relatedRecycler;
        this.firstLabel = firstLabel;
        this.firstText = firstText;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondText = secondText;
        this.webView = webView;
    }

    /**
     * Called by bind with views that find has already checked are non-null; it leaves store and
     * the reading-page fields null.
     */
    public NftDetailBinding(View root, Toolbar toolbar, ImageButton backButton, RelativeLayout progressLayout, ScaleVideoView videoView, ImageView imageView, TextView nameText, TextView artistText, TextView descriptionText, ImageView infoToggle, LinearLayout infoContainer, TextView tokenIdText, View ownerDivider, TextView ownerActionText, TextView secondaryActionText, TextView projectInfoText, View contractDivider, TextView contractLabel, TextView contractAddressText, Button action2, Button action3, Button action4, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.progressLayout = progressLayout;
        this.videoView = videoView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.artistText = artistText;
        this.descriptionText = descriptionText;
        this.infoToggle = infoToggle;
        this.infoContainer = infoContainer;
        this.tokenIdText = tokenIdText;
        this.ownerDivider = ownerDivider;
        this.ownerActionText = ownerActionText;
        this.secondaryActionText = secondaryActionText;
        this.projectInfoText = projectInfoText;
        this.contractDivider = contractDivider;
        this.contractLabel = contractLabel;
        this.contractAddressText = contractAddressText;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes from the layout file are not
     * resolved against any container.
     */
    public static NftDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NftDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates against parent so the root gets layout params that fit it, but never attaches
     * inside inflate. When attachToParent is true this method adds the view itself, which needs a
     * non-null parent or addView throws NullPointerException.
     */
    public static NftDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.nft_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so a missing view throws with the view already added to
        // parent.
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static NftDetailBinding bind(View view) {
        // Lookups run in field order and stop at the first missing id. Each cast assumes the
        // layout declares that view with the matching class; otherwise it throws
        // ClassCastException.
        Toolbar toolbar = (Toolbar) find(view, R.id.toolbar);
        ImageButton backButton = (ImageButton) find(view, R.id.backButton);
        RelativeLayout progressLayout = (RelativeLayout) find(view, R.id.progressLayout);
        ScaleVideoView videoView = (ScaleVideoView) find(view, R.id.videoView);
        ImageView imageView = (ImageView) find(view, R.id.imageView);
        TextView nameText = (TextView) find(view, R.id.nameText);
        TextView artistText = (TextView) find(view, R.id.artistText);
        TextView descriptionText = (TextView) find(view, R.id.descriptionText);
        ImageView infoToggle = (ImageView) find(view, R.id.infoToggle);
        LinearLayout infoContainer = (LinearLayout) find(view, R.id.infoContainer);
        TextView tokenIdText = (TextView) find(view, R.id.tokenIdText);
        // The dividers are kept as plain View, so a view of any type under these ids binds.
        View ownerDivider = find(view, R.id.ownerDivider);
        TextView ownerActionText = (TextView) find(view, R.id.ownerActionText);
        TextView secondaryActionText = (TextView) find(view, R.id.secondaryActionText);
        TextView projectInfoText = (TextView) find(view, R.id.projectInfoText);
        View contractDivider = find(view, R.id.contractDivider);
        TextView contractLabel = (TextView) find(view, R.id.contractLabel);
        TextView contractAddressText = (TextView) find(view, R.id.contractAddressText);
        Button action2 = (Button) find(view, R.id.action2);
        Button action3 = (Button) find(view, R.id.action3);
        Button action4 = (Button) find(view, R.id.action4);
        RecyclerView recyclerView = (RecyclerView) find(view, R.id.recyclerView);
        return new NftDetailBinding(view, toolbar, backButton, progressLayout, videoView, imageView, nameText, artistText, descriptionText, infoToggle, infoContainer, tokenIdText, ownerDivider, ownerActionText, secondaryActionText, projectInfoText, contractDivider, contractLabel, contractAddressText, action2, action3, action4, recyclerView);
    }

    /**
     * findViewById searches view and its descendants. A null result becomes a NullPointerException
     * whose message carries the id's resource name, such as the entry for R.id.toolbar, which
     * shows which view the layout lacks.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
