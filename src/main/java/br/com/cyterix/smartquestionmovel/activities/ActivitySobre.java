/*
 * An about screen that shows the library's about content followed by the device number from the
 * mobile configuration and the Android ID. When isFirstApplicationUse returns true, it also shows
 * a file picker and a button that replace the main database with a chosen .db file. The picker
 * stores the chosen local path in m_filePath, and the button calls importDB only once that path is
 * set. importDB closes the main database, copies the file over the database path, schedules
 * ActivityMain about 100 ms later through AlarmManager and then ends the process.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.util.ActivityAbout;
import br.com.cyterix.alfw.util.AlfwFileDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.VersionInfo;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.FileControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class ActivitySobre extends ActivityAbout {

	/**
	 * Puts the version info into the parameter map under the key "m_appVersionInfo" and opens this
	 * screen through the inherited generic startActivity.
	 */
	public static void startActivity(BaseActivity<?> context, VersionInfo p_appVersionInfo) {
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		parameters.put("m_appVersionInfo", p_appVersionInfo);
		ActivitySobre.startActivity(context, ActivitySobre.class, parameters);
	}

	@Override
	protected View getActivityBody() {
		VLayout layout = new VLayout(this);
		TextView txtInformacoesAdicionais = new TextView(this);
		String textoInformacoes = "";
		// The text starts with a newline, so a blank line separates the inherited about content
		// from the device number and the Android ID.
		textoInformacoes += "\n" + AlfwUtil.getString(R.string.ACTIVITY_SOBRE_NUMERO_DISPOSITIVO_TITLE) + "\n"
				+ AppUtil.getConfiguracaoMobile().getNumeroDispositivo();
		textoInformacoes += "\n\n"
				+ AlfwUtil.getString(R.string.ACTIVITY_SOBRE_IDENTIFICACAO_DISPOSITIVO_TITLE)
				+ "\n"
				+ android.provider.Settings.Secure.getString(this.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
		txtInformacoesAdicionais.setText(textoInformacoes);
		// The inherited about body is added first, so the device details appear below it.
		layout.addView(super.getActivityBody());
		layout.addView(txtInformacoesAdicionais);

		// Database import is only offered before the application is first used
		try {
			if (AppUtil.getController().isFirstApplicationUse()) {
				// createNewLocalValue saves the picked local path in m_filePath and returns only
				// the file name as the control's value; getAlfwFileDto pairs that name with the
				// saved path again.
				FileControl file = new FileControl<String>(getNextControlId(), this, "Importar banco") {
					@Override
					protected AlfwFileDto getAlfwFileDto(String p_value) {
						return new AlfwFileDto(p_value, m_filePath);
					}

					@Override
					protected String createNewLocalValue(String p_fileName, String p_localPath) {
						m_filePath = p_localPath;
						return p_fileName;
					};
				};

				AlfwImageTextButton executeImportDB = new AlfwImageTextButton(this,
						R.string.ACTIVITY_SOBRE_IMPORTAR_BANCO, null, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Until a file is picked, m_filePath is null and a tap does
								// nothing.
								if (m_filePath != null)
									importDB();
							};
						});
				layout.addView(file);
				layout.addView(executeImportDB);
			}
		} catch (Exception e) {
			// If the first-use check or building the controls throws, the trace is printed and the
			// body is still returned, only without the import controls.
			e.printStackTrace();
		}

		return layout;
	}

	/**
	 * Stays null until the file control stores a picked path; importDB assumes it is already set.
	 */
	private String m_filePath;
	/**
	 * Builds a menu entry with the inherited TITLE_SHORT and the given order; tapping it opens
	 * this screen with the captured context and version info.
	 */
	public static MenuListItem createMenuItem(final BaseActivity<?> p_context, final VersionInfo p_appVersionInfo, int order) {
		return new MenuListItem(TITLE_SHORT, order) {
			@Override
			public void onItemClick() {
				ActivitySobre.startActivity(p_context, p_appVersionInfo);
			}
		};
	}

	public void importDB() {
		// The name check runs first and the existence check second; either failure shows a message
		// and returns before the database is closed.
		if (!m_filePath.endsWith(".db")) {
			AlfwUtil.say(this, "O arquivo selecionado n\u00e3o parece ser um banco de dados.",  null);
			return;
		}
		if (!new File(m_filePath).exists()) {
			AlfwUtil.say(this, "O arquivo selecionado n\u00e3o foi encontrado.",  null);
			return;
		}
		try {
			// The database is closed before the copy so its file is overwritten while nothing
			// holds it open.
			AppUtil.getMainDatabase().close();
			
			File inputDb = new File(m_filePath);
			
			// The target is the absolute path the application resolves for the main database's own
			// path name.
			File outputDb = AlfwUtil.getApplication().getDatabasePath(AppUtil.getMainDatabase().getDatabasePath());
			
			// If the chosen file has gone missing since the check above, nothing is copied.
			if (inputDb.exists()) {
				FileUtil.copyFile(inputDb, outputDb);

				// Schedule a restart of the application and exit now
				Intent intent = new Intent(this, ActivityMain.class );
				int PENDING_INTENT_TAG = 123456;
				// FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request
				// code before this one is created.
				final PendingIntent pendingIntent = PendingIntent.getActivity(this, PENDING_INTENT_TAG, intent, PendingIntent.FLAG_CANCEL_CURRENT);

				AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
				// RTC fires on wall-clock time and does not wake the device; the restart is due
				// 100 ms from now.
				mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

				// Ending the process means the restarted application opens the copied database
				// from scratch.
				System.exit(0);
			}
		} catch (Exception e) {
			// The database closed above opens again only when the application starts again, so
			// the process ends once the user has read the error.
			AlfwUtil.treatException(this, e, new ValueCallback<Void>() {
				@Override
				public void onExecute(Void p_value) {
					System.exit(0);
				}
			});
		}
	}
}
