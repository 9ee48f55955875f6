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

	/** The buyer's messages are listed. */
	@Test
	public void listsMessages() throws Exception {
		login("13800000001", "buyer123");
		View root = open(AddresseeSetActivity.class, new Command(104, "AddresseeSetPlace", 102));
		System.out.println(texts(root));
		waitFor(root, "@@");
	}
}
