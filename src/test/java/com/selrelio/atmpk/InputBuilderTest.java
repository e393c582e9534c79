/*
 * Drives InputBuilder's dialog on a Robolectric activity. Each press builds a fresh activity and
 * dialog whose positive and negative listeners append to got, types into the dialog's first
 * EditText and clicks the button found by its text. One test can therefore chain presses and
 * check, in order, everything the listeners received.
 */
package com.selrelio.atmpk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The phone dialog hands its input to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class InputBuilderTest {
	/**
	 * Starts empty in every test, because JUnit makes a new instance for each test method.
	 */
	private final List<String> got = new ArrayList<>();

	/** Shows a dialog, types phone and presses the button labelled button. */
	private Dialog press(String phone, String button) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog dialog = new InputBuilder(activity)
				.setPositiveButton("ok", (name, p) -> got.add(name + "|" + p))
				.setNegativeButton("no", () -> got.add("negative")).create();
		dialog.show();
		View root = dialog.getWindow().getDecorView();
		find(root, EditText.class).setText(phone);
		ArrayList<View> buttons = new ArrayList<>();
		root.findViewsWithText(buttons, button, View.FIND_VIEWS_WITH_TEXT);
		// Takes the first view carrying that text; with no match, get(0) throws.
		buttons.get(0).performClick();
		return dialog;
	}

	/**
	 * Depth-first search that returns v itself if it is of the type, else the first match among
	 * its children in order, or null if none; for a non-group view the loop ends at once.
	 */
	private static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T t = find(((ViewGroup) v).getChildAt(i), type);
			if (t != null)
				return t;
		}
		return null;
	}

	@Test
	public void confirmGivesFixedNameAndTrimmedPhone() {
		assertFalse(press("  13800138000 ", "ok").isShowing());
		press("", "ok");
		// The second press has empty input and still gives the fixed name, with an empty phone
		// part after the bar.
		assertEquals(List.of("张三|13800138000", "张三|"), got);
	}

	@Test
	public void cancelCallsNegative() {
		assertFalse(press("123", "no").isShowing());
		assertEquals(List.of("negative"), got);
	}
}
