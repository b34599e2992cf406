package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the event-prediction rule file lies: "app_event_pred_rules" in the app's files folder,
 * null until one is there (the model server that hands it out is not reached here).
 */
public final class RuleFiles {
    private RuleFiles() {
    }

    public static File ruleFile() {
        Context context = Entity.getContext();
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), "app_event_pred_rules");
        return file.isFile() ? file : null;
    }
}
