package unnamed;

import ist.giloo.android.ui.note.report.NoteReportActivity;

import kotlin.jvm.functions.Function0;

/**
 * A screen's launch extra read on first use, by kind: 20 the reported note's id ("noteId", -1
 * when absent, in which case no report is sent).
 */
public final class ActivityLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ActivityLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((NoteReportActivity) owner).getIntent().getIntExtra("noteId", -1);
    }
}
