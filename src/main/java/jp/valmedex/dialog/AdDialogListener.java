/*
 * Relays ad dialog events to an AdController and its host Activity, clearing the controller's
 * visibility flag and the class-wide loading flag on each click or back press. Close runs the
 * controller's close listener or finishes the activity; back dismisses a shown dialog, or builds
 * one when state is Exit.
 */
package jp.valmedex.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import jp.valmedex.dialog.listener.OnAdEventListener;

class AdDialogListener implements OnAdEventListener{
	private final Activity activity;

	AdDialogListener(AdController owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	@Override
	public void onMessage(String message) {
		AdController.handleMessage(owner, activity, message);
	}

	final AdController owner;
	
	@Override
	public void onAdClicked(View view) {
		// 広告を表示したかをfalseにする
		owner.adVisible = false;
		// adLoading is static on AdController, so this clears it for every controller instance.
		AdController.adLoading = false;

		if (owner.tracker != null)
			owner.tracker.release();
		AdController.closeAd(owner, view);
	}

	@Override
	public void onCloseClicked(View view) {
		// 広告を表示したかをfalseにする
		owner.adVisible = false;
		AdController.adLoading = false;

		if (owner.closeListener != null) {
			owner.closeListener.onClick(view);
		} else {
			// With no close listener set, closing the ad ends the host activity.
			activity.finish();
		}
	}

	@Override
	public void onBackPressed() {
		Log.i("bead","KeyClicked 2");
		if (owner.dialog != null) {
			// Only dismiss while the ad is marked as shown
			if (owner.adVisible) {
				owner.dialog.dismiss();
				owner.dialog = null;
			}
		} else {
			if (owner.state == AdState.Exit) {
				Log.i("Bead", "NEW AD Display");
				// A dialog is only rebuilt when none exists and the state is Exit.
				owner.dialog = AdController.createDialog(owner, owner.context);
				owner.dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
				owner.dialog.show();
			}
		}

		// Runs on every back press, whichever branch above was taken.
		owner.reset();
		if (owner.tracker != null) {
			owner.tracker.release();
		}

		// 広告を表示したかをfalseにする
		owner.adVisible = false;
		AdController.adLoading = false;
	}
}
