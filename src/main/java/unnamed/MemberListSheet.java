package unnamed;

import android.content.Context;

/**
 * A member profile's options sheet (its list of actions on the member, one of which blocks or
 * unblocks it); ProfileContentFragment builds its dialog and adapter. ProfileLoadObserver and
 * ViewModelFactoryLambda (kind 13) named it FollowStateHolder: it is this class.
 */
public final class MemberListSheet {
    public Context context;
    /** The profile that opened the sheet. */
    public Object listener;
    /** kotlin.Lazy of its LoadingDialog2. */
    public Object dialogLazy;
    /** kotlin.Lazy of its adapter (a BlockState). */
    public Object adapterLazy;
}
