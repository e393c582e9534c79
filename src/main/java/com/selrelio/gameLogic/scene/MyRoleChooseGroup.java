/*
 * Shows one role or mount at a time from the save and lets the player cycle through them, upgrade,
 * take or buy the shown one. init records which kind is shown and starts from the saved selection.
 * build discards every child and recreates the image, four buttons and labels from the save. Each
 * button hands its name to press, which changes current or the save and then rebuilds. Purchases
 * and upgrades go through pay, which deducts currency and refreshes the menu bar, and the changes
 * are written to save slot 0.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyGameData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyMount;
import com.selrelio.gameLogic.MyRole;

/**
 * The role (init(true)) or mount (init(false)) choice of the main menu: one role or mount at a time,
 * with arrows to the previous and next, its level, fragments and state, an upgrade button and a
 * button that takes it into the run or buys it. Roles 1, 2 and mounts 1, 2 are bought with money
 * (MyMainMenu's pay box), the others with gold or diamonds. On TV its focus points are back,
 * previous, next, upgrade and the take/buy button (screen 28 for roles, 10 for mounts).
 */
public class MyRoleChooseGroup extends Group {
	/**
	 * Only one panel stays live: init frees a different previous one, and free clears this field
	 * only if it still points at that panel.
	 */
	public static MyRoleChooseGroup me;
	private boolean isRole;
	/**
	 * Index of the shown role or mount; level, owned and advance use it directly as an array or
	 * switch index.
	 */
	private int current;
	/**
	 * Holds only the fragments label, so changeDebrisGroup can refresh it without rebuilding the
	 * rest.
	 */
	private final Group debris = new Group();

	public void init(boolean isRole) {
		if (me != null && me != this)
			me.free();
		me = this;
		this.isRole = isRole;
		current = isRole ? data().getRoleSelectId() : data().getMountSelectId();
		MyMainMenu.me.keyId = isRole ? 3 : 2;
		build();
		if (MyTvSwitch.isTV) {
			MyTvSwitch.screenPosition = isRole ? 28 : 10;
			MyTvSwitch.isOnlyButton = false;
			MyTvSwitch.position_arr.clear();
			// Five x,y pairs in focus order: back, previous, next, upgrade and take/buy; the last
			// four are the centres later passed to button.
			float[] xy = { 790, 30, 90, 240, 420, 240, isRole ? 700 : 420, isRole ? 330 : 410, 700, 410 };
			for (int i = 0; i < xy.length; i += 2)
				MyTvSwitch.position_arr.add(new MyMainMenu.Point(xy[i], xy[i + 1]));
			// Focus starts on the take/buy point, which is why xTV and yTV repeat 700,410.
			MyTvSwitch.beginID = 4;
			MyTvSwitch.xTV = 700;
			MyTvSwitch.yTV = 410;
			MyMainMenu.handMove();
		}
	}

	private static MyGameData data() {
		return MyData.gameData;
	}

	private void build() {
		// This also detaches debris, so it is re-added near the end.
		clearChildren();
		// Level 1 is used only to read the name, which also prefixes the atlas region.
		String name = isRole ? new MyRole(current, 1, 0).getName() : new MyMount(current, 1).getName();
		addActor(new MyImage(GAssetsManager.getTextureAtlas("petRole.pack").findRegion(name + "Img"), 255, 240, 4));
		button("<", 90, 240, "prev");
		button(">", 420, 240, "next");
		button("升级", isRole ? 700 : 420, isRole ? 330 : 410, "up");
		boolean owned = owned(current);
		button(owned ? "出战" : "购买", 700, 410, "take");
		int level = level(current);
		int max = isRole ? new MyRole(current, level, 0).getLevelMax() : new MyMount(current, level).getLevelMax();
		label(name, 480, 110);
		label("等级 " + level + "/" + max, 480, 150);
		// A mount can be the selected id without being taken, so mounts also need isTakeMount.
		boolean taken = isRole ? data().getRoleSelectId() == current
				: data().isTakeMount() && data().getMountSelectId() == current;
		label(taken ? "出战中" : owned ? "已拥有" : "未拥有", 480, 230);
		addActor(debris);
		changeDebrisGroup();
	}

