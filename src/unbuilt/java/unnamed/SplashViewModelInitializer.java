package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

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
    public final int caseIndex;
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
                return TypeScopes.forBounds("Scope for type parameter " + ((Key) info.name).asString(), ((TypeParameterDeclaration) info.declaration).getUpperBounds());
            case 1:
                ColorTransition transition = (ColorTransition) arg;
                long startColor = transition.colors.start;
                ColorPair colors = transition.colors;
                long start = ColorBlack.convert(startColor, KnownColorSpaces.BLEND_SPACE);
                long end = ColorBlack.convert(colors.end, KnownColorSpaces.BLEND_SPACE);
                float startAlpha = ColorBlack.alpha(start);
                float startRed = ColorBlack.red(start);
                float startGreen = ColorBlack.green(start);
                float startBlue = ColorBlack.blue(start);
                float endAlpha = ColorBlack.alpha(end);
                float endRed = ColorBlack.red(end);
                float endGreen = ColorBlack.green(end);
                float endBlue = ColorBlack.blue(end);
                float fraction = Easings.DEFAULT.transform(0.0f);
                if (fraction < 0.0f) {
                    fraction = 0.0f;
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f;
                }
                float inverse = 1.0f - fraction;
                return new ColorBlack(ColorBlack.convert(Plugins.color((endRed * fraction) + (startRed * inverse), (endGreen * fraction) + (startGreen * inverse), (endBlue * fraction) + (startBlue * inverse), (endAlpha * fraction) + (startAlpha * inverse), KnownColorSpaces.BLEND_SPACE), ColorBlack.getColorSpace(colors.end)));
            case 2:
                DeclaredMembers members = (DeclaredMembers) arg;
                Set<Key> names = (Set<Key>) members.owner.namesProvider.invoke();
                HashSet hashSet = new HashSet();
                for (Key key : names) {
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
                    KeyedEntry entry = (KeyedEntry) obj;
                    int entryKey = entry.key;
                    Object extra = entry.extra;
                    Object groupKey = extra != null ? new CompositeKey(entryKey, entry.extra) : Integer.valueOf(entryKey);
                    int index = grouped.indexOf(groupKey);
                    boolean absent = index < 0;
                    Object existing = absent ? null : grouped.values[index];
                    if (existing != null) {
                        if (existing instanceof ObjectList) {
                            ObjectList list = (ObjectList) existing;
                            list.add(obj);
                            obj = list;
                        } else {
                            Object[] emptyArray = EmptyArrays.EMPTY;
                            ObjectList list2 = new ObjectList(2);
                            list2.add(existing);
                            list2.add(obj);
                            obj = list2;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        grouped.keys[slot] = groupKey;
                        grouped.values[slot] = obj;
                    } else {
                        grouped.values[index] = obj;
                    }
                }
                return new GroupedEntries(grouped);
            case 11:
                ViewModelStore viewModelStore2 = ((PlaylistDetailActivity) arg).getViewModelStore();
                ComponentActivity componentActivity2 = (ComponentActivity) arg;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistDetailViewModel.class), viewModelStore2, null, componentActivity2.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentActivity2), null);
            case 12:
                return (InputFormFragment) arg;
            default:
                ViewModelStore viewModelStore3 = ((SplashActivity) arg).getViewModelStore();
                ComponentActivity componentActivity3 = (ComponentActivity) arg;
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), viewModelStore3, null, componentActivity3.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentActivity3), null);
        }
    }
}
