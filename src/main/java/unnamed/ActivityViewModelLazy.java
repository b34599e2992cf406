/*
 * Lazily resolves one of two ViewModels for a HomeActivity. invoke picks the class by kind and
 * asks a ViewModelProvider built from the activity's own store, default extras and default
 * factory. The instance therefore lives in that activity's store, and repeated calls return
 * whatever the store already holds.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import ist.giloo.android.ui.home.v2.HomeActivity;

public final class ActivityViewModelLazy implements Function0 {
    /**
     * Read on every invoke: 0 means ListViewModel and every other value means
     * HomeActivityViewModel.
     */
    public final int kind;
    public final HomeActivity activity;

    public ActivityViewModelLazy(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 yields ListViewModel and any other kind yields HomeActivityViewModel. Both are resolved
     * through the activity's ViewModelStore, default extras and saved-state factory, so the
     * lifetime follows the activity rather than this object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                ComponentActivity activity1 = activity;
                // The activity must already be attached to its application here, because
                // ComponentActivity refuses to hand out its store before that.
                ViewModelStore store = activity1.getViewModelStore();
                CreationExtras creationExtras = activity1.getDefaultViewModelCreationExtras();
                ViewModelProvider.Factory savedStateFactory = activity1.getDefaultViewModelProviderFactory();
                KClass obj = Reflection.getOrCreateKotlinClass(ListViewModel.class);
                // get creates the ViewModel through the factory only on the first request for this
                // class; later calls return the stored instance.
                return ViewModelProvider.create(store, savedStateFactory, creationExtras).get(obj);
            default:
                ComponentActivity activity2 = activity;
                ViewModelStore store2 = activity2.getViewModelStore();
                CreationExtras creationExtras2 = activity2.getDefaultViewModelCreationExtras();
                ViewModelProvider.Factory savedStateFactory2 = activity2.getDefaultViewModelProviderFactory();
                KClass obj2 = Reflection.getOrCreateKotlinClass(HomeActivityViewModel.class);
                return ViewModelProvider.create(store2, savedStateFactory2, creationExtras2).get(obj2);
        }
    }
}
