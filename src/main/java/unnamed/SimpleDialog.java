package unnamed;

import android.content.Context;

/** Keeps the context that a lazily built value of its owner is made with (ViewModelFactoryLambda). */
public class SimpleDialog {
    public Context context;
}
