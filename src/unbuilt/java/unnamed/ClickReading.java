/*
 * Wraps one Reading as an EpisodeBase value, so two instances compare equal exactly when their
 * readings are equal, and toString embeds the reading's own string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ist.giloo.android.data.model.bean.Reading;

public final class ClickReading extends EpisodeBase {
    public final Reading reading;

    public ClickReading(Reading reading) {
        this.reading = reading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails this instanceof test, so equals(null) returns false instead of
        // throwing.
        if (!(obj instanceof ClickReading)) {
            return false;
        }
        // Equality and hashCode both depend only on reading; hashCode throws if reading is null.
        if (!Intrinsics.areEqual(this.reading, ((ClickReading) obj).reading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reading.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickReading(reading=" + this.reading + ")";
    }
}
