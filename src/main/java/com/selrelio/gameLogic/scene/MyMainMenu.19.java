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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;

/**
 * Main menu screen: purchase confirmation popups, the short hint message,
 * and the shop scrolling helpers.
 */
public class MyMainMenu extends GScreen {
	public static TextureAtlas publicAtlas;
	public static TextureAtlas anniuAtlas; // 按钮图集
	private static TextureAtlas shopAtlas;

	private static TextureAtlas petChoiceAtlas; // 选坐骑界面背景图集
	public static BitmapFont buyFont;
	public static Color mengBanColor;
	private static GGroupEx hintGroup;

	public static int lastScreen = 0;
	private static float alpha = 1.0F;
	private GGroupEx shop;
	public static boolean isRole = false;
	private Group shopBase;

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@SuppressWarnings("unused")
	public void POPGift(final int id) {
		// While the popup is open, TV focus uses position set 24. Both buttons return it to set 5.
		if (MyTvSwitch.isTV) {

			MyTvSwitch.screenPosition = 24;
			initPositionArr(MyTvSwitch.screenPosition);
		}
		String str = null;
		String str1 = null;
		// Only ids 4, 5 and 6 have an image region and an amount label here.
		switch (id) {
		case 4:
			str = "shop20";
			str1 = "20钻石";
			break;
		case 5:
			str = "shop65";
			str1 = "65钻石";
			break;
		case 6:
			str = "shop180";
			str1 = "180钻石";
			break;
		}
		// dimming overlay behind the popup
		GShapeSprite mengban;
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The overlay is added to the top layer before the popup group, so the popup draws above
		// it and it covers the full 848x480 stage.
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx POPGift = new GGroupEx();
		MyImage base1 = new MyImage(shopAtlas.findRegion(str), 848 / 2, 480 / 2, 4);
		POPGift.addActor(base1);
		Label a = new Label("购买提示", (new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		a.setPosition(486, 240 - 42);
		a.setFontScale(1.5f);
		a.setColor(Color.YELLOW);

		POPGift.addActor(a);
		Label b = new Label("确认购买" + str1 + "?", (new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		b.setPosition(458, 240 + 36);
		b.setFontScale(1.2f);
		b.setColor(Color.YELLOW);
		POPGift.addActor(b);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 200, 400,
				"yes", 0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 500, 400,
				"no", 0);
		POPGift.addActor(yes);
		POPGift.addActor(no);
		yes.addListener(new InputListener() {
			// touchDown must return true, or the listener never receives the matching touchUp.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The popup and its overlay are removed together, so no dimming is left behind.
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 5;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				GMessage.sendTV(id);
			}
		});
		no.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				if (MyTvSwitch.isTV) {
					MyTvSwitch.screenPosition = 5;
					initPositionArr(MyTvSwitch.screenPosition);
				}
				if (MySwitch.isSDKRanking) {
				}
			}

		});

