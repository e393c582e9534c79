/*
 * Starts MainActivity under Robolectric and pumps frames through GameHost until the main menu is
 * the screen, then checks remote keys, purchases and text prompts as the game sees them. start
 * puts a capture listener on the stage that logs each touch-down position, rounded, into touches.
 * The listener returns false, so the touch still reaches the menu. Tests that set MyTvSwitch
 * fields reset the ones they turned on, and unpaid reinstalls unpaid billing after every test.
 */
package com.selrelio.atmpk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.EditText;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.lordalia.ysdk.api.PaidBilling;
import com.selrelio.GMain;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.gameLogic.scene.MyMainMenu;
import com.selrelio.gameLogic.scene.MyTvSwitch;
import com.selrelio.host.GameHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game as the TV runs it: MainActivity started by the platform, frames pumped, remote keys. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private GameHost host;
	private final List<String> touches = new ArrayList<>();

	private void start() {
		host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		GStage.getStage().addCaptureListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touches.add(Math.round(event.getStageX()) + "," + Math.round(event.getStageY()));
				return false;
			}
		});
	}

	@After
	public void unpaid() {
		PaidBilling.install(false);
	}

	@Test
	public void startsOnTheTitlePageAndOkTouchesTheFocusPoint() {
		start();
		assertTrue(GameHost.screen() instanceof MyMainMenu);
		assertEquals(0, MyMainMenu.modelType);
		MainActivity activity = (MainActivity) host.app;
		// Center sends one touch at the activity's focus point (activity.x, activity.y), which
		// must lie inside the stage.
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(List.of(Math.round(activity.x) + "," + Math.round(activity.y)), touches);
		assertTrue(activity.x > 0 && activity.y > 0);
		// On the default key map Enter confirms too, adding a second touch.
		host.key(KeyEvent.KEYCODE_ENTER);
		assertEquals(2, touches.size());
	}

	@Test
	public void kangjiaChannelConfirmsWithCenterOnly() {
		PackageInfo info = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
		// The metadata is written before start so the activity is created with the channel
		// constant; on that map Enter gives no touch and only center does.
		info.applicationInfo.metaData.putString("XIAOY_CHANNEL", KANGJIA);
		start();
		host.key(KeyEvent.KEYCODE_ENTER);
		assertEquals(0, touches.size());
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(1, touches.size());
	}

	/** The channel value that selects kangjia's key map. */
	private static final String KANGJIA = "QcJCpDEYWEq40nVa7QFGlQ==";

	@Test
	public void theFirstTeachStepPressesOnceForItsKeyOnEitherKeyMap() {
		start();
		MainActivity activity = (MainActivity) host.app;
		// Each pass swaps the channel field at runtime, first to the value read at start and then
		// to the constant, so both key maps are checked in one run; the channel is the assertion
		// message, to show which one failed.
		for (String channel : new String[] { activity.XiaoY_channel, KANGJIA }) {
			activity.XiaoY_channel = channel;
			MyTvSwitch.isTVTeach = true; // as the teaching run's first step sets it
			MyTvSwitch.TvteachNum = 1;
			touches.clear();
			// With teaching step 1 set, down presses exactly once on either map.
			host.key(KeyEvent.KEYCODE_DPAD_DOWN);
			assertEquals(channel, 1, touches.size());
		}
		MyTvSwitch.isTVTeach = false;
	}

	@Test
	public void leftOnThePetPanelsSingleButtonGoesToItsOwnPointOnEitherKeyMap() {
		start();
		MainActivity activity = (MainActivity) host.app;
		for (String channel : new String[] { activity.XiaoY_channel, KANGJIA }) {
			activity.XiaoY_channel = channel;
			MyTvSwitch.isOnlyButton = true; // as the pet panel sets it
			MyTvSwitch.onlyButtonID = 4;
			MyTvSwitch.tvOkX = 585;
			MyTvSwitch.tvOkY = 390;
			// Button 4 at 585,390 moves on left to 304,390, so only x changes.
			host.key(KeyEvent.KEYCODE_DPAD_LEFT);
			assertEquals(channel, 304, MyTvSwitch.tvOkX, 0);
			assertEquals(channel, 390, MyTvSwitch.tvOkY, 0);
		}
		MyTvSwitch.isOnlyButton = false;
	}

	@Test
	public void purchasesAreGrantedAndSavedOnlyWhenPaid() {
		start();
		int diamonds = MyData.gameData.getDiamond();
		GMessage.send(GMessage.PP_DIAMOND1);
		// Five frames let the message be handled before the diamonds are read.
		host.frames(5);
		// Unpaid billing grants nothing.
		assertEquals(diamonds, MyData.gameData.getDiamond());
		PaidBilling.install(true);
		GMessage.send(GMessage.PP_DIAMOND1);
		host.frames(5);
		// Once paid, the first diamond pack adds 10.
		assertEquals(diamonds + 10, MyData.gameData.getDiamond());
		GMessage.sendTV(GMessage.TV_zuanshi20);
		host.frames(5);
		// The TV pack adds 20 more, 30 in all, and that total is also in record slot 0.
		assertEquals(diamonds + 30, MyData.gameData.getDiamond());
		assertEquals(diamonds + 30, GRecord.readRecord(0, MyGameData.class).getDiamond());
	}

	/** Types text into the prompt that the game opened and confirms it. */
	private void answer(String text) {
		// Two frames before give the game's prompt time to open; two after let the confirmed text
		// reach the game.
		host.frames(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) Shadows.shadowOf(dialog).getView()).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.frames(2);
	}

	@Test
	public void theNameTypedInThePromptIsSavedAndShownOnTheNamePanel() {
		start();
		GMain.payInter.getName();
		// The spaces around the typed name are dropped before it is saved and shown in the top
		// layer.
		answer(" 小明 ");
		assertEquals("小明", MyData.gameData.getPlayerName());
		assertEquals("小明", GRecord.readRecord(0, MyGameData.class).getPlayerName());
		assertTrue(GameHost.shows(GStage.getLayer(GLayer.top), "小明"));
	}

	@Test
	public void aGiftCodeIsCheckedAndARejectedOneGivesNothing() {
		start();
		int gold = MyData.gameData.getGold(), diamonds = MyData.gameData.getDiamond();
		GMain.payInter.getActiveSecret();
		// A code the check rejects shows the error text and leaves gold and diamonds unchanged.
		answer("ABCD1234");
		assertTrue(GameHost.shows(GStage.getStage().getRoot(), "激活码不正确"));
		assertEquals(gold, MyData.gameData.getGold());
		assertEquals(diamonds, MyData.gameData.getDiamond());
	}
}
