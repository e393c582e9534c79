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
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.TimeCount;
import java.util.Calendar;

public class MyMainMenu extends GScreen
{
	public static TextureAtlas anniuAtlas;// 按钮材质包
	public static TextureAtlas publicAtlas;// 公共材质包
	public static Color mengBanColor;// 蒙版颜色
	private static GParticleSprite lijigoumai;// 立即购买
	public static GParticleSystem particle_ui_lijigoumai;// 立即购买

	public static BitmapFont buyFont;// 抽奖码字体
	private static float alpha = 1;

	private int whatDay;

	public static TimeCount timeCount;//记录游戏时间

	// 新年礼包
	private void initGetNewYearLiBao()
	{
		// 蒙版
		GShapeSprite mengban = new GShapeSprite();
		// A full-screen 848x480 mask goes on the top layer before the panel, so it sits behind it
		// and covers the rest of the screen.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx Group_newYear = new GGroupEx();

		// 新年背景
		MyImage image_newyear = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);

		// 领取按钮
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045a"), anniuAtlas.findRegion("045a"), 329, 350, "yes", 0);

		Group_newYear.addActor(image_newyear);
		Group_newYear.addActor(yes);

		// The particle is parented to the group and centred on the button, so it moves with the
		// panel.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, Group_newYear);

		GStage.addToLayer(GLayer.top, Group_newYear);

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Group_newYear.addAction(move);

