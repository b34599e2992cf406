package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The app's fragment: the parent of its screens' fragments and what BaseActivity shows. */
public class ParentHolder extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o0(savedInstanceState);
    }

    /** Called from onCreate, for the fragments that do their creation work under this name. */
    public void o0(Bundle savedInstanceState) {
    }

    /** The manager of the fragment that this fragment is a child of, as its dispatcher reads it. */
    public FragmentManagerCompat parentManager;

    /** The manager this fragment is added to (its lifecycle steps go to its dispatcher). */
    public FragmentManagerCompat getParentManager() {
        if (this.parentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return this.parentManager;
    }
}
