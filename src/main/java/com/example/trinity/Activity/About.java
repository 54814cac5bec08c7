/*
 * Shows one web page inside a WebView, with a rotating spinner visible while pages load. MyBrowser
 * keeps followed links inside the WebView and shows or hides the spinner from its page start,
 * progress and finish callbacks. The back key, the system back action and the action bar up arrow
 * each step back through the WebView history first, and the activity closes only when no earlier
 * page remains.
 */
package com.example.trinity.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.example.trinity.R;
import com.victor.loading.rotate.RotateLoading;

public class About extends AppCompatActivity {
     WebView about;
     String url = "https://www.sample-clinic.example/about-us";
     RotateLoading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loading = findViewById(R.id.rotateloading);
        about = findViewById(R.id.about);
        // The client is set before loadUrl, so the very first load already reaches onPageStarted
        // and shows the spinner.
        about.setWebViewClient(new MyBrowser());
        about.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so each press takes exactly one history step while
        // earlier pages exist.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && about.canGoBack()) {
            about.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it walks back through page history like the
        // back key instead of closing at once.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (about.canGoBack()) {
            about.goBack();
        }else {
            super.onBackPressed();

        }

    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // A new chrome client is set on every intercepted link, and each progress update short
            // of 100 shows and restarts the spinner; onPageFinished hides it.
            view.setWebChromeClient(new WebChromeClient(){
                public void onProgressChanged(WebView view,int progress){

                    if(progress < 100) {
                        loading.setVisibility(View.VISIBLE);
                        loading.start();
                    }


                }
            });
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of handing the URL to another app.
            view.loadUrl(url);


            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loading.setVisibility(View.VISIBLE);
            loading.start();
        }
        @Override
        public void onPageFinished(WebView view,String url){
            super.onPageFinished(view,url);
            loading.setVisibility(View.GONE);
            loading.stop();

        }
        /**
         * Load errors go only to the default handling; the spinner is hidden only when
         * onPageFinished runs.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);


        }

    }
}
