/*
 * Applies each value emitted by a flow either to a MutableState or, by kind, to the views of a
 * SearchInputDialogFragment. Kind 0 maps input events to field errors or a reset label, and kind 1
 * enables or disables the submit button. Kind 2 handles back navigation and an email-not-found
 * error, and any other kind shows or hides the progress bar. Every view branch reads
 * fragment.binding and throws UninitializedPropertyAccessException when it is null, so collection
 * must run only while that binding is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;

import ist.giloo.android.R;
import ist.giloo.android.util.InputFieldLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final SearchInputDialogFragment fragment;
    /** A produced state (collectAsState, DispatchingSuspendLambda kind 15) that takes each value. */
    public final MutableState state;

    /**
     * Collectors built here use kind to choose the view update, and state stays null.
     */
    public StateCollector(SearchInputDialogFragment talentsFragment, int kind) {
        this.kind = kind;
        this.fragment = talentsFragment;
        this.state = null;
    }

    public StateCollector(MutableState state, int kind) {
        this.kind = kind;
        this.fragment = null;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A state-backed collector ignores kind and stores every value as is, so the state always
        // holds the latest emission.
        if (state != null) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
        int kind = this.kind;
        Unit obj2 = Unit.INSTANCE;
        SearchInputDialogFragment fragment = this.fragment;
        // str stays null; it is the fallback text when K() returns null and the value returned
        // after Checks.reportBug().
        String str = null;
        switch (kind) {
            case 0:
                Stateful wsState = (Stateful) value;
                // Values that match none of the checks below are ignored, and emit still returns
                // Unit.
                if (wsState instanceof EmailErrorEvent) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        InputFieldLayout field = (InputFieldLayout) binding.inputField;
                        Context context = fragment.K();
                        field.setError(context != null ? context.getString(R.string.error_invalid_email) : str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (wsState instanceof PasswordErrorEvent) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        InputFieldLayout field = (InputFieldLayout) binding.inputField;
                        Context context = fragment.K();
                        field.setError(context != null ? context.getString(R.string.error_wrong_password) : str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if ((wsState instanceof NoOpDispatcher) || Intrinsics.areEqual((Object) wsState, (Object) ActiveState.INSTANCE)) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        ((InputFieldLayout) binding.inputField).resetLabel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return obj2;
            case 1:
                OutcomeBase state = (OutcomeBase) value;
                // Only the ActiveState and InactiveOutcome singletons are handled; because
                // areEqual is used, an equal object also matches.
                if (Intrinsics.areEqual((Object) state, (Object) ActiveState.INSTANCE)) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        ((Button) binding.submitButton).setEnabled(true);
                        return obj2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual((Object) state, (Object) InactiveOutcome.INSTANCE)) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        ((Button) binding.submitButton).setEnabled(false);
                        return obj2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any other outcome is reported through Checks.reportBug(), and null is
                    // returned instead of Unit.
                    Checks.reportBug();
                    return str;
                }
            case 2:
                NavigationEvent event = (NavigationEvent) value;
                if (Intrinsics.areEqual((Object) event, (Object) NavigationEvent.BACK)) {
                    ComponentActivity componentActivity = fragment.K();
                    OnBackPressedDispatcher dispatcher;
                    // The back press goes through the OnBackPressedDispatcher, and nothing happens
                    // when K() returns null.
                    if (!(componentActivity == null || (dispatcher = componentActivity.getOnBackPressedDispatcher()) == null)) {
                        dispatcher.onBackPressed();
                    }
                } else if (Intrinsics.areEqual((Object) event, (Object) NavigationEvent.ERROR)) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        ((InputFieldLayout) binding.inputField).setError(fragment.a0(R.string.error_email_not_found));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return obj2;
            default:
                // The value must be a non-null Boolean, since unboxing null throws
                // NullPointerException; true shows the progress bar and false removes it from
                // layout with GONE.
                boolean loading = ((Boolean) value).booleanValue();
                if (loading) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                        return obj2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (!loading) {
                    EpisodeItemBinding binding = fragment.binding;
                    if (binding != null) {
                        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                        return obj2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Checks.reportBug();
                    return str;
                }
        }
    }
}
