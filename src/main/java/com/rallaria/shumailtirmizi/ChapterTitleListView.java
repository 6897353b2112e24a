/*
 * Shows the list of chapters and opens ChapterIndexListView for the tapped one. onCreate runs
 * fileReader.loadFromIndexFile() before building the adapter over ModelLocator.indexList, so the
 * load comes first. A tap clears the shared hadees detail map and sums the counts of earlier
 * chapters to get the chapter's first global hadees number. It then passes the position and that
 * number to the next screen.
 */
package com.rallaria.shumailtirmizi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;

import model.ModelLocator;

import utilities.TextFileReader;

public class ChapterTitleListView extends Activity {

	private ListView listView;
	public static ChapterTitleAdapter adapter;
	private Intent intent;
	private TextFileReader fileReader;

	/**
	 * The lint suppression covers the Integer-keyed HashMap created in the click handler.
	 */
	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_list);

		initializecomponent();
		
		fileReader = new TextFileReader(ChapterTitleListView.this);
		
		fileReader.loadFromIndexFile();
		
		adapter = new ChapterTitleAdapter(this, ModelLocator.indexList, listView);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> listView, View view,
					int position, long id) {

				// A new map per chapter drops the texts cached by the previous chapter's screens,
				// which store into it by global number.
				ModelLocator.hadeesDetailList = new HashMap<>();
				
				// The offset sums the counts of the chapters before the tapped one, e.g. counts
				// {5, 8, 3} and position 2 give 5 + 8 = 13, so that chapter's hadees are numbered
				// 13 to 15.
				int chapterStartFrom = 0;
				for (int i = 0; i < position; i++) {
					chapterStartFrom = chapterStartFrom
							+ ModelLocator.numberOfHadeesInChapterArray[i] ;
				}
	
				// Hands ModelLocator the tapped position and that chapter's count before the next
				// screen starts.
				ModelLocator.numberOfHadees(position,
						ModelLocator.numberOfHadeesInChapterArray[position]);

				intent = new Intent(ChapterTitleListView.this,
						ChapterIndexListView.class);
				intent.putExtra("indexPosition", position);
				intent.putExtra("chapterStartFrom", chapterStartFrom);
				startActivity(intent);
			}
		});

		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
		listView = (ListView) findViewById(R.id.lstContentList_indexlist);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
