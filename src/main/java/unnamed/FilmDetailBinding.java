/*
 * Holds the views of an episode detail page in public fields, filled in one of three ways. The
 * two-argument inflate builds the Compose layout and keeps only its required compose view. The
 * three-argument inflate builds the view layout, attaches it if asked, and looks up each view
 * through find, which throws a NullPointerException naming any missing id. The long constructor
 * takes the info page's views already found. Fields that the chosen path does not set stay null,
 * so a caller should read only those of the layout it built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.R;
import ist.giloo.android.ui.main.film_detail.pager.filmdetail.ChoiceVideoView;
import ist.giloo.android.ui.main.film_detail.pager.filmdetail.SeriesVideoView;
import ist.giloo.android.ui.customized.parallax.ScrollParallaxImageView;
import ist.giloo.android.util.WrapContentHeightViewPager;

/**
 * Views of an episode's detail page. FilmDetailActivity draws the page with Compose in one
 * ComposeView (inflate(inflater, parent)); the older FilmDetailV2Activity's page is made of views
 * (inflate(inflater, parent, attach)), whose pager the page's fragments also read as viewPager.
 * Its info page (FilmDetailInfoFragment, layout fragment_info_v2) finds its own views and hands
 * them to the long constructor.
 */
public final class FilmDetailBinding {
    /**
     * The inflated layout's top view in both inflate paths, or the info page's ConstraintLayout
     * when the long constructor is used; getRoot returns it.
     */
    public final View root;
    /**
     * Declared as Object and set to a non-null view only by the two-argument inflate; the other
     * paths pass null.
     */
    public final Object composeView;

    // The view page of FilmDetailV2Activity.
    public SwipeRefreshLayout pageRefreshContainer;
    /**
     * Like pageRefreshContainer above, each field of this group is written only by the
     * three-argument inflate, one find call per field, so after the other constructors they are
     * null.
     */
    public NestedScrollView scrollView;
    public View clipIt;
    public View videoLayout;
    public ScrollParallaxImageView backdrop;
    public ViewGroup playerOutput;
    public View castLayout;
    public ViewGroup castOutput;
    public ViewGroup castContent;
    public View playerContainer;
    public View overlay;
    public View loading;
    public View back;
    public View more;
    public MediaRouteButton cast;
    public View addWatchList;
    public TextView favorite;
    public TextView favoriteText;
    public TextView watchListCount;
    public View loveButton;
    public TextView loveCountText;
    public View watchedButton;
    public TextView watchedCountText;
    public View startDownload;
    public ProgressBar downloadLoader;
    public View layoutBackView;
    public View layoutShareView;
    public View layoutSearchView;
    public View layoutDownloadView;
    public View commentBtn;
    public View clickCommentView;
    public View layoutNoteSort;
    public View layoutNoteMore;
    public View layoutNoteList;
    public View mTabInfo;
    public View mTabList;
    public View mTabNote;
    public View mTabChart;
    /**
     * The TabLayout looked up under the id context, not an Android Context.
     */
    public TabLayout context;
    public WrapContentHeightViewPager linkPager;
    /**
     * Never looked up itself: inflate copies the linkPager reference into it, so both fields name
     * one pager, but reassigning one of them later does not change the other.
     */
    public WrapContentHeightViewPager viewPager;

    // The info page of FilmDetailV2Activity (FilmDetailInfoFragment).
    public Button awardsMoreButton;
    /**
     * This group, from awardsMoreButton on, is set only by the long constructor; both inflate
     * paths leave it null.
     */
    public Button imagesMoreButton;
    public Button peopleMoreButton;
    public Button episodesMoreButton;
    public Button videosMoreButton;
    public ChoiceVideoView trailerView;
    public ChoiceVideoView clipView;
    public ImageView firstImage;
    public ImageView secondImage;
    public RecyclerView awardsList;
    public RecyclerView peopleList;
    public RecyclerView tagsList;
    public SeriesVideoView firstEpisodeView;
    public SeriesVideoView secondEpisodeView;
    public TextView awardsTitle;
    public TextView videosTitle;
    public TextView imagesTitle;
    public TextView peopleTitle;
    public TextView episodesTitle;
    public TextView moreText;
    public AppCompatTextView descriptionText;

