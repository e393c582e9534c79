package com.selrelio.gameLogic;

/** A platform dialog the menu opens; MainActivity's one asks the SDK for the player's name. */
public abstract class GDialog {
	public abstract void setName();
}
