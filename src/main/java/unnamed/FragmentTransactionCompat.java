package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction of AndroidX's FragmentManager in the form that the app's files call it:
 * made from the manager, with the compiled names of its operations (h for replace, d and
 * commitInternal for a commit that says whether state loss is allowed).
 */
public final class FragmentTransactionCompat {
    private static final int OP_ADD = 1;

    private final FragmentTransaction transaction;

    /** The animations that the next operations get, as a FragmentTransaction keeps them. */
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    /** Whether the transaction may go on the back stack; when addToBackStack is set, the commit puts it there. */
    public boolean allowsBackStack = true;
    public boolean addToBackStack;
    public String backStackName;

    public FragmentTransactionCompat(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final FragmentTransactionCompat setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        enterAnim = enter;
        exitAnim = exit;
        popEnterAnim = popEnter;
        popExitAnim = popExit;
        return this;
    }

    /** Hands the current animations to the transaction, for the operation that follows. */
    private FragmentTransaction op() {
        return transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }

    public final FragmentTransactionCompat add(int containerViewId, Fragment fragment, String tag) {
        op().add(containerViewId, fragment, tag);
        return this;
    }

    /** Adds (opcode 1) or replaces the fragment in the container under the tag. */
    public final FragmentTransactionCompat addWithTag(int containerViewId, Fragment fragment, String tag, int opcode) {
        if (opcode == OP_ADD) {
            op().add(containerViewId, fragment, tag);
        } else {
            op().replace(containerViewId, fragment, tag);
        }
        return this;
    }

    public final FragmentTransactionCompat replace(int containerViewId, Fragment fragment, String tag) {
        op().replace(containerViewId, fragment, tag);
        return this;
    }

    public final FragmentTransactionCompat h(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    public final FragmentTransactionCompat addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final int commit(boolean allowStateLoss) {
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public final int commitInternal(boolean allowStateLoss) {
        return commit(allowStateLoss);
    }

    public final int commitTransaction(boolean allowStateLoss) {
        return commit(allowStateLoss);
    }

    public final int d(boolean allowStateLoss) {
        return commit(allowStateLoss);
    }

    public final int commitAllowingStateLoss() {
        return commit(true);
    }
}
