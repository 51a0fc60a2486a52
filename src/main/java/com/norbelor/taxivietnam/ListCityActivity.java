package com.norbelor.taxivietnam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the cities from R.array.cities and opens the taxi list for the tapped one.
 */
public class ListCityActivity extends ActionBarActivity {
	private ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_city);
		LoadComponent();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_city, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// Open the settings screen (language choice)
		if (id == R.id.action_settings) {
			// The settings screen is where the language is chosen.
			GotoScreenSetting();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void GotoScreenAbout() {
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);
	}

	private void GotoScreenSetting() {
		Intent intent = new Intent(this, SettingActivity.class);
		startActivity(intent);
	}

	private void LoadComponent() {
		lv = (ListView) findViewById(R.id.lv);
		String[] city = getResources().getStringArray(R.array.cities);

		ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, city);
		lv.setAdapter(cityAdapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				GotoListTaxiActivity(position);
			}
		});

	}

	protected void GotoListTaxiActivity(int position) {

		Intent intent = new Intent(this, ListTaxiActivity.class);
		// The list position is sent as a string and ListTaxiActivity parses it back to an int.
		// That int picks both the taxi file and the Constant.City_Str header, so the order of
		// R.array.cities must match both.
		intent.putExtra("City", String.valueOf(position));
		startActivity(intent);

	}

}
