/*
 * Holds a global and a migration validation level, plus a per-annotation level map that this
 * constructor always sets to an empty map. The constructor also works out allIgnore once from the
 * two levels. equals and hashCode compare only the two levels and the map. allIgnore is left out
 * of both because it follows from the levels.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class Jsr305Settings {
    public final ValidationMode globalLevel;
    public final ValidationMode migrationLevel;
    /**
     * Kotlin's emptyMap is read-only, so nothing can be added to this map after construction.
     */
    public final Map userDefinedLevelForSpecificAnnotation;
    public final boolean allIgnore;

    public Jsr305Settings(ValidationMode globalLevel, ValidationMode migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = MapsKt.emptyMap();

        DispatchLambda2 descriptionProvider = new DispatchLambda2(29, this);
        new LazyField(descriptionProvider);

        final ValidationMode ignore = ValidationMode.IGNORE;
        boolean isAllIgnore;
        // allIgnore is true only when both levels are IGNORE. If either level is anything else, it
        // is false.
        if (globalLevel == ignore && migrationLevel == ignore) {
            isAllIgnore = true;
        } else {
            isAllIgnore = false;
        }
        this.allIgnore = isAllIgnore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings otherSettings = (Jsr305Settings) other;
        if (globalLevel != otherSettings.globalLevel) {
            return false;
        }
        if (migrationLevel != otherSettings.migrationLevel) {
            return false;
        }
        if (!userDefinedLevelForSpecificAnnotation.equals(otherSettings.userDefinedLevelForSpecificAnnotation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (global * 31 + migration) * 31 + map. A null migrationLevel counts as 0, but
        // globalLevel must be non-null here.
        int result = globalLevel.hashCode() * 31;
        ValidationMode migrationLevel = this.migrationLevel;
        int migrationHash = result + (migrationLevel == null ? 0 : migrationLevel.hashCode());
        return migrationHash * 31 + userDefinedLevelForSpecificAnnotation.hashCode();
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + globalLevel + ", migrationLevel=" + migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevelForSpecificAnnotation + ")";
    }
}
