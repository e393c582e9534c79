/*
 * Android side of PayInterface that forwards game requests to MainActivity. Most calls post a
 * Message with a fixed what code (0 send, 1 exit, 2 about, 3 or 4 updatePlayer) to
 * MainActivity.handler. Others call MainActivity.sdkInterface or write the coordinates on
 * MainActivity.me, and the many empty overrides do nothing.
 */
package com.selrelio.atmpk;

import android.content.Context;
import android.os.Handler;

import com.selrelio.core.util.PayInterface;

public class AndroidPay implements PayInterface {
	public Context context;
	Handler handler;

	public AndroidPay(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Always false here, whatever was sent before.
	 */
	public boolean canSendAgain() {
		return false;
	}

	public void refreshPNG(String png) {
		MainActivity.refreshPNG(png);
	}

	/**
	 * Fixed position (308, 338); setActivityXY writes caller-chosen values into the same two
	 * fields.
	 */
	public void setCheckBoxXY() {
		MainActivity.me.x = 308;
		MainActivity.me.y = 338;
	}

	public void setActivityXY(int x, int y) {
		MainActivity.me.x = x;
		MainActivity.me.y = y;
	}

	@Override
	public void send(int code) {
		// sendMessage only queues the message, so send returns at once and the handler's looper
		// thread acts on it later; the int code travels boxed as the message obj with what 0.
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0,
				code));
	}

	public void secondsend(int code) {
	}

	@Override
	public void exit() {
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(1));

	}

	@Override
	public void about() {
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(2));

	}

	/**
	 * This and every other empty override returns immediately with no effect on this platform.
	 */
	@Override
	public void moreGame() {

	}

	@Override
	public void getName() {
		MainActivity.sdkInterface.setName();
	}

	@Override
	public void getActiveSecret() {
		MainActivity.sdkInterface.setActiveSecret();
	}

	@Override
	public void loading360() {

	}

	@Override
	public void updateScore() {

	}

	@Override
	public void FriendsRank() {

	}

	@Override
	public void Compensation() {

	}

	@Override
	public void updateSpend(String event) {

	}

	@Override
	public void TencentSDK(int id) {

	}

	@Override
	public void WDJAdvertisement(int id) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void goToForum(int bid) {

	}

	/**
	 * Exactly "0" posts 3 and any other string posts 4; a null level throws.
	 */
	@Override
	public void updatePlayer(String level) {
		if (level.equals("0")) {
			MainActivity.handler.sendMessage(MainActivity.handler
					.obtainMessage(3));
		} else {
			MainActivity.handler.sendMessage(MainActivity.handler
					.obtainMessage(4));
		}
	}
}
