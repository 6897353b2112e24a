package com.rallaria.shumailtirmizi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Arrays;

import model.ModelLocator;

/**
 * Lets the reader pick the text size of the hadees pages from R.array.font_sizes.
 */
public class AppSettings extends Activity {

	private Spinner spFontSize;
	private String[] fontSizes;
	private int shownPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_settings);

		spFontSize = (Spinner) findViewById(R.id.spFontSize_settings);
		fontSizes = getResources().getStringArray(R.array.font_sizes);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, fontSizes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spFontSize.setAdapter(adapter);
		// The spinner reports the entry it shows when it is first laid out: only a different one
		// is the reader's pick.
		shownPosition = Math.max(0, Arrays.asList(fontSizes).indexOf("" + ModelLocator.fontSize));
		spFontSize.setSelection(shownPosition);

		spFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != shownPosition) {
					shownPosition = position;
					ModelLocator.fontSize = Integer.parseInt(fontSizes[position]);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
