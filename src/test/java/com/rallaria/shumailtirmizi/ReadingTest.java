/*
 * Robolectric tests that follow the reader's path from Splash through ChapterTitleListView and
 * ChapterIndexListView to HadeesDetailView. Each step clicks a list row and rebuilds the started
 * Intent into the next activity. The static helpers chain, each calling the one before it, and the
 * other test classes import them; page returns the view of the fragment the pager shows. The tests
 * check the size restored from preferences, the extras of a chapter tap, the numbered titles, and
 * the pager's starting page and texts.
 */
package com.rallaria.shumailtirmizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import model.ModelLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the launcher through the chapter list and a chapter to the pager of texts. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	/** Builds the activity that the given one started last, as Android would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the start the source recorded; the class-name check fails if a tap opened some
		// other screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static ChapterTitleListView launch() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Runs whatever the splash posted for up to one second ahead, after which it must already
		// be finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(splash.isFinishing());
		return next(splash, ChapterTitleListView.class);
	}

	static ChapterIndexListView openChapter(int position) {
		ChapterTitleListView titles = launch();
		// performItemClick on the shadow makes the list report a tap on that row, as a finger
		// would.
		shadowOf((ListView) titles.findViewById(R.id.lstContentList_indexlist)).performItemClick(position);
		return next(titles, ChapterIndexListView.class);
	}

	static HadeesDetailView openHadees(int chapter, int row) {
		ChapterIndexListView chapterList = openChapter(chapter);
		shadowOf((ListView) chapterList.findViewById(R.id.lstContentList_chapterindexlist))
				.performItemClick(row);
		return next(chapterList, HadeesDetailView.class);
	}

	/** The view of the page on screen. */
	static View page(ViewPager pager) {
		return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void launchRestoresSavedSizeAndOpensChapterList() {
		// The value committed under "fontsize" must win over the in-memory 20 once the launch is
		// done.
		RuntimeEnvironment.getApplication().getSharedPreferences("hadees_data", Context.MODE_PRIVATE)
				.edit().putInt("fontsize", 31).commit();
		ModelLocator.fontSize = 20;

		launch();

		assertEquals(31, ModelLocator.fontSize);
	}

	@Test
	public void chapterListShowsIndexAndOpensSecondChapter() {
		ChapterTitleListView titles = launch();
		ListView list = (ListView) titles.findViewById(R.id.lstContentList_indexlist);
		// Three chapters, and the second row's text is the chapter name itself.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("دوسرا باب (نمونہ)", ((TextView) list.getChildAt(1)).getText().toString());

		list.performItemClick(list.getChildAt(1), 1, 1);

		Intent intent = shadowOf(titles).getNextStartedActivity();
		// Row 1 passes its position and a start of 14; in the next test its first title is
		// numbered 15, one past that start.
		assertEquals(1, intent.getIntExtra("indexPosition", -1));
		assertEquals(14, intent.getIntExtra("chapterStartFrom", -1));
	}

	@Test
	public void chapterShowsNumberedTitlesFromItsStart() {
		ListView list = (ListView) openChapter(1).findViewById(R.id.lstContentList_chapterindexlist);

		assertEquals(8, list.getAdapter().getCount());
		assertEquals("15حدیث نمبر", ((TextView) list.getChildAt(0)).getText().toString());
		// Row 7 is built straight from the adapter, so the check does not depend on it having been
		// laid out as a child.
		assertEquals("22حدیث نمبر", ((TextView) list.getAdapter().getView(7, null, list)).getText().toString());
	}

	@Test
	public void tappedRowOpensPagerOnItsText() {
		HadeesDetailView detail = openHadees(1, 2);
		ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);

		assertEquals(8, pager.getAdapter().getCount());
		// Row 2 opens page 2 of 8; the strip's middle child holds that page's title, 17حدیث نمبر,
		// while the page texts carry number 16.
		assertEquals(2, pager.getCurrentItem());
		View strip = detail.findViewById(R.id.pager_title_strip);
		assertEquals("17حدیث نمبر", ((TextView) ((ViewGroup) strip).getChildAt(1)).getText().toString());
		assertEquals("نمونہ حوالہ 16", text(page(pager), R.id.tvRefrence_hadeesdetailview));
		assertEquals("نمونہ قسم تفصیل 16",
				text(page(pager), R.id.tvHadeesType_hadeesdetailview));
		assertEquals("نمونہ متن 16 (sample text)\n",
				text(page(pager), R.id.tvDetailText_hadeesdetailview));

		// The main looper must idle before the new page's fragment exists and page can read its
		// texts.
		pager.setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("نمونہ متن 17 (sample text)\n",
				text(page(pager), R.id.tvDetailText_hadeesdetailview));
	}
}
