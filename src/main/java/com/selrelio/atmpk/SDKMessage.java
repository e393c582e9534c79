package com.selrelio.atmpk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.scene.MyMainMenu;
import com.selrelio.gameLogic.scene.MyTvSwitch;
import com.selrelio.gameLogic.scene.SDKInterface;
import com.sg.brironor.pay.UnityPayCallback;
import com.sg.brironor.unity.BuildConfig;

/**
 * This TV channel's side of SDKInterface: purchases go to the pay layer (MainActivity.unity) and
 * their answers back to GMessage on the game thread; the gift code, name and contact prompts are
 * Android dialogs whose input is handed to the game thread.
 */
public class SDKMessage implements SDKInterface {
	private final MainActivity activity;

	public SDKMessage(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * GMessage.sendTV is the only writer of TVpayIndex; it starts at -1 and goes back to -1 after
	 * each TV answer, so TVpayIndex equal to the id means the purchase came from sendTV.
	 */
	@Override
	public void initSDK() {
		GMessage.TVpayIndex = -1;
	}

	/** Switches of the YTS flavour: its platform, a shop with gift packs and the play guide. */
	@Override
	public void changeSwitch() {
		if (BuildConfig.FLAVOR.equals("YTS")) {
			MyTvSwitch.isXiaoY = true;
			MyTvSwitch.isHaveShop = true;
			MyTvSwitch.isXinShouYinDao = true;
		}
	}

	/** Runs on the UI thread (MainActivity.handler); the answer goes back on the game thread. */
	@Override
	public void sendMessage(int contenType) {
		final boolean tv = GMessage.TVpayIndex == contenType;
		MainActivity.unity.pay(0, contenType, new UnityPayCallback() {
			@Override
			public void paySuccess(int index) {
				answer(tv, true);
			}

			@Override
			public void payFail(int code, String msg) {
				answer(tv, false);
			}
		});
	}

	private void answer(final boolean tv, final boolean success) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (!tv) {
					if (success)
						GMessage.sendSuccess();
					else
						GMessage.sendFail();
					return;
				}
				if (success)
					GMessage.sendSuccessTV();
				else
					GMessage.sendFailTV();
				GMessage.TVpayIndex = -1;
			}
		});
	}

	@Override
	public void secondsendMessage(int contenType) {
		sendMessage(contenType);
	}

	/** Asks for a gift code; the code is checked by MyMainMenu.getGifts. */
	@Override
	public void setActiveSecret() {
		ask("请输入激活码", new Answer() {
			@Override
			public void given(String text) {
				MyMainMenu.me.getGifts(text);
			}
		});
	}

	/**
	 * Asks for the player's name; an empty entry keeps the current one. The head and name panel
	 * opens again on its name page with the new name (MyMainMenu.bool_head).
	 */
	@Override
	public void setName() {
		ask("请输入名字", new Answer() {
			@Override
			public void given(String text) {
				if (text.equals(""))
					return;
				MyData.gameData.setPlayerName(text);
				GRecord.writeRecord(0, MyData.gameData);
				MyMainMenu.me.initChoiceHead();
			}
		});
	}

	private interface Answer {
		void given(String text);
	}

	/** A text prompt on the UI thread; the trimmed text confirmed goes to answer on the game thread. */
	private void ask(final String title, final Answer answer) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final EditText edit = new EditText(activity);
				new AlertDialog.Builder(activity).setTitle(title).setView(edit)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								final String text = edit.getText().toString().trim();
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										answer.given(text);
									}
								});
							}
						}).setNegativeButton("取消", null).show();
			}
		});
	}

	/**
	 * Contact number for the spending activity's reward: "1" is the left tier, "0" the right one.
	 * Runs on the UI thread (MainActivity.handler).
	 */
	@Override
	public void updatePlayer(final String level) {
		new InputBuilder(activity).setTitle("请留下联系电话")
				.setPositiveButton("确定", new InputBuilder.PositiveListener() {
					@Override
					public void positive(String name, final String phone) {
						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {
								if (level.equals("1"))
									MyData.gameData.setLeftNum(phone);
								else
									MyData.gameData.setRightNum(phone);
								GRecord.writeRecord(0, MyData.gameData);
								// the reward panel is built again with the number (MyMainMenu.addActivityChild)
								MyMainMenu.fresh = 2;
							}
						});
					}
				}).setNegativeButton("取消", new InputBuilder.NegativelListener() {
					@Override
					public void negative() {
					}
				}).create().show();
	}

	@Override
	public void exit() {
		activity.exit();
	}

	/** The platform's sign-in screen. */
	@Override
	public void loginGUI() {
		MainActivity.unity.XYlogin();
	}
}
