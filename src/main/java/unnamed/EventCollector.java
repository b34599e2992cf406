/*
 * Kotlin Flow collector whose type field selects one of nine behaviours for each emitted value,
 * acting on the target object given at construction. Types 0 to 2 turn connection events into
 * confirm dialogs on an activity or fragment. Type 3 keeps a snapshot list of open items. Type 4
 * triggers an update, type 5 captures one value and aborts, type 6 logs an analytics event, type 7
 * drives a countdown text, and any other type writes a density value. Both fields are final, so
 * one instance always runs the same branch on the same target.
 */
package unnamed;




import ist.giloo.android.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import ist.giloo.android.base.v2.BaseActivity;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class EventCollector implements FlowCollector {

    /**
     * Picks the branch in emit. Values 0 to 7 have their own case; every other value, negative
     * ones included, falls to the default density case.
     */
    public final int type;

    /**
     * Cast in each case to the type that case expects, such as BaseActivity, a fragment, a
     * SnapshotStateList or an UpdateFunction. A target of the wrong type fails with
     * ClassCastException on the first emitted value.
     */
    public final Object target;

    public EventCollector(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = UnitObject.INSTANCE;
        Object target = this.target;
        switch (this.type) {
            // Activity variant: the dialog goes to the support fragment manager without the
            // isAdded and isStateSaved guards or the try/catch that cases 1 and 2 use, so any
            // exception reaches the flow's collector.
            case 0: {
                ConnectEvent event = (ConnectEvent) value;
                BaseActivity<?> baseActivity = (BaseActivity<?>) target;
                if (event instanceof ConfirmEvent) {
                    BaseActivity<?> currentActivity = BaseActivity.Companion.getCurrentActivity();
                    String title = baseActivity.getString(R.string.login_required_title);
                    String message = baseActivity.getString(R.string.login_required_message);
                    String confirm = baseActivity.getString(R.string.dialog_ok);
                    // This listener uses id 0 for the login confirm; the no-connection retry below
                    // uses id 1 on the same listener class.
                    DialogClickListener5 confirmListener = new DialogClickListener5(baseActivity, 0);
                    ConfirmDialogFragment.newInstance(title, message, confirm, null, confirmListener).V0(baseActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                } else if (event instanceof InfoEvent) {
                    String title = baseActivity.getString(R.string.info_title);
                    String message = baseActivity.getString(R.string.info_message);
                    String confirm = baseActivity.getString(R.string.dialog_ok);
                    ConfirmDialogFragment.newInstance(title, message, confirm, null, null).V0(baseActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                } else if (event instanceof ConnectState) {
                    final boolean connected = ((ConnectState) event).isConnect;
                    // A ConnectState with isConnect true shows nothing and still returns Unit.
                    if (!connected) {
                        String title = baseActivity.getString(R.string.no_connection_title);
                        String message = baseActivity.getString(R.string.no_connection_message);
                        String retry = baseActivity.getString(R.string.dialog_retry);
                        String connect = baseActivity.getString(R.string.open_network_settings);
                        DialogClickListener5 retryListener = new DialogClickListener5(baseActivity, 1);
                        ConfirmDialogFragment.newInstance(title, message, retry, connect, retryListener).V0(baseActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                    }
                } else if (event instanceof ErrorEvent) {
                    // The event's own message becomes the dialog body; only the title and button
                    // text come from resources.
                    String errorMessage = ((ErrorEvent) event).message;
                    BaseActivity<?> currentActivity = BaseActivity.Companion.getCurrentActivity();
                    String title = baseActivity.getString(R.string.error_title);
                    String confirm = baseActivity.getString(R.string.dialog_ok);
                    ConfirmDialogFragment.newInstance(title, errorMessage, confirm, null, null).V0(baseActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                } else {
                    // Reached for any ConnectEvent subtype not matched above.
                    Checks.reportBug();
                    return null;
                }
                return result;
            }
            // Fragment variant: the same four events go to the child fragment manager of a
            // ViewModelFragment, and each dialog is shown only while the fragment is attached and
            // its state is not saved.
            case 1: {
                ConnectEvent event = (ConnectEvent) value;
                ViewModelFragment<?> viewModelFragment = (ViewModelFragment<?>) target;
                if (event instanceof ConfirmEvent) {
                    // Fragment.getString throws IllegalStateException when the fragment is not
                    // attached, and committing a fragment after state is saved also throws, so
                    // both checks come before any resource or manager access.
                    if (viewModelFragment.isAdded() && !viewModelFragment.isStateSaved()) {
                        try {
                            String title = viewModelFragment.getString(R.string.login_required_title);
                            String message = viewModelFragment.getString(R.string.login_required_message);
                            String confirm = viewModelFragment.getString(R.string.dialog_ok);
                            FragmentDialogListener confirmListener = new FragmentDialogListener(viewModelFragment, 0);
                            ConfirmDialogFragment.newInstance(title, message, confirm, null, confirmListener).V0(viewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event instanceof InfoEvent) {
                    if (viewModelFragment.isAdded() && !viewModelFragment.isStateSaved()) {
                        try {
                            String title = viewModelFragment.getString(R.string.info_title);
                            String message = viewModelFragment.getString(R.string.info_message);
                            String confirm = viewModelFragment.getString(R.string.dialog_ok);
                            ConfirmDialogFragment.newInstance(title, message, confirm, null, null).V0(viewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event instanceof ConnectState) {
                    final boolean isConnect = ((ConnectState) event).isConnect;
                    // The lifecycle guard and the not-connected check share one condition; a
                    // connected state or a detached fragment both skip the dialog.
                    if (viewModelFragment.isAdded() && !viewModelFragment.isStateSaved() && !isConnect) {
                        try {
                            String title = viewModelFragment.getString(R.string.no_connection_title);
                            String message = viewModelFragment.getString(R.string.no_connection_message);
                            String retry = viewModelFragment.getString(R.string.dialog_retry);
                            String connect = viewModelFragment.getString(R.string.open_network_settings);
                            FragmentDialogListener retryListener = new FragmentDialogListener(viewModelFragment, 1);
                            ConfirmDialogFragment.newInstance(title, message, retry, connect, retryListener).V0(viewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event instanceof ErrorEvent) {
                    final String errorMessage = ((ErrorEvent) event).message;
                    if (viewModelFragment.isAdded() && !viewModelFragment.isStateSaved()) {
                        try {
                            String title = viewModelFragment.getString(R.string.error_title);
                            String confirm = viewModelFragment.getString(R.string.dialog_ok);
                            ConfirmDialogFragment.newInstance(title, errorMessage, confirm, null, null).V0(viewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Checks.reportBug();
                    return null;
                }
                return result;
            }
            // Same flow as case 1 on a BaseViewModelFragment, but DialogClickListener3 ids are the
            // other way round: 1 for the login confirm and 0 for the retry.
            case 2: {
                ConnectEvent event = (ConnectEvent) value;
                BaseViewModelFragment<?> baseViewModelFragment = (BaseViewModelFragment<?>) target;
                if (event instanceof ConfirmEvent) {
                    if (baseViewModelFragment.isAdded() && !baseViewModelFragment.isStateSaved()) {
                        try {
                            String title = baseViewModelFragment.getString(R.string.login_required_title);
                            String message = baseViewModelFragment.getString(R.string.login_required_message);
                            String confirm = baseViewModelFragment.getString(R.string.dialog_ok);
                            DialogClickListener3 confirmListener = new DialogClickListener3(baseViewModelFragment, 1);
                            ConfirmDialogFragment.newInstance(title, message, confirm, null, confirmListener).V0(baseViewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event instanceof InfoEvent) {
                    if (baseViewModelFragment.isAdded() && !baseViewModelFragment.isStateSaved()) {
                        try {
                            String title = baseViewModelFragment.getString(R.string.info_title);
                            String message = baseViewModelFragment.getString(R.string.info_message);
                            String confirm = baseViewModelFragment.getString(R.string.dialog_ok);
                            ConfirmDialogFragment.newInstance(title, message, confirm, null, null).V0(baseViewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event instanceof ConnectState) {
                    final boolean isConnect = ((ConnectState) event).isConnect;
                    if (baseViewModelFragment.isAdded() && !baseViewModelFragment.isStateSaved() && !isConnect) {
                        try {
                            String title = baseViewModelFragment.getString(R.string.no_connection_title);
                            String message = baseViewModelFragment.getString(R.string.no_connection_message);
                            String retry = baseViewModelFragment.getString(R.string.dialog_retry);
                            String connect = baseViewModelFragment.getString(R.string.open_network_settings);
                            DialogClickListener3 retryListener = new DialogClickListener3(baseViewModelFragment, 0);
                            ConfirmDialogFragment.newInstance(title, message, retry, connect, retryListener).V0(baseViewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (event instanceof ErrorEvent) {
                    final String errorMessage = ((ErrorEvent) event).message;
                    if (baseViewModelFragment.isAdded() && !baseViewModelFragment.isStateSaved()) {
                        try {
                            String title = baseViewModelFragment.getString(R.string.error_title);
                            String confirm = baseViewModelFragment.getString(R.string.dialog_ok);
                            ConfirmDialogFragment.newInstance(title, errorMessage, confirm, null, null).V0(baseViewModelFragment.getChildFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Checks.reportBug();
                    return null;
                }
                return result;
            }
            // Keeps a list of open items. NoOpCallback2, StartEvent and EventData2 values are
            // added themselves, while EndEvent, StateHolder2, ItemEventB and ItemEventA values
            // remove the object they reference. Checks run in order and the first match wins;
            // unmatched values leave the list unchanged.
            case 3: {
                Callback4 callback4 = (Callback4) value;
                SnapshotStateList<Callback4> stateList = (SnapshotStateList<Callback4>) target;
                if (callback4 instanceof NoOpCallback2) {
                    stateList.add(callback4);
                } else if (callback4 instanceof EndEvent) {
                    // Removal uses the referenced object, so it only has an effect if that same
                    // object (by equals) was added earlier.
                    stateList.remove(((EndEvent) callback4).start);
                } else if (callback4 instanceof StartEvent) {
                    stateList.add(callback4);
                } else if (callback4 instanceof StateHolder2) {
                    stateList.remove(((StateHolder2) callback4).store);
                } else if (callback4 instanceof EventData2) {
                    stateList.add(callback4);
                } else if (callback4 instanceof ItemEventB) {
                    stateList.remove(((ItemEventB) callback4).start);
                } else if (callback4 instanceof ItemEventA) {
                    stateList.remove(((ItemEventA) callback4).start);
                }
                return result;
            }
            // The emitted Unit value is only a signal; what matters is the UpdateFunction's
            // current state.
            case 4: {
                UnitObject unit = (UnitObject) value;
                UpdateFunction updateFunction = (UpdateFunction) target;
                // When the state is not a DataStoreMarker, update runs with true and this emit's
                // continuation.
                if (!(updateFunction.state.get() instanceof DataStoreMarker)) {
                    Object updateResult = UpdateFunction.update(updateFunction, true, continuation);
                    // Passing COROUTINE_SUSPENDED back tells the coroutine machinery that emit
                    // suspended; any other update result is dropped and Unit is returned.
                    if (updateResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = updateResult;
                    }
                }
                return result;
            }
            // Stores the first value in the holder, then throws an exception carrying this
            // collector, which stops the flow after one element.
            case 5:
                ((OutcomeHolder) target).value = value;
                throw new CollectAbortedException(this);
            // Logs a loved or unloved playlist to analytics using the PlaylistDetailActivity
            // target.
            case 6: {
                PlaylistLoveEvent loveEvent = (PlaylistLoveEvent) value;
                // The cast above accepts null, so this check fails only for a null value, which
                // goes to reportBug and returns null.
                if (loveEvent instanceof PlaylistLoveEvent) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance((PlaylistDetailActivity) target);
                    int playlistId = loveEvent.playlistId;
                    tracker.logListLoved(new Integer(playlistId), loveEvent.loved);
                    return result;
                }
                Checks.reportBug();
                return null;
            }
            // Countdown display: the value is read as milliseconds left and shown as minutes and
            // seconds.
            case 7: {
                long longValue = ((Number) value).longValue();
                // Integer division; for example 125000 gives 125 seconds, that is minutes 2 and
                // seconds 5, each passed to padStart with width 2.
                long seconds = longValue / 1000;
                TxDialogFragment txDialogFragment = (TxDialogFragment) target;
                TxDialogBinding binding = txDialogFragment.binding;
                // Throws if the binding was never set, the same way an uninitialized Kotlin
                // lateinit property fails.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.timerText.setText(txDialogFragment.getString(R.string.tx_timer_format, new Object[]{StringUtils.padStart(2, String.valueOf(seconds / 60)), StringUtils.padStart(2, String.valueOf(seconds % 60))}));
                // Below one second left (for example 999, which shows as zero minutes and zero
                // seconds), any pending job is cancelled and the transaction is checked once by
                // id; with a null txId nothing happens.
                if (longValue < 1000) {
                    String txId = txDialogFragment.txId;
                    if (txId != null) {
                        Job async = txDialogFragment.pendingCallback;
                        if (async != null) {
                            async.cancel((CancellationException) null);
                        }
                        txDialogFragment.viewModel.getValue().checkTransaction(txId);
                    }
                }
                return result;
            }
            // Every type outside 0 to 7: the value is read as a float and written into the density
            // state of a DensityModifierElement.
            default: {
                float density = ((Number) value).floatValue();
                ((DensityModifierElement) target).density.setValue(density);
                return result;
            }
        }
    }
}
