package utilities;

import android.app.Activity;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallaria.shumailtirmizi.R;

import model.ModelLocator;

/**
 * Pinch zoom of the hadees text: scales ModelLocator.fontSize and applies it to the pages that
 * the pager holds, the one on screen among them.
 */
public class MyGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	private Activity activity;

	public MyGestureListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		int size = Math.round(ModelLocator.fontSize * detector.getScaleFactor());
		// Unhandled, the detector keeps adding up the pinch until it makes a whole step.
		if (size == ModelLocator.fontSize) {
			return false;
		}
		ModelLocator.fontSize = size;
		ViewGroup pager = (ViewGroup) activity.findViewById(R.id.pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			TextView text = (TextView) pager.getChildAt(i).findViewById(
					R.id.tvDetailText_hadeesdetailview);
			// The title strip is a child of the pager too, with no text view of a page.
			if (text != null) {
				text.setTextSize(size);
			}
		}
		return true;
	}
}
