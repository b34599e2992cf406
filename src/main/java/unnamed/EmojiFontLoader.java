package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Loads the emoji font of the system's font provider through AndroidX emoji2
 * (FontRequestEmojiCompatConfig's metadata loader), on the executor set in its state.
 */
public final class EmojiFontLoader extends WorkerState implements FontLoader {
    public final Context context;
    public final FontRequest request;

    public EmojiFontLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(LoadCallback callback) {
        Config config = new Config(context, request);
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        config.loader().load(callback);
    }

    /** emoji2's font request config, whose metadata loader only a subclass may read. */
    static final class Config extends FontRequestEmojiCompatConfig {
        Config(Context context, FontRequest request) {
            super(context, request);
        }

        androidx.emoji2.text.EmojiCompat.MetadataRepoLoader loader() {
            return getMetadataRepoLoader();
        }
    }
}
