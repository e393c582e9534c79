package com.selrelio.gameLogic;

import java.util.Random;

/** Random names for PK opponents and a new player: a person's name, or an account-style name. */
public class GetName {
	private static final Random random = new Random();
	private static final String[] SURNAMES = { "王", "李", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴", "徐", "孙",
			"马", "朱", "胡", "林", "郭", "何", "高", "罗" };
	private static final String[] GIVEN = { "小明", "子轩", "浩然", "宇航", "欣怡", "梓涵", "一诺", "俊杰", "思远", "雨桐",
			"天佑", "晨曦", "嘉怡", "博文", "诗琪", "明轩", "若曦", "志强", "佳琪", "乐乐" };
	private static final String[] ACCOUNTS = { "tv", "player", "runner", "hero", "star", "light" };

	/** A surname and a given name, e.g. 王子轩. */
	public static String getName() {
		return SURNAMES[random.nextInt(SURNAMES.length)] + GIVEN[random.nextInt(GIVEN.length)];
	}

	/** An account-style name, e.g. hero4821. */
	public static String getUserName() {
		return ACCOUNTS[random.nextInt(ACCOUNTS.length)] + (1000 + random.nextInt(9000));
	}
}
