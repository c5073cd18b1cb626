/*
 * File helpers built on a "SolleLix" folder at the root of external storage. They cover saving a
 * bitmap there as JPEG, creating directories, checking a file's size and existence, deleting
 * files, building paths, and appending to a log file. saveBitmap and resolvePath join a bare file
 * name onto baseDir, while the size, existence and delete helpers take full paths. Failures are
 * reported through return values or the log rather than thrown.
 */
package com.sollelix.sollelix.operation;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

	/**
	 * Computed once when the class loads; the trailing slash lets names be appended directly.
	 */
	private static String baseDir = Environment.getExternalStorageDirectory()
			+ "/SolleLix/";
	/**
	 * Public and never created by any method here; callers must create it themselves.
	 */
	public static String mediaDir = Environment.getExternalStorageDirectory()
			+ "/SolleLix/Media/";

	public static String mediaTempFileName = "media_temp.aac";
	public static String imgTempFileName = "img_temp.jpg";
	public static String imgCropFileName = "img_crop.jpg";

	/**
	 * save bitmap
	 */
	public static boolean saveBitmap(Bitmap bitmap, String name) {
		// The return value is ignored; if the directory cannot be made, createNewFile throws and
		// the method returns false.
		makeDir(baseDir);
		File f = new File(baseDir + name);
		try {
			if (!f.exists()) {
				f.createNewFile();
			}
		} catch (IOException e) {
			Log.e("IOException",
					"exception in createNewFile() method");
			return false;
		}
		// write the bytes in file
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		// Quality 100 is the highest JPEG setting. The stream was opened without append, so an
		// existing file of the same name is overwritten, and the result is whatever compress
		// reports.
		boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		try {
			// A failure while closing is only printed and does not change the returned result.
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return saved;

	}

	/**
	 * make the file dir
	 */
	public static boolean makeDir(String dirName) {
		File dir = new File(dirName);
		if (dir.exists()) {
			return true;
		} else {
			// mkdir creates only the last path segment, so this returns false when a parent
			// directory is missing.
			return dir.mkdir();
		}
	}

	/**
	 * get the file size
	 */
	public static long getFileSize(String fileName) {
		long size = 0;
		File file = new File(fileName);

		// Returns 0 for both a missing file and an empty one, so callers cannot tell them apart.
		if (file.exists()) {
			size = file.length();
		}

		return size;
	}

	/**
	 * Check whether the file exists
	 */
	public static boolean fileExists(String fileName) {
		File file = new File(fileName);
		return file.exists();
	}

	public static String resolvePath(String fileName) {
		// Makes sure the base folder exists, but does not create the file itself.
		makeDir(baseDir);
		return baseDir + fileName;
	}

	/**
	 * delete file
	 */
	public static boolean deleteFile(String fileName) {
		boolean flag = false;
		File file = new File(fileName);
		// 路径为文件且不为空则进行删除
		if (file.isFile() && file.exists()) {
			flag = file.delete();
		}
		return flag;
	}

	public static void appendLogFile(String logMessage) {
		// 检查手机状态
		if (!Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			Log.d("TestFile", "SD card is not avaiable/writeable right now.");
			return;
		} else {
			try {
				// 写文件的路径
				String pathName = baseDir;
				String fileName = "logfile.txt"; // 写文件的名称
				File path = new File(pathName);
				File file = new File(pathName + fileName);

				if (!path.exists()) {
					Log.d("TestFile", "Create the path:" + pathName);
					path.mkdir();
				}
				if (!file.exists()) {
					Log.d("TestFile", "Create the file:" + fileName);
					file.createNewFile();
				}
				// The stream opens in append mode, and the message is written exactly as given in
				// the default charset with no newline added, so callers must supply line breaks.
				FileOutputStream fos = new FileOutputStream(file, true); // 不覆盖原文件内容
				fos.write(logMessage.getBytes());
				fos.close();
			} catch (Exception e) {
				Log.e("TestFile", "Error on writeFilToSD.");
				e.printStackTrace();
			}
		}
	}
}
