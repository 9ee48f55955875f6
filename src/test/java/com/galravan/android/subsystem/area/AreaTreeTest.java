package com.galravan.android.subsystem.area;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.AdapterView;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.area.activity.AreaSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaTreeTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@Test
	public void opensANodeAndGoesUpThePath() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		login("13800000002", "seller123");
		View root = open(AreaSetActivity.class, new Command(102, "AreaSetPlace", 102));
		waitFor(root, "Downtown Zone|Food Court|");
		AdapterView<?> grid = find(root, AdapterView.class);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		waitFor(root, " >> Downtown Zone|Food Court|");
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		waitFor(root, " >> Downtown Zone| >> Food Court|");
		assertEquals(0, grid.getCount());
		text(root, " >> Downtown Zone").performClick();
		waitFor(root, " >> Downtown Zone|Food Court|");
		assertFalse(texts(root).contains(">> Food Court"));
	}

}
