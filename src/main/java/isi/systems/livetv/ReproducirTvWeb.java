/*
 * Loads Config.channelUrl in a WebView with JavaScript on. The plain WebViewClient keeps link
 * navigation inside this view instead of handing it to a browser.
 */
package isi.systems.livetv;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import common.Config;

import f.n_2;

/** Shows the chosen channel's web page. */
public class ReproducirTvWeb extends n_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(Config.channelUrl);
    }
}
