/*
 * Checks, in one Robolectric test, that the manifest's launch intent resolves to ListCityActivity.
 * It also checks that the activity lists seven cities in a fixed order, that a tapped city starts
 * ListTaxiActivity, and that the settings item starts SettingActivity. Each started intent is
 * taken off the shadow's queue in order.
 */
package com.norbelor.taxivietnam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListCityActivityTest {

	@Test
	public void LauncherListsCitiesAndOpensTaxisAndSettings() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(ListCityActivity.class.getName(), launch.getComponent().getClassName());

		ListCityActivity activity = Robolectric.buildActivity(ListCityActivity.class, launch).setup().get();
		ListView lv = (ListView) activity.findViewById(R.id.lv);
		ListAdapter adapter = lv.getAdapter();
		String[] shown = new String[adapter.getCount()];
		for (int i = 0; i < shown.length; i++) {
			// The cast expects the adapter's items to be plain strings.
			shown[i] = (String) adapter.getItem(i);
		}
		assertArrayEquals(new String[] { "Ha Noi", "TP Ho Chi Minh", "Da Nang", "Nha Trang", "Da Lat",
				"Ha Long (Quang Ninh)", "Thai Binh" }, shown);

		// Position 5 is "Ha Long (Quang Ninh)", yet the extra carries the position as text, "5",
		// not the name.
		shadowOf(lv).performItemClick(5);
		Intent taxis = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListTaxiActivity.class.getName(), taxis.getComponent().getClassName());
		assertEquals("5", taxis.getStringExtra("City"));

		shadowOf(activity).clickMenuItem(R.id.action_settings);
		assertEquals(SettingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
