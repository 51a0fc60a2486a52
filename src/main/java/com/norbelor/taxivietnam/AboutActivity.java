package com.norbelor.taxivietnam;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import com.norbelor.taxivietnam.controller.FileHandler;

/**
 * Shows about.txt from the assets as a page: its first line as the title, the rest below it.
 */
public class AboutActivity extends ActionBarActivity {
	private WebView webview;
	private FileHandler filehandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		LoadComponent();
	}

	private void LoadComponent() {
		filehandler = new FileHandler(this);
		webview = (WebView) findViewById(R.id.webview);
		webview.loadDataWithBaseURL(null, filehandler.ReadTxtForWebView("about.txt"),
				"text/html", "UTF-8", null);
	}
}
