/*
 * Reads a chart activity's shown text by following the first child down from the content view
 * until a view that isn't a group, which must be a TextView.
 */
package dalnetro.luckymagnet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Reads the text that the chart screen shows. */
final class ChartScreen {

	static String text(Activity chart) {
		View view = chart.findViewById(android.R.id.content);
		while (view instanceof ViewGroup)
			view = ((ViewGroup) view).getChildAt(0);
		return ((TextView) view).getText().toString();
	}
}
