package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * A presenter fragment whose view comes from r0 (its onCreateView under the compiled name): the
 * presenter is made in onCreate, and onViewCreated(View) runs once the view is there.
 */
public abstract class BasePresenterFragment<T extends BasePresenter> extends ParentHolder {
    public BasePresenter presenter;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract void onViewCreated(View view);

    /** The presenter's work is done: the page drops its progress display. */
    public abstract void hideProgress();

    public abstract View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r0(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    /** The activity that hosts this page. */
    public final FragmentActivity K() {
        return requireActivity();
    }

    /** The binding is set: whether this page adds items to the options menu. */
    public final void onBindingReady(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
