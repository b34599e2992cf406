package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class MvpFragment<T extends BasePresenter> extends ParentHolder {
    public Toast toast;
    public BasePresenter presenter;

    public abstract BasePresenter createPresenter();

    public abstract int getLayoutId();

    public abstract void onViewCreated(View view);

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        onViewCreated(view);
    }

    public final void showDialog(int titleRes, int messageRes) {
        if (isAdded() && !isStateSaved()) {
            try {
                String title = getString(titleRes);
                String message = getString(messageRes);
                String string = getString(2131886262);
                ConfirmDialogFragment newInstance = ConfirmDialogFragment.newInstance(title, message, string, null, null);
                newInstance.show(getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showMessageDialog(int titleRes, String messageRes) {
        if (isAdded() && !isStateSaved()) {
            try {
                String string = getString(titleRes);
                String string2 = getString(2131886262);
                ConfirmDialogFragment newInstance = ConfirmDialogFragment.newInstance(string, messageRes, string2, null, null);
                newInstance.show(getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** A page of a pager told that it is shown (true) or hidden; the pages that load when shown take it. */
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        onVisibilityChanged(visible);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() == null) {
            new Bundle();
        }
        this.presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setHasOptionsMenu(true);
        View viewInflate = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        return viewInflate;
    }

    @Override
    public void onDestroyView() {
        BasePresenter t = this.presenter;
        if (t != null) {
            CompositeDisposable disposableHolder = (CompositeDisposable) t.holder;
            if (disposableHolder != null && !disposableHolder.isDisposed()) {
                ((CompositeDisposable) t.holder).dispose();
            }
            t.holder = null;
            t.view = null;
        }
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(16);
        }
        super.onDestroyView();
    }
}
