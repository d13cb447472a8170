/*
 * Process-wide holder of one partial wake lock and one full Wi-Fi lock, created on first request
 * from the given context and then reused. getLocks acquires the wake lock before the Wi-Fi lock,
 * and releaseLocks frees them in reverse order. Every instance method is synchronized on the
 * single instance, so callers on several threads share the same locks.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;

@Deprecated
public class AlfwLockMamanager {

    /********************************************************************************
     * Valores usados para controle dos bloqueios.
     *******************************************************************************/
    private WifiManager m_wifiManager;
    private PowerManager m_powerManager;
    private PowerManager.WakeLock m_wakeLock;
    private WifiManager.WifiLock m_wifiLock;

    /********************************************************************************
     * Instance Singleton
     *******************************************************************************/
    private static AlfwLockMamanager g_instance;

    private AlfwLockMamanager() {
    }

    public static synchronized AlfwLockMamanager getInstance() {
        if (g_instance == null) {
            g_instance = new AlfwLockMamanager();
        }
        return g_instance;
    }

    /**
     * The context is needed only the first time each lock is created.
     */
    public synchronized void getLocks(final Context p_context) {
        getWakeLock(p_context);
        getWifiLock(p_context);
    }

    public synchronized void releaseLocks(final Context p_context) {
        releaseWifiLock();
        releaseWakeLock();
    }

    public synchronized void getWifiLock(final Context p_context) {
        if (m_wifiLock == null) {
            if (m_wifiManager == null) {
                m_wifiManager = (WifiManager) p_context.getSystemService(Context.WIFI_SERVICE);
            }
            // The context is used only when the manager or lock does not exist yet; later calls
            // ignore it.
            m_wifiLock = m_wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "ALFW_WIFILOCK");
        }
        // Every call acquires again. With the platform's default reference counting, each acquire
        // needs its own release before the lock is let go.
        m_wifiLock.acquire();
    }

    public synchronized void getWakeLock(final Context p_context) {
        if (m_wakeLock == null) {
            if (m_powerManager == null) {
                m_powerManager = (PowerManager) p_context.getSystemService(Context.POWER_SERVICE);
            }
            m_wakeLock = m_powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ALFW_WAKELOCK");
        }
        m_wakeLock.acquire();
    }

    public synchronized void releaseWakeLock() {
        // A lock that is not held is not released; only a warning is logged. Releasing an
        // under-locked reference-counted lock would throw.
        if (m_wakeLock != null && m_wakeLock.isHeld()) {
            m_wakeLock.release();
        } else {
            Log.w("AlfwLockManager", "releaseWakeLock() chamado sem lock");
        }
    }

    public synchronized void releaseWifiLock() {
        if (m_wifiLock != null && m_wifiLock.isHeld()) {
            m_wifiLock.release();
        } else {
            Log.w("AlfwLockManager", "releaseWifiLock() chamado sem lock");
        }
    }
}
