/*
 * Caches bitmaps by URL in a memory map and as files on external storage, in a directory built
 * from the URL's host and path. get checks the map, then decodes the stored file; set only writes
 * the file, as PNG or JPEG by extension. Static helpers delete directory trees, including one
 * fixed host's directory.
 */
package com.galravan.android.core.view.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class Cache {

	/**
	 * Empties path recursively but keeps path itself; returns false if path is missing or not a
	 * directory, and true only when at least one subdirectory was found.
	 */
	public static boolean deleteAllFile(String path) {
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				deleteAllFile(path + "/" + tempList[i]);
				deleteFolder(path + "/" + tempList[i]);
				flag = true;
			}
		}
		return flag;
	}

	public static void deleteCacheFiles() {
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				deleteFolder(Environment.getExternalStorageDirectory().getCanonicalPath() + getDirectory("http://www.image-host.example/UserFiles/Image"));
			}

		} catch (Exception e) {
			Log.wtf(Cache.class.getName(), e);
		}
	}

	/**
	 * Emptying the tree first is needed because File.delete removes only empty directories.
	 */
	public static void deleteFolder(String folderPath) {
		try {
			deleteAllFile(folderPath);
			File myFilePath = new File(folderPath);
			myFilePath.delete();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected static String getDirectory(String url) {
		url = url.trim();
		url = url.substring(url.indexOf("//") + 2);
		return ("/" + url.substring(0, url.lastIndexOf("/")).toLowerCase() + "/").replace(".", "_");
	}

	/**
	 * None of this class's methods add entries here.
	 */
	Map<String, Bitmap> cache = new HashMap<String, Bitmap>();

	public void clear() {
		cache.clear();
	}

	public Bitmap get(String url) {
		Bitmap b = cache.get(url);
		if (b == null) {
			b = loadFromLocal(url);
		} else {
			Log.w("Load from Memory ", url);
		}
		return b;
	}

	/**
	 * Null when storage is not mounted or its path cannot be resolved; otherwise makes the
	 * directory if needed and returns the file named by the last URL segment, whether it exists or
	 * not.
	 */
	protected File getCacheFile(String url) {
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File cache = Environment.getExternalStorageDirectory();
				String filename = getFileName(url);
				File cacheFile = new File(cache.getCanonicalPath() + getDirectory(url));
				if (!cacheFile.exists()) {
					cacheFile.mkdirs();
				}
				return new File(cacheFile, filename);
			} else {
				Log.w("Cache ", " No Pers ");
			}
		} catch (IOException e) {
			Log.e(getClass().getName(), e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	protected String getFileName(String url) {
		return url.substring(url.lastIndexOf("/") + 1);
	}

	protected boolean isHttpUrl(String url) {
		return null != url && url.trim().length() >= 8 && url.trim().substring(0, 7).equals("http://");
	}

	/**
	 * Compares the text after the last dot, ignoring case; no dot, or a dot only at index 0, gives
	 * an empty suffix.
	 */
	boolean isType(String url, String suffix) {
		int suffixStart = url.lastIndexOf(".");
		String suffixString = "";
		if (suffixStart > 0) {
			suffixString = url.substring(suffixStart + 1);
		}
		return suffixString.equalsIgnoreCase(suffix);
	}

	Bitmap loadFromLocal(String url) {
		Bitmap b = null;
		File localFile = null;
		try {
			localFile = getCacheFile(url);
			if (null != localFile && localFile.exists()) {
				Log.w("Load from sdCard", localFile.getAbsolutePath());
				b = BitmapFactory.decodeFile(localFile.getCanonicalPath());
			}
		} catch (Exception e) {
			Log.e(getClass().getName(), e.getMessage());
			Log.e("Load", localFile == null ? url : localFile.getAbsolutePath());
		}
		return b;
	}
	
	/**
	 * Skips non-http URLs and files that already exist, so an image is written once and not
	 * refreshed here.
	 */
	void saveToLocal(String url, Bitmap b) {
		File file = null;
		try {
			if (isHttpUrl(url)) {
				file = getCacheFile(url);
				if (null != file && !file.exists()) {
					file.createNewFile();
					FileOutputStream fos = new FileOutputStream(file);
					boolean saved = false;
					try {
						boolean written;
						if (isType(url, "gif") || isType(url, "png")) {
							written = b.compress(Bitmap.CompressFormat.PNG, 80, fos);
						} else {
							written = b.compress(Bitmap.CompressFormat.JPEG, 80, fos);
						}
						fos.flush();
						fos.close();
						// saved turns true only after compress, flush and close succeed, so any
						// failure there makes the finally block delete the partial file.
						saved = written;
					} finally {
						if (!saved) {
							try {
								fos.close();
							} catch (IOException ignored) {
							}
							file.delete();
						}
					}
					if (saved) {
						Log.w("Cache to sdCard", file.getAbsolutePath());
					}
				}
			}
		} catch (Exception e) {
			Log.e(getClass().getName(), e.getMessage());
			Log.e("Cache", file.getAbsolutePath());
			new File(getDirectory(url)).mkdirs();
		}
	}

	public void set(String url, Bitmap b) {
		saveToLocal(url, b);
	}

}
