/*
 * Callbacks for ad dialog events: messages, ad clicks, close clicks and back presses.
 */
package jp.valmedex.dialog.listener;

import android.view.View;

public interface OnAdEventListener {
	void onMessage(String message);
	void onAdClicked(View view);
	void onCloseClicked(View view);
	void onBackPressed();
}
