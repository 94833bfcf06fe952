/*
 * A button that records microphone audio to an AAC file in app storage while it is held down, then
 * reports the length and the path. A press starts recording only after
 * setHasRecordPromission(true). Releasing sends the recording, a cancelled gesture discards it,
 * and the recorder's maximum-duration notice also sends it. recorder doubles as the in-progress
 * flag: finish does nothing while it is null, so a release after a failed or already finished
 * recording is ignored.
 */
package com.lc.kefu.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.zld.gate_tablet_face.websocketlib.R;

import java.io.File;

/**
 * 按住录音，松开结束并交出时长（秒）和文件；最长 60 秒，到时自动结束
 */
public class AudioRecordButton extends Button {

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    /**
     * In milliseconds, as setMaxDuration expects.
     */
    private static final int MAX_DURATION = 60 * 1000;

    private boolean hasRecordPromission;
    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.kf_record_hold);
    }

    public void setHasRecordPromission(boolean hasRecordPromission) {
        this.hasRecordPromission = hasRecordPromission;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (hasRecordPromission) {
                    start();
                }
                break;
            case MotionEvent.ACTION_UP:
                finish(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                finish(false);
                break;
        }
        // Returning true for every event keeps the UP and CANCEL events coming to this view after
        // DOWN. It also bypasses the Button's own click handling.
        return true;
    }

    private void start() {
        // A millisecond timestamp in the name keeps successive recordings from overwriting each
        // other.
        file = new File(getContext().getFilesDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.setMaxDuration(MAX_DURATION);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    finish(true);
                }
            });
            recorder.prepare();
            recorder.start();
            // Timing starts only after start succeeded, so the reported length excludes
            // preparation.
            startTime = SystemClock.elapsedRealtime();
            setText(R.string.kf_record_release);
        } catch (Exception e) {
            Log.e("AudioRecordButton", "start", e);
            // On any setup failure the recorder is released and set to null, which makes the later
            // finish a no-op.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * 结束录音；send 时交给监听，否则删掉文件
     */
    private void finish(boolean send) {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws when no valid audio was captured; that recording is then deleted instead
            // of sent.
            recorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就结束时没有录到内容
            send = false;
        }
        recorder.release();
        recorder = null;
        setText(R.string.kf_record_hold);
        if (send && listener != null) {
            // The elapsed time is reported in seconds as a float: 2500 ms gives 2.5.
            listener.onFinished((SystemClock.elapsedRealtime() - startTime) / 1000f, file.getPath());
        } else {
            file.delete();
        }
    }
}
