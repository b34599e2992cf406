/*
 * Builds a two-tab topic screen from one inflated layout that holds a toolbar, a tab strip and a
 * swipeable pager. initViews inflates the layout, checks that each required child exists and wraps
 * them in a binding. It then adds the two tabs, creates the pager adapter sized to the tab count
 * and links page swipes back to the tab strip. The adapter receives this activity's intent extras,
 * so its pages can read the same launch arguments. Activity results are passed on to the fragment
 * of the page being shown, so pagerAdapter and binding must already be set by initViews when a
 * result arrives.
 */
package ist.giloo.android.ui.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;

import unnamed.ActivityRef;
import unnamed.BasePresenter;
import unnamed.EpisodeItemBinding;
import androidx.fragment.app.FragmentManager;
import unnamed.TabSelectedDispatcher;
import unnamed.ThrowHelpers;
import unnamed.TimeCodeBinding;
import unnamed.TopicPagerAdapter;
import unnamed.TopicPresenter;
import unnamed.ViewFinder;

public class TopicActivity extends BaseActivity<TopicPresenter> implements ActivityRef {
   public static final int DEFAULT_TAB = 0;

   public TimeCodeBinding binding;

   public TopicPagerAdapter pagerAdapter;

   @Override
   public final int getLayoutId() {
      return R.layout.activity_topic;
   }

   /**
    * Creates the presenter on the first call and returns that same instance on later calls.
    */
   @Override
   public final BasePresenter createPresenter() {
      if (presenter == null) {
         presenter = new TopicPresenter(this);
      }
      return presenter;
   }

   @Override
   public final void initViews() {
      // Inflated without a parent, and the root then becomes the content view. Before each lookup
      // below, missingId is set to the id about to be checked, so if a lookup returns null the
      // error at the end names that view.
      View view = getLayoutInflater().inflate(R.layout.activity_topic, null, false);
      int missingId = R.id.divider_view;
      View childView = ViewFinder.findChildViewById(view, R.id.divider_view);
      if (childView != null) {
         missingId = R.id.view_pager;
         ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
         if (pager != null) {
            missingId = R.id.activity_search_result_relative_layout;
            // The relative layout only has to exist; it is not kept in the binding.
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.activity_search_result_relative_layout) != null) {
               missingId = R.id.tab_layout;
               TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
               if (tabLayout != null) {
                  missingId = R.id.toolbar_view;
                  View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar_view);
                  if (toolbarView != null) {
                     EpisodeItemBinding toolbarBinding = EpisodeItemBinding.bind(toolbarView);
                     RelativeLayout root;
                     binding = new TimeCodeBinding(root = (RelativeLayout) view, childView, pager, tabLayout, toolbarBinding, 11);
                     setContentView(root);

                     // The toolbar comes from the included toolbar binding. The action bar title
                     // is hidden, so the custom title text set next is the only heading shown.
                     setSupportActionBar(((EpisodeItemBinding) binding.episodeItem).toolbar);
                     getSupportActionBar().setDisplayShowTitleEnabled(false);
                     ((TextView) ((EpisodeItemBinding) binding.episodeItem).title).setText(getString(R.string.title_topic_info));
                     ((ImageButton) ((EpisodeItemBinding) binding.episodeItem).backButton).setVisibility(View.VISIBLE);
                     ((ImageButton) ((EpisodeItemBinding) binding.episodeItem).backButton).setOnClickListener(v -> onBackPressed());

                     // Tabs are added in order, introduction then public-to, so tab index 0 is
                     // introduction and index 1 is public-to.
                     TabLayout introductionTabs = (TabLayout) binding.tabLayout;
                     TabLayout.Tab introductionTab = introductionTabs.newTab();
                     introductionTab.setText(getString(R.string.title_topic_introduction));
                     introductionTabs.addTab(introductionTab);
                     TabLayout publicTabs = (TabLayout) binding.tabLayout;
                     TabLayout.Tab publicTab = publicTabs.newTab();
                     publicTab.setText(getString(R.string.title_topic_public_to));
                     publicTabs.addTab(publicTab);
                     ((TabLayout) binding.tabLayout).setTabGravity(TabLayout.GRAVITY_FILL);
                     ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabSelectedDispatcher(this, 3));

                     FragmentManager fragmentManager = getSupportFragmentManager();
                     // Read after both tabs are added, so the adapter is sized to 2 pages; adding
                     // or removing a tab above changes this count with it.
                     int tabCount = ((TabLayout) binding.tabLayout).getTabCount();
                     Bundle extras = getIntent().getExtras();
                     TopicPagerAdapter adapter = new TopicPagerAdapter(fragmentManager);
                     // The adapter gets the launch extras as they are, so its pages see the same
                     // arguments this activity was started with.
                     adapter.extras = extras;
                     adapter.tabCount = tabCount;
                     pagerAdapter = adapter;
                     ((ViewPager) binding.pager).setAdapter(adapter);
                     TimeCodeBinding currentBinding = binding;
                     ViewPager viewPager = (ViewPager) currentBinding.pager;
                     TabLayout tabs = (TabLayout) currentBinding.tabLayout;
                     // Keeps the selected tab and its indicator in step when the user swipes
                     // between pages.
                     viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(tabs));
                     return;
                  }
               }
            }
         }
      }
      // Reached only when a required child view is missing from the layout
      ThrowHelpers.throwException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void hideLoading() {

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only the fragment of the page currently shown receives the result; the other page's
      // fragment is not called.
      pagerAdapter.getFragment(((ViewPager) binding.pager).getCurrentItem()).onActivityResult(requestCode, resultCode, data);
   }
}
