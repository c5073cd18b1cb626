package com.sollelix.sollelix.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.listener.ResponseListener;
import com.sollelix.sollelix.listener.StatusCodeListener;
import com.sollelix.sollelix.model.HttpRequest;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.UploadTokenCallback;
import com.sollelix.sollelix.net.ResultCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * Uploads local files (head and private photos, body-show images, voice recordings) and sends
 * voice messages in a chat.
 */
public class FileUploader {

	/**
	 * One client shared by every upload, built when the class loads.
	 */
	static ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());

	/** Gets the outcome of one upload, on the main thread; the request is null on failure. */
	interface UploadDone {
		void onDone(boolean ok, String msg, HttpRequest request);
	}

	/**
	 * Uploads the file at path as the given type; the listener gets the updated profile.
	 */
	public static void upload(final Context context, String path, final int type, final DetailListener listener) {
		put(context, path, type, new HashMap<String, Object>(), new UploadDone() {
			@Override
			public void onDone(boolean ok, String msg, HttpRequest request) {
				if (!ok) {
					// The message from put is passed on and the profile is null.
					listener.onDetail(false, msg, null);
					return;
				}
				// The uploaded file goes on the profile, which comes back with it.
				Map<String, Object> params = new HashMap<String, Object>();
				params.put(RequestParam.OBJECTTYPE.toString(), type);
				// request is non-null here, since put hands over the request only when ok is true.
				params.put(RequestParam.OBJECTID.toString(), request.getObjectId());
				apiClient.setOrAddObject(params, context, new ResultCallback() {
					@Override
					public void onSuccess(boolean success, String message, UserDetail profile) {
						listener.onDetail(success, message, profile);
					}

					@Override
					public void handleError(VolleyError error, Context ctx) {
						// Network errors are reported with the generic request error text, not the
						// Volley error.
						listener.onDetail(false, ctx.getString(R.string.request_error), null);
					}
				});
			}
		});
	}

	/**
	 * Uploads the file at path as the given type; the listener gets the result and its message.
	 */
	public static void upload(Context context, String path, final int type, final StatusCodeListener listener) {
		put(context, path, type, new HashMap<String, Object>(), new UploadDone() {
			@Override
			public void onDone(boolean ok, String msg, HttpRequest request) {
				// On success the message is the url the file is served at.
				listener.onStatusCode(ok, ok ? request.getUrl() : msg, type);
			}
		});
	}

	/**
	 * Uploads the voice file and sends it to the user toUserId as a message of the given type.
	 */
	public static void sendVoice(Context context, String path, int type, long toUserId,
			final ResponseListener listener) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The receiver goes with the token request; put adds OBJECTTYPE to this same map.
		params.put(RequestParam.TOUSERID.toString(), toUserId);
		put(context, path, type, params, new UploadDone() {
			@Override
			public void onDone(boolean ok, String msg, HttpRequest request) {
				listener.onResponse(ok, msg, request);
			}
		});
	}

	/** Gets an upload token for the type, then sends the file where the token says. */
	static void put(final Context context, final String path, int type, Map<String, Object> params,
			final UploadDone done) {
		// Written into the caller's map, so it must be mutable; every caller here passes a fresh
		// HashMap.
		params.put(RequestParam.OBJECTTYPE.toString(), type);
		apiClient.getUploadToken(params, context, new UploadTokenCallback() {
			@Override
			public void onSuccess(HttpRequest request) {
				// A token without a url cannot be used, so it fails with the same message as a
				// network error.
				if (request.getUrl() == null) {
					done.onDone(false, context.getString(R.string.request_error), null);
					return;
				}
				// Reading and sending run on a new thread so the calling thread is not blocked;
				// the answer comes back on the main thread.
				new Thread(new UploadRunnable(context, path, request, done)).start();
			}

			@Override
			public void handleError(VolleyError error, Context ctx) {
				done.onDone(false, ctx.getString(R.string.request_error), null);
			}
		});
	}

	/** Sends the file's bytes off the main thread and answers on it. */
	static class UploadRunnable implements Runnable {
		private final Context context;
		private final String path;
		private final HttpRequest request;
		private final UploadDone done;

		UploadRunnable(Context context, String path, HttpRequest request, UploadDone done) {
			this.context = context;
			this.path = path;
			this.request = request;
			this.done = done;
		}

		@Override
		public void run() {
			boolean ok = false;
			try {
				FileInputStream in = new FileInputStream(path);
				// The whole file is held in memory, sized by available(), which for a regular file
				// is its remaining length.
				byte[] bytes = new byte[in.available()];
				// read may return fewer bytes than asked, so it loops until the buffer is full or
				// the stream ends.
				for (int read = 0, n; read < bytes.length && (n = in.read(bytes, read, bytes.length - read)) > 0; ) {
					read += n;
				}
				in.close();
				HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
				// PUT when the token gives no method.
				connection.setRequestMethod(request.getMethod() != null ? request.getMethod() : "PUT");
				// Headers from the token are copied as given; getHeaders must be non-null and its
				// keys and values strings.
				for (Object key : request.getHeaders().keySet()) {
					connection.setRequestProperty((String) key, (String) request.getHeaders().get(key));
				}
				connection.setDoOutput(true);
				// A fixed length sends Content-Length instead of chunked encoding and lets the
				// body stream without being buffered again.
				connection.setFixedLengthStreamingMode(bytes.length);
				OutputStream out = connection.getOutputStream();
				out.write(bytes);
				out.close();
				// Only 200 counts as success; any other status, even 201 or 204, is reported as
				// failure.
				ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
				connection.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
			}
			final boolean uploaded = ok;
			// Posted to the main looper, as UploadDone promises its answer on the main thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					// Empty message on success; the request, with its url and object id, is passed
					// on only then.
					done.onDone(uploaded, uploaded ? "" : context.getString(R.string.request_error),
							uploaded ? request : null);
				}
			});
		}
	}
}
