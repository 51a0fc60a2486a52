/*
 * Tests ListTaxiActivity by opening it with the intent the city list really sends for a tapped
 * position, so the "City" extra matches production. Rows renders every adapter row as
 * "name:numbers", where several numbers appear joined by newlines. The tests cover the header and
 * rows per city, live search, a missing city file, the call dialog and the About page.
 */
package com.norbelor.taxivietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norbelor.taxivietnam.controller.FileHandler;
import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.model.TaxiAdapter;
import com.norbelor.taxivietnam.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListTaxiActivityTest {

	/** Opens a city as the city list does. */
	private ListTaxiActivity OpenCity(int position) {
		// A fresh city list is built on every call, so its queue of started intents holds only
		// this tap's intent.
		ListCityActivity cities = Robolectric.setupActivity(ListCityActivity.class);
		shadowOf((ListView) cities.findViewById(R.id.lv)).performItemClick(position);
		return Robolectric.buildActivity(ListTaxiActivity.class, shadowOf(cities).getNextStartedActivity())
				.setup().get();
	}

	/** Each row as "name:numbers". */
	private List<String> Rows(ListTaxiActivity activity) {
		ListView lv = (ListView) activity.findViewById(R.id.lv);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// A null convertView makes getView inflate a new row for every position, so the check
			// covers the whole adapter and not just the visible children.
			View row = lv.getAdapter().getView(i, null, lv);
			rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + ":"
					+ ((TextView) row.findViewById(android.R.id.text2)).getText());
		}
		return rows;
	}

	/** Taps the first row, checks the dialog's Vietnamese texts and presses the button. */
	private void TapFirstRow(ListTaxiActivity activity, int button) {
		ListView lv = (ListView) activity.findViewById(R.id.lv);
		// Idling lets the ListView lay out its children; before that, getChildAt(0) can be null.
		shadowOf(Looper.getMainLooper()).idle();
		lv.getChildAt(0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Constant.CONFIRM[Constant.VI], shadowOf(dialog).getTitle());
		assertEquals(Constant.QUESTION[Constant.VI], shadowOf(dialog).getMessage());
		dialog.getButton(button).performClick();
		// Idling again runs any work the button click posted before the caller inspects the
		// started intents.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void EachCityShowsItsHeaderAndTaxis() {
		ListTaxiActivity hanoi = OpenCity(0);
		assertEquals("Ha Noi Taxi", ((TextView) hanoi.findViewById(R.id.header)).getText().toString());
		assertEquals(Arrays.asList("Mai Linh:02438333333", "Taxi Group:02438262626\n02438181818",
				"Thanh Cong:02432575757", "ABC:02437191919\n02437191111\n02437192222"), Rows(hanoi));

		ListTaxiActivity dalat = OpenCity(4);
		assertEquals("Da Lat Taxi", ((TextView) dalat.findViewById(R.id.header)).getText().toString());
		assertEquals(Arrays.asList("Mai Linh:02633521111", "Lado:02633831831\n02633830830\n02633832832",
				"Thang Loi:02633835835"), Rows(dalat));
	}

	@Test
	public void SearchFiltersByNameAndNumber() {
		ListTaxiActivity activity = OpenCity(0);
		EditText find = (EditText) activity.findViewById(R.id.edit_find);
		// "Grou" matches only the name Taxi Group.
		find.setText("Grou");
		assertEquals(Arrays.asList("Taxi Group:02438262626\n02438181818"), Rows(activity));
		// "1911" matches no name, but it occurs inside 02437191111, so only ABC remains.
		find.setText("1911");
		assertEquals(Arrays.asList("ABC:02437191919\n02437191111\n02437192222"), Rows(activity));
		find.setText("Vinasun");
		assertEquals(0, Rows(activity).size());
		// An empty filter brings back all four Ha Noi rows.
		find.setText("");
		assertEquals(4, Rows(activity).size());
	}

	@Test
	public void MissingCityFileShowsNoRows() {
		ListTaxiActivity activity = OpenCity(0);
		// Position 7 is past the seven cities, so no file exists and GetListTaxi returns null.
		assertNull(new FileHandler(activity).GetListTaxi(7));
		assertEquals(0, new TaxiAdapter(activity, null, Constant.EN).getCount());
	}

	@Test
	public void TapAsksInSavedLanguageThenDials() {
		// The language is saved before the city opens, because the dialog texts are expected in
		// Vietnamese.
		new MyPreference(RuntimeEnvironment.getApplication()).SaveLanguage(Constant.VI);
		ListTaxiActivity activity = OpenCity(0);
		TapFirstRow(activity, AlertDialog.BUTTON_POSITIVE);
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// Mai Linh is the first Ha Noi row, and its single number is dialled.
		assertEquals("tel:02438333333", dial.getDataString());

		((EditText) activity.findViewById(R.id.edit_find)).setText("Thanh");
		// After filtering on "Thanh", the first child is Thanh Cong; the earlier dial intent was
		// already taken at the previous getNextStartedActivity, so null here shows that Cancel
		// started nothing.
		TapFirstRow(activity, AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void MenuOpensAboutPage() {
		ListTaxiActivity activity = OpenCity(0);
		// In this activity the same menu id leads to AboutActivity, whereas the city list sends it
		// to SettingActivity.
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		WebView webview = (WebView) about.findViewById(R.id.webview);
		// The first line of about.txt becomes the h1, placed before the body; the remaining lines
		// stay in one paragraph with their newlines.
		assertEquals("<!DOCTYPE html><html><head><meta charset=UTF-8></head><h1>Taxi Viet Nam</h1>"
				+ "<body><p>Taxi numbers of seven cities.\nTap a taxi to call it.\n</p></body>",
				shadowOf(webview).getLastLoadDataWithBaseURL().data);
	}
}
