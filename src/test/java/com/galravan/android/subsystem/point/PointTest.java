package com.galravan.android.subsystem.point;

import static com.galravan.android.subsystem.shared.Screens.*;

import android.view.View;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.point.activity.PointSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** The point list shows the balance of the point account (1001) and its points. */
	@Test
	public void listsPoints() throws Exception {
		login("13800000001", "buyer123");
		View root = open(PointSetActivity.class, new Command(104, "PointSetPlace", 102));
		waitFor(root, "120");
	}
}
