/*
 * Runs as an AsyncTask. doInBackground, on a worker thread, streams the response at the
 * constructor's URL into the file; the arguments passed to execute are ignored. onPostExecute then
 * runs on the main thread and calls the loader only when the copy succeeded.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads one rules file into its place, then hands the file to its loader (not on failure). */
public final class RuleDownloader extends AsyncTask<String, Void, Boolean> {
    public final String url;
    public final File file;
    public final RuleLoader loader;

    public RuleDownloader(String url, File file, RuleLoader loader) {
        this.url = url;
        this.file = file;
        this.loader = loader;
    }

    @Override
    protected Boolean doInBackground(String... unused) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            // Both streams close before TRUE is returned, so the file is complete when the loader
            // reads it.
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(this.file)) {
                byte[] buffer = new byte[8192];
                int read;
                // read gives -1 at the end, and only the bytes actually read are written: a
                // 10000-byte body arrives as 8192, then 1808.
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            // Removes any partly written file from that path; the result of delete is ignored.
            this.file.delete();
            return Boolean.FALSE;
        } finally {
            // Stays null when building the URL or opening the connection threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // Never null, since doInBackground only returns TRUE or FALSE.
        if (done) {
            this.loader.loadRules(this.file);
        }
    }
}
