package com.sollelix.sollelix.audio;

import android.os.Environment;
import android.widget.Toast;

import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.operation.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one audio file into FileUtils.mediaDir and reports where it was stored.
 */
public class AudioDownloader {
	
	public AudioDownloader(){
	}
	
	/**
	 * Returns MediaDir + "/" + the name, or "" if nothing was stored. Example: "msg1" becomes
	 * MediaDir + "/msg1.aac". A null fileName throws here, outside the try.
	 */
	public static String downloadAudio(String url, String fileName){
		// Only ".aac" and ".AAC" count as already suffixed, so "clip.Aac" becomes "clip.Aac.aac".
		if(!(fileName.endsWith(".aac") || fileName.endsWith(".AAC"))){
			fileName = fileName + ".aac";
		}
		String LocalPath = "";
		try{
			
			InputStream inputStream = null;
			FileOutputStream fileOutputStream = null;
			// Without mounted external storage nothing is fetched and "" is returned.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				String MediaDir = FileUtils.mediaDir;
				
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.connect();
				// An unknown length (-1) is treated like an empty body: a toast is shown and "" is
				// returned.
				if (connection.getContentLength() > 0) {
					inputStream = connection.getInputStream();
					File dir = new File(MediaDir);
					// mkdirs also creates the parent of MediaDir when no screen has made it yet
					if (!dir.exists()) {
						dir.mkdirs();
					}
					File file = new File(MediaDir, fileName);
					fileOutputStream = new FileOutputStream(file);
					
					byte[] buffer = new byte[1024];
					int size = 0;
					while ((size = inputStream.read(buffer)) > 0) {
						fileOutputStream.write(buffer, 0, size);
					}
					// Set only after the copy loop ends, so a read or write error leaves "" as the
					// result.
					LocalPath = MediaDir + "/" + fileName;
				}else{
					Toast.makeText(SolleLixApplication.getContext(), "文件不存在！", Toast.LENGTH_LONG).show();
					return "";
				}
				try{
					fileOutputStream.close();
					inputStream.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			// Any failure still yields the path known so far
			return LocalPath;
		}
	}
}
