package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GClipGroup;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;
import java.text.DecimalFormat;

/**
 * Achievements screen: a stats panel on the left and a drag-scrolled, clipped achievement list on
 * the right, with TV focus positions when MyTvSwitch.isTV is set.
 */
public class MyMainMenu extends GScreen {

	private MyNumber goldNum;
	private MyNumber diamondNum;

	private Group group_left;

	private Group group_right;
	private GGroupEx group_leftUp;

	private GGroupEx medal;

	public static Color mengBanColor;
	public static BitmapFont medalFont;

	private float medalY, medalOY, medalChoiceY;

	public static BitmapFont buyFont;
	private TextureAtlas medalAtlas;

	private boolean isBeginDragged;

	public int keyId;

	public static int modelType;

	public static TextureAtlas publicAtlas;
	public static TextureAtlas anniuAtlas;

	public int goldNumber;
	private int diamondNumber;

	int achievementNum;

	int y;

	/**
	 * Mutable screen coordinate used for the TV focus positions in MyTvSwitch.position_arr.
	 */
	public static class Point {

		float x, y;

		public Point(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public void setPoint(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}

		public void setX(float x) {
			this.x = x;
		}

		public void setY(float y) {
			this.y = y;
		}

	}

	/**
	 * Builds the achievements overlay on the particle layer. When f is true, the panels slide in
	 * from off-screen over 0.3 s.
	 */
	private void initMedal(boolean f) {
		keyId = 6;
		medal = new GGroupEx();
		group_left = new Group();
		group_leftUp = new GGroupEx();
		group_right = new Group();

		// Full-screen tinted backdrop. It also carries the delayed close action, so it must stay
		// on the particle layer until the close runs.
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);

		GStage.addToLayer(GLayer.particle, gs);

		MyImage medal_BGKK = new MyImage(medalAtlas.findRegion("06"), 1, 109,
				0);
		group_left.addActor(medal_BGKK);

		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("05"),
				anniuAtlas.findRegion("05"), 698, 98, "back", 0, true);

		MyImage baseUp = new MyImage(medalAtlas.findRegion("08"), 27, 58, 0);
		MyImage baseDown = new MyImage(medalAtlas.findRegion("09"), 49, 444, 0);

		group_leftUp.addActor(baseUp);
		group_leftUp.addActor(back);

		group_leftUp.addActor(baseDown);

