package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyRoleData;
import com.selrelio.gameLogic.MyTrackAction;

import java.util.Calendar;

/**
 * The run (GMain.rank). The selected role runs over the level's pieces (MyData.dropRankID names
 * coinLump pieces of objData objects, laid one after another); it jumps (twice, or three times),
 * glides while UP is held after a jump (roles that can, 2 s per jump), squats or drops fast with
 * DOWN, and rushes through obstacles (rush pickup, or 10 diamonds with RIGHT). Coins, diamonds,
 * magnets (coins fly to the role, MyTrackAction), power and springs are picked up. The player's
 * items: a shield breaks one obstacle that hits, the opening sprint starts a challenge run with a
 * rush. An obstacle or a pit ends the run unless a death fly carries the role on (the soul burn or
 * life relay item, or a bought revive). A level
 * is passed at its task's length; the challenge and teaching runs use piece list 0, the challenge
 * run until the role dies. The teaching run on TV stops at its steps (squat, jump, double jump)
 * until the remote presses that key, and can't be lost. The result goes into MyData.gameData, then
 * the menus are reloaded.
 * The stage is y-down: the ground line is y 400 and the role's y is its feet. The remote drives it
 * through MainActivity/MyTvFocus (UP, DOWN, RIGHT, and the dialogs' fixed focus points).
 */
public class MyRank extends GScreen {
	public static MyRank me;
	public static RoleSprite role;
	/** 0 ready, 1 running, 2 dead with the revive offered, 3 paused, 4 a teaching step waits, 6 result shown. */
	public static int rankStatus;
	public static boolean isRankOver, isRankJustOpen, go, isDeathFlyTime, glideOneTime;
	/** UP and DOWN presses since the key was last released. */
	public static int glidePressedIndex, squatPressedIndex;
	/** Seconds of rush left. */
	public static int itemTime_rush;
	/** Pixels the level scrolled this frame; where on the role drawn coins aim (MyTrackAction). */
	public static float curScrollSpeed, runOverX;
	public boolean canNotDown, flyEnd;
	/** Glide seconds left in this jump. */
	public float glideTime;

	private static final float GROUND = 400, SPEED = 360, GRAVITY = 2200, JUMP = 900;
	private TextureAtlas objects;
	private GGroupEx world;
	private Group dialog, tip;
	/**
	 * The teaching run on TV: where each step stops the run (pixels run), the step that
	 * MainActivity's key map takes for it (MyTvSwitch.TvteachNum: 2 DOWN, 3 to 5 UP) and its tip.
	 */
	private static final int[] TEACH_AT = { 700, 1500, 2300 }, TEACH_STEP = { 2, 3, 4 };
	private static final String[] TEACH_TIP = { "按【下】键：下蹲", "按【上】键：跳跃", "跳起后再按【上】键：二段跳" };
	private int teachIndex;
	private boolean teaching;
	private MyNumber scoreNum, coinNum;
	private MyData.Task task;
	private int[] pieces;
	private int piece, coins, diamonds, score, levelId;
	private boolean challenge;
	private float distance, nextX, clock, rushClock, magnetTime, flyTime, squatTime;