	private void button(String text, float x, float y, final String name) {
		GShapeSprite button = new GShapeSprite();
		// A 120x50 rectangle centred on x,y; for example, prev at 90,240 spans x 30..150 and y
		// 215..265.
		button.createRectangle(true, x - 60, y - 25, 120, 50);
		button.setColor(new Color(0.2f, 0.4f, 0.8f, 1));
		Label label = new Label(text, new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		// Centres the text inside the 120x50 rectangle.
		label.setPosition(60 - label.getWidth() / 2, 25 - label.getHeight() / 2);
		button.addActor(label);
		button.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				press(name);
			}
		});
		addActor(button);
	}

	private void label(String text, float x, float y) {
		Label label = new Label(text, new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		label.setPosition(x, y);
		addActor(label);
	}

	/** The fragments line of the shown role: fragments held and what its next advance needs. */
	public void changeDebrisGroup() {
		debris.clearChildren();
		// Mounts have no fragments, so the group stays empty.
		if (!isRole)
			return;
		int[] frag = { data().getRoleFrag0(), data().getRoleFrag1(), data().getRoleFrag2(), data().getRoleFrag3(),
				data().getRoleFrag4() };
		int[] need = MyData.roleData.get(current).getAdvance();
		int advance = advance(current);
		// Once advance reaches the length of need, only the count is shown; with three steps and
		// advance 3 the text is just the fragment count.
		Label label = new Label("碎片 " + frag[current] + (advance < need.length ? "/" + need[advance] : ""),
				new Label.LabelStyle(MyMainMenu.buyFont, Color.ORANGE));
		label.setPosition(480, 190);
		debris.addActor(label);
	}

	private void press(String name) {
		GSound.playSound("u_btn_click.ogg");
		int count = isRole ? MyData.roleData.size() : MyData.mountData.size();
		if (name.equals("prev") || name.equals("next")) {
			// Adding count-1 steps back without going negative: with count 5, prev from 0 gives
			// (0+4)%5 = 4, and next from 4 gives 0.
			current = (current + (name.equals("next") ? 1 : count - 1)) % count;
		} else if (name.equals("up")) {
			if (isRole)
				roleUpLev(current);
			else
				mountUpLev(current);
			// Returns because upgraded rebuilds on success, and a refused upgrade changes nothing.
			return;
		} else if (owned(current)) {
			if (isRole) {
				data().setRoleSelectId(current);
			} else {
				data().setMountSelectId(current);
				data().setTakeMount(true);
			}
			GRecord.writeRecord(0, data());
		} else {
			buy();
		}
		build();
	}

	/** Money for roles 1, 2 and mounts 1, 2 (pay box codes 9, 10, 7, 8); diamonds or gold otherwise. */
	private void buy() {
		if (current == 1 || current == 2) {
			MyMainMenu.lastScreen = MyTvSwitch.screenPosition;
			// Stores the TV screen and pay code on MyMainMenu, opens the pay box through
			// libaoCancel and returns without changing the save.
			MyMainMenu.lastjifeiID = (isRole ? 8 : 6) + current;
			MyMainMenu.me.libaoCancel();
			return;
		}
		if (isRole) {
			MyRole role = new MyRole(current, 1, 0);
			if (!pay(1, role.getBuyCost()))
				return;
			// Role 0 is always owned and ids 1 and 2 returned above, so only 3 or 4 reach this
			// point.
			if (current == 3)
				data().setRolePurchased_3(true);
			else
				data().setRolePurchased_4(true);
			MyMainMenu.me.buyRoleSuccess(role);
		} else {
			MyMount mount = new MyMount(current, 1);
			// Mount 0 is paid in gold, and the other mount that reaches here is paid in diamonds.
			if (!pay(current == 0 ? 0 : 1, mount.getBuyCost()))
				return;
			if (current == 0)
				data().setMountPurchased_0(true);
			else
				data().setMountPurchased_3(true);
			MyMainMenu.me.buyMount(mount);
		}
		GRecord.writeRecord(0, data());
	}

	/** Takes cost in gold (type 0) or diamonds; false with a hint when there is not enough. */
	private static boolean pay(int type, int cost) {
		// Type 0 means gold; any other value means diamonds.
		int have = type == 0 ? data().getGold() : data().getDiamond();
		if (have < cost) {
			MyMainMenu.hint(type == 0 ? "金币不足!~" : "钻石不足!~", MyMainMenu.buyFont, Color.WHITE, 60);
			return false;
		}
		if (type == 0) {
			data().setGold(have - cost);
			// Gold spending also feeds medal 8.
			MyMainMenu.saveMedalData(8, cost);
		} else
			data().setDiamond(have - cost);
		// The menu bar is removed and rebuilt so that it shows the new balance.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
		MyMainMenu.me.initMenuBar();
		return true;
	}

	/** One level up for an owned role below its cap, paid in gold or diamonds. */
	public void roleUpLev(int id) {
		int level = level(id);
		MyRole role = new MyRole(id, level, advance(id));
		// The ownership and cap checks come first, so currency is deducted only when the level
		// really rises.
		if (!owned(id) || level >= role.getLevelMax() || !pay(role.getUpCostType(), role.getUpCost()))
			return;
		switch (id) {
		case 0: data().setRoleLev_0(level + 1); break;
		case 1: data().setRoleLev_1(level + 1); break;
		case 2: data().setRoleLev_2(level + 1); break;
		case 3: data().setRoleLev_3(level + 1); break;
		default: data().setRoleLev_4(level + 1);
		}
		if (id < 3)
			MyMainMenu.saveMedalData(13 + id * 2, 0);
		upgraded();
	}

	private void mountUpLev(int id) {
		int level = level(id);
		MyMount mount = new MyMount(id, level);
		if (!owned(id) || level >= mount.getLevelMax() || !pay(mount.getUpCostType(), mount.getUpCost()))
			return;
		switch (id) {
		case 0: data().setMountLev_0(level + 1); break;
		case 1: data().setMountLev_1(level + 1); break;
		case 2: data().setMountLev_2(level + 1); break;
		default: data().setMountLev_3(level + 1);
		}
		if (id < 3)
			MyMainMenu.saveMedalData(19 + id * 2, 0);
		upgraded();
	}

	private void upgraded() {
		GSound.playSound("gongxinin.ogg");
		GRecord.writeRecord(0, data());
		build();
		// The particle effect is optional and plays only when it was created.
		if (MyMainMenu.particle_roleUpLev != null)
			MyMainMenu.particle_roleUpLev.create(255, 240, this);
	}

	private boolean owned(int id) {
		if (isRole) {
			switch (id) {
			// Role 0 needs no purchase.
			case 0: return true;
			case 1: return data().isRolePurchased_1();
			case 2: return data().isRolePurchased_2();
			case 3: return data().isRolePurchased_3();
			default: return data().isRolePurchased_4();
			}
		}
		switch (id) {
		case 0: return data().isMountPurchased_0();
		case 1: return data().isMountPurchased_1();
		case 2: return data().isMountPurchased_2();
		default: return data().isMountPurchased_3();
		}
	}

	private int level(int id) {
		if (isRole) {
			int[] lev = { data().getRoleLev_0(), data().getRoleLev_1(), data().getRoleLev_2(), data().getRoleLev_3(),
					data().getRoleLev_4() };
			return lev[id];
		}
		int[] lev = { data().getMountLev_0(), data().getMountLev_1(), data().getMountLev_2(), data().getMountLev_3() };
		return lev[id];
	}

	private static int advance(int id) {
		int[] advance = { data().getRoleAdvance0(), data().getRoleAdvance1(), data().getRoleAdvance2(),
				data().getRoleAdvance3(), data().getRoleAdvance4() };
		return advance[id];
	}

	/** Slides the panel out to the left, then frees it. */
	public void exitRoleChoose() {
		// Slides 848 units left over 0.3 s, then frees the panel once the move ends.
		addAction(Actions.sequence(Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In), Actions.run(new Runnable() {
			@Override
			public void run() {
				free();
			}
		})));
	}

	public void free() {
		// clear drops the panel's actions and children, and remove detaches the panel from its
		// parent.
		clear();
		remove();
		if (me == this)
			me = null;
	}
}