		GStage.addToLayer(GLayer.top, POPGift);
	}

	// 购买弹窗
	@SuppressWarnings("unused")
	public void POPJiFei(final int id, int price) {
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = 27;
			initPositionArr(MyTvSwitch.screenPosition);
		}
		String str1 = null;
		// This maps the purchase id to the item name shown in the confirm text. The price is shown
		// in yuan.
		switch (id) {
		case 7:
			str1 = "钢铁天球";
			break;
		case 8:
			str1 = "雷欧狮王";
			break;
		case 9:
			str1 = "赛罗";
			break;
		case 10:
			str1 = "贝利亚";
			break;
		case 11:
			str1 = "体力X10";
			break;
		case 13:
			str1 = "金币X1000";
			break;
		}
		GShapeSprite mengban;
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx POPGift = new GGroupEx();
		MyImage base1 = new MyImage(petChoiceAtlas.findRegion("002"), 848 / 2, 480 / 2, 4);
		POPGift.addActor(base1);
		Label a = new Label("购买提示", (new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		// 110 * 4 + 38 - 120 = 358.
		a.setPosition(110 * 4 + 38 - 120, 240 - 42);
		a.setFontScale(1.5f);
		a.setColor(Color.YELLOW);

		POPGift.addActor(a);
		Label b = new Label("确认花费" + price + "元购买" + str1 + "?",
				(new Label.LabelStyle(buyFont, (new Color(1F, 1F, 1F, 1.0F)))));
		b.setPosition(234, 240 + 36);
		b.setFontScale(1.2f);
		b.setColor(Color.YELLOW);
		POPGift.addActor(b);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 200, 400,
				"yes", 0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 500, 400,
				"no", 0);
		POPGift.addActor(yes);
		POPGift.addActor(no);
		yes.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				// The purchase id is sent before the previous screen is restored.
				GMessage.sendTV(id);
				// Returning to screen 10 or 28 rebuilds the mount or role choice. Any other value
				// is restored as the TV focus position, and screen 1 also rebuilds its bottom bar.
				if (lastScreen == 10) {
					System.out.println("isRole:" + isRole);
					initMountChoice(isRole);
				} else if (lastScreen == 28) {
					initRoleChoice(isRole);
				} else {
					MyTvSwitch.screenPosition = lastScreen;
					initPositionArr(MyTvSwitch.screenPosition);
					if (lastScreen == 1) {
						initBeginBottom(true);
					}
				}
			}
		});
		no.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, POPGift);
				GStage.removeActor(GLayer.top, mengban);
				POPGift.clear();
				System.out.println("TV jifei lastScreen:" + lastScreen);
				if (lastScreen == 10) {
					initMountChoice(isRole);
				} else if (lastScreen == 28) {
					initRoleChoice(isRole);
				} else {
					MyTvSwitch.screenPosition = lastScreen;
					initPositionArr(MyTvSwitch.screenPosition);
					if (lastScreen == 1) {
						initBeginBottom(true);
					}
				}
			}
		});

		GStage.addToLayer(GLayer.top, POPGift);
	}

	public static void TitlesendFail(String string) {

		// Only one hint is shown at a time. A hint still on screen is cleared and detached before
		// the new one is built.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(848 / 2, 480 / 2);
		final Label hintString = new Label(string, (new Label.LabelStyle(buyFont, Color.YELLOW)));
		// Centring uses the label width before the 1.5 font scale, shifted 20 to the left.
		hintString.setPosition(848 / 2 - hintString.getWidth() / 2 - 20, 480 / 2);
		hintString.setFontScale(1.5f);
		final MyImage base = new MyImage(petChoiceAtlas.findRegion("002"), 848 / 2, 480 / 2, 4);
		final MyImage tishi = new MyImage(publicAtlas.findRegion("004"), 848 / 2, 170, 4);
		Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				return true;
			}
		});
		Action delay = Actions.delay(2F);
		// fade the hint out step by step
		Action changAlpha = Actions.repeat(11, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Each step applies the current alpha and then lowers it by 0.1, so the 11 steps
				// apply 1.0, 0.9, … down to about 0.0.
				if (alpha >= 1) {
					alpha = 1;
				}
				hintGroup.setColor(1f, 1f, 1f, alpha);
				alpha -= 0.1;
				return true;
			}
		}), Actions.delay(0.04F)));

		Action remove5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				tishi.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});
		// The sequence runs a no-op, waits 2 s, fades for 11 steps of 0.04 s (about 0.44 s), then
		// removes everything. The fade reads and writes the static alpha, so the last step must
		// set it back to 1 or the next hint would start faded.
		SequenceAction show = Actions.sequence(particle, delay, changAlpha, remove5);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(tishi);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);

	}

	public static void popfinger() {
		if (MyTvSwitch.isTV) {
			// The position array is rebuilt only on TV and only when focus is at position 5.
			if (MyTvSwitch.screenPosition == 5) {
				initPositionArr(MyTvSwitch.screenPosition);
			}
		}

	}

	// -------------------------------移动商店
	public void tvShopMoveLeft() {
		// The shop scrolls in steps of 195 between x = 0 and x = -1170, which is six steps.
		// Outside that range it snaps back to the edge.
		if (shop.getX() < 0) {
			shop.addAction(Actions.moveBy(195, 0));
			// This is the TV focus slot for the left edge of the shop. The hand cursor is moved to
			// that slot's stored coordinates.
			MyTvSwitch.beginID = 6;
			MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
			MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
			handMove();
		} else {
			shop.setX(0);
		}
	}

	public void tvShopMoveRight() {
		if (shop.getX() > -1170) {
			shop.addAction(Actions.moveBy(-195, 0));
			// This is the TV focus slot for the right edge of the shop.
			MyTvSwitch.beginID = 8;
			MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
			MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
			handMove();
		} else {
			shop.setX(-1170);
		}
	}

	private void changeShopAction() {
		// Over 0.3 s, the shop base slides off to the left (-848) while the shop goes to x = 848.
		Action a = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3In);
		Action b = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3In);
		shopBase.addAction(a);
		shop.addAction(b);
	}

}
