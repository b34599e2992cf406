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
}
