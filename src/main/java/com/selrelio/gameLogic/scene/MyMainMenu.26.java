package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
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
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {
	public static Color mengBanColor;
	private static TextureAtlas petChoiceAtlas;
	public static TextureAtlas petRole;
	public static TextureAtlas xunbaoAtlas;
	private int diamondNumber;
	public int keyId;
	int x;
	int y;

	private void initLuckDraw(){
		if(MyTvSwitch.isTV){
			MyTvSwitch.screenPosition=11;
			initPositionArr(11);
		}
		keyId=10;
		Group xunbao=new Group();
		xunbaoL=new GGroupEx();
		xunbaoR=new GGroupEx();
		GShapeSprite mengban=new GShapeSprite();
		// Full 848x480 dim layer. It is added to the map layer before the panel, so it sits
		// underneath it.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);
		MyImage xunbao1=new MyImage(xunbaoAtlas.findRegion("8"),0,56,0);
		MyImage xunbao2=new MyImage(xunbaoAtlas.findRegion("9"),0,260,0);
		MyImgButton xbButton1=new MyImgButton(xunbaoAtlas.findRegion("6")
				, xunbaoAtlas.findRegion("6"), 545, 196, "xunbao1", 0); 
		MyImgButton xbButton2=new MyImgButton(xunbaoAtlas.findRegion("7")
				, xunbaoAtlas.findRegion("7"), 545, 397, "xunbao2", 0);
		MyImage jiantou1=new MyImage(xunbaoAtlas.findRegion("29"),212,126,0,true);
		MyImage jiantou2=new MyImage(xunbaoAtlas.findRegion("30"),770,126,0,true);
		MyImage jiantou3=new MyImage(xunbaoAtlas.findRegion("29"),212,321,0,true);
		MyImage jiantou4=new MyImage(xunbaoAtlas.findRegion("30"),770,321,0,true);
		xunbaoR.addActor(xunbao2);
		xunbaoL.addActor(xunbao1);
		xunbaoL.addActor(xbButton1);
		xunbaoR.addActor(xbButton2);
		// On TV the arrows are never added to the stage, so their listeners below never fire.
		if(!MyTvSwitch.isTV){
			xunbaoL.addActor(jiantou1);
			xunbaoL.addActor(jiantou2);
			xunbaoR.addActor(jiantou3);
			xunbaoR.addActor(jiantou4);	
		}
		// Particles are attached to the sliding groups so they move in and out with the panels.
		particle_ui_xunbao1.create(107, 180, xunbaoL);
		particle_ui_xunbao10.create(97, 369, xunbaoR);
		GClipGroup xunbaoLClip=new GClipGroup();
		// Only the part of the strip inside this 510 px window is drawn while it scrolls.
		xunbaoLClip.setClipArea(256, 104, 510, 94);
		final GGroupEx getGift=new GGroupEx();
		xunbaoLClip.addActor(getGift);
		// Cell bases are spaced 127 px apart starting at x 260. Overlays in each case are placed
		// at fixed offsets inside their cell.
		for (int i = 0; i < 6; i++) {
			MyImage base=new MyImage(xunbaoAtlas.findRegion("25")
					,i*127+260,100,0,true);
			getGift.addActor(base);
			switch (i) {
			case 0:
				MyImage thing=new MyImage(petRole.findRegion("dijiarugu1")
						,i*127+288,117,0,true);
				thing.setScale(0.4f);
				getGift.addActor(thing);
				for (int j = 0; j < 2; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*19+331,177,0,true);
					getGift.addActor(star);
				}
				break;
			case 1:
				MyImage thing1=new MyImage(xunbaoAtlas.findRegion("18")
						,i*127+278,112,0,true);
				MyImage xImage=new MyImage(xunbaoAtlas.findRegion("14")
						,454,177,0,true);
				MyNumber number=new MyNumber(xunbaoAtlas.findRegion("15")
						,470,173,0,0,5,10);
				getGift.addActor(thing1);
				getGift.addActor(xImage);
				getGift.addActor(number);
				break;
			case 2:
				MyImage thing2=new MyImage(xunbaoAtlas.findRegion("19")
						,i*127+280,110,0,true);
				MyImage xImage1=new MyImage(xunbaoAtlas.findRegion("14")
						,576,177,0,true);
				MyNumber number1=new MyNumber(xunbaoAtlas.findRegion("15")
						,592,173,0,0,30,10);
				getGift.addActor(thing2);
				getGift.addActor(xImage1);
				getGift.addActor(number1);
				break;
			case 3:
				MyImage thing3=new MyImage(xunbaoAtlas.findRegion("20")
						,i*127+280,110,0,true);
				MyImage xImage2=new MyImage(xunbaoAtlas.findRegion("14")
						,663,177,0,true);
				MyNumber number2=new MyNumber(xunbaoAtlas.findRegion("15")
						,679,173,0,-3,15000,10);
				getGift.addActor(thing3);
				getGift.addActor(xImage2);
				getGift.addActor(number2);
				break;
			case 4:
				MyImage thing4=new MyImage(xunbaoAtlas.findRegion("16")
						,i*127+278,110,0,true);
				MyImage xImage3=new MyImage(xunbaoAtlas.findRegion("14")
						,830,177,0,true);
				MyNumber number3=new MyNumber(xunbaoAtlas.findRegion("15")
						,844,173,0,-3,18,10);
				getGift.addActor(thing4);
				getGift.addActor(xImage3);
				getGift.addActor(number3);
				break;
			case 5:
				MyImage thing5=new MyImage(xunbaoAtlas.findRegion("22")
						,i*127+278,110,0,true);
				MyImage xImage4=new MyImage(xunbaoAtlas.findRegion("14")
						,957,177,0,true);
				MyNumber number4=new MyNumber(xunbaoAtlas.findRegion("15")
						,975,173,0,-3,17,10);
				getGift.addActor(thing5);
				getGift.addActor(xImage4);
				getGift.addActor(number4);
				break;
			default:
				break;
			}
		}
		jiantou1.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift.addAction(Actions.moveTo(0, getGift.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		jiantou2.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift.addAction(Actions.moveTo(-263, getGift.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// The range 0 to -263 and the step of 127 match the 127 px stride of the six cells built
		// above.
		getGift.addListener(moveXDrag(getGift,0,-263,127));
		GClipGroup xunbaoLClip1=new GClipGroup();
		xunbaoLClip1.setClipArea(256, 296, 510, 104);
		final GGroupEx getGift1=new GGroupEx();
		xunbaoLClip1.addActor(getGift1);
		for (int i = 0; i < 6; i++) {
			MyImage base=new MyImage(xunbaoAtlas.findRegion("26")
					,i*127+260,302,0,true);
			getGift1.addActor(base);
			switch (i) {
			case 0:
				MyImage thing1=new MyImage(xunbaoAtlas.findRegion("32")
						,i*127+261,304,0,true);
				MyPoolSprite sprite2=MyPoolSprite.getInstance("newmark", "newmark", 327, 365, null, 4);
				getGift1.addActor(thing1);
				getGift1.addActor(sprite2);
				break;
			case 1:
				MyImage thing2=new MyImage(xunbaoAtlas.findRegion("31")
						,i*127+260,304,0,true);
				MyPoolSprite sprite11=MyPoolSprite.getInstance("newmark", "newmark", 454, 365, null, 4);
				getGift1.addActor(thing2);
				getGift1.addActor(sprite11);
				break;
			case 2:
				MyImage thing3=new MyImage(petRole.findRegion("kuluonuomu1")
						,i*127+293,319,0,true);
				thing3.setScale(0.33f);
				getGift1.addActor(thing3);
				for (int j = 0; j < 5; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*14+557,379,0,true);
					getGift1.addActor(star);
				}
				break;
			case 3:
				MyImage thing4=new MyImage(petRole.findRegion("gelaerfan1")
						,i*127+288,319,0,true);
				thing4.setScale(0.5f);
				getGift1.addActor(thing4);
				for (int j = 0; j < 5; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*14+684,379,0,true);
					getGift1.addActor(star);
				}
				break;
			case 4:
				MyImage thing5=new MyImage(petRole.findRegion("hundunjinghua1")
						,i*127+298,319,0,true);
				thing5.setScale(0.5f);
				getGift1.addActor(thing5);
				for (int j = 0; j < 5; j++) {
					MyImage star=new MyImage(petChoiceAtlas.findRegion("006")
							,j*14+805,379,0,true);
					getGift1.addActor(star);
				}
				break;
			case 5:
				MyImage thing6=new MyImage(xunbaoAtlas.findRegion("22")
						,i*127+278,312,0,true);
				MyImage xImage4=new MyImage(xunbaoAtlas.findRegion("14")
						,957,379,0,true);
				MyNumber number4=new MyNumber(xunbaoAtlas.findRegion("15")
						,975,375,0,-3,22,10);
				getGift1.addActor(thing6);
				getGift1.addActor(xImage4);
				getGift1.addActor(number4);
				break;
			default:
				break;
			}
		}
		getGift1.addListener(moveXDrag(getGift1,0,-263,127));
		jiantou3.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift1.addAction(Actions.moveTo(0, getGift1.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		jiantou4.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getGift1.addAction(Actions.moveTo(-263, getGift.getY(), 0.3f));
				super.touchUp(event, x, y, pointer, button);
			}
		});
		xunbao.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				if(actor instanceof MyImgButton){
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer can buy, so a second finger cannot trigger a second
				// purchase.
				if (event.getPointer()==0){
					Actor actor=event.getTarget();
					if (actor.getName().equals("xunbao1")) {
						// A single draw costs 30 diamonds. The balance is deducted, shown and
						// saved before the draw starts.
						if (MyData.gameData.getDiamond() >= 30) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
						}else {
							initPrompt(1);
						}
					}
					if (actor.getName().equals("xunbao2")) {
						// A ten-draw costs 270 diamonds, taken the same way as the single draw.
						if (MyData.gameData.getDiamond() >= 270) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
						}else {
							initPrompt(1);
						}
					}
				}
			}
		});
		// Both panels start one screen width (848) off either side and slide to 0 together.
		xunbaoL.setPosition(-848, 0);
		xunbaoR.setPosition(848, 0);
		Action move1=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
		Action move2=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
		// Clip groups are added after the slide starts, so they ride along inside the moving
		// panels.
		xunbaoL.addActor(xunbaoLClip);
		xunbaoR.addActor(xunbaoLClip1);
		xunbao.addActor(xunbaoL);
		xunbao.addActor(xunbaoR);
		GStage.addToLayer(GLayer.map, xunbao);
	}



	private float petChoiceX;
	private boolean isPetChoiceDragged;
	private float petChoiceGroupX;
	private float petChoiceOX;
	private MyNumber diamondNum;
	private GGroupEx xunbaoR;
	private GGroupEx xunbaoL;
	private GParticleSystem particle_ui_xunbao1;
	private GParticleSystem particle_ui_xunbao10;
	
	private Actor map;
	
	// Horizontal drag between begin and over; on release the group glides and snaps to a multiple of step
	private InputListener moveXDrag(final Group group,
			final float begin, final float over,final float step){
		InputListener mDrag=new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Stops any glide or arrow slide still running so it does not fight the finger.
				group.clearActions();
                petChoiceX = x;
                petChoiceGroupX = group.getX();
				// Returning true makes this listener receive the later drag and up events for this
				// pointer.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Counts as a drag once the group has moved more than 10 px from where the touch
				// began. The flag stays set after release.
				if (group.getX() - petChoiceGroupX > 10
						|| group.getX() - petChoiceGroupX < -10) {
					isPetChoiceDragged = true;
				}
				// x is local to the group, and the group moves under the finger, so this is the
				// step since the last event rather than the total.
				petChoiceOX = petChoiceX - x;
				group.setPosition(group.getX() - petChoiceOX, 0);

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A tap that never passes the 10 px threshold leaves the group where it is, with
				// no glide.
				if(isPetChoiceDragged){
					float endX = 0;
					if (group.getX() >= begin) {
						endX = begin;
					} else if (group.getX() < begin
							&& group.getX() > over) {
						// Projects a fling by scaling the last per-event step by 30, then clamps
						// the result to begin or over.
						if (group.getX() - petChoiceOX * 30 >= begin) {
							endX = begin;
						}else if(group.getX()-petChoiceOX*30 <= over){
							endX = over;
						}else {
							endX = -petChoiceOX*30;
						}
					} else {
						endX = over;
					}
					Action action=null;
					if(endX==begin||endX==over){
						action = Actions.moveTo(endX, 0, 0.5f,
								Interpolation.pow5Out);
					}else{
						// The amount is endX truncated to an int, minus the group's x modulo step.
						// With endX -120.5, x -100 and step 127, -120 minus -100 gives a move of
						// -20.
						action = Actions.moveBy(
								((int) endX / step)*step - group.getX()%step, 
								0, 0.5f, Interpolation.pow5Out);
					}
					group.addAction(action);
					petChoiceOX = 0;
				}
				
				
			}
			
		};
		return mDrag;
	}
	
	private void changeLuckDrawAction(){
		// Reverses the entrance: the panels leave toward the sides they came from, with an ease-in
		// curve.
		Action move1 = Actions.moveTo(-848, 0, 0.3f,Interpolation.pow5In);
		Action move2 = Actions.moveTo(848, 0, 0.3f,Interpolation.pow5In);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
	}
}
