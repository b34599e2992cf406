/*
 * Builds one set of theme colours when the class is first loaded and keeps it in the static colors
 * field. The colour values come from Plugins.color or Plugins.colorInt. ThemeKey.create takes them
 * by position, so reordering its arguments changes which role each colour fills; white and
 * darkText fill several slots.
 */
package unnamed;

public abstract class ThemePalette {
    public static final ThemeColors colors;

    static {
        long red = Plugins.color(4293536576L);
        long lightRed = Plugins.color(4293810280L);
        long yellow = Plugins.color(4294954577L);
        Plugins.color(4279793650L);
        long background = Plugins.color(4294638330L);
        long backgroundVariant = Plugins.color(4294046193L);
        long surface = Plugins.color(4294638330L);
        long translucentBlack = Plugins.colorInt(855638016);
        Plugins.color(4279440147L);
        Plugins.color(4280229663L);
        Plugins.color(4281545523L);
        Plugins.color(4282861383L);
        Plugins.color(4280229663L);
        Plugins.colorInt(352321535);
        long darkText = Plugins.color(3758096384L);
        long black = Plugins.color(4278190080L);
        long white = Plugins.color(4294967295L);
        Plugins.color(3875536895L);
        Plugins.color(3221225471L);
        Plugins.color(3758096384L);
        long errorRed = Plugins.color(4293197824L);
        // The last argument is passed as a raw int rather than through Plugins.
        colors = ThemeKey.create(red, white, lightRed, white, yellow, black, Plugins.color(4278498304L), white, background, darkText, backgroundVariant, darkText, surface, darkText, errorRed, white, translucentBlack, -80209520);
        int value = Constants.VALUE;
    }
}
