/*
 * Acts as a zero-argument Kotlin function whose result is picked by caseIndex and built from the
 * single stored arg. Some cases compute a value from arg: an intersection scope over a type
 * parameter's bounds, an interpolated color, a set of declared members, or entries grouped by key.
 * Several cases only return arg cast to an expected type, so a wrong arg type fails with
 * ClassCastException when invoke runs. Three cases resolve a view model through Koin for the
 * activity passed as arg. Both fields are fixed in the constructor, and each call to invoke redoes
 * the work.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.collection.MutableObjectList;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.KeyInfo;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;
import ist.giloo.android.ui.splash.v2.SplashActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SplashViewModelInitializer implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 12 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Input for the selected branch; its required type depends on caseIndex.
     */
    public final Object arg;

    public SplashViewModelInitializer(int caseIndex, Object arg) {
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object arg = this.arg;
        switch (caseIndex) {
            case 0:
                TypeParameterInfo info = (TypeParameterInfo) arg;
                // The scope's debug name embeds the type parameter's name, and its members come
                // from the parameter's declared upper bounds.
                return TypeIntersectionScope.Companion.create("Scope for type parameter " + ((Name) info.name).asString(), ((TypeParameterDescriptor) info.declaration).getUpperBounds());
            case 1:
                ColorTransition transition = (ColorTransition) arg;
                long startColor = transition.colors.start;
                ColorPair colors = transition.colors;
                // Both endpoints are moved into Oklab so the channel blending below happens in
                // that space.
                long start = ColorValue.convert(startColor, ColorSpaces.INSTANCE.getOklab());
                long end = ColorValue.convert(colors.end, ColorSpaces.INSTANCE.getOklab());
                float startAlpha = ColorValue.alpha(start);
                float startRed = ColorValue.red(start);
                float startGreen = ColorValue.green(start);
                float startBlue = ColorValue.blue(start);
                float endAlpha = ColorValue.alpha(end);
                float endRed = ColorValue.red(end);
                float endGreen = ColorValue.green(end);
                float endBlue = ColorValue.blue(end);
                // The easing is sampled at a fixed fraction of 0; if it yields 0, inverse is 1 and
                // every blended channel equals the start channel.
                float fraction = EasingKt.getFastOutSlowInEasing().transform(0.0f);
                // Clamps the eased fraction into 0..1, because an easing curve may overshoot that
                // range.
                if (fraction < 0.0f) {
                    fraction = 0.0f;
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f;
                }
                float inverse = 1.0f - fraction;
                // Each channel is end times fraction plus start times inverse; the packed Oklab
                // result is converted back into the end color's color space.
                return new ColorValue(ColorValue.convert(ColorValue.pack((endRed * fraction) + (startRed * inverse), (endGreen * fraction) + (startGreen * inverse), (endBlue * fraction) + (startBlue * inverse), (endAlpha * fraction) + (startAlpha * inverse), ColorSpaces.INSTANCE.getOklab()), ColorValue.getColorSpace(colors.end)));
            case 2:
                DeclaredMembers members = (DeclaredMembers) arg;
                // The owner's namesProvider supplies every name to look up, and the loop queries
                // functions and variables for each one.
                Set<Name> names = (Set<Name>) members.owner.namesProvider.invoke();
                // A HashSet drops members that are returned more than once across names or
                // lookups.
                HashSet hashSet = new HashSet();
                for (Name key : names) {
                    hashSet.addAll(members.findFunctions(key, 16));
                    hashSet.addAll(members.findVariables(key, 16));
                }
                return hashSet;
            case 3:
                return (HostComponent) arg;
            case 4:
                ViewModelStore viewModelStore = ((FilmDetailActivity) arg).getViewModelStore();
                ComponentActivity componentActivity = (ComponentActivity) arg;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EpisodeViewModel.class), viewModelStore, null, componentActivity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentActivity), null);
            case 5:
                return (EpisodeCommentFragment) arg;
            case 6:
                return (List) arg;
            case 7:
                return (SearchInputDialogFragment) arg;
            case 8:
                return (HostPage) arg;
            case 9:
                return (SearchFragment) arg;
            case 10:
                // Groups the entries by key; a repeated key collects its entries in a list
                ArrayList items = ((KeyedItems) arg).items;
                IndexedMap grouped = new IndexedMap(items.size());
                ArrayList entries = ((KeyedItems) arg).items;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    Object obj = entries.get(i);
                    KeyInfo entry = (KeyInfo) obj;
                    int entryKey = entry.getKey();
                    Object extra = entry.getObjectKey();
                    // When an entry carries an object key, the group key joins the int key with
                    // it; otherwise the boxed int key is used alone.
                    Object groupKey = extra != null ? new JoinedKey(Integer.valueOf(entryKey), entry.getObjectKey()) : Integer.valueOf(entryKey);
                    // indexOf returns a negative value when the key is absent, and its bitwise
                    // complement is the insertion slot.
                    int index = grouped.indexOf(groupKey);
                    boolean absent = index < 0;
                    Object existing = absent ? null : grouped.values[index];
                    // A key seen once holds a single entry; the second hit replaces it with a
                    // two-element list, and later hits append to that list.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList list = (MutableObjectList) existing;
                            list.add(obj);
                            obj = list;
                        } else {
                            Object[] emptyArray = EmptyArrays.EMPTY;
                            MutableObjectList list2 = new MutableObjectList(2);
                            list2.add(existing);
                            list2.add(obj);
                            obj = list2;
                        }
                    }
                    if (absent) {
                        // Example: an index of -3 gives slot 2 for the new key and value.
                        int slot = ~index;
                        grouped.keys[slot] = groupKey;
                        grouped.values[slot] = obj;
                    } else {
                        grouped.values[index] = obj;
                    }
                }
                return new GroupedEntries(grouped);
            // Resolves the view model from the activity's own ViewModelStore, default creation
            // extras and Koin scope, with no qualifier, key or parameters.
            case 11:
                ViewModelStore viewModelStore2 = ((PlaylistDetailActivity) arg).getViewModelStore();
                ComponentActivity componentActivity2 = (ComponentActivity) arg;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistDetailViewModel.class), viewModelStore2, null, componentActivity2.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentActivity2), null);
            case 12:
                return (InputFormFragment) arg;
            default:
                // Any unlisted caseIndex ends here, so arg must then be a SplashActivity.
                ViewModelStore viewModelStore3 = ((SplashActivity) arg).getViewModelStore();
                ComponentActivity componentActivity3 = (ComponentActivity) arg;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), viewModelStore3, null, componentActivity3.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentActivity3), null);
        }
    }
}
