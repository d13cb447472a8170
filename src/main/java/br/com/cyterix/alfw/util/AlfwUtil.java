/*
 * Static helpers shared across an Android app: modal dialogs, a single wait dialog, error
 * reporting and file logging, background execution, localized string lookup with domain-title
 * substitution, password hashing, display scaling and many small device queries. All state lives
 * in static fields. init sets the database, controller, application and properties, and
 * setCurrentActivity sets the activity, so init must run before any database, title, speech or
 * property call, and several dialog helpers need a current activity. Dialog helpers go through
 * RunOnUiThread, which uses the current activity, runs the task inline on the main thread, or
 * posts it to a main-looper handler. getString resolves a resource, may swap in an alternative
 * title, formats it, then picks a gender variant and expands #Domain{...} tokens from maps that
 * init loads from the database.
 */
package br.com.cyterix.alfw.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.AlfwApplication;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.controller.AlfwController;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.database.AlfwDatabaseBase;
import br.com.cyterix.alfw.domain.AlternativeTitle;
import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.domain.TitleDomain;
import br.com.cyterix.alfw.exceptions.ALFWException;
import br.com.cyterix.alfw.properties.AlfwProperties;
import br.com.cyterix.alfw.view.AlfwSpinner;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.sql.Time;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Every field and method is static; the protected constructor and protected init methods leave
 * this class open to subclasses.
 */
@SuppressLint("ShowToast")
public class AlfwUtil {
	public static final String APP_EXTERNAL_FILES_DIRECTORY_NAME = "/.AppFiles";
	/**
	 * Primary database; getDatabaseByDomain looks for a DAO here before it tries the database held
	 * by the properties.
	 */
	private static AlfwDatabaseBase g_alfwDatabase;
	private static AlfwProperties g_alfwProperties;

	private static AlfwController g_controller;
	private static Activity g_currentActivity;
	private static AlfwApplication g_application;
	/**
	 * Bound to the main looper so RunOnUiThread can still reach the UI thread when no activity is
	 * registered.
	 */
	private static final Handler g_uiThreadHandler = new Handler(Looper.getMainLooper());

	/**
	 * The one shared wait dialog; it is non-null from its creation in showWaitDialog until
	 * hideWaitDialog dismisses it, so repeated show calls reuse it instead of stacking dialogs.
	 */
	private static ProgressDialog g_progressDialog;
	/**
	 * Computed once by scalePixels and then kept for the life of the process.
	 */
	private static Double g_displayScaleFactor;

	private static Random g_random = new Random();
	/**
	 * R.string class of the app, read through reflection by getEnumValueTitle; while unset, that
	 * lookup fails and the enum name is used instead.
	 */
	private static Class<?> g_applicationStringResourceClass;
	/**
	 * Held in memory only; setLoggedUser also stores the user's oid in preferences for
	 * getLastLoggedUserId.
	 */
	private static DomainDto g_loggedUser;
	/**
	 * Chooses which of the two hashing routines hashPassword calls; the two give different outputs
	 * for the same input.
	 */
	private static boolean g_useOldEncryption = false;
	private static boolean g_encryptApplicationImages = false;
	private static String g_encryptionPassword = "ENCRYPTION_PASSWORD_PLACEHOLDER";
	private static TextToSpeech g_textToSpeech;

	private static boolean g_useTitleCustomization = false;
	private static boolean g_useAlternativeTitles = false;
	/**
	 * Keyed by the domain name written inside a #Domain{...} token; loadTitlesDomains fills this
	 * map together with the plural and gender maps.
	 */
	private static HashMap<String, String> g_mapTitlesDomain = new HashMap<String, String>();
	private static HashMap<String, String> g_mapPluralTitlesDomain = new HashMap<String, String>();
	private static HashMap<String, String> g_mapGenderTitlesDomain = new HashMap<String, String>();
	/**
	 * Keyed by string resource entry name; when alternative titles are on, getString prefers these
	 * values over the packaged resource.
	 */
	private static HashMap<String, String> g_mapAlternativeTitles = new HashMap<String, String>();
	private static final String DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_PLURAL = "Plural";
	private static final String DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_LOWER_CASE = "LowerCase";
	/**
	 * Token syntax is #Domain{Name} or #Domain{#Mod{modifiers}Name}, where the modifier text may
	 * contain Plural and LowerCase in any order.
	 */
	private static final String DOMAIN_TITLE_CUSTOMIZATION_IDENTIFIER = "#Domain{";
	private static final String DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_IDENTIFIER = "#Mod{";
	
	/**
	 * Must be set before getEnumValueTitle can resolve any title.
	 */
	public static void setApplicationStringResourceClass(Class<?> p_applicationStringResourceClass) {
		g_applicationStringResourceClass = p_applicationStringResourceClass;
	}

	/**
	 * Sets only the application, so getApplicationContext works before the full init has run.
	 */
	protected static void initApp(AlfwApplication application) {
		g_application = application;
	}

	/**
	 * Delegates with both title customization and alternative titles turned off.
	 */
	protected static void init(AlfwDatabaseBase a_databaseBase, AlfwController a_controller, AlfwApplication application, AlfwProperties alfwProperties) throws Exception {
		AlfwUtil.init(a_databaseBase, a_controller, application, alfwProperties, false, false);
	}

	protected static void init(AlfwDatabaseBase a_databaseBase, AlfwController a_controller, AlfwApplication application, AlfwProperties alfwProperties, boolean useTitleCustomization) throws Exception {
		AlfwUtil.init(a_databaseBase, a_controller, application, alfwProperties, useTitleCustomization, false);
	}

