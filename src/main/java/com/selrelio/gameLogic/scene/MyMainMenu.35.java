package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu  extends GScreen{

	public static int pkCost;//PK房间花费
	public static int pkCostType;//0代表金币，1代表钻石
	public static int pkGetRward;//获胜奖励
	
	private Actor map;
	public int keyId;//主菜单焦点位置
	
	public static TextureAtlas publicAtlas; //公共资源包
	public static TextureAtlas petRole;//宠物资源包
	
	//--------PK房间
	private TextureAtlas pkRoomAtlas;
	private GGroupEx pkRoomLeft;
	private GGroupEx pkRoomRight;
	public static Color mengBanColor;
	private MyImage pkPoint;
	private GParticleSystem pk_PKXinXi;
	private GParticleSystem pk_TuHaoChang;
	private GParticleSprite pkxinxi;//pk信息粒子
	private GParticleSprite tuhaochang;
	
	
	public static BitmapFont buyFont;
	
	/**
	 * 领取激活码物品
	 */
	private void getJihuoGifts9(){
		// Each gift adds fixed amounts on top of the current counts; the hint text is written by
		// hand and must be changed together with the amounts.
		MyData.gameData.setGold(MyData.gameData.getGold()+ 2888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：生命接力x1,护盾x1,金币x2888",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts10(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：生命接力x1,护盾x1,金币x3888",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts11(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 1888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+2);
		hint("获得：生命接力x2,护盾x1,金币x1888",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts12(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+ 50);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：钻石x50,护盾x1,生命接力x1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts13(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+ 20);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：钻石x20,护盾x1,生命接力x1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts14(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+ 10);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得：钻石x10,护盾x1,生命接力x1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts15(){
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+1000);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+1000);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+1000);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+1000);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+1000);
		hint("获得所有角色碎片各1000个",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts16(){
		MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+2);
		MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+2);
		MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+2);
		MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+2);
		MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+2);
		MyData.gameData.setGold(MyData.gameData.getGold()+888);
		hint("获得所有角色碎片各2个，888金币",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts17(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 1888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		hint("获得1888金币、护盾X1、灵魂燃烧X1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts18(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 2888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
		hint("获得2888金币、护盾X1、生命接力X1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts19(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+ 2);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
		hint("获得3888金币、护盾X2、灵魂燃烧X1",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts20(){
		MyData.gameData.setGold(MyData.gameData.getGold()+ 3000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
		hint("获得3000金币、钻石X100",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts21(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+1800);
		MyData.gameData.setGold(MyData.gameData.getGold()+18880);
		MyData.gameData.setShield(MyData.gameData.getShield()+30);
		MyData.gameData.setPower(MyData.gameData.getPower()+30);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+30);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+10);
		hint("钻石x1800,18880金,30能量30灵魂燃烧30护盾10生命接力",buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts22(){
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
		MyData.gameData.setGold(MyData.gameData.getGold()+3888);
		MyData.gameData.setShield(MyData.gameData.getShield()+5);
		MyData.gameData.setPower(MyData.gameData.getPower()+5);
		MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+5);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+3);
		hint("100钻,3888金,5能量5灵魂燃烧5护盾3生命接力",buyFont, new Color(1, 1, 1, 1), 60);
	}
	//--------PK房间
	private void initPkRoom() {
		// On TV the focus map is switched to position set 13 for this overlay.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 13;
			initPositionArr(13);
		}
		keyId = 9;
		GGroupEx pkRoom = new GGroupEx();
		pkRoomLeft = new GGroupEx();
		pkRoomRight = new GGroupEx();
		
		GShapeSprite mengban = new GShapeSprite();
		// The tint covers the full 848x480 area, the same width the left panel slides across.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		pkRoom.addActor(mengban);
		
		MyImage base = new MyImage(pkRoomAtlas.findRegion("5"),0,64,0);
		pkRoomLeft.addActor(base);
		MyImgButton room;
		for (int i = 0; i < 4; i++) {
			// Rooms use regions "6" to "9" and sit 151 pixels apart, at x = 42, 193, 344 and 495.
			room = new MyImgButton(pkRoomAtlas.findRegion(""+(6+i)),
					pkRoomAtlas.findRegion(""+(6+i)),42+151*i,133,"room"+i,0);
			pkRoomLeft.addActor(room);
			// Only the fourth room gets the particle effect, centred on the button.
			if (i == 3) {
				tuhaochang = pk_TuHaoChang.create(room.getX()+room.getWidth()/2, room.getY()+room.getHeight()/2, pkRoomLeft);
			}
			room.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					Actor bt = event.getTarget();
					// Room tiers: rooms 0 and 1 cost gold (588 to win 1000, 1998 to win 3500);
					// rooms 2 and 3 cost diamonds (20 to win 30, 188 to win 300).
					if (bt.getName().equals("room0")) {
						pkCost = 588;
						pkCostType = 0;
						pkGetRward = 1000;
					}
					else if (bt.getName().equals("room1")) {
						pkCost = 1998;
						pkCostType = 0;
						pkGetRward = 3500;
					}
					else if (bt.getName().equals("room2")) {
						pkCost = 20;
						pkCostType = 1;
						pkGetRward = 30;
					}
					else if (bt.getName().equals("room3")) {
						pkCost = 188;
						pkCostType = 1;
						pkGetRward = 300;
					}
					// The 0.3 s delay matches the 0.3 s slide-out in changePkRoomAction, so the
					// overlay is removed only after both panels have left the screen.
					Action delay = Actions.delay(0.3f);
					GSimpleAction.GActInterface actInterface = new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							// Particles are freed once and the fields nulled, so a second run of
							// this action cannot free them again.
							if (pkxinxi != null) {
								pkxinxi.free();
								pkxinxi = null;
							}
							if (tuhaochang != null) {
								tuhaochang.free();
								tuhaochang = null;
							}
							GStage.removeActor(GLayer.map, pkRoom);
							keyId = 0;
							initItem();
							leftAddition();
							return true;
						}
					};
					Action remove = GSimpleAction.simpleAction(actInterface);
					Action action = Actions.sequence(delay, remove);
					// Only types 0 (gold) and 1 (diamond) are handled; any other value does
					// nothing on release.
					switch (pkCostType) {
					case 0://金币
						// The check is strict, so a balance exactly equal to the cost is enough to
						// enter; otherwise a prompt is shown and the room stays open.
						if (pkCost > MyData.gameData.getGold()) {
							initPrompt(0);
						}
						else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;
					case 1://钻石
						if (pkCost > MyData.gameData.getDiamond()) {
							initPrompt(1);
						}
						else {
							changePkRoomAction();
							pkRoom.addAction(action);
						}
						break;

					}
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
				
			});
			
			
		}
		//房间人数
		MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 150000),10);
		MyNumber roomPeople2 = new MyNumber(pkRoomAtlas.findRegion("14"), 250, 217, 0, -6, GTools.getRandom(80000, 100000),10);
		MyNumber roomPeople3 = new MyNumber(pkRoomAtlas.findRegion("15"), 400, 217, 0, -6, GTools.getRandom(30000, 40000),10);
		MyNumber roomPeople4 = new MyNumber(pkRoomAtlas.findRegion("16"), 550, 217, 0, -6, GTools.getRandom(10000, 20000),10);
		
		pkRoomLeft.addActor(roomPeople1);
		pkRoomLeft.addActor(roomPeople2);
		pkRoomLeft.addActor(roomPeople3);
		pkRoomLeft.addActor(roomPeople4);
		
		//PK战绩
		MyImgButton pkTitle = new MyImgButton(pkRoomAtlas.findRegion("2"),
				pkRoomAtlas.findRegion("2"), 690, 75,"pkTitle", 0);
		// Becomes true if any record is settled; it then shows the pkPoint marker on the record
		// button.
		boolean addPoint = false;
		for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
			PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);
			isReult(pk);
			// A record is only ever switched to settled here, never back, so once its wait has
			// passed it stays settled.
			if (!pk.isResult() && isReult(pk)) {
				pk.setResult(true);
			}
			if (pk.isResult()) {
				addPoint = pk.isResult();
			}
		}
		pkTitle.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initPkTitle();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			
		});
		//迪斯梦
		MyImage pet = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
		//pk战斗战绩 标题
		MyImage title = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
		//寻宝
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),
				publicAtlas.findRegion("xunbao"), 727, 164,"xunbao", 0);
		xunbao.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				changePkRoomAction();
				Action delay = Actions.delay(0.3f);
				GSimpleAction.GActInterface actInterface = new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Clearing both layers also drops the whole PK overlay before the lucky
						// draw is built.
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initLuckDraw();
						return true;
					}
				};
				Action remove = GSimpleAction.simpleAction(actInterface);
				Action action = Actions.sequence(delay, remove);
				pkRoomRight.addAction(action);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			
		});
		pkRoomRight.addActor(title);
		pkRoomRight.addActor(pkTitle);
		pkRoomRight.addActor(xunbao);
		if (addPoint) {
			pkPoint = new MyImage(pkRoomAtlas.findRegion("1"), 830, 101, 4);
			pkRoomRight.addActor(pkPoint);
		}
		// The effect is kept in a field so the room-entry action can free it.
		pkxinxi = pk_PKXinXi.create(pkTitle.getX()+pkTitle.getWidth()/2, pkTitle.getY()+pkTitle.getHeight()/2, pkRoomRight);
		pkRoomRight.addActor(pet);
		MyImage nooooo = new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4);
		pkRoom.addActor(nooooo);
		pkRoom.addActor(pkRoomLeft);
		pkRoom.addActor(pkRoomRight);
		// The left panel starts one full 848-pixel width off the left edge and the right one 400
		// pixels to the right; both slide to 0 in 0.3 s.
		pkRoomLeft.setPosition(-848, 0);
		pkRoomRight.setPosition(400, 0);
		Action move1 = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
		GStage.addToLayer(GLayer.map, pkRoom);
		
	}

	/**
	 * 判断日期是否过了结算日期
	 * @param pk
	 * 				PK战绩信息
	 * @return
	 */
	private boolean isReult(PkInformation pk) {
		int costSecond = 0;
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(date);
		// The timestamp takes its year from getLastYear and the rest from the record, joined
		// without zero padding, for example month 3 and day 5 give "-3-5".
		String request = MyData.gameData.getLastYear()+"-"+pk.getMonth()+"-"+
				pk.getDay()+" "+pk.getHour()+":"
				+pk.getMin()+":"+pk.getSecond();
		costSecond = getDistanceTimes(request, now);
		// The elapsed count is compared straight against getWaitTime, so both must use the same
		// unit; a value equal to the wait time still counts as unsettled.
		if (costSecond > pk.getWaitTime()) {
			return true;
		}
		return false;
	}
	
	/**
	 * pk房间切换移动方法
	 */
	private void changePkRoomAction() {
		// Sends the panels back to the same offsets they entered from, easing in rather than out.
		Action move1 = Actions.moveTo(-848, 0, 0.3f,Interpolation.pow3In);
		Action move2 = Actions.moveTo(400, 0, 0.3f,Interpolation.pow3In);
		pkRoomLeft.addAction(move1);
		pkRoomRight.addAction(move2);
	}
}
