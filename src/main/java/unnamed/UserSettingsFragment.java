/*
 * Settings screen with two text inputs and a submit button, backed by a UserPresenter. On attach,
 * the host is kept as a ViewCallback, which later sets the screen title and receives the refresh
 * menu action. Once the view exists, each input gets a text watcher and an editor-action listener
 * built with index 0 or 1, and the button gets a ClickHandler. validateFirstField and
 * validateSecondField put an error on an empty input and otherwise reset its label. The binding is
 * only assigned in onCreateView, so any code touching the inputs needs the view to have been
 * created.
 */
package unnamed;

import ist.giloo.android.R;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.util.InputFieldLayout;

@Deprecated
public class UserSettingsFragment extends MvpFragment<UserPresenter> implements BaseView {
    // listener to some aspects of UI
    public ViewCallback listener;
    public PeopleItemBinding binding2;
    /**
     * Index 0 objects are wired to firstInput and index 1 objects to secondInput in onViewCreated.
     */
    public final EditorActionListener2 firstEditorListener = new EditorActionListener2( this, 0 );
    public final EditorActionListener2 secondEditorListener = new EditorActionListener2( this, 1 );
    public final FieldTextWatcher firstTextWatcher = new FieldTextWatcher( this, 0 );
    public final FieldTextWatcher secondTextWatcher = new FieldTextWatcher( this, 1 );

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter is created once and reused on later calls.
        return (this.presenter == null ? (this.presenter = new UserPresenter( this )) : this.presenter);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach( context );
        // If the host does not implement ViewCallback, listener stays null, and the title and
        // refresh paths skip it.
        try {
            this.listener = (ViewCallback) context;
        } catch (ClassCastException castException) {
            // the host does not implement ViewCallback
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.N0();
        super.onCreate( savedInstanceState );
    }

    @Override
    public final void onViewCreated(View view) {
        ViewCallback callback = this.listener;
        if (callback != null) {
            // The localized settings title is framed by the same code-point character on both
            // sides.
            callback.showTitle( new String( Character.toChars( 128522 ) ) + " " + this.a0( R.string.settings ) + " " + new String( Character.toChars( 128522 ) ) );
        }

        ((InputFieldLayout) this.binding2.firstInput).addTextWatcher( this.firstTextWatcher );
        ((InputFieldLayout) this.binding2.secondInput).addTextWatcher( this.secondTextWatcher );
        ((InputFieldLayout) this.binding2.firstInput).setOnEditorActionListener( this.firstEditorListener );
        ((InputFieldLayout) this.binding2.secondInput).setOnEditorActionListener( this.secondEditorListener );
        // button
        ((AppCompatButton) this.binding2.submitButton).setOnClickListener( new ClickHandler( 10, this ) );

    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Existing items are removed before inflating, so only this fragment's menu is shown.
        menu.clear();
        menuInflater.inflate( R.menu.menu_settings_fragment, menu );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for other items leaves them to other handlers.
        if (item.getItemId() != R.id.refresh) {
            return false;
        }
        if (this.listener != null) {
            // A refresh selection is consumed even when no listener is attached.
            this.listener.setFollowing( false );
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later access to the inputs and the button goes through this binding.
        this.binding2 = PeopleItemBinding.inflate( inflater, container );
        this.O0( false );
        return (ConstraintLayout) binding2.root;
    }

    public final void validateFirstField() {
        // Both null and empty text count as missing. Any other text clears the error through
        // resetLabel.
        if (TextUtils.isEmpty( ((InputFieldLayout) this.binding2.firstInput).getText() )) {
            ((InputFieldLayout) this.binding2.firstInput).setError( this.K().getString( R.string.error_msg_field_first_name ) );
        } else {
            ((InputFieldLayout) this.binding2.firstInput).resetLabel();
        }

    }

    public final void validateSecondField() {
        if (TextUtils.isEmpty( ((InputFieldLayout) this.binding2.secondInput).getText() )) {
            ((InputFieldLayout) this.binding2.secondInput).setError( this.K().getString( R.string.error_msg_field_last_name ) );
        } else
            ((InputFieldLayout) this.binding2.secondInput).resetLabel();
    }

    @Override
    public final void showLoading() {
        throw null;
    }
}
