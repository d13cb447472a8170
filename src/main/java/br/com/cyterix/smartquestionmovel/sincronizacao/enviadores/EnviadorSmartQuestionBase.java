/*
 * Base for schedulers that use the Android AlarmManager to start a subclass-supplied Service once,
 * after a subclass-supplied delay. start stores the Application and schedules,
 * updateServiceSchedule cancels the pending alarm and schedules again, and stopService only
 * cancels. An alarm is set only while a synchronized user exists, and each alarm fires once, so
 * the started service must call updateServiceSchedule again to keep the cycle going.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.enviadores;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Date;

public abstract class EnviadorSmartQuestionBase {

	/**
	 * Static, so it is shared by every subclass instance; the Application and PendingIntent stay
	 * per instance.
	 */
	private static AlarmManager m_alarmManager = null;
	private Application m_application = null;
	/**
	 * Built lazily with request code 0 and no flags, and kept so the same PendingIntent can be
	 * cancelled later.
	 */
	private PendingIntent m_intentServicePendint = null;

	public void start(Application p_application) {
		m_application = p_application;
		scheduleService();
	}

	/**
	 * start must have run first, because the Application it stored is used to get the AlarmManager
	 * and to build the Intent.
	 */
	private void scheduleService() {
		Application v_application = m_application;
		if (m_alarmManager == null) {
			m_alarmManager = (AlarmManager) v_application.getSystemService(Context.ALARM_SERVICE);
		}
		if (m_intentServicePendint == null) {
			Intent intent = new Intent(getApplication(), getServiceClass());
			m_intentServicePendint = PendingIntent.getService(getApplication(), 0, intent, 0);
		}

		// With no synchronized user, no alarm is set and the cycle stays idle until something
		// calls start or updateServiceSchedule again.
		if (existeUsuarioSincronizado()) {
			int intervalo = atualizarIntervaloEnvio();
			Log.i("ALARM_SQ", "Serviço "+" agendado: "+getServiceClass().getSimpleName()+"    Para daqui: "+intervalo+"ms");
			// The alarm time is wall-clock now plus the delay, which matches RTC_WAKEUP, a
			// wall-clock alarm that wakes the device.
			long horaAlarme = new Date().getTime() + intervalo;

			// From KitKat on, the system may defer alarms set with set, so setExact is used to
			// keep the requested time.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				m_alarmManager.setExact(AlarmManager.RTC_WAKEUP, horaAlarme, m_intentServicePendint);
			} else {
				m_alarmManager.set(AlarmManager.RTC_WAKEUP, horaAlarme, m_intentServicePendint);
			}
		}
	}

	public void updateServiceSchedule() {
		if (m_alarmManager != null && m_intentServicePendint != null) {
			m_alarmManager.cancel(m_intentServicePendint);
			// Clearing the field makes scheduleService build a new PendingIntent for the next
			// alarm.
			m_intentServicePendint = null;
		}

		scheduleService();
	}

	protected boolean existeUsuarioSincronizado() {
		return AppUtil.getSynchronizedUser() != null;
	}

	/**
	 * Obtém o intervalo, em milissegundos, até o próximo agendamento do serviço.
	 */
	public abstract int atualizarIntervaloEnvio();

	protected abstract Class<?> getServiceClass();

	protected Application getApplication() {
		return m_application;
	}

	/**
	 * Only cancels the alarm. The PendingIntent is kept, so a later updateServiceSchedule can
	 * still cancel and replace it.
	 */
	public void stopService() {
		if (m_alarmManager != null && m_intentServicePendint != null) {
			m_alarmManager.cancel(m_intentServicePendint);
		}
	}

}
