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
import com.selrelio.core.action.exAction.GArcMoveToAction;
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
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.GEffectGroup;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;
	private Actor map;
	public static TextureAtlas publicAtlas;
	private GParticleSprite tiaozhan,juqing;
	private static float alpha = 1f;
	private MyImage maxPower,colon,egg;
	private MyNumber timeM,timeS,zeroTimeNumber;
	public static int modelType;
	private TextureAtlas helpAtlas;
	private GGroupEx rightHint;
	public static int rankId;
	
	public static int pkCost;//价格
	public static int pkCostType;//消费
	public static int pkGetRward;//奖励
	
	public static boolean isPkMode;

	public static TextureAtlas anniuAtlas,buyItemAtlas;
	public static BitmapFont buyFont;
	public static Color mengBanColor;
	public static GParticleSystem particle_ui_xinshou1;
	public static TimeCount timeCount;
	private GGroupEx act7,itemBuy,pkRoomLeft,powerGGroupEx;
	private MyNumber goldNum;
	public int goldNumber;
	public int keyId;
	private boolean isOpenLock;
	private boolean isTitle;
	private TextureAtlas medalAtlas,pkRoomAtlas;
	protected TextureAtlas roleChoiceAtlas;
	private GParticleSystem particle_begin,particle_buyLuck,particle_starFall,particle_ui_suo1O,particle_ui_suo2O;
	private GParticleSprite pkxinxi,starFall,suo,tuhaochang,xinshou;
	private Group teach;


    /**
	 *   提示界面
	 *   type: 提示类型
	 */
	private void title(int type){
		
		// In TV mode, only the button can take focus, and the focus point is set near the yes
		// button (placed at 356,366) before handMove is called.
		if(MyTvSwitch.isTV){
			MyTvSwitch.isOnlyButton=true;
			MyTvSwitch.tvOkX=426.0f;
			MyTvSwitch.tvOkY=382.0f;
			handMove();
		}
		

		// This mask covers the full 848x480 stage. It is added to the top layer before titleGroup,
		// so it draws under the dialog.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		Group titleGroup = new Group();
		String buyString = null;
		MyImage base = new MyImage(publicAtlas.findRegion("011"),424, 240,4);
		// isOpenLock is reset for every prompt and set only by the unlocked branches below. The
		// close action reads it later to decide whether to run a tutorial.
		isOpenLock=false;
		// isTitle stays true while the prompt or its tutorial is on screen. Each ending path
		// clears it.
		isTitle = true;
		switch (type) {
		case 1:
			// An unlock entry of 0 means still locked. The array index is not the type: type 1
			// reads [1], 2 reads [2], 4 reads [3], 6 reads [5] and 7 reads [6].
			if (MyData.gameData.getUnlock()[1] == 0)
				buyString = "将会在第1关后开启。";
			else 
				{buyString = "恭喜！解锁了成就系统！\n 完成后可领取奖励哦~";
				isOpenLock=true;}
			break;
			
		case 2:
			if (MyData.gameData.getUnlock()[2] == 0)
				buyString = "将会在第2关后开启。";
			else
				{buyString = "恭喜！开启角色和坐骑系统！\n      快去看看吧！";
				isOpenLock=true;}
			break;
		case 3:
			buyString = "本道具只能在挑战模式中使用~";
			break;
		case 4:
			if (MyData.gameData.getUnlock()[3] == 0)
				buyString = "将会在第3关后开启。";
			else 
				{buyString = "  解锁了道具购买系统！\n善用道具可以事半功倍哦。";
				isOpenLock=true;}
			break;
		case 5:
			buyString = "    加油！本关是BOSS关。\n多吃激光道具和闪电球，打败大怪兽！";
			break;
		case 6:
			if (MyData.gameData.getUnlock()[5] == 0)
				buyString = "将会在第5关后开启。";
			else
				{buyString = "        解锁宠物系统！\n现在可以召唤更多强力宠物帮手咯~";
				isOpenLock=true;}
			break;
		case 7:
			if (MyData.gameData.getUnlock()[6] == 0)
				buyString = "挑战模式将会在第6关后开启。";
			else {
				buyString = "恭喜！不消耗能量的挑战模式解锁了!\n    现在可以去主菜单中体验了~";
				isOpenLock=true;}
			break;
		case 9:
			buyString = "    想要获得更多星星，\n不要忘了把奥特曼升级哦~";
			break;
		case 10:
			buyString = " 在强大的BOSS面前，\n被打倒了就使用生命接力，\n    继续战斗吧~";
			break;
		case 11:
			buyString = "    常用奥特之光，\n会有意想不到的好运呢~";
			break;
		case 12:
			buyString = "用有三段跳能力的贝利亚，\n比起其它奥特曼有更多玩法~";
			break;
		case 13:
			buyString = "你即将面对宇宙第二强怪兽~\n  做好一切准备再出发吧~";
			break;
		case 14:
			buyString = "  即将面对超级BOSS，\n带上最强的阵容，出发吧~";
			break;
		case 0:
			buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n"
					+ "客服电话：000-00000000\n"
					+ "客服邮箱：helpdesk@mail.example\n"
					+ "客服QQ：1000000000\n"
					+ "客服短信：10000000000\n"
					+ "客服微信：helpdesk_account";
			break;
		case 100:
			buyString = "购买成功!!!~~~";
			break;

		}
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424,
				82, 4);
		Label buyLabel = new Label(buyString, new Label.LabelStyle(buyFont,
				new Color(1, 1, 1, 1)));
		// Centres the label on x = 424, half the stage width. For example, a label 300 wide starts
		// at 424 - 150 = 274.
		buyLabel.setPosition(424-buyLabel.getWidth()/2, 200);
		// Type 0 has the longest multi-line text, so it starts higher, at 130 instead of 200.
		if (type == 0) {
			buyLabel.setPosition(424-buyLabel.getWidth()/2, 130);
		}
		MyImage girl = new MyImage(publicAtlas.findRegion("037"),
				720, 290, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"),
				anniuAtlas.findRegion("001"), 356, 366,
				"yes", 0);

		// Add order is draw order, so the title, button and girl draw over the base and the label.
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);

		// The dialog pops in from 30% to full size over 0.3 s. The origin is the stage centre;
		// without setting it, the group would scale from its corner.
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		// This particle shows only on an unlock prompt. It is kept in xinshou so the close action
		// can free it.
		if(isOpenLock){
			GEffectGroup particleEx_most=new GEffectGroup();
			GStage.addToLayer(GLayer.most, particleEx_most);
			xinshou=particle_ui_xinshou1.create(250,250,particleEx_most);
		}
		// touchDown must return true, or scene2d never delivers the matching touchUp.
		yes.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				
			// Closing gives TV focus back to the whole screen.
			if(MyTvSwitch.isTV){
				MyTvSwitch.isOnlyButton=false;
				handMove();
			}
			
			
			
				// Closing reverses the pop-in, shrinking to 30% over 0.3 s. The hide step is
				// sequenced after it, so it runs only once the shrink ends.
				Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,
						Interpolation.pow2In);
				Action hide = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								// The tutorial chains run only for an unlocked prompt. Otherwise
								// the prompt just ends and isTitle is cleared.
								if(isOpenLock){
									if (xinshou!=null) {
										xinshou.free();
									}

									switch (type) {
									case 1:
										GEffectGroup particleEx_most1=new GEffectGroup();
										GStage.addToLayer(GLayer.most, particleEx_most1);
										suo =particle_ui_suo1O.create(715, 445, particleEx_most1);
										
										
										InputListener inputListener1=	new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												// Each tutorial tap removes the current guide before
												// the next step builds its own.
												GStage.removeActor(GLayer.ui,teach);
												suo.free();
												GSound.playSound("u_btn_click.ogg");
												initMedal(true);
												InputListener inputListener2=new InputListener(){
													@Override
													public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
														GSound.playSound("u_get_coin.ogg");
														return true;
													}
													@Override
													public void touchUp(InputEvent event, float x, float y, int pointer, int button) {		
														
														if(MyTvSwitch.isTV){
															MyTvSwitch.isTeachScreen=false;
															MyTvSwitch.isOnlyButton=false;
															handMove();
														}
														
														// Grants 100 gold. The saved value, the on-screen
														// counter and the record are all updated from the
														// same sum.
														goldNumber=MyData.gameData.getGold()+100;
														goldNum.setNum(goldNumber);
														MyData.gameData.setGold(goldNumber);
														hint("恭喜获得100金币!", buyFont, new Color(1, 1, 1, 1), 60);
														// Medal slot 1 is marked 2 and written to record 0
														// together with the new gold.
														MyData.gameData.getMedalGet()[1]=2;
														GRecord.writeRecord(0, MyData.gameData);
														refreshMedalNum();
														// The particle layer is cleared before the medal
														// view is rebuilt without its tutorial state.
														GStage.clearLayer(GLayer.particle);
														initMedal(false);
														GStage.removeActor(GLayer.top,teach);
														isTitle=false;
														
													}
												};
												teach(medalAtlas, "03", 699, 173, inputListener2);
												GStage.addToLayer(GLayer.top,teach);

											}
										};
										teach(buyItemAtlas, "028", 690, 410, inputListener1);
										GSound.playSound("opensystem.ogg");
										break;
									case 2:
										GEffectGroup particleEx_most=new GEffectGroup();
											GStage.addToLayer(GLayer.most, particleEx_most);
											// Two lock particles mark the two buttons. Both are
											// freed on the same tap.
											GParticleSprite suo1 =particle_ui_suo2O.create(323, 451, particleEx_most);
											GParticleSprite suo2 =particle_ui_suo2O.create(437, 451, particleEx_most);
											
									InputListener inputListener=	new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
												
												GSound.playSound("u_buttom.ogg");
												suo1.free();
												suo2.free();
												// act5 runs 0.3 s after the tap, driven by act7's
												// action queue. It then clears the map and sprite
												// layers and opens role choice.
												Action delay=Actions.delay(0.3f);
												changeBeginBottom();
												Action act5 = GSimpleAction
														.simpleAction(new GSimpleAction.GActInterface() {
															@Override
															public boolean run(float delta, Actor actor) {
																GStage.clearLayer(GLayer.map);
																GStage.clearLayer(GLayer.sprite);
																initRoleChoice(true);
																InputListener inputListener = new InputListener() {

																	@Override
																	public boolean touchDown(
																			InputEvent event, float x,
																			float y, int pointer,
																			int button) {
																		return true;
																	}

																	@Override
																	public void touchUp(InputEvent event,
																			float x, float y, int pointer,
																			int button) {
																		
																		//送100点金币
																		
																		MyData.gameData.setGold(MyData.gameData.getGold()+100);
																		MyRoleChooseGroup.me.roleUpLev(0);
																		
																		GStage.removeActor(GLayer.ui, teach);
																		// A blank Actor sized to the stage is touchable by
																		// default, so it catches taps for the 0.5 s until
																		// the remove step takes it away.
																		final Actor gs = new Actor();
																		gs.setBounds(0, 0, 848, 480);
																		GStage.addToLayer(GLayer.top , gs);
																		
																		Action delay=Actions.delay(0.5f);
																		
																		final Action remove = GSimpleAction
																				.simpleAction(new GSimpleAction.GActInterface() {
																			@Override
																			public boolean run(float delta, Actor actor) {
																				
																				if(MyTvSwitch.isTV){
																					MyTvSwitch.isTeachScreen=false;
																					MyTvSwitch.isOnlyButton=false;
																					handMove();
																				}
																				
																				isTitle = false;
																				GStage.removeActor(GLayer.top, gs);
																				return true;
																			};
																		});
																		// particleEx_most hosts this timer. The remove step
																		// both clears isTitle and drops the blocking actor.
																		particleEx_most.addAction(Actions.sequence(delay,remove));
																		
																	};
																};
																teach(roleChoiceAtlas, "108", 651, 311, inputListener);
																return true;
															}
														});
												Action seq = Actions
														.sequence(delay, act5);
												act7.addAction(seq);
												GStage.removeActor(GLayer.ui,teach);
											}
										};
										teach(buyItemAtlas, "021", 368, 424, inputListener);
										isTitle = false;
										GSound.playSound("opensystem.ogg");
										break;
									case 3:
										isTitle = false;
										GSound.playSound("opensystem.ogg");
										break;
									case 4:
										 inputListener = new InputListener() {
		
												@Override
												public boolean touchDown(InputEvent event,	float x, float y, int pointer, int button) {
													GSound.playSound("u_buttom.ogg");
													return true;
												}
												@Override
												public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
													
													
													 // The item-shop tutorial works on rank 4.
													 rankId=4;
													 
													
													 rightAddition(4);
									
													 changeBeginBottom();
													 GStage.removeActor(GLayer.ui,teach);
								
													InputListener inputListener = new InputListener() {
														@Override
														public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
															GSound.playSound("u_buttom.ogg");
															return true;
														}
														@Override
														public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
															
																GStage.removeActor(GLayer.ui,teach);
																// The right hint slides up by the full 480 screen
																// height in 0.3 s. Only after that does the left
																// side and item panel get rebuilt.
																Action move =	Actions.moveTo(0,-480, 0.3f,Interpolation.pow5In);
																
																
																Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								
																	@Override
																	public boolean run(float delta, Actor actor) {
																		leftAddition();
																		
																		initItem();
																		changeBeginBottom();
																		keyId=7;
																		
																		GStage.removeActor(GLayer.ui, teach);
																		InputListener inputListener = new InputListener() {
																			@Override
																			public boolean touchDown(InputEvent event,float x, float y, int pointer,int button) {
																				GSound.playSound("u_buttom.ogg");
																				return true;
																			}
							
																			@Override
																			public void touchUp(InputEvent event,
																					float x, float y, int pointer,
																					int button) {
																				
																				
																				GSound.playSound("u_holy.ogg");
																				
																				// The buy effect is placed on the itemBuy group so
																				// it moves and clears with that panel.
																				particle_buyLuck.create(534, 440, itemBuy);
																				
																				 Action del =	Actions.delay(0.3f);
																				 
																				 
																				 Action buy =	GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					
																					@Override
																					public boolean run(float delta, Actor actor) {
																						
																						buyOpenWish(true);
															
																						 GStage.removeActor(GLayer.ui, teach);
														
																							InputListener inputListener = new InputListener() {
																								@Override
																								public boolean touchDown(InputEvent event,float x, float y, int pointer,int button) {
																									return true;
																								}
											
																								@Override
														
																								public void touchUp(InputEvent event,float x, float y, int pointer,int button) {
															
																									// The star first shifts right by 160 (2 * 80) in 0.1
																									// s, then arcs to 711,445 in 0.9 s.
																									starFall=  particle_starFall.create(12, 12);
																									 Action move =	Actions.moveBy(2*80,0,0.1f);
																									 GArcMoveToAction moveToAction =	GArcMoveToAction.arcMoveTo(711, 445, 600, 130, 0.9f, Interpolation.pow2Out);
																									 powerGGroupEx.addActor(starFall);
																									 starFall.addAction(Actions.sequence(move, moveToAction));
																									 
																									 // Together the two checks mean power is exactly 5.
																									 // Only then is the countdown restarted and the max
																									 // image swapped for the minute:second timer digits.
																									 if (MyData.gameData.getPower()<=5) {
																										if (MyData.gameData.getPower()==5) {
																											timeCount.setStop(false);
																											maxPower.setVisible(false);
																											timeM.setVisible(true);
																											colon.setVisible(true);
																											timeS.setVisible(true);
																											zeroTimeNumber.setVisible(true);
																										}
																									 }
																								
																									 // Full-stage touchable blocker; it stays until the
																									 // screen switch below.
																									 final Actor gs = new Actor();
																									 gs.setBounds(0, 0, 848, 480);
																									 GStage.addToLayer(GLayer.top , gs);
																								
																									 
																									 // Timeline: after 1 s the star is freed and a burst
																									 // plays at its arc end, 711,445. After a further 1.1
																									 // s, every layer is cleared and the rank screen
																									 // opens, 2.1 s after the tap.
																									 Action wait1= Actions.delay(1f);
																									 Action aa =  GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																										
																										@Override
																										public boolean run(float delta, Actor actor) {
																											if (starFall!=null) {
																												starFall.free();
																											}
																											particle_begin.create(711, 445);
																											return true;
																										}
																									});
														
																									Action wait2 = Actions.delay(1.1f);
																									final Action remove =  GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																							
																										@Override
																										public boolean run(float delta, Actor actor) {
																											if(MyTvSwitch.isTV){
																												MyTvSwitch.isTeachScreen=false;
																												MyTvSwitch.isOnlyButton=false;
																												handMove();
																											}
																											
																											isTitle = false;
																											// isTitle is cleared before the layers are emptied
																											// and the screen changes.
																											GStage.clearAllLayers();
																											setScreen(GMain.rank);
																											return true;
																										}
																									});
																									 
																									Action seq = Actions.sequence(wait1, aa, wait2,remove);
																									itemBuy.addAction(seq);
															             					
																									// Active value grows in steps of 5. A gift is added
																									// when the value before the step ends in 95 on a
																									// multiple of 100, that is, when the step reaches a
																									// multiple of 100. For example, 195 becomes 200 and
																									// gives one gift.
																									if(MyData.gameData.getActiveValue()%100==95){
																										MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);//100整数倍发礼品
																									}
																									// Together with the step at the previous tap, this
																									// tutorial adds 10 active value in all, each step
																									// saved to record 0.
																									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
																									GRecord.writeRecord(0, MyData.gameData);
																									GSound.playSound("mengbiyousi1.ogg");
																									  
																								};
																							};
																							
																							teach(buyItemAtlas, "017", 602, 413, inputListener);
																							return true;
																						}
																					});
																				 
																				Action seq = Actions.sequence(del, buy);
																				itemBuy.addAction(seq);
											             					
																				// Same gift rule as the later step: the value before
																				// adding 5 must end in 95 on a multiple of 100.
																				if(MyData.gameData.getActiveValue()%100==95){
																					MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);//100整数倍发礼品
																				}
																				MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
																				GRecord.writeRecord(0, MyData.gameData);
																							 
											
																			}
																		
																		};
																		teach(buyItemAtlas, "014", 720, 290, inputListener);
																		return true;
																	}    
																});
																
																rightHint.addAction(Actions.sequence(move, remove));
															
														}
													};
													teach(buyItemAtlas, "056", 326, 380, inputListener);
													// rankId is set again once the next guide is built,
													// so it is 4 whichever way this step is left.
													rankId=4;

										}};
										break;
									case 6:
										GEffectGroup particleEx_most2=new GEffectGroup();
										GStage.addToLayer(GLayer.most, particleEx_most2);
										suo=particle_ui_suo2O.create(531, 451, particleEx_most2);
										GSound.playSound("opensystem.ogg");
										inputListener = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event,	float x, float y, int pointer, int button) {
												
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
												GSound.playSound("u_buttom.ogg");
												// suo holds the pet-system lock particle created
												// above. It is freed on this tap.
												suo.free();
												// act6 runs 0.3 s after the tap on act7's queue. It
												// then swaps the map and sprite layers for the pet
												// choice view.
												Action del=	Actions.delay(0.3f);
												changeBeginBottom();
											
											Action act6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
														@Override
														public boolean run(float delta, Actor actor) {
															GStage.clearLayer(GLayer.map);
															GStage.clearLayer(GLayer.sprite);
															initPetChoice(true);
															InputListener inputListener = new InputListener() {
																
																@Override
																public boolean touchDown(InputEvent event,
																		float x, float y, int pointer,
																		int button) {
																	
																	return true;
																}
																
																@Override
																public void touchUp(InputEvent event, float x,
																		float y, int pointer, int button) {
																	

																	if(MyTvSwitch.isTV){
																		MyTvSwitch.isTeachScreen=false;
																		MyTvSwitch.isOnlyButton=false;
																		handMove();
																	}
																	
																	// The egg rocks between -10 and 10 degrees in 0.1 s
																	// steps. The pet is granted after the fifth rock,
																	// then the egg settles back to 0, 0.7 s in all.
																	Action rotate1 = Actions.rotateTo(-10,0.1f);
																	Action rotate2 = Actions.rotateTo(10,0.1f);
																	Action rotate3 = Actions.rotateTo(-10,0.1f);
																	Action rotate4 = Actions.rotateTo(10,0.1f);
																	Action rotate5 = Actions.rotateTo(-10,0.1f);
																	Action rotate6 = Actions.rotateTo(10,0.1f);
																	Action rotate9 = Actions.rotateTo(0,0.1f);
																	
																	Action  particle= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																		@Override
																		public boolean run(float delta, Actor a) {
																			GSound.playSound("gongxinin.ogg");
																			// Pet 18 is appended and the pet count raised by
																			// one, so the size field stays in step with the
																			// list. Both are saved with the medal update.
																			int petId=18;
																			 MyData.gameData.setPetHaveSize( MyData.gameData.getPetHaveSize()+1);
																			 MyData.gameData.getPetHave().add(petId);
																			 MyData.gameData.setPetHave(MyData.gameData.getPetHave());
																			 initBuypetSuccess(petId);				
																			saveMedalData(25,0);
																			GRecord.writeRecord(0, MyData.gameData);
																			return true;
																		}
																	});
																	
																	Action seq = Actions.sequence(rotate1,rotate2,rotate3,rotate4,rotate5,particle,rotate6,rotate9);
																	
																	// The shake pivot is offset 40 from the egg's centre
																	// on the y axis.
																	egg.setOrigin(egg.getWidth()/2,egg.getHeight()/2 + 40);
																	egg.addAction(seq);
																	GStage.removeActor(GLayer.ui,teach);
																	
																	
																	final Actor gs = new Actor();
																	gs.setBounds(0, 0, 848, 480);
																	GStage.addToLayer(GLayer.top , gs);
																	
																	Action delay=Actions.delay(0.5f);
																	
																	final Action remove = GSimpleAction
																			.simpleAction(new GSimpleAction.GActInterface() {
																		@Override
																		public boolean run(float delta, Actor actor) {
																			
																			isTitle = false;
																			GStage.removeActor(GLayer.top, gs);
																			return true;
																		};
																	});
																	particleEx_most2.addAction(Actions.sequence(delay,remove));
																	
																	
																	
																}
															};
															teach(buyItemAtlas, "p009", 550,387, inputListener);
															return true;
														}
													});
											Action seq = Actions.sequence(del, act6);
											act7.addAction(seq);
											GStage.removeActor(GLayer.ui,teach);
												
											}};	
										break;
									case 7:
										// Challenge unlock restarts from the title page with keyId
										// and rankId at 0. The first tap then opens the mode 2
										// menu directly.
										GStage.clearAllLayers();
										initTitlePage();
										keyId=0;
										rankId=0;
										InputListener	l = new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												
												// The freed sprites are set to null so later null
												// checks skip them.
												if(juqing!=null){
												juqing.free();//剧情动画消失
												juqing=null;
												}
												if(tiaozhan!=null){
												tiaozhan.free();//挑战动画消失
												tiaozhan=null;
												}
			
												
												GStage.clearAllLayers();
												modelType = 2;
												// Music is paused to honour a saved music-off
												// setting.
												if (!MyData.gameData.isMusic()) {
													GSound.pauseMusic();
												}
												
												initButtom();
												leftAddition();
												initItem();
												initMenuBar();
												InputListener l = new InputListener(){
													@Override
													public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
														return true;
													}
													@Override
													public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
														
														
														if(MyTvSwitch.isTV){
															MyTvSwitch.isTeachScreen=false;
															MyTvSwitch.isOnlyButton=false;
															handMove();
														}
														
														isTitle = false;
														beginAction(true);
													}
												};
												
												teach(buyItemAtlas, "017", 602, 413, l);
												MyImage img2 = new MyImage(helpAtlas.findRegion("029"), 375, 302, 0);
												teach.addActor(img2);
									
											}
										};
										
										teach(buyItemAtlas, "032", 310, 400, l);
										break;
									case 8:
										// PK unlock follows the same title-page restart as case 7,
										// but enters the PK room with isPkMode set.
										GStage.clearAllLayers();
										initTitlePage();
										keyId=0;
										rankId=0;
										InputListener	l3 = new InputListener(){
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}
											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												
												if(juqing!=null){
												juqing.free();//剧情动画消失
												juqing=null;
												}
												if(tiaozhan!=null){
												tiaozhan.free();//挑战动画消失
												tiaozhan=null;
												}
												
												GStage.clearAllLayers();
												modelType = 2;
												isPkMode=true;
												if (!MyData.gameData.isMusic()) {
													GSound.pauseMusic();
												}
												
												initButtom();
												initPkRoom();
												initMenuBar();
												InputListener l4 = new InputListener(){
													@Override
													public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
														return true;
													}
													@Override
													public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
														
														GStage.removeActor(GLayer.ui, teach);
														changePkRoomAction();
														Action delay=	Actions.delay(0.3f);
														Action act6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
															
															@Override
															public boolean run(float delta, Actor actor) {
																
																// The guided PK entry uses fixed room values: cost
																// 588, cost type 0 and reward 1000.
																pkCost=588;
																pkCostType=0;
																pkGetRward=1000;
																
																if (pkxinxi!=null) {
																	pkxinxi.free();
																	pkxinxi=null;
																}
																if(tuhaochang!=null){
																	tuhaochang.free();
																	tuhaochang=null;
																}
																
																// Only the map layer is cleared here, so the menu
																// bar and buttons built earlier stay.
																GStage.clearLayer(GLayer.map);
																
																keyId=0;
																initItem();
																leftAddition();
																
																
																
																InputListener l = new InputListener(){
																	@Override
																	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																		return true;
																	}
																	@Override
																	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																		
																		if(MyTvSwitch.isTV){
																			MyTvSwitch.isTeachScreen=false;
																			MyTvSwitch.isOnlyButton=false;
																			handMove();
																		}
																		
																		isTitle = false;
																		beginAction(true);
																	}
																};																
																teach(buyItemAtlas, "017", 602, 413, l);
																return true;
															}
														});
														
														Action  seq = Actions.sequence(delay,act6);
														pkRoomLeft.addAction(seq);

													}
												};
												teach(pkRoomAtlas, "6", 42, 133, l4);
												MyImage img1 = new MyImage(helpAtlas.findRegion("030"),197, 145, 0);
												
												// The room's player count is a random number between
												// 100000 and 200000, drawn anew each time this guide
												// is built.
												MyNumber roomPeople1=	new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6,  GTools.getRandom(100000,200000), 10);
												
												teach.addActor(img1);
												teach.addActor(roomPeople1);
												
	
												
											}  
										};
										teach(buyItemAtlas, "043", 582, 304, l3);
										break;
									default:
										// Types without a tutorial end the prompt here.
										isTitle = false;
										break;
									}
									
								}else {
									isTitle = false;
								}
								
								// Whichever branch ran, the flag is reset and the dialog and mask
								// are removed, 0.3 s after the tap.
								isOpenLock=false;
								GStage.removeActor(GLayer.top, titleGroup);
								GStage.removeActor(GLayer.top, mengban);
								return true;
							}
						});
				Action seq = Actions.sequence(scale, hide);
				// The mask starts a 0.4 s fade toward 0.4 alpha. It is removed with the dialog
				// when the 0.3 s shrink ends.
				mengban.addAction(Actions.alpha(0.4f,0.4f,Interpolation.pow2Out));
				titleGroup.addAction(seq);
			}
		});

	}
	

}
