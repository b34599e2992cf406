package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a sheet's dialog when first needed (kind 19: the sort sheet, BottomSheetDialogController). */
public final class DialogFactory implements Function0<LoadingDialog2> {
    public final int kind;
    public final Object owner;

    public DialogFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public LoadingDialog2 invoke() {
        return new LoadingDialog2(((BottomSheetDialogController) owner).context);
    }
}
