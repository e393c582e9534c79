/*
 * Checks two custom scene2d actions on a bare Actor with no stage. The callback action is called
 * once per act and is removed after the call that returns true. The arc move passes a midpoint off
 * the straight line and finishes on its target.
 */
package com.selrelio.core.action.exAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

/** The callback action ends when its callback says so; the arc move ends at its end point. */
public class GSimpleActionTest {

	@Test
	public void simpleActionFinishesWhenRunReturnsTrue() {
		Actor actor = new Actor();
		int[] calls = { 0 };
		Action action = GSimpleAction.simpleAction((delta, a) -> {
			assertSame(actor, a);
			return ++calls[0] == 3;
		});
		actor.addAction(action);
		actor.act(0.1f);
		actor.act(0.1f);
		// The first two calls returned false, so the action is still attached.
		assertTrue(actor.hasActions());
		actor.act(0.1f);
		assertFalse(actor.hasActions());
		actor.act(0.1f);
		// A fourth act no longer calls the callback, so the count stays 3.
		assertEquals(3, calls[0]);
	}

	@Test
	public void arcMoveBendsTowardsControlPointAndEndsAtTarget() {
		Actor actor = new Actor();
		actor.addAction(GArcMoveToAction.arcMoveTo(100, 0, 50, 100, 1, Interpolation.linear));
		actor.act(0.5f);
		// Halfway through, 50,50 matches a quadratic curve from 0,0 through control 50,100 to
		// 100,0 at t = 0.5: x = 0.5·50 + 0.25·100 = 50, y = 0.5·100 = 50.
		assertEquals(50, actor.getX(), 0.01f);
		assertEquals(50, actor.getY(), 0.01f);
		actor.act(0.5f);
		assertEquals(100, actor.getX(), 0.01f);
		assertEquals(0, actor.getY(), 0.01f);
	}
}
