package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.TVBigMapPlace;
import com.selrelio.gameLogic.GEffectGroup;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;
import java.util.Map;
import java.util.TreeMap;

public class MyMainMenu extends GScreen {
	/*** 地图界面 ***/
	private GGroupEx bigMap;
	public static boolean isTeach = false;
	public static int rankId;
	public BitmapFont helpFont;
	private boolean isBigMapDragged = false;
	private boolean isOpenRank;

	// 点击小关的系列操作
	private void addBigMapRankEnter(final int id) {
		Actor choice = new Actor();
		// Rank ids are 1-based and the place map is keyed from 0, so rank id N reads key N-1; a
		// missing key gives null and fails here. The hit area is a fixed 73x53 box.
		choice.setBounds(TVbigMapPlaceXY.get(id - 1).getX(), TVbigMapPlaceXY.get(id - 1).getY(), 73, 53);
		bigMap.addActor(choice);
		MyData.gameData.setTeach(true);
		choice.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A touch that ended a map drag only clears the flag here, so releasing after
				// dragging never opens a rank.
				if (isBigMapDragged) {
					isBigMapDragged = false;
				} else {
					if (!MyData.gameData.isTeach()) {
						ifIntoTeach();
					} else {
						// Ids 11, 21, 31, 41 and 51 are the first ranks of big ranks of ten; (id -
						// 1) / 10 gives the big rank index, e.g. id 21 -> 2. The unlock popup
						// appears only while that big rank is locked, this rank (index id - 1) is
						// open and the next one (index id) is not, so the rank-open array needs at
						// least id + 1 entries.
						if ((id == 11 || id == 21 ||id == 31 || id == 41  || id  == 51)
								&& MyData.gameData.getBigRankOpen()[(id - 1) / 10] == 0
								&&MyData.gameData.getRankOpen()[id - 1] == 1
								&&MyData.gameData.getRankOpen()[id ] == 0) {
							// Big ranks starting at 41 and 51 show a hint instead of an unlock
							// popup.
							if(id==41 || id==51){
								hint("敬请期待!~",helpFont, Color.ORANGE,60);	
							}else{
								openBigRank(id);
							}
							
						} else {
							rankId = id;
							rightAddition(id);
							changeBeginBottom();
						}

					}
				}
			}
		});
	}

	// 开启大关部分
	private void openBigRank(final int id) {
		// 弹出框的代码块
		Group openGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240,
				4);
		openGroup.addActor(base);
		MyImage title = new MyImage(publicAtlas.findRegion("010"), 424, 82,
				4);
		MyNumber starNumNeed;
		MyImage tell;
		MyImgButton yes;
		// With enough stars there is only a "yes" button. Otherwise the missing stars are bought
		// at 5 diamonds each, e.g. 30 needed and 24 held -> 6 stars, 30 diamonds, with "no" on the
		// left and "yes" on the right.
		if (rankStarHave >= starRankOpenNeed) {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 405,
					212, 4, 0, starRankOpenNeed, 10);
			tell = new MyImage(publicAtlas.findRegion("003"), 424, 212,
					4);
			yes = new MyImgButton(anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
			openGroup.addActor(yes);
		} else {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 352,
					192, 4, 0, starRankOpenNeed - rankStarHave,
					10);
			dimandNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"), 375,
					235, 4, 0, (starRankOpenNeed - rankStarHave) * 5,
					10);
			tell = new MyImage(publicAtlas.findRegion("009"), 424, 212,
					4);
			MyImage tell2 = new MyImage(publicAtlas.findRegion("049"), 424,
					320, 4);
			openGroup.addActor(dimandNumNeed);
			openGroup.addActor(tell2);
			yes = new MyImgButton(anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"), 504, 366, "yes",
					0);
			MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p21"),
					buyItemAtlas.findRegion("p21"), 208, 366, "no",
					0);
			openGroup.addActor(yes);
			openGroup.addActor(no);
			if(MyTvSwitch.isTV){
				MyTvSwitch.onlyButtonID = 5;
			}
		}
		openGroup.addActor(title);
		openGroup.addActor(tell);
		openGroup.addActor(starNumNeed);
		// Scaling about the centre of the 848x480 screen makes the popup grow from 0.3 to full
		// size in place.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action scaleIn = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(scaleIn);
		GStage.addToLayer(GLayer.top, openGroup);
		openGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Only button targets accept the touch, so touchUp only sees buttons, whose names
				// are "yes" or "no".
				if (actor instanceof MyImgButton)
					return true;
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot press a button twice.
				if (event.getPointer() == 0) {
					if(MyTvSwitch.isTV){
						MyTvSwitch.onlyButtonID = 0;
						MyTvSwitch.isOnlyButton = false;
						handMove();
					}
					Actor actor = event.getTarget();
					// This full-screen actor goes onto the top layer during the unlock effect, so
					// touches land on it and not on the map until the top layer is cleared 2.5
					// seconds later.
					Actor gsActor = new Actor();
					gsActor.setBounds(0, 0, 848, 480);
					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,Interpolation.pow2In);
					Action clearAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});
					Action delayAction = Actions.delay(0.5f);
					Action jiesuo =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GEffectGroup particleEx_most = new GEffectGroup();
									GStage.addToLayer(GLayer.most,particleEx_most);
									particle_mapsuo2.create(mapSuo.getX()+bigMapButton.getX(),mapSuo.getY(), particleEx_most);
									// mapSuo must be non-null when this runs; it is freed and set
									// to null here.
									mapSuo.free();
									mapSuo = null;
									rankOpenImage.clear();
									rankOpenImage.remove();
									bigMap.removeActor(bigRankSuo);
									GStage.addToLayer(GLayer.top, gsActor);
									return true;
								}
							});
					Action delay = Actions.delay(2.5f);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});
					Action closeAction = Actions.sequence(scale, clearAction);
					// The close sequence clears the top layer after 0.3 seconds; the unlock waits
					// 0.5 seconds, so the blocking actor it adds is not cleared with the popup.
					Action unlockAction = Actions.sequence(delayAction, jiesuo,delay, remove);
					if (actor.getName().equals("yes")) {
						GSound.playSound("u_btn_click.ogg");
						if (rankStarHave >= starRankOpenNeed) {
							// The unlock flag is set at once, before the animation, and saved by
							// the record write below.
							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
							bigMapButton.addAction(unlockAction);
							openGroup.addAction(closeAction);
						} else {
							if (dimandNumNeed.getNum() <= MyData.gameData.getDiamond()) {
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - dimandNumNeed.getNum());
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
								bigMapButton.addAction(unlockAction);
								openGroup.addAction(closeAction);
							} else {
								// With too few diamonds the popup is removed at once, with no
								// closing animation.
								GStage.clearLayer(GLayer.top);
								if (MySwitch.isVersion140) {
									isOpenRank = true;
									initDiamonShortage("钻石不足!~");
								} else {
									changeBeginBottom();
									initPrompt(1);
								}
							}
						}
						// The record is written after every "yes", even when nothing changed.
						GRecord.writeRecord(0, MyData.gameData);
					} else {
						GSound.playSound("u_cancel.ogg");
						openGroup.addAction(closeAction);
					}
				}
			}
		});
		if(MyTvSwitch.isTV){
			MyTvSwitch.isOnlyButton = true;
			// In TV mode the focus point is put on the centre of the "yes" button.
			MyTvSwitch.tvOkX = yes.getX()+yes.getWidth()/2;
			MyTvSwitch.tvOkY = yes.getY()+yes.getHeight()/2-5;
			System.out.println(MyTvSwitch.tvOkX);
			System.out.println(MyTvSwitch.tvOkY);
			handMove();
		}
	}

	private GGroupEx bigMapButton;
	private TextureAtlas buttomAtlas;
	private MyNumber dimandNumNeed;
	private int starRankOpenNeed;
	private int rankStarHave;

	public static TextureAtlas anniuAtlas;
	public static TextureAtlas buyItemAtlas;
	private GParticleSystem particle_mapsuo2;
	private GParticleSystem liBao_DiKuang;
	private GParticleSystem liBao_GouMai01;
	static TextureAtlas childsAtlas;
	private MyImage rankOpenImage;

	protected TextureAtlas roleChoiceAtlas;

	public static Color mengBanColor;

	private GParticleSystem liBao_TiYan;
	private GParticleSystem ui_haohualibao;
	public static TextureAtlas publicAtlas;
	private GGroupEx exp;
	private GParticleSprite haohualibaoSprite;
	private GParticleSprite mapSuo;
	private GParticleSprite tiYanLibao;
	private MyNumber diamondNum;
	private GGroupEx expGroup;
	private int diamondNumber;
	public static Map<Integer, TVBigMapPlace> TVbigMapPlaceXY = new TreeMap<Integer, TVBigMapPlace>();
	private GGroupEx bigRankSuo;

	private void addExperience() {
		// 体验礼包按钮
		String str_buttonName = "048bd";
		if(MySwitch.isYDjd || MySwitch.isYDUser){
			str_buttonName = "048yd";
		}
		if(MySwitch.isDX122){
			str_buttonName = "048bd";
			
		}
		if(MySwitch.isBaidu){
			str_buttonName = "048bdyd";
		}
		if(MySwitch.isYouKuYJ){
			str_buttonName = "048_yk";
		}
		expGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
				buyItemAtlas.findRegion(str_buttonName),
				buyItemAtlas.findRegion(str_buttonName), 10, 200, "tiyanlibao",
				0);
		// The activity button replaces the default one, and the trial particle is then skipped.
		if(MySwitch.is61Activity){
			button = new MyImgButton(
					childsAtlas.findRegion("activity61"),
					childsAtlas.findRegion("activity61"), 10, 200, "tiyanlibao",
					0);
		}
		haohualibaoSprite = ui_haohualibao.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, expGroup);
		expGroup.addActor(button);
		if (!MySwitch.is61Activity) {
			tiYanLibao = liBao_TiYan.create(
					button.getX() + button.getWidth() / 2 - 10,
					button.getY() + button.getHeight() / 2 + 5, expGroup);
		}
		GStage.addToLayer(GLayer.bottom, expGroup);
		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (MySwitch.is61Activity) {
					initChildActivity();
				} else {
				initTYLiBao(false);
				}
			}
		});

	}

	private void initExperience() {
		String str_baseName = "054";
		if(MySwitch.isYDjd || MySwitch.isYDUser){
			str_baseName = "054yd";
		}
		exp = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		MyImage base = new MyImage(buyItemAtlas.findRegion(str_baseName), 424, 240,
				4);
		MyImgButton cancel = new MyImgButton(publicAtlas.findRegion("039"),
				publicAtlas.findRegion("039"), 640, 102, "no", 0);
		exp.addActor(mengban);
		exp.addActor(base);
		exp.addActor(cancel);
		final GParticleSprite diKuangEffect = liBao_DiKuang.create(424, 240, exp); // 底框粒子
		final GParticleSprite gouMaiEffect = liBao_GouMai01.create(424 + 118.5f, 240 + 87.5f, exp); // 购买按钮
		Actor buy = new Actor();
		buy.setBounds(457, 300, 167, 53);
		exp.addActor(buy);
		buy.setName("buy");
		GStage.addToLayer(GLayer.top, exp);

		exp.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Unnamed actors such as the mask and the base return null from getName, so the
				// null check keeps them from being accepted. Only buttons and the "buy" area reach
				// touchUp.
				if (actor instanceof MyImgButton
						|| (actor.getName() != null && actor.getName().equals(
								"buy"))) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("no")) {
						GSound.playSound("u_cancel.ogg");
						diKuangEffect.free();
						gouMaiEffect.free();
						GStage.removeActor(GLayer.top, exp);
						exp.remove();
						exp.clear();
					}
					if (actor.getName().equals("buy")) {
						initCheckBox(0, "", null, null);
					}
				}
			}
		});
	}
	
	public void freeJifei1() {
		GStage.removeActor(GLayer.top, exp);
		GStage.removeActor(GLayer.bottom, expGroup);
		if(expGroup != null){
			expGroup.remove();
			expGroup.clear();
		}
	}

	private void initButtom() {
		GGroupEx buttomUI = new GGroupEx();

		int firstMoveBg_X = 125;
		int firstMoveBg_Y = 25;
		// Four tiles of width W alternate normal and flipped, so edges that touch mirror each
		// other. Tiles 3 and 4 repeat tiles 1 and 2.
		GGroupEx moveMap = new GGroupEx();
		MyImage buttomMove1 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X, firstMoveBg_Y, 0, true);

		TextureRegion buttomMove = new TextureRegion(buttomAtlas.findRegion("bottom4"));
		buttomMove.flip(true, false);

		MyImage buttomMove2 = new MyImage(buttomMove, firstMoveBg_X
				+ buttomMove1.getWidth(), firstMoveBg_Y, 0, true);
		MyImage buttomMove3 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X + buttomMove1.getWidth() * 2, firstMoveBg_Y, 0,
				true);
		MyImage buttomMove4 = new MyImage(buttomMove, buttomMove1.getWidth()
				* 3 + firstMoveBg_X, firstMoveBg_Y, 0, true);
		moveMap.addActor(buttomMove1);
		moveMap.addActor(buttomMove2);
		moveMap.addActor(buttomMove3);
		moveMap.addActor(buttomMove4);

		// The strip slides left by 2W over 30 seconds, then jumps back to 0 and repeats forever
		// (-1). Because tiles 3 and 4 match 1 and 2, the jump cannot be seen. With W = 256 it
		// moves to -512. The slide uses the region width while the tile spacing uses the image
		// width, and the two must stay equal.
		Action moveToStart = Actions.moveTo(-buttomMove.getRegionWidth() * 2,
				0, 30);
		Action moveToOrigin = Actions.moveTo(0, 0, 0);
		SequenceAction sequenceAction = Actions.sequence(moveToStart,
				moveToOrigin);
		Action actionLoopMap = Actions.repeat(-1, sequenceAction);
		moveMap.addAction(actionLoopMap);

		buttomUI.addActor(moveMap);

		MyImage bottomL = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0, 0);
		MyImage bottomR = new MyImage(buttomAtlas.findRegion("bottom1"), 237,
				0, 0);
		MyImage bottomB = new MyImage(buttomAtlas.findRegion("bottom2"), 0,
				384, 0);

		buttomUI.addActor(bottomL);
		buttomUI.addActor(bottomR);
		buttomUI.addActor(bottomB);

		GStage.addToLayer(GLayer.bottom, buttomUI);
	}
}
