package unnamed;

/**
 * Turns a BCP 47 language tag into a java.util.Locale (Compose's Locale(languageTag) on Android).
 */
public final class LocaleParser {
    public static final LocaleParser INSTANCE = new LocaleParser();

    public java.util.Locale parse(String languageTag) {
        return java.util.Locale.forLanguageTag(languageTag);
    }
}
