/*
 * Asks the user for one group of Android runtime permissions and finishes once none of that group
 * is missing. The group comes from the "PERMISSION" extra: location, main (storage and camera) or
 * audio. onCreate picks the list and its two messages, then either requests the missing ones or
 * ends at once through onSuccess. A denial that still allows asking shows an explanation and asks
 * again; any other outcome sets a flag so onResume can send the user to the app's system settings
 * screen. Before Android M nothing counts as missing, so the activity ends straight away.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.enums.EnumPermissions;
import br.com.cyterix.smartquestionmovel.servicos.ServicoRastreamento;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ActivityPermissions extends AppCompatActivity {

    /**
     * Static, so every instance shares the group last chosen in onCreate; onSuccess reads it to
     * decide whether to start tracking.
     */
    private static EnumPermissions permissionRequested;
	private static final List<String> permissionsLocations = Arrays.asList(
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION);
	private static final List<String> mainPermissions = Arrays.asList(
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA);
	private static final List<String> audioPermissions = Arrays.asList(
			Manifest.permission.RECORD_AUDIO);
	/**
	 * One request code, used both for the permission dialog and for launching the settings screen.
	 */
	private static final int PERMISSIONS_REQUEST = 101;
    /**
     * Set when the user must grant permissions from the settings screen; onResume reads it to
     * repeat that step.
     */
    private boolean userSendedToAppConfig = false;
	private String permissionsMsg;
	private String permissionsConfigMsg;
	private List<String> listPermissionRequested;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		EnumPermissions permissionRequested = (EnumPermissions) getIntent().getSerializableExtra("PERMISSION");
		if (permissionRequested == EnumPermissions.LOCATIONS) {
            ActivityPermissions.permissionRequested = EnumPermissions.LOCATIONS;
			// Copied into a LinkedList because the Arrays.asList list has a fixed size, and the
			// add below would throw UnsupportedOperationException on it.
			this.listPermissionRequested = new LinkedList<String>(permissionsLocations);
			// Android Q and later split background location into its own permission, so it is
			// requested along with the others.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
				this.listPermissionRequested.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
			}
			
			this.permissionsMsg = AlfwUtil.getString(R.string.ACTIVITY_PERMISSIONS_LOCATIONS);
			this.permissionsConfigMsg = AlfwUtil.getString(R.string.ACTIVITY_PERMISSIONS_LOCATIONS_CONFIG);
		} else if (permissionRequested == EnumPermissions.MAIN) {
			ActivityPermissions.permissionRequested = EnumPermissions.MAIN;
			// The main and audio groups use the shared static lists directly; they are never
			// changed, so no copy is needed.
			this.listPermissionRequested = mainPermissions;

			this.permissionsMsg = AlfwUtil.getString(R.string.ACTIVITY_PERMISSIONS_MAIN);
			this.permissionsConfigMsg = AlfwUtil.getString(R.string.ACTIVITY_PERMISSIONS_MAIN_CONFIG);
		} else if (permissionRequested == EnumPermissions.AUDIO) {
			ActivityPermissions.permissionRequested = EnumPermissions.AUDIO;
			this.listPermissionRequested = audioPermissions;

			this.permissionsMsg = AlfwUtil.getString(R.string.ACTIVITY_PERMISSIONS_AUDIO);
			this.permissionsConfigMsg = AlfwUtil.getString(R.string.ACTIVITY_PERMISSIONS_AUDIO_CONFIG);
		}

		checkAndRequestPermission();
    }

	@Override
    protected void onResume() {
        super.onResume();

        // After a return from settings with permissions still missing, the flag is cleared and
        // sendUserToAppConfig sets it again, so the settings prompt repeats until everything is
        // granted.
        if (userSendedToAppConfig && getPermissionsNotGranted().size() > 0) {
        	userSendedToAppConfig = false;
            sendUserToAppConfig();
        } else if (getPermissionsNotGranted().size() == 0) {
            onSuccess();
        }
    }
    
	private List<String> getPermissionsNotGranted(){
		List<String> result = new ArrayList<String>();

		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
			for (String permission : listPermissionRequested) {
		        if (!AlfwUtil.checkPermission(this, permission)){
		        	result.add(permission);
		        }
	        }
		}

		return result;
	}

    /**
     * Either shows the system dialog for only the missing permissions or, when none are missing,
     * ends the activity through onSuccess.
     */
    private void checkAndRequestPermission(){
		List<String> temp = getPermissionsNotGranted();
		
        if (temp.size() > 0) {
            requestPermission(temp, PERMISSIONS_REQUEST);
        } else {
            onSuccess();
        }
    }

	private void requestPermission(List<String> permissions, int requestId){
    	ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), requestId);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> list = new ArrayList<String>();
        List<Integer> result = new ArrayList<Integer>(grantResults.length);
        
        // Turns the framework arrays into lists for the private overload below.
        for(String temp : permissions.clone()){
        	list.add(temp);
        }
        
        for(int temp : grantResults){
        	result.add(temp);
        }
        
        onRequestPermissionsResult(requestCode, list, result);
    }

    private void onRequestPermissionsResult(int requestId, List<String> permissions, List<Integer> result) {
        // True when at least one returned permission was denied but may still be asked for. The
        // list of missing permissions is built before the message appears, and the callback asks
        // for that list again.
        if (checkPermission(permissions)) {
        	final List<String> newsPermissions = getPermissionsNotGranted();

            AlfwUtil.say(this, this.permissionsMsg, new ValueCallback<Void>() {
	            @Override
	            public void onExecute(final Void param) {
	                requestPermission(newsPermissions, PERMISSIONS_REQUEST);
	            }
            });
        } else {
            // Reached when all were granted or any denial cannot be asked again. When all were
            // granted, onResume finds nothing missing and calls onSuccess instead of opening
            // settings.
            this.userSendedToAppConfig = true;
        }
    }
    
    private void sendUserToAppConfig() {
        userSendedToAppConfig = true;
        
        AlfwUtil.say(ActivityPermissions.this, this.permissionsConfigMsg, new ValueCallback<Void>() {
            @Override
            public void onExecute(final Void param) {
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", getPackageName(), null));
                // Opens this app's details page in system settings; when the user comes back,
                // onResume checks the permissions again.
                startActivityForResult(i, PERMISSIONS_REQUEST);
            }
        });
    }
    
    /**
     * Returns true if the system says a rationale should be shown for any of the given
     * permissions. Before Android M it always returns false.
     */
    private boolean checkPermission(List<String> permissions){
    	List<String> needAsk = new ArrayList<String>();
    	
    	if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
	    	for(String permission : permissions ){
	    		if(ActivityCompat.shouldShowRequestPermissionRationale(ActivityPermissions.this, permission)){		    		
	    			needAsk.add(permission);
	    		}
	    	}
    	}

		return needAsk.size() > 0;
	}

	private void onSuccess(){
		if( ActivityPermissions.permissionRequested == EnumPermissions.LOCATIONS) {
            ServicoRastreamento.start();
        }
		
		finish();
	}
}
