/*
 * Declares the platform calls the game makes: messages, login, level updates, SDK start and exit.
 */
package com.selrelio.gameLogic.scene;

public interface SDKInterface {

	void sendMessage(int contenType);
	void secondsendMessage(int contenType);
	void changeSwitch();
	void setActiveSecret();
	void setName();
	void updatePlayer(String level);
	void exit();
	void loginGUI();
	void initSDK();
}
