package com.rallaria.shumailtirmizi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import model.ModelLocator;

import utilities.FindVersion;
import utilities.MyGestureListener;
import utilities.TextFileReader;

import vo.HadeesDetailVO;

/**
 * Pages through the hadees of one chapter. Page i shows global id chapterStartFrom + i.
 */
@SuppressLint("NewApi")
public class HadeesDetailView extends FragmentActivity {

	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	ViewPager mViewPager;
	/**
	 * hadeesLength and chapterStartFrom are static so the static pager adapter can read them.
	 * Opening another instance overwrites them for any existing one.
	 */
	private static int hadeesLength;
	private int hadeesNumber;
	public static ScaleGestureDetector scaleGestureDetector;
	private static int chapterStartFrom;
	public static TextView tvDetailHadees;
	private static TextView tvRefrence;
	private static TextView tvHadeesType;
	SharedPreferences pref;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hadees_collection_pager);
		// Shows the action bar's Up button, handled as android.R.id.home below.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		hadeesLength = getIntent().getExtras().getInt("hadeesLength");
		hadeesNumber = getIntent().getExtras().getInt("hadeesNumber");
		chapterStartFrom = getIntent().getExtras().getInt("chapterStartFrom");

		// Preferences file in which the current font size is saved on resume.
		pref = getSharedPreferences("hadees_data", Context.MODE_PRIVATE);

		mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
				getSupportFragmentManager(), this);
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mDemoCollectionPagerAdapter);
		// The first page is the tapped row, counted from 0 within the chapter.
		mViewPager.setCurrentItem(hadeesNumber);

	}

	public static class DemoCollectionPagerAdapter extends
			FragmentStatePagerAdapter {

		private TextFileReader textFileReader;
		private Context context;

		public DemoCollectionPagerAdapter(FragmentManager fm, Context context) {
			super(fm);
			this.context = context;
		}

		/**
		 * The text for page i is cached before the fragment is made. onCreateView reads it from
		 * hadeesDetailList by id and would throw on a missing entry.
		 */
		@Override
		public Fragment getItem(int i) {

			textFileReader = new TextFileReader(context);

			putValueToHadeesDetailMap(
					textFileReader.loadDetailHadees(""
							+ (chapterStartFrom + i)), chapterStartFrom + i);

			Fragment fragment = new DemoObjectFragment();
			Bundle args = new Bundle();
			// The fragment receives the global id, not the page index. That id keys both
			// refrenceList and hadeesDetailList.
			args.putInt(DemoObjectFragment.ARG_OBJECT, chapterStartFrom + i);
			fragment.setArguments(args);
			return fragment;
		}

		private void putValueToHadeesDetailMap(String hadeesDetail, int id) {

			HadeesDetailVO hadees = new HadeesDetailVO();
			hadees.setId(id);
			hadees.setHadeesDetail(hadeesDetail);

			ModelLocator.hadeesDetailList.put(id, hadees);
		}

		@Override
		public int getCount() {
			// The number of pages equals this chapter's hadees count, as passed in the intent.
			return hadeesLength;
		}

		@Override
		public CharSequence getPageTitle(int position) {

			// Titles are indexed by page position within the chapter, unlike the fragments, which
			// use the global id.
			return ModelLocator.hadeesTitlesList.get(position).getHadisTitle();
		}
	}

	@SuppressLint("ValidFragment")
	public static class DemoObjectFragment extends Fragment {
		public static final String ARG_OBJECT = "index";

		@Override
		public View onCreateView(LayoutInflater inflater,
				ViewGroup container, Bundle savedInstanceState) {

			View rootView = inflater.inflate(R.layout.hadees_detail_view,
					container, false);

			Bundle args = getArguments();

			// These static fields point at the views of the fragment created most recently. The
			// pager also builds neighbouring pages, so these views need not be on the visible
			// page.
			tvDetailHadees = ((TextView) rootView
					.findViewById(R.id.tvDetailText_hadeesdetailview));

			tvRefrence = ((TextView) rootView
					.findViewById(R.id.tvRefrence_hadeesdetailview));
			tvHadeesType = ((TextView) rootView
					.findViewById(R.id.tvHadeesType_hadeesdetailview));

			// setting default size of hadees detail
			tvDetailHadees.setTextSize(ModelLocator.fontSize);
			// and setting pinch zoom

			scaleGestureDetector = new ScaleGestureDetector(getActivity(),
					new MyGestureListener(getActivity()));

			if (!FindVersion.isSupport()) {
				Typeface tf = Typeface.createFromAsset(getActivity()
						.getAssets(), "arabic simple.ttf");
				tvDetailHadees.setTypeface(tf);
			} else {

				// setLineSpacing(-30, 2) doubles the line height and then subtracts 30 pixels.
				tvDetailHadees.setLineSpacing(-30, 2);
			}
			// refrenceList is indexed by global id, so it needs an entry for every id up to the
			// end of the last chapter.
			tvRefrence.setText(ModelLocator.refrenceList.get(
					args.getInt(ARG_OBJECT)).getRefrence());
			tvHadeesType.setText(ModelLocator.refrenceList
					.get(args.getInt(ARG_OBJECT)).getHadeesType()
					+ " "
					+ ModelLocator.refrenceList.get(args.getInt(ARG_OBJECT))
							.getHadeesDetailRefrnce());
			tvDetailHadees.setText(ModelLocator.hadeesDetailList.get(
					args.getInt(ARG_OBJECT)).getHadeesDetail());

			return rootView;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Event Handling for Individual menu item selected Identify single menu
	 * item by it's id
	 * */
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			Intent upIntent = new Intent(this, ChapterTitleListView.class);
			if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
				// This activity is NOT part of this app's task, so create a new
				// task
				// when navigating up, with a synthesized back stack.
				TaskStackBuilder.from(this)
				// Add all of this activity's parents to the back stack
						.addNextIntent(upIntent)
						// Navigate up to the closest parent
						.startActivities();
				finish();
			} else {

				NavUtils.navigateUpTo(this, upIntent);
			}
			return true;

		case R.id.action_settings:
			Intent intent = new Intent(this, AppSettings.class);
			startActivity(intent);
			break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		
		super.onResume();
	
		
		// The current font size is stored under "fontsize" on every resume. commit() writes it
		// synchronously.
		SharedPreferences.Editor prefsEditor = pref.edit();
		prefsEditor.putInt("fontsize", ModelLocator.fontSize);
		prefsEditor.commit();
		
	}
	/**
	 * Every touch reaching the activity is seen here before the pager, which takes them all. This
	 * relies on a fragment view having been created, because that sets scaleGestureDetector.
	 */
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Let the ScaleGestureDetector inspect all events.
        scaleGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
