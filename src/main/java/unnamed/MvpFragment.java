package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import ist.giloo.android.R;

public abstract class MvpFragment<T extends BasePresenter> extends ParentHolder {
    public Toast toast;
    /** The screen's presenter, of the type that the fragment names (set in onCreate from createPresenter). */
    public T presenter;

    public abstract BasePresenter createPresenter();

    public abstract int getLayoutId();

    /** The fragment's view set up after it is created; the Kotlin fragments name it setupViews. */
    public void onViewCreated(View view) {
        setupViews(view);
    }

    public void setupViews(View view) {
    }

    /** Whether back may close a screen that shows itself as a dialog (the download quality choice sets false). */
    public boolean cancelable = true;

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Makes the presenter now when the fragment has none yet (create), for the fragments that need it before onViewCreated. */
    public final void attachPresenter(boolean create) {
        if (create && presenter == null) {
            presenter = (T) createPresenter();
        }
    }

    /** Called by the fragments that prepare what their onCreate needs before the base's onCreate; nothing to prepare by default. */
    public void setupComponent() {
    }

    // AndroidX fragment members under the short names that the fragments and their listeners call.
    public final FragmentActivity K() {
        return requireActivity();
    }

    /** The activity that hosts the fragment, under the name the fragments and their listeners call. */
    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final Context Q() {
        return requireContext();
    }

    /** The application's context, for the trackers the fragments log to. */
    public final Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    public final String a0(int resId) {
        return getString(resId);
    }

    public final void R0(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    /** Called before onCreate by the fragments that add menu items. */
    public final void N0() {
        setHasOptionsMenu(true);
    }

    public final void O0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** Set by the fragments' compiled onResume and onPause bodies, as the fragment's own call check. */
    public boolean Y;

    /** The bodies of onResume, onPause, onOptionsItemSelected and onPrepareOptionsMenu under their short names. */
    public void A0() {
    }

    public void y0() {
    }

    public boolean x0(MenuItem item) {
        return false;
    }

    public void z0(Menu menu) {
    }

    @Override
    public void onResume() {
        super.onResume();
        A0();
    }

    @Override
    public void onPause() {
        y0();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return x0(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        z0(menu);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        onViewCreated(view);
    }

    /** Shows a short message on the fragment's screen. */
    public final void toast(String text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showDialog(int titleRes, int messageRes) {
        if (isAdded() && !isStateSaved()) {
            try {
                String title = getString(titleRes);
                String message = getString(messageRes);
                String string = getString(R.string.dialog_ok);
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
                String string2 = getString(R.string.dialog_ok);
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() == null) {
            new Bundle();
        }
        this.presenter = (T) createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setHasOptionsMenu(true);
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        BasePresenter t = this.presenter;
        if (t != null) {
            CompositeDisposable disposableHolder = t.holder;
            if (disposableHolder != null && !disposableHolder.isDisposed()) {
                t.holder.dispose();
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
