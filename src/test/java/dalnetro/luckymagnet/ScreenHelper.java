/*
 * Test helpers for Robolectric screens. idleUntil lets background work finish by polling a
 * condition while running the main looper. The dialog helpers act on the most recently shown
 * AlertDialog and then run the looper again, so its listeners' follow-up work is done before the
 * test checks anything.
 */
package dalnetro.luckymagnet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the main looper while the screens' worker threads finish, and works their dialogs. */
final class ScreenHelper {

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Checks done every 5 ms and runs the main looper between checks, so results posted from other
	 * threads get delivered. It fails the test once 120000 ms (two minutes) pass, and runs the
	 * looper once more after done holds to drain anything queued at the end.
	 */
	static void idleUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 120000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle();
		}
		idle();
	}

	static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static String latestMessage() {
		return shadowOf(latestDialog()).getMessage().toString();
	}

	/** Clicks a row of the latest list dialog. */
	static void clickItem(int position) {
		shadowOf(latestDialog()).clickOnItem(position);
		// Running the looper after the click lets the item listener's queued work happen before
		// the test reads the next dialog.
		idle();
	}

	/** Leaves the latest dialog with the back key. */
	static void back() {
		latestDialog().onBackPressed();
		idle();
	}

	/** Clicks OK on the latest dialog. */
	static void clickOk() {
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}
}
