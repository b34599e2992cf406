package unnamed;

/** A message that a screen's view model sends for the screen to show (a text, maybe with an action). */
public abstract class UiMessage {
}
