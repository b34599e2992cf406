package unnamed;

/**
 * Compose's TextLinkStyles: the span styles of a link when plain, focused, hovered and pressed (each may be null).
 */
public final class TextLinkStyles {
    public final TextStyle style;
    public final TextStyle focusedStyle;
    public final TextStyle hoveredStyle;
    public final TextStyle pressedStyle;

    public TextLinkStyles(TextStyle style, TextStyle focusedStyle, TextStyle hoveredStyle, TextStyle pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
