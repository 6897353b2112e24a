/*
 * Robolectric tests of the hadees screen's text size and its up button, built on ReadingTest's
 * helpers. pinch and event make a two-finger gesture out of raw MotionEvents sent to the activity,
 * so its scale handling sees a real change in the gap between the fingers. shownSize reads the
 * pixel size of the page on screen. The tests cover pinching out and in, saving the size when the
 * detail screen resumes and restoring it on the next launch, and picking a size in AppSettings.
 */
package com.rallaria.shumailtirmizi;

import static com.rallaria.shumailtirmizi.ReadingTest.launch;
import static com.rallaria.shumailtirmizi.ReadingTest.next;
import static com.rallaria.shumailtirmizi.ReadingTest.openChapter;
import static com.rallaria.shumailtirmizi.ReadingTest.openHadees;
import static com.rallaria.shumailtirmizi.ReadingTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import model.ModelLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/** The text size and the navigation of the hadees screen. */
@RunWith(RobolectricTestRunner.class)
public class TextSizeTest {

	/** Two fingers on a vertical line through the screen, moved from one gap to another. */
	private static void pinch(HadeesDetailView detail, float fromGap, float toGap) {
		long down = SystemClock.uptimeMillis();
		// Action code for the second finger: its pointer index 1 sits in the bits above
		// ACTION_POINTER_INDEX_SHIFT.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		detail.dispatchTouchEvent(event(down, 0, MotionEvent.ACTION_DOWN, 1, fromGap));
		detail.dispatchTouchEvent(event(down, 10, MotionEvent.ACTION_POINTER_DOWN | second, 2, fromGap));
		// Ten moves 20 ms apart spread the change evenly; 180 to 360 gives gaps 198, 216 and so on
		// up to 360.
		for (int step = 1; step <= 10; step++) {
			detail.dispatchTouchEvent(event(down, 10 + step * 20, MotionEvent.ACTION_MOVE, 2,
					fromGap + (toGap - fromGap) * step / 10));
		}
		detail.dispatchTouchEvent(event(down, 230, MotionEvent.ACTION_POINTER_UP | second, 2, toGap));
		detail.dispatchTouchEvent(event(down, 240, MotionEvent.ACTION_UP, 1, toGap));
	}

	private static MotionEvent event(long down, int after, int action, int fingers, float gap) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
		for (int i = 0; i < fingers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = 160;
			// The fingers sit on either side of y = 240 at a distance of exactly gap, so a gap of
			// 180 puts them at 150 and 330.
			coords[i].y = 240 + (i == 0 ? -gap : gap) / 2;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		// The event time is down plus after; the x and y precision are 1 and the other fields are
		// zero.
		return MotionEvent.obtain(down, down + after, action, fingers, properties, coords, 0, 0, 1, 1,
				0, 0, 0, 0);
	}

	private static float shownSize(HadeesDetailView detail) {
		return ((TextView) page((ViewPager) detail.findViewById(R.id.pager))
				.findViewById(R.id.tvDetailText_hadeesdetailview)).getTextSize();
	}

	@Test
	public void pinchScalesTextOfPageOnScreen() {
		ModelLocator.fontSize = 20;
		HadeesDetailView detail = openHadees(1, 2);

		// Doubling the gap scales the size by up to 2, from 20 to 40; the range allows for a
		// factor that comes out below a full 2.
		pinch(detail, 180, 360);
		int larger = ModelLocator.fontSize;
		assertTrue("pinch out gave " + larger, larger >= 34 && larger <= 40);
		assertEquals(larger, shownSize(detail), 0.01);

		// Halving the gap must bring the size back down, and the page must follow it.
		pinch(detail, 360, 180);
		assertTrue(ModelLocator.fontSize < larger);
		assertEquals(ModelLocator.fontSize, shownSize(detail), 0.01);
	}

	@Test
	public void sizeIsSavedOnResumeAndRestoredByNextLaunch() {
		ModelLocator.fontSize = 20;
		ChapterIndexListView chapter = openChapter(0);
		chapter.<ListView>findViewById(R.id.lstContentList_chapterindexlist).performItemClick(null, 0, 0);
		// Keeping the ActivityController, which next does not return, lets the test pause and
		// resume the screen.
		ActivityController<HadeesDetailView> detail = Robolectric.buildActivity(
				HadeesDetailView.class, shadowOf(chapter).getNextStartedActivity()).setup();
		pinch(detail.get(), 180, 270);
		int pinched = ModelLocator.fontSize;

		// Resume is where the size must be written; setting 20 afterwards shows that launch reads
		// the saved value back.
		detail.pause().resume();
		ModelLocator.fontSize = 20;
		launch();

		assertEquals(pinched, ModelLocator.fontSize);
	}

	@Test
	public void settingsPickSetsSizeOfPagesBuiltAfter() {
		HadeesDetailView detail = openHadees(0, 0);
		// Set after the detail screen is built, so pages already made keep their old size.
		ModelLocator.fontSize = 23;
		RoboMenu menu = new RoboMenu(detail);
		detail.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.action_settings));
		shadowOf(detail).clickMenuItem(R.id.action_settings);
		AppSettings settings = next(detail, AppSettings.class);
		Spinner sizes = (Spinner) settings.findViewById(R.id.spFontSize_settings);
		assertEquals("Font size", ReadingTest.text(settings.getWindow().getDecorView(),
				R.id.tvFontSize_settings));
		assertEquals(settings.getResources().getStringArray(R.array.font_sizes).length,
				sizes.getCount());
		// Whether or not 23 is in the list, the spinner's first report equals shownPosition, so
		// the size is left as it was.
		assertEquals(23, ModelLocator.fontSize);

		// Idling delivers the selection callback; entry 6 parses to 32, as the next assertion
		// shows.
		sizes.setSelection(6);
		shadowOf(Looper.getMainLooper()).idle();

		// Only the stored value changes; moving to page 5 and idling gives a page that must show
		// 32.
		assertEquals(32, ModelLocator.fontSize);
		((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(32, shownSize(detail), 0.01);
	}

	@Test
	public void upButtonIsShownAndHandled() {
		HadeesDetailView detail = openHadees(0, 0);

		// The action bar must show home as up, and a click on android.R.id.home must be reported
		// as handled.
		assertTrue((detail.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
	}
}