	/**
	 * Stores the shared collaborators, loads properties and title maps from the database, and
	 * starts text-to-speech; it throws whatever the database loads throw.
	 */
	@SuppressWarnings("deprecation")
	protected static void init(AlfwDatabaseBase a_databaseBase, AlfwController a_controller, AlfwApplication application, AlfwProperties alfwProperties, boolean useTitleCustomization, boolean useAlternativeTitles) throws Exception {
		// The database and properties must be stored before the two title loaders, because those
		// resolve their DAOs through getDatabaseByDomain.
		g_alfwDatabase = a_databaseBase;
		g_controller = a_controller;
		g_application = application;
		g_useTitleCustomization = useTitleCustomization;
		g_useAlternativeTitles = useAlternativeTitles;

		g_alfwProperties = alfwProperties;
		// Properties may be null here, but say, confirm and several other helpers dereference
		// prop(), so those need a non-null properties object.
		if (alfwProperties != null) {
			alfwProperties.loadFromDatabase();
		}

		// Each loader returns without querying when its own flag is off, so both calls are cheap
		// when the features are disabled.
		loadTitlesDomains();
		loadAlternativeTitles();
		// TextToSpeech initializes asynchronously and the language is only set once onInit runs;
		// speak and stopSpeaking dereference this field, so they need init to have run.
		g_textToSpeech = new TextToSpeech(AlfwUtil.getApplicationContext(), new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				g_textToSpeech.setLanguage(new Locale("pt", "BR"));
			}
		});
	}

	/**
	 * Shows a non-cancelable message box with one OK button on the UI thread; the callback, if
	 * any, runs after OK and receives null.
	 */
	public static void say(Context p_context, String p_message, ValueCallback<Void> p_callback) {
		final Context v_context = p_context;
		final String v_message = p_message;
		final ValueCallback<Void> v_dismissCallback = p_callback;
		RunOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Any wait dialog is hidden first so the message is not left under the spinner.
				AlfwUtil.hideWaitDialog();
				final AlertDialog v_alertDialog = new AlertDialog.Builder(v_context).create();
				v_alertDialog.setMessage(v_message);
				v_alertDialog.setIcon(android.R.drawable.ic_dialog_info);
				// Back and outside taps do nothing, so the OK button is the only way the callback
				// can run.
				v_alertDialog.setCancelable(false);
				v_alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, AlfwUtil.getString(android.R.string.ok),
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Speech started for this message is cut off as soon as the user answers.
						stopSpeaking();

						if (v_dismissCallback != null) {
							v_dismissCallback.onExecute(null);
						}
					}
				});
				v_alertDialog.show();

				// The message is read aloud only when the properties flag asks for it.
				if(AlfwUtil.prop().SPEECH_ENABLED_MESSAGE_BOX){
					AlfwUtil.speak(v_message);
				}
			}
		});
	}

	/**
	 * The dialog offers only yes and no, so the callback receives true or false.
	 */
	public static void confirm(Context p_context, String p_message, ValueCallback<Boolean> p_callback) {
		confirm(p_context, p_message, false, p_callback);
	}
	
	/**
	 * Adds a cancel button and back-button cancel, both of which deliver null, so the callback
	 * must handle three values.
	 */
	public static void confirmAllowCancel(Context p_context, String p_message, ValueCallback<Boolean> p_callback) {
		confirm(p_context, p_message, true, p_callback);
	}

	/**
	 * Builds the yes/no dialog on the UI thread; every answer path goes through one wrapper so
	 * speech always stops before the caller's callback runs.
	 */
	private static void confirm(final Context p_context, final String p_message, final boolean p_allowCancel, final ValueCallback<Boolean> p_booleanCallback) {
		RunOnUiThread(new Runnable() {
			@Override
			public void run() {
				final AlertDialog v_alertDialog = new AlertDialog.Builder(p_context).create();
				v_alertDialog.setMessage(p_message);
				v_alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
				final ValueCallback<Boolean> v_intenalCallback = new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean p_value) {
						stopSpeaking();
						p_booleanCallback.onExecute(p_value);
					}
				};
				v_alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
						AlfwUtil.getString(br.com.cyterix.alfw.R.string.CONFIRM_DIALOG_BUTTON_YES),
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						v_intenalCallback.onExecute(true);
					}
				});
				v_alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
						AlfwUtil.getString(br.com.cyterix.alfw.R.string.CONFIRM_DIALOG_BUTTON_NO),
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						v_intenalCallback.onExecute(false);
					}
				});
				
				// With cancel allowed the result becomes tri-state: true for yes, false for no,
				// null for cancel.
				if (p_allowCancel) {
					v_alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL,
							AlfwUtil.getString(br.com.cyterix.alfw.R.string.CONFIRM_DIALOG_BUTTON_CANCEL),
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							v_intenalCallback.onExecute(null);
						}
					});
					
					v_alertDialog.setCancelable(true);
					// Back key or outside tap reports null, the same as the cancel button.
					v_alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface di) {
							v_intenalCallback.onExecute(null);
						}
					});
				} else {
					// Without cancel the user must pick yes or no.
					v_alertDialog.setCancelable(false);
				}
				
				v_alertDialog.show();
				if(AlfwUtil.prop().SPEECH_ENABLED_MESSAGE_BOX){
					AlfwUtil.speak(p_message);
				}
			}
		});
	}

	/**
	 * Shows the error to the user after logging it.
	 */
	public static void treatException(Context p_context, Throwable p_exception, ValueCallback<Void> p_callback) {
		treatException(p_context, p_exception, true, p_callback);
	}

	/**
	 * Unwraps reflection and SQL wrappers to find the real error, logs it, writes non-framework
	 * errors to the log file and, when asked, shows a message box. For an
	 * InvocationTargetException wrapping a SQLException wrapping an IOException, the unwrapped
	 * error is the IOException. p_exception must not be null.
	 */
	public static void treatException(final Context p_context, final Throwable p_exception, boolean p_show, ValueCallback<Void> p_callback) {
		Throwable v_thrown = p_exception;
		if (p_exception.getCause() != null) {
			// Reflection wrappers are peeled first, so a SQLException inside one can then be
			// peeled in the next step.
			if (v_thrown instanceof InvocationTargetException) {
				v_thrown = p_exception.getCause();
			}
			if (v_thrown.getCause() != null) {
				if (v_thrown instanceof SQLException) {
					v_thrown = v_thrown.getCause();
				}
			}
		}
		// The log tag is the context's class name; the text comes from the original exception
		// while the stack trace is that of the unwrapped one.
		Log.e((p_context != null ? p_context.getClass().getSimpleName() : "treatException"),
				p_exception.getMessage() == null ? p_exception.getClass().getSimpleName() : p_exception.getMessage(),
				v_thrown);

		// ALFWException is tested on the unwrapped error, so one hidden inside an
		// InvocationTargetException is also kept out of the file log.
		if (!(v_thrown instanceof ALFWException)) {
			logInFile(p_exception);
		}

		if (p_show) {
			// A message-less exception shows its simple class name, for example
			// NullPointerException.
			String v_messageException = p_exception.getMessage() == null ?
					p_exception.getClass().getSimpleName()
					:
						p_exception.getMessage();
			String v_messageCauseException = null;
			if (p_exception.getCause() != null) {
				// The cause's message is added only when it differs from the outer one, so a
				// wrapper that copies its cause's text is not shown twice.
				if (p_exception.getCause().getMessage() != null
						&& !p_exception.getCause().getMessage().equals(p_exception.getMessage())) {
					v_messageCauseException = p_exception.getCause().getMessage();
				}
			}

			String v_finalMessage = v_messageException + (v_messageCauseException != null ? (" " + v_messageCauseException) : "");
			// Without a context the message goes to the current activity, which must then be set.
			say(p_context == null ? AlfwUtil.getCurrentActivity() : p_context, v_finalMessage, p_callback);
		}
	}

	/**
	 * Appends a blank line, the Date.toString timestamp and the full stack trace to the shared log
	 * file; any I/O failure falls back to logcat and is not rethrown.
	 */
	public static void logInFile(Throwable p_throwable) {
		try {
			File v_file = getLogFile();
			FileWriter v_fileWriter = new FileWriter(v_file, true);
			BufferedWriter v_bufferedWriter = new BufferedWriter(v_fileWriter, 1024);
			PrintWriter v_printWriter = new PrintWriter(v_bufferedWriter);
			v_printWriter.println();
			v_printWriter.println(new Date());
			p_throwable.printStackTrace(v_printWriter);
			// The writers are closed outermost first so the buffer is flushed before the file
			// handle closes.
			v_printWriter.close();
			v_bufferedWriter.close();
			v_fileWriter.close();
		} catch (Exception e) {
			Log.e("AlfwUtil", p_throwable.getMessage() + "\n" + Log.getStackTraceString(p_throwable), p_throwable);
		}
	}

	/**
	 * Appends one line of text prefixed by a millisecond timestamp; failures go to logcat only.
	 */
	public static void logInFile(String p_logLine) {
		try {
			File v_file = getLogFile();
			FileWriter v_fileWriter = new FileWriter(v_file, true);
			BufferedWriter v_bufferedWriter = new BufferedWriter(v_fileWriter, 1024);
			PrintWriter v_printWriter = new PrintWriter(v_bufferedWriter);
			v_printWriter.println();
			v_printWriter.println(AlfwDateUtil.format(new Date(), AlfwDateFormat.DDMMYYYYHHMMSSSSS) + " - " + p_logLine);
			v_printWriter.close();
			v_bufferedWriter.close();
			v_fileWriter.close();
		} catch (Exception e) {
			Log.e("AlfwUtil", e.getMessage() + "\n" + Log.getStackTraceString(e), e);
		}
	}

	/**
	 * The log sits in the root of external storage; once it passes 1000000 bytes it is deleted, so
	 * the next append starts an empty file instead of growing without limit.
	 */
	private static File getLogFile() {
		File v_file = new File(Environment.getExternalStorageDirectory(), "AlfwLog.txt");
		if (v_file.length() > 1000000) {
			v_file.delete();
			v_file = new File(Environment.getExternalStorageDirectory(), "AlfwLog.txt");
		}
		return v_file;
	}

	/**
	 * Plain text variant of the cancellable prompt.
	 */
	public static void askForString(String p_title, String p_defaultText, ValueCallbackWithCancel<String> p_callback) {
		askForString(p_title, p_defaultText, p_callback, false);
	}

	/**
	 * Builds the prompt with the current activity, which must be set, and shows it at once, so
	 * call it on the UI thread; OK delivers the trimmed text and Cancel calls onCancel.
	 */
	public static void askForString(String p_title, String p_defaultText, final ValueCallbackWithCancel<String> p_callback, boolean p_password) {
		AlertDialog.Builder v_alert = new AlertDialog.Builder(g_currentActivity);
		final EditText v_input = new EditText(g_currentActivity);
		v_input.setText(p_defaultText);
		v_input.refreshDrawableState();

		// Password mode masks input and shows a password hint; the default text is still placed in
		// the field.
		if (p_password) {
			v_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			v_input.setHint(AlfwUtil.getString(br.com.cyterix.alfw.R.string.FIELD_PASSWORD));
			v_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		
		v_alert.setView(v_input);
		v_alert.setTitle(p_title);
		v_alert.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Leading and trailing spaces are trimmed, so "  abc " arrives as "abc" and a
				// blank entry arrives as an empty string.
				String v_value = v_input.getText().toString().trim();
				p_callback.onExecute(v_value);
			}
		});
		v_alert.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				p_callback.onCancel();
			}
		});
		v_alert.show();
	}

	/**
	 * Same prompt with only an OK button; back or outside taps close it without calling the
	 * callback.
	 */
	public static void askForString(String p_title, String p_defaultText, final ValueCallback<String> p_callback, boolean p_password) {
		AlertDialog.Builder v_alert = new AlertDialog.Builder(g_currentActivity);
		final EditText v_input = new EditText(g_currentActivity);
		v_input.setText(p_defaultText);
		v_input.refreshDrawableState();

		if (p_password) {
			v_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			v_input.setHint(AlfwUtil.getString(br.com.cyterix.alfw.R.string.FIELD_PASSWORD));
			v_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		
		v_alert.setView(v_input);
		v_alert.setTitle(p_title);
		v_alert.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String v_value = v_input.getText().toString().trim();
				p_callback.onExecute(v_value);
			}
		});
		v_alert.show();
	}

	/**
	 * Runs the task on a new thread, optionally wrapped by the wait dialog; p_activity must be
	 * non-null because every UI step is posted through it.
	 */
	@SuppressLint("NewApi")
	public static void executeOnBackground(Activity p_activity, boolean p_showWaitDialog,  final Executable p_executable) {
		final Activity p_activity_F = p_activity;
		final boolean p_showWaitDialog_F = p_showWaitDialog;
		// The thread is started and not joined, so this method returns before the task runs.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (p_showWaitDialog_F) {
						p_activity_F.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showWaitDialog();
							}
						});
					}
					p_executable.execute();
				} catch (final Exception v_exception) {
					p_activity_F.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							treatException(p_activity_F, v_exception, null);
						}
					});
				} finally {
					// The hide is posted after any error report, and say also hides the dialog, so
					// the spinner is gone before the error box shows.
					if (p_showWaitDialog_F) {
						p_activity_F.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hideWaitDialog();
							}
						});
					}
				}
			}
		}).start();
	}

	/**
	 * Compares Build.PRODUCT with "sdk", ignoring case.
	 */
	public static boolean isEmulator() {
		return "sdk".equalsIgnoreCase(android.os.Build.PRODUCT);
	}

	public static DomainDto getLoggedUser() {
		return g_loggedUser;
	}

	/**
	 * Persists the user's oid, or -1 for a logout, so the last login survives a restart; the oid
	 * is narrowed to int.
	 */
	public static void setLoggedUser(DomainDto p_loggedUser) {
		SharedPreferences v_preferences = g_application.getSharedPreferences("userOid", Context.MODE_PRIVATE);
		SharedPreferences.Editor v_editor = v_preferences.edit();
		v_editor.putInt("userOid", (p_loggedUser == null ? -1 : p_loggedUser.getOid().intValue()));
		// commit writes synchronously, so the stored id is on disk before the in-memory user
		// changes.
		v_editor.commit();

		g_loggedUser = p_loggedUser;
	}

	/**
	 * Returns -1 when nobody has logged in or the last user was cleared.
	 */
	public static int getLastLoggedUserId() {
		SharedPreferences v_preferences = g_application.getSharedPreferences("userOid", Context.MODE_PRIVATE);
		return v_preferences.getInt("userOid", -1);
	}

	public static boolean hasSystemFeature(Context p_context, String p_feature) {
		return p_context.getPackageManager().hasSystemFeature(p_feature);
	}

	/**
	 * Looks up a localized title for an enum value through the app's R.string class. For a nested
	 * enum com.example.Order$State with value OPEN, the field name is
	 * ENUM_COM_EXAMPLE_ORDER_STATE_OPEN_TITLE.
	 */
	public static String getEnumValueTitle(Enum<?> p_enum) {
		if (p_enum == null) {
			return "";
		}
		String v_resourceId = "ENUM_" + p_enum.getClass().getName().replace('.', '_').replace('$', '_').toUpperCase(Locale.US) + "_" + p_enum.name() + "_TITLE";
		String v_title = null;
		try {
			// Any failure here, including a missing field or an unset resource class, is printed
			// and leaves the title null.
			v_title = getResources().getString(g_applicationStringResourceClass.getField(v_resourceId).getInt(null));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing or blank title falls back to the constant's name, so OPEN shows as "OPEN".
		return (v_title == null || v_title.trim().equals("") ? p_enum.name() : v_title);
	}

	/**
	 * Same lookup, but reads the string through the given context's resources instead of the
	 * application's.
	 */
	public static String getEnumValueTitle(Context p_context, Enum<?> p_enum) {
		if (p_enum == null) {
			return "";
		}
		String v_resourceId = "ENUM_" + p_enum.getClass().getName().replace('.', '_').replace('$', '_').toUpperCase(Locale.US) + "_" + p_enum.name() + "_TITLE";
		String v_title = null;
		try {
			v_title = p_context.getResources().getString(g_applicationStringResourceClass.getField(v_resourceId).getInt(null));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (v_title == null || v_title.trim().equals("") ? p_enum.name() : v_title);
	}

	/**
	 * Returns the default display's size in pixels, optionally minus the bar height from
	 * getAndroidTitleBarHeight.
	 */
	@SuppressWarnings("deprecation")
	public static Point getDisplaySize(boolean p_missLittleBar) {
		WindowManager v_wm = (WindowManager) AlfwUtil.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display v_display = v_wm.getDefaultDisplay();
		int v_height = v_display.getHeight();
		if (p_missLittleBar) {
			// From API 17 the bar height goes through scalePixels; on older versions the raw value
			// is used.
			int v_androidTitleBarHeight = Build.VERSION.SDK_INT >= 17 ? 
					AlfwUtil.scalePixels(getAndroidTitleBarHeight()) 
					: (getAndroidTitleBarHeight());
			v_height = v_height - v_androidTitleBarHeight;
		}
		Point v_point = new Point(v_display.getWidth(), v_height);
		return v_point;
	}

	/** Mostra a altura da titleBar existente na aplicacao */
	public static int getAndroidTitleBarHeight() {
		// Returns a fixed pixel value per density bucket; any density not in the switch gives 0
		// and logs a message.
		DisplayMetrics v_displayMetrics = new DisplayMetrics();
		WindowManager v_wm = (WindowManager) AlfwUtil.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		v_wm.getDefaultDisplay().getMetrics(v_displayMetrics);
		int v_value;
		switch (v_displayMetrics.densityDpi) {
		case DisplayMetrics.DENSITY_XXXHIGH:
			v_value = 128;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			v_value = 64;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			v_value = 48;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			v_value = 32;
			break;
		case DisplayMetrics.DENSITY_LOW:
			v_value = 24;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			v_value = 96;
			break;
		default:
			v_value = 0;
			Log.i("display", "Unknown density");
			break;
		}
		return (v_value * 1);
	}

	/**
	 * Returns any int, negatives included.
	 */
	public static int generateRandomNumber() {
		return g_random.nextInt();
	}

	/**
	 * Finds the database whose DAO set includes the domain class, checking the primary database
	 * first; when neither database has a DAO for it, a RuntimeException naming the class's simple
	 * name is thrown.
	 */
	public static AlfwDatabaseBase getDatabaseByDomain(Class<? extends Domain> a_domainClass) {
		AlfwDatabaseBase v_database = null;
		if (g_alfwDatabase != null) {
			if (g_alfwDatabase.getDao(a_domainClass) != null) {
				v_database = g_alfwDatabase;
			}
		}
		if (v_database == null) {
			if (g_alfwProperties != null) {
				if (g_alfwProperties.getDatabase().getDao(a_domainClass) != null) {
					v_database = g_alfwProperties.getDatabase();
				}
			}
		}
		if (v_database == null) {
			throw new RuntimeException("ERRO GRAVE: N\u00ef\u00bf\u00bdo foi poss\u00ef\u00bf\u00bdvel encontrar o banco de dados associado a classe do domain " + a_domainClass.getSimpleName() + ", provavelmente est\u00ef\u00bf\u00bd " +
					"faltando colocar o DAO da mesma no AppDatabase.");
		}

		return v_database;
	}

	/**
	 * Maps the DTO class to its domain class and resolves the database through that.
	 */
	public static AlfwDatabaseBase getDatabaseByDto(Class<? extends DomainDto> a_dtoClass) {
		return getDatabaseByDomain(DtoUtil.DtoClassToDomainClass(a_dtoClass));
	}

	public static AlfwController getController() {
		return g_controller;
	}

	/**
	 * Shows the wait dialog with the framework's default wait message and an indeterminate
	 * spinner.
	 */
	public static synchronized void showWaitDialog() {
		showWaitDialog(AlfwUtil.getString(br.com.cyterix.alfw.R.string.DIALOG_WAIT), false);
	}

	/**
	 * Creates the shared dialog on the current activity only if none exists, then shows it; a
	 * dialog that is already present keeps its first message and style.
	 */
	public static synchronized void showWaitDialog(final String p_customMessage, final boolean p_showProgressBar) {
		RunOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (g_progressDialog == null) {
					g_progressDialog = new ProgressDialog(g_currentActivity);
					g_progressDialog.setMessage(p_customMessage);
					// Indeterminate mode is used unless a progress bar was asked for, in which
					// case the horizontal style lets updateWaitDialogProgress move it.
					g_progressDialog.setIndeterminate(!p_showProgressBar);
					g_progressDialog.setCancelable(false);
					if(p_showProgressBar) {
						g_progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					}
				}
				g_progressDialog.show();
			}
		});

	}

	public static Context getApplicationContext() {
		return g_application.getApplicationContext();
	}

	/**
	 * p_percentage is a fraction: with the default maximum of 100, 0.42 sets progress to 42. A
	 * wait dialog must exist when the posted task runs.
	 */
	public static synchronized void updateWaitDialogProgress(final Double p_percentage) {
		AlfwUtil.RunOnUiThread(new Runnable() {
			@Override
			public void run() {
				g_progressDialog.setProgress((int) (g_progressDialog.getMax() * p_percentage));
			}
		});
	}

	/**
	 * Dismisses and forgets the shared dialog on the UI thread; calling it with no dialog does
	 * nothing.
	 */
	public static synchronized void hideWaitDialog() {
		RunOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (g_progressDialog != null) {
					g_progressDialog.dismiss();
					g_progressDialog = null;
				}
			}
		});
	}

	/**
	 * Called off the UI thread right after showWaitDialog, this can still return false until the
	 * posted creation runs.
	 */
	public static boolean isWaitDialogBeingShow() {
		return g_progressDialog != null;
	}

	/**
	 * The activity is used by dialogs, RunOnUiThread and launch helpers; changing it also asks the
	 * VM for a garbage collection.
	 */
	public static void setCurrentActivity(Activity p_activity) {
		g_currentActivity = p_activity;
		System.gc();
	}

	public static Activity getCurrentActivity() {
		return g_currentActivity;
	}

	public static void choose(String p_title, List<String> textItens, DialogInterface.OnClickListener c) {
		choose(p_title, textItens, c, null);
	}

	/**
	 * Shows a list dialog on the current activity; with no items it shows a message instead and
	 * never calls either callback.
	 */
	public static void choose(String p_title, List<String> textItens, final DialogInterface.OnClickListener p_callback, DialogInterface.OnCancelListener p_cancelCallback) {
		if (textItens.size() == 0) {
			AlfwUtil.say(g_currentActivity, AlfwUtil.getString(br.com.cyterix.alfw.R.string.CHOOSE_DIALOG_NO_ELEMENTS_TO_CHOOSE), null);
		} else {
			AlertDialog.Builder sa = new AlertDialog.Builder(g_currentActivity, -1);
			sa.setTitle(p_title);
			// The listener receives the index of the tapped item in list order.
			sa.setItems(textItens.toArray(new CharSequence[0]), p_callback);
			if (p_cancelCallback != null) {
				sa.setOnCancelListener(p_cancelCallback);
			}
			AlertDialog v_dialog = sa.create();
			v_dialog.show();
		}
	}

	/**
	 * Lets the user pick a key and hands back its mapped value; the map's insertion order fixes
	 * both the shown order and the index-to-value match.
	 */
	public static <T_Value> void choose(String p_chooseMessage, final LinkedHashMap<String, T_Value> p_mapValues, final ValueCallback<T_Value> p_choosedValue) {
		List<String> v_titles = new ArrayList<String>();
		final List<T_Value> v_values = new ArrayList<T_Value>();

		for (Map.Entry<String, T_Value> a_entry : p_mapValues.entrySet()) {
			v_titles.add(a_entry.getKey());
			v_values.add(a_entry.getValue());
		}

		choose(p_chooseMessage, v_titles, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A negative index yields null instead of reading the list.
				if (which >= 0) {
					p_choosedValue.onExecute(v_values.get(which));
				} else {
					p_choosedValue.onExecute(null);
				}
			}
		});
	}

	/**
	 * Scales a size by the screen's smaller side over 800, clamped to 0.75..1, then by the font
	 * scale. On a 720x1280 screen the factor is 720/800 = 0.9, so 100 with font scale 1.0 gives
	 * 90.
	 */
	public static int scalePixels(int p_pixels) {
		if (AlfwUtil.g_displayScaleFactor == null) {
			// The smaller side is used so the factor does not depend on orientation.
			AlfwUtil.g_displayScaleFactor = Math.min(AlfwUtil.g_application.getResources().getDisplayMetrics().heightPixels, AlfwUtil.g_application.getResources().getDisplayMetrics().widthPixels)
					/ 800.0;
			AlfwUtil.g_displayScaleFactor = Math.max(0.75, AlfwUtil.g_displayScaleFactor);
			AlfwUtil.g_displayScaleFactor = Math.min(1, AlfwUtil.g_displayScaleFactor);
		}
		return (int) (p_pixels * AlfwUtil.g_displayScaleFactor * getFontScale());
	}

	/**
	 * Clamps the system font scale to 1.0..1.35: 0.85 gives 1.0 and 1.5 gives 1.35, so sizes never
	 * shrink below normal.
	 */
	public static float getFontScale() {
		float v_fontScale = AlfwUtil.getResources().getConfiguration().fontScale;
		v_fontScale = Math.min(1.35f, Math.max(1f, v_fontScale));
		return v_fontScale;
	}

	public static boolean isFontScaleLargerThanNormal() {
		return getFontScale() > 1.0f;
	}

	/**
	 * Resolves a string resource and applies every title feature that init turned on. Text always
	 * passes through String.format, even with no prompts, so a literal percent sign must be
	 * written as %%.
	 */
	public static String getString(int p_resId, Object... p_codPrompts) {
		String v_title = null;
		if (g_useAlternativeTitles) {
			// Alternative titles are keyed by resource entry name, so a stored value for the same
			// name replaces the packaged text.
			v_title = g_mapAlternativeTitles.get(getApplicationContext().getResources().getResourceEntryName(p_resId));
		}
		String v_defaultValue = v_title == null ? getApplicationContext().getString(p_resId) : v_title;

		String v_returnTitle = String.format(v_defaultValue, p_codPrompts);

		if (g_useTitleCustomization) {
			// The gender variant is chosen before tokens are expanded, since that choice reads the
			// domain names inside the tokens.
			v_returnTitle = getStringByGender(v_returnTitle, p_resId, p_codPrompts);

			// Each call replaces the first token only, so the loop repeats until none is left.
			while(v_returnTitle.contains(DOMAIN_TITLE_CUSTOMIZATION_IDENTIFIER)){
				v_returnTitle = replaceDomainString(v_returnTitle);
			}
		}

		return v_returnTitle;
	}

	/**
	 * Picks a gender-specific variant of a resource by collecting the domain names in the text's
	 * tokens and appending their genders. With domains whose genders read G1 and G2, it looks for
	 * a resource named entryName_G1G2 and formats it with the same prompts.
	 */
	private static String getStringByGender(String p_stringToCheck, int p_resId, Object... p_codPrompts) {
		String v_resName = getResources().getResourceEntryName(p_resId);
		String v_gender = "";
		Set<String> v_mapDomainsGenders = new LinkedHashSet<String>();

		if(p_stringToCheck.contains(DOMAIN_TITLE_CUSTOMIZATION_IDENTIFIER)){
			// The brace is escaped because split takes a regular expression; segment 0 is the text
			// before the first token and is skipped.
			String[] v_domainStrings = p_stringToCheck.split(DOMAIN_TITLE_CUSTOMIZATION_IDENTIFIER.replace("{", "\\{"));
			for(int i = 1; i < v_domainStrings.length; i++) {
				String v_domainString = v_domainStrings[i];
				// When the segment holds a modifier block, everything up to its closing brace is
				// dropped so the next brace closes the domain name.
				if (v_domainString.contains(DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_IDENTIFIER)) {
					v_domainString = v_domainString.substring(v_domainString.indexOf("}") + 1);
				}
				// The set drops repeated domain names and keeps their first-seen order, so two
				// tokens for the same domain add its gender once.
				v_mapDomainsGenders.add(v_domainString.substring(0, v_domainString.indexOf("}")));
			}
		}

		if (v_mapDomainsGenders.size() > 0) {
			v_gender = "_";
			for(String a_domainName : v_mapDomainsGenders) {
				v_gender += g_mapGenderTitlesDomain.get(a_domainName);
			}

			// getIdentifier returns 0 when no such resource exists, in which case the already
			// formatted text is returned unchanged.
			int v_res = getResources().getIdentifier(v_resName + v_gender, "string", getApplicationContext().getPackageName());
			if (v_res != 0) {
				return String.format(getApplicationContext().getString(v_res), p_codPrompts);
			}
		}
		return p_stringToCheck;
	}

	/**
	 * Replaces the first token with its title. For "New #Domain{#Mod{Plural,LowerCase}Customer}
	 * list", the modifiers are "Plural,LowerCase", the name is Customer, and the plural title,
	 * lowercased, replaces the whole token. A token without its closing braces makes substring
	 * throw.
	 */
	private static String replaceDomainString(String p_domainString) {
		Integer v_indexOfDomainString = p_domainString.indexOf(DOMAIN_TITLE_CUSTOMIZATION_IDENTIFIER);
		String v_domainStringLeft = p_domainString.substring(v_indexOfDomainString + DOMAIN_TITLE_CUSTOMIZATION_IDENTIFIER.length());

		String v_modifiers = null;
		if (v_domainStringLeft.startsWith(DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_IDENTIFIER)) {
			Integer v_indexOfModifiersEnd = v_domainStringLeft.indexOf("}");
			v_modifiers = v_domainStringLeft.substring(DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_IDENTIFIER.length(), v_indexOfModifiersEnd);
			v_domainStringLeft = v_domainStringLeft.substring(v_indexOfModifiersEnd + 1);
		}

		Integer v_indexOfDomainStringEnd = v_domainStringLeft.indexOf("}");
		String v_domainName = v_domainStringLeft.substring(0, v_indexOfDomainStringEnd);

		String v_title = "";
		// An unknown domain name is shown as written, so #Domain{Customer} without a stored title
		// becomes "Customer".
		if (g_mapTitlesDomain.containsKey(v_domainName)) {
			v_title = g_mapTitlesDomain.get(v_domainName);
		} else {
			v_title = v_domainName;
		}

		if (v_modifiers != null) {
			if (v_modifiers.contains(DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_PLURAL)) {
				// Plural is applied only when a plural title is stored; otherwise the singular
				// title stays.
				if (g_mapPluralTitlesDomain.containsKey(v_domainName)) {
					v_title = g_mapPluralTitlesDomain.get(v_domainName);
				}
			}
			// Lowercasing runs after the plural choice and uses the device's default locale.
			if (v_modifiers.contains(DOMAIN_TITLE_CUSTOMIZATION_MODIFIERS_LOWER_CASE)) {
				v_title = v_title.toLowerCase(Locale.getDefault());
			}
		}

		// Text before the token is kept, and what follows the domain's closing brace is appended.
		return p_domainString.substring(0, v_indexOfDomainString) + v_title + v_domainStringLeft.substring(v_indexOfDomainStringEnd + 1);
	}

	/**
	 * Runs the task on the UI thread: through the current activity when one is set, inline when
	 * already on the main thread, or by posting to the main-looper handler with a warning.
	 */
	public static void RunOnUiThread(final Runnable p_runnable) {
		if (g_currentActivity != null) {
			g_currentActivity.runOnUiThread(p_runnable);
		} else {
			if (isUiThread()) {
				p_runnable.run();
			} else {
				Log.w("AlfwUtil", "RunOnUiThread executado sem CurrentActivity!");
				g_uiThreadHandler.post(p_runnable);
			}
		}
	}

	/**
	 * Compares the calling thread with the main looper's thread.
	 */
	public static boolean isUiThread() {
		return Thread.currentThread() == Looper.getMainLooper().getThread();
	}

	/**
	 * Returns the DAO for a domain class from whichever database holds it; an unknown class throws
	 * from getDatabaseByDomain.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Domain> AlfwDao<T> getDao(Class<T> p_clazz) {
		AlfwDatabaseBase v_db = getDatabaseByDomain(p_clazz);
		AlfwDao<T> v_dao = v_db.getDao(p_clazz);
		if (v_dao == null) {
			v_dao = prop().getDatabase().getDao(p_clazz);
		}
		return v_dao;
	}

	public static AlfwProperties prop() {
		return g_alfwProperties;
	}

	/**
	 * Combines the domain classes of both databases, primary first; both the primary database and
	 * the properties must be set.
	 */
	public static List<Class<? extends Domain>> getListDomainClasses() {
		List<Class<? extends Domain>> v_list = new ArrayList<Class<? extends Domain>>();
		v_list.addAll(g_alfwDatabase.getListDomainClasses());
		v_list.addAll(g_alfwProperties.getDatabase().getListDomainClasses());
		return v_list;
	}

	protected AlfwUtil() {

	}

	public static Resources getResources() {
		return getApplicationContext().getResources();
	}

	/**
	 * Formats with the default locale and the given fraction digit bounds; in a locale with comma
	 * decimals, format(1234.5, 2, 2) gives "1.234,50".
	 */
	public static String format(double p_double, int p_minDigits, int p_maxDigits) {
		NumberFormat v_numberFormat = NumberFormat.getInstance(Locale.getDefault());
		v_numberFormat.setMaximumFractionDigits(p_maxDigits);
		v_numberFormat.setMinimumFractionDigits(p_minDigits);
		return v_numberFormat.format(p_double);
	}

	/**
	 * True whenever an active network is reported, which does not prove the network can reach
	 * anything.
	 */
	public static boolean isNetworkAvailable(Context p_context) {
		return ((ConnectivityManager) p_context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
	}

	/**
	 * Interruption is printed and swallowed, and the interrupted flag cleared by Thread.sleep is
	 * not restored.
	 */
	public static void sleep(long p_millis) {
		try {
			Thread.sleep(p_millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the first home-screen activity whose package name does not contain the literal tested
	 * below and then finishes this activity; if none qualifies, nothing happens.
	 */
	public static void exitApplication(Activity activity) {
		Intent startMain = new Intent();
		startMain.setAction(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);

		List<ResolveInfo> lista = activity.getPackageManager().queryIntentActivities(startMain, PackageManager.GET_ACTIVITIES);
		if (lista != null) {
			for (ResolveInfo resolveInfo : lista) {
				ActivityInfo ai = resolveInfo.activityInfo;
				if (!ai.packageName.contains("cyterix")) {
					Intent launcherIntent = new Intent("android.intent.action.MAIN");
					ComponentName cc = new ComponentName(ai.packageName, ai.name);
					launcherIntent.setComponent(cc);
					activity.startActivity(launcherIntent);
					activity.finish();
					break;
				}
			}
		}
	}

	/**
	 * Classifies the display by its smaller side.
	 */
	public static DisplayResolutionType getDisplayResolutionType() {
		return DisplayResolutionType.getByScreenWidth(Math.min(getDisplaySize(false).x, getDisplaySize(false).y));
	}

	/**
	 * Both routines reject characters outside ISO-8859-1 and throw RuntimeException on failure.
	 */
	public static String hashPassword(String p_password) {
		if (g_useOldEncryption) {
			return hashPasswordOLD_BUG(p_password);
		} else {
			return hashPasswordNEW(p_password);
		}
	}

	/**
	 * Applies SHA 1000 times, each round hashing the lowercase hex text of the previous digest.
	 * With SHA-1's 20-byte digests, every round after the first hashes 40 ASCII characters and the
	 * result is always 40 hex characters.
	 */
	public static String hashPasswordNEW(String p_password) {
		try {
			// Encoding to ISO-8859-1 replaces unmappable characters, so a round trip that changes
			// the text means the password has characters outside Latin-1.
			if (!(new String(p_password.getBytes("ISO-8859-1"), "ISO-8859-1")).equals(p_password)) {
				throw new RuntimeException("A senha s\u00c3\u00b3 pode conter caracteres do alfabeto latino.");
			}

			MessageDigest v_digester = MessageDigest.getInstance("SHA");
			byte[] v_encodedPassword = p_password.getBytes("ISO-8859-1");
			for (int i = 0; i < 1000; i++) {
				// reset clears any partial state before each round.
				v_digester.reset();
				byte[] v_nextEncodedPassword = v_digester.digest(v_encodedPassword);
				v_encodedPassword = hexEncodeAscii(v_nextEncodedPassword);
			}
			return new String(v_encodedPassword, "ISO-8859-1");
		} catch (NoSuchAlgorithmException nsae) {
			throw new RuntimeException("A senha n\u00c3\u00a3o p\u00c3\u00b4de ser criptografada porque a VM n\u00c3\u00a3o suporta o algoritmo solicitado.", nsae);
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("A VM n\u00c3\u00a3o suporta charset ISO-8859-1!");
		}
	}

	/**
	 * Turns each byte into two lowercase hex digits, high nibble first, so the output is twice as
	 * long: byte 0xAB gives 'a','b' and byte -1 gives 'f','f'.
	 */
	public static byte[] hexEncodeAscii(byte[] p_buf) {
		byte[] v_result = new byte[p_buf.length * 2];
		int v_outIndex = 0;
		for (int i = 0; i < p_buf.length; i++) {
			// Masking with 0xFF makes negative bytes 128..255, so the shift below reads the right
			// nibble.
			int v_byte = p_buf[i] & 0xFF;
			v_result[v_outIndex++] = hexDigits[v_byte >>> 4];
			v_result[v_outIndex++] = hexDigits[v_byte & 0x0F];
		}
		return v_result;
	}

	/**
	 * Index 0..15 maps to the ASCII digit for that nibble.
	 */
	private static final byte[] hexDigits = { (byte) '0', (byte) '1', (byte) '2', (byte) '3',
		(byte) '4', (byte) '5', (byte) '6', (byte) '7',
		(byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
		(byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f' };

	/**
	 * Also iterates SHA 1000 times, but each round hashes the previous round's BigInteger hex
	 * text, which drops leading zeros, so results can be shorter than 40 characters and do not
	 * match hashPasswordNEW.
	 */
	public static String hashPasswordOLD_BUG(String p_password) {
		try {
			if (!(new String(p_password.getBytes("ISO-8859-1"), "ISO-8859-1")).equals(p_password)) {
				throw new RuntimeException("A senha s\u00c3\u00b3 pode conter caracteres do alfabeto latino.");
			}

			MessageDigest v_digester = MessageDigest.getInstance("SHA");
			for (int i = 0; i < 1000; i++) {
				v_digester.update(p_password.getBytes("ISO-8859-1"));
				byte[] v_rawDigest = v_digester.digest();
				p_password = new BigInteger(1, v_rawDigest).toString(16);
			}
			return p_password;
		} catch (NoSuchAlgorithmException nsae) {
			throw new RuntimeException("A senha n\u00c3\u00a3o p\u00c3\u00b4de ser criptografada porque a VM n\u00c3\u00a3o suporta o algoritmo solicitado.", nsae);
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("A VM n\u00c3\u00a3o suporta charset ISO-8859-1!");
		}
	}

	public static void setUseOldEncryption(boolean p_state) {
		AlfwUtil.g_useOldEncryption = p_state;
	}

	/**
	 * Copies in 1024-byte chunks; the nested finally blocks close the output and then the input
	 * even when a read or write throws, and an existing target is overwritten.
	 */
	public static void copyFile(File p_from, File p_to) throws IOException {
		InputStream v_in = new FileInputStream(p_from);
		try {
			OutputStream v_out = new FileOutputStream(p_to);
			try {
				byte[] v_buf = new byte[1024];
				int v_len;
				// read returns -1 at end of file, which ends the loop.
				while ((v_len = v_in.read(v_buf)) > 0) {
					v_out.write(v_buf, 0, v_len);
				}
			} finally {
				v_out.close();
			}
		} finally {
			v_in.close();
		}
	}

	// basically this method takes the XML value as DP, like 20dp and
	// automatically converts it to Pixel for the current user's display.
	@SuppressWarnings("deprecation")
	public static float convertDpToPixel(int dp) {
		Resources v_r = getResources();
		// With a display density of 2.0, 20 dp gives 40.0 pixels.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, v_r.getDisplayMetrics());
		return px;
	}

	public static boolean isEncryptApplicationImages() {
		return g_encryptApplicationImages;
	}

	public static void setEncryptApplicationImages(boolean p_encryptApplicationImagesFlag) {
		AlfwUtil.g_encryptApplicationImages = p_encryptApplicationImagesFlag;
	}

	public static String getEncryptionPassword() {
		return g_encryptionPassword;
	}

	public static void setEncryptionPassword(String g_encryptionPassword) {
		AlfwUtil.g_encryptionPassword = g_encryptionPassword;
	}

	/**
	 * Reports the app as backgrounded only when the stopping activity is finishing and the top
	 * task is no longer showing one of this app's activities.
	 */
	public static void onActivityStop(BaseActivity<?> p_baseActivity, boolean p_isFinishing) {
		if (p_isFinishing && isApplicationBroughtToBackground(p_baseActivity)) {
			g_application.onSentToBackground(p_baseActivity);
		}
	}

	/**
	 * Screen-off always counts as going to the background, without checking the task stack.
	 */
	public static void onScreenOff(BaseActivity<?> p_baseActivity) {
		g_application.onSentToBackground(p_baseActivity);
	}

	/**
	 * Returns false when the top task's top activity is one declared by this package, true when it
	 * is another app's or no task is reported, and false when the package info cannot be read.
	 */
	public static boolean isApplicationBroughtToBackground(Activity p_activity) {
		ActivityManager v_manager = (ActivityManager) p_activity.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> v_tasks = v_manager.getRunningTasks(1);
		if (!v_tasks.isEmpty()) {
			ComponentName v_topActivity = v_tasks.get(0).topActivity;
			PackageManager v_packageManager = p_activity.getPackageManager();
			try {
				PackageInfo v_packageInfo = v_packageManager.getPackageInfo(p_activity.getPackageName(), PackageManager.GET_ACTIVITIES);
				for (ActivityInfo a_activity : v_packageInfo.activities) {
					if (v_topActivity.getClassName().equals(a_activity.name)) {
						return false;
					}
				}
				return true;
			} catch (PackageManager.NameNotFoundException v_exception) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Every resume is forwarded as a move to the foreground, whether or not the app was
	 * backgrounded.
	 */
	public static void onActivityResume(BaseActivity<?> p_baseActivity) {
		g_application.onBroughtToForeground(p_baseActivity);
	}

	public static AlfwApplication getApplication() {
		return g_application;
	}

	/**
	 * Moves focus to the next view below; if that view is an AlfwSpinner, it is first told the
	 * focus came from the previous control.
	 */
	public static void setFocusNextView(View p_currentView) {
		View v_nextView = p_currentView.focusSearch(View.FOCUS_DOWN);
		if (v_nextView != null) {
			if (v_nextView instanceof AlfwSpinner) {
				((AlfwSpinner) v_nextView).setFocusedByPreviousComboBox(true);
			}
			v_nextView.requestFocus();
		}
	}

	/**
	 * Rebuilds the three title maps from every stored title row; the maps are cleared even when
	 * customization is off, leaving them empty.
	 */
	public static void loadTitlesDomains() throws SQLException {
		g_mapTitlesDomain.clear();
		g_mapPluralTitlesDomain.clear();
		g_mapGenderTitlesDomain.clear();
		if (g_useTitleCustomization) {
			AlfwDao<TitleDomain> v_titleDomainDao = getDatabaseByDomain(TitleDomain.class).getDao(TitleDomain.class);
			List<TitleDomain> v_allTitlesDomains = v_titleDomainDao.queryForAll();
			for (TitleDomain a_titleDomain : v_allTitlesDomains) {
				g_mapTitlesDomain.put(a_titleDomain.getDomain(), a_titleDomain.getTitle());
				g_mapPluralTitlesDomain.put(a_titleDomain.getDomain(), a_titleDomain.getPluralTitle());
				// The gender is stored as its toString text, which getStringByGender appends to
				// resource names.
				g_mapGenderTitlesDomain.put(a_titleDomain.getDomain(), a_titleDomain.getGender().toString());
			}
		}
	}

	/**
	 * Adds or overwrites alternative titles by entry name; the map is not cleared first, so
	 * repeated loads keep keys no longer in the table.
	 */
	public static void loadAlternativeTitles() throws SQLException {
		if (g_useAlternativeTitles) {
			AlfwDao<AlternativeTitle> v_alternativeTitleDao = getDatabaseByDomain(AlternativeTitle.class).getDao(AlternativeTitle.class);
			List<AlternativeTitle> v_allAlternativeTitles = v_alternativeTitleDao.queryForAll();
			for (AlternativeTitle a_alternativeTitle : v_allAlternativeTitles) {
				g_mapAlternativeTitles.put(a_alternativeTitle.getStringKey(), a_alternativeTitle.getStringValue());
			}
		}
	}

	public static boolean isLandscape() {
		Configuration v_configuration = AlfwUtil.getResources().getConfiguration();
		return (v_configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
	}

	public static boolean isPortrait() {
		Configuration v_configuration = AlfwUtil.getResources().getConfiguration();
		return (v_configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
	}

	/**
	 * Lock the current activity orientation to avoid screen orientation changes (User Rotation Preference and Gravity Sensor Setting).
	 * <br/>This code handles also the possibility for Reverse Landscape, Reverse Portrait and Portrait orientations
	 * 
	 * @param p_activity
	 * @return The previous orientation or last orientation used by the activity
	 */
	@SuppressWarnings("deprecation")
	public static int lockActivityOrientation(Activity p_activity) {

		// The prior request is returned so the caller can restore it later.
		int v_prefRequestedOrientation = p_activity.getRequestedOrientation();

		// From API 18 the platform's locked mode freezes the current orientation without any size
		// checks.
		if (Build.VERSION.SDK_INT >= 18) {
			// This option is available only from API version 18 onwards.
			p_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
			return v_prefRequestedOrientation;
		}

		// Below API 9 the reverse orientations do not exist, so the sensor is simply ignored.
		if (Build.VERSION.SDK_INT < 9) {
			p_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			return v_prefRequestedOrientation;
		}

		// This code will lock the screen in any of the 4 possible orientations (Reverse Landscape, Reverse Portrait, Landscape and Portrait) 
		// according to the display rotation and size.

		WindowManager v_windowManager = p_activity.getWindowManager();
		Display v_display = v_windowManager.getDefaultDisplay();

		Point v_size = new Point();

		// getSize appeared in API 13; older versions read the deprecated width and height.
		if (Build.VERSION.SDK_INT >= 13) {
			v_display.getSize(v_size);
		} else {
			v_size.x = v_display.getWidth();
			v_size.y = v_display.getHeight();
		}

		int v_screenPreferedOrientation = 0;

		// Rotation alone cannot tell landscape from portrait, because devices differ in natural
		// orientation, so the current size decides.
		switch (v_display.getRotation()) {
		case Surface.ROTATION_90: // rotation at 90 degrees
			// A phone rotated 90 degrees reports 1280x720, so width > height gives LANDSCAPE; a
			// device whose natural orientation is landscape reports 720x1280 and gets
			// REVERSE_PORTRAIT.
			v_screenPreferedOrientation = v_size.x > v_size.y ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			break;
		case Surface.ROTATION_270: // rotation at 270 degrees
			v_screenPreferedOrientation = v_size.x > v_size.y ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			break;
		default:
			v_screenPreferedOrientation = v_size.y > v_size.x ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			break;
		case Surface.ROTATION_180: // rotation at 180 degrees
			v_screenPreferedOrientation = v_size.y > v_size.x ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
			break;
		}

		p_activity.setRequestedOrientation(v_screenPreferedOrientation);
		return v_prefRequestedOrientation;
	}

	/**
	 * Hides the keyboard for the view's window with no flags.
	 */
	public static void hideSoftKeyboard(View v) {
		InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
		int hideSoftKeyboard = 0;
		imm.hideSoftInputFromWindow(v.getWindowToken(), hideSoftKeyboard);
	}
	
	/**
	 * Asks for the keyboard for the given view; the view usually needs focus for this to take
	 * effect.
	 */
	public static void showSoftKeyboard(View v) {
		InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
		imm.showSoftInput(v, 0);
	}
	
	/**
	 * Returns the bonded devices, throwing a localized Exception for no adapter, adapter off or an
	 * empty set, so callers receive either a non-empty set or a message for the user.
	 */
	public static Set<BluetoothDevice> getPairedBluetoothDevices() throws Exception {
		BluetoothAdapter v_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (v_bluetoothAdapter == null) {
			throw new Exception(AlfwUtil.getString(br.com.cyterix.alfw.R.string.BLUETOOTH_NO_ADAPTER));
		}

		if (!v_bluetoothAdapter.isEnabled()) {
			throw new Exception(AlfwUtil.getString(br.com.cyterix.alfw.R.string.BLUETOOTH_NOT_ENABLED));
		}

		Set<BluetoothDevice> v_pairedDevices = v_bluetoothAdapter.getBondedDevices();
		if (v_pairedDevices.size() == 0) {
			throw new Exception(AlfwUtil.getString(br.com.cyterix.alfw.R.string.BLUETOOTH_NO_PAIRED_DEVICES));
		}

		return v_pairedDevices;
	}

	public static LinkedHashMap<Serializable, String> getDomainHashMap(Class<? extends DomainDto> p_class, boolean p_includeEmpty) {
		return getDomainHashMap((ArrayList<AlfwCriterion>) null, p_class, p_includeEmpty);
	}

	/**
	 * Builds a key-to-label map for choice controls from the controller's fetch, keeping fetch
	 * order; keys are the DTOs themselves and values are their trimmed default descriptions. Any
	 * failure is rethrown as RuntimeException.
	 */
	public static LinkedHashMap<Serializable, String> getDomainHashMap(ArrayList<AlfwCriterion> p_criterionList, Class<? extends DomainDto> p_class, boolean p_includeEmpty) {
		LinkedHashMap<Serializable, String> v_mapAux = new LinkedHashMap<Serializable, String>();

		try {
			List<? extends DomainDto> v_domainList = getController().fetchDomain(p_class, p_criterionList, new DomainFieldName[0]);

			if (p_includeEmpty) {
				// The empty entry is put first, so a null key with an empty label heads the list.
				v_mapAux.put(null, "");
			}
			for (DomainDto a_domain : v_domainList) {
				v_mapAux.put(a_domain, a_domain.getDefaultDescription().trim());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return v_mapAux;
	}

	/**
	 * Same map built from a list the caller already has.
	 */
	public static LinkedHashMap<Serializable, String> getDomainHashMap(List<DomainDto> p_domainDtoList, boolean p_includeEmpty) {
		LinkedHashMap<Serializable, String> v_mapAux = new LinkedHashMap<Serializable, String>();

		if (p_includeEmpty) {
			v_mapAux.put(null, "");
		}
		for (DomainDto a_domain : p_domainDtoList) {
			v_mapAux.put(a_domain, a_domain.getDefaultDescription().trim());
		}

		return v_mapAux;
	}

	/**
	 * Turns a value into display text: numbers with up to nine fraction digits, booleans as
	 * localized yes or no, times, dates and times, and anything else through toString, with null
	 * as "".
	 */
	public static String format(Object p_obj) {
		if (p_obj instanceof Number) {
			return format(((Number) p_obj).doubleValue(), 0, 9);
		} else if (p_obj instanceof Boolean) {
			return (Boolean.TRUE.equals(p_obj) ? AlfwUtil.getString(br.com.cyterix.alfw.R.string.YES_NO_CONTROL_LABEL_YES) : AlfwUtil.getString(br.com.cyterix.alfw.R.string.YES_NO_CONTROL_LABEL_NO));
		} else if(p_obj instanceof Time){
			return AlfwDateUtil.formatTime((Date)p_obj);
		} else if (p_obj instanceof Date) {
			return AlfwDateUtil.formatDateTime((Date) p_obj, false);
		} else {
			return p_obj != null ? p_obj.toString() : "";
		}
	}

	/**
	 * These settings launchers start from the current activity, which must be set.
	 */
	public static void openSettingsDate() {
		getCurrentActivity().startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
	}

	public static void openSettingsLocation() {
		getCurrentActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}

	public static void openSettingsBluetooh() {
		getCurrentActivity().startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
	}

	/**
	 * From API 15 asks for any app in the calculator category; if none answers, or on older
	 * versions, it falls back to scanning installed packages.
	 */
	public static void launchCalculator() {
		final Intent v_intent;
		v_intent = new Intent();
		try {
			if (Build.VERSION.SDK_INT >= 15) {
				v_intent.setAction(Intent.ACTION_MAIN);
				v_intent.addCategory(Intent.CATEGORY_APP_CALCULATOR);
				v_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getCurrentActivity().startActivity(v_intent);
			} else {
				launchCalculatorAPKLessThan15();
			}
		} catch (ActivityNotFoundException v_exception) {
			launchCalculatorAPKLessThan15();
		}
	}

	/**
	 * Takes the first installed package whose lowercased name contains "calcul" and starts its
	 * launcher activity; a package without one is silently skipped, and finding no package shows a
	 * message.
	 */
	private static void launchCalculatorAPKLessThan15() {
		List<HashMap<String, Object>> calculatorApps = new ArrayList<HashMap<String, Object>>();
		PackageManager v_packageManager = getCurrentActivity().getPackageManager();
		List<PackageInfo> v_packages = v_packageManager.getInstalledPackages(0);

		for (PackageInfo a_packageInfo : v_packages) {
			if (a_packageInfo.packageName.toLowerCase().contains("calcul")) {
				HashMap<String, Object> v_mapInfo = new HashMap<String, Object>();
				v_mapInfo.put("appName", a_packageInfo.applicationInfo.loadLabel(v_packageManager));
				v_mapInfo.put("packageName", a_packageInfo.applicationInfo.packageName);
				calculatorApps.add(v_mapInfo);
			}
		}

		if (!calculatorApps.isEmpty()) {
			final String v_calculatorPackageName;
			v_calculatorPackageName = (String) calculatorApps.get(0).get("packageName");
			final Intent v_intent;
			v_intent = v_packageManager.getLaunchIntentForPackage(v_calculatorPackageName);
			if (v_intent != null) {
				getCurrentActivity().startActivity(v_intent);
			}
		} else {
			AlfwUtil.say(AlfwUtil.getCurrentActivity(), AlfwUtil.getCurrentActivity().getString(br.com.cyterix.alfw.R.string.NO_CALCULATOR_INSTALLED), null);
		}
	}

	/**
	 * Null-safe equality: two nulls are equal, and a null never equals a non-null value.
	 */
	public static boolean equals(Object p_first, Object p_second) {
		return p_first == p_second || (p_first != null && p_first.equals(p_second));
	}

	/**
	 * Adds the no-fullscreen flag, or the no-extract flag below API 11, while keeping the view's
	 * other IME options.
	 */
	public static void disableInputFullScreen(TextView p_editText) {
		int v_currentImeOptions = p_editText.getImeOptions();
		if (Build.VERSION.SDK_INT >= 11) {
			p_editText.setImeOptions(v_currentImeOptions | EditorInfo.IME_FLAG_NO_FULLSCREEN);
		} else {
			p_editText.setImeOptions(v_currentImeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		}
	}

	/**
	 * Returns a previously detected location, trying the GPS, passive and network providers in this order.<br>
	 * A location older than the given maximum age makes the next provider be tried.
	 * @param p_maxAgeSecond Maximum age in seconds of the location fix 
	 * @return The previously detected location, or null
	 */
	@SuppressWarnings("deprecation")
	public static Location getLastKnownLocation(Context p_context, Integer p_maxAgeSecond) {
		// Try to get last GPS fix from Location Manager
		Location v_result = null;
		LocationManager v_locationManager = (LocationManager) p_context.getSystemService(Context.LOCATION_SERVICE);

		// GPS is tried first; any provider that throws, for example for a missing permission, is
		// logged and skipped.
		String[] v_providers = new String[] {LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER, LocationManager.NETWORK_PROVIDER };
		for (String a_provider : v_providers) {
			try {
				v_result = v_locationManager.getLastKnownLocation(a_provider);
				// A null max age accepts a fix of any age, and a null fix from a provider is
				// returned at once without trying the others.
				if (v_result != null && p_maxAgeSecond != null) {
					long v_age = new Date().getTime() - v_result.getTime();

					// With a 60-second limit, a fix 90 seconds old gives 90000 > 60000 and the
					// next provider is tried; limits above 2147483 seconds overflow the int
					// product.
					if (v_age > p_maxAgeSecond * 1000) {
						continue;
					}
				}

				return v_result;
			} catch (Exception e) {
				Log.d("AlfwUtil", "getLastKnownLocation " + e); 
			}
		}

		return null;
	}

	/**
	 * One replacement char per code point from U+00C0 to U+017F, indexed by code point minus 0xC0,
	 * so it must stay 192 chars long.
	 */
	private static final String ACCENTS_TABLE = "AAAAAAACEEEEIIIIDNOOOOO\u00D7\u00D8UUUUYI\u00DFaaaaaaaceeeeiiii\u00F0nooooo\u00F7\u00F8uuuuy\u00FEyAaAaAaCcCcCcCcDdDdEeEeEeEeEeGgGgGgGgHhHhIiIiIiIiIiJjJjKkkLlLlLlLlLlNnNnNnnNnOoOoOoOoRrRrRrSsSsSsSsTtTtTtUuUuUuUuUuUuWwYyYZzZzZzF";

	/**
	 * Replaces characters in the Latin-1 Supplement and Latin Extended-A range through the table,
	 * then lowercases everything with the default locale; null returns null.
	 */
	public static String removerAcentos(String p_str) {
		if (p_str == null) {
			return null;
		}
		char[] v_chars = new char[p_str.length()];
		for (int i=0;i<p_str.length();i++) {
			char v_char = p_str.charAt(i);
			// U+00C0 reads index 0 and U+017F reads index 191; characters outside this range pass
			// through unchanged.
			if ((int)v_char >= 0xC0 && (int)v_char <= 0x17f) {
				v_char = ACCENTS_TABLE.charAt((int)v_char - 0xC0); 
			}
			v_chars[i] = v_char;
		}
		return new String(v_chars).toLowerCase();
	} 

	/**
	 * Computed once by getDefaultControlImageView and then reused.
	 */
	private static Integer DEFAULT_CONTROL_IMAGE_SIZE = null;
	private static Integer DEFAULT_CONTROL_IMAGE_PADDING = null;

	public static ImageView getDefaultControlImageView(int p_drawableResourceID) {
		// Size and padding are set together, so testing one of them is enough to know both are
		// cached.
		if (DEFAULT_CONTROL_IMAGE_SIZE == null) {
			DEFAULT_CONTROL_IMAGE_PADDING = getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 8 : 12;
			// Low resolution gets 60 with padding 8, ultra-high 125 with padding 12, anything else
			// 75 with padding 12, all before scaling.
			DEFAULT_CONTROL_IMAGE_SIZE = getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 
					60 
					: (getDisplayResolutionType() == DisplayResolutionType.ULTRA_HIGH_RESOLUTION ? 125 : 75);
		}
		return createImageView(p_drawableResourceID, DEFAULT_CONTROL_IMAGE_SIZE, DEFAULT_CONTROL_IMAGE_SIZE, DEFAULT_CONTROL_IMAGE_PADDING);
	}

	/**
	 * Creates an image view for the current activity with table-row layout parameters; width,
	 * height and padding all pass through scalePixels, so 75 at factor 0.9 becomes 67.
	 */
	@SuppressWarnings("deprecation")
	public static ImageView createImageView(int p_drawableResourceID, int p_width, int p_height, int p_padding) {
		ImageView v_imageView = new ImageView(getCurrentActivity());

		int v_width = scalePixels(p_width);
		int v_height = scalePixels(p_height);
		int v_padding = scalePixels(p_padding);

		v_imageView.setLayoutParams(new TableRow.LayoutParams(v_width, v_height));
		v_imageView.setPadding(v_padding, v_padding, v_padding, v_padding);
		v_imageView.setImageResource(p_drawableResourceID);
		return v_imageView;
	}

	/**
	 * Returns a new drawable with a filtered, rescaled copy of the bitmap; the original drawable
	 * is left as it is.
	 */
	public static Drawable scaleDrawable(BitmapDrawable p_originalBitmapDrawable, int p_width, int p_height) {
		Bitmap v_bitmap = p_originalBitmapDrawable.getBitmap();
		return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(v_bitmap, p_width, p_height, true));
	}

	/**
	 * Null arguments throw IllegalArgumentException; any failure while checking is logged and
	 * reported as not granted.
	 */
	public static boolean checkPermission(Context context, String permission) {
		if (context == null) {
			throw new IllegalArgumentException("context is null");
		}

		if (permission == null) {
			throw new IllegalArgumentException("permission is null");
		}

		boolean v_result = false;
		try {
			if (context.getPackageManager() != null) {
				v_result = (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
			}
		} catch (Exception e) {
			Log.d("AlfwUtil", "checkPermission failed " + e);
		} 
		return v_result;
	}

	/**
	 * Each call opens a new SecurePreferences for the given password and file, so reads need the
	 * same password and file as the write.
	 */
	protected static SecurePreferences getSecuredPreferences(String p_password, String p_preferenceFilename) {
		return new SecurePreferences(AlfwUtil.getApplicationContext(), p_password, p_preferenceFilename, true);
	}

	public static void setSecurePreferences(String p_preferenceName, String p_value, String p_password, String p_preferenceFilename) {
		SecurePreferences v_securePreferences = getSecuredPreferences(p_password, p_preferenceFilename);
		v_securePreferences.put(p_preferenceName, p_value);
	}

	public static String getSecurePreferences(String p_preferenceName, String p_password, String p_preferenceFilename) {
		SecurePreferences v_securePreferences = getSecuredPreferences(p_password, p_preferenceFilename);
		return v_securePreferences.getString(p_preferenceName);
	}

	/**
	 * Cuts digits toward zero: truncate(3.14159, 2) gives 3.14 and truncate(-2.567, 1) gives -2.5.
	 */
	public static double truncate(double p_value, int p_decimalPlaces) {
		return BigDecimal.valueOf(p_value).setScale(p_decimalPlaces, RoundingMode.DOWN).stripTrailingZeros().doubleValue();
	}

	/**
	 * Writes and deletes a small file in the root of external storage; only an IOException turns
	 * into false.
	 */
	public static boolean externalMemoryIsWritable() {
		try {
			String v_filename = "writeTest.txt";
			String v_directory = Environment.getExternalStorageDirectory() + "/";
			File v_file = new File(v_directory, v_filename);
			FileOutputStream v_outputStream = new FileOutputStream(v_file);
			try {
				v_outputStream.write("Write file test".getBytes());
			} finally {
				v_outputStream.close();
			}
			v_file.delete();
		} catch (IOException e) {
			return false;
		}

		return true;
	}

	public static void blinkView(View p_view) {
		blinkView(p_view, 0, 0);
	}

	/**
	 * Animates the background from p_to1 to p_to2 and back in one second; a zero color means the
	 * default, so black given as 0 cannot be chosen. Below API 11 nothing happens.
	 */
	public static void blinkView(View p_view, int p_to1, int p_to2) {
		if (Build.VERSION.SDK_INT >= 11) {
			if (p_to1 == 0) {
				p_to1 = p_view.getSolidColor();
			}

			if (p_to2 == 0) {
				p_to2 = p_view.getContext().getResources().getColor(android.R.color.widget_edittext_dark);
			}
			ObjectAnimator v_objectAnimation = ObjectAnimator.ofInt(p_view, "backgroundColor", p_to1, p_to2, p_to1);

			v_objectAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			v_objectAnimation.setDuration(1000); // milliseconds
			// ArgbEvaluator blends each color channel; the plain int evaluator would blend the
			// packed value and give wrong colors.
			v_objectAnimation.setEvaluator(new ArgbEvaluator());
			v_objectAnimation.setRepeatMode(ValueAnimator.REVERSE);
			v_objectAnimation.start();
		}
	}

	/**
	 * Reads the sticky battery broadcast without registering a receiver and returns level over
	 * scale, so 45 of 100 gives 0.45; if both extras are absent, -1 / -1 gives 1.0.
	 */
	public static float getBatteryLevel() {
		IntentFilter v_intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent v_batteryStatus = getApplication().registerReceiver(null, v_intentFilter);
		int v_level = v_batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int v_scale = v_batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

		return (float) v_level / (float) v_scale;
	}

	public static boolean isBatteryCharging() {
		IntentFilter v_intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent v_batteryStatus = getApplication().registerReceiver(null, v_intentFilter);
		int v_status = v_batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

		// A full battery counts as charging.
		return (v_status == BatteryManager.BATTERY_STATUS_CHARGING || v_status == BatteryManager.BATTERY_STATUS_FULL);
	}

	/**
	 * Returns null below API 21, where power-save mode cannot be queried, so callers must handle
	 * three values.
	 */
	@SuppressLint("NewApi")
	public static Boolean isPowerSaveMode() {
		PowerManager v_powerManager = (PowerManager) getApplication().getSystemService(Context.POWER_SERVICE);
		String v_packageName = getApplication().getPackageName();

		if (Build.VERSION.SDK_INT >= 21) {
			return v_powerManager.isPowerSaveMode();
		} else {
			return null;
		}
	}

	/**
	 * Flushes anything queued, so a new message cuts off the one being spoken.
	 */
	public static void speak(String p_text) {
		g_textToSpeech.speak(p_text, TextToSpeech.QUEUE_FLUSH, null);
	}

	public static void stopSpeaking() {
		g_textToSpeech.stop();
	}
}
