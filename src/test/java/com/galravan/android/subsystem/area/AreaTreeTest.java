/*
 * Walks the area tree as the seller. Each tap on the grid's first cell goes one level down and
 * adds a " >> " path label, and tapping a path label goes back to that level.
 */
package com.galravan.android.subsystem.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.AdapterView;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.area.activity.AreaSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaTreeTest extends Screens {

	@Test
	public void opensANodeAndGoesUpThePath() throws Exception {
		login("13800000002", "seller123");
		View root = open(AreaSetActivity.class, new Command(102, "AreaSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Downtown Zone|Food Court|");
		AdapterView<?> grid = find(root, AdapterView.class);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		shows(root, " >> Downtown Zone|Food Court|");
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		shows(root, " >> Downtown Zone| >> Food Court|");
		// Food Court has no children, so the grid is empty at the second level.
		assertEquals(0, grid.getCount());
		// Tapping the first path label brings back the Downtown Zone level: its child is listed
		// again, and the deeper path label is gone.
		find(root, " >> Downtown Zone").performClick();
		shows(root, " >> Downtown Zone|Food Court|");
		assertFalse(text(root).contains(">> Food Court"));
	}

}
