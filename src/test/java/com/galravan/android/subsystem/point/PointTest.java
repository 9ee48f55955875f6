package com.galravan.android.subsystem.point;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.point.activity.PointActivity;
import com.galravan.android.subsystem.point.activity.PointSetActivity;
import com.galravan.android.subsystem.point.unit.view.PointUI;
import com.galravan.android.shared.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointTest extends Screens {

	/** The point list shows the balance of the point account (1001) and its points. */
	@Test
	public void listsPoints() throws Exception {
		login("13800000001", "buyer123");
		View root = open(PointSetActivity.class, new Command(104, "PointSetPlace", 102)).getWindow().getDecorView();
		shows(root, "120");
	}

	/** The points listed are the logged-in user's own: the courier has none of the buyer's. */
	@Test
	public void theCourierSeesNoneOfTheBuyersPoints() throws Exception {
		login("13800000003", "courier123");
		View root = open(PointSetActivity.class, new Command(104, "PointSetPlace", 102)).getWindow().getDecorView();
		shows(root, "当前积分：|0.0|");
		assertFalse(await(() -> text(root).contains("100.0|")));
	}

	/** A point's command (as the point list's edit builds it) opens the point's own screen, not the product-favorite test layout. */
	@Test
	public void aPointCommandOpensThePointScreen() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(104, "PointPlace", 102);
		command.setEntityIdExtra(1L);
		View point = root(open(PointActivity.class, command));
		assertNotNull(find(point, PointUI.class));
		assertFalse(text(point).contains("加入购物车"));
	}
}
