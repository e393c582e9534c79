/*
 * Moves an actor toward a target actor each frame at a set speed, optionally capping how far its
 * heading turns per call, and finishes once the two are within 10 units on both axes; coin mode
 * aims at an offset point beside the target.
 */
package com.selrelio.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.gameLogic.scene.MyRank;

public class MyTrackAction extends Action{

	private Actor target;
	private float speed;//速度
	private float maxDegree = -1;//最大吸收角度
	private float curDegree;// 记录当前飞行的角度
	private boolean isGoldCoin;

	/**
	 * Actions.action draws the instance from the libGDX pool, so maxDegree is reset here to -1,
	 * which turns the turn cap off.
	 */
	public static MyTrackAction absorb (Actor target, float speed, boolean isGoldCoin) {
		MyTrackAction action = Actions.action(MyTrackAction.class);
		action.target = target;
		action.speed = speed;
		action.isGoldCoin = isGoldCoin;
		action.maxDegree = -1;
		return action;
	}
	public static MyTrackAction absorb (Actor target, float speed, float fromDegree,float maxDegree, boolean isGoldCoin) {
		MyTrackAction action = Actions.action(MyTrackAction.class);
		action.target = target;
		action.speed = speed;
		action.curDegree = fromDegree;
		action.maxDegree = maxDegree;
		action.isGoldCoin = isGoldCoin;
		return action;
	}

	public boolean act (float delta) {
		// The actor's x is read minus MyRank.curScrollSpeed, and both the direction and the finish
		// test use that shifted position.
		float fromX = actor.getX() - MyRank.curScrollSpeed,fromY = actor.getY();
		float toX = target.getX(), toY = target.getY();
		if (isGoldCoin) {
			toX +=MyRank.runOverX;
			toY -= 30;
		}

		float xDiff = fromX-toX;
		float yDiff = fromY-toY;
		float distance = (float)Math.sqrt(xDiff * xDiff + yDiff * yDiff);

		boolean finished = false;
		if (distance == 0) {
			finished = true;
		} else {
			float cos = (toX - fromX)/distance;
			// acos yields 0 to 180; a target above flips it into 180 to 360, and the minus on y1
			// restores upward motion: 10 right and 10 up gives 45, then 315, and y1 comes out
			// positive.
			float degree = (float)(Math.acos(cos)*MathUtils.radiansToDegrees);

			if(toY>fromY){
				degree = 360 - degree;
			}
			// The turn is clamped to plus or minus maxDegree per call, the shorter way round. For
			// example, degree 100, curDegree 40 and maxDegree 20 give 60; degree 350 and
			// curDegree 10 turn by -20.
			if(maxDegree != -1) {
				float turn = degree - curDegree;
				turn = (turn % 360 + 540) % 360 - 180;
				if(Math.abs(turn) > maxDegree) {
					if(turn > 0) {
						turn = maxDegree;
					}else {
						turn =  -maxDegree;
					}
				}
				degree = curDegree+turn;
				curDegree = degree;
			}

			float x1 = speed*MathUtils.cosDeg(degree)*delta;
			float y1 = -speed*MathUtils.sinDeg(degree)*delta;
			actor.moveBy(x1, y1);

			// Uses the position from before this call's move, so the actor still takes one step on
			// the call that finishes.
			finished = (Math.abs(fromX-toX)<=10&&Math.abs(fromY-toY)<=10);
		}
		return finished;
	}
}
