package com.galravan.android.subsystem.webmessage;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.robolectric.shadows.ShadowDialog;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.webmessage.activity.WebMessageSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebMessageSetTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@Test
	public void pagesAndRemovesMessages() throws Exception {
		login("13800000001", "buyer123");
		View root = open(WebMessageSetActivity.class, new Command(104, "WebMessageSetPlace", 102));
		waitFor(root, "Order accepted|");
		waitFor(root, "Welcome|");
		find(root, ViewPager.class).setCurrentItem(2);
		waitFor(root, "Question|");
		ListView list = (ListView) text(root, "Question").getParent().getParent().getParent();
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		idle();
		find(list.getChildAt(0), CheckBox.class).performClick();
		text(root, "删除").performClick();
		idle();
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		waitFor(dialog, "确定要删除选中的消息吗？|");
		text(dialog, "确定").performClick();
		for (int i = 0; i < 100 && texts(root).contains("Question|"); i++) {
			idle();
		}
		// the row goes only once the server has removed the message (1003)
		assertFalse(texts(root).contains("Question|"));
	}

}
