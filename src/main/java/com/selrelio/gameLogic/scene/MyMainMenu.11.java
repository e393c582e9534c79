package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
	public static int rankId;//当前第几个副本任务
	public int keyId; //判断当前场景下页面

	public static BitmapFont buyFont; //买牌字体
	public static Color mengBanColor; //蒙版颜色
	public static TextureAtlas buyItemAtlas;//买牌物品
	public static TextureAtlas publicAtlas; //公用图集

	private TextureAtlas taskAtlas;//任务图集

	private Actor map; // 地图中的精灵

	//********************************--------副本地图单一设计--------**********************************************
	private GGroupEx rightHint; //提示右边的

	//----------------------------------右边特效------------------------------------------------
	private void rightAddition(int id){//右边任务
		//************************************touch*世界地图*方向控制*******************************************************
		if (MyTvSwitch.isTV) {
			// The screen position must be set before initPositionArr, which receives it.
			MyTvSwitch.screenPosition = 26;
			initPositionArr(MyTvSwitch.screenPosition);//制定屏幕顺序
			handMove();
		}
		//************************************touch*世界地图*方向控制*******************************************************
		float forward=10;
		// A new group is built on every call and replaces the previous reference.
		rightHint=new GGroupEx();
		//蒙版加载
		final GShapeSprite gs=new GShapeSprite();
		// The mask is a full 848x480 rectangle added straight to the map layer, not to rightHint.
		// It stays still while the panel slides, and the begin button removes it on its own.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gs);

		final MyImage rightAdditionBase=new MyImage(taskAtlas.findRegion("001"),248,78,0);
		final MyImgButton begin=new MyImgButton(buyItemAtlas.findRegion("056"),buyItemAtlas.findRegion("056"),350,400,"begin",0);
		//当前任务关卡说明
		MyData.Task task=MyData.taskData.get(id);
		float distanceHeight=46;
		//关卡说明
		MyImage firstImage=new MyImage(taskAtlas.findRegion("008"),302-forward,196,0);
		MyImage secondImage=new MyImage(taskAtlas.findRegion("008"),302-forward,196+distanceHeight,0);
		MyImage thirdImage=new MyImage(taskAtlas.findRegion("008"),302-forward,196+2*distanceHeight,0);

		//关卡说明
		MyImage firstImageInfo=new MyImage(taskAtlas.findRegion("009"),310-forward,201,0);
		// Shows the length minus 10, so a length of 15 displays 5.
		MyNumber myLength=new MyNumber(taskAtlas.findRegion("017"),430-forward,201,0,-2,task.getLength()-10,10);
		MyImage secondImageInfo=new MyImage(taskAtlas.findRegion("010"),310-forward,196+distanceHeight+5,0);
		// The region name is built from the task type. For example, type 3 looks up "23".
		MyImage thirdImageInfo=new MyImage(taskAtlas.findRegion(""+(20+task.getType())),310-forward,196+2*distanceHeight+5,0);
		// The displayed score adds 12 for each length unit above 10. For example, score 100 with
		// length 15 shows 100 + 5*12 = 160.
		MyNumber scoreNum=new MyNumber(taskAtlas.findRegion("017"),430-forward,196+distanceHeight+5,0,-2,task.getScore()+(task.getLength()-10)*12,10);
		MyImage starImage=new MyImage(taskAtlas.findRegion("005"),555,196,0);

		Label.LabelStyle bitmapFontStyle=new Label.LabelStyle(buyFont, new Color(1,1,1,1));
		//本关纪录说明
		Label hintString=new Label("本关纪录：", bitmapFontStyle);
		hintString.setPosition(240, 455);
		//本关得分
		GNumSprite benguanScore=new GNumSprite(buyItemAtlas.findRegion("009"),MyData.gameData.getRankScore()[rankId-1],-2);
		// Centres the label and score together on x = 448. For example, a label 100 wide and a
		// score 60 wide put the label at 368 and the score at 468, ending at 528.
		hintString.setPosition(424-hintString.getWidth()/2-benguanScore.getWidth()/2+24, 455);
		benguanScore.setPosition(hintString.getX()+hintString.getWidth(), 456);


		// Markup must be on for "[ORANGE]...[]" to be read as a colour tag instead of drawn as
		// text. buyFont is static, so this setting stays on for every label using it.
		buyFont.setMarkupEnabled(true); // 打开可识别标签属性
		//过关掉落宝箱
		Label forgDrop=new Label("过关宝箱中有[ORANGE]"+task.getDrop()+"[]%概率获得以下碎片：", bitmapFontStyle);
		forgDrop.setFontScale(0.8f);
		forgDrop.setPosition(293,333);
		rightHint.addActor(rightAdditionBase);
		rightHint.addActor(begin);
		rightHint.addActor(firstImage);
		rightHint.addActor(secondImage);
		rightHint.addActor(thirdImage);
		rightHint.addActor(firstImageInfo);
		rightHint.addActor(myLength);
		rightHint.addActor(secondImageInfo);
		//根据关卡，制定统计信息
		rightHint.addActor(thirdImageInfo);
		rightHint.addActor(scoreNum);
		rightHint.addActor(hintString);
		rightHint.addActor(benguanScore);
		//掉落
		rightHint.addActor(forgDrop);


		// Only consecutive equal drop types collapse into one icon. fixI counts the skipped ones
		// so the icons that remain sit 54 apart with no gaps. For example, types {1,1,2} put icons
		// at x 300 and 354. A repeat that is not adjacent is drawn again.
		String tempForgName=null;
		int fixI=0;
		for(int i=0;i<task.getDropType().length;i++){
			String forgImgName = null;
			switch (task.getDropType()[i]) {//副本宝箱掉落的品质
				case 1:
					forgImgName = "86";
					break;
				case 2:
					forgImgName = "89";
					break;
				case 3:
					forgImgName = "90";
					break;
				case 4:
					forgImgName = "87";
					break;
				case 5:
					forgImgName = "88";
					break;
			}


			if(tempForgName!=null&&tempForgName.equals(forgImgName)){
				fixI++;
			}else{
				tempForgName=forgImgName;
				MyImage drop=new MyImage(publicAtlas.findRegion(forgImgName),300+(i-fixI)*54, 353, 0);
				drop.setScale(0.7f);
				rightHint.addActor(drop);
			}
		}

		MyNumber getNum=null;
		// Types 10, 11 and any type not listed leave getNum null, so no target number is shown.
		switch (task.getType()) {	//关卡任务单一统计类型
			case 1:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 2:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 505, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 3:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 4:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 5:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 402, 196+2*distanceHeight+16, 4, -2, task.getTarget(), 10);
				break;
			case 6:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 503, 196+2*distanceHeight+16, 4, -2, task.getTarget(), 10);
				break;
			case 7:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 450, 196+2*distanceHeight+16, 4, -6, task.getTarget(), 10);
				break;
			case 8:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 445, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 9:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 450, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
			case 10:
				getNum = null;
				break;
			case 11:
				getNum = null;
				break;
			case 12:
				getNum = new MyNumber(taskAtlas.findRegion("017"), 465, 196+2*distanceHeight+5, 0, -2, task.getTarget(), 10);
				break;
		}

		if(getNum!=null){
			// The switch x values leave out the shared left shift, so it is applied here like on
			// the other rows.
			getNum.setPosition(getNum.getX()-forward, getNum.getY());
			rightHint.addActor(getNum);
		}


		rightHint.addActor(starImage);
		// The panel starts one screen height below and slides up to y -20 in 0.3s.
		rightHint.setPosition(-24, -480);
		Action moveAction=Actions.moveTo(-24, -20, 0.3f, Interpolation.pow5Out);
		rightHint.addAction(moveAction);
		//---------------------------------------------------------------------------------------------
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch. Without it scene2d never delivers touchUp to
				// this listener.
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Slides the panel back out with the mirror easing of its entry.
				Action move=Actions.moveTo(-24, -480, 0.3f, Interpolation.pow5In);
				Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run (float delta, Actor actor) {
						// 副本地图单一设计消失
						if (MyTvSwitch.isTV) {
							MyTvSwitch.isOnlyButton = false;// 电视可操作
						}
						// These steps run only after the slide-out finishes, because they sit
						// second in the sequence.
						GStage.removeActor(GLayer.map, gs);
						leftAddition();
						initItem();
						changeBeginBottom();
						keyId=7;
						// clear() drops the panel's children and actions before it is detached.
						// Returning true ends this action.
						actor.clear();
						actor.remove();
						return true;
					}
				});
				rightHint.addAction(Actions.sequence(move,remove));
			}
		});
		//---------------------------------------------------------------------------------------------
		initStarNum(MyData.gameData.getRankStar()[id-1], 0.3f);
		GStage.addToLayer(GLayer.map, rightHint);
	}



	/**
	 * Any num other than 1, 2 or 3, including 0, adds no stars. Every star gets the same delay, so
	 * they all appear together.
	 */
	private void initStarNum(int num,float delay){
		switch (num) {
			case 1:
			{
				MyImage star1Image=new MyImage(taskAtlas.findRegion("002"),371,128,4);
				// The origin is centred so the scale and the 720-degree spin happen around the
				// star's middle.
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				// The star starts hidden at 3x size, then becomes visible and shrinks to 1x while
				// spinning over 0.5s.
				star1Image.setScale(3);
				Action star1ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star1ImagePa_Action);
				star1Image.addAction(star1ImageSe_Action);
				rightHint.addActor(star1Image);
			}
			break;
			case 2:
			{
				MyImage star1Image=new MyImage(taskAtlas.findRegion("002"),371,128,4);
				// Each further star is 79 to the right, and the middle one is offset 8 on y.
				MyImage star2Image=new MyImage(taskAtlas.findRegion("003"),371+79,128-8,4);
				//************************************************************************************************************
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star1ImagePa_Action);
				star1Image.addAction(star1ImageSe_Action);
				//************************************************************************************************************
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star2ImagePa_Action);
				star2Image.addAction(star2ImageSe_Action);
				//************************************************************************************************************
				rightHint.addActor(star1Image);
				rightHint.addActor(star2Image);
			}
			break;
			case 3:
			{
				MyImage star1Image=new MyImage(taskAtlas.findRegion("002"),371,128,4);
				MyImage star2Image=new MyImage(taskAtlas.findRegion("003"),371+79,128-8,4);
				MyImage star3Image=new MyImage(taskAtlas.findRegion("004"),371+2*79,128,4);
				//************************************************************************************************************
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star1ImagePa_Action);
				star1Image.addAction(star1ImageSe_Action);
				//************************************************************************************************************
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star2ImagePa_Action);
				star2Image.addAction(star2ImageSe_Action);
				//************************************************************************************************************
				star3Image.setOrigin(star3Image.getWidth()/2, star3Image.getHeight()/2);
				star3Image.setVisible(false);
				star3Image.setScale(3);
				Action star3ImagePa_Action=Actions.parallel(Actions.scaleTo(1, 1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star3ImageSe_Action=Actions.sequence(Actions.delay(delay),Actions.visible(true),star3ImagePa_Action);
				star3Image.addAction(star3ImageSe_Action);
				//************************************************************************************************************
				rightHint.addActor(star1Image);
				rightHint.addActor(star2Image);
				rightHint.addActor(star3Image);
			}
			break;
		}
	}


	/**
	 * 右边副本消失
	 */
	private void changeRightAddition(){
		// Leaves to x 0 rather than -24. Once it has left, the whole map layer is cleared, mask
		// included.
		Action moveAction=Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run (float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		rightHint.addAction(Actions.sequence(moveAction,remove));
	}

}
