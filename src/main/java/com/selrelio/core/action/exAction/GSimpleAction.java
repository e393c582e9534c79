package com.selrelio.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Action that calls a callback every frame until the callback returns true.
 */
public class GSimpleAction extends Action {
	private GActInterface actInterface;

	public static Action simpleAction(GActInterface actInterface) {
		GSimpleAction action = new GSimpleAction();
		action.actInterface = actInterface;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return actInterface.run(delta, actor);
	}

	public interface GActInterface {
		/** Returns true when the action is done. */
		boolean run(float delta, Actor actor);
	}
}
