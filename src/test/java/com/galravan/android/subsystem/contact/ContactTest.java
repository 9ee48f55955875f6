package com.galravan.android.subsystem.contact;

import static com.galravan.android.subsystem.shared.Screens.*;

import android.view.View;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.contact.activity.ContactSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** The buyer's contacts are listed. */
	@Test
	public void listsContacts() throws Exception {
		login("13800000001", "buyer123");
		View root = open(ContactSetActivity.class, new Command(104, "ContactSetPlace", 102));
		waitFor(root, "Dorm 5, North Campus");
	}
}
