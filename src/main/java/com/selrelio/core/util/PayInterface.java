package com.selrelio.core.util;

/**
 * Platform services the game calls through GMain.payInter: payment and the rest of the platform layer.
 */
public interface PayInterface {
	void send(int code);

	void exit();

	void about();

	void moreGame();

	void getName();

	void getActiveSecret();

	void loading360();

	void updateScore();

	void FriendsRank();

	void Compensation();

	void updateSpend(String event);

	void TencentSDK(int id);

	void WDJAdvertisement(int id);

	void pause();

	void goToForum(int bid);

	void updatePlayer(String level);

	void setCheckBoxXY();

	void setActivityXY(int x, int y);
}
