package com.galravan.android.common.util;

import java.util.Random;

public class RandomUtils {

	private static final Random RANDOM = new Random();

	/**
	 * A random int from min to max, both included. min must not be above max.
	 */
	public static int getRandom(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}
}
