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
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

	private static MyImage medalNumBase;
	private static MyNumber medalNum; // 可领取的成就奖励个数

	public static int modelType;
	//1:挑战  2:教学
	public static int rankId;//挑战模式关卡ID
	public static boolean isTeach = false;
	public static TextureAtlas publicAtlas;
	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas anniuAtlas;
	public static BitmapFont buyFont,medalFont;

	public static Color mengBanColor;

	// 进入教学关
	private void ifIntoTeach() {
		// 蒙板
		GShapeSprite mengban = new GShapeSprite();
		// 848x480 covers the whole stage; the dialog is laid out around its centre at 424,240.
		mengban.createRectangle(true, 0f, 0f, 848f, 480f);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424f, 240f, 4);
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424f, 82, 4);

		// The colour is RGBA8888.
		Label buyLabel = new Label("是否进入教学关卡？", new Label.LabelStyle(buyFont, new Color(0xccffcce0)));
		// Subtracting half the label width centres the text on x = 424.
		buyLabel.setPosition(424f-buyLabel.getWidth()/2, 200);

		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);

		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 444, 366, "yes", 0);

		final MyImgButton no = new MyImgButton(buyItemAtlas.findRegion("p21"),
				buyItemAtlas.findRegion("p21"), 268, 366, "no", 0);

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(no);
		titleGroup.addActor(girl);

		GStage.addToLayer(GLayer.top, titleGroup);
		Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		// The origin is set to the stage centre so the scale grows outward from the middle, from
		// 0.3 to full size over 0.3s.
		titleGroup.setOrigin(424f, 240f);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		titleGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {

				// Returning true only for button targets means touchUp reaches this listener only
				// for button presses. Taps on the panel or the mask leave the dialog open.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				// Only the first pointer closes the dialog, so a second finger cannot queue a
				// second close sequence.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f,
							Interpolation.pow2In);

					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							// This is set on both branches, so either answer marks the prompt as
							// handled.
							MyData.gameData.setTeach(true);
							if (bt.getName().equals("yes")) {
								GSound.playSound("u_btn_click.ogg");
								if(MyTvSwitch.isTV){
									MyTvSwitch.isOnlyButton = false;
								}
								// All layers are emptied before the screen switch, so no menu
								// actor carries over into the rank screen.
								GStage.clearAllLayers();// 移除全部层的Actor

								isTeach = true;
								modelType = 2;
								MyMainMenu.this.setScreen(GMain.rank);
							} else {
								GSound.playSound("u_cancel.ogg");
								// Only the top layer is cleared, which removes the mask and this
								// dialog and keeps the menu underneath.
								GStage.clearLayer(GLayer.top);
								modelType = 1;
								rankId = 1;
								rightAddition(1);
								changeBeginBottom();
								// Declining the tutorial unlocks the first rank and credits the
								// first-training achievement (type 0).
								MyData.gameData.getUnlock()[0] = 1;
								saveMedalData(0, 0);
								// The record is written after saveMedalData so the unlock and the
								// new achievement state are saved together in slot 0.
								GRecord.writeRecord(0, MyData.gameData);
							}
							return true;
						}

					});

					// The scale-down plays for 0.3s before the choice is applied, so the panel
					// shrinks away before the layers are cleared.
					Action action = Actions.sequence(scale, action4);
					titleGroup.addAction(action);

				}
			};
		});

		if (MyTvSwitch.isTV) {
			no.setVisible(false);
			// On TV only one button is shown, so "yes" moves 110 left, from x 444 to 334, to sit
			// alone.
			yes.setPosition(yes.getX()-110,yes.getY());

			// This single-button focus mode is switched off again when "yes" is chosen.
			MyTvSwitch.isOnlyButton = true;
			MyTvSwitch.beginID = 0;
			// The OK focus point is the centre of the moved "yes" button. It must be computed
			// after the shift above.
			MyTvSwitch.tvOkX = yes.getWidth()/2 + yes.getX();
			MyTvSwitch.tvOkY = yes.getHeight()/2 + yes.getY();

			handMove();
		}

	}

	/**
	 * 刷新未领取的成就奖励
	 */
	private static int refreshMedalNum(){
		int medal = 0;
		// Before the menu has built the badge, nothing is counted and 0 is returned, so callers
		// cannot use the result as a real count then.
		if (medalNum == null) {
			medal = 0;
		} else {
			// Counts entries equal to 0, meaning earned but not yet claimed. This assumes the
			// medalGet array holds at least 78 entries, whatever the size of achievementData.
			for (int i = 0; i < 78; i++) {
				if (MyData.gameData.getMedalGet()[i]==0) {
					medal++;
				}
			}
			if (medal>0) {
				medalNum.setNum(medal);
				medalNum.setVisible(true);
				medalNumBase.setVisible(true);
			}else{
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
		}
		return medal;
	}

	/**
	 * 【更新成就信息表】
	 * @param type 成就类型
	 * @param addNum 追加值
	 */
	public static void saveMedalData(int type,int addNum){
		// Types 2, 3, 4, 7, 8, 11, 12 and 24 add addNum to a running total. Types 5, 6, 26 and 28
		// overwrite the stored value with addNum without comparing it to the old one. All other
		// types recompute from saved state and ignore addNum. An unknown type changes nothing but
		// still runs the judge and refresh.
		switch(type){
			case 0:
				MyData.gameData.setFirstTraining(1);
				break;
			case 1:
				// Only ranks with exactly 3 stars count as perfect passes.
				int perfectPass = 0;
				for(int i=0;i<MyData.gameData.getRankStar().length;i++){
					if(MyData.gameData.getRankStar()[i]==3){
						perfectPass++;
					}
				}
				MyData.gameData.setPerfectPass(perfectPass);
				break;
			case 2:
				MyData.gameData.setBossKill(MyData.gameData.getBossKill()+addNum);
				break;
			case 3:
				MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent()+addNum);
				break;
			case 4:
				MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes()+addNum);
				break;
			case 5:
				// The value is replaced, not maxed, so a caller must pass a value that is already
				// a best.
				MyData.gameData.setMaxDistance(addNum);
				break;
			case 6:
				MyData.gameData.setMaxScore(addNum);
				break;
			case 7:
				MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher()+addNum);
				break;
			case 8:
				MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney()+addNum);
				break;
			case 9:
				MyData.gameData.setPowerFull(MyData.gameData.getPower());
				break;
			case 10:
				MyData.gameData.setLucky(1);
				break;
			case 11:
				MyData.gameData.setTotalLand(MyData.gameData.getTotalLand()+addNum);
				break;
			case 12:
				MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes()+addNum);
				break;
			case 13:
				MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
				break;
			case 14:
				MyData.gameData.setGetZero(1);
				break;
			case 15:
				MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
				break;
			case 16:
				MyData.gameData.setGetBelial(1);
				break;
			case 17:
				MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
				break;
			case 18:
				MyData.gameData.setGetMount1(1);
				break;
			case 19:
				MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
				break;
			case 20:
				MyData.gameData.setGetMount2(1);
				break;
			case 21:
				MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
				break;
			case 22:
				MyData.gameData.setGetMount3(1);
				break;
			case 23:
				MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
				break;
			case 24:
				MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight()+addNum);
				break;
			case 25:
				MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
				break;
			case 26:
				MyData.gameData.setRankingChall(addNum);
				break;
			case 27:
				int rankOpenNum = 0;
				// Any rank with a nonzero star count counts as cleared.
				for(int i=0;i<MyData.gameData.getRankStar().length;i++){
					if(MyData.gameData.getRankStar()[i]!=0){
						rankOpenNum++;
					}
				}
				MyData.gameData.setClearance(rankOpenNum);
				break;
			case 28:
				MyData.gameData.setRankingRank(addNum);
				break;
		}
		// Judging runs before the refresh so the badge count already includes any achievement
		// earned by this update.
		medalJudge();
		refreshMedalNum();
	}

	/**
	 * 判断未达成的成就，达成时解锁并提示
	 */
	private static void medalJudge(){
		for(int i=0;i<MyData.achievementData.size();i++){
			MyData.Achievement temp = MyData.achievementData.get(i);

			// Only entries still at 1 are tested; reaching the target flips the entry to 0, which
			// marks the achievement as earned with its reward claimable. An earned entry is never
			// re-announced on a later call.
			if(MyData.gameData.getMedalGet()[temp.getId()] == 1){
				switch(temp.getTargetType()){
					case 0:
						if(MyData.gameData.getFirstTraining()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 1:
						if(MyData.gameData.getPerfectPass()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 2:
						if(MyData.gameData.getBossKill()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 3:
						if(MyData.gameData.getParkourTalent()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 4:
						if(MyData.gameData.getReBrithTimes()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 5:
						if(MyData.gameData.getMaxDistance()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 6:
						if(MyData.gameData.getMaxScore()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 7:
						if(MyData.gameData.getStarCatcher()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 8:
						if(MyData.gameData.getSpendMoney()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 9:
						if(MyData.gameData.getPowerFull()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 10:
						if(MyData.gameData.getLucky()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 11:
						if(MyData.gameData.getTotalLand()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 12:
						if(MyData.gameData.getDeathTimes()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 13:
						if(MyData.gameData.getMebius()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 14:
						if(MyData.gameData.getGetZero()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 15:
						if(MyData.gameData.getZero()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 16:
						if(MyData.gameData.getGetBelial()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 17:
						if(MyData.gameData.getBelial()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 18:
						if(MyData.gameData.getGetMount1()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 19:
						if(MyData.gameData.getMountUplev1()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 20:
						if(MyData.gameData.getGetMount2()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 21:
						if(MyData.gameData.getMountUplev2()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 22:
						if(MyData.gameData.getGetMount3()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 23:
						if(MyData.gameData.getMountUplev3()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 24:
						if(MyData.gameData.getNaturalKnight()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 25:
						if(MyData.gameData.getGetPetNum()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 26:
						// Ranking achievements use <= because a smaller rank number is the better
						// result. For example, a target of 10 is met by rank 3.
						if(MyData.gameData.getRankingChall()<=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 27:
						if(MyData.gameData.getClearance()>=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 28:
						// Same <= rule as type 26: a lower rank number meets the target.
						if(MyData.gameData.getRankingRank()<=temp.getTarget()){
							MyData.gameData.getMedalGet()[temp.getId()] = 0;
							hint("获得成就<"+temp.getName()+">", medalFont, new Color(0xffcc00ff),60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
				}
			}
		}
	}
}
