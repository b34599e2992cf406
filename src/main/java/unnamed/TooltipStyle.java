package unnamed;

/**
 * The colour of a sign-in button's tooltip.
 */
public enum TooltipStyle {
    BLUE,
    BLACK
}
