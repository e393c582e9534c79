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
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen{
	public static MyMainMenu me;
	public static TextureAtlas publicAtlas;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas buyItemAtlas;
	public static BitmapFont buyFont; 

	public Label  buyLabel;
	
	/**黑色背景板的颜色**/
	public static Color mengBanColor;
	

	public static int modelType;
	public static boolean isStartCheckBox;
	public static GParticleSystem particle_ui_lijigoumai;
	private static GParticleSprite lijigoumai;
	private static boolean isNotice = false;
	static float tempX = 0,tempY = 0;
	static int tempBeginID = 0;
	static boolean istemp = false;
	
	private GParticleSprite libao1;
	
	/**初始化付费界面*/
	public static void initCheckBox(final int payID, final String type , final GGroupEx libaox, final GShapeSprite mengbanx){
		if (GMessage.closeCheckBox) {
			GMessage.send(payID);
			return;
		}
		
		if (buyItemAtlas == null)buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
		
		// Saves the TV focus state in static fields and restores it when either button closes the
		// box. Opening a second box before the first closes overwrites the saved values.
		istemp = MyTvSwitch.isOnlyButton;  
		tempX = MyTvSwitch.tvOkX;
		tempY = MyTvSwitch.tvOkY;
		tempBeginID = MyTvSwitch.beginID;
		MyTvSwitch.beginID = 0;
		MyTvSwitch.isOnlyButton = true;
		MyTvSwitch.tvOkX = 308;
		MyTvSwitch.tvOkY = 338;
		GMain.payInter.setCheckBoxXY();
		
		if (me != null)me.handMove();
		if (MyRank.me  != null)MyRank.handMove();
		
		
		isStartCheckBox = true;
		final GShapeSprite mengban = new GShapeSprite();
		// 848x480 covers the whole stage, so the dimmer hides everything behind the box.
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(mengBanColor);
		
		//获得底座以及文字和按钮
		System.err.println(buyItemAtlas.findRegion("checkBox"));
		MyImage base = new MyImage(buyItemAtlas.findRegion("checkBox"), 424, 240, 4);
		final Label buyLabel = new Label(GMessage.BUY_NAME_ZJDX[payID], new Label.LabelStyle(buyFont, Color.WHITE));
		Label buyLabe2 = new Label(Integer.toString(GMessage.BUY_PRICE_ZJDX[payID])+"元", new Label.LabelStyle(buyFont, Color.WHITE));
		buyLabel.setPosition(320, 228);
		buyLabe2.setPosition(320, 272);
		
		
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("051"), anniuAtlas.findRegion("051"),
				240, 310, "yes",0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"),
				440, 310, "no",0);
		
		final Group checkBoxGroup = new Group();
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// Origin at the stage centre (424,240) makes the box grow from 0.3 to full size about its
		// middle over 0.3 s.
		checkBoxGroup.setOrigin(424, 240);
		checkBoxGroup.setScale(0.3f, 0.3f);
		checkBoxGroup.addAction(scale);
		checkBoxGroup.addActor(mengban);
		checkBoxGroup.addActor(base);
		checkBoxGroup.addActor(buyLabel);
		checkBoxGroup.addActor(buyLabe2);
		checkBoxGroup.addActor(yes);
		checkBoxGroup.addActor(no);
		GStage.addToLayer(GLayer.check, checkBoxGroup);
		
		checkBoxGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Accepting only button targets means touchUp fires only for yes/no. Touches on
				// the dimmer or the base are not taken, so the box closes only through a button.
				if(actor instanceof MyImgButton)return true;
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
				// Only the first pointer closes the box, so a second finger cannot trigger the
				// action twice.
				if(event.getPointer() == 0){
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					// Runs after the 0.3 s shrink, so payment is sent or failed only once the box
					// has gone.
					Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
						@Override
						public boolean run(float dt, Actor actor) {

							// Any target not named "yes" counts as cancel. touchDown guarantees
							// the target is a MyImgButton.
							if(bt.getName().equals("yes")){
								GSound.playSound("u_btn_click.ogg");
								GStage.clearLayer(GLayer.check);
								GStage.removeActor(GLayer.top, mengban);
								isStartCheckBox = false; 
								MyTvSwitch.isOnlyButton = istemp;
								MyTvSwitch.tvOkX = tempX;
								MyTvSwitch.tvOkY = tempY;
								MyTvSwitch.beginID = tempBeginID;
								if (me != null)me.handMove();
								if (MyRank.me  != null)MyRank.handMove();
								GMessage.send(payID);
							}
							else{
								GSound.playSound("u_cancel.ogg");
								GStage.clearLayer(GLayer.check);
								GStage.removeActor(GLayer.top, mengban);
								isStartCheckBox = false;
								MyTvSwitch.isOnlyButton = istemp;
								MyTvSwitch.tvOkX = tempX;
								MyTvSwitch.tvOkY = tempY;
								MyTvSwitch.beginID = tempBeginID;
								if (me != null)me.handMove();
								if (MyRank.me  != null)MyRank.handMove();
								// payIndex must be set before sendFail so the failure refers to
								// this payID.
								GMessage.payIndex = payID;
								GMessage.sendFail();
							}
							// Only on TV and only for "initLibao2" is the gift panel slid off and
							// removed. The type check keeps the null libaox and mengbanx from
							// being used.
							if (MyTvSwitch.isTV && type.equals("initLibao2")){
								Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
								Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
									@Override
									public boolean run(float dt, Actor actor){
										
										// In modelType 0 with a notice, TV focus is locked to a
										// single button at (585,420). Otherwise focus is free.
										if (modelType == 0 && isNotice){
											MyTvSwitch.isOnlyButton = true;
											MyTvSwitch.onlyButtonID = 1;
											MyTvSwitch.tvOkX = 585;
											MyTvSwitch.tvOkY = 420;
										}else MyTvSwitch.isOnlyButton = false;
										me.handMove();
										GStage.removeActor(GLayer.top, libaox);
										GStage.removeActor(GLayer.top, mengbanx);
										libaox.clear();
										return true;
									}
								});
								libaox.addAction(Actions.sequence(move, remove));
							}
							return true;
						}
					});
					Action action = Actions.sequence(scale,act);
					checkBoxGroup.addAction(action);
				}
			}		
		});
	}
	
	/**确认界面*/
	private static void initSecondConfig(final int payID){
		if (MyTvSwitch.isTV){
			MyTvSwitch.screenPosition = 25;
			initPositionArr(25);
		}
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		final Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);		
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		// Price, name and info come from the youku tables when isYouKuYJ is set, else from the
		// ZJDX tables. The same payID indexes both.
		Label buyLabel = new Label("确定花费"+(MySwitch.isYouKuYJ ? GMessage.BUY_PRICE_youku[payID]:GMessage.BUY_PRICE_ZJDX[payID])+
				"元，"+"购买"+(MySwitch.isYouKuYJ ? GMessage.BUY_NAME_youku[payID]:GMessage.BUY_NAME_ZJDX[payID])+"？"+(MySwitch.isYouKuYJ ? GMessage.BUY_INFO2_youku[payID]:GMessage.BUY_INFO2_ZJDX[payID]), new Label.LabelStyle(buyFont, Color.WHITE));

		buyLabel.setPosition(210, 200);
		buyLabel.setWrap(true);
		buyLabel.setWidth(350);
		// 10 is top|left in libgdx Align, so wrapped text starts at the top left of the 350-wide
		// box.
		buyLabel.setAlignment(10);
	
		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("buy"), anniuAtlas.findRegion("buy"),
				240, 359, "yes",0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"),
				440, 359, "no",0);
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(no);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		
		titleGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				if(actor instanceof MyImgButton)return true;
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
				if(event.getPointer() == 0){
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
						@Override
						public boolean run(float dt, Actor actor) {

							if(bt.getName().equals("yes")){
								GMessage.sendTV(payID);
								GSound.playSound("u_btn_click.ogg");
								// Clearing the top layer also removes the dimmer added above,
								// along with anything else on that layer.
								GStage.clearLayer(GLayer.top);
								if (MyTvSwitch.isTV){
									MyTvSwitch.screenPosition = 5;
									initPositionArr(5);
								}
							}
							else{
								GSound.playSound("u_cancel.ogg");
								GStage.clearLayer(GLayer.top);
								if (MyTvSwitch.isTV){
									MyTvSwitch.screenPosition = 5;
									initPositionArr(5);
								}
							}
							return true;
						}
					});
					Action action = Actions.sequence(scale,act);
					titleGroup.addAction(action);
				}
			}		
		});
	}
	//运营商礼包1
	public void initLibao1(boolean f){
		if (MyTvSwitch.isPayMonth)	return;
		if (MySwitch.isDXSDK && MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2())	{
			initLibao2(false);
			return;
		}
		String str_base4 = "czlb4", str_base5 = "hhlb3";
		String str_base1 = "czlb1";
		int noButton_X = 690, noButton_Y = 40,yesButton_X = 329, yesButton_Y = 312;
		int base_Y = 0;
		String str_noName = "close",str_yesName = "045";
		// YD and DX builds use a side-by-side button layout, and the artwork is raised by 30.
		if (MySwitch.isYDUser || MySwitch.isDXSDK)	{
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}
		if (MySwitch.isSikai)str_base1 = "thlb2";
		if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV)str_base1 = "czlb1_yk";
		
		
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), anniuAtlas.findRegion(str_yesName),
				yesButton_X, yesButton_Y, "yes",0);
		
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		final GGroupEx libao1 = new GGroupEx();
		
		//获得底座以及文字和按钮
		MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1), 424, base_Y + 198, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion("czlb2"), 596, base_Y + 201, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion("czlb3"), 628, base_Y + 207, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), 596, base_Y + 211, 4);
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), 596, base_Y + 211, 4);
		
		// Only one of base2 to base5 is added, according to what has been bought. The visibility
		// flags are those set here.
		base2.setVisible(false);
		base4.setVisible(false);
		base5.setVisible(false);
				
		MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName), publicAtlas.findRegion(str_noName),
				noButton_X, noButton_Y, "no",0);
		libao1.addActor(base1);
		
		String zheString = "098";
		// With isAddTenLibao, the art depends on the mount purchase. Otherwise it steps through
		// role 1, role 2, then all bought, which also switches the discount badge to "098a".
		if (MySwitch.isAddTenLibao)	{
			if (!MyData.gameData.isMountPurchased_1()) {
				libao1.addActor(base2);
			}else{
				libao1.addActor(base3);		
			}
		}else{
			if (!MyData.gameData.isRolePurchased_1()) {
				libao1.addActor(base4);
			}else if (!MyData.gameData.isRolePurchased_2()) {
				libao1.addActor(base5);		
			}else {
				libao1.addActor(base3);
				zheString = "098a";
			}
		}
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString), 199, base_Y + 251, 4);
		if (MySwitch.isYDUser || MySwitch.isDXSDK)libao1.addActor(img_zhekou);
		
		libao1.addActor(yes);
		
		// Purchase-button particle centred on yes and created with libao1 as its parent.
		lijigoumai = particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth()/2, 
				yes.getY() + yes.getHeight()/2, libao1);
		
		libao1.addActor(no);
		// On TV the close button is hidden and a 60x60 back hit area at (788,-40) replaces it. The
		// focus point is offset from yes by (95,77).
		if(MyTvSwitch.isTV){
			no.setVisible(false);
			MyTvSwitch.tvOkX = yes.getX()+50+45;
			MyTvSwitch.tvOkY = yes.getY()+77;
			MyTvSwitch.isOnlyButton = true;
			handMove();
			
			MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"),  760, -20, 4);
			libao1.addActor(backImage);
			
			Actor actor_back = new Actor();
			actor_back.setBounds(788, -40, 60, 60);
			libao1.addActor(actor_back);
			actor_back.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						
						@Override
						public boolean run(float dt, Actor actor) {
							GStage.removeActor(GLayer.top, libao1);
							GStage.removeActor(GLayer.top, mengban);
							if (!MySwitch.isDXSDK)		initLibao2(false);
							libao1.clear();
							return true;
						}
					});
					libao1.addAction(Actions.sequence(move,remove));
				}
			});
		}
		
		GStage.addToLayer(GLayer.top, libao1);
		if (f)libao1.setPosition(0, 480);
		else libao1.setPosition(0, -480);
		// Both entry directions end at y=40.
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);
		
		yes.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// payID 7 in modelType 1 or 2, else 11. Passing "" and nulls leaves this panel
				// open after the box closes.
				if (modelType != 1 && modelType != 2)	initCheckBox(11, "", null, null);
				else initCheckBox(7, "", null, null);
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		
		no.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Slides up off screen, then removes the panel and dimmer. Except under DXSDK, it
				// then chains to initLibao2.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float dt, Actor actor) {
						GStage.removeActor(GLayer.top, libao1);
						GStage.removeActor(GLayer.top, mengban);
						if (!MySwitch.isDXSDK)		initLibao2(false);
						libao1.clear();
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move,remove));
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
	}


}
