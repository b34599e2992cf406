package unnamed;

import android.view.View;

/** Keeps the view that a lazily built value of its owner is made with (ViewModelFactoryLambda). */
public class AdapterHolder {
    public View view;
}
