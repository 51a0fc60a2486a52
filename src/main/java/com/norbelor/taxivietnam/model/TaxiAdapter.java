/*
 * Adapts a list of Taxi objects to two-line rows and turns a tap on a row into a dial request.
 * getView inflates a row or reuses the recycled one, fills it, and sets a click listener that
 * opens ShowDialogCall for that row's taxi. The dialog's title and message come from
 * Constant.CONFIRM and Constant.QUESTION, indexed by the language fixed at construction. Only OK
 * sends the dial intent.
 */
package com.norbelor.taxivietnam.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.util.Constant;

import java.util.List;

/**
 * Shows one taxi a row (name, then its numbers) and calls the tapped one after a confirmation in
 * the given language. A null list shows no rows.
 */
public class TaxiAdapter extends BaseAdapter {
	private Context context;
	private List<Taxi> list_taxi;
	/**
	 * Used as an index into Constant.CONFIRM and Constant.QUESTION, so it must be a valid position
	 * in both arrays or showing the dialog throws.
	 */
	private int language;

	public TaxiAdapter(Context context, List<Taxi> list_taxi, int language) {
		super();
		this.context = context;
		this.list_taxi = list_taxi;
		this.language = language;
	}

	/**
	 * Asks in the language saved in MyPreference.
	 */
	public TaxiAdapter(Context context, List<Taxi> list_taxi) {
		// The preference is read once here, so a language saved later does not change this
		// adapter.
		this(context, list_taxi, new MyPreference(context).GetCurrentLanguage());
	}

	@Override
	public int getCount() {
		if (list_taxi == null) {
			return 0;
		}
		return list_taxi.size();
	}

	@Override
	public Taxi getItem(int position) {
		// ListView asks only for positions below getCount, so a null list, which counts 0, never
		// reaches this call.
		return list_taxi.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(
					android.R.layout.simple_list_item_2, parent, false);
		}
		// The listener is replaced on every bind, so a recycled row dials its current taxi and not
		// the one it showed before.
		final Taxi taxi = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(taxi.Name);
		((TextView) row.findViewById(android.R.id.text2)).setText(taxi.GetPhoneNumber());
		row.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShowDialogCall(taxi);
			}
		});
		return row;
	}

	private void ShowDialogCall(final Taxi taxi) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(Constant.CONFIRM[language]);
		builder.setMessage(Constant.QUESTION[language]);
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Dial the first number
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + taxi.PhoneNumber1));
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call; only PhoneNumber1 is used, even when the row lists several numbers.
				context.startActivity(intent);
			}
		});
		// A null listener makes Cancel just dismiss the dialog without dialling.
		builder.setNegativeButton(android.R.string.cancel, null);
		builder.create().show();
	}
}
