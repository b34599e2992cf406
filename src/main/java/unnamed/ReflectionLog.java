package unnamed;

/** Marks the reflection problems that instance creation reports (Gson's reflection helper). */
public final class ReflectionLog {
}
