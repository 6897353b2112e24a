package utilities;

import android.os.Build;

/**
 * Tells whether the running Android joins Arabic script by itself. Older versions show each
 * letter alone, so the text has to be reshaped and drawn in the bundled font.
 */
public class FindVersion {

	public static boolean isSupport() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}
}
