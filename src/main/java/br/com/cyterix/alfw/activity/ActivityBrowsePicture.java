/*
 * Opens the system image picker and returns the file paths of the chosen images as the activity's
 * result. onCreate launches the picker, and the request code depends on the Android version.
 * onActivityResult gathers the returned Uris and turns them into paths through the MediaStore,
 * either by document id or by querying each Uri. A canceled pick finishes the activity as
 * canceled. The caller decides through a parameter whether several images may be chosen.
 */
package br.com.cyterix.alfw.activity;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import br.com.cyterix.alfw.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityBrowsePicture extends BaseActivity<ArrayList<String>> {

	private static final String CAN_SELECT_MULTIPLE_KEY = "CAN_SELECT_MULTIPLE_KEY";
	private static final int SELECT_PICTURE = 1;
	private static final int SELECT_PICTURE_SDK_19 = 2;

	private Boolean m_canSelectMultipleFromGallery = false;
	private ArrayList<String> m_selectedImagePath;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setTreatBroughtToBackgroundByStop(false);

		// When the activity is recreated with saved state, the picker is not launched a second
		// time.
		if (savedInstanceState != null) {
			return;
		}

		// let the user select a picture
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

			Intent intent = new Intent();
			intent.setType("image/*");
			// Multiple selection is requested only on Jelly Bean MR2 or later and only when the
			// caller enabled it; a null flag counts as false.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && m_canSelectMultipleFromGallery != null && m_canSelectMultipleFromGallery) {
				intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
			}
			intent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
		} else {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && m_canSelectMultipleFromGallery != null && m_canSelectMultipleFromGallery) {
				intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
			}

			startActivityForResult(intent, SELECT_PICTURE_SDK_19);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == SELECT_PICTURE || requestCode == SELECT_PICTURE_SDK_19) {
				List<Uri> uris = new ArrayList<Uri>();

				// A single pick arrives in getData, and a multiple pick arrives as ClipData with
				// one Uri per item.
				if (data.getData() != null) {
					uris.add(data.getData());
				} else if (data.getClipData() != null) {
					Uri uri = null;
					ClipData clipData = data.getClipData();
					for (int i = 0; i < clipData.getItemCount(); i++) {
						uri = clipData.getItemAt(i).getUri();
						uris.add(uri);
					}
				}

				// Only the first Uri decides the lookup: a last path segment with a colon, such as
				// "image:42", takes the document-id route, and otherwise each Uri is queried
				// directly.
				if (requestCode == SELECT_PICTURE_SDK_19 && uris.get(0).getLastPathSegment().split(":").length > 1) {
					m_selectedImagePath = getSelectedImagePathSdk19(uris);
				} else {
					m_selectedImagePath = getSelectedImagePath(uris);
				}

				if (m_selectedImagePath != null) {
					finishSuccess(m_selectedImagePath);
				} else {
					finishCanceled();
				}
			}
		} else {
			// Any result other than RESULT_OK ends the activity as canceled.
			finishCanceled();
		}
	}

	protected ArrayList<String> getSelectedImagePathSdk19(List<Uri> uris) {
		ArrayList<String> paths = new ArrayList<String>();
		for (Uri uri : uris) {
			String wholeId = uri.getLastPathSegment();
			// Takes the part after the first colon, e.g. "image:42" gives "42"; any text after a
			// second colon is dropped.
			String id = wholeId.split(":")[1];
			// A numeric id is looked up by _ID in the images table chosen by getUri, and nothing
			// is added when no row matches. A non-numeric id is returned as the path itself.
			if (id.matches("\\d+")) {
				String[] column = { MediaStore.Images.Media.DATA };
				// where id is equal to
				String sel = MediaStore.Images.Media._ID + "=" + id;
				Cursor cursor = managedQuery(getUri(), column, sel, null, null);
				if (cursor.moveToFirst()) {

					int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					paths.add(cursor.getString(columnIndex));
				}
			} else {
				paths.add(id);
			}
		}
		return paths;
	}

	protected ArrayList<String> getSelectedImagePath(List<Uri> uris) {
		ArrayList<String> paths = new ArrayList<String>();
		for (Uri uri : uris) {
			String thePath = uri.getPath();
			// A URI with no row or no DATA column adds nothing, as in getSelectedImagePathSdk19.
			String path = getPath(uri);
			if (path != null) {
				paths.add(path);
			}
		}
		return paths;
	}

	private Uri getUri() {
		// Uses the external images table when external storage is mounted, and the internal one
		// otherwise.
		String state = Environment.getExternalStorageState();
		if (!state.equalsIgnoreCase(Environment.MEDIA_MOUNTED))
			return MediaStore.Images.Media.INTERNAL_CONTENT_URI;

		return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	}

	/**
	 * Returns the DATA column of the first row, or null when the query gives no cursor, no row or
	 * no such column.
	 */
	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			if (column_index >= 0 && cursor.moveToFirst()) {
				return cursor.getString(column_index);
			}
		}
		return null;

	}

	@Override
	protected String getActivityTitle() {
		return null;
	}

	public static void startActivityForResult(BaseActivity<?> activity, Boolean canSelectMultiple, int requestCode) {
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		// The flag goes under CAN_SELECT_MULTIPLE_KEY, which createMembers reads back.
		params.put(CAN_SELECT_MULTIPLE_KEY, canSelectMultiple);

		BaseActivity.startActivityForResult(activity, ActivityBrowsePicture.class, params, requestCode);
	}

	public static ArrayList<String> getResultFromActivityIntent(Intent data) {
		return BaseActivity.getResultFromActivityIntent(data);
	}

	@Override
	protected View getActivityBody() throws Exception {
		// No body is built, since the system picker supplies the only UI.
		return null;
	}

	@Override
	protected void createMembers() throws Exception {
		// Defaults to false when the caller passed no flag.
		m_canSelectMultipleFromGallery = getParameter(CAN_SELECT_MULTIPLE_KEY, false);
	}

}
