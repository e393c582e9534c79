package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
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
import java.util.ArrayList;

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;
	static TextureAtlas childsAtlas;
	public static int modelType;
	public static boolean isRole;

	public static boolean libaoNo = false;
	public static int lastjifeiID = 0;
	private static float alpha = 1;

	private static boolean isNotice = false;
	public static boolean isLibao2 = false;
	public static int lastScreen = 0;

	public static Color mengBanColor;
	private GParticleSprite libao2;
	private static GParticleSprite lijigoumai;
	public static GParticleSystem particle_ui_lijigoumai;// 粒子

	/**
	 * Mutable x/y pair; every setter changes the instance in place.
	 */
	public static class Point {
		float x;
		float y;

		public Point(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public void setPoint(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}

		public void setX(float x) {
			this.x = x;
		}

		public void setY(float y) {
			this.y = y;
		}
	}

	/**
	 * Builds the gift-pack popup on the top layer. It does nothing while a monthly subscription is
	 * active. Every close path slides the group to y = -480, then removes both the group and the
	 * mask.
	 */
	public void initLibao2(boolean bool) {
		if (MyTvSwitch.isPayMonth)
			return;

		String str_base1 = "hhlb1_yk";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";

		int noButton_X = 690;
		int noButton_Y = 40;

		int yesButton_X = 329;
		int yesButton_Y = 302;

		int base_X = 0;
		int base_Y = -20;

		String str_usuallyName = "close";
		String str_yesName = "045";
		// YD and DX builds put the close button on the same row as yes (y = 302) and move the
		// whole layout by (-20, -30).
		if (MySwitch.isYDUser || MySwitch.isDXSDK) {
			str_usuallyName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_X = -20;
			base_Y = -30;
		}

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y,
				"yes", 0);
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The mask goes onto the top layer before the dialog group, so it draws underneath it and
		// blocks input to the screen behind.
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx libao2 = new GGroupEx();

		MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1), base_X
				+ 404, base_Y + 206, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion("hhlb2"), base_X
				+ 516, base_Y + 226, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion(str_base3), base_X
				+ 579, base_Y + 206, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), base_X
				+ 579, base_Y + 206, 4);

		base3.setVisible(false);
		base4.setVisible(false);

		MyImgButton no = new MyImgButton(
				publicAtlas.findRegion(str_usuallyName),
				publicAtlas.findRegion(str_usuallyName), noButton_X,
				noButton_Y, "no", 0);

		libao2.addActor(base1);

		String zheString = "099";
		int zheX = 0;

		if (MySwitch.isAddTenLibao) {
			libao2.addActor(base2);
			// The ten-gift variant moves the close button up by 48.
			no.setPosition(no.getX(), no.getY() + 48);
		} else {
			// Shows the base for the first mount not yet bought. When both are bought, the
			// discount image switches to "099a" and the buttons shift to fit.
			if (!MyData.gameData.isMountPurchased_1()) {
				libao2.addActor(base3);
			} else if (!MyData.gameData.isMountPurchased_2()) {
				libao2.addActor(base4);
			} else {
				zheString = "099a";
				if (MySwitch.isYDUser || MySwitch.isDXSDK) {
					zheX = 20;
					yes.setPosition(yesButton_X - zheX, yesButton_Y);
					base1.setPosition(base_X + 404 + 20, base_Y + 206);
				} else {
					no.setPosition(no.getX() - 30, no.getY() + 48);
				}
			}
		}

		/*** 折扣设置 ***/
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString),
				base_X + 249 + zheX, 223, 4);

		// The discount badge is built for every build but only shown for YD and DX.
		if (MySwitch.isYDUser || MySwitch.isDXSDK) {
			libao2.addActor(img_zhekou);
		}

		libao2.addActor(yes);
		// Particle is centred on the yes button, e.g. x = 329 + width/2, and is handed the group
		// it belongs to.
		lijigoumai = particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth() / 2f,
				yes.getY() + yes.getHeight() / 2f, libao2);

		libao2.addActor(no);

		/**** 61活动礼包 ****/
		if (MySwitch.is61Activity) {
			MyImage baseActivity = new MyImage(
					MyMainMenu.childsAtlas.findRegion("activitygift"), base_X
							+ 579, base_Y + 240, 4);
			libao2.addActor(baseActivity);
		}

		/**** 电视版本 ****/
		if (MyTvSwitch.isTV) {
			// Saves the current TV focus screen before switching to 22, so any close path can
			// restore it from lastScreen.
			lastScreen = MyTvSwitch.screenPosition;
			System.out.println("lastScreen:" + lastScreen);

			MyTvSwitch.screenPosition = 22;

			MyMainMenu.initPositionArr(22);

			isLibao2 = true;

			MyTvSwitch.tvOkX = (int) yes.getX() + 95;
			MyTvSwitch.tvOkY = (int) yes.getY() + 77;

			MyImage backImage = new MyImage(
					publicAtlas.findRegion("backTitle"), 760, -20, 4);
			libao2.addActor(backImage);

			Actor actor_back = new Actor();
			// Touch area for back is 60 by 60 at (788, -40) in group coordinates, beside the
			// backTitle image.
			actor_back.setBounds(770 + 18, -20 - 20, 60, 60);

			libao2.addActor(actor_back);

			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					Action move = Actions.moveTo(0, -480, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									// Leaves isOnlyButton set only when modelType is 0 and a
									// notice is up.
									if (modelType != 0 || !isNotice) {
										MyTvSwitch.isOnlyButton = false;
									}
									GStage.removeActor(GLayer.top, libao2);
									GStage.removeActor(GLayer.top, mengban);
									libao2.clear();
									return true;
								}
							});

					MyTvSwitch.isOnlyButton = false;

					// Restores what was showing before the dialog: 10 reopens mount choice, 28
					// reopens role choice, and any other value restores that screen position, with
					// 1 also rebuilding the bottom bar.
					if (lastScreen == 10) {
						System.out.println("isRole:" + isRole);
						initMountChoice(isRole);
					} else if (lastScreen == 28) {
						initRoleChoice(isRole);
					} else {
						MyTvSwitch.screenPosition = lastScreen;
						MyMainMenu.initPositionArr(lastScreen);
						if (lastScreen == 1) {
							initBeginBottom(true);

						}
					}

					libao2.addAction(Actions.sequence(move, remove));

					initBigMapPositionMove(MyTvSwitch.mapMoveOne);

					libao2.addAction(Actions.sequence(move, remove));
					// One-shot flag; it is cleared before libaoCannel runs, so a second close
					// cannot fire it again.
					if (libaoNo) {
						libaoNo = false;
						libaoCannel();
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

		GStage.addToLayer(GLayer.top, libao2);

		// bool picks the entry side: true slides down from y = 480, false slides up from -480;
		// both settle at y = 40 over 0.3 s.
		if (bool) {
			libao2.setPosition(0, 480);
		} else {
			libao2.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao2.addAction(move);

		yes.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {

								if (lastScreen == 10) {
									System.out.println("isRole:" + isRole);
									initMountChoice(isRole);
								} else if (lastScreen == 28) {
									initRoleChoice(isRole);
								} else {
									MyTvSwitch.screenPosition = lastScreen;
									MyMainMenu.initPositionArr(lastScreen);
									if (lastScreen == 1) {
										initBeginBottom(true);
									}
								}

								GStage.removeActor(GLayer.top, libao2);
								GStage.removeActor(GLayer.top, mengban);
								libao2.clear();
								return true;
							}
						});
				// The remove step runs only after the 0.3 s slide, so for any lastScreen other
				// than 10 or 28 it overwrites the screenPosition of 1 set just below with
				// lastScreen.
				libao2.addAction(Actions.sequence(move, remove));

				MyTvSwitch.isOnlyButton = false;
				MyTvSwitch.screenPosition = 1;
				GMessage.sendTV(0);

			}
		});

		no.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, libao2);
								GStage.removeActor(GLayer.top, mengban);
								libao2.clear();
								return true;
							}
						});

				MyTvSwitch.isOnlyButton = false;
				System.err.println("TV lastScreen:" + lastScreen);

				if (lastScreen == 10) {
					System.out.println("isRole:" + isRole);
					initMountChoice(isRole);
				} else if (lastScreen == 28) {
					initRoleChoice(isRole);
				} else {
					MyTvSwitch.screenPosition = lastScreen;
					MyMainMenu.initPositionArr(lastScreen);
					if (lastScreen == 1) {
						initBeginBottom(true);
					}
				}
				initBigMapPositionMove(MyTvSwitch.mapMoveOne);

				libao2.addAction(Actions.sequence(move, remove));
				if (libaoNo) {
					libaoNo = false;
					libaoCannel();
				}
			}
		});
	}

	/**
	 * Maps the last billing ID to a price; IDs not listed give 0. Relies on the static me having
	 * been set.
	 */
	public void libaoCannel() {
		int price = 0;
		switch (lastjifeiID) {
		case 7:
			price = 30;
			break;
		case 8:
			price = 40;
			break;
		case 9:
			price = 20;
			break;
		case 10:
			price = 30;
			break;
		case 11:
			price = 10;
			break;
		case 13:
			price = 10;
			break;
		default:
			break;
		}
		me.POPJiFei(lastjifeiID, price);
	}

	public void getList(ArrayList<Point> list) {

	}

	/**
	 * Slides the given group off the bottom, then removes it together with its mask. Focus is
	 * restored to a single button at (585, 420) only when modelType is 0 and a notice is showing.
	 */
	private static void closeLibao2(final GGroupEx libaox,
			final GShapeSprite mengban) {
		Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
		Action remove = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {

						if (modelType == 0 && isNotice) {
							MyTvSwitch.isOnlyButton = true;
							MyTvSwitch.onlyButtonID = 1;
							MyTvSwitch.tvOkX = 585;
							MyTvSwitch.tvOkY = 420;
						} else {
							MyTvSwitch.isOnlyButton = false;
						}
						handMove(); // 手指移动
						GStage.removeActor(GLayer.top, libaox);
						GStage.removeActor(GLayer.top, mengban);
						libaox.clear();
						return true;
					}
				});
		libaox.addAction(Actions.sequence(move, remove));
	}

	/**
	 * Trial gift-pack popup; returns at once if it has already been bought.
	 */
	private void initTYLiBao(final boolean bool) {
		if (MyData.gameData.isBuyTiYanLiBao()) {
			return;
		}

		String str_base1 = "tylb1";
		String str_usuallyName = "close";
		int noButton_X = 690;
		int noButton_Y = 90;

		int yesButton_X = 329;
		int yesButton_Y = 302;

		int base_X = 0;
		int base_Y = 0;

		// Skin choice is ordered so later checks win: YouKu beats TV, TV beats Baidu, and Baidu
		// beats the YD layout.
		if (MySwitch.isYDUser || MySwitch.isYDjd) {
			str_base1 = "tylb2";
			str_usuallyName = "close1";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;

			base_X = 20;
			base_Y = -30;
		}

		if (MySwitch.isBaidu) {
			str_base1 = "tylbbd";
		}

		if (MyTvSwitch.isTV) {

			str_base1 = "tylb2";

		}

		if (MySwitch.isYouKuYJ) {
			str_base1 = "tylb2_yk";
		}

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx libaoTY = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1), base_X
				+ 414, base_Y + 206, 4);

		String yes_name = "045";
		if (MySwitch.isYDUser || MySwitch.isDXSDK) {
			yes_name = "050";
		}

		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name),
				anniuAtlas.findRegion(yes_name), yesButton_X, yesButton_Y,
				"yes", 0);

		MyImgButton no = new MyImgButton(
				publicAtlas.findRegion(str_usuallyName),
				publicAtlas.findRegion(str_usuallyName), noButton_X,
				noButton_Y, "no", 0);

		/*** 折扣设置 ***/
		String zhekouString = "0101";
		// The DX122 build keeps "0101" even for YD users; YouKu overrides both below.
		if ((MySwitch.isYDjd || MySwitch.isYDUser) && !MySwitch.isDX122) {
			zhekouString = "0100";
		}

		if (MySwitch.isYouKuYJ) {
			zhekouString = "0101_yk";
		}

		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zhekouString),
				129, base_Y + 272, 4);
		libaoTY.addActor(base1);
		if (MySwitch.isYDUser) {
			libaoTY.addActor(img_zhekou);
		}
		libaoTY.addActor(yes);

		lijigoumai = particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth() / 2f,
				yes.getY() + yes.getHeight() / 2f, libaoTY);

		libaoTY.addActor(no);

		GStage.addToLayer(GLayer.top, libaoTY);

		libaoTY.setPosition(0, 480);
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libaoTY.addAction(move);

		/**** 电视版本 ****/
		if (MyTvSwitch.isTV) {
			// On TV the close button is hidden and focus is pinned to the yes button, so the back
			// area is the only way out.
			no.setVisible(false);

			MyTvSwitch.isOnlyButton = true;
			// Focus point is the centre of the yes button in stage terms. The group comes to rest
			// at y = 40, so the local centre is shifted by 40, e.g. 302 + height/2 + 40.
			MyTvSwitch.tvOkX = yes.getX() + yes.getWidth() / 2f;
			MyTvSwitch.tvOkY = yes.getY() + yes.getHeight() / 2f + 40;

			handMove(); // 手指移动

			MyImage backImage = new MyImage(
					publicAtlas.findRegion("backTitle"), 640, 110, 4);
			libaoTY.addActor(backImage);

			Actor actor_back = new Actor();
			actor_back.setBounds(770 + 18, -20 - 20, 60, 60);

			libaoTY.addActor(actor_back);

			actor_back.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyTvSwitch.isOnlyButton = false;
					MyTvSwitch.isNoticeAndLiBao = false;
					handMove(); // 手指移动

					Action move = Actions.moveTo(0, -480, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.removeActor(GLayer.top, libaoTY);
									GStage.removeActor(GLayer.top, mengban);
									libaoTY.clear();
									return true;
								}
							});
					// The mask fades to 0.1 alpha over the same 0.3 s as the slide, then goes away
					// with the group.
					mengban.addAction(Actions.alpha(0.1f, 0.3f));
					libaoTY.addAction(Actions.sequence(move, remove));
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
		}

		yes.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Confirming does not close this dialog; it only sends message 28 when bool is
				// true, otherwise message 0.
				if (bool) {
					GMessage.send(28);
				} else {
					GMessage.send(0);
				}
			}
		});

		no.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				Action move = Actions.moveTo(0, -480, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, libaoTY);
								GStage.removeActor(GLayer.top, mengban);
								libaoTY.clear();
								return true;
							}
						});
				mengban.addAction(Actions.alpha(0.1f, 0.3f));
				libaoTY.addAction(Actions.sequence(move, remove));
			}
		});
	}

}
