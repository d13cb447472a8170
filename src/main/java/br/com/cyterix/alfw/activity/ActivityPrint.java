/*
 * Shows content in a panel and lets the user send it to a chosen Bluetooth printer, open it as an
 * HTML file in a browser, or share it as a PDF. Callers pass the content, a print flag and a title
 * as parameters; createMembers reads them and builds the buttons and the configuration dialog, and
 * getActivityBody lays them out and renders the content. The dialog stores the chosen printer
 * class name and device address in shared preferences. loadPrinter runs on every resume and on
 * each model change, and turns that class name into an AlfwPrinter instance. Printing runs on a
 * background thread through TaggedTextPrinter, and m_printed decides whether leaving reports
 * success or cancellation.
 */
package br.com.cyterix.alfw.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.printer.AlfwPrinter;
import br.com.cyterix.alfw.printer.AlfwPrinterBixolonSppR200;
import br.com.cyterix.alfw.printer.AlfwPrinterDatecs;
import br.com.cyterix.alfw.printer.AlfwPrinterIntermec;
import br.com.cyterix.alfw.printer.AlfwPrinterIntermecPB51;
import br.com.cyterix.alfw.printer.AlfwPrinterLeopardoA8;
import br.com.cyterix.alfw.printer.AlfwPrinterMpt2;
import br.com.cyterix.alfw.printer.AlfwPrinterPOS5802LD;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooBig;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooBigESCP;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooSmall;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooSmallESCP;
import br.com.cyterix.alfw.printer.AlfwPrinterSkyPix;
import br.com.cyterix.alfw.printer.AlfwPrinterZebra;
import br.com.cyterix.alfw.printer.AlfwPrinterZebraRW420;
import br.com.cyterix.alfw.printer.AlfwPrinterZebraZQ520;
import br.com.cyterix.alfw.printer.TaggedTextPrinter;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.PickerControl;

