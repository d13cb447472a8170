/*
 * Form field whose String value is the absolute path of an audio file, filled either by recording
 * through AudioRecordUtil into a temporary file or by picking a file with the system chooser. Both
 * routes end in processFile, which passes the file through FileUtil.copyToAlfwFolder and stores
 * the returned path with listener notification. The record button flips m_startRecording and calls
 * onRecord, the play button toggles a MediaPlayer over the current value, and the clear button
 * empties the value after confirmation. The play button's enabled state is recomputed by
 * enablePlayButton from whether the value file exists, and an optional timeout stops recording by
 * simulating a record click.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.AudioRecordUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Audio recorder form field control component
 */
public class AudioRecordControl extends Control<String> {

	// Constants
	protected static final int PICKFILE_RESULT_CODE = 8989;

	/**
	 * Manipulate audio record functions
	 */
	private AudioRecordUtil mAudioRecordUtil;

	/**
	 * Temporary file storage path (set in the control's constructor)
	 */

	private static String m_tempFilePath;

	/**
	 * Record button (Instantiated in the control's constructor)
	 */
	private RecordButton m_recordButton = null;

	/**
	 * Playback button (Instantiated in the control's constructor)
	 */
	private PlayButton m_playButton = null;

	/**
	 * Media player used for playback
	 */
	private MediaPlayer m_player = null;

	/**
	 * Media file selection button (Instantiated in the control's constructor)
	 */
	private SelectFileButton m_selectFileButton = null;

	/**
	 * Control to determine recording button click
	 */
	private boolean m_startRecording = true;

	/**
	 * Recording time limit (seconds)
	 */
	private Integer m_recordTimeout = null;

	/**
	 * Timer for the recording time limit of the current recording
	 */
	private Timer m_recordTimer = null;

	/**
	 * Always created and added to the row, unlike the select-file button, which exists only when
	 * requested.
	 */
	private ClearValueButton m_clearValueButton;

	/**
	 * Audio recorder control builder.
	 * 
	 * @param id
	 *            Control ID
	 * @param context
	 *            Context
	 * @param showSelectFileButton
	 *            Displays its own button for selecting a media file (From file
	 *            Explorer)
	 */
	public AudioRecordControl(int id, BaseActivity<?> context, Boolean showSelectFileButton) {
		super(id, context);
		// If external storage is writable the path sits at its root, otherwise it is the bare name
		// "soundBuffer.mp3"; the field is static, so each new instance overwrites the path seen by
		// all of them.
		m_tempFilePath = ((AlfwUtil.externalMemoryIsWritable()) ? Environment.getExternalStorageDirectory() + "/"
		        : "") + "soundBuffer.mp3";

		// Records
		LinearLayout linearLayout = new LinearLayout(context);

		linearLayout.addView(m_recordButton = new RecordButton(context), new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0));

