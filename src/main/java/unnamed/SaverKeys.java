package unnamed;

/**
 * The savers of an annotated text's parts (Compose's text savers, restored in TypeConstants and
 * ValueConverter): each hands a saved form to the case that restores it.
 */
public final class SaverKeys {
    public static final RemoteApi STYLES = ValueConverter.CONVERTER_11::invoke;
    public static final RemoteApi CLICKABLE = TypeConstants.OP_27::invoke;
    public static final RemoteApi LINK = ValueConverter.CONVERTER_1::invoke;
    public static final RemoteApi URL = saved -> new UrlText((String) saved);
    public static final RemoteApi VERBATIM = saved -> new VerbatimText((String) saved);
    public static final RemoteApi SPAN = ValueConverter.CONVERTER_7::invoke;
    public static final RemoteApi PARAGRAPH = ValueConverter.CONVERTER_5::invoke;
    public static final RemoteApi RANGE = TypeConstants.OP_25::invoke;
    public static final RemoteApi RANGE_LIST = TypeConstants.OP_24::invoke;

    private SaverKeys() {
    }
}
