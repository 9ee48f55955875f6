/*
 * Static helper that removes a photo file from disk.
 */
package com.galravan.android.subsystem.user.unit.view.util;

import java.io.File;

/**
 * 头像图片文件工具
 */
public class ImageTools {

	/**
	 * 删除目录path下名为name的图片，name为空或文件不存在时不做任何事
	 */
	public static boolean deletePhotoAtPathAndName(String path, String name) {
		if (name == null || name.length() == 0) {
			return false;
		}
		File file = new File(path, name);
		// isFile rules out directories and missing paths before delete is tried.
		return file.isFile() && file.delete();
	}
}
