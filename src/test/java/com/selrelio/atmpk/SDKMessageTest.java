/*
 * Opens MyMainMenu's spending reward panel with 100 spent, then has the platform prompt for a
 * contact number. The test checks that the typed number is saved in record slot 0 and shown on the
 * stage. initChildActivity is private, so it is invoked by reflection on MyMainMenu.me, the menu
 * instance that exists once host.until has reached the menu.
 */
package com.selrelio.atmpk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.selrelio.GMain;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.gameLogic.scene.MyMainMenu;
import com.selrelio.host.GameHost;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The spending reward panel's contact prompt (the platform side of MyMainMenu's panel). */
@RunWith(RobolectricTestRunner.class)
public class SDKMessageTest {
	@Test
	public void theContactNumberIsSavedAndShownOnTheRewardPanel() throws Exception {
		GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup().get());
		host.until(MyMainMenu.class);
		MyData.gameData.setSpendRMB(100);
		Method panel = MyMainMenu.class.getDeclaredMethod("initChildActivity");
		panel.setAccessible(true);
		panel.invoke(MyMainMenu.me);
		// Opens the prompt; two frames let it show before ShadowDialog takes the latest dialog.
		GMain.payInter.updatePlayer("1");
		host.frames(2);
		View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		ArrayList<View> ok = new ArrayList<>();
		root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
		((EditText) root.findFocus()).setText("13800000000");
		ok.get(0).performClick();
		// Five frames let the confirmed number reach both the save and the panel.
		host.frames(5);
		assertEquals("13800000000", GRecord.readRecord(0, MyGameData.class).getLeftNum());
		assertTrue(GameHost.shows(GStage.getStage().getRoot(), "13800000000"));
	}
}
