/*
 * Drives SettingActivity from the intent sent by the city list's menu. The screen starts in
 * English, and picking Vietnamese in the list dialog relabels it at once. Save stores Constant.VI,
 * so a second activity built from the same intent opens in Vietnamese.
 */
package com.norbelor.taxivietnam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * Buttons are read as TextView, which works because Button extends TextView.
	 */
	private void AssertTexts(SettingActivity activity, String text, String choose, String save) {
		assertEquals(text, ((TextView) activity.findViewById(R.id.textView_change_language)).getText().toString());
		assertEquals(choose, ((TextView) activity.findViewById(R.id.button_choose_language)).getText().toString());
		assertEquals(save, ((TextView) activity.findViewById(R.id.button_save)).getText().toString());
	}

	@Test
	public void ChoosesAndSavesVietnamese() {
		ListCityActivity cities = Robolectric.setupActivity(ListCityActivity.class);
		shadowOf(cities).clickMenuItem(R.id.action_settings);
		Intent intent = shadowOf(cities).getNextStartedActivity();
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		AssertTexts(activity, "Choose Language", "English", "Save");

		activity.findViewById(R.id.button_choose_language).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListAdapter items = dialog.getListView().getAdapter();
		assertEquals(2, items.getCount());
		// Constant.EN and Constant.VI double as the positions of the dialog's two items.
		assertEquals("English", items.getItem(Constant.EN));
		assertEquals("Vietnamese", items.getItem(Constant.VI));
		shadowOf(dialog).clickOnItem(Constant.VI);
		// The choose button keeps the English word "Vietnamese" even after the switch; only the
		// prompt and the save label are translated.
		AssertTexts(activity, "Chọn ngôn ngữ", "Vietnamese", "Luu");

		activity.findViewById(R.id.button_save).performClick();
		assertEquals(Constant.VI, new MyPreference(activity).GetCurrentLanguage());
		// Reusing the intent builds a second activity whose labels can only come from the stored
		// language.
		AssertTexts(Robolectric.buildActivity(SettingActivity.class, intent).setup().get(),
				"Chọn ngôn ngữ", "Vietnamese", "Luu");
	}
}
