/*
 * Lets the user pick the app language and save it. LoadComponent reads the stored index from
 * MyPreference and labels the views through LoadCurrentLanguage, which indexes the Constant arrays
 * by current_language. Picking from the dialog only changes current_language and relabels the
 * screen. The save button stores the index and switches the locale of the base context's resources
 * to "vi" or "en".
 */
package com.norbelor.taxivietnam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.util.Constant;

import java.util.Locale;

public class SettingActivity extends ActionBarActivity {
	private Button mChooseLanguage, mSave;
	private TextView textview;
	private MyPreference mypreference;
	/**
	 * One index serves StrLanguage and the Constant arrays SAVE, LANGUAGE_STR, CHOOSE_LANGUAGE and
	 * CHANGE_LANGUAGE, so it must stay within all of them.
	 */
	private int current_language;
	private String[] StrLanguage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		LoadComponent();
	}

	/**
	 * Sets the locale as the default and updates the base context's resource configuration;
	 * strings already shown are not reloaded by this method.
	 */
	private void SetLanguage(String language) {

		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;

		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_save:
			// The index is stored first, then Constant.VI maps to "vi" and every other index to
			// "en".
			mypreference.SaveLanguage(current_language);
			String lang = "en";
			if (current_language == Constant.VI) {
				// Vietnamese
				lang = "vi";

			} else {
				lang = "en";
			}
			SetLanguage(lang);
			
		
			break;
		case R.id.button_choose_language:
			ShowDialogChooseLanguage();
			break;
		}
	}

	/*
	 * Load view
	 */

	private void LoadComponent() {
		// Must be loaded before the dialog opens, since both its rows and its click handler read
		// it.
		StrLanguage = getResources().getStringArray(R.array.language);
		mypreference = new MyPreference(this);
		// Load String from preference
		current_language = mypreference.GetCurrentLanguage();

		mChooseLanguage = (Button) findViewById(R.id.button_choose_language);
		mSave = (Button) findViewById(R.id.button_save);
		textview = (TextView) findViewById(R.id.textView_change_language);

		// Needs the three views found above, so it must run after the findViewById calls.
		LoadCurrentLanguage();
	}

	private void ShowDialogChooseLanguage() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Constant.CHANGE_LANGUAGE[current_language]);

		builder.setItems(StrLanguage, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// which is the tapped row's position in StrLanguage, used directly as the language
				// index; e.g. the second row gives 1. Nothing is stored until save is pressed.
				current_language = which;
				LoadCurrentLanguage();
				// Replaces the label just set from Constant.LANGUAGE_STR with the name from the
				// resource array.
				mChooseLanguage.setText(StrLanguage[current_language]);

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void LoadCurrentLanguage() {
		mSave.setText(Constant.SAVE[current_language]);
		mChooseLanguage.setText(Constant.LANGUAGE_STR[current_language]);
		textview.setText(Constant.CHOOSE_LANGUAGE[current_language]);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.setting, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// Consumed with no action, since this already is the settings screen.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