	@Override
	public void init() {
		me = this;
		GStage.clearAllLayers();
		MySwitch.isSDKRanking = true;
		MyTvSwitch.isCanTouch = true;
		rankStatus = 0;
		isRankOver = isRankJustOpen = go = isDeathFlyTime = glideOneTime = flyEnd = canNotDown = false;
		glidePressedIndex = squatPressedIndex = itemTime_rush = 0;
		piece = coins = diamonds = score = 0;
		glideTime = distance = magnetTime = squatTime = 0;
		nextX = 600;
		clock = 1.5f;
		teachIndex = 0;
		teaching = MyMainMenu.isTeach && MyTvSwitch.isTV;
		MyTvSwitch.isTVTeach = false;
		challenge = MyMainMenu.isPkMode || MyMainMenu.modelType == 2 && !MyMainMenu.isTeach;
		levelId = challenge || MyMainMenu.isTeach ? 0 : MyMainMenu.rankId;
		task = MyData.taskData.get(levelId);
		pieces = MyData.dropRankID[levelId];
		objects = GAssetsManager.getTextureAtlas("mapObjects.pack");
		MyImage back = new MyImage(MyData.bg[challenge ? 6 : Math.max(0, levelId - 1) / 10], 0, 0, 0);
		back.setSize(848, 480);
		GStage.addToLayer(GLayer.bottom, back);
		GShapeSprite ground = new GShapeSprite();
		ground.createRectangle(true, 0, GROUND, 848, 480 - GROUND);
		ground.setColor(0.45f, 0.3f, 0.15f, 1);
		GStage.addToLayer(GLayer.bottom, ground);
		world = new GGroupEx();
		world.setTouchable(Touchable.disabled);
		GStage.addToLayer(GLayer.sprite, world);
		MyRoleData data = MyData.roleData.get(MyData.gameData.getRoleSelectId());
		role = new RoleSprite(GAssetsManager.getTextureAtlas("petRole.pack").findRegion(data.getName() + "Img"),
				data.isCanJumpThrice() ? 3 : 2);
		role.setPosition(150, GROUND);
		GStage.addToLayer(GLayer.sprite, role);
		runOverX = role.getWidth() / 2;
		TextureAtlas publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
		scoreNum = new MyNumber(publicAtlas.findRegion("052"), 20, 20, 0, -5, 0, 10);
		coinNum = new MyNumber(publicAtlas.findRegion("052"), 20, 60, 0, -5, 0, 10);
		GStage.addToLayer(GLayer.ui, scoreNum);
		GStage.addToLayer(GLayer.ui, coinNum);
		MyGameData d = MyData.gameData;
		if (challenge && d.getOpenSprint() > 0) {
			d.setOpenSprint(d.getOpenSprint() - 1);
			rush(5);
		}
		control("跳", 770, 410, true);
		control("蹲", 73, 410, false);
		listen(button(null, "||", 810, 30, 60, 50), "pause");
		closeDialog();
		if (MyData.gameData.isMusic())
			GSound.playMusic();
		if (teaching)
			teach(1, "教学关：按提示操作遥控器，按确定键开始");
		else
			MyMainMenu.hint("GO!", MyMainMenu.buyFont, Color.WHITE, 60);
	}

	@Override
	public void run() {
		float delta = Math.min(Gdx.graphics.getDeltaTime(), 0.05f);
		curScrollSpeed = 0;
		if (rankStatus == 0 && (clock -= delta) <= 0) {
			rankStatus = 1;
			go = true;
		}
		if (rankStatus != 1)
			return;
		if (itemTime_rush > 0 && (rushClock -= delta) <= 0) {
			itemTime_rush--;
			rushClock = 1;
		}
		magnetTime -= delta;
		if (squatPressedIndex > 0)
			squatTime = 0.6f;
		squatTime -= delta;
		curScrollSpeed = SPEED * (itemTime_rush > 0 || isDeathFlyTime ? 2 : 1) * delta;
		distance += curScrollSpeed;
		score = (int) (distance / 10) + coins * 10;
		nextX -= curScrollSpeed;
		while (nextX < 1100)
			spawn();
		if (teaching && teachIndex < TEACH_AT.length && distance >= TEACH_AT[teachIndex]) {
			teach(TEACH_STEP[teachIndex], TEACH_TIP[teachIndex]);
			teachIndex++;
			return;
		}
		moveRole(delta);
		collide();
		scoreNum.setNum(score);
		coinNum.setNum(coins);
		if (!challenge && rankStatus == 1 && distance >= task.getLength() * 500)
			finish(true);
	}

	/**
	 * Lays the next piece of the level from nextX on. A piece row's x is along the piece, its y the
	 * height of the object's bottom above the ground; pits lie in the ground.
	 */
	private void spawn() {
		int[][] rows = MyData.coinLump.get(String.valueOf(pieces[challenge ? MathUtils.random(pieces.length - 1)
				: piece++ % pieces.length]));
		float start = 0, end = 0;
		for (int[] row : rows)
			start = Math.min(start, row[0]);
		for (int[] row : rows) {
			MyData.MapObj obj = MyData.objData[row[2]][row[3]];
			boolean pit = row[2] == 0 && obj.id == 2;
			MyImage image = new MyImage(objects.findRegion(obj.imgName), nextX + row[0] - start,
					pit ? GROUND : GROUND - row[1] - obj.height, 0);
			image.setSize(obj.width, obj.height);
			image.setName(row[2] == 0 ? "obstacle" : "item");
			image.setUserObject(obj);
			world.addActor(image);
			end = Math.max(end, row[0] - start + obj.width);
		}
		nextX += end + 200;
	}

