package unnamed;

import androidx.fragment.app.Fragment;

/** The app's fragment: the parent of its screens' fragments and what BaseActivity shows. */
public class ParentHolder extends Fragment {
}
