/*
 * Derives content-type information from an HttpResult's headers when invoked, with variant
 * choosing how: variant 0 hands all headers to HeaderParser.parseKind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.regex.Pattern;

public final class ContentTypeSupplier extends BaseLambda implements Function0 {
    public final int variant;
    public final HttpResult response;

    public ContentTypeSupplier(HttpResult httpResponse, int i) {
        super(0);
        this.variant = i;
        this.response = httpResponse;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        HttpResult httpResponse = this.response;
        switch (i) {
            case 0: {
                HeaderDefaults headerDefaults = HeaderDefaults.INSTANCE;
                return HeaderParser.parseKind(httpResponse.headers);
            }
            // Any variant other than 0 reads only the Content-Type header; a missing header, or
            // one that RepositoryUtils.parse rejects with IllegalArgumentException, yields null
            // rather than an exception.
            default:
                String str = httpResponse.headers.get("Content-Type");
                if (str != null) {
                    Pattern pattern = MimeType.PATTERN;
                    try {
                        return RepositoryUtils.parse(str);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return null;
        }
    }
}
