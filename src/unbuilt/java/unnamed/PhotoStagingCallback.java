/*
 * A callback for one of several staging requests that share a results array, an error holder and a
 * latch. Each callback writes either the returned uri into results[index] or the exception it met
 * into holder.errors[index]. It then counts down the shared latch, so a thread waiting on the
 * latch can go on once every request has reported.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class PhotoStagingCallback implements RequestCallback
{
    public PhotoStagingCallback(String[] results, int index, StagingBatch holder, CountDownLatch latch)
    {
        this.results = results;
        this.index = index;
        this.holder = holder;
        this.latch = latch;
    }
    public final String[] results;
    public final int index;
    public final StagingBatch holder;
    public final CountDownLatch latch;

    @Override
    public final void accept(RequestResponse response)
    {
        String[] results = this.results;
        int index = this.index;

        try
        {
            RequestError error = response.error;
            String message = null;
            if(error != null)
            {
                // The server's message is used when there is one; otherwise a fixed staging error
                // text is used.
                String errorMessage = error.getErrorMessage();
                if(errorMessage != null)
                {
                    message = errorMessage;
                }

                if(message == null)
                {
                    message = "Error staging photo.";
                }

                throw new ResponseException(response, message);
            }
            else
            {
                AnalyticsParams body = response.body;
                if(body == null)
                {
                    throw new AppException("Error staging photo.");
                }
                else
                {
                    // optString is given an empty-string default, so a body without "uri" stores
                    // an empty string rather than reaching the null branch.
                    String uri = body.optString("uri", "");
                    if(uri == null)
                    {
                        throw new AppException("Error staging photo.");
                    }
                    else
                    {
                        results[index] = uri;
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Every Exception, including those thrown just above, is recorded at this request's
            // index instead of being propagated.
            this.holder.errors[index] = e;
        }

        // The latch is counted down after both success and a caught Exception; only a Throwable
        // that is not an Exception would skip it.
        this.latch.countDown();
    }
}