	private void moveRole(float delta) {
		float y = role.getY();
		if (isDeathFlyTime) {
			if (!flyEnd) {
				y += (220 - y) * Math.min(1, delta * 4);
				flyEnd = (flyTime -= delta) <= 0;
			} else if ((y += 250 * delta) >= GROUND) {
				y = GROUND;
				flyEnd = isDeathFlyTime = false;
			}
			role.setY(y);
			return;
		}
		if (MyData.gameData.isCanGlide() && glideTime > 0 && glidePressedIndex > 0 && role.vy > 0) {
			glideTime = Math.max(0, glideTime - delta);
			glideOneTime = glideTime > 0;
			role.vy = 120;
			role.setName("glide");
			canNotDown = true;
		} else {
			role.vy += GRAVITY * (squatPressedIndex > 0 && !canNotDown ? 3 : 1) * delta;
			if (role.jumps > 0)
				role.setName("jump");
		}
		float from = y;
		y += role.vy * delta;
		if (from <= GROUND && y >= GROUND && !overPit()) {
			y = GROUND;
			role.vy = role.jumps = 0;
			glideTime = 0;
			glideOneTime = canNotDown = false;
			role.setName(squatTime > 0 ? "squat" : itemTime_rush > 0 ? "rush" : "run");
		}
		role.setY(y);
		if (y > 560)
			die();
	}

	private boolean overPit() {
		float x = role.getX() + role.getWidth() / 2;
		for (Actor a : world.getChildren())
			if (a.getName().equals("obstacle") && ((MyData.MapObj) a.getUserObject()).id == 2 && a.getX() < x
					&& a.getX() + a.getWidth() > x)
				return true;
		return false;
	}

	/** Scrolls the objects and handles what the role touches; coins fly to it under a magnet or a death fly. */
	private void collide() {
		float left = role.getX() + 12, right = role.getX() + role.getWidth() - 12;
		float bottom = role.getY(), top = bottom - role.height() + 6;
		for (int i = world.getChildren().size - 1; i >= 0 && rankStatus == 1; i--) {
			final Actor a = world.getChildren().get(i);
			a.moveBy(-curScrollSpeed, 0);
			final MyData.MapObj obj = (MyData.MapObj) a.getUserObject();
			boolean item = a.getName().equals("item");
			if (a.getX() + a.getWidth() < -50) {
				a.remove();
			} else if (item && obj.id == 0 && a.getActions().size == 0 && a.getX() < 848
					&& (isDeathFlyTime || magnetTime > 0 && a.getX() < right + 300)) {
				a.addAction(Actions.sequence(MyTrackAction.absorb(role, 900, true), Actions.run(new Runnable() {
					@Override
					public void run() {
						take(a, 0);
					}
				})));
			} else if (a.getX() < right && a.getX() + a.getWidth() > left && a.getY() < bottom
					&& a.getY() + a.getHeight() > top) {
				if (item) {
					take(a, obj.id);
				} else if (obj.id != 2) {
					if (itemTime_rush > 0 || isDeathFlyTime || useShield()) {
						a.remove();
						score += 5;
					} else {
						die();
					}
				}
			}
		}
	}

