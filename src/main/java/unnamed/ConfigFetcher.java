package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for Firebase Remote Config's real-time client (not served here): the state of its
 * connection to the real-time backend (ContinuationCallback reads a connection's answer into it),
 * its backoff after failures, and the messages read from an open stream.
 */
public final class ConfigFetcher {
    /** Backoff steps in minutes, one per failed attempt in a row; the last repeats. */
    private static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    /** 8 while a connection is open; 0 otherwise. */
    public int status;
    public final Metadata metadata = new Metadata();
    public final Object clock = new Object();
    public boolean inProgress;
    public boolean fatal;
    /** The fatal error's message and HTTP status, once reportFatalError() has stopped the client. */
    public FetchException fatalError;
    /** Attempts asked for by reconnect() that are still to be made. */
    public int pendingReconnects;

    /** How many failed attempts in a row there were, and until when no new attempt is made. */
    public static final class Metadata {
        public int failures;
        public Date backoffEnd = ConfigStore.RESET_TIME;

        public synchronized void updateBackoff(int failures, Date backoffEnd) {
            this.failures = failures;
            this.backoffEnd = backoffEnd;
        }
    }

    /** Reads an open stream's messages, one a line, until it ends. */
    public static final class StreamReader {
        public final HttpURLConnection connection;
        public final List<String> messages = new ArrayList<>();

        public StreamReader(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listen() throws IOException {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.trim().isEmpty()) {
                        messages.add(line);
                    }
                }
            }
        }
    }

    public synchronized void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public StreamReader createStreamReader(HttpURLConnection connection) {
        return new StreamReader(connection);
    }

    /** One more failure in a row: no attempt before now plus that failure's backoff. */
    public void updateBackoffTime(Date now) {
        int failures = metadata.failures + 1;
        int minutes = BACKOFF_MINUTES[Math.min(failures, BACKOFF_MINUTES.length) - 1];
        metadata.updateBackoff(failures, new Date(now.getTime() + minutes * 60_000L));
    }

    /** Asks for a new attempt unless one is running or a fatal error stopped the client. */
    public synchronized void reconnect() {
        if (!inProgress && !fatal) {
            pendingReconnects++;
        }
    }

    /** A status that no retry mends: the client stops, keeping the error. */
    public synchronized void reportFatalError(FetchException error) {
        fatalError = error;
        fatal = true;
        status = 0;
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Timeouts, throttling and an unavailable backend are tried again. */
    public static boolean isRetryable(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** The error body's text, or a plain message where there is none. */
    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        return text.toString();
    }
}
