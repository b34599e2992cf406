/*
 * Decodes by delegating to BaseParser.parse; an InAppException from parse propagates to the
 * caller.
 */
package unnamed;

public final class ResponseParser extends BaseParser {
    public final Object decode(FragmentUserPlaylistsBinding fragmentUserPlaylistsBinding) throws InAppException {
        return parse(fragmentUserPlaylistsBinding);
    }

    public ResponseParser(ParserConfig parserConfig) {
        super(parserConfig);
    }
}
