/*
 * Keeps one process-wide timestamp of the last accepted click, so buttons can refuse any click
 * that arrives within one second of it.
 */
package br.com.cyterix.alfw.view;

import android.os.SystemClock;

public class AlfwControlsLock
{
	private static long g_lastClickTime = 0;
	
	public static final int MINIMUM_TIME_BETWEEN_CLICKS = 1000;
		
	private AlfwControlsLock(){}
	
	public static void updateLastClickTime()
	{
		g_lastClickTime = SystemClock.elapsedRealtime();
	}
	
	public static boolean isClickLocked()
	{
		return (SystemClock.elapsedRealtime() - g_lastClickTime) < MINIMUM_TIME_BETWEEN_CLICKS;
	}
}
