package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSecretUtil;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;

/**
 * Main-menu screen that also builds the spend-reward activity panel and redeems activation codes.
 * The static me lets other screens ask this one to move the TV focus hand.
 */
public class MyMainMenu extends GScreen {
	
	/**
	 * The TV focus state from before the activity panel opened. The back button restores it.
	 */
	static boolean istemp = false;
	static float tempX = 0,tempY = 0;
	static int tempBeginID = 0;
	
	Group activityChildGroup;
	GShapeSprite tempMask;
	
	public static boolean isOpenActivityKey = false;
	
	public static int fresh;
			
	static String type;
	public boolean isComebackActivity;
	
	
	public static Color mengBanColor;
	
	public BitmapFont helpFont;
	public static BitmapFont buyFont;
	static TextureAtlas childsAtlas;
	public static MyMainMenu me;
	public Label buyLabel;
	
	/**
	 * Activity entry button with a counter showing how much is left to spend to reach the next
	 * reward tier.
	 */
	private void initActivityInDesktop(Group theGroup){
		
		MyImgButton childsDayButton = new MyImgButton(childsAtlas.findRegion("activity"), childsAtlas.findRegion("activity"), 
				180, 380, "childsAct", 0); 
		
		// Once both rewards have been claimed, the button switches to the activity61 art at a
		// different position.
		if (MyData.gameData.getGetLeft() && MyData.gameData.getGetRight()) {
			childsDayButton = new MyImgButton(childsAtlas.findRegion("activity61"), childsAtlas.findRegion("activity61"), 
					220, 390, "childsAct", 0); 
		}

		childsDayButton.addListener(new MyInputListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				initChildActivity();
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				// Only a press that lands on the button itself is accepted, so touchUp opens the
				// panel only for those presses.
				return actor instanceof MyImgButton; 
			}
		});		
		theGroup.addActor(childsDayButton);

		// Spend 30 shows 58 (88-30). Spend 100 shows 146 (246-100), but only when the second tier
		// exists (not isMi61). A negative spend shows 88. Any other case shows 0.
		int remain = 0;
		if (MyData.gameData.getSpendRMB()>=0 && MyData.gameData.getSpendRMB()<88) {
			remain = 88-MyData.gameData.getSpendRMB();
		} else if (MyData.gameData.getSpendRMB()>=88 && MyData.gameData.getSpendRMB()<246 && !MySwitch.isMi61) {
			remain = 246-MyData.gameData.getSpendRMB();
		} else if (MyData.gameData.getSpendRMB()<0) {
			remain = 88;
		}
		
		Label num = new Label(Integer.toString(remain), new Label.LabelStyle(helpFont, Color.WHITE));
		num.setPosition(220, 388);
		theGroup.addActor(num);
		
	}

	/**
	 * Rebuilds the panel once fresh goes above 1 and resets fresh to 0. The wait mask and the old
	 * panel are removed first so they do not stack on the top layer.
	 */
	private void addActivityChild(){

		if (fresh > 1) {
			fresh = 0;
			if (tempMask != null) {
				tempMask.remove();
				tempMask.clear();
			}
			
			if (activityChildGroup != null) {
				activityChildGroup.remove();
				activityChildGroup.clear();
			}
			initChildActivity();
		}
	}
	
	/**
	 * Position of the left reward slot. initGoGet reuses it to place the left claim button 17
	 * units higher.
	 */
	int x,y;
	private void initChildActivity(){

		if (MyTvSwitch.isTV) {
			// The pre-panel focus state is saved only on a first open. A rebuild after a claim or
			// purchase sets isComebackActivity, so it leaves the saved state alone.
			if (!isComebackActivity) {
				istemp = MyTvSwitch.isOnlyButton;
				tempX = MyTvSwitch.tvOkX;
				tempY = MyTvSwitch.tvOkY;
				tempBeginID = MyTvSwitch.beginID;
				isComebackActivity = false;
			}
			isOpenActivityKey = true;
			MyTvSwitch.beginID = 0;
			MyTvSwitch.isOnlyButton = true;
			
			int a,b;
			if (!MySwitch.isMi61) {
				a = 320;b = 410;
			} else {
				a = 570;b = 400;
			}
			// The TV focus point and the pay interface both point at the panel's first button,
			// which sits at a different spot in the single-tier (isMi61) layout.
			MyTvSwitch.tvOkX = a;
			MyTvSwitch.tvOkY = b;
			GMain.payInter.setActivityXY(a,b);
			if (me != null) {
				me.handMove();
			}
			if (MyRank.me != null) {
				MyRank.me.handMove();
			}
			
			
		}
		
		
		activityChildGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		// The 848x480 mask covers the whole stage behind the panel and blocks touches to the menu.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		activityChildGroup.addActor(mengban);

		
		MyImage base = new MyImage(childsAtlas.findRegion("activitybg"), 424, 240, 4);
		activityChildGroup.addActor(base);

		if (!MySwitch.isMi61) {
			x = 248;y = 371;
		} else {
			x = 498;y = 360;
		}
		MyImgButton leftButton = new MyImgButton(childsAtlas.findRegion("notget"), childsAtlas.findRegion("notget"), x, y, "leftNot", 0); 
		
		// Left tier unlocks at a spend of 88. A left number of two or more characters means a
		// claim can be shown. A shorter or empty one offers the "canget" button, which triggers a
		// player update.
		if (MyData.gameData.getSpendRMB()>=88) {
			if (!MyData.gameData.getLeftNum().equals("") && MyData.gameData.getLeftNum().length()>=2) {
				Label buyLabel = new Label(MyData.gameData.getLeftNum(), new Label.LabelStyle(helpFont, Color.WHITE));
				buyLabel.setPosition((x+18), y-4);
				buyLabel.setFontScaleX(0.9f);
				activityChildGroup.addActor(buyLabel);
				
				MyImgButton goGet = null;
				if (!MyData.gameData.getGetLeft()) {
					String type = "goget";
					initGoGet(goGet,type,activityChildGroup,mengban,1);
				} else {
					String type = "gotover";
					initGoGet(goGet,type,activityChildGroup,mengban,1);
				}
				
			} else {
				leftButton = new MyImgButton(childsAtlas.findRegion("canget"), childsAtlas.findRegion("canget"), x, y, "leftCan", 0); 
				activityChildGroup.addActor(leftButton);
			}
		} else {
			activityChildGroup.addActor(leftButton);
		}

		leftButton.addListener(new MyInputListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				final Actor bt = event.getTarget();
				if (bt.getName().equals("leftNot")) {

					// Spend 50 gives "38 more needed". If differ is 0 or below, the not-open text
					// is shown instead.
					int differ = 88-MyData.gameData.getSpendRMB();
					String shows = "暂未开启";
					if (differ>0) {
						shows = "还需冲值"+differ+"元,即可领取!";
					}
					hint(shows, buyFont, new Color(1,1,1,1), 60);

				} else if (bt.getName().equals("leftCan")) {
					
					type = "0";
					isComebackActivity = true;
					GMain.payInter.updataPlayer("1");
				}
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true; 
			}
		});
		// The right tier (spend 246) exists only outside the isMi61 layout.
		if (!MySwitch.isMi61) {
			MyImgButton rightButton = new MyImgButton(childsAtlas.findRegion("notget"), childsAtlas.findRegion("notget"), 556, 371, "rightNot", 0); 
			
			if (MyData.gameData.getSpendRMB()>=246) {
				
				if (!MyData.gameData.getRightNum().equals("") && MyData.gameData.getRightNum().length()>=2) {
					Label buyLabel = new Label(MyData.gameData.getRightNum(), new Label.LabelStyle(helpFont, Color.WHITE));
					buyLabel.setPosition((540), 375);
					buyLabel.setFontScaleX(0.9f);
					activityChildGroup.addActor(buyLabel);
					
					MyImgButton goGet = null;
					if (!MyData.gameData.getGetRight()) {
						String type = "goget";
						initGoGet(goGet,type,activityChildGroup,mengban,0);
					} else {
						String type = "gotover";
						initGoGet(goGet,type,activityChildGroup,mengban,0);
					}
				} else {
					rightButton = new MyImgButton(childsAtlas.findRegion("canget"), childsAtlas.findRegion("canget"), 556, 371, "rightCan", 0); 
					activityChildGroup.addActor(rightButton);
				}
			} else {
				activityChildGroup.addActor(rightButton);
			}

			rightButton.addListener(new MyInputListener(){
				public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
					final Actor bt = event.getTarget();
					if (bt.getName().equals("rightNot")) {

						// The amount shown is capped at 158, the gap between the two tiers. Spend
						// 0 shows 158 and spend 200 shows 46.
						int differ = 246-MyData.gameData.getSpendRMB();
						String shows = "暂未开启";
						if (differ>0 && differ<=158) {
							shows = "还需冲值"+differ+"元,即可领取!";
						} else if (differ>158) {
							shows = "还需冲值158元,即可领取!";
						}
						hint(shows, buyFont, new Color(1,1,1,1), 60);

					} else if (bt.getName().equals("rightCan")) {
						
						type = "1";
						isComebackActivity = true;
						GMain.payInter.updataPlayer("0");
					}
				}
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true; 
				}
			});
		}
		
		
		backGroup(activityChildGroup,mengban,715f,219f,0);
		GStage.addToLayer(GLayer.top, activityChildGroup);

		if (MyTvSwitch.isTV) {
			handMove();
		}
		
	}
	
	/**
	 * leftOrRight 0 is the right slot at a fixed position, and 1 is the left slot. type picks both
	 * the image region and the button name.
	 */
	private void initGoGet(MyImgButton goGet,final String type,final Group group,final Group mengban,final int leftOrRight){
		int x,y;
		if (leftOrRight == 0) {
			x = 548;y = 388;
		} else {
			x = this.x;y = this.y+17;
		}
		MyImgButton goGet1 = new MyImgButton(childsAtlas.findRegion(type), childsAtlas.findRegion(type), x, y, type, 0); 
		goGet1.addListener(new MyInputListener(){
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				
				System.out.println("type.equals() "+type);
				if (type == "goget") {
					System.out.println("type.equals()22 "+type);
					if (leftOrRight == 0) {
						// The claimed flag is set before the record is written, so the reward is
						// saved as taken together with the items.
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
						MyData.gameData.setGold(MyData.gameData.getGold()+3000);
						MyData.gameData.setGetRight(true);

						hint("获得:钻石x100,金币x3000", buyFont, new Color(1,1,1,1), 60);
					} else {
						MyData.gameData.setGold(MyData.gameData.getGold()+3888);
						MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
						MyData.gameData.setShield(MyData.gameData.getShield()+2);
						MyData.gameData.setGetLeft(true);
						hint("获得:灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1,1,1,1), 60);
						
					}
					GRecord.writeRecord(0, MyData.gameData);
					GStage.removeActor(GLayer.top, group);
					GStage.removeActor(GLayer.top, mengban);
					// The panel is rebuilt as a comeback so it now shows "gotover" and keeps the
					// saved TV focus state.
					isComebackActivity = true;
					initChildActivity();
					
				} else if (type == "gotover") {
					hint("已领取", buyFont, new Color(1,1,1,1), 60);
				}
				
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true; 
			}
		});
		activityChildGroup.addActor(goGet1);
	}

	/**
	 * Back button plus an invisible hit area three times its size centred on it. For a 40x40
	 * button, that is 120x120 starting at (x-40, y-40).
	 */
	private void backGroup(final Group group,final Group mengban,float x,float y,final int screenID){
		
		MyImgButton back = new MyImgButton(childsAtlas.findRegion("back"), childsAtlas.findRegion("back"), x, y, "back", 0); 
		group.addActor(back);
		
		Group backGroup = new Group(){
			public void draw(Batch batch,float parentAlpha){
				super.draw(batch, parentAlpha);
			}
		};
		backGroup.setPosition(x, y);
		backGroup.setSize(back.getWidth()*3, back.getHeight()*3);
		backGroup.moveBy(-back.getWidth(), -back.getHeight());
		backGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Closing removes the panel and its mask, then restores the TV focus state saved
				// when the panel opened.
				GStage.removeActor(GLayer.top, group);
				GStage.removeActor(GLayer.top, mengban);
				isOpenActivityKey = false;
				MyTvSwitch.isOnlyButton = false;
				MyTvSwitch.isOnlyButton = istemp;
				MyTvSwitch.tvOkX = tempX;
				MyTvSwitch.tvOkY = tempY;
				MyTvSwitch.beginID = tempBeginID;
				
				if (me != null) {
					me.handMove();
				}
				if (MyRank.me != null) {
					MyRank.me.handMove();
				}

			}
		});
		group.addActor(backGroup);
		
		
	}
	
	/**
	 * Full-screen "please wait" overlay on the check layer. addActivityChild removes it once fresh
	 * passes 1.
	 */
	public void initTempMask() {
		tempMask = new GShapeSprite();
		tempMask.createRectangle(true, 0, 0, 848, 480);
		tempMask.setColor(mengBanColor);
		
		Label mLabel = new Label("请稍后...", new Label.LabelStyle(buyFont, Color.WHITE));
		// Centres the label on (424, 240), the middle of the 848x480 mask.
		mLabel.setPosition(424-mLabel.getWidth()/2,240-mLabel.getHeight()/2);
		tempMask.addActor(mLabel);
		GStage.addToLayer(GLayer.check, tempMask);
		if (MyTvSwitch.isTV) {
			handMove();
		}
	}
	
	private Group clickGroup(Group group,float x,float y){
		Group myGroup = new Group(){
			public void draw(Batch batch,float parentAlpha){
				super.draw(batch, parentAlpha);
			}
		};
		myGroup.setPosition(x, y);
		myGroup.setSize(230, 30);
		myGroup.addListener(new InputListener(){
		});
		group.addActor(myGroup);

		return myGroup;
	}
	
	/**
	 * TV builds hand code entry to the pay interface. Other builds open a text prompt whose result
	 * goes to getGifts, and cancelling does nothing.
	 */
	private void getActiveSecret(){
		if (MyTvSwitch.isTV) {
			GMain.payInter.getActiveSecret();
		} else {
			Gdx.input.getTextInput(new Input.TextInputListener(){
				public void input(String text) {
					getGifts(text);
				}
				public void canceled() {
				}				
			}, "请输入激活码", null);
		}
	}

	public void getGifts(String text){
		// A negative group means the code was rejected. Otherwise the group selects the bundle,
		// and several ranges share one bundle.
		int group = GSecretUtil.checkNum(text); 
		if (group < 0 ) {//是否正确的激活码
			hint("激活码不正确", buyFont, new Color(1,1,1,1), 60);
		} else if (GSecretUtil.isGiftGet(group)) {//是否领取过
			hint("激活码已兑换", buyFont, new Color(1,1,1,1), 60);
		} else {
			if (group == 0) {
				getJihuoGifts1();
			} else if (group == 1) {
				getJihuoGifts2();
			} else if (group == 2) {
				getJihuoGifts3();
			} else if (group == 3) {
				getJihuoGifts4();
			} else if (group == 4) {
				getJihuoGifts5();
			} else if (group == 5) {
				getJihuoGifts6();
			} else if (group == 6) {
				getJihuoGifts7();
			} else if (group == 7) {			
				getJihuoGifts8();			
			} else if (group >= 10 && group < 29) {		
				getJihuoGifts4();			
			} else if (group >= 50 && group < 69) {		
				getJihuoGifts5();			
			} else if (group >= 70 && group < 75) {			
				getJihuoGifts9();			
			} else if (group >= 75 && group < 80) {				
				getJihuoGifts10();			
			} else if (group >= 80 && group < 85) {				
				getJihuoGifts11();			
			} else if (group >= 85 && group < 105) {				
				getJihuoGifts12();			
			} else if (group >= 105 && group < 135) {			
				getJihuoGifts13();			
			} else if (group >= 135 && group < 155) {			
				getJihuoGifts14();			
			} else if (group == 156) {				
				getJihuoGifts15();			
			} else if (group >= 157 && group < 177) {			
				getJihuoGifts16();			
			} else if (group == 177) {	
				getJihuoGifts17();	
			} else if (group == 178) {	
				getJihuoGifts18();	
			} else if (group == 179) {	
				getJihuoGifts19();	
			} else if (group == 180) {	
				getJihuoGifts20();	
			} else if (group >= 181 && group < 191) {	
				getJihuoGifts21();	
			} else if (group >= 191 && group < 200) {	
				getJihuoGifts22();	
			}
			
			// Every accepted, not-yet-claimed group is marked as used and saved, including groups
			// that match no range and so grant nothing.
			GSecretUtil.setGiftGet(group);
			GRecord.writeRecord(0, MyData.gameData);
		}
		
	}	
	//礼包生成
	private void getJihuoGifts1() {
		MyData.gameData.setShield(MyData.gameData.getShield()+1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		MyData.gameData.setGold(MyData.gameData.getGold()+1888);
		
		hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1,1,1,1), 60);

	}
	private void getJihuoGifts2() {
		MyData.gameData.setShield(MyData.gameData.getShield()+1);
		MyData.gameData.setGold(MyData.gameData.getGold()+888);
		hint("获得：护盾x1,金币x888", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts3() {
		MyData.gameData.setGold(MyData.gameData.getGold()+3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts4() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+400);
		hint("获得：钻石x400", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts5() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+200);
		MyData.gameData.setGold(MyData.gameData.getGold()+8888);
		
		MyData.gameData.setPower(MyData.gameData.getPower()+10);
		MyData.gameData.setShield(MyData.gameData.getShield()+10);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+5);			
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+10);

		hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts6() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+1000000);
		MyData.gameData.setGold(MyData.gameData.getGold()+9000000);
		
		MyData.gameData.setPower(MyData.gameData.getPower()+99);
		MyData.gameData.setShield(MyData.gameData.getShield()+99);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+99);			
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+99);

		hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont, new Color(1,1,1,1), 60);
	}
	private void getJihuoGifts7() {
		MyData.gameData.setPower(MyData.gameData.getPower()+10);
		hint("获得：10能量！", buyFont, new Color(1,1,1,1), 60);
	}	
	private void getJihuoGifts8() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
		MyData.gameData.setGold(MyData.gameData.getGold()+3000);
		hint("获得：钻石x100、金币x3000", buyFont, new Color(1,1,1,1), 60);
	}

}
