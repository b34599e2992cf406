/*
 * Handles the taps on a reading detail screen, with one listener per button picked by an integer
 * action code. Love and save taps log analytics, then either send a toggle request through the
 * presenter's API or, if no user is logged in, open the login screen. Share builds a send intent.
 * The other codes go back or open a home tab. All the screen state it reads (response, id,
 * loved/saved flags, binding, presenter) comes from the shared NavigationHost fragment.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ist.giloo.android.R;
import ist.giloo.android.ui.login.v2.LoginActivity;

public final class ReadingActionListener
  implements View.OnClickListener
{
  /**
   * Action code: 0 love, 1 save, 2 share, 3 back, 4 opens home tab 1, and any other value opens
   * home tab 0.
   */
  public final int type;
  public final NavigationHost fragment;

  public ReadingActionListener(NavigationHost paramReadingDetailFragment, int paramInt)
  {
    this.type = paramInt;
    this.fragment = paramReadingDetailFragment;
  }

  @Override
  public final void onClick(View paramView) {
    switch (type) {
      case 0:
        // Analytics runs before the login check, so a tap is recorded even when the user is logged
        // out and no request is sent.
        AnalyticsTracker analyticsHelper = AnalyticsTracker.getInstance(fragment.requireContext());
        ReadingItem reading = ReadingInfo.from(fragment.readingResponse);
        Bundle bundle = Analytics.createBundle(analyticsHelper);
        bundle.putString("reading_title", reading.titleZhTw);
        bundle.putString("reading_id", reading.id);
        analyticsHelper.firebaseAnalytics.logEvent("reading_loved", bundle);
        AnalyticsParams properties = AnalyticsTracker.paramsForReading(reading);
        // The same tap goes to a second tracker, under a different event name than the bundle
        // event above.
        analyticsHelper.cloudTracker.core.logEvent("reading_faved", properties, null);
        ((ImageView) fragment.binding.firstIcon).performHapticFeedback(1, 2);
        // Only a logged-in user reaches the API; otherwise nothing is requested and the icon stays
        // as it is.
        if (fragment.presenter.dataSource.isLoggedIn()) {
          ReadingPresenter presenter = fragment.presenter;
          // The fragment's current flag picks the opposite call. Observer code 1 marks an unlove
          // and 0 a love, while save uses 2 and 3.
          if (fragment.isLoved) {
            Observable call = presenter.dataSource.api.unloveReading(fragment.readingId).observeOn(AndroidSchedulers.mainThread());
            ReadingActionObserver observer = new ReadingActionObserver(presenter, 1);
            call.subscribe(observer);
            // Registering the observer with the presenter's disposables lets the request be
            // disposed together with the presenter.
            presenter.disposables.add(observer);
          } else {
            Observable call = presenter.dataSource.api.loveReading(fragment.readingId).observeOn(AndroidSchedulers.mainThread());
            ReadingActionObserver observer = new ReadingActionObserver(presenter, 0);
            call.subscribe(observer);
            presenter.disposables.add(observer);
          }
          ImageView ivFavorite = (ImageView) fragment.binding.firstIcon;
          // The icon is flipped as soon as the request is subscribed, without waiting for the
          // response.
          ivFavorite.setSelected(!ivFavorite.isSelected());
        } else {
          Intent loginIntent = new Intent(fragment.getActivity(), (Class<?>) LoginActivity.class);
          // The extra marks the login screen as opened from the reading detail.
          loginIntent.putExtra("isFromReadingDetail", true);
          fragment.startActivity(loginIntent, (Bundle) null);
        }
        break;
      // Mirrors case 0 for bookmarking: the event name is reading_saved for both trackers, and the
      // isSaved flag picks unsave (code 3) or save (code 2).
      case 1:
          analyticsHelper = AnalyticsTracker.getInstance(fragment.requireContext());
          reading = ReadingInfo.from(fragment.readingResponse);
          bundle = Analytics.createBundle(analyticsHelper);
          bundle.putString("reading_title", reading.titleZhTw);
          bundle.putString("reading_id", reading.id);
          analyticsHelper.firebaseAnalytics.logEvent("reading_saved", bundle);
          properties = AnalyticsTracker.paramsForReading(reading);
          analyticsHelper.cloudTracker.core.logEvent("reading_saved", properties, null);
          ((ImageView) fragment.binding.secondIcon).performHapticFeedback(1, 2);
          if (fragment.presenter.dataSource.isLoggedIn()) {
            ReadingPresenter presenter = fragment.presenter;
            if (fragment.isSaved) {
              Observable call = presenter.dataSource.api.unsaveReading(fragment.readingId).observeOn(AndroidSchedulers.mainThread());
              ReadingActionObserver observer = new ReadingActionObserver(presenter, 3);
              call.subscribe(observer);
              presenter.disposables.add(observer);
            } else {
              Observable call = presenter.dataSource.api.saveReading(fragment.readingId).observeOn(AndroidSchedulers.mainThread());
              ReadingActionObserver observer = new ReadingActionObserver(presenter, 2);
              call.subscribe(observer);
              presenter.disposables.add(observer);
            }
            ImageView ivBookmark = (ImageView) fragment.binding.secondIcon;
            ivBookmark.setSelected(!ivBookmark.isSelected());
          } else {
            Intent loginIntent = new Intent(fragment.getActivity(), (Class<?>) LoginActivity.class);
            loginIntent.putExtra("isFromReadingDetail", true);
            fragment.startActivity(loginIntent, (Bundle) null);
          }
          break;
      case 2:
        analyticsHelper = AnalyticsTracker.getInstance(fragment.requireContext());
        // Unlike cases 0 and 1, sharing reads the title and id straight from the response and logs
        // to the bundle tracker only.
        String readingTitle = fragment.readingResponse.getTitle();
        String readingID = fragment.readingResponse.getId();
        bundle = new Bundle();
        bundle.putString("reading_title", readingTitle);
        bundle.putString("reading_id", readingID);
        analyticsHelper.firebaseAnalytics.logEvent("reading_shared", bundle);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getActivity().getString(R.string.share_reading_subject));
        // The shared text is a link built from the fragment's readingId, not from the response id
        // logged above.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://reading-app.example/reading/" + fragment.readingId);
        fragment.startActivity(Intent.createChooser(shareIntent, fragment.getActivity().getString(R.string.share_reading_chooser)), (Bundle) null);
        break;
      case 3:
        fragment.getActivity().onBackPressed();
        break;
      case 4:
        // Code 4 opens home tab 1, and the default branch opens tab 0, both under the
        // ReadingListFragment tag.
        fragment.openHomeTab(1, ReadingListFragment.class.getSimpleName());
        break;
      default:
        fragment.openHomeTab(0, ReadingListFragment.class.getSimpleName());
        break;
    }
  }
}
