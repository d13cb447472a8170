/*
 * Opens map locations and KML content in other installed apps, launched from an activity.
 * isMapsCallable and isKmlCallable ask the package manager whether any activity handles a geo URI
 * or the KML MIME type. startMapIntent builds a geo URI from coordinates. startKmlIntent writes
 * the KML to external storage and shares it through the FileProvider. Both start methods call
 * setTreatBroughtToBackgroundByStop(false) on the activity before launching.
 */
package br.com.cyterix.alfw.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class MapsUtil {
	
	public static boolean isMapsCallable(){
		// Only the geo scheme decides which activities match; the zero coordinates and empty query
		// are placeholders.
		final Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?z=18&q="));
		return AlfwUtil.getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}
	
	public static boolean isKmlCallable(){
		final Intent intent= new Intent(Intent.ACTION_VIEW);
		// Uri.EMPTY leaves the match to the MIME type alone.
		intent.setDataAndType(Uri.EMPTY, "application/vnd.google-earth.kml+xml");
		
		return AlfwUtil.getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
		
	}
	
	/**
	 * Does nothing unless both coordinates are given, and the longitude is written first. For
	 * latitude -23.5, longitude -46.6 and title Home, the URI is
	 * geo:-46.6,-23.5?z=18&q=-46.6,-23.5(Home). Parentheses inside the title become spaces because
	 * the URI uses them to wrap the label.
	 */
	public static void startMapIntent(Double latitude, Double longitude, String tittle, BaseActivity<?> activity) {

		if ((latitude != null) && (longitude != null)) {
			activity.setTreatBroughtToBackgroundByStop(false);

			String latlong = longitude + "," + latitude;
			
			if (tittle == null){
				tittle = "";
			}else{
				tittle = "(" + tittle.replace("(", " ").replace(")", " ") + ")";
			}
			
			activity.startActivity(
					new Intent("android.intent.action.VIEW",
					Uri.parse("geo:" + latlong + "?z=18&q=" + latlong + tittle)));
		}

	}

	/**
	 * The fixed file name means each call overwrites the previous KML, and a same-named file in a
	 * second external-storage folder is deleted before launching. Launch errors are shown to the
	 * user instead of thrown; only writing the file can throw IOException.
	 */
	public static void startKmlIntent(String content, BaseActivity<?> activity) throws IOException {
		activity.setTreatBroughtToBackgroundByStop(false);
		
		File file = new File(Environment.getExternalStorageDirectory(), "cyterix_app.kml");
		OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file));
		try {
			writer.write(content);
		} finally {
			writer.close();
		}

		File mapWithMeFolder = new File(Environment.getExternalStorageDirectory() + "/MapsWithMe", "cyterix_app.kml");

		if(mapWithMeFolder.exists()){
			mapWithMeFolder.delete();
		}

		// The authority must match a provider declared in the manifest.
		// FLAG_GRANT_READ_URI_PERMISSION, added below, lets the receiving app read the file.
		Uri uri = FileProvider.getUriForFile(activity, "br.com.cyterix.alfw.fileprovider", file);
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.putExtra("com.google.earth.EXTRA.tour_feature_id", "my_track");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		
		
		intent.setDataAndType(uri, "application/vnd.google-earth.kml+xml"); // kml file
		try {
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			AlfwUtil.say(activity, AlfwUtil.getString(R.string.APPLICATION_KML_NOT_INSTALLED), null);
		}catch (Exception e) {
			AlfwUtil.say(activity, AlfwUtil.getString(R.string.ERROR_OPEN_APPLICATION), null);
		}
	}
	
	
	
}
