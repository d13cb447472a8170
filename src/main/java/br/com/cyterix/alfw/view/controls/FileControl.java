/*
 * Shows one file attachment as a row: open and attach buttons on the left, the file name or a
 * default title in the middle, and a delete button on the right. The file is held as a
 * subclass-defined serializable value. Attaching launches a system chooser whose result returns
 * through onActivityResult, is checked for extension and size, copied into the framework folder
 * and stored via createNewLocalValue. Opening tries the local path first, and otherwise downloads
 * by domain oid on a background task and then tries again. Subclasses supply getAlfwFileDto to
 * read the path, name and oid from the value.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwFileDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.HLayout;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public abstract class FileControl<T_VALUE extends Serializable> extends
		Control<T_VALUE> {

	/**
	 * Request code sent with the chooser intent; onActivityResult only processes results that
	 * carry this code.
	 */
	protected static final int PICKFILE_RESULT_CODE = 8989;

	private AlfwImageButton m_buttonOpenFile;
	private AlfwImageButton m_buttonAttach;
	private AlfwImageButton m_buttonDeleteFile;
	private TextView m_textPanelTitle;
	/**
	 * Semicolon-separated list of allowed extensions, written with or without dots; null or empty
	 * accepts any file.
	 */
	private String m_validExtensions;
	/**
	 * Maximum size in megabytes; null disables the size check.
	 */
	private Double m_maxFileSize;

	public FileControl(final int id, final BaseActivity<?> context,
			final String title) {
		this(id, context, title, null);
	}

	public FileControl(final int id, final BaseActivity<?> activity,
			final String title, final String validExtensions) {
		super(id, activity);
		super.setHasDeleteButton(true);
		this.setId(activity.getNextControlId());
		m_validExtensions = validExtensions;
		m_buttonOpenFile = new AlfwImageButton(activity,
				R.drawable.button_search, new OnClickListener() {
					@Override
					public void onClick(final View v) {
						FileControl.this.downloadAndOpenFile();
					}
				});
		m_buttonOpenFile.setId(activity.getNextControlId());

		m_buttonAttach = new AlfwImageButton(activity,
				R.drawable.button_attachment, new OnClickListener() {
					@Override
					public void onClick(final View v) {
						final Intent intent = new Intent(
								Intent.ACTION_GET_CONTENT);
						intent.setType("*/*");
						intent.addCategory(Intent.CATEGORY_OPENABLE);

						try {
							// The control registers itself with the owning activity before
							// launching, so the activity can hand the chosen file back to this
							// control's onActivityResult.
							getActivityOwner().setControlForActivityResult(
									FileControl.this);

							getActivityOwner().startActivityForResult(
									Intent.createChooser(intent,
											"Select a File to Upload"),
									PICKFILE_RESULT_CODE);
						} catch (final ActivityNotFoundException ex) {
							// Reached when no app can handle the get-content chooser; the user is
							// told that no file manager is available.
							AlfwUtil.say(
									activity,
									FileControl.this
											.getContext()
											.getResources()
											.getString(
													R.string.FILE_CONTROL_NO_FILE_MANAGER_APP),
									null);
						}
					}
				});
		m_buttonAttach.setId(activity.getNextControlId());

		this.m_buttonDeleteFile = new AlfwImageButton(activity,
				R.drawable.icon_delete, new OnClickListener() {
					@Override
					public void onClick(final View v) {
						// With a file present the user must confirm, and only a true answer clears
						// the value and notifies the delete listener. With no file the delete
						// listener runs at once, without asking.
						if (FileControl.this.getValue() != null) {
							AlfwUtil.confirm(FileControl.this.getContext(),
									FileControl.this.getContext().getResources()
											.getString(R.string.CONFIRM_DELETE_FILE),
									new ValueCallback<Boolean>() {
										@Override
										public void onExecute(
												Boolean confirmDelete) {
											AlfwUtil.hideSoftKeyboard(m_buttonDeleteFile);
											if (confirmDelete != null
													&& confirmDelete) {
												FileControl.this.setValue(null,
														true);
												FileControl.super.executeDeleteItemListener();
											}
										}
									});
						} else {
							FileControl.super.executeDeleteItemListener();
						}
					}
				});
		this.m_buttonDeleteFile.setId(activity.getNextControlId());

		m_textPanelTitle = new TextView(activity);
		m_textPanelTitle.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// The default title is set first; a non-empty constructor title overrides it, and
		// updateControlValue later replaces it with the file name when one exists.
		m_textPanelTitle
				.setText(AlfwUtil
						.getString(R.string.FILE_CONTROL_ATTACHMENT_TITLE));
		if (title != null && !title.isEmpty()) {
			m_textPanelTitle.setText(title);
		}

		final HLayout hLayoutImageButton = new HLayout(activity);
		hLayoutImageButton.setId(1013);
		hLayoutImageButton.addView(m_buttonOpenFile);
		hLayoutImageButton.addView(m_buttonAttach);
		this.m_buttonOpenFile.setId(1010);
		m_buttonAttach.setId(1011);
		m_buttonDeleteFile.setId(1012);

		RelativeLayout.LayoutParams lpImageButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpImageButton.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		RelativeLayout.LayoutParams lpDeleteFileButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpDeleteFileButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		RelativeLayout.LayoutParams lpPanelTitle = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The title fills the space between the button group on the left and the delete button on
		// the right, so both anchors rely on the ids assigned above.
		lpPanelTitle.addRule(RelativeLayout.LEFT_OF, m_buttonDeleteFile.getId());
		lpPanelTitle.addRule(RelativeLayout.RIGHT_OF, hLayoutImageButton.getId());

		final RelativeLayout relativeLayout = new RelativeLayout(activity);
		relativeLayout.addView(hLayoutImageButton, lpImageButton);
		relativeLayout.addView(m_textPanelTitle, lpPanelTitle);
		relativeLayout.addView(m_buttonDeleteFile, lpDeleteFileButton);
		addView(relativeLayout);
		setValue(null);
	}

	@Override
	public boolean isSaveEnabled() {
		return true;
	}

	/**
	 * Only attach and delete follow the flag; the open button is left untouched, so an attached
	 * file can still be opened while the control is disabled.
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		m_buttonDeleteFile.setEnabled(enabled);
		m_buttonAttach.setEnabled(enabled);
	}

	@Override
	protected void updateControlValue(final T_VALUE value) {
		// A value counts as attached when it is non-null and its dto has either a local path or a
		// domain oid; then only the open button shows, otherwise only the attach button.
		// getAlfwFileDto is called here even for a null value.
		final AlfwFileDto alfwFileDto = getAlfwFileDto(value);
		if (value != null && (alfwFileDto.getFilePath() != null ||
			alfwFileDto.getDomainOid() != null)) {
			m_buttonOpenFile.setVisibility(View.VISIBLE);
			m_buttonAttach.setVisibility(View.GONE);
		} else {
			m_buttonOpenFile.setVisibility(View.GONE);
			m_buttonAttach.setVisibility(View.VISIBLE);
		}
		// The title is reset on every update, so a cleared value drops the old file name instead
		// of keeping it.
		m_textPanelTitle.setText(AlfwUtil
				.getString(R.string.FILE_CONTROL_ATTACHMENT_TITLE));
		if (alfwFileDto != null && alfwFileDto.getFileName() != null) {
			m_textPanelTitle.setText(alfwFileDto.getFileName());
		}
	}

	/**
	 * Baixa o arquivo no dispositivo atual e o abre usando algum aplicativo
	 * compativel instalado no app. Em caso de falha no download ou no abir
	 * arquivo, exibe uma mensagem de alerta ao usuario final.
	 */
	private void downloadAndOpenFile() {
		// A local copy is preferred; the file is fetched by its domain oid only when that copy is
		// missing.
		if (this.getValue() != null) {
			if (!openFile()) {
				asyncDownloadFile(getAlfwFileDto(getValue()).getDomainOid());
			}
		}
	}

	/**
	 * Returns true only when the value's path points to an existing file, which is then handed to
	 * FileUtil.openFile; a null path or a missing file returns false without any message.
	 */
	private boolean openFile() {
		final AlfwFileDto alfwFileDto = getAlfwFileDto(getValue());
		if (alfwFileDto.getFilePath() != null) {
			final File file = new File(alfwFileDto.getFilePath());
			if (file.exists()) {
				openFile(file);
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses the same existence test as openFile, without opening anything.
	 */
	protected boolean fileValueExists() {
		final AlfwFileDto alfwFileDto = getAlfwFileDto(getValue());
		return alfwFileDto.getFilePath() != null
				&& new File(alfwFileDto.getFilePath()).exists();
	}

	/**
	 * Shows a wait dialog, calls downloadFile on a worker thread and stores a non-null result with
	 * setValue(..., false). On success the dialog is hidden and openFile runs again against the
	 * current value. An exception is reported and makes the task result null, so nothing is
	 * opened. With the base downloadFile, which returns null, the value is unchanged and the
	 * second openFile finds the same missing path.
	 */
	private void asyncDownloadFile(final Integer domainOid) {
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				AlfwUtil.showWaitDialog();
			}

			@Override
			protected Boolean doInBackground(final Void... arg0) {
				try {
					final T_VALUE downloadedValue = FileControl.this
							.downloadFile(domainOid);
					if (downloadedValue != null) {
						FileControl.this.setValue(downloadedValue, false);
					}
					return true;
				} catch (final Exception ex) {
					AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), ex,
							null);
				}
				return null;
			}

			@Override
			protected void onPostExecute(Boolean resultDownload) {
				super.onPostExecute(resultDownload);
				AlfwUtil.hideWaitDialog();
				if (resultDownload != null && resultDownload && getValue() != null) {
					openFile();
				}
			}
		}.execute();
	}

	private void openFile(final File file) {
		try {
			FileUtil.openFile(getActivityOwner(), file);
		} catch (IOException e) {
			AlfwUtil.treatException(getActivityOwner(), e,
					null);
		}
	}

	protected abstract T_VALUE createNewLocalValue(String fileName,
			String filePath);

	/**
	 * Runs off the UI thread from asyncDownloadFile; returning null leaves the current value in
	 * place.
	 */
	protected T_VALUE downloadFile(final Integer domainOid) {
		return null;
	}

	protected abstract AlfwFileDto getAlfwFileDto(T_VALUE value);

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// With no intent there is no Uri to read, so nothing is processed.
		if (data == null) {
			return;
		}

		if (requestCode == PICKFILE_RESULT_CODE
				&& resultCode == Activity.RESULT_OK) {
			Uri fileUri = data.getData();
			processFile(fileUri);
		}
	}

	/**
	 * Resolves the Uri to a filesystem path and rejects a disallowed extension by throwing. An
	 * oversize file is skipped after a message. Otherwise the file is copied and a new value is
	 * stored under the original file name but pointing at the copy. Any failure, including a
	 * rejected extension, is reported through treatException and leaves the value unchanged.
	 */
	private void processFile(final Uri fileUri) {
		try {
			final String filePath = FileUtil.getPath(
					AlfwUtil.getApplicationContext(), fileUri);

			validateFileType(filePath);

			final File file = new File(filePath);

			if (validateFileSize(file)) {
				final File alfwFile = FileUtil.copyToAlfwFolder(file);
				setValue(createNewLocalValue(file.getName(), alfwFile.getAbsolutePath()),
						true);
			}
		} catch (Exception ex) {
			AlfwUtil.treatException(getContext(), ex, null);
		}
	}

	private void validateFileType(final String filePath) throws Exception {
		if (m_validExtensions != null && !m_validExtensions.isEmpty()) {
			String[] validExtensionArray = m_validExtensions.trim()
					.toLowerCase().replace(".", "").split(";");
			boolean validExtension = false;
			for (String extension : validExtensionArray) {
				if (filePath.toLowerCase().endsWith(extension)) {
					validExtension = true;
					break;
				}
			}
			if (!validExtension) {
				// The error message shows the list as configured, not the normalized form.
				throw new Exception(AlfwUtil.getString(
						R.string.FILE_CONTROL_INVALID_FILE_TYPE,
						m_validExtensions));
			}
		}
	}

	private boolean validateFileSize(final File file) {
		if (m_maxFileSize != null && file != null) {
			// Converts bytes to megabytes in binary units: 5,242,880 bytes gives 5.0. With a limit
			// of 4.0 that file is rejected after a message, and the method returns false instead
			// of throwing.
			Double fileSizeMb = Double.valueOf(file.length() / 1024f / 1024f);
			if (fileSizeMb > m_maxFileSize) {
				AlfwUtil.say(getContext(),
						AlfwUtil.getString(
								R.string.FILE_CONTROL_FILE_SIZE_EXCEED,
								m_maxFileSize), null);
				return false;
			}
		}
		return true;
	}

	public Double getMaxFileSize() {
		return m_maxFileSize;
	}

	/**
	 * Takes effect on the next attached file; a value already held is not re-checked.
	 */
	public void setMaxFileSize(Double maxFileSize) {
		m_maxFileSize = maxFileSize;
	}

}
