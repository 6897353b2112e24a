/*
 * Binds each IndexVO chapter entry to a row from index_cell that shows its chapter name, reusing
 * recycled rows. The name gets the bundled asset font only when FindVersion.isSupport() returns
 * false.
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

import vo.IndexVO;

public class ChapterTitleAdapter extends ArrayAdapter<IndexVO> {

	private Activity activity;
	private TextView tvIndexTitle;
	private ArrayList<IndexVO> indexList;
	private IndexVO data;

	public ChapterTitleAdapter(Activity activity, ArrayList<IndexVO> indexList,
			ListView listView) {

		super(activity, R.id.lstContentList_indexlist, indexList);

		this.activity = activity;
		data = new IndexVO();
		this.indexList = indexList;

	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.index_cell, null);
		}

		// data is replaced on every call, so the IndexVO created in the constructor is never
		// shown.
		data = indexList.get(position);
		tvIndexTitle = (TextView) convertView
				.findViewById(R.id.tvIndexTitle_indexcell);

		// For a null entry neither font nor text is set, so a recycled row keeps its previous
		// chapter name.
		if (data != null) {
			if (!FindVersion.isSupport()) {
				Typeface tf = Typeface.createFromAsset(activity.getAssets(),
						"arabic simple.ttf");
				tvIndexTitle.setTypeface(tf);
			}
			tvIndexTitle.setText(data.getChapterName());
		}

		return convertView;
	}
}
