/*
 * Plays sounds one after another through a shared static queue of MediaPlayer objects, whose head
 * is the one playing. A new player starts at once only when the queue was empty. Otherwise the
 * completion listeners start it after the players ahead of it finish. stopAll stops, releases and
 * drops every queued player.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.util.LinkedList;

public class AlfwPlaySound {

    private static LinkedList<MediaPlayer> g_mediaPlayerQueue = new LinkedList<MediaPlayer>();

    public static void play(Context context, int id) {
        play(MediaPlayer.create(context, id));
    }

    private static void play(MediaPlayer mp) {
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // The finished player is the head of the queue, so it is removed before the next
                // one is started.
                g_mediaPlayerQueue.remove();
                mp.stop();
                mp.release();
                //Toca o proximo.
                MediaPlayer nextMediaPlayer = g_mediaPlayerQueue.peek();
                if (nextMediaPlayer != null) {
                    nextMediaPlayer.start();
                }
            }
        });
        g_mediaPlayerQueue.add(mp);
        if (g_mediaPlayerQueue.size() == 1) {//Caso nao esteja tocando um audio toca direto.
            mp.start();
        }

    }

    public static void play(Context context, File audioFile) {

        Uri uri = Uri.fromFile(audioFile);
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // The file is prepared synchronously before it is queued, so start can later be called
            // on it directly.
            mediaPlayer.setDataSource(context, uri);
            // If prepare fails, the error is logged and the player is released, not queued.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            AlfwUtil.logInFile(e);
            mediaPlayer.release();
            return;
        }
        play(mediaPlayer);
    }

    public static void stopAll() {
        for (MediaPlayer mediaPlayer : g_mediaPlayerQueue) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        g_mediaPlayerQueue.clear();
    }

}