		yes.addListener(new MyInputListener()
		{
			// Returning true claims the touch; scene2d only sends touchUp to a listener that
			// returned true here.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
				MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
				MyData.gameData.setShield(MyData.gameData.getShield() + 1);

				GSound.playSound("u_shoping.ogg");

				MyMainMenu.hint("获得1888金币，20钻石，1护盾，1死亡冲刺", buyFont, new Color(1, 1, 1, 1), 60);

				// The flag is set and the record written right after the rewards, so they are
				// saved together.
				MyData.gameData.setGetNewYearLiBao2(true);
				GRecord.writeRecord(0, MyData.gameData);

				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
				{
					public boolean run(float delta, Actor actor)
					{
						GStage.removeActor(GLayer.top, Group_newYear);
						GStage.removeActor(GLayer.top, mengban);
						Group_newYear.clear();
						if (MySwitch.isGGLiBaoShow)
						{
							initTYLiBao(true);
						}
						return true;
					}
				});
				// The group and mask are removed only after the slide-out ends, because the
				// removal runs in sequence after the move.
				Group_newYear.addAction(Actions.sequence(move, remove));
			}
		});
	}

	// 微信公众号活动礼包
	public MyImgButton yes_WeiXinButton;
	public MyImgButton goNotice;// 论坛查看
	public Label buyLabel;// 抽奖码

	public void initWeiXinActive()
	{
		// On TV these are the focus coordinates: the claim button before the gift is taken, the
		// close button after.
		if (MyTvSwitch.isTV)
		{
			MyTvSwitch.xTV = 413f;
			MyTvSwitch.yTV = 410f;
			if (MyData.gameData.isGetWeiXinLiBao())
			{
				MyTvSwitch.xTV = 705f;
				MyTvSwitch.yTV = 90f;
			}
			handMove();
		}
		// 蒙版
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx Group_Active = new GGroupEx();

		String imgString = "wxlb";
		if (MySwitch.isNotice2)
		{
			imgString = "ltlb";
		}
		// This check comes after isNotice2, so isSikai wins when both are set.
		if(MySwitch.isSikai)
		{
			imgString = "wxlb1";
		}
		// 活动背景

		MyImage image_newyear = new MyImage(publicAtlas.findRegion(imgString), 424, 198, 4);
		
		MyImage image_newActiveJiaGe = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);
		
		String weixinName = "045";
		if(MySwitch.isYDUser)
		{
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		}
		else
		{
			image_newActiveJiaGe.setVisible(false);
		}
		// Either isYDUser or isDXSDK selects the "050" button and shows the price image.
		if(MySwitch.isDXSDK)
		{
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		}
		// 领取按钮
		String buylabelString = "抽奖码：ATMPK";
		if(MySwitch.isOppo)
		{
			buylabelString = "抽奖码：oppoatm";
		}
		yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(weixinName), anniuAtlas.findRegion(weixinName), 329, 350, "050", 0);
		// 论坛查看
		goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"), 329, 350, "050", 0);

		// 关闭
		final MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60, "no", 0);

		Group_Active.addActor(image_newyear);
		Group_Active.addActor(image_newActiveJiaGe);
		Group_Active.addActor(no);
		// 抽奖码
		buyLabel = new Label(buylabelString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		buyLabel.setPosition(329, 380);

		// Once the gift is claimed, the claim button hides and either the forum button (isNotice2)
		// or the code label shows.
		if (MyData.gameData.isGetWeiXinLiBao())
		{
			yes_WeiXinButton.setVisible(false);
			if (MySwitch.isNotice2)
			{
				goNotice.setVisible(true);
				buyLabel.setVisible(false);
			} else
			{
				buyLabel.setVisible(true);
				goNotice.setVisible(false);
			}

		} else
		{
			goNotice.setVisible(false);
			buyLabel.setVisible(false);
			yes_WeiXinButton.setVisible(true);
		}

		Group_Active.addActor(buyLabel);
		Group_Active.addActor(goNotice);
		Group_Active.addActor(yes_WeiXinButton);

		lijigoumai = particle_ui_lijigoumai.create(yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2, yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2, Group_Active);

		GStage.addToLayer(GLayer.top, Group_Active);

		Action move = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
		Group_Active.addAction(move);

		yes_WeiXinButton.addListener(new MyInputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// 发送消息
				GMessage.send(30);
			}

		});

		goNotice.addListener(new MyInputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// 跳转至论坛
				GMain.payInter.goToForum(1);
			}

		});

		no.addListener(new MyInputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
				{
					public boolean run(float delta, Actor actor)
					{
						GStage.removeActor(GLayer.top, Group_Active);
						GStage.removeActor(GLayer.top, mengban);
						Group_Active.clear();
						buyLabel.clear();
						yes_WeiXinButton.clear();
						return true;
					}
				});

				// The mask fades to 0.1 alpha during the 0.3 s slide-out, so it is nearly clear
				// before it is removed.
				mengban.addAction(Actions.alpha(0.1f, 0.3f));
				Group_Active.addAction(Actions.sequence(move, remove));
			}

		});

	}

	/**
	 * Returns a rough count of days since the given date, with month being 1-based. It only counts
	 * when fewer than 2 calendar months have passed; otherwise it returns 100, which callers treat
	 * as "long ago". Example: stored month 1, day 30, and today month 2, day 2 of the same year
	 * gives tempMonth 1, so 1*31 + 2 - 30 = 3.
	 */
	private int checkDay(Calendar c, int year, int month, int day)
	{
		int curYear = c.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so 1 is added to compare with the 1-based stored month.
		int curMonth = c.get(Calendar.MONTH) + 1;
		int curDay = c.get(Calendar.DAY_OF_MONTH);
		if (curYear - year < 2)
		{
			int tempMonth = (curYear - year) * 12 + curMonth - month;
			if (tempMonth < 2)
			{
				// The day length used comes from the stored month, not the current one.
				if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12)
				{
					return tempMonth * 31 + curDay - day;
				} else if (month == 4 || month == 6 || month == 8 || month == 9 || month == 11)
				{
					return tempMonth * 30 + curDay - day;
				} else
				{
					return tempMonth * 28 + curDay - day;
				}
			}
		}
		return 100;
	}

	/**
	 * Updates the login streak and returns whether today's gift was already taken. A gap of 2 or
	 * more days resets the streak to 0, a gap of 1 day adds one, and a gap of 0 or less marks the
	 * gift as taken.
	 */
	private boolean judgeWhatDay()
	{
		int getDay = MyData.gameData.getLandingDays();
		int year = MyData.gameData.getFirstlandingYear();
		int month = MyData.gameData.getFirstlandingMounth();
		int day = MyData.gameData.getFirstlandingDay();
		if (checkDay(MyGameData.c, year, month, day) >= 2)
		{
			getDay = 0;
			MyData.gameData.setTakenGiftToday(false);
		} else if (checkDay(MyGameData.c, year, month, day) > 0)
		{
			getDay = getDay + 1;
			MyData.gameData.setTakenGiftToday(false);
		} else
		{
			MyData.gameData.setTakenGiftToday(true);
		}

		// The streak is capped at 8, so whatDay stays in 0..8.
		if (getDay > 8)
		{
			getDay = 8;
		}
		MyData.gameData.setLandingDays(getDay);
		// whatDay is read back after it is stored, so it always matches the saved value.
		whatDay = MyData.gameData.getLandingDays();
		return MyData.gameData.isTakenGiftToday();
	}
	
	/**
	 * Calendar.MONTH is stored with 1 added, so the saved month is 1-based like the first-landing
	 * month.
	 */
	public static void saveTime()
	{
		// 记录并保存游戏时间/依次保存分和秒，年、月、日、时、分、秒
		MyData.gameData.setTimeM(timeCount.getTime().getMin());
		MyData.gameData.setTimeS(timeCount.getTime().getSecond());
		MyData.gameData.setLastYear(Calendar.getInstance().get(Calendar.YEAR));
		MyData.gameData.setLastMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
		MyData.gameData.setLastDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		MyData.gameData.setLastHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
		MyData.gameData.setLastMin(Calendar.getInstance().get(Calendar.MINUTE));
		MyData.gameData.setLastSecond(Calendar.getInstance().get(Calendar.SECOND));
	}
}
