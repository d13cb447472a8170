package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

/**
 * A class for common Android application handling
 */
public abstract class AlfwApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Prepara a classe Util inicial
        try {
            // Init failures are only logged, so the application still starts. Later code cannot
            // assume init completed.
            callAppUtilInit();
        } catch (Exception e) {
            Log.e("SmartQuestion", e.getMessage(), e);
        }
    }

    /**
     * callAppUtilInit.
     * 
     * @throws Exception
     *             the exception
     * 
     */
    protected abstract void callAppUtilInit() throws Exception;

    /**
     * Called when an activity is brought to the foreground. Does nothing by default.
     * 
     * @param p_activity
     *            the activity brought to foreground
     */
    public void onBroughtToForeground(BaseActivity<?> p_activity) {
    }

    /**
     * Called when an activity is sent to the background. Does nothing by default.
     * 
     * @param p_activity
     *            the activity sent to background
     */
    public void onSentToBackground(BaseActivity<?> p_activity) {
    }

    /**
     * Hook for activity tracing. Does nothing by default.
     * 
     * @param activity
     *            the tracked activity
     * @param name
     *            the name
     * @param data
     *            the data
     */
    public void traceActivity(Activity activity, String name, String data) {
    }
}
