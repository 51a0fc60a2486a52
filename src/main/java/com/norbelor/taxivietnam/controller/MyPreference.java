package com.norbelor.taxivietnam.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.norbelor.taxivietnam.util.Constant;

/**
 * Keeps the chosen language index (Constant.EN or Constant.VI) in the shared preferences.
 */
public class MyPreference {
	private SharedPreferences sharedpreferences;

	public MyPreference(Context context) {
		super();
		sharedpreferences = context.getSharedPreferences(Constant.MyPREFERENCES,
				Context.MODE_PRIVATE);
	}

	/**
	 * Returns Constant.EN while nothing is saved.
	 */
	public int GetCurrentLanguage() {
		return sharedpreferences.getInt(Constant.LANGUAGE, Constant.EN);
	}

	public void SaveLanguage(int language) {
		sharedpreferences.edit().putInt(Constant.LANGUAGE, language).commit();
	}
}
