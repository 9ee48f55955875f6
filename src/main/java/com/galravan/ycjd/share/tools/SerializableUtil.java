/*
 * obj2Str and str2Obj are the two ends of one round trip through Java serialization and Base64
 * with NO_WRAP, and the list methods wrap them.
 */
package com.galravan.ycjd.share.tools;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns serializable objects into Base64 text, for SharedPreferences, and back.
 */
public class SerializableUtil {

	public static String obj2Str(Object obj) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(obj);
		// Closing flushes the object stream, so toByteArray holds the whole object. NO_WRAP keeps
		// the text on one line.
		out.close();
		return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * null for null or empty text.
	 */
	public static Object str2Obj(String str) throws IOException {
		if (str == null || str.length() == 0) {
			return null;
		}
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
		try {
			return in.readObject();
		} catch (ClassNotFoundException e) {
			// A class missing at read time comes out as an IOException, so callers catch one
			// exception type.
			throw new IOException(e);
		} finally {
			in.close();
		}
	}

	public static String list2String(List<?> list) throws IOException {
		// The copy makes the stored type ArrayList whatever list is passed; its elements must
		// still be serializable.
		return obj2Str(new ArrayList<Object>(list));
	}

	@SuppressWarnings("unchecked")
	public static List<Object> string2List(String str) throws IOException {
		// Text that decodes to something other than a List throws ClassCastException; null or
		// empty text gives null.
		return (List<Object>) str2Obj(str);
	}
}
