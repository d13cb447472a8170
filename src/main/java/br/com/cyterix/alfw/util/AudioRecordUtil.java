/*
 * Records microphone audio to one file through a lazily created singleton. start configures a
 * MediaRecorder if none exists, then prepares and starts it. stop ends the recording and releases
 * the recorder, so the next start builds a fresh one. isRecording reports a flag that start sets
 * and stop clears.
 */
package br.com.cyterix.alfw.util;

import android.media.MediaRecorder;

import java.io.IOException;

/**************************************************************************************************
 * Descricao: Classe responsável por disparar uma gravacao de som. Singleton.
 **************************************************************************************************/

public class AudioRecordUtil {

    private String mOutputFile;
    private static AudioRecordUtil sInstance;
    private boolean mRecording;
    private MediaRecorder mAudioRecorder;

    private AudioRecordUtil(String outputFile) {
        mOutputFile = outputFile;
    }

    private void createMediaRecorder() {
        mAudioRecorder = new MediaRecorder();
        // The setters follow the order MediaRecorder requires: audio source, then output format,
        // then encoder and output file.
        mAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mAudioRecorder.setOutputFile(mOutputFile);
    }

    /**
     * The output path is taken only from the first call. Later paths are ignored because the same
     * instance is reused.
     */
    public static AudioRecordUtil getInstance(String outputFile) {
        if (sInstance == null) {
            sInstance = new AudioRecordUtil(outputFile);
        }
        return sInstance;
    }

    public void start() {
        try {
            if (mAudioRecorder == null) {
                createMediaRecorder();
            }
            mAudioRecorder.prepare();
            mAudioRecorder.start();
            mRecording = true;
        } catch (IOException e) {
            e.printStackTrace();
            // When prepare fails, the recorder is released and dropped so the next start
            // configures a new one. The recording flag is left as it was.
            mAudioRecorder.release();
            mAudioRecorder = null;
        }
    }

    public void stop() {
        mAudioRecorder.stop();
        mAudioRecorder.release();
        mAudioRecorder = null;
        mRecording = false;
    }

    public boolean isRecording() {
        return mRecording;
    }

}
