package unnamed;

import androidx.media3.common.AudioAttributes;

/** The audio attributes that a Processor reads audio capabilities for. */
public final class Config {
    public final AudioAttributes attributes;

    public Config(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
