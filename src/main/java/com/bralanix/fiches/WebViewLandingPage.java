/*
 * Shows the free-sheets page in a WebView with JavaScript on, the page fitted to the screen, and
 * pinch zoom without on-screen buttons. The WebViewClient reloads once when a finished page has no
 * title. Otherwise it hides the progress bar.
 */
package com.bralanix.fiches;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralanix.R;

public class WebViewLandingPage extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_basic);

        setTitle("Fiches PPL offertes");

        WebView myWebView = findViewById(R.id.webview_basic_webview);

        myWebView.getSettings().setJavaScriptEnabled(true);
        // With the wide viewport, the page is laid out at its own viewport width and then zoomed
        // out to fit the screen.
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        myWebView.getSettings().setDisplayZoomControls(false);
        myWebView.setWebViewClient(new WebViewClient()
        {
            // Belongs to this one client instance and limits each load to a single automatic
            // reload. Example: an empty title sets the flag and reloads. If the reload's title is
            // also empty, the else branch runs, hides the bar and clears the flag.
            private boolean reloaded;

            @Override
            public void onPageFinished(WebView view, String url)
            {
                String webpageTitle = view.getTitle();
                // A missing or empty title means the page did not load properly: it is reloaded once
                if ((webpageTitle == null || webpageTitle.equals("")) && !reloaded)
                {
                    reloaded = true;
                    view.reload();
                }
                else
                {
                    reloaded = false;
                    super.onPageFinished(view, url);
                    // The progress bar is hidden once a page reports a title, or after its one reload.
                    findViewById(R.id.webview_basic_progress_bar).setVisibility(View.GONE);
                }
            }
        });
        // The client is set before loading starts, so the first onPageFinished already goes
        // through the retry logic.
        myWebView.loadUrl(getString(R.string.url_fiches_ppl_offertes));
    }
}
