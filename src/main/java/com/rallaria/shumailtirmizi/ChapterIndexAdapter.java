/*
 * Binds each ChapterIndexVO in the given list to a row from chapter_index_cell that shows its
 * hadis title. Recycled rows passed in as convertView are reused, and the title gets the bundled
 * asset font only when FindVersion.isSupport() returns false.
 */
package com.rallaria.shumailtirmizi;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import utilities.FindVersion;

import vo.ChapterIndexVO;

public class ChapterIndexAdapter extends ArrayAdapter<ChapterIndexVO> {
	private Activity activity;
	private TextView tvChapterIndexTitle;
	private ArrayList<ChapterIndexVO> chapterIndexList;
	private ChapterIndexVO data;

	public ChapterIndexAdapter(Activity activity,
			ArrayList<ChapterIndexVO> chapterIndexList, ListView listView) {

		super(activity, R.id.lstContentList_chapterindexlist, chapterIndexList);

		this.activity = activity;
		data = new ChapterIndexVO();

		this.chapterIndexList = chapterIndexList;

	}

	/**
	 * A row is inflated only when the list has no recycled view to hand over, so the text and
	 * typeface set below overwrite whatever the reused row showed for another position.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.chapter_index_cell, null);
		}

		// data is replaced on every call, so the empty ChapterIndexVO made in the constructor
		// never reaches a row.
		data = chapterIndexList.get(position);
		if (!FindVersion.isSupport()) {
			// Each call on this branch creates a new Typeface from the assets.
			Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
					"arabic simple.ttf");
			tvChapterIndexTitle = (TextView) convertView
					.findViewById(R.id.tvIndexTitle_chapterindexcell);
			tvChapterIndexTitle.setTypeface(tf);
		} else {
			tvChapterIndexTitle = (TextView) convertView
					.findViewById(R.id.tvIndexTitle_chapterindexcell);
		}
		// For a null entry the text is left as it was, which on a recycled row is another
		// position's title.
		if (data != null)
			tvChapterIndexTitle.setText(data.getHadisTitle());

		return convertView;
	}
}
