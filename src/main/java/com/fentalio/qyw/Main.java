/*
 * Shows a WebView that loads Resource.HOME_URI and keeps browsing inside it; the back button walks
 * back through the page history and closes the activity once none is left.
 */
package com.fentalio.qyw;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentalio.res.Resource;

public class Main extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final WebView webView = findViewById(R.id.webview1);
		// Without a client, a tapped link would be handed to another app instead of loading in
		// this view.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(Resource.HOME_URI);

		//返回：网页可后退则后退，否则关闭页面
		findViewById(R.id.backward).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (webView.canGoBack()) webView.goBack();
				else finish();
			}
		});
	}
}
