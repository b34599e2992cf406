package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ist.giloo.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A member profile's note stats sheet: how many notes the member wrote, and how often they were
 * liked and saved (ProfileLoadObserver fills the counts). ProfileLoadObserver and
 * ViewModelFactoryLambda (kind 18, its dialog) named it StatsCardHolder: it is this class.
 */
public final class NoteDialog {
    public final Context context;
    public final TimeCodeBinding timeCodeBinding;
    public final Lazy<LoadingDialog2> dialogLazy;

    public NoteDialog(Context context) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.sheet_note_stats, null, false);
        this.timeCodeBinding = new TimeCodeBinding(root, root.findViewById(R.id.noteCountText),
                root.findViewById(R.id.likedCountText), root.findViewById(R.id.savedCountText), null, TimeCodeBinding.NOTE_STATS);
        this.dialogLazy = LazyKt.lazy((Function0<LoadingDialog2>) new ViewModelFactoryLambda(18, this));
        dialogLazy.getValue().setContentView(root);
    }
}
