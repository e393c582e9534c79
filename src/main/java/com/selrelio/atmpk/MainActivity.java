/*
 * Hosts the libGDX game on Android and turns remote-control and D-pad keys into synthetic touch
 * events. onCreate starts GMain and wires payment, the name dialog, the SGUnity SDK and the
 * SDKInterface. Key presses reach onKeyDown and onKeyUp, which pick a channel-specific handler
 * through is_kangjia. Those handlers read and write static screen state in MyTvSwitch, MyMainMenu,
 * MyRank and MySwitch, store a target point in x and y, then call the setMouse* methods, which
 * scale that point to screen pixels and dispatch a MotionEvent. onCreate must run before any of
 * this, because it assigns me, sdkInterface and XiaoY_channel, which the handler, refreshPNG and
 * is_kangjia read.
 */
package com.selrelio.atmpk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.selrelio.GMain;
import com.selrelio.core.util.GMessage;
import com.selrelio.gameLogic.GDialog;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.scene.MyMainMenu;
import com.selrelio.gameLogic.scene.MyRank;
import com.selrelio.gameLogic.scene.MySwitch;
import com.selrelio.gameLogic.scene.MyTvFocus;
import com.selrelio.gameLogic.scene.MyTvSwitch;
import com.selrelio.gameLogic.scene.SDKInterface;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.unity.SGUnity;
import com.lordalia.ysdk.utils.ChannelUtils;

import java.io.File;

public class MainActivity extends AndroidApplication {
	/**
	 * Step subtracted from x when DPAD_LEFT is released in ranking mode while MyTvSwitch.isMove is
	 * set. It is read only in the two key-up handlers, so x=300 becomes 280.
	 */
	int deta=20;

