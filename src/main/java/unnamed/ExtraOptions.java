package unnamed;

/** Extra launch data that a cast receiver may be given with its launch options; no caller sets one. */
public abstract class ExtraOptions extends ParcelableBase {
}
