/*
 * Screen for one tag, with a result tab and a tags tab over a pager that cannot be swiped.
 * initViews inflates the layout, checks each required child view in turn, builds the binding, sets
 * the title and logs a tag_page_viewed event, then wires the tabs, the adapter and the page
 * listener. The extras pick the title's source: when isFromMember is true, selectedTagExplore is
 * read as a string, and otherwise as a serialized Tag. A download-finished receiver is registered
 * while the activity is resumed and unregistered when it pauses.
 */
package ist.giloo.android.ui.explore.tag_result;

import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.ui.customized.NonSwipeableViewPager;
import ist.giloo.android.ui.main.film_detail.download.DownloadFinishBroadCastReceiver;

import unnamed.ActivityRef;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTracker;
import unnamed.BasePresenter;
import unnamed.EventParamException;
import unnamed.LocalBroadcasts;
import unnamed.SearchResultBinding;
import unnamed.TabSelectedDispatcher;
import unnamed.TagPagerAdapter;
import unnamed.TagResultPresenter;
import unnamed.ThrowHelpers;
import unnamed.ViewFinder;

public class TagResultActivity extends BaseActivity<TagResultPresenter> implements ActivityRef {

    /**
     * Set only on the Tag path of initViews; it stays null when the screen is opened with
     * isFromMember.
     */
    public String selectedTagTitle;
    public SearchResultBinding binding;
    public static final int
            defaultTab = 0;
    /**
     * Final, so onResume and onPause always register and unregister the same receiver instance.
     */
    public final DownloadFinishBroadCastReceiver downloadReceiver = new DownloadFinishBroadCastReceiver();


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }


    @Override
    public BasePresenter createPresenter() {
        // Created lazily, so repeated calls return the one presenter bound to this activity.
        if(presenter == null)
            presenter = new TagResultPresenter(this);
        return presenter;
    }


    @Override
    public void initViews() {
        //BIND THE LAYOUT'S VIEWS, FAIL ON THE FIRST MISSING ONE
        View view = getLayoutInflater().inflate(R.layout.activity_search_result, null, false);
        // missingId always holds the ID being checked. Each successful lookup moves it on to the
        // next ID, so when a lookup returns null control drops to the final fail call with that
        // ID. For example, if divider_view is absent, missingId is still R.id.divider_view when
        // the chain is left.
        int missingId = R.id.back_button;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.activity_search_result_image_button;
            // Some lookups only prove that a view is present; those views are not kept in the
            // binding.
            if ((ImageButton) ViewFinder.findChildViewById(view, R.id.activity_search_result_image_button) != null) {
                missingId = R.id.divider_view;
                View dividerView = ViewFinder.findChildViewById(view, R.id.divider_view);
                if (dividerView != null) {
                    missingId = R.id.activity_search_result_image_view;
                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.activity_search_result_image_view) != null) {
                        missingId = R.id.view_pager;
                        NonSwipeableViewPager viewPager = (NonSwipeableViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            missingId = R.id.activity_search_result_relative_layout;
                            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.activity_search_result_relative_layout) != null) {
                                missingId = R.id.tab_layout;
                                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
                                if (tabLayout != null) {
                                    missingId = R.id.title_view;
                                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title_view);
                                    if (titleView != null) {
                                        missingId = R.id.activity_search_result_constraint_layout;
                                        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.activity_search_result_constraint_layout) != null) {
                                            // The cast relies on the root of
                                            // activity_search_result being a RelativeLayout.
                                            RelativeLayout root = (RelativeLayout) view;
                                            binding = new SearchResultBinding(root, backButton, dividerView, viewPager,
                                                    tabLayout, titleView, 7);
                                            // The freshly inflated root becomes the content view,
                                            // so the binding's views are the ones shown on screen.
                                            setContentView(root);
                                            // The extra defaults to false, so an intent without it
                                            // takes the Tag branch.
                                            if(getIntent().getBooleanExtra("isFromMember",false)) {
                                                ((TextView) binding.titleView).setText(getIntent().getStringExtra("selectedTagExplore"));


                                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(getApplicationContext());
                                                String tag = getIntent().getStringExtra("selectedTagExplore");
                                                AnalyticsParams params = new AnalyticsParams();
                                                try {
                                                    // On this path there is no tag object to build links
                                                    // from, so deep_link and url are sent as null.
                                                    params.put("deep_link", null);
                                                    params.put("tag", tag);
                                                    params.put("url", null);
                                                } catch (EventParamException e) {
                                                }
                                                // Any EventParamException above is swallowed, so the
                                                // event is still logged with whichever parameters
                                                // were added before the failure.
                                                tracker.cloudTracker.core.logEvent("tag_page_viewed", params, null);
                                            }else {
                                                // Both this read and the one below expect the
                                                // selectedTagExplore extra to hold a serializable
                                                // Tag. A title of "Drama" shows as the tag_string
                                                // resource, then " : Drama".
                                                selectedTagTitle = ((Tag)getIntent().getSerializableExtra("selectedTagExplore")).getTitle();
                                                ((TextView) binding.titleView).setText(getString(R.string.tag_string) +" : "+selectedTagTitle);

                                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(getApplicationContext());
                                                Tag tag = (Tag)getIntent().getSerializableExtra("selectedTagExplore");
                                                String title = tag.getTitle();
                                                // Both links end in the tag's id; for id 42 the deep
                                                // link ends "tag_id=42", and the web URL does too.
                                                String deepLink = "filmapp://categories?currentTab=tags&tag_id=" + tag.getId();
                                                String url = "https://filmapp.example/categories?currentTab=tags&tag_id=" + tag.getId();
                                                AnalyticsParams params = new AnalyticsParams();
                                                try {
                                                    params.put("deep_link", deepLink);
                                                    params.put("tag", title);
                                                    params.put("url", url);
                                                } catch (EventParamException e) {
                                                }
                                                tracker.cloudTracker.core.logEvent("tag_page_viewed", params, null);
                                            }


                                            ((ImageButton) binding.backButton).setVisibility(View.VISIBLE);

                                            ((ImageButton) binding.backButton).setOnClickListener(v -> {
                                                // Back simply closes this activity and returns to
                                                // whatever started it.
                                                finish();
                                            });

                                            //ADD RESULT AND TAG TABS
                                            TabLayout resultTabs = (TabLayout) binding.tabLayout;
                                            // resultTabs and tagTabs are the same TabLayout, so
                                            // this adds two tabs in order, with the result tab at
                                            // index 0 and the tags tab at index 1.
                                            TabLayout.Tab resultTab = resultTabs.newTab();
                                            resultTab.setText(getString(R.string.text_result));
                                            resultTabs.addTab(resultTab);
                                            TabLayout tagTabs = (TabLayout) binding.tabLayout;
                                            TabLayout.Tab tagTab = tagTabs.newTab();
                                            tagTab.setText(getString(R.string.tab_tags));
                                            tagTabs.addTab(tagTab);
                                            ((TabLayout) binding.tabLayout).setTabGravity(TabLayout.GRAVITY_FILL);
                                            ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabSelectedDispatcher(this, 2));

                                            //ADAPTER AND FILL FRAGMENTS IN VIEWPAGER
                                            TagPagerAdapter adapter = new TagPagerAdapter(getSupportFragmentManager());
                                            // Read only after both addTab calls, so the adapter
                                            // sees a count of 2; moving this line above them would
                                            // give the pager fewer pages.
                                            adapter.tabCount = ((TabLayout) binding.tabLayout).getTabCount();
                                            // The whole extras bundle, including
                                            // selectedTagExplore and isFromMember, is handed to
                                            // the adapter.
                                            adapter.extras = getIntent().getExtras();
                                            ((NonSwipeableViewPager) binding.viewPager).setAdapter(adapter);

                                            //ADD PAGE TAB LISTENER TO THE VIEWPAGER
                                            ((NonSwipeableViewPager) binding.viewPager).addOnPageChangeListener(new TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
                                            // Leaves before the failure call below, which is
                                            // reached only when a required view was missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view that could not be found.
        ThrowHelpers.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so download-finish broadcasts reach this
        // screen only while it is in the foreground.
        LocalBroadcasts.getInstance(this).unregister(downloadReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver gets only local broadcasts whose action is exactly this string.
        IntentFilter intentFilter = new IntentFilter("GILOO_APP_DOWNLOAD_FINISH");
        LocalBroadcasts.getInstance(this).register(downloadReceiver, intentFilter);
    }
}
