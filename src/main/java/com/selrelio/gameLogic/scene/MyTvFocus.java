/*
 * Moves the TV remote's focus among the buttons in MyTvSwitch.position_arr, with one method per
 * arrow key. Each method copies the focused index MyTvSwitch.beginID into presentID and steps to a
 * neighbour by one, or by the given step in ranking mode. It wraps or clamps that index to the
 * list, then applies per-screen tables keyed by MyTvSwitch.screenPosition, and on some screens by
 * the list size, that override the result. Writing presentID back into beginID keeps focus in
 * place at an edge. In the ranking game with isMove cleared, up and down drive the runner instead
 * of focus.
 */
package com.selrelio.gameLogic.scene;

import com.selrelio.gameLogic.MyData;

public class MyTvFocus {

	/**
	 * Static and shared by all four key methods: each call overwrites it with the index focused
	 * before the move, so it only describes the latest key press.
	 */
	static int presentID = 0; // 现在的坐标

	// **************************按钮移动规则***************************//
	// 左key规则
	public static void ChangeFingerIDLEFT(int step) {
		// In ranking mode the step is the one given, not 1, and it is taken only while isMove is
		// set. A result below 0 wraps to the last entry.
		if (MySwitch.isSDKRanking) { // 排行榜
			if (MyTvSwitch.isMove) {
				if (!MyTvSwitch.isOnlyButton) {
					presentID = MyTvSwitch.beginID;
					MyTvSwitch.beginID = presentID + step;
					if (MyTvSwitch.beginID < 0) {
						MyTvSwitch.beginID = MyTvSwitch.position_arr.size() - 1;
					}
					// Screen 21 blocks left from entries 0 and 3 in ranking mode as well, by
					// restoring the old index after the step.
					if (MyTvSwitch.screenPosition == 21) {
						if (presentID == 0 || presentID == 3) {
							MyTvSwitch.beginID = presentID;
						}
					}
				}
			}
		} else {
			// Outside ranking mode the step argument is ignored and every move is exactly one
			// entry; while isOnlyButton is set the key does nothing.
			if (!MyTvSwitch.isOnlyButton) {
				presentID = MyTvSwitch.beginID;
				MyTvSwitch.beginID = presentID - 1;
				// Screen 1 stops at the first entry; every other screen wraps from 0 to the last
				// entry, e.g. with 9 entries left from 0 gives 8 before the screen tables run.
				if (MyTvSwitch.screenPosition == 1) {
					if (MyTvSwitch.beginID < 0) {
						MyTvSwitch.beginID = 0;
					}
				} else {
					if (MyTvSwitch.beginID < 0) {
						MyTvSwitch.beginID = MyTvSwitch.position_arr.size() - 1;
					}
				}
				// Leaving entry 6 on screen 5 scrolls the shop, and focus still becomes 5 because
				// the second screen 5 block below pins only entries 0 and 1.
				if (MyTvSwitch.screenPosition == 5) {
					if (presentID == 6) {
						MyMainMenu.me.tvShopMoveLeft();
					}
				}
				if (MyTvSwitch.screenPosition == 0) {
					if (presentID == 0) {
						MyTvSwitch.beginID = 0;
					}
				}
				// On screen 2 entries 0 and 5 are left edges and stay, entries 1 to 4 and 8 all
				// jump to 6, and 6 and 7 keep the plain step to 5 and 6.
				if (MyTvSwitch.screenPosition == 2) {
					if (presentID == 0 || presentID == 5) {
						MyTvSwitch.beginID = presentID;
					} else if (presentID == 1 || presentID == 2 || presentID == 3
							|| presentID == 4 || presentID == 8) {
						MyTvSwitch.beginID = 6;
					}
				}
				if (MyTvSwitch.screenPosition == 7) {

					if (presentID == 0) {
						MyTvSwitch.beginID = 0;
					}else if(presentID == 2){
						MyTvSwitch.beginID = 2;

					}
				}
				if (MyTvSwitch.screenPosition == 21) {
					if (presentID == 0 || presentID == 3) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 5) {
					if (presentID == 1 || presentID == 0) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 22) {
					if (presentID == 1 || presentID == 0) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 26) {
					if (presentID == 1 || presentID == 0) {
						MyTvSwitch.beginID = presentID;
					}
				}
				// Screens 10 and 28 pick a table by how many buttons the screen holds, so the same
				// presentID can land on different entries.
				if (MyTvSwitch.screenPosition == 10) {
					if (MyTvSwitch.position_arr.size() == 8) {
						// For 8 entries this tests the stepped index, not the old one: 5 means
						// focus was 6 and goes to 4, 1 means it was 2 and stays at 2; from 0 the
						// wrapped 7 matches neither, so the presentID test sends it to 4.
						if (MyTvSwitch.beginID == 5) {
							MyTvSwitch.beginID = 4;
						} else if (MyTvSwitch.beginID == 1) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 0) {
							MyTvSwitch.beginID = 4;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 0) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 1;
						}
					} else if (MyTvSwitch.position_arr.size() == 4) {
						if (presentID == 0) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 1;
						} else if (presentID == 3) {
							MyTvSwitch.beginID = 2;
						}
					} else if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 0) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1 || presentID == 3) {
							MyTvSwitch.beginID = presentID;
						} else if (presentID == 4) {
							MyTvSwitch.beginID = 3;
						}
					}
				}
				// For 6 entries, 0, 4 and 5 all go to 3 while 1 and 2 are left edges; 3 keeps the
				// plain step to 2.
				if (MyTvSwitch.screenPosition == 28) {
					if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 0 || presentID == 3 || presentID == 4) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 1;
						}
					} else if (MyTvSwitch.position_arr.size() == 6) {
						if (presentID == 0 || presentID == 4 || presentID == 5) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = presentID;
						}
					} else if (MyTvSwitch.position_arr.size() == 4) {
						if (presentID == 0 || presentID == 3) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 1;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 0) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 1;
						}
					}
				}
				// Debug output only; it has no effect on focus.
				System.err.println("TV Keys.LEFT beginID:" + MyTvSwitch.beginID);
				// 焦点移出中间区域时切换碎片组
				if (MyTvSwitch.screenPosition == 15
						&& (MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX() > 535.0F
						|| MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX() < 325.0F)) {
					// Runs after every table so it sees the final focus; get(beginID) reads the
					// button's x to test the 325 to 535 band.
					MyRoleChooseGroup.me.changeDebrisGroup();
				}
			}
		}
	}

	// 右key规则
	public static void ChangeFingerIDRIGHT(int step) {
		// Ranking mode moves by step only while isMove is set, and screen 21 keeps entries 2 and 3
		// from moving right.
		if (MySwitch.isSDKRanking) {
			if (MyTvSwitch.isMove) {
				if (!MyTvSwitch.isOnlyButton) {
					presentID = MyTvSwitch.beginID;
					MyTvSwitch.beginID = presentID + step;
					// Only an exact hit on the list size wraps to 0, so this wrap relies on step
					// moving at most one past the end.
					if (MyTvSwitch.beginID == MyTvSwitch.position_arr.size()) {
						MyTvSwitch.beginID = 0;
					}
					if (MyTvSwitch.screenPosition == 21) {
						if (presentID == 2 || presentID == 3) {
							MyTvSwitch.beginID = presentID;
						}
					}
				}
			}
		} else {
			if (!MyTvSwitch.isOnlyButton) {
				presentID = MyTvSwitch.beginID;
				MyTvSwitch.beginID = presentID + 1;
				// Screen 1 stops at the last entry; other screens wrap past the end to 0, so with
				// 9 entries right from 8 gives 0 before the tables run.
				if (MyTvSwitch.screenPosition == 1) {
					if (MyTvSwitch.beginID >= MyTvSwitch.position_arr.size()) {
						MyTvSwitch.beginID = MyTvSwitch.position_arr.size() - 1;
					}
				} else {
					if (MyTvSwitch.beginID >= MyTvSwitch.position_arr.size()) {
						MyTvSwitch.beginID = 0;
					}
				}
				// Leaving entry 8 on screen 5 scrolls the shop; the later screen 5 block pins only
				// 0 and 3, so focus moves on to 9, or to 0 if the list has 9 or fewer entries.
				if (MyTvSwitch.screenPosition == 5) {
					if (presentID == 8) {
						MyMainMenu.me.tvShopMoveRight();
					}
				}
				if (MyTvSwitch.screenPosition == 0) {
					if (presentID == 1) {
						MyTvSwitch.beginID = 1;
					}
				}
				// On screen 2 only entries 5 and 6 move right, to 6 and 7; every listed entry is a
				// right edge.
				if (MyTvSwitch.screenPosition == 2) {
					if (presentID == 0 || presentID == 1 || presentID == 2
							|| presentID == 3 || presentID == 4 || presentID == 8 || presentID==7) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 7) {

					if (presentID == 1) {
						MyTvSwitch.beginID = 1;

					}else if(presentID == 3){
						MyTvSwitch.beginID = 3;

					}
				}
				if (MyTvSwitch.screenPosition == 21) {
					if (presentID == 2 || presentID == 3) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 5) {
					if (presentID == 3 || presentID == 0) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 22) {
					if (presentID == 1 || presentID == 0) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 26) {
					if (presentID == 1 || presentID == 0) {
						MyTvSwitch.beginID = presentID;
					}
				}
				System.err.println("MyTvSwitch.position_arr.size():"
						+ MyTvSwitch.position_arr.size());
				// Entry 0 is pinned before the size tables. The 5-entry table is a separate if,
				// and it sends focus from 2, 3 or 4 to entry 4.
				if (MyTvSwitch.screenPosition == 10) {
					if (presentID == 0) {
						MyTvSwitch.beginID = 0;
					}
					if (MyTvSwitch.position_arr.size() == 7) {
						if (presentID == 4 || presentID == 6 || presentID == 0) {
							MyTvSwitch.beginID = presentID;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 4;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 2) {
							MyTvSwitch.beginID = 0;
						}
					} else if (MyTvSwitch.position_arr.size() == 4) {
						if (presentID == 3) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 2) {
							MyTvSwitch.beginID = 3;
						}
					}
					if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 2 || presentID == 3) {
							MyTvSwitch.beginID = 4;
						} else if (presentID == 4) {
							MyTvSwitch.beginID = 4;
						}
					}
				}
				// For 6 entries, 0, 4 and 5 are right edges and 1 jumps to 4; entries 2 and 3 keep
				// the plain step.
				if (MyTvSwitch.screenPosition == 28) {
					if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 3) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 5) {
							MyTvSwitch.beginID = 5;
						}
					} else if (MyTvSwitch.position_arr.size() == 6) {
						if (presentID == 4 || presentID == 5 || presentID == 0) {
							MyTvSwitch.beginID = presentID;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 4;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 2) {
							MyTvSwitch.beginID = 0;
						}
					}
				}
				System.err.println("TV Keys.RIGHT screenPosition"
						+ MyTvSwitch.screenPosition);
				System.err.println("TV Keys.RIGHT beginID:" + MyTvSwitch.beginID);
				// 焦点移出中间区域时切换碎片组
				if (MyTvSwitch.screenPosition == 15
						&& (MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX() > 535.0F
						|| MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX() < 325.0F)) {
					MyRoleChooseGroup.me.changeDebrisGroup();
				}
			}
		}
	}

	// 上key规则，排行榜游戏中为跳跃/滑翔
	public static void ChangeFingerIDUP(int step) {
		// Debug output only.
		System.err.println("TV ChangeFingerIDUP screenPosition:"
				+ MyTvSwitch.screenPosition);
		System.err.println("TV ChangeFingerIDUP isOnlyButton:"
				+ MyTvSwitch.isOnlyButton);
		// With isMove set, ranking mode moves focus by step; with it cleared the key makes the
		// runner jump.
		if (MySwitch.isSDKRanking) {
			if (MyTvSwitch.isMove) {
				if (!MyTvSwitch.isOnlyButton) {
					presentID = MyTvSwitch.beginID;
					MyTvSwitch.beginID = presentID + step;
					if (MyTvSwitch.beginID < 0) {
						MyTvSwitch.beginID = MyTvSwitch.position_arr.size() - 1;
					}
					// Screen 21 in ranking mode sends 3 up to 0 and treats 0 to 2 as a top row
					// that stays.
					if (MyTvSwitch.screenPosition == 21) {
						if (presentID == 3) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 0 || presentID == 1
								|| presentID == 2) {
							MyTvSwitch.beginID = presentID;
						}
					}
				}
			} else {
				// The key is ignored while the rush item timer runs, at the end of a flight, or
				// during the death flight; the empty branch is that no-op.
				if (MyRank.itemTime_rush > 0 || MyRank.me.flyEnd
						|| MyRank.isDeathFlyTime) {

				} else {
					MyRank.role.toJump();
					// With gliding unlocked each press is counted, and glideTime starts at 2.0
					// only when none is left and glideOneTime is set.
					if (MyData.gameData.isCanGlide()) {
						MyRank.glidePressedIndex++;

						if (MyRank.me.glideTime == 0 && MyRank.glideOneTime) {
							MyRank.me.glideTime = 2.0F;
						}
					}
				}
			}
		} else {
			if (!MyTvSwitch.isOnlyButton) {
				presentID = MyTvSwitch.beginID;
				// Up subtracts one and clamps at 0 on every screen; it never wraps.
				MyTvSwitch.beginID = presentID - 1;
				if (MyTvSwitch.screenPosition == 1) {
					if (MyTvSwitch.beginID < 0) {
						MyTvSwitch.beginID = 0;
					}
				} else {
					if (MyTvSwitch.beginID < 0) {
						MyTvSwitch.beginID = 0;
					}
				}
				// Screen 0 ignores up by restoring the old index.
				if (MyTvSwitch.screenPosition == 0) {
					MyTvSwitch.beginID = presentID;
				}
				System.err
						.println("TV Keys.UP isBuyTiYanLiBao:"
								+ MyData.gameData.isBuyTiYanLiBao());
				// The candidate is already presentID - 1, so subtracting 6 moves up by 7, e.g. 8
				// gives 7 and then 1. Candidates 1 to 6 go to 0 and 29 or more go to 28; a
				// candidate of 28, from 29, stays 28.
				if (MyTvSwitch.screenPosition == 1) {
					System.err.println("TV UP==beginID:" + MyTvSwitch.beginID);
					if (MyTvSwitch.beginID > 0 && MyTvSwitch.beginID < 7) {
						MyTvSwitch.beginID = 0;
					} else if (MyTvSwitch.beginID > 6 && MyTvSwitch.beginID < 28) {
						MyTvSwitch.beginID -= 6;
					} else if (MyTvSwitch.beginID >= 29) {
						MyTvSwitch.beginID = 28;
					} else if (MyTvSwitch.beginID == 0) {
						MyTvSwitch.beginID = 0;
					}
				}
				// Screen 2: 0, 5, 6 and 8 go to 0, 7 goes to 4 and 1 goes to 8. Entries 2 to 4
				// keep the plain step, which the down table undoes pair by pair.
				if (MyTvSwitch.screenPosition == 2) {
					if (presentID == 0 || presentID == 5
							|| presentID == 6 || presentID == 8) {
						MyTvSwitch.beginID = 0;
					} else if (presentID == 7) {
						MyTvSwitch.beginID = 4;
					} else if (presentID == 1) {
						MyTvSwitch.beginID = 8;
					}
				}
				if (MyTvSwitch.screenPosition == 21) {
					if (presentID == 3) {
						MyTvSwitch.beginID = 0;
					} else if (presentID == 0 || presentID == 1
							|| presentID == 2) {
						MyTvSwitch.beginID = presentID;
					}
				}
				if (MyTvSwitch.screenPosition == 22) {
					if (presentID == 0 || presentID == 1) {
						MyTvSwitch.beginID = 1;
					}
				}
				if (MyTvSwitch.screenPosition == 7) {
					if (presentID == 2 || presentID == 3) {
						MyTvSwitch.beginID = 0;
					} else if (presentID == 0) {
						MyTvSwitch.beginID = 0;
					} else if (presentID == 1) {
						MyTvSwitch.beginID = 1;
					}
				}
				if (MyTvSwitch.screenPosition == 5) {
					if (presentID == 1 || presentID == 2 || presentID == 3
							|| presentID == 0) {
						MyTvSwitch.beginID = 0;
					}
				}
				if (MyTvSwitch.screenPosition == 26) {
					if (presentID == 0) {
						MyTvSwitch.beginID = 1;
					}
				}
				// For 8 entries the stepped index decides first: from 7 or 6 focus goes to 5, from
				// 5 to 0, from 2 to 4. Old index 3 or 4 stays; from 0 the clamp already gave 0.
				if (MyTvSwitch.screenPosition == 10) {
					System.err.println("TV UP size:" + MyTvSwitch.position_arr.size());
					if (presentID == 0) {
						MyTvSwitch.beginID = 0;
					}
					if (MyTvSwitch.position_arr.size() == 8) {
						if (MyTvSwitch.beginID == 6) {
							MyTvSwitch.beginID = 5;
						} else if (MyTvSwitch.beginID == 5) {
							MyTvSwitch.beginID = 5;
						} else if (MyTvSwitch.beginID == 4) {
							MyTvSwitch.beginID = 0;
						} else if (MyTvSwitch.beginID == 1) {
							MyTvSwitch.beginID = 4;
						} else if (presentID == 3) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 4) {
							MyTvSwitch.beginID = 4;
						}
					} else if (MyTvSwitch.position_arr.size() == 4) {
						if (presentID == 3) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 0;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 2 || presentID == 1) {
							MyTvSwitch.beginID = 0;
						}
					} else if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 2 || presentID == 1) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 4) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 3) {
							MyTvSwitch.beginID = 2;
						}
					}
				}
				// For 6 entries, 1 goes to 3 and 5 goes to 4, and the rest go to 0; for 5 entries
				// only 4 avoids 0, going to 3.
				if (MyTvSwitch.screenPosition == 28) {
					System.err.println("TV UP size:" + MyTvSwitch.position_arr.size());
					if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 3 || presentID == 0) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 4) {
							MyTvSwitch.beginID = 3;
						}
					} else if (MyTvSwitch.position_arr.size() == 6) {
						if (presentID == 4 || presentID == 2 || presentID == 3
								|| presentID == 0) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 1) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 5) {
							MyTvSwitch.beginID = 4;
						}
					} else if (MyTvSwitch.position_arr.size() == 4) {
						if (presentID == 3) {
							MyTvSwitch.beginID = 0;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 0;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 2 || presentID == 1) {
							MyTvSwitch.beginID = 0;
						}
					}
				}

				// Debug output only.
				System.err.println("TV UP hou MyTvSwitch.beginID:"
						+ MyTvSwitch.beginID);

			}

		}
	}

	// 下key规则，排行榜游戏中为下蹲
	public static void ChangeFingerIDDOWN(int step) {
		// Ranking mode steps by step while isMove is set, wrapping to 0 only on an exact hit of
		// the list size.
		if (MySwitch.isSDKRanking) {
			if (MyTvSwitch.isMove) {
				if (!MyTvSwitch.isOnlyButton) {
					presentID = MyTvSwitch.beginID;
					MyTvSwitch.beginID += step;
					if (MyTvSwitch.beginID == MyTvSwitch.position_arr.size()) {
						MyTvSwitch.beginID = 0;
					}
					// Screen 21 sends every entry down to 3, the one below the top row of 0 to 2.
					if (MyTvSwitch.screenPosition == 21) {
						if (presentID == 0 || presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 3) {
							MyTvSwitch.beginID = 3;
						}
					}
				}
			} else {
				// With isMove cleared the key only counts a squat press.
				MyRank.squatPressedIndex++;
			}
		} else {
			if (!MyTvSwitch.isOnlyButton) {
				presentID = MyTvSwitch.beginID;
				// Down adds one and clamps at the last entry instead of wrapping; screen 0 first
				// restores the old index, so focus never moves there.
				MyTvSwitch.beginID = presentID + 1;
				if (MyTvSwitch.screenPosition == 0) {
					MyTvSwitch.beginID = presentID;
				}
				if (MyTvSwitch.beginID >= MyTvSwitch.position_arr.size()) {
					MyTvSwitch.beginID = MyTvSwitch.position_arr.size() - 1;
				}
				System.err.println("TV Keys.DOWN beginID:"
						+ MyTvSwitch.beginID);
				// From 0 focus goes to 1. Otherwise a stepped index of 1 to 22 gains 6 more, so 1
				// becomes 8, undoing up from 8. Results of 23 to 29 go to 29, and 30 or more step
				// back one, e.g. 29 gives 30 and then 29.
				if (MyTvSwitch.screenPosition == 1) {
					if (presentID == 0) {
						MyTvSwitch.beginID = 1;
					} else if (MyTvSwitch.beginID > 0
							&& MyTvSwitch.beginID < 23) {
						MyTvSwitch.beginID += 6;
					} else if (MyTvSwitch.beginID > 22
							&& MyTvSwitch.beginID < 30) {
						MyTvSwitch.beginID = 29;
					} else if (MyTvSwitch.beginID >= 30) {
						MyTvSwitch.beginID--;
					}
				}
				// These mirror the up table: 4 goes to 7, 0 to 8 and 8 to 1, while 5, 6 and 7 are
				// bottom edges; 1 to 3 keep the plain step.
				if (MyTvSwitch.screenPosition == 2) {
					if (presentID == 7 || presentID == 5 || presentID == 6) {
						MyTvSwitch.beginID = presentID;
					} else if (presentID == 4) {
						MyTvSwitch.beginID = 7;
					} else if (presentID == 0) {
						MyTvSwitch.beginID = 8;
					} else if (presentID == 8) {
						MyTvSwitch.beginID = 1;
					}
				}

				if (MyTvSwitch.screenPosition == 21) {
					if (presentID == 0 || presentID == 1 || presentID == 2) {
						MyTvSwitch.beginID = 3;
					} else if (presentID == 3) {
						MyTvSwitch.beginID = 3;
					}
				}
				// Leaving entry 5 on screen 6 switches the medal group, and focus still takes the
				// plain step to 6 or the last entry.
				if (MyTvSwitch.screenPosition == 6) {
					if (presentID == 5) {
						MyMainMenu.me.changeMedalGroup();
					}
				}
				// Screen 7: 0 and 1 drop to 2, and 2 and 3 are bottom edges that stay.
				if (MyTvSwitch.screenPosition == 7) {
					if (presentID == 0 || presentID == 1) {
						MyTvSwitch.beginID = 2;
					} else if (presentID == 2) {
						MyTvSwitch.beginID = 2;
					} else if (presentID == 3) {
						MyTvSwitch.beginID = 3;
					}
				}
				if (MyTvSwitch.screenPosition == 5) {
					if (presentID == 1 || presentID == 2 || presentID == 3) {
						MyTvSwitch.beginID = presentID;
					} else if (presentID == 0) {
						MyTvSwitch.beginID = 3;
					}
				}
				if (MyTvSwitch.screenPosition == 22) {
					if (presentID == 1 || presentID == 0) {
						MyTvSwitch.beginID = 0;
					}
				}
				if (MyTvSwitch.screenPosition == 26) {
					if (presentID == 1) {
						MyTvSwitch.beginID = 0;
					}
				}
				// For 8 entries, 4 goes to 2, 0 and 1 go to 5, 5 and 7 go to 7, and 3 stays; 2 and
				// 6 keep the plain step.
				if (MyTvSwitch.screenPosition == 10) {
					if (MyTvSwitch.position_arr.size() == 8) {
						if (presentID == 4) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 5) {
							MyTvSwitch.beginID = 7;
						} else if (presentID == 7) {
							MyTvSwitch.beginID = 7;
						} else if (presentID == 0 || presentID == 1) {
							MyTvSwitch.beginID = 5;
						} else if (presentID == 3) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 4) {
							MyTvSwitch.beginID = 4;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 0) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = presentID;
						}
					} else if (MyTvSwitch.position_arr.size() == 4) {
						if (presentID == 0 || presentID == 3) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 3;
						}
					} else if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 4) {
							MyTvSwitch.beginID = 4;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 0) {
							MyTvSwitch.beginID = 4;
						} else if (presentID == 3) {
							MyTvSwitch.beginID = 3;
						}
					}
				}
				// The 5-entry table uses two separate ifs: 0, 1 and 2 go to 3, and 3 and 4 go to
				// 4.
				if (MyTvSwitch.screenPosition == 28) {
					if (MyTvSwitch.position_arr.size() == 4) {
						if (presentID == 0 || presentID == 3) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 3;
						}
					} else if (MyTvSwitch.position_arr.size() == 5) {
						if (presentID == 0) {
							MyTvSwitch.beginID = 3;
						} else if (presentID == 3 || presentID == 4) {
							MyTvSwitch.beginID = 4;
						}
						if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = 3;
						}
					} else if (MyTvSwitch.position_arr.size() == 6) {
						// For 6 entries, 0 goes to 4, 4 to 5, and 2 and 3 go back up to 1, while 1
						// and 5 stay.
						if (presentID == 0) {
							MyTvSwitch.beginID = 4;
						} else if (presentID == 4) {
							MyTvSwitch.beginID = 5;
						} else if (presentID == 2 || presentID == 3) {
							MyTvSwitch.beginID = 1;
						} else if (presentID == 1 || presentID == 5) {
							MyTvSwitch.beginID = presentID;
						}
					} else if (MyTvSwitch.position_arr.size() == 3) {
						if (presentID == 0) {
							MyTvSwitch.beginID = 2;
						} else if (presentID == 1 || presentID == 2) {
							MyTvSwitch.beginID = presentID;
						}
					}
				}

			}

		}
	}

}
