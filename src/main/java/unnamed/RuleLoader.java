package unnamed;

import java.io.File;

/** Loads the rules stored in a downloaded file. */
public interface RuleLoader {
    void loadRules(File file);
}
