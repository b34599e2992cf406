package unnamed;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Told when a rules entry's file is on disk (downloaded, or already cached). Kind 28: a rules
 * entry whose tensors the registry holds; once its file exists the entry is ready and is kept in
 * {@link #ready} under its name.
 */
public final class RuleCallback implements RuleLoader {
    public static final Map<String, RuleCallback> ready = new ConcurrentHashMap<>();
    public final RuleEntry entry;
    public final int kind;
    public final RuleRegistry registry;
    public File ruleFile;

    public RuleCallback(RuleEntry entry, int kind, RuleRegistry registry) {
        this.entry = entry;
        this.kind = kind;
        this.registry = registry;
    }

    /** A missing file (no download and nothing cached) leaves the entry not ready. */
    @Override
    public void loadRules(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        this.ruleFile = file;
        ready.put(entry.name, this);
    }
}