    /**
     * Stores both views as given, without checks; composeView may be null, and every other field
     * keeps its default null.
     */
    public FilmDetailBinding(View root, View composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    /**
     * Takes views the info fragment has already found; nothing is checked for null here, unlike
     * find in the inflate path.
     */
    public FilmDetailBinding(ConstraintLayout root, Button awardsMoreButton, Button imagesMoreButton, Button peopleMoreButton,
            Button episodesMoreButton, Button videosMoreButton, ChoiceVideoView trailerView, ChoiceVideoView clipView,
            ImageView firstImage, ImageView secondImage, RecyclerView awardsList, RecyclerView peopleList, RecyclerView tagsList,
            SeriesVideoView firstEpisodeView, SeriesVideoView secondEpisodeView, TextView awardsTitle, TextView videosTitle,
            TextView imagesTitle, TextView peopleTitle, TextView episodesTitle, TextView moreText, AppCompatTextView descriptionText) {
        // Delegates first, as Java requires, so root is set and composeView is null before the
        // info fields are copied one by one.
        this(root, null);
        this.awardsMoreButton = awardsMoreButton;
        this.imagesMoreButton = imagesMoreButton;
        this.peopleMoreButton = peopleMoreButton;
        this.episodesMoreButton = episodesMoreButton;
        this.videosMoreButton = videosMoreButton;
        this.trailerView = trailerView;
        this.clipView = clipView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.awardsList = awardsList;
        this.peopleList = peopleList;
        this.tagsList = tagsList;
        this.firstEpisodeView = firstEpisodeView;
        this.secondEpisodeView = secondEpisodeView;
        this.awardsTitle = awardsTitle;
        this.videosTitle = videosTitle;
        this.imagesTitle = imagesTitle;
        this.peopleTitle = peopleTitle;
        this.episodesTitle = episodesTitle;
        this.moreText = moreText;
        this.descriptionText = descriptionText;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false, so parent, which may be null, serves only for layout
     * parameters and the caller places the returned root.
     */
    public static FilmDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.activity_film_detail, parent, false);
        View composeView = view.findViewById(R.id.composeView);
        if (composeView == null) {
            // getResourceName turns the integer id into its full resource name, so the message
            // tells which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.composeView));
        }
        return new FilmDetailBinding(view, composeView);
    }
    /**
     * Inflates unattached and adds the view afterwards, so the returned root is the layout's own
     * view; with attachToParent true, a null parent throws at addView.
     */
    public static FilmDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_film_detail_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // From here a missing id throws, and when attachToParent was true the view stays added to
        // parent even though no binding is returned.
        FilmDetailBinding binding = new FilmDetailBinding(view, null);
        // Lookups run in field order, and the first missing id ends the method; each result is
        // cast to the field's type through find's type parameter.
        binding.pageRefreshContainer = find(view, R.id.pageRefreshContainer);
        binding.scrollView = find(view, R.id.scrollView);
        binding.clipIt = find(view, R.id.clipIt);
        binding.videoLayout = find(view, R.id.videoLayout);
        binding.backdrop = find(view, R.id.backdrop);
        binding.playerOutput = find(view, R.id.playerOutput);
        binding.castLayout = find(view, R.id.castLayout);
        binding.castOutput = find(view, R.id.castOutput);
        binding.castContent = find(view, R.id.castContent);
        binding.playerContainer = find(view, R.id.playerContainer);
        binding.overlay = find(view, R.id.overlay);
        binding.loading = find(view, R.id.loading);
        binding.back = find(view, R.id.back);
        binding.more = find(view, R.id.more);
        binding.cast = find(view, R.id.cast);
        binding.addWatchList = find(view, R.id.addWatchList);
        binding.favorite = find(view, R.id.favorite);
        binding.favoriteText = find(view, R.id.favoriteText);
        binding.watchListCount = find(view, R.id.watchListCount);
        binding.loveButton = find(view, R.id.loveButton);
        binding.loveCountText = find(view, R.id.loveCountText);
        binding.watchedButton = find(view, R.id.watchedButton);
        binding.watchedCountText = find(view, R.id.watchedCountText);
        binding.startDownload = find(view, R.id.startDownload);
        binding.downloadLoader = find(view, R.id.downloadLoader);
        binding.layoutBackView = find(view, R.id.layoutBackView);
        binding.layoutShareView = find(view, R.id.layoutShareView);
        binding.layoutSearchView = find(view, R.id.layoutSearchView);
        binding.layoutDownloadView = find(view, R.id.layoutDownloadView);
        binding.commentBtn = find(view, R.id.commentBtn);
        binding.clickCommentView = find(view, R.id.clickCommentView);
        binding.layoutNoteSort = find(view, R.id.layoutNoteSort);
        binding.layoutNoteMore = find(view, R.id.layoutNoteMore);
        binding.layoutNoteList = find(view, R.id.layoutNoteList);
        binding.mTabInfo = find(view, R.id.mTabInfo);
        binding.mTabList = find(view, R.id.mTabList);
        binding.mTabNote = find(view, R.id.mTabNote);
        binding.mTabChart = find(view, R.id.mTabChart);
        binding.context = find(view, R.id.context);
        binding.linkPager = find(view, R.id.linkPager);
        binding.viewPager = binding.linkPager;
        return binding;
    }

    /**
     * The cast to T is unchecked because of erasure, so a view of the wrong class does not fail
     * here but with a ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
