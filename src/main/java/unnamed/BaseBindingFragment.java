package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * A fragment whose screen reports to a presenter of type P: it inflates its layout, makes its
 * presenter when asked, and hands its view to onViewCreated(View).
 */
public abstract class BaseBindingFragment<P extends BasePresenter> extends BaseFragment {
    public P presenter;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract void onViewCreated(View view);

    // AndroidX fragment members under the short names that the fragments call.
    public final FragmentActivity K() {
        return requireActivity();
    }

    public final String a0(int resId) {
        return getString(resId);
    }

    public final boolean f0() {
        return isAdded();
    }

    /** The scroll view of the page that hosts this one (the episode page's R.id.scrollView). */
    public final androidx.core.widget.NestedScrollView getVerticalScrollView() {
        return requireActivity().findViewById(ist.giloo.android.R.id.scrollView);
    }

    /** The pager of the page that hosts this one (the episode page's R.id.linkPager). */
    public final ist.giloo.android.util.WrapContentHeightViewPager getViewPage() {
        return requireActivity().findViewById(ist.giloo.android.R.id.linkPager);
    }

    @SuppressWarnings("unchecked")
    public final P initPresenter() {
        presenter = (P) createPresenter();
        return presenter;
    }

    /** As MvpFragment does: the presenter is made in onCreate, unless the fragment made it already. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            initPresenter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As MvpFragment does: the presenter's subscriptions end with the view, which it forgets.
        if (presenter != null) {
            presenter.disposables.dispose();
            presenter.view = null;
        }
    }
}
