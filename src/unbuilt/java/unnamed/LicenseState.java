/*
 * Waits for a player's license validation, then publishes the resulting analytics key state. When
 * the event arrives, the handler unregisters itself from the player, drops the player reference
 * and sets keyState to an ErrorState holding the key, or to the NoOpFactory instance when there is
 * no key. The constructor chooses, from the mode string, whether the helper watches that flow or
 * keeps the mode.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;

public final class LicenseState {
    public Player player;

    public final boolean deferred;

    public final MutableStateFlow keyState;

    public final StateHolder analyticsHelper;

    public static final void onPlayerLicenseValidated(final LicenseState state, final PlayerEvent.LicenseValidated event) {
        EventEmitter player = state.player;
        if (player != null) {
            player.off(new LicenseCallbackRef(1, 0, LicenseState.class, state, "onPlayerLicenseValidated",
                    "onPlayerLicenseValidated(Lcom/bitmovin/player/api/event/PlayerEvent$LicenseValidated;)V"));
        }

        // The player reference is dropped, so a later call cannot unregister again.
        state.player = null;
        String data = event.getData().getAnalytics().getKey();

        UiState newValue = data != null ? (UiState)(new ErrorState(data)) : (UiState)NoOpFactory.INSTANCE;
        MutableStateFlow mutableStateFlow = state.keyState;
        Object temp;

        // Publish the new key state with a compare-and-set retry loop.
        do {
            temp = mutableStateFlow.getValue();
            UiState value = (UiState)temp;
        } while (!mutableStateFlow.compareAndSet(temp, newValue));
    }

    public LicenseState(final String mode) {
        mode.getClass();
        // Exact, case-sensitive match: any other string, such as "deferred", is not deferred.
        this.deferred = mode.equals("DEFERRED");
        this.keyState = StateFlowKt.MutableStateFlow(InitialState.DEFAULT);
        this.analyticsHelper = this.deferred ? new StateHolder(this.keyState) : new StateHolder(mode);
    }
}
