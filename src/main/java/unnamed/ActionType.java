package unnamed;

/** The action that a shown message offers (a ContentTabAction opens a content tab of home). */
public abstract class ActionType {
}
