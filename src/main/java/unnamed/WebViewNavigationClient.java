/*
 * Takes over every URL the WebView tries to load and turns it into navigation through the
 * NavigationHost. URLs with the two listed prefixes are split on '/' and scanned for a video,
 * topics, reading or readings segment followed by an id, and the first match opens the episode,
 * topic or reading screen. Any other non-empty URL, including a prefixed one with no match, opens
 * in WebViewActivity, and an empty URL shows an alert dialog. When a page finishes loading, the
 * host's loading indicator is hidden.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ist.giloo.android.R;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.ui.setting.qrscanner.WebViewActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

public final class WebViewNavigationClient extends WebViewClient {
    public final NavigationHost host;

    public WebViewNavigationClient(NavigationHost host) {
        this.host = host;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only these prefixes are parsed for in-app routes; an exception while parsing is
        // swallowed, and the URL then falls through to the generic handling below.
        if (url.startsWith("https://app.example/") || url.startsWith("exampleapp://")) {
            try {
                String[] parts = url.split("/");

                for (int i = 0; i < parts.length; i++) {
                    // Segments are checked left to right and the first keyword that has a
                    // following segment wins; a keyword in the last position is passed over.
                    if ("video".equals(parts[i]) && i + 1 < parts.length) {
                        NavigationHost.openEpisodeFromUrl(this.host, parts[i + 1]);
                        return true;
                    }
                    if ("topics".equals(parts[i]) && i + 1 < parts.length) {
                        String topicId = parts[i + 1];

                        try {
                            Intent intent = new Intent(host.getHostActivity(), TopicDetailsActivity.class);
                            // A non-numeric topic id makes parseInt throw; the trace is printed
                            // and true is still returned, so no screen opens and the WebView does
                            // not load the URL either.
                            int topicIdInt = Integer.parseInt(topicId);
                            intent.putExtra("playListId", topicIdInt);

                            Bundle optionsBundle = ActivityOptions.makeSceneTransitionAnimation(host.getHostActivity()).toBundle();
                            this.host.startActivity(intent, optionsBundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    if ("reading".equals(parts[i]) || "readings".equals(parts[i])) {
                        if (i + 1 < parts.length) {
                            // The reading id is passed on as a string, while the topic id is
                            // parsed to an int.
                            String readingId = parts[i + 1];
                            Intent intent = new Intent(host.getHostActivity(), ReadingDetailActivity.class);
                            intent.putExtra("readingId", readingId);
                            Bundle optionsBundle = ActivityOptions.makeSceneTransitionAnimation(host.getHostActivity()).toBundle();
                            this.host.startActivity(intent, optionsBundle);
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                // Ignore
            }
        }
        // An empty URL shows an alert instead of opening a web view.
        if (url.isEmpty()) {
            this.host.showDialog(R.string.alert, R.string.url_is_null);
        } else {
            Intent intent = new Intent(this.host.getHostActivity(), WebViewActivity.class);
            String titleKey = WebViewActivity.EXTRA_TITLE;
            intent.putExtra("WEBVIEW_TITLE", "");
            // WebViewActivity receives the full URL under WEBVIEW_URL and an empty title.
            intent.putExtra("WEBVIEW_URL", url);

            // Pass the options Bundle along when starting the activity
            Bundle optionsBundle = ActivityOptions.makeSceneTransitionAnimation(host.getHostActivity()).toBundle();
            this.host.startActivity(intent, optionsBundle);
        }
        // Returning true tells WebView not to load the URL itself, so this view never navigates in
        // place.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        System.currentTimeMillis();
        // Clears the host's loading state once a page has loaded.
        host.hideLoading();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        System.currentTimeMillis();
    }
}