	/**
	 * Screen size in pixels that setMouse* uses to scale game coordinates. onCreate assigns it
	 * only when MyTvSwitch.isTV is set. Otherwise both stay 0, and every synthesized event lands
	 * at pixel (0,0).
	 */
	private int gameW, gameH;
	private int presentID = 0;
	/**
	 * Pairs a press with its release. The state-dependent key-down branch clears it unless teach,
	 * ranking or only-button mode is active, and the up handlers' last branch sets it back to
	 * true. While it is false, key-downs in that branch skip all movement and only reach the
	 * platform.
	 */
	private boolean isCanKeyDown = true;
	/**
	 * The no-argument Handler binds to the looper of the thread that first loads this class.
	 * Message 0 needs an Integer in obj. Message 1 exits, 3 and 4 pass "0" and "1" to
	 * updatePlayer, and any other value is ignored. sdkInterface is assigned in onCreate, so
	 * messages must not arrive before that.
	 */
	public static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Unboxing a null obj throws NullPointerException, and a non-Integer obj throws
				// ClassCastException on this cast.
				int id = (Integer) msg.obj;
				sdkInterface.sendMessage(id);
			} else if (msg.what == 1) {
				sdkInterface.exit();
			}else if (msg.what == 3) {
				sdkInterface.updatePlayer("0");
			}else if (msg.what == 4) {
				sdkInterface.updatePlayer("1");
			}
		}

	};

	/**
	 * Shared by the static handler and the name dialog callback. It is an SDKMessage built in
	 * onCreate, so both fail with a null reference until onCreate has run.
	 */
	static SDKInterface sdkInterface;
	/**
	 * The most recently created activity. onCreate hands it to AndroidPay and SDKMessage, and the
	 * static refreshPNG uses it to send its broadcast.
	 */
	static MainActivity me;
	boolean isDaMai = false;
	/**
	 * Created in onCreate, which then calls its onCreate, init and login in that order.
	 */
	public static SGUnity unity;
	/**
	 * Current pointer target in game coordinates, kept between events. The key handlers write it,
	 * and setMouseDown and setMouseUp read it, so a handler must set it before calling them.
	 */
	public float x;
	public float y;
	/**
	 * Filled from ChannelUtils at the end of onCreate. is_kangjia compares it on every key event,
	 * so it must be non-null by the time keys arrive.
	 */
	String XiaoY_channel;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Set before the calls below, so that AndroidPay and SDKMessage receive this instance.
		me = this;
		// Starts the libGDX application with GMain as its listener and a default configuration.
		initialize(new GMain(), cfg);
		GMain.payInter = new AndroidPay(me);
		// The dialog's setName forwards to sdkInterface, which is assigned further down. A setName
		// call that comes before that assignment would hit a null reference.
		MyMainMenu.dialog = new GDialog() {
			@Override
			public void setName() {
				sdkInterface.setName();
			}
		};

		unity = new SGUnity(this, new UnityInitCallback() {

			@Override
			public void success() {
				// 初始化成功

			}

			@Override
			public void fail(String msg) {
				// 初始化失败

			}
		});

		// The SDK object is driven through onCreate, then init, then login, right after
		// construction. The init outcome and the login result are not used anywhere in this class.
		unity.onCreate();
		unity.init();
		unity.login(new UnityLoginCallback() {
			@Override
			public void loginFinish() {

			}
		});

		// Initialises the SDK, then applies changeSwitch, and only afterwards checks the TV flag
		// below.
		sdkInterface = new SDKMessage(me);
		sdkInterface.initSDK();
		sdkInterface.changeSwitch();

		// Only on TV does the scaling size come from the default display. getWidth and getHeight
		// return pixels, and every synthetic touch is multiplied by these values.
		if (MyTvSwitch.isTV) {

			WindowManager wm = getWindowManager();
			gameW = wm.getDefaultDisplay().getWidth();
			gameH = wm.getDefaultDisplay().getHeight();
		}
		
		// Read last in onCreate. Key events arrive after the activity is created, so is_kangjia
		// sees a value.
		XiaoY_channel =ChannelUtils.getXiaoYChannel(this);
	}

	public void onBackPressed() {
		super.onBackPressed();

	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onDestroy() {

		super.onDestroy();

	}

	protected void onStop() {
		// When GMessage.isCanSend is false at stop time, sendFail runs before the superclass stop.
		if (GMessage.isCanSend==false) {
			GMessage.sendFail();
		}
		super.onStop();
	}

	protected void onPause() {
		super.onPause();

	}

	protected void onResume() {
		super.onResume();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Asks the media scanner to index the file at the given path. Because it uses the static me,
	 * onCreate must have run first.
	 */
	public static void refreshPNG(String png) {
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(new File(png)));
		me.sendBroadcast(intent);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Volume keys go to the platform so that system volume keeps working. Every other key is
		// logged and routed to a channel-specific handler, whose return value decides whether the
		// press counts as consumed.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
				|| keyCode == KeyEvent.KEYCODE_VOLUME_UP
				|| keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
				|| keyCode == KeyEvent.KEYCODE_VOLUME_UP
				|| keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)

			handled = super.onKeyDown(keyCode, event);
		else {
			System.err.println("TV onKeyDown keyCode:"+keyCode);
			if(is_kangjia())
				handled=kangjia_enter(keyCode, event);
			else handled=putong_center(keyCode, event);
		}
		
		return handled;
	}
	
	/**
	 * Key-down map for the kangjia channel. Only DPAD_CENTER confirms here, while putong_center also
	 * accepts ENTER. Returns true, consuming the key, in the activity-key and checkbox states.
	 * Otherwise returns the platform result, except for the early returns.
	 */
	public boolean kangjia_enter(int keyCode, KeyEvent event) {
		boolean handled = true;
		// The activity-key state snaps the focus to one of three fixed points per arrow. It stores
		// the point in tvOkX and tvOkY, then moves the hand of whichever scene exists.
		if (MyMainMenu.isOpenActivityKey) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				x = 720;
				y = 225;
				MyTvSwitch.tvOkX = x;
				MyTvSwitch.tvOkY = y;
				// Prefers the main menu's hand, and uses the rank hand only when MyMainMenu.me is
				// null. If both are null, nothing moves.
				if (MyMainMenu.me != null)
					MyMainMenu.me.handMove();
				else if (MyRank.me != null)
					MyRank.me.handMove();
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_DPAD_DOWN:
				x = 630;
				y = 410;
				MyTvSwitch.tvOkX = x;
				MyTvSwitch.tvOkY = y;
				if (MyMainMenu.me != null)
					MyMainMenu.me.handMove();
				else if (MyRank.me != null)
					MyRank.me.handMove();
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				x = 320;
				y = 410;
				MyTvSwitch.tvOkX = x;
				MyTvSwitch.tvOkY = y;
				if (MyMainMenu.me != null)
					MyMainMenu.me.handMove();
				else if (MyRank.me != null)
					MyRank.me.handMove();
				break;

			case KeyEvent.KEYCODE_DPAD_CENTER:
				// Presses at the last point set by an arrow key, or at any earlier x and y if no
				// arrow was pressed yet.
				setMouseDown();
				break;
			}
		} else {
			System.err.println("TV MyMainMenu.isStartCheckBox:"+ MyMainMenu.isStartCheckBox);
			// The checkbox state has two fixed points. UP or LEFT selects the first and RIGHT or
			// DOWN selects the second.
			if (MyMainMenu.isStartCheckBox) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
				case KeyEvent.KEYCODE_DPAD_LEFT:
					x = 308;
					y = 338;
					MyTvSwitch.tvOkX = x;
					MyTvSwitch.tvOkY = y;
					if (MyMainMenu.me != null)
						MyMainMenu.me.handMove();
					else if (MyRank.me != null)
						MyRank.me.handMove();
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
				case KeyEvent.KEYCODE_DPAD_DOWN:
					x = 508;
					y = 338;
					MyTvSwitch.tvOkX = x;
					MyTvSwitch.tvOkY = y;
					if (MyMainMenu.me != null)
						MyMainMenu.me.handMove();
					else if (MyRank.me != null)
						MyRank.me.handMove();
					break;
				case KeyEvent.KEYCODE_DPAD_CENTER:
					setMouseDown();
					break;
				}
			} else {
				// xTV yTV 非实体按键确认位置
				// tvOkX tvOkY 实体按键确认位置
				System.err.println("TV isCanKeyDown:"+ isCanKeyDown);
				if (isCanKeyDown) {
					// In teach, ranking or only-button mode the gate stays open, so each repeated
					// key-down acts. Otherwise it closes until the next key-up.
					if (MyTvSwitch.isTVTeach||MySwitch.isSDKRanking||MyTvSwitch.isOnlyButton) {//不能移动
					} else {
						System.err.println("TV isTVTeach");
						if (!isCanKeyDown) {
							return true;
						}
						isCanKeyDown = false;
					}
					
					// Each press starts from the stored confirm point, which is tvOkX and tvOkY in
					// only-button mode and xTV and yTV otherwise.
					if(MyTvSwitch.isOnlyButton){
						x = MyTvSwitch.tvOkX;
						y = MyTvSwitch.tvOkY;
					}else{
						x = MyTvSwitch.xTV;
						y = MyTvSwitch.yTV;
					}

					System.err.println("TV isTVTeach:"+ MyTvSwitch.isTVTeach);
					if (MyTvSwitch.isTVTeach) {// 教学
						// 教学
						switch (MyTvSwitch.TvteachNum) {
						case 1:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_DOWN:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_LEFT:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_RIGHT:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_CENTER:
								setMouseDown();
								break;
							}
							break;
						case 2:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_DOWN:
								x = 73;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						case 6:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_LEFT:
								x = 237;
								y = 430;
								break;
							case KeyEvent.KEYCODE_DPAD_RIGHT:
								x = 620;
								y = 430;
								break;
							case KeyEvent.KEYCODE_DPAD_CENTER:
								setMouseDown();
								break;
							}
							if(MyTvSwitch.isOnlyButton){
								MyTvSwitch.tvOkX = x;
								MyTvSwitch.tvOkY = y;
							}else{
								MyTvSwitch.xTV = x;
								MyTvSwitch.yTV = y;
							}
							// Teach step 6 always calls MyRank.me.handMove, so MyRank.me must be
							// non-null during that step.
							MyRank.me.handMove();
							break;

						case 3:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								x = 770;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						case 4:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								x = 770;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						case 5:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								x = 770;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						}

					} else if (MyTvSwitch.isCanTouch) {
						System.err.println("TV ==============================ppp11111111111");
						switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_UP:

							MyTvFocus.ChangeFingerIDUP(-1);
							// In ranking mode, UP while not moving returns false at once. That
							// skips the point update, handMove and super.onKeyDown.
							if(MySwitch.isSDKRanking){
								if(!MyTvSwitch.isMove)return false;
							}
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
							break;

						case KeyEvent.KEYCODE_DPAD_DOWN:

							MyTvFocus.ChangeFingerIDDOWN(1);
							if(MySwitch.isSDKRanking){
								// DOWN in ranking mode continues only if the player is moving or
								// MyRank.go is set.
								if(!MyTvSwitch.isMove&&!MyRank.go)return false;
							}
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
							break;

						case KeyEvent.KEYCODE_DPAD_LEFT:

							MyTvFocus.ChangeFingerIDLEFT(-1);
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();

							// In ranking mode with movement in only-button mode, button IDs 2 and
							// 3 override the list point, and other IDs keep it. The break then
							// skips the non-ranking overrides below.
							if(MySwitch.isSDKRanking){
								if(MyTvSwitch.isMove&&MyTvSwitch.isOnlyButton){
									switch (MyTvSwitch.onlyButtonID) {
									case 2:
										x = 348;
										y = 295;
										break;
									case 3:
										x = 325;
										y = 240;
										break;

									}
								}
								break;
							}
							if(MyTvSwitch.isOnlyButton){
								switch (MyTvSwitch.onlyButtonID) {
								case 1:
									x = 275;
									y = 420;
									break;
								case 4:
									x = 304;
									y = 390;
									break;
								case 5:
									x = 284;
									y = 386;
									break;
								}

							}
							break;

						case KeyEvent.KEYCODE_DPAD_RIGHT:

							MyTvFocus.ChangeFingerIDRIGHT(1);
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();

							if(MySwitch.isSDKRanking){
								if(MyTvSwitch.isMove&&MyTvSwitch.isOnlyButton){
									switch (MyTvSwitch.onlyButtonID) {
									case 3:
										x = 525;
										y = 240;
										break;
									case 2:
										x = 548;
										y = 295;
										break;

									}
								}
								break;
							}
							if(MyTvSwitch.isOnlyButton){
								// Resets beginID to 0 after the point has already been read from
								// the list, so only the next key sees the reset.
								MyTvSwitch.beginID=0;
								switch (MyTvSwitch.onlyButtonID) {
								case 1:
									x = 585;
									y = 420;
									break;
								case 4:
									x = 585;
									y = 391;
									break;
								case 5:
									x = 574;
									y = 386;
									break;
								}						
							}
							break;
						case KeyEvent.KEYCODE_DPAD_CENTER:
							// In ranking mode, center presses at the current point while moving.
							// If isItemBegin is set, it also presses at a fixed point, so one key
							// can send two downs.
							if (MySwitch.isSDKRanking) {
								if(MyTvSwitch.isMove)setMouseDown();
								if(MyTvSwitch.isItemBegin){
									x = 422;
									y = 240;
									setMouseDown();
								}
								break;
							}
							setMouseDown();
							break;
						case KeyEvent.KEYCODE_BUTTON_A:
							setMouseBackDown();
							break;
						case KeyEvent.KEYCODE_BACK:
						case KeyEvent.KEYCODE_DEL:
						case KeyEvent.KEYCODE_F1:
							// In ranking mode with movement on screenPosition 12, back presses at
							// one of two fixed points chosen by onlyButtonID. Otherwise it uses
							// the default back point.
							if (MySwitch.isSDKRanking) {//排行榜
								if(MyTvSwitch.isMove){
									System.err.println("TV BACKSPACE2-");
									if (MyTvSwitch.screenPosition == 12) {//测试排行榜界面
										if (MyTvSwitch.onlyButtonID == 2) {
											System.err.println("TV ifgo");
											x = 345;
											y = 298;
										} else {
											System.err.println("TV 12");
											x = 430;
											y = 257;
										}
										setMouseBackDown(x,y);
										break;
									}
									setMouseBackDown();
								}else {
									System.err.println("TV BACKSPACE2");
									setMouseBackDown();
								}
								
								break;
							}
							System.err.println("TV exit---");
							if (MyTvSwitch.screenPosition == 24) {//测试VIP界面
								x = 572;
								y = 433;
								setMouseBackDown(x,y);
								break;
							}
							System.out.println("TV 进阶返回");
							setMouseBackDown();
							break;
						}

						// Whatever point the switch produced becomes the stored confirm point, so
						// the next key-down starts from it.
						if(MyTvSwitch.isOnlyButton){
							MyTvSwitch.tvOkX = x;
							MyTvSwitch.tvOkY = y;
						}else{
							MyTvSwitch.xTV = x;
							MyTvSwitch.yTV = y;
						}

						// In ranking mode the rank hand moves only while moving. Outside ranking
						// mode MyMainMenu.me must be non-null.
						if (MySwitch.isSDKRanking) {
							if(MyTvSwitch.isMove)
								MyRank.me.handMove();
						} else {
							MyMainMenu.me.handMove();
						}
					} else if (keyCode == KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_DEL) {
						if (MyTvSwitch.isCGScreen) {
							setMouseBackDown();
						}
					}
				}
				// Once the custom handling is done, the key is also handed to the platform, and
				// that result is what this branch returns.
				handled = super.onKeyDown(keyCode, event);
			}
		}
		return handled;
	}
	
	/**
	 * Applies the same press mapping as kangjia_enter, but KEYCODE_ENTER is accepted everywhere
	 * DPAD_CENTER confirms. The return rules and the isCanKeyDown gating are identical.
	 */
	public boolean putong_center(int keyCode, KeyEvent event) {
		boolean handled = true;
		if (MyMainMenu.isOpenActivityKey) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				x = 720;
				y = 225;
				MyTvSwitch.tvOkX = x;
				MyTvSwitch.tvOkY = y;
				if (MyMainMenu.me != null)
					MyMainMenu.me.handMove();
				else if (MyRank.me != null)
					MyRank.me.handMove();
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_DPAD_DOWN:
				x = 630;
				y = 410;
				MyTvSwitch.tvOkX = x;
				MyTvSwitch.tvOkY = y;
				if (MyMainMenu.me != null)
					MyMainMenu.me.handMove();
				else if (MyRank.me != null)
					MyRank.me.handMove();
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				x = 320;
				y = 410;
				MyTvSwitch.tvOkX = x;
				MyTvSwitch.tvOkY = y;
				if (MyMainMenu.me != null)
					MyMainMenu.me.handMove();
				else if (MyRank.me != null)
					MyRank.me.handMove();
				break;

			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				setMouseDown();
				break;
			}
		} else {
			System.err.println("TV MyMainMenu.isStartCheckBox:"+ MyMainMenu.isStartCheckBox);
			if (MyMainMenu.isStartCheckBox) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
				case KeyEvent.KEYCODE_DPAD_LEFT:
					x = 308;
					y = 338;
					MyTvSwitch.tvOkX = x;
					MyTvSwitch.tvOkY = y;
					if (MyMainMenu.me != null)
						MyMainMenu.me.handMove();
					else if (MyRank.me != null)
						MyRank.me.handMove();
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
				case KeyEvent.KEYCODE_DPAD_DOWN:
					x = 508;
					y = 338;
					MyTvSwitch.tvOkX = x;
					MyTvSwitch.tvOkY = y;
					if (MyMainMenu.me != null)
						MyMainMenu.me.handMove();
					else if (MyRank.me != null)
						MyRank.me.handMove();
					break;
				case KeyEvent.KEYCODE_DPAD_CENTER:
				case KeyEvent.KEYCODE_ENTER:
					setMouseDown();
					break;
				}
			} else {
				// xTV yTV 非实体按键确认位置
				// tvOkX tvOkY 实体按键确认位置
				System.err.println("TV isCanKeyDown:"+ isCanKeyDown);
				if (isCanKeyDown) {
					// Same gate as the other channel: the three listed modes leave isCanKeyDown
					// set, and every other mode closes it until key-up.
					if (MyTvSwitch.isTVTeach||MySwitch.isSDKRanking||MyTvSwitch.isOnlyButton) {//不能移动
					} else {
						System.err.println("TV isTVTeach");
						if (!isCanKeyDown) {
							return true;
						}
						isCanKeyDown = false;
					}
					
					if(MyTvSwitch.isOnlyButton){
						x = MyTvSwitch.tvOkX;
						y = MyTvSwitch.tvOkY;
					}else{
						x = MyTvSwitch.xTV;
						y = MyTvSwitch.yTV;
					}

					System.err.println("TV isTVTeach:"+ MyTvSwitch.isTVTeach);
					if (MyTvSwitch.isTVTeach) {// 教学
						// 教学
						switch (MyTvSwitch.TvteachNum) {
						case 1:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_DOWN:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_LEFT:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_RIGHT:
								setMouseDown();
								break;
							case KeyEvent.KEYCODE_DPAD_CENTER:
							case KeyEvent.KEYCODE_ENTER:
								setMouseDown();
								break;
							}
							break;
						case 2:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_DOWN:
								x = 73;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						case 6:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_LEFT:
								x = 237;
								y = 430;
								break;
							case KeyEvent.KEYCODE_DPAD_RIGHT:
								x = 620;
								y = 430;
								break;
							case KeyEvent.KEYCODE_DPAD_CENTER:
							case KeyEvent.KEYCODE_ENTER:
								setMouseDown();
								break;
							}
							if(MyTvSwitch.isOnlyButton){
								MyTvSwitch.tvOkX = x;
								MyTvSwitch.tvOkY = y;
							}else{
								MyTvSwitch.xTV = x;
								MyTvSwitch.yTV = y;
							}
							// As in the other channel, teach step 6 dereferences MyRank.me without
							// a null check.
							MyRank.me.handMove();
							break;

						case 3:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								x = 770;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						case 4:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								x = 770;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						case 5:
							switch (keyCode) {
							case KeyEvent.KEYCODE_DPAD_UP:
								x = 770;
								y = 410;
								setMouseDown();
								break;
							}
							break;

						}

					} else if (MyTvSwitch.isCanTouch) {
						System.err.println("TV ==============================ppp11111111111");
						// Arrow handling in free-focus mode matches kangjia_enter key for key.
						// Only the confirm case below adds ENTER.
						switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_UP:

							MyTvFocus.ChangeFingerIDUP(-1);
							if(MySwitch.isSDKRanking){
								if(!MyTvSwitch.isMove)return false;
							}
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
							break;

						case KeyEvent.KEYCODE_DPAD_DOWN:

							MyTvFocus.ChangeFingerIDDOWN(1);
							if(MySwitch.isSDKRanking){
								if(!MyTvSwitch.isMove&&!MyRank.go)return false;
							}
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
							break;

						case KeyEvent.KEYCODE_DPAD_LEFT:

							MyTvFocus.ChangeFingerIDLEFT(-1);
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();

							if(MySwitch.isSDKRanking){
								if(MyTvSwitch.isMove&&MyTvSwitch.isOnlyButton){
									switch (MyTvSwitch.onlyButtonID) {
									case 2:
										x = 348;
										y = 295;
										break;
									case 3:
										x = 325;
										y = 240;
										break;

									}
								}
								break;
							}
							if(MyTvSwitch.isOnlyButton){
								switch (MyTvSwitch.onlyButtonID) {
								case 1:
									x = 275;
									y = 420;
									break;
								case 4:
									x = 304;
									y = 390;
									break;
								case 5:
									x = 284;
									y = 386;
									break;
								}

							}
							break;

						case KeyEvent.KEYCODE_DPAD_RIGHT:

							MyTvFocus.ChangeFingerIDRIGHT(1);
							x = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
							y = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();

							if(MySwitch.isSDKRanking){
								if(MyTvSwitch.isMove&&MyTvSwitch.isOnlyButton){
									switch (MyTvSwitch.onlyButtonID) {
									case 3:
										x = 525;
										y = 240;
										break;
									case 2:
										x = 548;
										y = 295;
										break;

									}
								}
								break;
							}
							if(MyTvSwitch.isOnlyButton){
								MyTvSwitch.beginID=0;
								switch (MyTvSwitch.onlyButtonID) {
								case 1:
									x = 585;
									y = 420;
									break;
								case 4:
									x = 585;
									y = 391;
									break;
								case 5:
									x = 574;
									y = 386;
									break;
								}						
							}
							break;
						case KeyEvent.KEYCODE_DPAD_CENTER:
						// ENTER shares the confirm logic here, including the double press when
						// isItemBegin is set in ranking mode.
						case KeyEvent.KEYCODE_ENTER:
							if (MySwitch.isSDKRanking) {
								if(MyTvSwitch.isMove)setMouseDown();
								if(MyTvSwitch.isItemBegin){
									x = 422;
									y = 240;
									setMouseDown();
								}
								break;
							}
							setMouseDown();
							break;
						case KeyEvent.KEYCODE_BUTTON_A:
							setMouseBackDown();
							break;
						case KeyEvent.KEYCODE_BACK:
						case KeyEvent.KEYCODE_DEL:
						case KeyEvent.KEYCODE_F1:
							if (MySwitch.isSDKRanking) {//排行榜
								if(MyTvSwitch.isMove){
									System.err.println("TV BACKSPACE2-");
									if (MyTvSwitch.screenPosition == 12) {//测试排行榜界面
										if (MyTvSwitch.onlyButtonID == 2) {
											System.err.println("TV ifgo");
											x = 345;
											y = 298;
										} else {
											System.err.println("TV 12");
											x = 430;
											y = 257;
										}
										setMouseBackDown(x,y);
										break;
									}
									setMouseBackDown();
								}else {
									System.err.println("TV BACKSPACE2");
									setMouseBackDown();
								}
								
								break;
							}
							System.err.println("TV exit---");
							if (MyTvSwitch.screenPosition == 24) {//测试VIP界面
								x = 572;
								y = 433;
								setMouseBackDown(x,y);
								break;
							}
							System.out.println("TV 进阶返回");
							setMouseBackDown();
							break;
						}

						if(MyTvSwitch.isOnlyButton){
							MyTvSwitch.tvOkX = x;
							MyTvSwitch.tvOkY = y;
						}else{
							MyTvSwitch.xTV = x;
							MyTvSwitch.yTV = y;
						}

						if (MySwitch.isSDKRanking) {
							if(MyTvSwitch.isMove)
								MyRank.me.handMove();
						} else {
							MyMainMenu.me.handMove();
						}
					} else if (keyCode == KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_DEL) {
						if (MyTvSwitch.isCGScreen) {
							setMouseBackDown();
						}
					}
				}
				// Every key that reaches this state-dependent branch is also passed to the
				// platform, whichever mode handled it.
				handled = super.onKeyDown(keyCode, event);
			}
		}
		return handled;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Unlike onKeyDown, volume keys are not diverted here. Their release goes to the channel
		// handler, which returns false in the state-dependent branch.
		if(is_kangjia())
			return kangjia_enterUP(keyCode, event);
		else return putong_centerUP(keyCode, event);
	}
	
	// Key-up handling for the kangjia channel (only DPAD_CENTER confirms)
	public boolean kangjia_enterUP(int keyCode, KeyEvent event) {
		// In both dialog states, center releases at the current x and y, and the platform's result
		// is returned. The isCanKeyDown gate is not reset on these paths.
		if (MyMainMenu.isOpenActivityKey) {
			switch (keyCode) {
			
			case KeyEvent.KEYCODE_DPAD_CENTER:
				setMouseUp();
				break;
			}
			return super.onKeyUp(keyCode, event);

		} else if (MyMainMenu.isStartCheckBox) {
			switch (keyCode) {

			case KeyEvent.KEYCODE_DPAD_CENTER:
				setMouseUp();
				break;
			}
			return super.onKeyUp(keyCode, event);

		} else {
			// Teach releases exist only for steps 2 and 6, at the same points their presses used.
			// Steps 1, 3, 4 and 5 send no release.
			if (MyTvSwitch.isTVTeach) {
				switch (MyTvSwitch.TvteachNum) {

				case 2:
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_DOWN:
						x = 73;
						y = 410;
						setMouseUp();
						break;
					}
					break;

				case 6:
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						x = 237;
						y = 430;
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						x = 620;
						y = 430;
						break;
					case KeyEvent.KEYCODE_DPAD_CENTER:
						setMouseUp();
						break;
					}
					if(MyTvSwitch.isOnlyButton){
						MyTvSwitch.tvOkX = x;
						MyTvSwitch.tvOkY = y;
					}else{
						MyTvSwitch.xTV = x;
						MyTvSwitch.yTV = y;
					}
					MyRank.me.handMove();
					break;
				}

			} else if (MyTvSwitch.isCanTouch) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
					// On ranking release of UP, the glide press state resets when gliding is
					// allowed. canNotDown clears when the role is named "glide", so MyRank.role
					// must be non-null.
					if (MySwitch.isSDKRanking) {
						if(MyData.gameData.isCanGlide()){
							MyRank.glidePressedIndex=0;
							MyRank.glideOneTime=false;
						}
						if( MyRank.role.getName().equals("glide"))
							 MyRank.me.canNotDown=false;
						break;
					}
					// On screenPosition 1, when the focused entry's x exceeds 810, the map first
					// resets to zero and is then moved by mapMoveOne.
					if( !MyTvSwitch.isOnlyButton
							&&MyTvSwitch.screenPosition==1&&MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX()>810){
						System.err.println("TVmap0++++++++++++++++++++++++++++++++++++++++++++++++++++");
						MyMainMenu.me.initBigMapMoveZero();
						MyTvSwitch.mapMove=MyTvSwitch.mapMoveOne;
						MyMainMenu.me.initBigMapMove();
					} 
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN:

					if (MySwitch.isSDKRanking) {
						MyRank.squatPressedIndex=0;
						break;
					}
					if( !MyTvSwitch.isOnlyButton
							&&MyTvSwitch.screenPosition==1&&MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX()>810){
						System.err.println("TVmap4++++++++++++++++++++++++++++++++++++++++++++++++++++");
						MyMainMenu.me.initBigMapMoveZero();
						MyTvSwitch.mapMove=MyTvSwitch.mapMoveOne;
						MyMainMenu.me.initBigMapMove();
					}
					break;

				case KeyEvent.KEYCODE_DPAD_LEFT:
					if (MySwitch.isSDKRanking) {
						// While moving in ranking mode, LEFT only shifts x by deta and sends no
						// release. Otherwise it releases at a fixed point.
						if(MyTvSwitch.isMove){x-=deta;break;}
						x=50;
						y=220;
						setMouseUp();
						break;
					}
					if( !MyTvSwitch.isOnlyButton
							&&MyTvSwitch.screenPosition==1){

						// Checks whether the focus sits on an entry counted from the end: size
						// minus 7 if isBuyTiYanLiBao, else minus 8. With 20 entries and the
						// purchase flag false, that is index 12.
						if( MyTvSwitch.beginID==MyTvSwitch.position_arr.size()-(MyData.gameData.isBuyTiYanLiBao()?7:8)
								&&MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX()>810){
							System.err.println("TVmap5++++++++++++++++++++++++++++++++++++++++++++++++++++");
							MyMainMenu.me.initBigMapMoveZero();
							MyTvSwitch.mapMove=MyTvSwitch.mapMoveOne;
							MyMainMenu.me.initBigMapMove();
						}

						// x still holds the point from the matching key-down. Below 50 the map
						// shifts by 400, and otherwise mapMove resets to 0.
						if(x<50){
							MyTvSwitch.mapMove=400f;
							MyMainMenu.me.initBigMapMove();}
						else MyTvSwitch.mapMove=0f;
					}
					break;

				case KeyEvent.KEYCODE_DPAD_RIGHT:

					if (MySwitch.isSDKRanking) {
						// A ranking release of RIGHT, when not moving, triggers the rush item only
						// under all listed conditions. A first use runs the tutorial and clears
						// its flag, fewer than 10 diamonds shows a hint, and otherwise
						// eatItem_rush(7) runs.
						if(!MyTvSwitch.isMove&&MyData.gameData.getUnlock()[6]==1
								&&!MyRank.isRankOver&&MyRank.rankStatus!=6&&MyRank.rankStatus!=2&&MyRank.itemTime_rush==0){
							if(MyData.gameData.isUseRushFirst()){
								MyRank.me.teachRush();
								MyData.gameData.setUseRushFirst(false);
							}else if(MyData.gameData.getDiamond()<10)
								MyMainMenu.hint("钻石不足", MyMainMenu.buyFont, new Color(1,1,1,1), 60f);
							else{
								MyRank.eatItem_rush(7);
								if (MySwitch.isStatistics) {
								}
							}
						}
						break;
					}
					if(MyTvSwitch.screenPosition==1){
						if(MyTvSwitch.beginID==6){}
						// Past x=810 the map shifts by -400, and x and y snap back to the stored
						// non-button point.
						if(x>810){
							MyTvSwitch.mapMove=-400;
							MyMainMenu.me.initBigMapMove();
							x=MyTvSwitch.xTV;
							y=MyTvSwitch.yTV;
						}
						else MyTvSwitch.mapMove=0f;
					}
					break;
				case KeyEvent.KEYCODE_DPAD_CENTER:
					if (MySwitch.isSDKRanking) {
						if(MyTvSwitch.isMove)setMouseUp();
						break;
					}
					setMouseUp();
					break;
				case KeyEvent.KEYCODE_BUTTON_A:
					setMouseBackUp();
					break;
				case KeyEvent.KEYCODE_BACK:
				case KeyEvent.KEYCODE_DEL:
				case KeyEvent.KEYCODE_F1:
					if (MySwitch.isSDKRanking) {
						if(MyTvSwitch.isMove)setMouseBackUp();
						else {
							System.err.println("TV BACKSPACE");
							setMouseBackUp();
						}
						break;
					}
					System.err.println("TV exit11");
					
					setMouseBackUp();
					break;
				}
				
			} else if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (MyTvSwitch.isCGScreen) {
					setMouseBackUp();
				}
			}

			// On map screen 1, outside ranking and only-button mode, every release restores x and
			// y from xTV and yTV and records beginID as mapBeginID.
			if(!MySwitch.isSDKRanking&&!MyTvSwitch.isOnlyButton&&MyTvSwitch.screenPosition==1){
				x=MyTvSwitch.xTV;
				y=MyTvSwitch.yTV;
				MyTvSwitch.mapBeginID=MyTvSwitch.beginID;
			}

			// Reopens key-down handling and reports the release as not consumed, for every path
			// through this branch.
			isCanKeyDown = true;
			return false;
		}
	}
	
	/**
	 * Mirrors kangjia_enterUP step for step, but KEYCODE_ENTER releases wherever DPAD_CENTER does.
	 */
	public boolean putong_centerUP(int keyCode, KeyEvent event) {
		if (MyMainMenu.isOpenActivityKey) {
			switch (keyCode) {

			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				setMouseUp();
				break;
			}
			return super.onKeyUp(keyCode, event);

		} else if (MyMainMenu.isStartCheckBox) {
			switch (keyCode) {

			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				setMouseUp();
				break;
			}
			return super.onKeyUp(keyCode, event);

		} else {
			if (MyTvSwitch.isTVTeach) {
				switch (MyTvSwitch.TvteachNum) {

				case 2:
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_DOWN:
						x = 73;
						y = 410;
						setMouseUp();
						break;
					}
					break;

				case 6:
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						x = 237;
						y = 430;
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						x = 620;
						y = 430;
						break;
					case KeyEvent.KEYCODE_DPAD_CENTER:
					case KeyEvent.KEYCODE_ENTER:
						setMouseUp();
						break;
					}
					if(MyTvSwitch.isOnlyButton){
						MyTvSwitch.tvOkX = x;
						MyTvSwitch.tvOkY = y;
					}else{
						MyTvSwitch.xTV = x;
						MyTvSwitch.yTV = y;
					}
					MyRank.me.handMove();
					break;
				}

			} else if (MyTvSwitch.isCanTouch) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_UP:
					if (MySwitch.isSDKRanking) {
						if(MyData.gameData.isCanGlide()){
							MyRank.glidePressedIndex=0;
							MyRank.glideOneTime=false;
						}
						if( MyRank.role.getName().equals("glide"))
							 MyRank.me.canNotDown=false;
						break;
					}
					if( !MyTvSwitch.isOnlyButton
							&&MyTvSwitch.screenPosition==1&&MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX()>810){
						System.err.println("TVmap0++++++++++++++++++++++++++++++++++++++++++++++++++++");
						MyMainMenu.me.initBigMapMoveZero();
						MyTvSwitch.mapMove=MyTvSwitch.mapMoveOne;
						MyMainMenu.me.initBigMapMove();
					} 
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN:
					if (MySwitch.isSDKRanking) {
						MyRank.squatPressedIndex=0;
						break;
					}
					if( !MyTvSwitch.isOnlyButton
							&&MyTvSwitch.screenPosition==1&&MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX()>810){
						System.err.println("TVmap4++++++++++++++++++++++++++++++++++++++++++++++++++++");
						MyMainMenu.me.initBigMapMoveZero();
						MyTvSwitch.mapMove=MyTvSwitch.mapMoveOne;
						MyMainMenu.me.initBigMapMove();
					}
					break;

				case KeyEvent.KEYCODE_DPAD_LEFT:
					if (MySwitch.isSDKRanking) {
						// In ranking mode, LEFT while moving nudges x by deta without a release.
						// When not moving, it releases at a fixed point.
						if(MyTvSwitch.isMove){x-=deta;break;}
						x=50;
						y=220;
						setMouseUp();
						break;
					}
					if( !MyTvSwitch.isOnlyButton
							&&MyTvSwitch.screenPosition==1){

						// Same end-relative index test as the other channel, so a list of 20 with
						// the purchase flag set gives index 13.
						if( MyTvSwitch.beginID==MyTvSwitch.position_arr.size()-(MyData.gameData.isBuyTiYanLiBao()?7:8)
								&&MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX()>810){
							System.err.println("TVmap5++++++++++++++++++++++++++++++++++++++++++++++++++++");
							MyMainMenu.me.initBigMapMoveZero();
							MyTvSwitch.mapMove=MyTvSwitch.mapMoveOne;
							MyMainMenu.me.initBigMapMove();
						}

						if(x<50){
							MyTvSwitch.mapMove=400f;
							MyMainMenu.me.initBigMapMove();}
						else MyTvSwitch.mapMove=0f;
					}
					break;

				case KeyEvent.KEYCODE_DPAD_RIGHT:

					if (MySwitch.isSDKRanking) {
						if(!MyTvSwitch.isMove&&MyData.gameData.getUnlock()[6]==1
								&&!MyRank.isRankOver&&MyRank.rankStatus!=6&&MyRank.rankStatus!=2&&MyRank.itemTime_rush==0){
							if(MyData.gameData.isUseRushFirst()){
								MyRank.me.teachRush();
								MyData.gameData.setUseRushFirst(false);
							}else if(MyData.gameData.getDiamond()<10)
								MyMainMenu.hint("钻石不足", MyMainMenu.buyFont, new Color(1,1,1,1), 60f);
							else{
								MyRank.eatItem_rush(7);
								if (MySwitch.isStatistics) {
								}
							}
						}
						break;
					}
					if(MyTvSwitch.screenPosition==1){
						if(MyTvSwitch.beginID==6){}
						if(x>810){
							MyTvSwitch.mapMove=-400;
							MyMainMenu.me.initBigMapMove();
							x=MyTvSwitch.xTV;
							y=MyTvSwitch.yTV;
						}
						else MyTvSwitch.mapMove=0f;
					}
					break;
				case KeyEvent.KEYCODE_DPAD_CENTER:
				case KeyEvent.KEYCODE_ENTER:
					if (MySwitch.isSDKRanking) {
						if(MyTvSwitch.isMove)setMouseUp();
						break;
					}
					setMouseUp();
					break;
				case KeyEvent.KEYCODE_BUTTON_A:
					setMouseBackUp();
					break;
				case KeyEvent.KEYCODE_BACK:
				case KeyEvent.KEYCODE_DEL:
				case KeyEvent.KEYCODE_F1:
					if (MySwitch.isSDKRanking) {
						if(MyTvSwitch.isMove)setMouseBackUp();
						else {
							System.err.println("TV BACKSPACE");
							setMouseBackUp();
						}
						break;
					}
					System.err.println("TV exit11");
					
					setMouseBackUp();
					break;
				}
				
			} else if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (MyTvSwitch.isCGScreen) {
					setMouseBackUp();
				}
			}

			// Same restore as the other channel. It runs after every key in this branch, not only
			// after arrows.
			if(!MySwitch.isSDKRanking&&!MyTvSwitch.isOnlyButton&&MyTvSwitch.screenPosition==1){
				x=MyTvSwitch.xTV;
				y=MyTvSwitch.yTV;
				MyTvSwitch.mapBeginID=MyTvSwitch.beginID;
			}

			// Clears the press gate on every release that reaches this branch, so the next
			// key-down may move again.
			isCanKeyDown = true;
			return false;
		}
	}

	public void setMouseDown() {
		// Scales the game point to pixels as x*gameW/GAME_WIDTH. If gameW were twice
		// GMain.GAME_WIDTH, x=720 would become 1440. The event time is set 1000 ms after the down
		// time, and the meta state is 0.
		MotionEvent eventDown = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis() + 1000,
				MotionEvent.ACTION_DOWN, x*gameW/GMain.GAME_WIDTH, y*gameH/GMain.GAME_HEIGHT,
				0);
		dispatchTouchEvent(eventDown);
		// The dispatched event goes back to the MotionEvent pool, so it must not be used after
		// this line.
		eventDown.recycle();
	}

	public void setMouseUp() {
		// Release counterpart of setMouseDown, scaled the same way from the current x and y.
		MotionEvent eventUp = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis() + 1000,
				MotionEvent.ACTION_UP, x*gameW/GMain.GAME_WIDTH, y*gameH/GMain.GAME_HEIGHT, 0);
		dispatchTouchEvent(eventUp);
		eventUp.recycle();
	}

	public void setMouseBackDown() {
		// The back press always uses the fixed game point (810,30) and ignores x and y.
		// setMouseBackUp releases at that same point.
		MotionEvent eventDown = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis() + 1000,
				MotionEvent.ACTION_DOWN, gameW*810/GMain.GAME_WIDTH, gameH*30/GMain.GAME_HEIGHT, 0);
		dispatchTouchEvent(eventDown);
		eventDown.recycle();
	}

	public void setMouseBackUp() {
		MotionEvent eventUp = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis() + 1000,
				MotionEvent.ACTION_UP, gameW*810/GMain.GAME_WIDTH, gameH*30/GMain.GAME_HEIGHT, 0);
		dispatchTouchEvent(eventUp);
		eventUp.recycle();
	}
	
	/**
	 * Presses at an explicit game point without touching the x and y fields. The key-up paths
	 * release through setMouseBackUp, at its fixed point.
	 */
	public void setMouseBackDown(float x,float y) {
		MotionEvent eventDown = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis() + 1000,
				MotionEvent.ACTION_DOWN, gameW*x/GMain.GAME_WIDTH, gameH*y/GMain.GAME_HEIGHT, 0);
		dispatchTouchEvent(eventDown);
		eventDown.recycle();
	}
	
	/**
	 * True when the stored channel equals this fixed string. It throws NullPointerException if
	 * XiaoY_channel is null.
	 */
	public boolean is_kangjia(){
		return XiaoY_channel.equals("QcJCpDEYWEq40nVa7QFGlQ==");
	}
}
