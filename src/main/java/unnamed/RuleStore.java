package unnamed;

import java.io.File;

/** Where downloaded rules files are kept: a folder in the app's files. */
public final class RuleStore {
    private RuleStore() {
    }

    public static File getRulesDir() {
        File dir = new File(AppContextProvider.INSTANCE.getAppContext().getFilesDir(), "rules");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
