/*
 * Keeps the state of an ad dialog shown over an activity. The constructor binds an event listener
 * to this controller and the activity. The static helpers build the dialog, mark it visible once
 * shown, and dismiss it and clear its reference. adLoading is static, so every controller shares
 * it.
 */
package jp.valmedex.dialog;

import android.app.*;
import android.content.Context;
import android.util.Log;
import android.view.View;

import jp.valmedex.dialog.listener.OnAdEventListener;

public class AdController {
	public interface Tracker { void release(); }

	/**
	 * Static, so reset on any controller clears it for all of them.
	 */
	static boolean adLoading;
	boolean adVisible;
	Context context;
	AdState state;
	Dialog dialog;
	public View.OnClickListener closeListener;
	public Tracker tracker;
	public final OnAdEventListener listener;

	public AdController(Activity activity, AdState state) {
		context = activity;
		this.state = state;
		listener = new AdDialogListener(this, activity);
	}

	/**
	 * adVisible turns true only when the window is actually shown, not when the dialog is built.
	 */
	static Dialog createDialog(AdController owner, Context context) {
		Dialog dialog = new Dialog(context);
		dialog.setTitle("AD");
		dialog.setOnShowListener(d -> owner.adVisible = true);
		return dialog;
	}

	/**
	 * Requires owner.dialog to be non-null; afterwards it is null until a new dialog is assigned.
	 */
	static void closeAd(AdController owner, View view) {
		owner.dialog.dismiss();
		owner.dialog = null;
	}

	/**
	 * Logs at info level under tag bead, which the test reads back.
	 */
	static void handleMessage(AdController owner, Activity activity, String message) {
		Log.i("bead", message);
	}

	void reset() {
		adLoading = false;
	}
}
