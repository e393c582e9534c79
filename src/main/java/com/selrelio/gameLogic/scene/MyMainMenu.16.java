package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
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

public class MyMainMenu extends GScreen {
	
	public static TextureAtlas publicAtlas;//公共资源
	private TextureAtlas helpAtlas;
	private TextureAtlas menuBarAtlas;
	
	public static boolean isTeach = false;
	
	public static int modelType;
	
	public static Color mengBanColor;
	
	public BitmapFont helpFont;
	
	private boolean isFirstLand;
	
	/**
	 * 帮助和关于
	 */
	private void initHelpAndAbout() {
		
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 7;
			initPositionArr(7);
		}
		
		GGroupEx helpAndAbout = new GGroupEx();
		
		// The 848x480 shade covers the whole screen. It sits on the top layer outside the group,
		// so it stays still while the panel slides, and clearLayer removes it together with the
		// panel.
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		
		MyImage base = new MyImage(helpAtlas.findRegion("004"), 424, 240, 4);
		
		MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"), helpAtlas.findRegion("007"), 132, 54, "help", 0);
		MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"), 396, 54, "about", 0);
		// The help and about buttons act as a toggle: only the button for the page not on screen
		// is visible, and the help page shows first.
		help.setVisible(false);
		
		// Each frame shares its name with the icon drawn on it ("teach", "story"), so touching
		// either one triggers the same action.
		MyImgButton teachBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 462, 366, "teach", 0);
		MyImgButton storyBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 588, 366, "story", 0);
		MyImgButton teach = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), teachBase.getX() + 10, teachBase.getY() + 10, "teach", 0);
		MyImgButton story = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"), storyBase.getX() + 10, storyBase.getY() + 10, "story", 0);
		
		MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"),  menuBarAtlas.findRegion("010"), 633, 57, "back", 0);
		
		String helpString = "下铲：点击下铲按钮，人物下铲。\n跳跃：点击跳跃按钮，人物跳跃。\n二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n      要拥有滑翔技能）。\n三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n         （角色需要拥有三段跳技能）。\n道具：点击道具图标，使用道具。\n暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。";
		if (MyTvSwitch.isTV) {
			helpString = "下铲：点击遥控器“下”方向键，人物下铲。\n" +
						 "跳跃：点击遥控器“上”方向键，人物跳跃。\n" +
						 "二段跳跃：人物在空中时继续点击遥控器“上”方向键，\n      人物二段跳。\n" +
						 "滑翔：人物在二段跳后长按遥控器“上”方向键，\n      人物滑翔（角色需 要拥有滑翔技能）。\n" +
						 "三段跳越：人物二段跳后继续点击遥控器“上”方向键，\n      人物三段跳（角色需要拥有三段跳技能）。\n" +
						 "道具：道具图标被选中状态，点击遥控器“确认键”，使用道具。\n" +
						 "暂停：点击遥控器“返回”按键，暂停游戏进入系统选择菜单。\n" +
						 "冲刺：点击遥控器“右”方向键，人物冲刺一段距离\n      （关卡第六关后开启功能）。";
		}
		
		
		Label helpLabel = new Label(helpString, new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
		helpLabel.setPosition(200, 127);
		
		Label aboutLabel = new Label(MySwitch.aboutString, new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
		aboutLabel.setPosition(200, 160);
		aboutLabel.setVisible(false);
		
		help.addListener(new MyInputListener(){
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				help.setVisible(false);
				about.setVisible(true);
				helpLabel.setVisible(true);
				aboutLabel.setVisible(false);
				
				GSound.playSound("u_btn_click.ogg");
				
				return false;
			};
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {};
		});
		
		about.addListener(new MyInputListener(){
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				help.setVisible(true);
				about.setVisible(false);
				helpLabel.setVisible(false);
				aboutLabel.setVisible(true);
				
				GSound.playSound("u_btn_click.ogg");
				return false;
			};
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {};
		});
		
		helpAndAbout.addActor(base);
		helpAndAbout.addActor(help);
		helpAndAbout.addActor(about);
		helpAndAbout.addActor(storyBase);
		helpAndAbout.addActor(teachBase);
		helpAndAbout.addActor(teach);
		helpAndAbout.addActor(story);
		helpAndAbout.addActor(back);
		helpAndAbout.addActor(helpLabel);
		helpAndAbout.addActor(aboutLabel);
		
		if (MyTvSwitch.isTV) {
			//背景返回按钮
			MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"), 620, 45, 4);
			helpAndAbout.addActor(backImage);
			
			//返回按钮
			Actor actor_back = new Actor();
			// This invisible 60x60 hit area fills the bottom-right corner (788 + 60 = 848). It is
			// a plain Actor, so the group listener ignores it and only its own listener handles
			// it.
			actor_back.setBounds(788, 0, 60, 60);
			helpAndAbout.addActor(actor_back);
			actor_back.addListener(new InputListener() {
				public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {return true;};
				public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_cancel.ogg");
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
					Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							// Restores the TV focus position that was set to 7 when the panel
							// opened.
							MyTvSwitch.screenPosition = 0;
							initPositionArr(0);
							
							GStage.clearLayer(GLayer.top);
							return true;
						}
					});
					helpAndAbout.addAction(Actions.sequence(move, action2));
				};
			});
		}
		
		
		
		GStage.addToLayer(GLayer.top, helpAndAbout);
		
		// touchDown claims only touches whose target is a MyImgButton, so touchUp runs only for
		// buttons. Their names are always set, which keeps the getName() calls below from seeing
		// unnamed actors such as the labels.
		helpAndAbout.addListener(new InputListener(){
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				return actor instanceof MyImgButton;
			};
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot fire an action twice.
				if(event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if(actor.getName().equals("back")) {
						
						GSound.playSound("u_cancel.ogg");
						
						// The top layer is cleared only after the slide-out finishes, because the
						// sequence runs the move first.
						Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});
						helpAndAbout.addAction(Actions.sequence(move, action2));
					}
					if(actor.getName().equals("story")) {
						isFirstLand = true;
						
						GSound.playSound("u_btn_click.ogg");
						
						// All layers are cleared before switching screens so no overlay carries
						// over.
						GStage.clearAllLayers();
						setScreen(GMain.cg);
					}
					if(actor.getName().equals("teach")) {
						isFirstLand = true;
						
						GSound.playSound("u_btn_click.ogg");
						
						GStage.clearAllLayers();
						// Teaching mode goes in as model type 2 with the first unlock entry set to
						// 1, then opens the rank screen.
						isTeach = true;
						MyData.gameData.setTeach(true);
						modelType = 2;
						MyData.gameData.getUnlock()[0] = 1;
						setScreen(GMain.rank);
					}
					
				}
				
			};
		});
		
		// The panel starts one screen height (480) below the view and slides up over 0.3 s; both
		// close paths slide it back to -480 before clearing the top layer.
		helpAndAbout.setPosition(0, -480);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		helpAndAbout.addAction(move);
	}
}
