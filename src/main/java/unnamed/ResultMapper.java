package unnamed;

import io.reactivex.functions.Function;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Merged mapping function; kind picks the role. 27: the voucher scanner's web link, resolved on a
 * background thread to the address it redirects to (the link itself when it does not redirect),
 * which the scanner then opens.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        String link = (String) value;
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("HEAD");
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null) {
                return new URL(new URL(link), location).toString();
            }
            return link;
        } finally {
            connection.disconnect();
        }
    }
}
