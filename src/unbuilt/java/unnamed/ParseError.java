/*
 * Result value for a parse failure that always reports XmlParsingError and compares, hashes and
 * prints by its message alone.
 */
package unnamed;

public final class ParseError implements ResultHolder {
    public final String message;

    public ParseError(String str) {
        this.message = str;
    }

    @Override
    public final StringPersister getErrorType() {
        return StringPersister.XmlParsingError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ParseError)) {
                return false;
            }
            // message is dereferenced directly, so a null message throws NullPointerException here
            // and in hashCode.
            if (!this.message.equals(((ParseError) obj).message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.formatValue(new StringBuilder("ParseError(message="), this.message, ')');
    }
}
