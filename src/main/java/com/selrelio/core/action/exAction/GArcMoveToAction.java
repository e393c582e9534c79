package com.selrelio.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the actor along an arc (a quadratic curve) from where it is to an end point, bent towards
 * a control point.
 */
public class GArcMoveToAction extends TemporalAction {
	private float startX, startY, endX, endY, controlX, controlY;

	/** Arc to (x, y) bent towards (controlX, controlY). */
	public static GArcMoveToAction arcMoveTo(float x, float y, float controlX, float controlY,
			float duration, Interpolation interpolation) {
		GArcMoveToAction action = new GArcMoveToAction();
		action.endX = x;
		action.endY = y;
		action.controlX = controlX;
		action.controlY = controlY;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		startX = target.getX();
		startY = target.getY();
	}

	@Override
	protected void update(float p) {
		float q = 1 - p;
		target.setPosition(q * q * startX + 2 * q * p * controlX + p * p * endX,
				q * q * startY + 2 * q * p * controlY + p * p * endY);
	}
}
