package com.selrelio.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * The menus' button listener: touchUp follows every touchDown on the actor, even when touchDown
 * returns false (scene2d would send it only after true), so a button may act on its release alone.
 */
public class MyInputListener extends InputListener {
	@Override
	public boolean handle(Event e) {
		boolean handled = super.handle(e);
		if (!handled && e instanceof InputEvent) {
			InputEvent ev = (InputEvent) e;
			if (ev.getType() == InputEvent.Type.touchDown && ev.getTouchFocus())
				ev.getStage().addTouchFocus(this, ev.getListenerActor(), ev.getTarget(), ev.getPointer(), ev.getButton());
		}
		return handled;
	}
}