import com.honeywell.mobility.print.LinePrinter;
import com.webviewtopdf.PdfView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ActivityPrint extends BaseActivity<String> {
	/**
	 * Sentinel stored in place of a printer class name; print and loadPrinter compare against it
	 * to send output to a browser instead of creating a printer.
	 */
	public static final String ACTIVITY_PRINT_OPEN_ON_BROWSER = "ACTIVITY_PRINT_OPEN_ON_BROWSER";
	private String m_printContent;
	/**
	 * Marker that, when found anywhere in the content, makes it be treated as raw HTML; it is
	 * removed before display, printing and browser output.
	 */
	public static final String TAG_IS_HTML = "TAG_IS_HTML";
	private DialogPrinterConfiguration m_dialogPrinterConfiguration;
	private boolean m_isToAllowPrint;
	private String m_activityTitle = null;
	/**
	 * Set after a print completes or the browser opens; onBackPressed uses it to choose
	 * finishSuccess over finishCanceled, and it survives recreation through the saved instance
	 * state.
	 */
	private boolean m_printed = false;

	private AlfwImageTextButton m_buttonExit;
	private AlfwImageTextButton m_buttonPrint;
	private AlfwImageTextButton m_buttonConfigPrinter;
	private TextPanel m_textPanel;
	private AlfwImageTextButton m_buttonShare;
	private boolean m_isToHideShare = false;

	/**
	 * Rebuilt by loadPrinter from the saved class name; null when no model or the browser option
	 * is chosen.
	 */
	private AlfwPrinter m_printer;

	/**
	 * Dialog for choosing the printer model and device; each change is written straight to shared
	 * preferences, so the choice persists with no separate save step.
	 */
	class DialogPrinterConfiguration extends AlertDialog {

		private ComboBoxControl<String> m_selectPrinterModel;
		private BluetoothPickerControl m_selectDevices;

		private final static String ALFW_PRINTER_SHARED_PREFERENCES = "ALFW_PRINTER_SHARED_PREFERENCES";
		private final static short ID_CONTROL_PRINTER = 123;
		private final static short ID_BLUETOOTH = 987;
		private final static String PRINTER_CLASS_NAME_PPROPERTY = "PRINTER_CLASS_NAME_PPROPERTY";
		private final static String PRINTER_ADDRESS_PPROPERTY = "PRINTER_ADDRESS_PPROPERTY";

		/**
		 * Keys are the stored values and values are the labels, kept in insertion order; the
		 * leading null entry gives an empty choice, every other key but the last is a class name
		 * that loadPrinter passes to Class.forName, and the last is the browser sentinel.
		 */
		private final LinkedHashMap<String, String> createPrinterModelOptions() {
			LinkedHashMap<String, String> options = new LinkedHashMap<String, String>();

			options.put(null, null);
			options.put(AlfwPrinterBixolonSppR200.class.getName(), "Bixolon SPP-R200");
			options.put(AlfwPrinterDatecs.class.getName(), "Datecs DP-250");
			options.put(AlfwPrinterIntermecPB51.class.getName(), "Intermec PB51");
			options.put(AlfwPrinterMpt2.class.getName(), "MPT-II");
			options.put(AlfwPrinterLeopardoA8.class.getName(), "Leopardo A8");
			options.put(AlfwPrinterPOS5802LD.class.getName(), "POS-5802LD");
			options.put(AlfwPrinterSkyPix.class.getName(), "SkyPix");
			options.put(AlfwPrinterSewooSmall.class.getName(), "Sewoo 58mm");
			options.put(AlfwPrinterSewooBig.class.getName(), "Sewoo 112mm");
			options.put(AlfwPrinterSewooSmallESCP.class.getName(), "Sewoo 58mm (modo ESCPOS) ");
			options.put(AlfwPrinterSewooBigESCP.class.getName(), "Sewoo 112mm (modo ESCPOS)");
			options.put(AlfwPrinterZebra.class.getName(), "Zebra");
			options.put(AlfwPrinterZebraRW420.class.getName(), "Zebra RW420");
			options.put(AlfwPrinterZebraZQ520.class.getName(), "Zebra ZQ520");
			options.put(ACTIVITY_PRINT_OPEN_ON_BROWSER, AlfwUtil.getString(R.string.ACTIVITY_PRINT_OPEN_ON_BROWSER));

			return options;
		}

		protected DialogPrinterConfiguration() {
			super(ActivityPrint.this);
			setInverseBackgroundForced(true);

			m_selectDevices = new BluetoothPickerControl(ID_BLUETOOTH, ActivityPrint.this);
			SharedPreferences sharedPref = ActivityPrint.this.getSharedPreferences(ALFW_PRINTER_SHARED_PREFERENCES,
					Context.MODE_PRIVATE);
			// Restores the last saved device address, or none if nothing was saved yet.
			m_selectDevices.setValue(sharedPref.getString(PRINTER_ADDRESS_PPROPERTY, null));
			m_selectDevices.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<String>>() {
				@Override
				public void onExecute(Control.ValueChangeEvent<String> p_parameter) {
					// commit writes synchronously, so the address is stored before the dialog can
					// be closed.
					ActivityPrint.this.getSharedPreferences(ALFW_PRINTER_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit()
							.putString(PRINTER_ADDRESS_PPROPERTY, p_parameter.getValue()).commit();
				}
			});

			m_selectPrinterModel = new ComboBoxControl<String>(ID_CONTROL_PRINTER, ActivityPrint.this,
					createPrinterModelOptions(), AlfwUtil.getString(R.string.ACTIVITY_PRINT_PRINTER_MODEL), true);
			sharedPref = ActivityPrint.this.getSharedPreferences(ALFW_PRINTER_SHARED_PREFERENCES, Context.MODE_PRIVATE);
			String printerSelected = sharedPref.getString(PRINTER_CLASS_NAME_PPROPERTY, null);
			// The saved model is set before the listener below is attached, so restoring it
			// neither re-saves it nor triggers loadPrinter.
			m_selectPrinterModel.setValue(printerSelected);
			m_selectPrinterModel.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<String>>() {

				@Override
				public void onExecute(Control.ValueChangeEvent<String> p_parameter) {
					ActivityPrint.this.getSharedPreferences(ALFW_PRINTER_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit()
							.putString(PRINTER_CLASS_NAME_PPROPERTY, p_parameter.getValue()).commit();
					// Reloads the printer at once so the print button reflects the new model
					// without waiting for the next resume.
					loadPrinter();

					// The device picker is hidden only for the browser option, which needs no
					// address; INVISIBLE keeps its space in the layout.
					if (p_parameter.getValue() != null && p_parameter.getValue().equals(ACTIVITY_PRINT_OPEN_ON_BROWSER)) {
						m_selectDevices.setVisibility(View.INVISIBLE);
					} else {
						m_selectDevices.setVisibility(View.VISIBLE);
					}
				}
			});

			// OK only closes the dialog because the listeners above have already saved both
			// values.
			ButtonOk buttonOk = new ButtonOk(ActivityPrint.this);
			buttonOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DialogPrinterConfiguration.this.dismiss();
				}

			});

			Layout layout = new VLayout(ActivityPrint.this);
			layout.addView(m_selectPrinterModel);
			layout.addView(m_selectDevices);
			layout.addView(buttonOk);

			setView(layout);
		}

		public String getPrinterModel() {
			return m_selectPrinterModel.getValue();
		}

		public String getPrinterAddress() {
			return m_selectDevices.getValue();
		}

		/**
		 * Picker whose value is the Bluetooth address of a paired device.
		 */
		private class BluetoothPickerControl extends PickerControl<String> {

			public BluetoothPickerControl(int p_id, BaseActivity<?> p_parentActivity) {
				super(p_id, p_parentActivity, R.drawable.button_search, false, AlfwUtil.getString(
						R.string.ACTIVITY_PRINT_DEVICE));
			}

			@Override
			protected void showPickerDialog() {
				try {
					LinkedHashMap<String, String> mapItems = new LinkedHashMap<String, String>();
					for (BluetoothDevice item : AlfwUtil.getPairedBluetoothDevices()) {
						// The label shows the name and, on a second line, the address;
						// Html.fromHtml turns the br tag into a line break in the displayed text.
						String sName = Html.fromHtml(item.getName() + "<br>(" + item.getAddress() + ")").toString();
						// Label maps to address, so the value chosen and saved is the address, not
						// the name.
						mapItems.put(sName, item.getAddress());
					}
					AlfwUtil.choose(AlfwUtil.getString(R.string.ACTIVITY_PRINT_DEVICE), mapItems,
							new ValueCallback<String>() {
								@Override
								public void onExecute(String value) {
									BluetoothPickerControl.this.setValue(value);
								}
							});
				} catch (Exception e) {
					// If listing the paired devices throws, the error is reported and the callback
					// opens the Bluetooth settings screen.
					AlfwUtil.treatException(getContext(), e, new ValueCallback<Void>() {
						public void onExecute(Void p_parameter) {
							AlfwUtil.openSettingsBluetooh();
						}
					});
				}
			}

			@Override
			protected void updateControlValue(String value) {
				final String sBluetooth = value;
				if (sBluetooth != null) {
					m_editText.setText(sBluetooth);
				} else {
					m_editText.setText("");
				}
			}
		}
	}

	@Override
	protected void createMembers() throws Exception {
		m_printContent = (String) getParameter("m_printContent");
		m_activityTitle = (String) getParameter("m_activityTitle");

		m_buttonExit = new AlfwImageTextButton(this, R.string.BUTTON_EXIT, R.drawable.button_next,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		m_buttonShare = new AlfwImageTextButton(this, R.string.BUTTON_SHARE, R.drawable.button_ic_share,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						prepareToShare();
					}
				});

		// Unboxed with no null check, so callers must always pass this parameter; both static
		// start methods do.
		m_isToAllowPrint = (Boolean) getParameter("m_isToAllowPrint");

		if (getParameter("m_isToHideShare") != null) {
			// Optional; neither start method here sets it, so it stays false unless another caller
			// supplies it.
			m_isToHideShare = (Boolean) getParameter("m_isToHideShare");

		}
		// Built before onResume so loadPrinter can read the saved model from it.
		m_dialogPrinterConfiguration = new DialogPrinterConfiguration();
		m_buttonPrint = new AlfwImageTextButton(this, R.string.BUTTON_PRINT, R.drawable.button_print,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						print();
					}
				});
		m_textPanel = new TextPanel(this);
		m_buttonConfigPrinter = new AlfwImageTextButton(ActivityPrint.this, R.string.BUTTON_PRINT_CONFIG,
				R.drawable.button_print_config, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						m_dialogPrinterConfiguration.show();
					}
				});

	}

	/**
	 * Loads the panel's current HTML into an offscreen WebView and starts the PDF export only in
	 * onPageFinished, so it runs on the loaded page.
	 */
	private void prepareToShare() {
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the WebView load any navigated URL itself.
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				generatePdfFromWebView(view);
			}
		});
		String customHtml = m_textPanel.getText();
		webView.loadDataWithBaseURL(null, customHtml, "text/HTML", "UTF-8", null);
	}

	private void generatePdfFromWebView(WebView webView) {
		File pdfPath = AlfwUtil.getApplicationContext().getExternalFilesDir("");
		Date now = new Date();
		// Slashes from the day/month/year part are replaced with dashes because a slash would be
		// read as a directory separator in the file name.
		String timestamp = AlfwDateUtil.format(now, AlfwDateFormat.DDMMYYYYHHMM).replace('/', '-');

		String filename = getResources().getString(R.string.PROOF_OF_ATTENDANCE) + "-" + timestamp + ".pdf";

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.MSG_LOADING));
		progressDialog.show();

		// The wait dialog is closed on both outcomes; on failure nothing is shared.
		PdfView.createWebPrintJob(this, webView, pdfPath, filename, new PdfView.Callback() {
			@Override
			public void success(String path) {
				progressDialog.dismiss();
				shareIntent(path);
			}

			@Override
			public void failure() {
				progressDialog.dismiss();
			}
		});
	}

	private void shareIntent(String path) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		File file = new File(path);
		// Does nothing when the PDF file is missing.
		if (file.exists()) {
			intent.setType("application/pdf");

			// The authority string must match the FileProvider authority the app declares, or
			// getUriForFile throws.
			Uri uri = FileProvider.getUriForFile(
					AlfwUtil.getApplicationContext(),
					"br.com.cyterix.alfw.fileprovider",
					file
			);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.INTENT_SHARE_TITLE));

			// Grants read and write access to every package that can handle the chooser intent, so
			// whichever app the user picks can open the content URI.
			List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(chooser,
					PackageManager.MATCH_DEFAULT_ONLY);

			for (ResolveInfo resolveInfo : resInfoList) {
				String packageName = resolveInfo.activityInfo.packageName;
				grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
						| Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}

			startActivity(chooser);
		}
	}

	private void print() {
		// The browser option writes an HTML file; any other model prints over Bluetooth on a
		// background thread.
		if (m_dialogPrinterConfiguration.getPrinterModel().equals(ACTIVITY_PRINT_OPEN_ON_BROWSER)) {
			openInWebBrowser();
		} else {
			try {
				// Listing paired devices is used as a check that Bluetooth is usable; on failure
				// it offers the settings screen and returns before the wait dialog is shown.
				AlfwUtil.getPairedBluetoothDevices();
			} catch (Exception e) {
				AlfwUtil.treatException(ActivityPrint.this, e, new ValueCallback<Void>() {
					public void onExecute(Void p_parameter) {
						AlfwUtil.openSettingsBluetooh();
					}
				});
				return;
			}

			AlfwUtil.showWaitDialog();
			// Runs in its own thread group with a requested stack size of 200000 bytes; the
			// finally block hides the wait dialog whatever the outcome.
			Thread t = new Thread(new ThreadGroup("ThreadGroupMeuAmigo"), new Runnable() {
						@Override
						public void run() {
							try {
								try {
									Looper.prepare(); // must be run before AlfwPrinter
								} catch (Exception e) {
									// Ignora. Ocorre quando a thread já possui um Looper.
								}
								try {
									// The address is set on every print, so a device changed in
									// the dialog takes effect without reloading the printer.
									m_printer.setAddress(m_dialogPrinterConfiguration.getPrinterAddress());
									TaggedTextPrinter tagTpp = new TaggedTextPrinter(m_printer);
									// Only the marker is removed; the original tags go to
									// TaggedTextPrinter, not the HTML made for display.
									String textToPrint = m_printContent.replace(TAG_IS_HTML, "");
									tagTpp.printText(textToPrint);
									// Reached only if printText returns without throwing.
									m_printed = true;
								} catch (Throwable e) {
									AlfwUtil.treatException(ActivityPrint.this, e, null);
								}
							} catch (Throwable e) {
								try {
									// Rethrows to narrow the Throwable: only an Exception is
									// wrapped in the connecting-error message, while an Error
									// propagates out of run after finally hides the dialog.
									throw e;
								} catch (Exception ex) {
									AlfwUtil.treatException(
											ActivityPrint.this,
											new Exception(AlfwUtil.getString(R.string.ACTIVITY_PRINT_LABEL_PRINTER_CONNECTING_ERROR,
													ex.getMessage())), null);
								}
							} finally {
								AlfwUtil.hideWaitDialog();
							}
						}

					}, "MeuAmigo", 200000);
			t.start();
		}

	}

	@Override
	protected View getActivityBody() throws Exception {
		// FLAG_SECURE blocks screenshots and display of this window on non-secure screens.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		Layout layout = new VLayout(this);
		layout.addView(m_buttonExit);
		// The configuration and print buttons appear only when the caller allowed printing.
		if (m_isToAllowPrint) {
			layout.addView(m_buttonConfigPrinter);
			layout.addView(m_buttonPrint);

		}
		if (!m_isToHideShare) {
			layout.addView(m_buttonShare);
		}

		// Normalises null content to empty and renders it into the panel before the panel is
		// added.
		setPrintContent(m_printContent);
		layout.addView(m_textPanel);

		m_textPanel.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});

		return layout;
	}

	protected void setPrintContent(String printContent) {
		// Null becomes an empty string, so later replace calls in print and share never see null.
		if (printContent != null) {
			m_printContent = printContent;
		} else {
			m_printContent = "";
		}

		// Content with the marker goes to the panel as raw HTML without it; other content has its
		// print tags mapped by convertToHtml.
		if (m_printContent.contains(ActivityPrint.TAG_IS_HTML)) {
			m_textPanel.setRawHtml(m_printContent.replace(ActivityPrint.TAG_IS_HTML, ""));
		} else {
			m_textPanel.setText(convertToHtml(m_printContent));
		}
	}

	/**
	 * Maps the print tags to HTML by plain, case-sensitive string replacement, so unknown tags
	 * pass through untouched; for example <CENTER><F3>Total</F3></CENTER> becomes <p
	 * align="center"><font size="3">Total</font></p>.
	 */
	private String convertToHtml(String printContent) {
		if (printContent == null) {
			return "";
		}
		// Covers sizes 0 through 7, eight in all; a tag such as <F8> is left as is.
		for (int numTamanho = 0; numTamanho <= 7; numTamanho++) {
			printContent = printContent.replace("<F" + numTamanho + ">", "<font size=\"" + numTamanho + "\">");
			printContent = printContent.replace("</F" + numTamanho + ">", "</font>");
		}
		printContent = printContent.replace("<COMPACT>", "<font face=\"narrow\">");
		printContent = printContent.replace("</COMPACT>", "</font>");
		printContent = printContent.replace("<LEFT>", "<p align=\"left\">");
		printContent = printContent.replace("</LEFT>", "</p>");
		printContent = printContent.replace("<RIGHT>", "<p align=\"right\">");
		printContent = printContent.replace("</RIGHT>", "</p>");
		printContent = printContent.replace("<CENTER>", "<p align=\"center\">");
		printContent = printContent.replace("</CENTER>", "</p>");
		return printContent;
	}

	@Override
	protected String getActivityTitle() {
		// A title passed by the caller wins over the default string resource.
		if (m_activityTitle != null) {
			return m_activityTitle;
		}
		return AlfwUtil.getString(R.string.ACTIVITY_PRINT_TITLE);
	}

	/**
	 * Parameter keys must match the names createMembers reads; the Boolean is autoboxed into the
	 * Serializable map.
	 */
	public static void startActivityForResult(BaseActivity<?> p_activity, String p_printContent,
			boolean p_isToAllowPrint, String p_activityTitle, int requestCode) {
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("m_printContent", p_printContent);
		params.put("m_isToAllowPrint", p_isToAllowPrint);
		params.put("m_activityTitle", p_activityTitle);
		startActivityForResult(p_activity, ActivityPrint.class, params, requestCode);
	}

	public static void startActivity(BaseActivity<?> p_activity, String p_printContent, boolean p_isToAllowPrint,
			String p_activityTitle) {
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("m_printContent", p_printContent);
		params.put("m_isToAllowPrint", p_isToAllowPrint);
		params.put("m_activityTitle", p_activityTitle);
		startActivity(p_activity, ActivityPrint.class, params);
	}

	/**
	 * Disconnect errors are reported and not rethrown, so destruction always completes.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (m_printer != null) {
				m_printer.disconnect();
			}
		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
	}

	@Override
	public void onBackPressed() {
		AlfwUtil.confirm(this, AlfwUtil.getString(R.string.BUTTON_EXIT_WITHOUT_PRINTING_CONFIRMATION),
				new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean p_parameter) {
						if (p_parameter != null && p_parameter) {
							if (m_printed) {
								finishSuccess(m_printContent);
							} else {
								finishCanceled();
							}
						}
					}
				});
	}

	/**
	 * Clears the printer and disables printing, then creates the saved class by reflection through
	 * its no-argument constructor. The button is enabled for any non-null model, browser option
	 * included; with no model, or if creation throws, it stays disabled and the exception is
	 * reported.
	 */
	public void loadPrinter() {
		m_printer = null;
		m_buttonPrint.setEnabled(false);

		try {
			if (m_dialogPrinterConfiguration.getPrinterModel() != null) {
				if (!m_dialogPrinterConfiguration.getPrinterModel().equals(ACTIVITY_PRINT_OPEN_ON_BROWSER)) {
					m_printer = (AlfwPrinter) Class.forName(m_dialogPrinterConfiguration.getPrinterModel())
							.newInstance();
					if (m_printer != null) {
						// Intermec printers also get profiles read from the asset file and a
						// context passed through extra settings before use.
						if (m_printer instanceof AlfwPrinterIntermec) {
							((AlfwPrinterIntermec) m_printer).readAssetJson(getAssets().open("printer_profiles.JSON"));
							LinePrinter.ExtraSettings exSettings = new LinePrinter.ExtraSettings();
							exSettings.setContext(ActivityPrint.this);
							((AlfwPrinterIntermec) m_printer).setExtraSettings(exSettings);
						}
					}
				}
				m_buttonPrint.setVisibility(View.VISIBLE);
				m_buttonPrint.setEnabled(true);
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the printed flag across recreation so the result of onBackPressed does not reset.
		outState.putBoolean("m_printed", m_printed);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		m_printed = savedInstanceState.getBoolean("m_printed");
	}

	/**
	 * Writes the content to a file named after the current time in milliseconds, then opens it in
	 * the platform browser, falling back to any viewer for text/html.
	 */
	protected void openInWebBrowser() {
		try {
			// The trailing + "" turns either branch of the conditional into a String path.
			String extStorageDirectory = (android.os.Build.VERSION.SDK_INT > 7 ? Environment
					.getExternalStorageDirectory() : "")
					+ "";

			File file = new File(extStorageDirectory, new Date().getTime() + ".html");
			FileOutputStream stream = new FileOutputStream(file);

			try {
				// convertToHtml leaves the marker in place, so the check below still works; plain
				// content also has newlines turned into br tags because HTML would collapse them.
				String printContent = convertToHtml(m_printContent);
				if (printContent.contains(ActivityPrint.TAG_IS_HTML)) {
					printContent = printContent.replace(ActivityPrint.TAG_IS_HTML, "");
				} else {
					printContent = printContent.replace("\n", "<br />");
				}
				// getBytes uses the platform default charset.
				stream.write(printContent.getBytes());
			} finally {
				stream.close();
			}

			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
				startActivity(intent);
				// Set only when the explicit browser starts; the fallback below leaves m_printed
				// unchanged.
				m_printed = true;
			} catch (ActivityNotFoundException e) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file), "text/html");
				startActivity(intent);
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	public AlfwPrinter getPrinter() {
		return m_printer;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume so the printer and print button match the saved model after
		// returning from elsewhere.
		loadPrinter();
	}

}
