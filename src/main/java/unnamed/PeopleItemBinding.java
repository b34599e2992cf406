package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ist.giloo.android.R;
import ist.giloo.android.util.InputFieldLayout;

/**
 * Merged view binding. A person row of an episode's people list is built by PeopleAdapter from
 * its own lookups (toggleView and primaryView are its follow button and follow box). The two
 * inflate forms give two forms of two inputs and a submit button: inflate(inflater, parent) the
 * member's name settings, inflate(inflater, parent, attach) the email sign-in.
 */
public final class PeopleItemBinding implements Provider {
    public final View root;

    // person row
    public Object followButton;
    public Object followContainer;
    public Object avatar;
    public Object credit;
    public Object name;
    public Object summary;
    public Object toggleView;
    public Object primaryView;
    public Object secondaryView;

    // name settings (firstInput, secondInput) and email sign-in (emailInput, passwordInput)
    public Object firstInput;
    public Object secondInput;
    public InputFieldLayout emailInput;
    public InputFieldLayout passwordInput;
    public View submitButton;

    /**
     * datatransport's uploader in GeofenceHelper.buildComponents: the context and the providers of
     * its backend registry, event store, work scheduler, executor, guard and health-metrics store.
     */
    public Context uploaderContext;
    public Provider[] uploaderParts;

    public PeopleItemBinding(ContextHolder context, Provider backendRegistry, Provider eventStore, Provider workScheduler, Provider executor, Provider guard, Provider healthStore) {
        this.root = null;
        this.uploaderContext = context.context;
        this.uploaderParts = new Provider[] {backendRegistry, eventStore, workScheduler, executor, guard, healthStore};
    }

    /** The uploader, made with datatransport's own factory. */
    @Override
    public Object get() {
        Provider[] p = this.uploaderParts;
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory.newInstance(uploaderContext,
                (com.google.android.datatransport.runtime.backends.BackendRegistry) p[0].get(),
                (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) p[1].get(),
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) p[2].get(),
                (java.util.concurrent.Executor) p[3].get(),
                (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) p[4].get(),
                com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory.eventClock(),
                com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory.uptimeClock(),
                (com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) p[5].get());
    }

    /**
     * Material3's drawer state (DrawerStateHolder): the anchored-draggable state of a drawer, its
     * current value, its positional threshold (of the total distance), its velocity threshold and
     * the animation that settles it.
     */
    public Object currentValue;
    public kotlin.jvm.functions.Function1 positionalThreshold;
    public kotlin.jvm.functions.Function0 velocityThreshold;
    public androidx.compose.animation.core.AnimationSpec animationSpec;

    public PeopleItemBinding(Object initialValue, kotlin.jvm.functions.Function1 positionalThreshold,
            kotlin.jvm.functions.Function0 velocityThreshold, androidx.compose.animation.core.AnimationSpec animationSpec) {
        this.root = null;
        this.currentValue = initialValue;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.animationSpec = animationSpec;
    }

    public PeopleItemBinding(View root, Object followButton, Object followContainer, Object avatar, Object credit, Object name, Object summary) {
        this.root = root;
        this.followButton = followButton;
        this.followContainer = followContainer;
        this.avatar = avatar;
        this.credit = credit;
        this.name = name;
        this.summary = summary;
        this.toggleView = followButton;
        this.primaryView = followContainer;
    }

    private PeopleItemBinding(View root, View first, View second, View submitButton) {
        this.root = root;
        this.firstInput = first;
        this.secondInput = second;
        this.primaryView = first;
        this.secondaryView = second;
        this.emailInput = (InputFieldLayout) first;
        this.passwordInput = (InputFieldLayout) second;
        this.submitButton = submitButton;
    }

    /**
     * The member's name settings.
     */
    public static PeopleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bindForm(inflater.inflate(R.layout.fragment_settings, parent, false), R.id.firstInput, R.id.secondInput);
    }

    /**
     * The email sign-in.
     */
    public static PeopleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bindForm(view, R.id.emailInput, R.id.passwordInput);
    }

    static PeopleItemBinding bindForm(View view, int firstId, int secondId) {
        return new PeopleItemBinding(view, find(view, firstId), find(view, secondId), find(view, R.id.submitButton));
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
