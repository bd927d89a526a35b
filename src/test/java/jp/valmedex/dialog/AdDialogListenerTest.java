/*
 * Drives AdController's listener under Robolectric and checks the dialog and activity state each
 * event leaves behind.
 */
package jp.valmedex.dialog;

import static org.junit.Assert.*;
import android.app.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdDialogListenerTest {
	Activity activity = Robolectric.setupActivity(Activity.class);
	AdController c = new AdController(activity, AdState.Exit);

	@Test
	public void backAndAdClick() {
		c.listener.onBackPressed();
		Dialog d = c.dialog;
		assertEquals(android.R.style.Animation_Dialog, d.getWindow().getAttributes().windowAnimations);
		// Runs pending main-looper work so the dialog finishes showing before the next back press.
		ShadowLooper.idleMainLooper();
		c.listener.onBackPressed();
		assertFalse(d.isShowing());
		assertNull(c.dialog);
		c.listener.onBackPressed();
		// The tracker finishes the activity when it is released.
		c.tracker = activity::finish;
		c.listener.onAdClicked(null);
		assertNull(c.dialog);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void messageAndClose() {
		c.listener.onMessage("m");
		// ShadowLog captures Log calls, so the first entry under tag bead is the forwarded
		// message.
		assertEquals("m", ShadowLog.getLogsForTag("bead").get(0).msg);
		c.listener.onCloseClicked(null);
		assertTrue(activity.isFinishing());
	}
}