		linearLayout.addView(m_playButton = new PlayButton(context), new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0));

		// When this is false, m_selectFileButton stays null, which is why setEnabled checks it.
		if (showSelectFileButton) {
			linearLayout.addView(m_selectFileButton = new SelectFileButton(context), new LinearLayout.LayoutParams(
			        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0));
		}

		m_clearValueButton = new ClearValueButton(context);
		linearLayout.addView(m_clearValueButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
		        LinearLayout.LayoutParams.WRAP_CONTENT, 0));

		// Called only after m_playButton is built, since enablePlayButton dereferences it.
		enablePlayButton();

		this.addView(linearLayout);
		// Starts the control empty, so the play button begins disabled.
		setValue(null);
	}

	/**
	 * Changes the value of the control.
	 * 
	 * @param value
	 *            Control value
	 */
	@Override
	protected void updateControlValue(String value) {
		// Every value change recomputes the play button from the file on disk rather than from the
		// value alone.
		enablePlayButton();
	}

	/**
	 * Performs the activation of the control.
	 * 
	 * @param enabled
	 *            Sets the control enable
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// The play button is left out here because its state is driven by enablePlayButton.
		m_recordButton.setEnabled(enabled);
		m_clearValueButton.setEnabled(enabled);

		if (m_selectFileButton != null) {
			m_selectFileButton.setEnabled(enabled);
		}
	}

	/**
	 * Carry out the recording.
	 */
	private void onRecord(boolean start) {
		// start mirrors m_startRecording as it was before the click, so the first click records
		// and the second stops.
		if (start) {
			m_recordButton.setTextTitle(R.string.AUDIO_RECORDER_CONTROL_PARAR);
			m_recordButton.setImageResrouce(R.drawable.icon_audio_recorder_stop_recording);
			startRecording();
			m_playButton.setEnabled(false);
		} else {
			stopRecording();
			m_playButton.setEnabled(true);
			m_recordButton.setImageResrouce(R.drawable.icon_audio_recorder_record);
			m_recordButton.setTextTitle(R.string.AUDIO_RECORDER_CONTROL_GRAVAR);
			// Runs after the setEnabled(true) above and overrides it, so play ends enabled only if
			// the stored value file exists.
			enablePlayButton();
		}
	}

	/**
	 * Start recording on a temporary file.
	 */
	private void startRecording() {

		// Created lazily on the first recording with whatever temp path is current then, and
		// reused afterwards.
		if (mAudioRecordUtil == null) {
			mAudioRecordUtil = AudioRecordUtil.getInstance(m_tempFilePath);
		}

		mAudioRecordUtil.start();

		Toast.makeText(AlfwUtil.getCurrentActivity(), getResources().getString(R.string.AUDIO_RECORDER_STARTED_TO_RECORD_TOAST),
		        Toast.LENGTH_SHORT).show();

		// A null timeout means no limit; for a timeout of 30 the timer fires after 30 * 1000 =
		// 30000 ms.
		if (m_recordTimeout != null) {
			Toast.makeText(
			        AlfwUtil.getCurrentActivity(),
			        getResources().getString(R.string.AUDIO_RECORDER_RECORDING_TIME_LIMIT, m_recordTimeout),
			        Toast.LENGTH_SHORT).show();

			final Timer timer = new Timer();
			m_recordTimer = timer;
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on a background thread, so the click is posted to the UI
					// thread.
					getActivityOwner().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Comparing with m_recordTimer ignores a timer from an earlier
							// recording, because stopRecording nulls the field and a new recording
							// installs a different Timer.
							if (m_recordTimer == timer && mAudioRecordUtil.isRecording()) {
								// Clicking instead of calling stopRecording keeps m_startRecording
								// in step with the button.
								m_recordButton.performClick();
							}
						}
					});
				}
			}, m_recordTimeout * 1000);
		}
	}

	/**
	 * Stop recording in the temporary file
	 */
	private void stopRecording() {

		Toast.makeText(AlfwUtil.getCurrentActivity(), getResources().getString(R.string.AUDIO_RECORDER_STOPED_PLAY_TOAST),
		        Toast.LENGTH_SHORT).show();

		if (m_recordTimer != null) {
			// Cancelled before stopping so the timeout cannot fire on a recording that has already
			// ended.
			m_recordTimer.cancel();
			m_recordTimer = null;
		}

		mAudioRecordUtil.stop();

		// The recorded temp file becomes the value through the same path as a picked file.
		processFile(m_tempFilePath);
	}

	/**
	 * Starts playback of the recording
	 */
	protected void onPlay() {
		try {
			// A null player means nothing is playing, so the click starts playback; otherwise the
			// same click stops it.
			if (m_player == null) {
				m_playButton.setImageResrouce(R.drawable.icon_audio_recorder_stop);
				m_playButton.setTextTitle(R.string.AUDIO_RECORDER_CONTROL_STOP_PLAYBACK);

				Toast.makeText(AlfwUtil.getCurrentActivity(),
				        getResources().getString(R.string.AUDIO_RECORDER_STARTED_PLAY_TOAST), Toast.LENGTH_SHORT).show();

				m_player = new MediaPlayer();
				// A null value or unreadable path throws here and lands in the catch, which
				// reports that there is no recording.
				m_player.setDataSource(getValue());
				m_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Simulates a click; m_player is still set, so onPlay takes the stop
						// branch and restores the play icon.
						m_playButton.performClick();
					}
				});

				m_player.prepare();
				m_player.start();
			} else {
				stopPlayback();
			}
		} catch (Exception e) {
			// Resets the button and releases any player created before the failure.
			stopPlayback();
			AlfwUtil.say(getContext(), getResources().getString(R.string.AUDIO_RECORDER_CONTROL_MESSAGE_NO_RECORDS), null);
		}
	}

	/**
	 * Stop playback
	 */
	private void stopPlayback() {
		Toast.makeText(AlfwUtil.getCurrentActivity(), getResources().getString(R.string.AUDIO_RECORDER_STOPED_PLAY_TOAST),
		        Toast.LENGTH_SHORT).show();
		m_playButton.setImageResrouce(R.drawable.icon_audio_recorder_play);
		m_playButton.setTextTitle(R.string.AUDIO_RECORDER_CONTROL_REPRODUZIR);

		// Guarded because this also runs from the catch in onPlay, where the player may never have
		// been created.
		if (m_player != null) {
			m_player.release();
			m_player = null;
		}
	}

	/**
	 * Enable the playback button depending on whether or not there is a
	 * recording selected.
	 */
	private void enablePlayButton() {
		// Disabled first so any value without an existing file leaves play off.
		m_playButton.setEnabled(false);
		if (fileValueExists()) {
			m_playButton.setEnabled(true);
		}
	}

	/**
	 * @return true if it is a valid file, otherwise false
	 */
	protected boolean fileValueExists() {
		// Null is checked before building a File, so an empty value simply reports false.
		return getValue() != null && (new File(getValue())).exists();
	}

	/**
	 * Handles the Activity Result
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// No data, for example when the chooser is cancelled, leaves the value untouched.
		if (data == null) {
			return;
		}

		// Results for other request codes are left to the base class.
		if (requestCode == PICKFILE_RESULT_CODE) {
			if (resultCode == Activity.RESULT_OK) {

				Uri audioUri;

                audioUri = data.getData();

                processFile(audioUri);

			}
		}
	}

	/**
	 * Processes a file.
	 * 
	 * @param uri
	 *            File URI
	 */
	private void processFile(Uri uri) {
		// The content URI is resolved to a filesystem path first, then handled like a recorded
		// file.
		processFile(FileUtil.getPath(AlfwUtil.getApplicationContext(), uri));
	}

    /**
     * Processes a file.
     *
     * @param mFile
     *            File path
     */
    private void processFile(String mFile) {
        try {
            File f = new File(mFile);
            f = FileUtil.copyToAlfwFolder(f);
            // The value is the path returned by copyToAlfwFolder, not the path passed in.
            this.setValue(f.getAbsolutePath(), true);
        } catch (Exception e) {
            // On failure the exception is reported and the previous value stays.
            AlfwUtil.treatException(getContext(), e, null);
        }

    }

	/**
	 * @return the recordTimeout (seconds)
	 */
	public Integer getRecordTimeout() {
		return m_recordTimeout;
	}

	/**
	 * @param recordTimeout
	 *            the recordTimeout to set (seconds)
	 */
	public void setRecordTimeout(Integer recordTimeout) {
		// Read by startRecording at the start of each recording, so a change applies from the next
		// recording; null turns the limit off.
		this.m_recordTimeout = recordTimeout;
	}

	/**
	 * Handling the record button to validate if it is recorded or not.
	 */
	@Override
	public List<String> getErrorMsgs() {
		List<String> errors = new ArrayList<String>();

		// mAudioRecordUtil is null until the first recording, which counts as not recording.
		if (mAudioRecordUtil != null && mAudioRecordUtil.isRecording()) {
			errors.add(AlfwUtil.getString(R.string.AUDIO_RECORDER_CONTROL_VALIDATION_IS_RECORDING));
			m_recordButton.requestFocus();

			// While recording, only this message is returned and the base validation is skipped.
			return errors;
		}

		return super.getErrorMsgs();
	}

	/**
	 * Record button
	 */
	class RecordButton extends AlfwImageTextButton {
		public RecordButton(Context context) {
			super(context, R.string.AUDIO_RECORDER_CONTROL_GRAVAR, R.drawable.icon_audio_recorder_record,
			        new View.OnClickListener() {
				        @Override
				        public void onClick(View v) {
					        onRecord(m_startRecording);
					        // Flipped after onRecord so the next click does the opposite action.
					        m_startRecording = !m_startRecording;
				        }
			        });
		}
	}

	/**
	 * Play button
	 */
	class PlayButton extends AlfwImageTextButton {
		public PlayButton(Context context) {
			super(context, R.string.AUDIO_RECORDER_CONTROL_REPRODUZIR, R.drawable.icon_audio_recorder_play,
			        new View.OnClickListener() {
				        @Override
				        public void onClick(View v) {
					        onPlay();
				        }
			        });
		}
	}

	/**
	 * Button to select from a media file
	 */
	class SelectFileButton extends AlfwImageTextButton {
		public SelectFileButton(Context context) {
			super(context, R.string.AUDIO_RECORDER_CONTROL_SEARCH_FILE, R.drawable.button_attachment,
			        new View.OnClickListener() {
				        @Override
				        public void onClick(View v) {
					        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					        intent.setType("audio/*");
					        intent.addCategory(Intent.CATEGORY_OPENABLE);

					        try {
						        // Registers this control with the owner activity before launching,
						        // so the picked file comes back through onActivityResult.
						        getActivityOwner().setControlForActivityResult(AudioRecordControl.this);
						        getActivityOwner().startActivityForResult(
						                Intent.createChooser(intent, "Select an audio file"), PICKFILE_RESULT_CODE);
					        } catch (ActivityNotFoundException ex) {
						        // Shown when no app can handle the audio chooser intent.
						        AlfwUtil.say(
						                getActivityOwner(),
						                getActivityOwner().getResources().getString(
						                        R.string.FILE_CONTROL_NO_FILE_MANAGER_APP), null);
					        }
				        }
			        });
		}
	}

	class ClearValueButton extends AlfwImageButton {
		public ClearValueButton(Context context) {
			super(context, R.drawable.icon_delete, null);
			setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no value there is nothing to confirm, so the delete listener fires
					// directly.
					if (getValue() != null) {
						AlfwUtil.confirm(AudioRecordControl.this.getContext(), AudioRecordControl.this.getContext()
						        .getResources().getString(R.string.CONFIRM_DELETE_FILE),
						        new ValueCallback<Boolean>() {

							        @Override
							        public void onExecute(Boolean option) {
								        // A null or false answer keeps the value; only an explicit
								        // true clears it and fires the delete listener.
								        if (option != null && option) {
									        setValue(null, true);
									        executeDeleteItemListener();
								        }
							        }
						        });
					} else {
						executeDeleteItemListener();
					}
				}
			});
		}
	}
}
