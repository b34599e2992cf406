package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.activity.ComponentActivity;

import ist.giloo.android.ui.home.v2.HomeActivity;

public final class ActivityViewModelLazy implements Function0 {
    public final int kind;
    public final HomeActivity activity;

    public ActivityViewModelLazy(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 yields ListViewModel and any other kind yields HomeViewModel2. Both are resolved
     * through the activity's ViewModelStore, default extras and saved-state factory, so the
     * lifetime follows the activity rather than this object.
     */
    @Override // unnamed.CompletionCallback
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                ComponentActivity activity1 = activity;
                ViewModelStore store = activity1.getViewModelStore();
                CreationExtras creationExtras = activity1.getDefaultViewModelCreationExtras();
                ViewModelFactory savedStateFactory = ActivityHelpers.savedStateFactory(activity1);
                KClass obj = Reflection.factory.getOrCreateKotlinClass(ListViewModel.class);
                return ViewModelHelper.get(obj, store, creationExtras, savedStateFactory);
            default:
                ComponentActivity activity2 = activity;
                ViewModelStore store2 = activity2.getViewModelStore();
                CreationExtras creationExtras2 = activity2.getDefaultViewModelCreationExtras();
                ViewModelFactory savedStateFactory2 = ActivityHelpers.savedStateFactory(activity2);
                KClass obj2 = Reflection.factory.getOrCreateKotlinClass(HomeViewModel2.class);
                return ViewModelHelper.get(obj2, store2, creationExtras2, savedStateFactory2);
        }
    }
}
