package unnamed;

/** A screen that a presenter reports to, under the name the account and profile screens use. */
public interface BaseView extends ActivityRef {
}
