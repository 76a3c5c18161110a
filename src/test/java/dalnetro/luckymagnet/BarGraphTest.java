/*
 * Fills a BarGraph with three x and y pairs and checks that its intent opens the chart library's
 * GraphicalActivity, whose text lists the bars once under the title at positions 1 to 3 and once
 * under the series name at the given x values.
 */
package dalnetro.luckymagnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.achartengine.GraphicalActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarGraphTest {

	@Test
	public void chartActivityShowsThePairs() {
		BarGraph bars = new BarGraph();
		bars.addX(3);
		bars.addY(1.5f);
		bars.addX(5);
		bars.addY(4f);
		bars.addX(9);
		bars.addY(0.25f);
		Intent intent = bars.getIntent(RuntimeEnvironment.getApplication());
		assertEquals(GraphicalActivity.class.getName(), intent.getComponent().getClassName());

		String shown = ChartScreen.text(Robolectric.buildActivity(GraphicalActivity.class, intent).setup().get());
		assertTrue(shown, shown.contains("Demo Bar Graph\n(1.0, 1.5)\n(2.0, 4.0)\n(3.0, 0.25)\n"));
		assertTrue(shown, shown.contains("Line1\n(3.0, 1.5)\n(5.0, 4.0)\n(9.0, 0.25)\n"));
	}
}
