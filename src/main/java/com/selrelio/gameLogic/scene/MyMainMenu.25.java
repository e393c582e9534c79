package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.GetName;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import java.util.ArrayList;

public class MyMainMenu extends GScreen {
	
	private boolean bool_head;


	public static TextureAtlas pkheadAtlas;
	
	public static TextureAtlas anniuAtlas;

	public static BitmapFont buyFont;
	private Group group_ChoiceHead;

	public static Color mengBanColor;

	public void initChoiceHead() {
		
		// The TV focus position is 8 for the head panel, 9 for the name panel and 0 after
		// confirming.
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 8;
			initPositionArr(MyTvSwitch.screenPosition);
		}

		// initChoiceHead can run again after name entry. Dropping the old overlay keeps only one
		// on the top layer.
		if (group_ChoiceHead != null) {
			group_ChoiceHead.remove();
		}

		group_ChoiceHead = new Group();

		Group group_head = new Group();
		Group group_name = new Group();
		if (bool_head) {
			// returning from name entry: show the name panel instead of the head panel
			if (MyTvSwitch.isTV) {
				MyTvSwitch.screenPosition = 9;
				initPositionArr(MyTvSwitch.screenPosition);
			}
			
			
			// Instant shift with no duration, so the name panel, which sits 480 above the head
			// panel, opens already in view when returning from name entry.
			group_ChoiceHead.addAction(Actions.moveBy(0, -480));
		}

		ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();

		GShapeSprite mengban = new GShapeSprite();
		// 960 is twice the 480 panel height, so the dim layer covers both stacked panels.
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(mengBanColor);
		

		MyImage image_headBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_txgg = new MyImage(pkheadAtlas.findRegion("4"), 424, 80, 4);
		MyImage image_qxztx = new MyImage(pkheadAtlas.findRegion("3"), 424, 340, 4);
		final MyImgButton button_yes = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357, 370,
				"no_head", 0);

		final MyImage image_headKUANG = new MyImage(pkheadAtlas.findRegion("5"), 267, 165, 4);

		group_ChoiceHead.addActor(mengban);

		group_head.addActor(image_headBG);
		group_head.addActor(image_txgg);
		group_head.addActor(image_qxztx);
		group_head.addActor(button_yes);
		group_head.addActor(image_headKUANG);

		// Eight heads in a 4x2 grid. Column is id mod 4, x = 227 + col*110, row y is 125 or 225.
		// For example, id 5 gives x 337, y 225, region "a6".
		for (int i = 0; i < 8; i++) {
			final int id = i;
			if (id < 4) {
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (i + 1)), 227 + id * 110, 125, 0, true));
			} else {
				arr_headIMG
						.add(new MyImage(pkheadAtlas.findRegion("a" + (id + 1)), 227 + (id - 4) * 110, 225, 0, true));
			}
			// In scene2d, touchUp only reaches a listener whose touchDown returned true.
			arr_headIMG.get(id).addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					image_headKUANG.setVisible(true);
					image_headKUANG.setPosition(arr_headIMG.get(id).getX() + (arr_headIMG.get(id).getWidth() / 2),
							arr_headIMG.get(id).getY() + (arr_headIMG.get(id).getHeight() / 2));

					// The stored id is zero-based. changeHeadIMG maps it to region "a" + (id + 1).
					MyData.gameData.setPlayerHeadId(id);
					changeHeadIMG(group_name);
				}
			});
			group_head.addActor(arr_headIMG.get(id));
		}

		group_name.setPosition(0, 480);
		
		MyImage image_nameBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_grzl = new MyImage(pkheadAtlas.findRegion("6"), 424, 80, 4);
		MyImage image_headKuang = new MyImage(pkheadAtlas.findRegion("7"), 366, 112, 0, true);
		
		
		final MyImage image_enterKuang = new MyImage(pkheadAtlas.findRegion("8"), 424, 315, 0, true);
		image_enterKuang.setPosition(
				424 - image_enterKuang.getWidth() / 2,
				315 - image_enterKuang.getHeight() / 2);
		
		
		
		final MyImgButton button_affirm = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357,
				370, "no_head", 0);
		
		

		String name;

		// An empty stored name is replaced by a generated one and saved before the label shows it.
		if (MyData.gameData.getPlayerName().equals("")) {
			name = GetName.getName();
			MyData.gameData.setPlayerName(name);
		} else {
			name = MyData.gameData.getPlayerName();
		}
		Label nameLabel = new Label(name, new Label.LabelStyle(buyFont, new Color(255, 255, 255, 1)));
		nameLabel.setPosition(224, 321);
		
		

		group_name.addActor(image_nameBG);
		group_name.addActor(image_grzl);
		group_name.addActor(image_headKuang);
		group_name.addActor(image_enterKuang);
		group_name.addActor(nameLabel);

		// Called before button_affirm is added, so the button draws above the first preview image.
		changeHeadIMG(group_name);
		
		group_name.addActor(button_affirm);

		group_ChoiceHead.addActor(group_head);
		group_ChoiceHead.addActor(group_name);

		GStage.addToLayer(GLayer.top, group_ChoiceHead);
		
		
		image_headKuang.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 8;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				
				
				// Moves back up by 480 from the name panel at -480 to the head panel at 0.
				group_ChoiceHead.addAction(Actions.moveBy(0, 480, 0.2f));
			}
		});
		image_enterKuang.addListener(new InputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				GMain.payInter.getName();
			
				
				// Makes the next initChoiceHead call open straight on the name panel.
				bool_head = true;
			}
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				return true;
			}
		});

		button_yes.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 9;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				
				
				// Absolute target, so repeated taps still land on the name panel at -480 instead
				// of stepping further.
				group_ChoiceHead.addAction(Actions.moveTo(0, -480, 0.2f));
			}
		});

		button_affirm.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 0;
					initPositionArr(MyTvSwitch.screenPosition);
					MyTvSwitch.isOnlyButton = true;
					handMove();
				}
				

				// Saves the chosen head and name before the overlay closes.
				GRecord.writeRecord(0, MyData.gameData);
				Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, group_ChoiceHead);

						return true;
					}
				});

				// Slides the name panel out (-480 to -960) first. The sequence removes the overlay
				// only after the slide ends.
				group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0, -480, 0.2f), action_clear));

			}
		});

	}

	private void changeHeadIMG(Group group) {
		MyImage image_headIMG = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424,
				180, 4);

		group.addActor(image_headIMG);
	}

}
