package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model of a BaseActivity (v2) screen; cast sessions sync their state through it. */
public abstract class BaseViewModel extends ViewModel {
}
