package com.cytetec.android.human2cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Before
	public void setUp() {
		AppHost.prepare();
	}

	@Test
	public void launcherShowsTheNineEmotionButtons() {
		Activity activity = AppHost.launch();
		assertTrue(activity instanceof Human2CatActivity);
		String[] words = { "友好", "愤怒", "满足", "防御", "嘲弄", "好奇", "不爽", "服了", "疑惑" };
		int[] ids = { R.id.btnPet1, R.id.btnPet2, R.id.btnPet3, R.id.btnPet4, R.id.btnPet5, R.id.btnPet6,
				R.id.btnPet7, R.id.btnPet8, R.id.btnPet9 };
		for (int i = 0; i < ids.length; i++) {
			Button button = activity.findViewById(ids[i]);
			assertEquals(words[i], button.getText().toString());
			assertTrue(button.isShown());
		}
	}
}
