/*
 * Holds a settings object that starts as a mutable copy of an immutable default and is frozen
 * before it is handed out. build and clone freeze the current instance, while ensureMutable swaps
 * a frozen one for a fresh mutable copy merged from it through the schema registry, so a frozen
 * instance is replaced here, never edited.
 */
package unnamed;

public abstract class SettingsBase implements Cloneable {

  public final SettingsBuilder defaultInstance;
  public SettingsBuilder instance;

  public SettingsBase(SettingsBuilder defaultInstance) {
    this.defaultInstance = defaultInstance;
    if (defaultInstance.isMutable()) {
      Logger2.logError("Default instance must be immutable.");
      // throw null raises a NullPointerException after the error is logged, so a mutable default
      // never gets stored.
      throw null;
    }
    this.instance = defaultInstance.newMutableInstance();
  }

  /**
   * Freezes the current instance and returns it.
   *
   * @throws MissingFieldsException if the instance is not initialized
   */
  public final SettingsBuilder build() {
    if (instance.isMutable()) {
      instance.makeImmutable();
    }

    var builder = instance;
    if (!SettingsBuilder.isInitialized(builder, true)) {
      throw new MissingFieldsException();
    }

    return builder;
  }

  /**
   * Replaces a frozen instance with a mutable copy of it.
   */
  public final void ensureMutable() {
    if (instance.isMutable()) {
      return;
    }

    var newInstance = defaultInstance.newMutableInstance();
    SchemaRegistry.INSTANCE.getSchema(newInstance.getClass()).mergeFrom(newInstance, instance);
    instance = newInstance;
  }

  @Override
  public final Object clone() {
    var builder = (SettingsBase) defaultInstance.dynamicMethod(5);
    if (instance.isMutable()) {
      instance.makeImmutable();
    }
    // The clone shares the frozen instance; because it is frozen first, a later ensureMutable on
    // either side makes its own copy rather than changing the shared one.
    builder.instance = instance;
    return builder;
  }
}
