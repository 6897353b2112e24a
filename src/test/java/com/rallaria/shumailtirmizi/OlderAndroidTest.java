/*
 * Robolectric test that lowers Build.VERSION.SDK_INT and walks from launch to a hadees page
 * through ReadingTest's helpers. It checks that the chapter list and the page show
 * presentation-form letters and use the typeface loaded from the asset "arabic simple.ttf". The
 * real level is captured per instance and put back after each test, so later tests see the true
 * SDK.
 */
package com.rallaria.shumailtirmizi;

import static com.rallaria.shumailtirmizi.ReadingTest.launch;
import static com.rallaria.shumailtirmizi.ReadingTest.openHadees;
import static com.rallaria.shumailtirmizi.ReadingTest.page;
import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** An Android that does not join Arabic letters gets reshaped text in the bundled font. */
@RunWith(RobolectricTestRunner.class)
public class OlderAndroidTest {

	/**
	 * Read when the test instance is built, before the test body changes the field.
	 */
	private final int sdk = Build.VERSION.SDK_INT;

	@After
	public void restoreSdk() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	@Test
	public void chapterListAndPageShowReshapedTextInBundledFont() {
		// 10 is below ICE_CREAM_SANDWICH, so FindVersion.isSupport returns false from here on.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 10);

		ListView chapters = (ListView) launch().findViewById(R.id.lstContentList_indexlist);
		TextView first = (TextView) chapters.getChildAt(0);
		assertEquals("\uFB58\uFBA9\uFEE0\uFE8E \uFE91\uFE8E\uFE8F (\uFEE7\uFEE4\uFEEE\uFEE7\uFBA7)",
				first.getText().toString());

		ViewPager pager = (ViewPager) openHadees(1, 2).findViewById(R.id.pager);
		TextView text = (TextView) page(pager).findViewById(R.id.tvDetailText_hadeesdetailview);
		assertEquals("\uFEE7\uFEE4\uFEEE\uFEE7\uFBA7 \uFEE3\uFE98\uFEE6 16 (sample text)\n",
				text.getText().toString());
		// Loaded again from the same asset so it can be compared with the typefaces both views
		// hold.
		Typeface bundled = Typeface.createFromAsset(text.getContext().getAssets(), "arabic simple.ttf");
		assertEquals(bundled, first.getTypeface());
		assertEquals(bundled, text.getTypeface());
	}
}
