/*
 * Shows the taxi companies of one city and filters them as the user types. onCreate reads the
 * city's list position, passed as the "City" string extra, and hands it to LoadComponent.
 * LoadComponent loads that city's list through FileHandler, binds it to the list view with the
 * saved language from MyPreference, sets the header and attaches a text watcher. Each edit calls
 * SearchTaxi, which filters the full list_taxi and swaps in a new adapter, so clearing the box
 * brings every entry back.
 */
package com.norbelor.taxivietnam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norbelor.taxivietnam.controller.FileHandler;
import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.model.Taxi;
import com.norbelor.taxivietnam.model.TaxiAdapter;
import com.norbelor.taxivietnam.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class ListTaxiActivity extends ActionBarActivity {
	private ListView lv;
	/**
	 * Holds the whole list for the city as loaded; every search filters this list, not the one
	 * currently shown.
	 */
	List<Taxi> list_taxi;
	private TextView tv;
	private EditText edit_taxi;
	private FileHandler filehandler;
	private MyPreference mypreference;
	/**
	 * The same index picks both the asset file in FileHandler.GetListTaxi(int) and the header text
	 * from Constant.City_Str.
	 */
	private int idcity = 0; // Hanoi

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_taxi);

		Bundle bundle = this.getIntent().getExtras();
		if (null != bundle) {
			if (null != bundle.getString("City")) {
				// The extra is the list position as text, e.g. tapping the third city sends "2",
				// which is parsed to 2 here; non-numeric text would throw NumberFormatException.
				idcity = Integer.parseInt(bundle.getString("City"));
				LoadComponent(idcity);

			}
		} else {
			LoadComponent(idcity);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_taxi, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// On this screen the settings item opens the About screen.
		if (id == R.id.action_settings) {
			GotoScreenAbout();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void GotoScreenAbout() {
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);
	}

	private void LoadComponent(int city) {
		filehandler = new FileHandler(this);
		mypreference = new MyPreference(this);

		lv = (ListView) findViewById(R.id.lv);
		list_taxi = new ArrayList<Taxi>();
		// The empty ArrayList is replaced by the loader's result, which is null when the asset
		// can't be opened or the index is outside 0 to 6.
		list_taxi = filehandler.GetListTaxi(city);

		int current_language = mypreference.GetCurrentLanguage();

		TaxiAdapter tadapter=new TaxiAdapter(this,list_taxi,current_language);
		lv.setAdapter(tadapter);

		tv = (TextView) findViewById(R.id.header);
		// city must be a valid index into Constant.City_Str, or an ArrayIndexOutOfBoundsException
		// is thrown.
		tv.setText(Constant.City_Str[city]);
		edit_taxi = (EditText) findViewById(R.id.edit_find);
		edit_taxi.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit and reads the whole field, so each keystroke filters again
				// from the full list.
				SearchTaxi(edit_taxi.getText().toString());
				
			}
		});
	}

	/**
	 * A new adapter replaces the old one on each call, so the view shows only the matches.
	 */
	private void SearchTaxi(String edit_str) {
		List<Taxi> temp_taxi;
		temp_taxi = SearchTaxiByWord(edit_str, list_taxi);
		
		TaxiAdapter tadapter=new TaxiAdapter(this,temp_taxi);
		
		lv.setAdapter(tadapter);
	}

	/**
	 * Keeps, in their original order, the taxis whose Name or phone text contains str_find as a
	 * case-sensitive substring; e.g. "09" keeps every entry with "09" in either field. An empty
	 * search string matches every entry, while a null or empty input list gives null.
	 */
	private List<Taxi> SearchTaxiByWord(String str_find, List<Taxi> list_taxi2) {
		List<Taxi> list_temp = new ArrayList<Taxi>();
		if(list_taxi2 == null ){
			list_temp = null;
		} else if(list_taxi2.size()<1){
			list_temp =null;
		} else {
			for(int i = 0;i < list_taxi2.size(); i++){
				// Check name or phone
				if(list_taxi2.get(i).Name.contains(str_find) || list_taxi2.get(i).GetPhoneNumber().contains(str_find)){
					list_temp.add(list_taxi2.get(i));
				}
			}
			
		}
		return list_temp;
	}
}
