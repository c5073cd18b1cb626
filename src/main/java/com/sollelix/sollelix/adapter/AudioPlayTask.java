package com.sollelix.sollelix.adapter;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.audio.AudioDownloader;

import java.io.File;

/**
 * Background task that downloads the voice message at playingUrl and plays it once.
 */
class AudioPlayTask implements Runnable {
    final ChatAdapter chatAdapter;

    AudioPlayTask(ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    @Override
    public void run() {
        // The thread needs a Looper so the Toast and MediaPlayer calls below can run on it.
        Looper.prepare();

        // fetch the voice message to a local file named after the last URL segment
        String fileName = chatAdapter.playingUrl;
        // Keeps the text after the last slash as the local file name, for example ".../a/b.amr"
        // gives "b.amr".
        fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
        fileName = AudioDownloader.downloadAudio(
                chatAdapter.playingUrl, fileName);
        Log.i("chatdev", "fileName = " + fileName);

        File file = new File(fileName);
        // A missing file after the download shows a short message instead of playing.
        if (!file.exists()) {
            chatAdapter.loadingDialog.dismiss();
            chatAdapter.activity.runOnUiThread(() -> Toast.makeText(chatAdapter.activity, "\u6c92\u6709\u97f3\u6a02\u6587\u4ef6\uff01",
                    Toast.LENGTH_SHORT).show());
        } else {
            chatAdapter.loadingDialog.dismiss();
            // the voice played before is let go for this one
            if (chatAdapter.player != null)
                chatAdapter.player.release();
            chatAdapter.player = MediaPlayer.create(chatAdapter.activity, Uri.parse(fileName));
            if (chatAdapter.player == null)
                return;
            chatAdapter.player.setLooping(false);
            chatAdapter.player.start();
            chatAdapter.player.setOnCompletionListener(mp -> Looper.myLooper().quit());
            // Keeps this thread's looper running until the voice ends, so the player's callbacks
            // on it can be handled.
            Looper.loop();
        }
    }
}