	/** 0 coin, 1 diamond, 2 magnet, 3 rush, 4 power, 5 spring. */
	private void take(Actor a, int id) {
		a.remove();
		switch (id) {
		case 0:
			coins++;
			GSound.playSound("u_get_coin.ogg");
			break;
		case 1:
			diamonds++;
			break;
		case 2:
			magnetTime = 8;
			break;
		case 3:
			rush(3);
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower() + 1);
			break;
		default:
			role.vy = -JUMP * 1.4f;
			role.jumps = role.maxJumps;
		}
	}

	private static void rush(int time) {
		itemTime_rush = time;
		me.rushClock = 1;
		role.setName("rush");
	}

	/** The bought rush (RIGHT): 10 diamonds for time seconds. */
	public static void eatItem_rush(int time) {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 10);
		GRecord.writeRecord(0, MyData.gameData);
		rush(time);
	}

	/** The first rush is free and explained. */
	public void teachRush() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				MyMainMenu.hint("冲刺：无敌疾跑7秒，之后每次10钻石", MyMainMenu.buyFont, Color.WHITE, 60);
			}
		});
		rush(7);
	}

	/** A shield takes the hit of one obstacle, which breaks. */
	private static boolean useShield() {
		if (MyData.gameData.getShield() == 0)
			return false;
		MyData.gameData.setShield(MyData.gameData.getShield() - 1);
		return true;
	}

	private void die() {
		if (rankStatus != 1)
			return;
		if (teaching) { // the teaching run can't be lost: the role flies on
			deathFly();
			return;
		}
		go = false;
		role.setName("die");
		MyMainMenu.saveMedalData(12, 1);
		if (MyData.gameData.getOpenDeathFly() > 0) {
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() - 1);
			deathFly();
			return;
		}
		if (MyData.gameData.getOpenRelay() > 0) {
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() - 1);
			deathFly();
			return;
		}
		rankStatus = 2;
		dialog("复活继续奔跑？", 13, 3, new float[] { 325, 525 }, 240, "revive", "复活", "giveup", "放弃");
	}

	/** The role flies for 3 s, taking every coin on screen, then lands and runs on. */
	private void deathFly() {
		if (!teaching)
			MyMainMenu.saveMedalData(4, 1);
		isDeathFlyTime = true;
		flyEnd = false;
		flyTime = 3;
		rankStatus = 1;
		go = true;
		role.vy = 0;
		role.setName("fly");
	}

	/** The revive (GMessage.TV_fuhuo) was paid. */
	public void buyLibaoSuccess() {
		closeDialog();
		deathFly();
	}

	public void buyLiBaoFail() {
		finish(false);
	}

	/** Ends the run, saves what it earned and shows the result. */
	private void finish(boolean passed) {
		go = isDeathFlyTime = false;
		isRankOver = true;
		rankStatus = 6;
		MyGameData d = MyData.gameData;
		score = score * (100 + d.getScorePercent()) / 100;
		int gold = coins * (100 + d.getCoinPercent()) / 100, stars = 0, meters = (int) (distance / 10);
		d.setGold(d.getGold() + gold);
		d.setDiamond(d.getDiamond() + diamonds);
		// the bests that the medal page, the map (level runs) and the challenge room show
		if (gold > d.getMaxGold())
			d.setMaxGold(gold);
		if (challenge && score > d.getMaxChallScore())
			d.setMaxChallScore(score);
		else if (!challenge && score > d.getPlaymaker())
			d.setPlaymaker(score);
		if (score > d.getMaxScore())
			MyMainMenu.saveMedalData(6, score);
		if (meters > d.getMaxDistance())
			MyMainMenu.saveMedalData(5, meters);
		MyMainMenu.saveMedalData(3, 1);
		if (d.isTakeMount())
			MyMainMenu.saveMedalData(24, 1);
		if (passed && MyMainMenu.isTeach)
			MyMainMenu.saveMedalData(0, 0);
		if (passed && levelId > 0) {
			stars = 1 + (score >= task.getScore() + (task.getLength() - 10) * 12 ? 1 : 0)
					+ (coins >= task.getTarget() ? 1 : 0);
			if (stars > d.getRankStar()[levelId - 1])
				MyMainMenu.saveMedalData(7, stars - d.getRankStar()[levelId - 1]);
			if (levelId % 5 == 0)
				MyMainMenu.saveMedalData(2, 1);
			d.getRankStar()[levelId - 1] = Math.max(stars, d.getRankStar()[levelId - 1]);
			d.getRankScore()[levelId - 1] = Math.max(score, d.getRankScore()[levelId - 1]);
			if (d.getRankOpen()[levelId] == 0) {
				d.getRankOpen()[levelId] = 1;
				isRankJustOpen = true;
			}
			MyMainMenu.saveMedalData(1, 0);
			MyMainMenu.saveMedalData(27, 0);
			// Features open after levels 1, 2, 3, 5, 6 (achievements, roles, items, pets,
			// challenge): MyMainMenu.title(type) and the menus read getUnlock()[1..6].
			if (levelId <= 6 && levelId != 4)
				d.getUnlock()[levelId] = 1;
		}
		if (MyMainMenu.isPkMode) {
			// The opponent that the search found ran as well; the PK room settles the record after
			// its wait (MyMainMenu.isResultDue) and pays the reward of a win.
			int opScore = score * MathUtils.random(70, 130) / 100, opLength = meters * MathUtils.random(70, 130) / 100;
			Calendar now = Calendar.getInstance();
			d.getPkTitle().add(new PkInformation(MyMainMenu.opponentName, score > opScore, opScore, opLength,
					MyMainMenu.opponentHeadId, MyMainMenu.pkGetReward, false, score, meters, now.get(Calendar.MONTH) + 1,
					now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
					now.get(Calendar.SECOND), 60));
			d.setPkTitleSize(d.getPkTitleSize() + 1);
		}
		MyMainMenu.isTeach = false;
		GRecord.writeRecord(0, d);
		String result = (passed ? "过关！" : "奔跑结束") + "\n得分 " + score + "  金币 " + gold + (passed ? "  星级 " + stars : "");
		if (!teaching) {
			dialog(result, 12, 3, new float[] { 425 }, 250, "ok", "确定");
			return;
		}
		// LEFT and RIGHT move between the two buttons, OK presses (MainActivity, teaching step 6)
		dialog(result, 12, 3, new float[] { 237, 620 }, 430, "again", "再学一次", "ok", "开始冒险");
		MyTvSwitch.isTVTeach = true;
		MyTvSwitch.TvteachNum = 6;
	}

	private void press(String name) {
		GSound.playSound("u_btn_click.ogg");
		if (name.equals("pause") && rankStatus == 1 && !isDeathFlyTime) {
			rankStatus = 3;
			go = false;
			dialog("暂停", 12, 2, new float[] { 348, 548 }, 295, "resume", "继续", "quit", "退出");
		} else if (name.equals("resume")) {
			closeDialog();
			rankStatus = 1;
			go = true;
		} else if (name.equals("quit") || name.equals("giveup")) {
			finish(false);
		} else if (name.equals("revive")) {
			GMessage.sendTV(GMessage.TV_fuhuo);
		} else if (name.equals("ok")) {
			MyTvSwitch.isTVTeach = false;
			// back on the map with no level's item screen open, as the menu's back expects
			MyMainMenu.rankId = 0;
			setScreen(GMain.loadMenu);
		} else if (name.equals("again")) {
			MyMainMenu.isTeach = true;
			setScreen(GMain.rank);
		}
	}

	/**
	 * A dialog with buttons (name, text pairs) at xs on line y; on TV the remote's focus is on the
	 * first button (MainActivity's fixed points for onlyButtonID in ranking mode). Back (top right)
	 * presses the last button.
	 */
	private void dialog(String text, int screen, int buttonId, float[] xs, float y, String... buttons) {
		closeDialog();
		dialog = new Group();
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, 848, 480);
		mask.setColor(0, 0, 0, 0.6f);
		dialog.addActor(mask);
		Label label = new Label(text, new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		label.setPosition(424 - label.getWidth() / 2, 120);
		dialog.addActor(label);
		MyTvSwitch.position_arr.clear();
		for (int i = 0; i < xs.length; i++) {
			listen(button(dialog, buttons[i * 2 + 1], xs[i], y, xs.length == 1 ? 230 : 160, 60), buttons[i * 2]);
			MyTvSwitch.position_arr.add(new MyMainMenu.Point(xs[i], y));
		}
		Actor back = new Actor();
		back.setBounds(748, 0, 100, 60);
		dialog.addActor(listen(back, buttons[buttons.length - 2]));
		GStage.addToLayer(GLayer.top, dialog);
		MyTvSwitch.screenPosition = screen;
		MyTvSwitch.isMove = MyTvSwitch.isOnlyButton = true;
		MyTvSwitch.onlyButtonID = buttonId;
		MyTvSwitch.beginID = 0;
		MyTvSwitch.tvOkX = xs[0];
		MyTvSwitch.tvOkY = y;
		handMove();
	}

	/** Back to running: the focus list holds the jump and squat buttons. */
	private void closeDialog() {
		if (dialog != null)
			dialog.remove();
		dialog = null;
		MyTvSwitch.isMove = MyTvSwitch.isOnlyButton = false;
		MyTvSwitch.position_arr.clear();
		MyTvSwitch.position_arr.add(new MyMainMenu.Point(770, 410));
		MyTvSwitch.position_arr.add(new MyMainMenu.Point(73, 410));
		MyTvSwitch.beginID = 0;
		handMove();
	}

	/** A labelled button centred on x, y, added to parent (the ui layer when null). */
	private static GShapeSprite button(Group parent, String text, float x, float y, float w, float h) {
		GShapeSprite button = new GShapeSprite();
		button.createRectangle(true, x - w / 2, y - h / 2, w, h);
		button.setColor(0.2f, 0.4f, 0.8f, 0.8f);
		Label label = new Label(text, new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		label.setPosition(w / 2 - label.getWidth() / 2, h / 2 - label.getHeight() / 2);
		button.addActor(label);
		if (parent == null)
			GStage.addToLayer(GLayer.ui, button);
		else
			parent.addActor(button);
		return button;
	}

	private Actor listen(Actor actor, final String name) {
		actor.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				press(name);
			}
		});
		return actor;
	}

	/** The on-screen jump and squat buttons: pressed and released like the remote's UP and DOWN. */
	private void control(String text, float x, float y, final boolean jump) {
		button(null, text, x, y, 110, 70).addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (rankStatus == 4 && MyTvSwitch.TvteachNum > 1)
					teachGoOn();
				if (jump)
					MyTvFocus.ChangeFingerIDUP(-1);
				else
					MyTvFocus.ChangeFingerIDDOWN(1);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (!jump) {
					squatPressedIndex = 0;
					return;
				}
				glidePressedIndex = 0;
				glideOneTime = false;
				if (role.getName().equals("glide"))
					canNotDown = false;
			}
		});
	}

	/**
	 * Stops the run at a teaching step: until its key goes on with the run, MainActivity takes only
	 * that key (step 1 any key, pressed where the focus is: the whole screen goes on).
	 */
	private void teach(int step, String text) {
		MyTvSwitch.isTVTeach = true;
		MyTvSwitch.TvteachNum = step;
		rankStatus = 4;
		go = false;
		tip = new Group();
		Label label = new Label(text, new Label.LabelStyle(MyMainMenu.buyFont, Color.YELLOW));
		label.setPosition(424 - label.getWidth() / 2, 200);
		tip.addActor(label);
		if (step == 1) {
			Actor screen = new Actor();
			screen.setBounds(0, 0, 848, 480);
			screen.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					teachGoOn();
					return true;
				}
			});
			tip.addActor(screen);
		}
		GStage.addToLayer(GLayer.top, tip);
	}

	/** The step's key was pressed: the run goes on (the first step starts the countdown). */
	private void teachGoOn() {
		tip.remove();
		MyTvSwitch.isTVTeach = false;
		rankStatus = MyTvSwitch.TvteachNum == 1 ? 0 : 1;
		go = rankStatus == 1;
	}

	/** The remote's focus hand: shown while a dialog takes the keys, hidden while running. */
	public static void handMove() {
		if (MyTvSwitch.isMove || MyTvSwitch.isOnlyButton)
			MyMainMenu.handMove();
		else
			MyMainMenu.removeMove();
	}

	@Override
	public void dispose() {
		me = null;
		go = false;
		MySwitch.isSDKRanking = MyTvSwitch.isMove = MyTvSwitch.isOnlyButton = false;
		MyMainMenu.removeMove();
		GStage.clearAllLayers();
	}

	/**
	 * The runner: the selected role's image standing on the actor's x, y (its feet). Its name says
	 * what it does: run, jump, glide, squat, rush, fly or die.
	 */
	public static class RoleSprite extends Group {
		private final MyImage image;
		private final int maxJumps;
		private int jumps;
		private float vy;

		RoleSprite(TextureRegion region, int maxJumps) {
			this.maxJumps = maxJumps;
			image = new MyImage(region, 0, 0, 1, true);
			image.setOrigin(image.getWidth() / 2, image.getHeight());
			addActor(image);
			setSize(image.getWidth(), image.getHeight());
			setTouchable(Touchable.disabled);
			setName("run");
		}

		/** One more jump while the role has jumps left; the first one allows one glide. */
		public void toJump() {
			if (!go || jumps >= maxJumps)
				return;
			if (jumps++ == 0)
				glideOneTime = true;
			vy = -JUMP;
			setName("jump");
		}

		float height() {
			return getName().equals("squat") ? getHeight() / 2 : getHeight();
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			image.setScaleY(getName().equals("squat") ? 0.5f : 1);
		}
	}
}
