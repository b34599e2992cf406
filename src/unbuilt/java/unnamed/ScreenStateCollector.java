/*
 * Coroutine body with two parameters whose variant selects one of eleven tasks. Variants 0 to 6
 * write a value into the y55 store received as the receiver, under a key taken from ApiClient.
 * Variants 7 and 8 open the home screen for a pending content-tab action and then clear that
 * action. Variant 9 raises a flag when a layout result does not fit its bounds, and variant 10
 * starts loading more playlist episodes. create copies the captured fields into a fresh instance
 * for each run, invoke then runs invokeSuspend on that copy, and every branch finishes without
 * suspending and returns q98.a.
 */
package unnamed;



import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;

import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

import java.util.List;

public final class ScreenStateCollector extends SuspendLambda implements e33 {
    public final int variant;
    /**
     * For variants 0 to 6 this is the receiver, assigned in create; for variants 7 to 10 it is a
     * captured object.
     */
    public Object target;
    public final Object first;
    public final Object second;

    /**
     * Used for variants 7 to 10, which capture three objects and set the receiver-independent
     * target directly.
     */
    public ScreenStateCollector(Object obj, Object obj2, el7 state, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
        this.first = obj2;
        this.second = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variants 0 to 6 keep the ApiClient and value and store the receiver obj as target;
        // variants 7 to 10 copy all three captured objects and ignore obj.
        switch (this.variant) {
            case 0:
                ScreenStateCollector screenStateCollector = new ScreenStateCollector((ApiClient) this.first, (PrimaryOption) this.second, continuation, 0);
                screenStateCollector.target = obj;
                return screenStateCollector;
            case 1:
                ScreenStateCollector screenStateCollector2 = new ScreenStateCollector((ApiClient) this.first, (List) this.second, continuation, 1);
                screenStateCollector2.target = obj;
                return screenStateCollector2;
            case 2:
                ScreenStateCollector screenStateCollector3 = new ScreenStateCollector((ApiClient) this.first, (ContentKey) this.second, continuation, 2);
                screenStateCollector3.target = obj;
                return screenStateCollector3;
            case 3:
                ScreenStateCollector screenStateCollector4 = new ScreenStateCollector((ApiClient) this.first, (StoredSetting) this.second, continuation, 3);
                screenStateCollector4.target = obj;
                return screenStateCollector4;
            case 4:
                ScreenStateCollector screenStateCollector5 = new ScreenStateCollector((ApiClient) this.first, (SecondaryOption) this.second, continuation, 4);
                screenStateCollector5.target = obj;
                return screenStateCollector5;
            case 5:
                ScreenStateCollector screenStateCollector6 = new ScreenStateCollector((ApiClient) this.first, (StoredValue) this.second, continuation, 5);
                screenStateCollector6.target = obj;
                return screenStateCollector6;
            case 6:
                ScreenStateCollector screenStateCollector7 =
                        new ScreenStateCollector((ApiClient) this.first, (User) this.second, continuation, 6);
                screenStateCollector7.target = obj;
                return screenStateCollector7;
            case 7:
                return new ScreenStateCollector((FilmDetailActivity) this.target, (xd7) this.first, (l65) this.second,
                        continuation, 7);
            case 8:
                return new ScreenStateCollector((HomeFragment) this.target, (xd7) this.first, (l65) this.second, continuation, 8);
            case 9:
                return new ScreenStateCollector((l65) this.target, (l65) this.first, (l65) this.second, continuation, 9);
            default:
                return new ScreenStateCollector((PlaylistDetailViewModel) this.target, (PlaylistDetailActivity) this.first, (el7) this.second, continuation, 10);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q98 unitObject = q98.a;
        // Each branch builds a fresh copy through create and runs it at once with the unit value,
        // so repeated invocations never share one instance's target.
        switch (this.variant) {
            case 0:
                return ((ScreenStateCollector) create((y55) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 1:
                return ((ScreenStateCollector) create((y55) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 2:
                return ((ScreenStateCollector) create((y55) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 3:
                return ((ScreenStateCollector) create((y55) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 4:
                return ((ScreenStateCollector) create((y55) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 5:
                return ((ScreenStateCollector) create((y55) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 6:
                return ((ScreenStateCollector) create((y55) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 7:
                return ((ScreenStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 8:
                return ((ScreenStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            case 9:
                return ((ScreenStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitObject);
            default:
                return ((ScreenStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitObject);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                fv1.B0(obj);
                y55 paramSource = (y55) this.target;
                t46 primaryKey = ((ApiClient) this.first).primaryOptionKey;
                // Stores the enum's ordinal, not its name; for example, the third constant is
                // saved as 2, so reordering PrimaryOption's constants changes what earlier stored
                // values mean.
                int ordinal = ((PrimaryOption) this.second).ordinal();
                paramSource.d(primaryKey, new Integer(ordinal));
                break;
            case 1:
                fv1.B0(obj);
                y55 paramSource2 = (y55) this.target;
                ApiClient apiClient = (ApiClient) this.first;
                // Lists, content keys, stored values and users are stored as the output of
                // json().h; a stored setting is stored as its raw value.
                paramSource2.d(apiClient.listKey, apiClient.json().h((List) this.second));
                break;
            case 2:
                fv1.B0(obj);
                y55 paramSource3 = (y55) this.target;
                ApiClient apiClient2 = (ApiClient) this.first;
                paramSource3.d(apiClient2.savedContentKey, apiClient2.json().h((ContentKey) this.second));
                break;
            case 3:
                fv1.B0(obj);
                ((y55) this.target).d(((ApiClient) this.first).storedSettingKey, ((StoredSetting) this.second).value);
                break;
            case 4:
                fv1.B0(obj);
                y55 paramSource4 = (y55) this.target;
                t46 secondaryKey = ((ApiClient) this.first).secondaryOptionKey;
                int ordinal2 = ((SecondaryOption) this.second).ordinal();
                paramSource4.d(secondaryKey, new Integer(ordinal2));
                break;
            case 5:
                fv1.B0(obj);
                y55 paramSource5 = (y55) this.target;
                ApiClient apiClient3 = (ApiClient) this.first;
                paramSource5.d(apiClient3.storedValueKey, apiClient3.json().h((StoredValue) this.second));
                break;
            case 6:
                fv1.B0(obj);
                y55 paramSource6 = (y55) this.target;
                ApiClient apiClient4 = (ApiClient) this.first;
                paramSource6.d(apiClient4.userKey, apiClient4.json().h((User) this.second));
                break;
            case 7:
                fv1.B0(obj);
                l65 valueState = (l65) this.second;
                int i = FilmDetailActivity.stable;
                // Only a ContentTabAction launches HomeActivity, passing its tab and sub-tab as
                // extras along with a bottom-nav id; getClass() makes a null action throw
                // NullPointerException.
                if ((ActionType) valueState.getValue() instanceof ContentTabAction) {
                    FilmDetailActivity filmDetailActivity = (FilmDetailActivity) this.target;
                    ActionType action = (ActionType) valueState.getValue();
                    action.getClass();
                    String str = ((ContentTabAction) action).tab;
                    ActionType action2 = (ActionType) valueState.getValue();
                    action2.getClass();
                    int i2 = ((ContentTabAction) action2).subTab;
                    Intent intent = new Intent((Context) filmDetailActivity, (Class<?>) HomeActivity.class);
                    intent.putExtra("keyBottomNav", 2131362748);
                    intent.putExtra("KeyContentTab", str);
                    intent.putExtra("KeyContentSubTab", i2);
                    filmDetailActivity.startActivity(intent);
                }
                ((xd7) this.first).a();
                valueState.setValue(null);
                break;
            case 8:
                fv1.B0(obj);
                l65 valueState2 = (l65) this.second;
                if ((ActionType) valueState2.getValue() instanceof ContentTabAction) {
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    ActionType action3 = (ActionType) valueState2.getValue();
                    action3.getClass();
                    String str2 = ((ContentTabAction) action3).tab;
                    ActionType action4 = (ActionType) valueState2.getValue();
                    action4.getClass();
                    int i3 = ((ContentTabAction) action4).subTab;
                    // Same flow as variant 7, but the fragment's K() supplies the Intent's context
                    // and R0 starts it.
                    Intent intent2 = new Intent(homeFragment.K(), (Class<?>) HomeActivity.class);
                    intent2.putExtra("keyBottomNav", 2131362748);
                    intent2.putExtra("KeyContentTab", str2);
                    intent2.putExtra("KeyContentSubTab", i3);
                    homeFragment.R0(intent2, null);
                }
                ((xd7) this.first).a();
                valueState2.setValue(null);
                break;
            case 9:
                fv1.B0(obj);
                // Skips all work when no layout result exists yet or when valueState3 is already
                // true.
                iv7 layoutResult = (iv7) ((l65) this.target).getValue();
                if (layoutResult != null) {
                    l65 valueState3 = (l65) this.first;
                    l65 valueState4 = (l65) this.second;
                    if (!((Boolean) valueState3.getValue()).booleanValue()) {
                        long j = layoutResult.c;
                        t45 bounds = layoutResult.b;
                        // Packed size: width in the high 32 bits, height in the low 32 bits
                        if (((int) (j >> 32)) < bounds.d || bounds.c || ((int) (j & 4294967295L)) < bounds.e) {
                            valueState4.setValue(Boolean.TRUE);
                            break;
                        }
                    }
                }
                break;
            default:
                fv1.B0(obj);
                el7 mergeableState = (el7) this.second;
                int i4 = PlaylistDetailActivity.stable;
                // Loads more only when the merge state is true, no refresh is running, the list is
                // not already loading and hasMore is set, so overlapping triggers do not start a
                // second load.
                if (((Boolean) mergeableState.getValue()).booleanValue()) {
                    PlaylistDetailViewModel viewModel = (PlaylistDetailViewModel) this.target;
                    int playlistId = ((PlaylistDetailActivity) this.first).getPlaylistId();
                    hl7 uiState = viewModel.uiState;
                    if (!((Boolean) viewModel.refreshing.getValue()).booleanValue() && !((EpisodeListState) uiState.getValue()).loading && ((EpisodeListState) uiState.getValue()).hasMore) {
                        // Starts a LoadMoreTask for this playlist id through xj3.z, in the scope
                        // returned by ug9.C for the view model.
                        xj3.z(ug9.C(viewModel), null, new LoadMoreTask(viewModel, playlistId, null), 3);
                        break;
                    }
                }
                break;
        }
        return q98.a;
    }

    /**
     * Used for variants 0 to 6; target stays null here until create assigns the receiver to it.
     */
    public ScreenStateCollector(ApiClient apiClient, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = apiClient;
        this.second = obj;
    }
}