		back.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Each panel slides 848 px, one screen width, off its own side in 0.3 s. The
				// delayed close below waits for the same 0.3 s.
				group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0,
						0.3f, Interpolation.pow3In)));
				group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0,
						0.3f, Interpolation.pow3In)));
				group_right.addAction(Actions.sequence(Actions.moveBy(848, 0,
						0.3f, Interpolation.pow3In)));

				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {

								if (modelType == 0) {
									if (MyTvSwitch.isTV) {
										MyTvSwitch.screenPosition = 0;
									}
									keyId = 0;

								} else if (modelType == 1) {
									if (MyTvSwitch.isTV) {
										MyTvSwitch.screenPosition = 1;
									}
									keyId = 1;
								}

								if (MyTvSwitch.isTV) {
									initPositionArr(MyTvSwitch.screenPosition);
								}

								// This runs only after the slide-out ends. It removes the backdrop
								// and the whole medal group together.
								GStage.clearLayer(GLayer.particle);

								return true;
							}
						});

				gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));

			}

		});

		MyNumber number_maxScore = new MyNumber(medalAtlas.findRegion("04"),
				60, 180, 0, -3, MyData.gameData.getMaxScore(), 10);
		MyNumber number_maxDistance = new MyNumber(
				medalAtlas.findRegion("04"), 60, 260, 0, -3,
				MyData.gameData.getMaxDistance(), 10);

		MyNumber number_maxGold = new MyNumber(medalAtlas.findRegion("04"), 60,
				340, 0, -3, MyData.gameData.getMaxGold(), 10);

		group_left.addActor(number_maxGold);
		group_left.addActor(number_maxDistance);
		group_left.addActor(number_maxScore);

		if (f == true) {
			group_left.setPosition(-848, 0);
			group_left.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_leftUp.setPosition(-848, 0);
			group_leftUp.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_right.setPosition(848, 0);
			group_right.addAction(Actions.moveBy(-848, 0, 0.3f,
					Interpolation.pow3Out));
		}

		Actor rightActor = new Actor();
		// An invisible actor that gives group_right a hit area, so drags on empty space between
		// rows still scroll. Its y and width match the clip area below, and its height matches the
		// 4369 scroll limit.
		rightActor.setBounds(240, 108, 570, 4369);
		group_right.addActor(rightActor);
		// The fixed count of 78 assumes achievementData and the saved medal array both hold at
		// least 78 entries.
		for (int i = 0; i < 78; i++) {
			MyData.achievementData.get(i).setMedalGet(
					MyData.gameData.getMedalGet()[i]);
		}
		MyData.Achievement[] achievements = new MyData.Achievement[MyData.achievementData
				.size()];
		for (int i = 0; i < achievements.length; i++) {
			achievements[i] = MyData.achievementData.get(i);
		}

		// 根据成就的状态进行排序
		for (int i = 0; i < achievements.length - 1; i++) {
			for (int j = i + 1; j < achievements.length; j++) {
				if (achievements[i].getMedalGet() > achievements[j]
						.getMedalGet()) {
					MyData.Achievement temp = achievements[i];
					achievements[i] = achievements[j];
					achievements[j] = temp;
				}
			}
		}

		achievementNum = 0;

		for (int i = 0; i < achievements.length; i++) {

			final MyData.Achievement achieve = achievements[i];

			MyImage base;
			if (achievements[i].getMedalGet() != 0
					&& achievements[i].getMedalGet() != 1) {
				// Rows are 60 px apart, so row i sits at y = 131 + 60*i (row 2 at 251). Claimed
				// rows use region "01", the same one set after a claim.
				base = new MyImage(medalAtlas.findRegion("01"), 244, i * 60
						+ 131, 0, true);
			} else {
				base = new MyImage(medalAtlas.findRegion("02"), 244, i * 60
						+ 131, 0, true);
			}
			group_right.addActor(base);

			if (achievements[i].getMedalGet() == 0) {
				achievementNum++;
				final MyImgButton get = new MyImgButton(
						medalAtlas.findRegion("03"),
						medalAtlas.findRegion("03"), 699, i * 60 + 138, "", 0);
				group_right.addActor(get);
				final MyImage image = base;
				get.addListener(new MyInputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {

						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// A release that ends a list drag must not claim the reward. The flag is
						// consumed here so the next tap works.
						if (isBeginDragged) {
							isBeginDragged = false;
						} else {
							GSound.playSound("u_get_coin.ogg");
							switch (achieve.getRewardType()) {
							case 0:
								goldNumber = MyData.gameData.getGold()
										+ achieve.getReward();
								if (goldNum != null)
									goldNum.setNum(goldNumber);
								MyData.gameData.setGold(goldNumber);
								hint("恭喜获得" + achieve.getReward() + "金币!",
										buyFont, new Color(1, 1, 1, 1), 10);

								break;
							case 1:
								diamondNumber = MyData.gameData.getDiamond()
										+ achieve.getReward();
								if (diamondNum != null)
									diamondNum.setNum(diamondNumber);
								MyData.gameData.setDiamond(diamondNumber);
								hint("恭喜获得" + achieve.getReward() + "钻石!",
										buyFont, new Color(1, 1, 1, 1), 10);
								break;
							}
							// Indexed by achieve.getId(), not i, because the display array is
							// sorted and no longer matches save order.
							MyData.gameData.getMedalGet()[achieve.getId()] = 2;

							// The reward and the claimed state are persisted together, right after
							// the gold or diamond total changes.
							GRecord.writeRecord(0, MyData.gameData);

							image.setTextureRegion(medalAtlas
									.findRegion("01"));
							refreshMedalNum();
							// Listeners are cleared before removal so a second release cannot pay
							// the reward twice.
							get.clear();
							get.remove();
						}

					}

				});
			}
		}

		for (int i = 0; i < achievements.length; i++) {

			Label MedalLabel = new Label(achievements[i].getName() + ":"
					+ achievements[i].getInfo(), new Label.LabelStyle(medalFont,
					new Color(1, 1, 1, 1)));
			MedalLabel.setPosition(329, i * 60 + 159);
			group_right.addActor(MedalLabel);

			if (achievements[i].getMedalGet() == 1) {
				Label jingdu = new Label("完成度:"
						+ checkMedalProgress(achievements[i]) + "%",
						new Label.LabelStyle(medalFont, new Color(-3407617)));
				jingdu.setPosition(772 - jingdu.getWidth(), i * 60 + 158);
				group_right.addActor(jingdu);
			}

		}

		GClipGroup rightArea = new GClipGroup();
		rightArea.setHeight(351);
		rightArea.setWidth(570);
		rightArea.addActor(group_right);
		// The clip rectangle matches the list's x, y and width, so only about 351 px of rows show
		// at once.
		rightArea.setClipArea(240, 108, (int) rightArea.getWidth(),
				(int) rightArea.getHeight());

		group_right.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				if (group_right.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				} else if (group_right.getY() < 0
						&& group_right.getY() > -4369) {
					// Flick momentum is 20 times the last drag delta (last delta 3 gives 60 px
					// more). The result is clamped to the range 0 to -4369, and out-of-range
					// positions spring back with swingOut.
					if (group_right.getY() + medalOY * 20 > 0) {
						Action action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);
					} else if (group_right.getY() + medalOY * 20 < -4369) {
						Action action = Actions.moveTo(0, -4369, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);
					} else {
						Action move = Actions.moveBy(0, medalOY * 20, 0.5f,
								Interpolation.pow5Out);
						group_right.addAction(move);
					}
				} else if (group_right.getY() < -4369) {
					Action action = Actions.moveTo(0, -4369, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				}

				// Reset so a tap with no drag adds no momentum on the next release.
				medalOY = 0;
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				medalY = y;
				medalChoiceY = group_right.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Movement of more than 5 px since touch-down counts as a drag and suppresses the
				// claim button's action.
				if (group_right.getY() - medalChoiceY > 5
						|| group_right.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}

				medalOY = y - medalY;
				group_right.setPosition(0, group_right.getY() + medalOY);

			}

		});

		medal.setPosition(0, -25);
		medal.addActor(group_left);

		medal.addActor(rightArea);
		medal.addActor(group_leftUp);
		GStage.addToLayer(GLayer.particle, medal);

		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 6;
			MyTvSwitch.position_arr.clear();
			// Index 0 is the back button. Then one entry follows per claimable row, up to 6 of
			// them, at y = 140 + 60*i.
			MyTvSwitch.position_arr.add(new Point(740, 92));
			for (int i = 0; i < Math.min(achievementNum, 6); i++) {
				MyTvSwitch.position_arr.add(new Point(740, 60 * +i + 140));
			}
			// Focus starts on the first claim button when one exists; otherwise it starts on back.
			if (MyTvSwitch.position_arr.size() > 1) {
				MyTvSwitch.beginID = 1;
			} else {
				MyTvSwitch.beginID = 0;
			}
			MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID)
					.getX();
			MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID)
					.getY();
			MyMainMenu.handMove();

			MyImage backImage = new MyImage(
					publicAtlas.findRegion("backTitle"), 725, 70, 4);
			group_leftUp.addActor(backImage);

			Actor actor_back = new Actor();
			actor_back.setBounds(788, 25, 60, 60);
			group_leftUp.addActor(actor_back);

			actor_back.addListener(new InputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					group_left.addAction(Actions.sequence(Actions.moveBy(-848,
							0, 0.3f, Interpolation.pow3In)));
					group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848,
							0, 0.3f, Interpolation.pow3In)));
					group_right.addAction(Actions.sequence(Actions.moveBy(848,
							0, 0.3f, Interpolation.pow3In)));

					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {

									if (modelType == 0) {
										MyTvSwitch.screenPosition = 0;
										keyId = 0;

									} else if (modelType == 1) {
										MyTvSwitch.screenPosition = 1;
										keyId = 1;
									}

									initPositionArr(MyTvSwitch.screenPosition);

									GStage.clearLayer(GLayer.particle);

									return true;
								}
							});

					gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});

		}
	}

	/**
	 * Scrolls the list by 300 px, five 60 px rows, and counts those five claimable rows as passed.
	 */
	public void changeMedalGroup() {
		if (achievementNum > 5) {
			group_right.setY(-300);
			MyTvSwitch.beginID = 1;
			achievementNum -= 5;
		}
	}

	/**
	 * Returns the completion percentage as text. Values of 100 or more give "100", whole values
	 * give no decimals, and others give one decimal (33.333 gives "33.3"). Unknown target types
	 * give "0".
	 */
	private String checkMedalProgress(MyData.Achievement achieve) {
		float jingdu = 0;
		String s;
		switch (achieve.getTargetType()) {
		case 0:
			jingdu = MyData.gameData.getFirstTraining() * 100
					/ achieve.getTarget();
			break;
		case 1:
			jingdu = MyData.gameData.getPerfectPass() * 100
					/ achieve.getTarget();
			break;
		case 2:
			jingdu = MyData.gameData.getBossKill() * 100 / achieve.getTarget();
			break;
		case 3:
			jingdu = MyData.gameData.getParkourTalent() * 100
					/ achieve.getTarget();
			break;
		case 4:
			jingdu = MyData.gameData.getReBrithTimes() * 100
					/ achieve.getTarget();
			break;
		case 5:
			// The float cast keeps the fraction for distance. Whether the other cases do depends
			// on the getter types.
			jingdu = MyData.gameData.getMaxDistance() * 100
					/ (float) achieve.getTarget();
			break;
		case 6:
			jingdu = MyData.gameData.getMaxScore() * 100 / achieve.getTarget();
			break;

		case 7:
			jingdu = MyData.gameData.getStarCatcher() * 100
					/ achieve.getTarget();
			break;
		case 8:
			jingdu = MyData.gameData.getSpendMoney() * 100
					/ achieve.getTarget();
			break;
		case 9:
			jingdu = MyData.gameData.getPowerFull() * 100 / achieve.getTarget();
			break;
		case 10:
			jingdu = MyData.gameData.getLucky() * 100 / achieve.getTarget();
			break;
		case 11:
			jingdu = MyData.gameData.getTotalLand() * 100 / achieve.getTarget();
			break;
		case 12:
			jingdu = MyData.gameData.getDeathTimes() * 100 / achieve.getTarget();
			break;
		case 13:
			jingdu = MyData.gameData.getMebius() * 100 / achieve.getTarget();
			break;
		case 14:
			jingdu = MyData.gameData.getGetZero() * 100 / achieve.getTarget();
			break;
		case 15:
			jingdu = MyData.gameData.getZero() * 100 / achieve.getTarget();
			break;
		case 16:
			jingdu = MyData.gameData.getGetBelial() * 100 / achieve.getTarget();
			break;
		case 17:
			jingdu = MyData.gameData.getBelial() * 100 / achieve.getTarget();
			break;
		case 18:
			jingdu = MyData.gameData.getGetMount1() * 100 / achieve.getTarget();
			break;
		case 19:
			jingdu = MyData.gameData.getMountUplev1() * 100
					/ achieve.getTarget();
			break;
		case 20:
			jingdu = MyData.gameData.getGetMount2() * 100 / achieve.getTarget();
			break;
		case 21:
			jingdu = MyData.gameData.getMountUplev2() * 100
					/ achieve.getTarget();
			break;
		case 22:
			jingdu = MyData.gameData.getGetMount3() * 100 / achieve.getTarget();
			break;
		case 23:
			jingdu = MyData.gameData.getMountUplev3() * 100
					/ achieve.getTarget();
			break;
		case 24:
			jingdu = MyData.gameData.getNaturalKnight() * 100
					/ achieve.getTarget();
			break;
		case 25:
			jingdu = MyData.gameData.getGetPetNum() * 100 / achieve.getTarget();
			break;
		case 26:

			if (MyData.gameData.getRankingChall() <= achieve.getTarget()) {
				jingdu = 1;
			} else {
				jingdu = 0;
			}
			break;
		case 27:
			jingdu = MyData.gameData.getClearance() * 100 / achieve.getTarget();
			break;
		case 28:
			if (MyData.gameData.getRankingRank() * 100 <= achieve.getTarget()) {
				jingdu = 1;
			} else {
				jingdu = 0;
			}
			break;
		}

		if (jingdu >= 100) {
			s = "100";
		} else if (jingdu == 0) {
			s = "0";
		} else {
			if (Math.round(jingdu) == jingdu) {
				s = (int) jingdu + "";
			} else {
				DecimalFormat df = new DecimalFormat("#.0");
				s = df.format(jingdu);
			}
		}
		return s;
	}

	private void changeMedalAction() {
		// Slides the whole overlay down by one screen height, 480 px.
		Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		medal.addAction(action);
	}

}
