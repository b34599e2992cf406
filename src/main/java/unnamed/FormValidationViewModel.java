/*
 * Validates a form of email, password and password repeat as each field is typed. Each input
 * callback records the text and runs one validate method, which sets that field's MutableStateFlow
 * to EmptyState, InvalidState, MismatchState or ActiveState. It then calls tell to emit the
 * message for that state. The password and confirmation strings are shared by the password and
 * repeat callbacks, so an edit to either one rechecks the repeat against the other. The
 * constructor also builds three StateFlows in the view model scope: one combines the three field
 * states and two are derived from the ApiClient.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.text.TextUtils;

import androidx.lifecycle.SavedStateHandle;

import ist.giloo.android.data.local.db.AppDatabase;

import java.util.regex.Pattern;

public final class FormValidationViewModel extends PlaybackState {

    public final ReleaseSource releaseSource;

    public final ApiService apiService;

    /**
     * Email field state: IdleState until validateEmail first runs, then EmptyState, InvalidState
     * or ActiveState.
     */
    public final MutableStateFlow emailState;

    /**
     * Password field state, written only by validatePassword, with the same three outcomes as the
     * email.
     */
    public final MutableStateFlow passwordState;

    /**
     * Repeat field state. It stays IdleState until validatePasswordRepeat first runs, and
     * submitNetworkQueue tests for exactly that before rechecking the repeat.
     */
    public final MutableStateFlow confirmState;

    /**
     * Event stream with no replay and no extra buffer. Under BufferOverflow.SUSPEND an emit waits
     * until subscribers take the value, and with no subscribers the value is dropped.
     */
    public final MutableSharedFlow events;

    public final FlowSource flowSource;

    public final EpisodeStore formState;

    public final EpisodeStore userState;

    public final EpisodeStore sourceState;

    /** The last password typed, which its repeat is checked against. */
    public String password = "";

    /** The last repeat of the password typed. */
    private String confirmation = "";

    // The form's inputs as its fragment (InputFormFragment) hands them in: the email, the password
    // and its repeat, each validated as it is typed; each field's validation tells its message.
    public final FormInput cacheQueueValidation = new FormInput(null, null);
    public final FormInput networkQueueValidation = new FormInput(null, null);
    public final FormInput cacheValidation = new FormInput(null, null);

    /**
     * Validates first and reports afterwards, so tell reads the state this text just produced.
     */
    public final FormInput submitCacheQueue = new FormInput(text -> {
        validateEmail(text);
        tell(cacheQueueValidation, FormValidationViewModel.this.emailState.getValue(), "Enter your email address.", "This email address is not valid.");
        return Unit.INSTANCE;
    }, null);

    public final FormInput submitNetworkQueue = new FormInput(text -> {
        password = text;
        validatePassword(text);
        // The repeat is rechecked only once it has been validated at least once. Otherwise typing
        // a password would run the check on the untouched "" repeat and flag it as EmptyState.
        if (FormValidationViewModel.this.confirmState.getValue() != IdleState.INSTANCE) {
            validatePasswordRepeat(confirmation, text);
        }
        tell(networkQueueValidation, FormValidationViewModel.this.passwordState.getValue(), "Enter a password.", "A password has at least 6 characters.");
        return Unit.INSTANCE;
    }, null);

    public final FormInput submitCache = new FormInput(text -> {
        // Stores the repeat so a later password edit can recheck it. Note that the repeat goes
        // first in the call and the password second.
        confirmation = text;
        validatePasswordRepeat(text, password);
        tell(cacheValidation, FormValidationViewModel.this.confirmState.getValue(), "Enter the password again.", "A password has at least 6 characters.");
        return Unit.INSTANCE;
    }, null);

    // The form's buttons: sending the form tells whether every field is ready (the fields' own
    // states: formState follows them only while something collects it).
    public final FormInput getActiveRequestsCount = new FormInput(null,
            () -> FormValidationViewModel.this.emailState.getValue() == ActiveState.INSTANCE && FormValidationViewModel.this.passwordState.getValue() == ActiveState.INSTANCE
                    && FormValidationViewModel.this.confirmState.getValue() == ActiveState.INSTANCE ? "The form is ready to send." : "Complete every field first.");
    public final FormInput getFinishedListeners = new FormInput(null, null);
    public final FormInput getWaitingRequests = new FormInput(null, null);

    /** Tells a field's validation message for its state (nothing when the field is fine). */
    private static void tell(FormInput validation, Object state, String emptyMessage, String invalidMessage) {
        // Only the three failure states produce a message; IdleState and ActiveState emit nothing.
        if (state == EmptyState.INSTANCE) {
            validation.emitText(emptyMessage);
        } else if (state == InvalidState.INSTANCE) {
            validation.emitText(invalidMessage);
        } else if (state == MismatchState.INSTANCE) {
            validation.emitText("The passwords differ.");
        }
    }

    public FormValidationViewModel(
        AppDatabase roomDatabase, ApiService apiService, ReleaseSource repo, SavedStateHandle savedStateHandle
    ) {
        super(savedStateHandle, apiService, roomDatabase);
        this.releaseSource = repo;
        this.apiService = apiService;
        IdleState idle = IdleState.INSTANCE;
        this.emailState = StateFlowKt.MutableStateFlow(idle);
        this.passwordState = StateFlowKt.MutableStateFlow(idle);
        this.confirmState = StateFlowKt.MutableStateFlow(idle);
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The apiService passed in must also be an ApiClient, since it is cast to one to reach its
        // state source, data holder and changes; any other implementation throws
        // ClassCastException here.
        ApiClient client = (ApiClient) apiService;
        this.flowSource = client.stateSource();
        Flow data = client.dataHolder().getData();
        FlowWrapper dataFlow = new FlowWrapper(data, client, 1);
        FlowWrapper changes = client.changes();
        // Combines the three field states through ValidityCombiner, and reads InactiveOutcome
        // until the combined flow emits.
        this.formState = AwaitKt.toStateFlow(
            AwaitKt.combineFlows(this.emailState, this.passwordState, this.confirmState, new ValidityCombiner(4, null, 1)),
            ViewModelScopes.scopeOf(this),
            SharingPolicies.defaultPolicy(),
            InactiveOutcome.INSTANCE
        );
        PairMapper mapper = new PairMapper(3, null, 1);
        // Pairs the client's changes with its data flow through PairMapper, starting at
        // InitialUserState.
        this.userState = AwaitKt.toStateFlow(
            new DataSource(changes, dataFlow, mapper, 9),
            ViewModelScopes.scopeOf(this),
            SharingPolicies.defaultPolicy(),
            InitialUserState.INSTANCE
        );
        // Maps the client's state source, starting at CoroutineContexts.INSTANCE.
        this.sourceState = AwaitKt.toStateFlow(
            new MappedFlow(18, this.flowSource),
            ViewModelScopes.scopeOf(this),
            SharingPolicies.defaultPolicy(),
            CoroutineContexts.INSTANCE
        );
    }

    public final void validateEmail(String str) {
        // Throws NullPointerException for a null str before any state is written.
        str.getClass();
        boolean empty = TextUtils.isEmpty(str);
        MutableStateFlow mutableStateFlow2 = this.emailState;
        if (empty) {
            // Each compareAndSet loop rereads the state and retries until its write lands, so it
            // ends as a plain overwrite even if another thread changed the state in between.
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, EmptyState.INSTANCE));
        } else {
            Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
            if (!pattern.matcher(str).matches()) {
                Object value;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, InvalidState.INSTANCE));
            } else {
                Object value;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, ActiveState.INSTANCE));
            }
        }
    }

    public final void validatePassword(String str) {
        str.getClass();
        boolean empty = TextUtils.isEmpty(str);
        MutableStateFlow mutableStateFlow2 = this.passwordState;
        if (empty) {
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, EmptyState.INSTANCE));
        } else if (str.length() <= 5) {
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, InvalidState.INSTANCE));
        } else {
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, ActiveState.INSTANCE));
        }
    }

    /**
     * str is the repeat and str2 is the password.
     */
    public final void validatePasswordRepeat(String str, String str2) {
        str.getClass();
        boolean empty = TextUtils.isEmpty(str);
        MutableStateFlow mutableStateFlow2 = this.confirmState;
        if (empty) {
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, EmptyState.INSTANCE));
        } else if (str.length() <= 5) {
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, InvalidState.INSTANCE));
        } else if (str2.length() > 5 && Intrinsics.areEqual(StringHelpers.trimmed(str).toString(), StringHelpers.trimmed(str2).toString())) {
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, ActiveState.INSTANCE));
        } else {
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, MismatchState.INSTANCE));
        }
    }
}
