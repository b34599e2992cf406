/*
 * Runs one HTTP call on the current thread, renamed for the duration, and reports the result to
 * its callback. A response goes to onResponse, and an error raised before any response goes to
 * onFailure. On every path the dispatcher is told the call finished, and the thread name is
 * restored.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallRunnable implements Runnable {
    public final HttpResponseCallback responseCallback;

    public final HttpCall call;

    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

    public AsyncCallRunnable(HttpCall call, HttpResponseCallback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    @Override
    public void run() {
        // The thread name carries the redacted URL, so logs and thread dumps show which request is
        // running.
        String threadName = "OkHttp ".concat(((RequestUrl) this.call.originalRequest.url).redact());

        Thread executingThread = Thread.currentThread();
        String oldName = executingThread.getName();
        executingThread.setName(threadName);
        try {
            // The timeout starts before the chain runs, so it covers the whole exchange.
            this.call.timeout.enter();
            boolean responseReceived = false;

            try {
                HttpResponse response = this.call.executeChain();
                // Set before onResponse, so an exception thrown by the callback itself is not
                // reported back as a call failure.
                responseReceived = true;
                this.responseCallback.onResponse(this.call, response);
            } catch (Throwable t) {
                if (t instanceof IOException) {
                    IOException e = (IOException) t;
                    if (responseReceived) {
                        // This failure came from the callback after a response was delivered, so
                        // it is only logged at level 4 and the callback is not told twice.
                        PlatformLogger.log(4, "Callback failure for ".concat(HttpCall.toLoggableString(this.call)), e);
                    } else {
                        this.responseCallback.onFailure(this.call, e);
                    }
                } else {
                    // Any other throwable cancels the call. If no response went out, the callback
                    // gets an IOException naming the cause, with the original attached as
                    // suppressed, and then the throwable is rethrown.
                    this.call.cancel();
                    if (!responseReceived) {
                        IOException canceled = new IOException("canceled due to " + t);
                        ExceptionUtils.addSuppressed(canceled, t);
                        this.responseCallback.onFailure(this.call, canceled);
                    }
                    throw t;
                }
            } finally {
                // This runs on every path, including the rethrow, so the dispatcher always learns
                // that this runnable is done.
                this.call.client.dispatcher.finished(this);
            }
        } finally {
            executingThread.setName(oldName);
        }
    }

}
