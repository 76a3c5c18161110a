/*
 * Starts MainInterface from the package's launch intent and checks that an ad banner is the main
 * layout's last child. Each of the four menu buttons must take a click and start its own screen,
 * which is then built from that intent.
 */
package dalnetro.luckymagnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainInterfaceTest {

	@Test
	public void launcherMenuShowsBannerAndOpensEachScreen() {
		// Resolves through the manifest's launcher entry, so this fails if MainInterface is not
		// the launcher activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("dalnetro.luckymagnet");
		assertEquals(MainInterface.class.getName(), launch.getComponent().getClassName());
		MainInterface menu = Robolectric.buildActivity(MainInterface.class, launch).setup().get();

		LinearLayout main = (LinearLayout) menu.findViewById(R.id.mainLayout);
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);

		// The arrays are paired by index: button i must start screen i.
		int[] buttons = {R.id.coinsButton, R.id.dicesButton, R.id.pokerButton, R.id.rouletteButton};
		List<Class<? extends Activity>> screens = Arrays.asList(coinsActivity.class, diceActivity.class, pokerActivity.class, rouletteActivity.class);
		for (int i = 0; i < buttons.length; i++) {
			// performClick returns true only when a click listener ran.
			assertTrue(menu.findViewById(buttons[i]).performClick());
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
			// Setting up the started screen from its intent fails the test if its creation throws.
			Robolectric.buildActivity(screens.get(i), started).setup();
		}
	}
}
