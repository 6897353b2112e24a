package urdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrduUtilitiesTest {

	@Test
	public void lettersTakeTheFormTheirNeighboursCallFor() {
		// alone
		assertEquals("\uFE8F", UrduUtilities.reshape("ب"));
		// start, end, and a start again after a letter that does not join forward
		assertEquals("\uFEA3\uFEAA\uFBFE\uFE9A", UrduUtilities.reshape("حدیث"));
		// Urdu's own letters, in the middle of a word
		assertEquals("\uFB58\uFBA9\uFEE0\uFE8E", UrduUtilities.reshape("پہلا"));
		// a vowel mark does not break the join; spaces, digits and Latin pass as they are
		assertEquals("\uFE91\u0650\uFEB2 15 ab", UrduUtilities.reshape("بِس 15 ab"));
		assertNull(UrduUtilities.reshape(null));
	}
}
