/*
 * A zero-argument function whose result depends on a numeric kind fixed at construction and on a
 * single source object. invoke casts source to the type its kind expects and derives a value from
 * it: loading dialogs from a context, intent extras, screen width, Koin scopes, a list adapter, a
 * snackbar, a serial descriptor, a preferences file or a float. A source of the wrong type for its
 * kind fails with ClassCastException only when invoke runs. Any kind outside 0 to 28 takes the
 * float branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import ist.giloo.android.base.v2.BaseActivity;
import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.ui.main.member.v2.report.MemberReportActivity;
import ist.giloo.android.ui.note.report.NoteReportActivity;
import ist.giloo.android.ui.playlist.EditPlaylistEpiActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;

import org.koin.androidx.scope.RetainedScopeActivity;
import org.koin.androidx.scope.ScopeActivity;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

public final class ViewModelFactoryLambda implements Function0 {
    /**
     * Picks the branch of invoke; it cannot change after construction.
     */
    public final int kind;
    /**
     * Input for the chosen branch; the type it must have depends on kind.
     */
    public final Object source;

    /**
     * Always uses kind 28, so invoke returns the preferences file for this context. The options
     * argument is not stored.
     */
    public ViewModelFactoryLambda(Context context, PreferenceDataStoreSingletonDelegate options) {
        this.kind = 28;
        this.source = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ApiClient apiClient = (ApiClient) this.source;
                Context apiContext = apiClient.getContext();
                return apiClient.dataStore();
            case 1:
                return ArraysKt.asList((Object[]) this.source);
            case 2:
                AwardSection awardSection = (AwardSection) this.source;
                // Kinds 2, 10, 13, 15 to 19 and 21 to 24 each build a new LoadingDialog2 from a
                // context held by the source, so every call gives a fresh dialog.
                return new LoadingDialog2(awardSection.context);
            case 3:
                BaseActivity baseActivity = (BaseActivity) this.source;
                BaseActivity.Companion companion = BaseActivity.Companion;
                return new CastManagerProvider(3, baseActivity).invoke();
            case 4:
                // Returns a new iterator on each call.
                return ((Iterable) this.source).iterator();
            case 5:
                ScopeActivity scopeActivity = (ScopeActivity) this.source;
                Koin forActivity = ComponentCallbackExtKt.getKoin(scopeActivity);
                // The existing scope is looked up by the activity's scope id, so repeated calls
                // return the same scope while the registry holds it.
                String keyOf = KoinScopeComponentKt.getScopeId(scopeActivity);
                org.koin.core.registry.ScopeRegistry timeCodeBinding = forActivity.getScopeRegistry();
                timeCodeBinding.getClass();
                Scope scopeInstance = timeCodeBinding.getScopeOrNull(keyOf);
                if (scopeInstance == null) {
                    // On first use the scope is created with the activity as its source object,
                    // gets a callback registered, and is tied to the activity lifecycle through an
                    // observer.
                    scopeInstance = ComponentCallbackExtKt.getKoin(scopeActivity).createScope(KoinScopeComponentKt.getScopeId(scopeActivity), KoinScopeComponentKt.getScopeName(scopeActivity), scopeActivity, null);
                    ScopeCallback scopeCallback = new ScopeCallback();
                    scopeInstance.registerCallback(scopeCallback);
                    scopeActivity.getLifecycle().addObserver(new ScopeLifecycleObserver(1, scopeInstance));
                }
                return scopeInstance;
            case 6:
                ComponentActivity componentActivity = (RetainedScopeActivity) this.source;
                ReflectionFactory reflection = new ReflectionFactory();
                KClass closerClass = reflection.getOrCreateKotlinClass(ScopeCloser.class);
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                viewModelStore.getClass();
                defaultViewModelProviderFactory.getClass();
                defaultViewModelCreationExtras.getClass();
                // The provider is built from the activity's own view model store, factory and
                // extras, so calls on the same store get the same ScopeCloser.
                ViewModelProvider provider = ViewModelProvider.Companion.create(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                String qualifiedName = closerClass.getQualifiedName();
                if (qualifiedName != null) {
                    // The key is the default view-model key prefix followed by the class's
                    // qualified name.
                    ScopeCloser scopeCloser = (ScopeCloser) (Object) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), closerClass);
                    // The scope is created once per ScopeCloser and named with the activity
                    // class's full name. Later calls reuse the stored scope.
                    if (scopeCloser.scope == null) {
                        scopeCloser.scope = ComponentCallbackExtKt.getKoin(componentActivity).createScope(KClassExtKt.getFullName(reflection.getOrCreateKotlinClass(componentActivity.getClass())), KoinScopeComponentKt.getScopeName(componentActivity), null, null);
                    }
                    Object scope = scopeCloser.scope;
                    scope.getClass();
                    return scope;
                }
                // A class with no qualified name gives no key, so a warning is logged and null
                // returned.
                Logger2.warn("Local and anonymous classes can not be ViewModels");
                return null;
            case 7:
                Context adapterContext = ((AdapterHolder) this.source).view.getContext();
                Link.LinkType[] values = Link.LinkType.values();
                // Holds one entry per LinkType, in declaration order, each showing that type's
                // post value.
                ArrayList arrayList = new ArrayList<>(values.length);
                for (Link.LinkType linkType : values) {
                    arrayList.add(linkType.getPostValue());
                }
                Object[] array = arrayList.toArray(new String[0]);
                return new ArrayAdapter<>(adapterContext, android.R.layout.simple_list_item_1, array);
            case 8:
                Activity playlistActivity = (EditPlaylistEpiActivity) this.source;
                int playlistStable = EditPlaylistEpiActivity.$stable;
                // Returns null when the extra is missing. A non-null extra of another type throws
                // ClassCastException.
                return (GetPlaylistsByUsernameResponse.Data) playlistActivity.getIntent().getSerializableExtra("keyPlaylist");
            case 9:
                // The source's context must be an Activity. The result is the default display's
                // width in pixels.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Context context = ((ResultAdapter) this.source).context;
                context.getClass();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                return Integer.valueOf(displayMetrics.widthPixels);
            case 10:
                return new LoadingDialog2(((DialogSheet) this.source).context);
            case 11:
                View view = (View) this.source;
                int[] iArr = CustomSnackbar.attrs;
                ViewGroup viewGroup = null;
                // Walks up from the view itself. A CoordinatorLayout ends the search at once, and
                // so does a FrameLayout with the content id. Any other FrameLayout is kept as a
                // fallback, and a higher one replaces it. For a view inside FrameLayout A inside
                // the content frame, the content frame is chosen. With no content frame and no
                // CoordinatorLayout, the topmost FrameLayout wins.
                do {
                    if (view instanceof CoordinatorLayout) {
                        viewGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            viewGroup = (ViewGroup) view;
                            break;
                        }
                        viewGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        view = parent instanceof View ? (View) parent : null;
                    }
                } while (view != null);
                if (viewGroup != null) {
                    Context context2 = viewGroup.getContext();
                    LayoutInflater from = LayoutInflater.from(context2);
                    TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(CustomSnackbar.attrs);
                    int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                    int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                    obtainStyledAttributes.recycle();
                    // The Material layout is used only when both themed attributes resolve to a
                    // resource, and the design layout otherwise.
                    SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                    // The returned snackbar starts with an empty message text.
                    CustomSnackbar customSnackbar = new CustomSnackbar(context2, viewGroup, snackbarContentLayout, snackbarContentLayout);
                    ((SnackbarContentLayout) customSnackbar.container.getChildAt(0)).getMessageView().setText("");
                    return customSnackbar;
                }
                // Without a CoordinatorLayout or FrameLayout on the path, including the view
                // itself, no snackbar is built.
                Logger2.warn("No suitable parent found from the given view. Please provide a valid view.");
                return null;
            case 12:
                return new SearchPresenter((BaseView) this.source);
            case 13:
                return new LoadingDialog2(((MemberListSheet) this.source).context);
            case 14:
                Activity memberActivity = (MemberReportActivity) this.source;
                int memberStable = MemberReportActivity.$stable;
                // Returns -1 when the intent has no userId extra.
                return Integer.valueOf(memberActivity.getIntent().getIntExtra("userId", -1));
            case 15:
                return new LoadingDialog2((Context) ((PrimaryHolder) this.source).primary);
            case 16:
                return new LoadingDialog2(((ValueWrapper) this.source).context);
            case 17:
                return new LoadingDialog2(((EmptyStateAdapter) this.source).context);
            case 18:
                return new LoadingDialog2(((NoteDialog) this.source).context);
            case 19:
                return new LoadingDialog2(((OptionsDialog) this.source).context);
            case 20:
                Activity noteActivity = (NoteReportActivity) this.source;
                int noteStable = NoteReportActivity.$stable;
                // Returns -1 when the intent has no noteId extra.
                return Integer.valueOf(noteActivity.getIntent().getIntExtra("noteId", -1));
            case 21:
                return new LoadingDialog2(((ReportDialog) this.source).context);
            case 22:
                return new LoadingDialog2(((SimpleDialog) this.source).context);
            case 23:
                return new LoadingDialog2(((LoadingDialog) this.source).value);
            case 24:
                return new LoadingDialog2(((PeopleSection) this.source).context);
            case 25:
                FragmentActivity activity = ((VideoPlayerFragment) this.source).requireActivity();
                activity.getClass();
                // The host activity must be a CustomPlaybackActivity, or the cast throws.
                return ((CustomPlaybackActivity) activity).getCurrentVideo();
            case 26:
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                // Uses the same width lookup as kind 9, so this context must also be an Activity.
                Context context3 = ((MetricsProvider) this.source).context;
                context3.getClass();
                ((Activity) context3).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
                return Integer.valueOf(displayMetrics2.widthPixels);
            case 27:
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.source;
                // Builds an open polymorphic descriptor with no type parameters. Its elements are
                // filled in by the builder made from the serializer.
                SerialDescriptor buildSerialDescriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], (Function1) new ActionHandler2(13, polymorphicSerializer));
                KClass kClass = polymorphicSerializer.baseClass;
                kClass.getClass();
                // Ties the descriptor to the serializer's base class; a null base class throws
                // first.
                return ContextAwareKt.withContext(buildSerialDescriptor, kClass);
            case 28:
                // The preferences file is named "app_preferences_v2" under the given context.
                return PreferenceDataStoreFile.preferencesDataStoreFile((Context) this.source, "app_preferences_v2");
            default:
                // A supplier value of 1 or more gives 1.0, and anything lower gives 0.3. For
                // example 0.99 gives 0.3. NaN also gives 0.3, because the comparison is false.
                return !(((FloatSupplier) this.source).invoke() >= 1.0F) ? 0.3F : 1.0F;
        }
    }

    /**
     * General constructor; the source must have the type that invoke expects for this kind.
     */
    public ViewModelFactoryLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
