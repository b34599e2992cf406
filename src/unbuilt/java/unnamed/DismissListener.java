/*
 * Sheet state callback that closes or cancels a target chosen at construction when a matching
 * action id arrives. The kind field picks the branch in onActionEvent. Kinds 0 and 2 to 11 dismiss
 * a LoadingDialog2 target on id 5, and kind 1 cancels it instead. Any kind outside 0 to 11,
 * negative ones included, treats the target as a DialogHolder and dismisses its dialog if one is
 * set. The target is stored as Object and cast in each branch, so its type must match the kind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DismissListener extends SheetStateCallback {
    // Selects the behaviour; kind 7 also hides the soft keyboard on state 4
    public final int kind;
    /**
     * Cast to LoadingDialog2 for kinds 0 to 11 and to DialogHolder otherwise; a mismatched target
     * throws ClassCastException once id 5 arrives.
     */
    public final Object target;

    private final void prepareView(View view) {}
    private final void bindView(View view) {}
    private final void attachView(View view) {}
    private final void detachView(View view) {}
    private final void layoutView(View view) {}
    private final void measureView(View view) {}
    private final void drawView(View view) {}
    private final void updateView(View view) {}
    private final void recycleView(View view) {}
    private final void selectView(View view) {}
    private final void hoverView(View view) {}
    private final void focusView(View view) {}
    private final void scrollView(View view) {}

    @Override
    public final void onViewAttached(View view) {
        int i = this.kind;
    }

    @Override
    public final void onActionEvent(View view, int actionId) {
        int i = this.kind;
        Object target = this.target;
        // Each branch acts only on specific ids; any other id, for example 3, reaches break with
        // no effect.
        switch (i) {
            case 0:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            // Kind 1 is the only branch that calls cancel rather than dismiss on id 5.
            case 1:
                if (actionId == 5) {
                    ((LoadingDialog2) target).cancel();
                }
                break;
            case 2:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 3:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 4:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 5:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 6:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 7:
                // Id 4 uses the window token of the view passed in and leaves the dialog open;
                // only id 5 closes it.
                if (actionId == 4) {
                    Context context = view.getContext();
                    // "input_method" is the platform name of the input method service, and the
                    // cast below relies on it returning an InputMethodManager.
                    Object systemService = context.getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 8:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 9:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 10:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            case 11:
                if (actionId == 5) {
                    ((LoadingDialog2) target).dismiss();
                }
                break;
            default:
                // Passes only for id 5; if the holder's dialog is null, nothing happens.
                if (actionId != 4 && actionId == 5) {
                    LoadingDialog2 dialog = (LoadingDialog2) ((DialogHolder) target).dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Only the dialog is kept, and this form always yields a kind 7 listener.
     */
    public DismissListener(EpisodeItemBinding episodeItemBinding, LoadingDialog2 loadingDialog2) {
        this.kind = 7;
        this.target = loadingDialog2;
    }

    /**
     * General form: kind selects the branch in onActionEvent, and target must be the type that
     * branch casts to.
     */
    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
