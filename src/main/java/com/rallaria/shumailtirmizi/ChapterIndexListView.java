/*
 * Lists the hadees titles of one chapter and opens HadeesDetailView at the tapped one. It reads
 * the chapter position and the chapter's first global hadees number from the launching intent and
 * lists the shared ModelLocator.hadeesTitlesList. On a tap it loads that hadees's text through
 * TextFileReader into ModelLocator.hadeesDetailList under its global number, then starts the
 * detail screen. onCreate also calls readRefrenceJson each time the screen is created.
 */
package com.rallaria.shumailtirmizi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import model.ModelLocator;

import utilities.TextFileReader;

import vo.HadeesDetailVO;

public class ChapterIndexListView extends Activity {

	private ListView listView;
	public static ChapterIndexAdapter adapter;
	private int indexPosition;
	private TextFileReader textFileReader;
	private int chapterStartFrom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chapter_index_list);
		// Both extras are put by ChapterTitleListView; a launch without extras would fail here
		// because getExtras() returns null.
		indexPosition = getIntent().getExtras().getInt("indexPosition");
		chapterStartFrom = getIntent().getExtras().getInt("chapterStartFrom");
		initializecomponent();
		adapter = new ChapterIndexAdapter(this, ModelLocator.hadeesTitlesList,
				listView);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> listView, View view,
					int position, long id) {

				textFileReader = new TextFileReader(ChapterIndexListView.this);
				// The global number is the chapter offset plus the tapped row, e.g.
				// chapterStartFrom 13 and position 2 give 15, used both as the text key (as the
				// string "15") and as the map key.
				putValueToHadeesDetailMap(
						textFileReader.loadDetailHadees(""
								+ (chapterStartFrom + position)),
						chapterStartFrom + position);

				Intent intent = new Intent(ChapterIndexListView.this,
						HadeesDetailView.class);
				// HadeesDetailView uses this chapter count as its page count and opens on the
				// tapped row.
				intent.putExtra("hadeesLength",
						ModelLocator.numberOfHadeesInChapterArray[indexPosition]); // passing
				// length
				// of
				// hadees
				// array
				intent.putExtra("hadeesNumber", position);
				intent.putExtra("chapterStartFrom", chapterStartFrom);
				startActivity(intent);
			}
		});

		// This local reader shadows the field, which is only assigned inside the click handler.
		TextFileReader textFileReader = new TextFileReader(this);

		textFileReader.readRefrenceJson();

	}

	/**
	 * put replaces any earlier entry for the same global number, so loading a hadees twice keeps
	 * only the latest text.
	 */
	private void putValueToHadeesDetailMap(String hadeesDetail, int id) {

		HadeesDetailVO hadees = new HadeesDetailVO();
		hadees.setId(id);
		hadees.setHadeesDetail(hadeesDetail);
		ModelLocator.hadeesDetailList.put(id, hadees);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu, so this screen adds no items of its own.
		return true;
	}

	/**
	 * Event Handling for Individual menu item selected Identify single menu
	 * item by it's id
	 * */
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.action_settings:
			Intent intent = new Intent(this, AppSettings.class);
			startActivity(intent);
			break;

		default:

			break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void initializecomponent() {
		listView = (ListView) findViewById(R.id.lstContentList_chapterindexlist);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
