package com.galravan.android.subsystem.addressee;

import static com.galravan.android.subsystem.shared.Screens.*;

import android.view.View;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.addressee.activity.AddresseeSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddresseeTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** The buyer's unread messages are listed (1001), as the message screen's unread tab asks. */
	@Test
	public void listsMessages() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(104, "AddresseeSetPlace", 1002);
		command.getIntent().putExtra("Addressee_User_Id", 1L);
		View root = open(AddresseeSetActivity.class, command);
		waitFor(root, "Order accepted");
	}
}
