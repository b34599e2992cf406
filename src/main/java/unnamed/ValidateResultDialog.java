package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

/**
 * The event QR check's result sheet: its binding (filled by the QR answer's handler), the bottom
 * sheet that shows it, built on first use, and the callback that the handler sets for each result,
 * run when the sheet is dismissed.
 */
public final class ValidateResultDialog {
    public final Context context;
    public final DialogValidateResultBinding binding;
    public final LazyValue dialog;
    public Object callback;

    public ValidateResultDialog(Context context) {
        this.context = context;
        this.binding = DialogValidateResultBinding.inflate(LayoutInflater.from(context));
        this.dialog = new LazyValue(() -> {
            LoadingDialog2 sheet = new LoadingDialog2(context);
            sheet.setContentView(binding.root);
            sheet.setOnDismissListener(d -> {
                if (callback instanceof Function0) {
                    ((Function0<?>) callback).invoke();
                }
            });
            return sheet;
        });
    }
}
