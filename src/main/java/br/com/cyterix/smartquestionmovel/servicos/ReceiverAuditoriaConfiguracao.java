package br.com.cyterix.smartquestionmovel.servicos;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns system and app broadcasts into TipoEventoAuditoria entries with extra data. Clock changes
 * are recorded only when they are significant.
 */
public class ReceiverAuditoriaConfiguracao extends WakefulBroadcastReceiver {
    private static final String TAG = "ReceiverAuditoriaConfiguracao";

    /**
     * These baselines are static, so they belong to the process. After a process restart the next
     * TIME_SET is compared against the clock as it was at class load.
     */
    private static long g_timeMillisAnterior = System.currentTimeMillis();
    /**
     * Offset between wall clock and time since boot. It stays constant while the clock runs
     * normally and changes only when the clock is set. Example: wall 1,000,000 ms and elapsed
     * 400,000 ms give 600,000; setting the clock 2 minutes ahead makes it 720,000.
     */
    private static long g_diferencaUptimeAnterior = g_timeMillisAnterior - SystemClock.elapsedRealtime();
    private static TimeZone g_fusoAnterior = TimeZone.getDefault();
    /**
     * Locale.ROOT keeps the digits and fields independent of the device locale. Z renders the
     * offset as, for example, -0300.
     */
    private static final SimpleDateFormat g_dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.ROOT);

    static {
        Log.i(TAG, "Init: " + formatDate(g_timeMillisAnterior, g_fusoAnterior));
    }

    /**
     * Synchronized because the shared formatter is mutated, with setTimeZone, before every format.
     */
    private static synchronized String formatDate(long timeMillis, TimeZone timeZone) {
        g_dateFormatter.setTimeZone(timeZone);
        return g_dateFormatter.format(new Date(timeMillis));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action cannot be mapped and are ignored.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        // Catching Throwable keeps any failure, including from restart or recording, inside the
        // receiver. The failure is logged with the action.
        try {
            processarIntent(intent, context);
        } catch (Throwable e) {
            Log.e(TAG, "Erro ao logar evento " + intent.getAction(), e);
        }
    }

    private void processarIntent(Intent intent, Context context) throws SQLException {
        // TIME_SET returns early and is recorded only by processarIntentTimeSet. Other actions
        // containing DATE/date/TIME/time, such as TIMEZONE_CHANGED and DATE_CHANGED, restart
        // tracking and then go on to be recorded.
        if (intent.getAction().equals(DateTimeActions.TIME_SET)) {
            processarIntentTimeSet();
            return;
        } else if (intent.getAction().contains("DATE") ||
                intent.getAction().contains("date") ||
                intent.getAction().contains("time") ||
                intent.getAction().contains("TIME")) {

            ServicoRastreamento.restart();
        }

        TipoEventoAuditoria tipoEventoAuditoriaDispositivo = null;
        String dadosAdicionais = null;
        String tipoEventoStr = null;

        // The event name is the action with its known prefix removed, and it must equal a
        // TipoEventoAuditoria name exactly. For example, "android.intent.action.TIMEZONE_CHANGED"
        // gives "TIMEZONE_CHANGED".
        if (intent.getAction().startsWith(Prefixos.INTENT)) {


            tipoEventoStr = intent.getAction().substring(Prefixos.INTENT.length());
            if (tipoEventoStr.equals(TipoEventoAuditoria.TIMEZONE_CHANGED.name())) {
                dadosAdicionais = "tz=" + intent.getExtras().getString("time-zone");
            }
        } else if (intent.getAction().startsWith(Prefixos.LOCATION)) {


            // The location prefix is replaced rather than just removed.
            // "android.location.PROVIDERS_CHANGED" becomes "LOCATION_PROVIDERS_CHANGED".
            tipoEventoStr = "LOCATION_" + intent.getAction().substring(Prefixos.LOCATION.length());
            if (tipoEventoStr.equals(TipoEventoAuditoria.LOCATION_PROVIDERS_CHANGED.name())) {
                dadosAdicionais = obterDadosProvidersChanged(context);
            } else if (tipoEventoStr.equals(TipoEventoAuditoria.LOCATION_MODE_CHANGED.name())) {
                dadosAdicionais = obterDadosModeChanged(intent);
            }
        } else {

            if (intent.getAction().startsWith(Prefixos.NET)) {
                tipoEventoStr = intent.getAction().substring(Prefixos.NET.length());
            } else if (intent.getAction().startsWith(Prefixos.WIFI)) {
                tipoEventoStr = intent.getAction().substring(Prefixos.WIFI.length());
            } else if (intent.getAction().equals(LocationActions.LOCATION_SERVICE_STOPPED)) {
                // Only this exact action reaches here. Dropping "br.com.smartquestion." leaves
                // "LOCATION_SERVICE_STOPPED".
                tipoEventoStr = intent.getAction().substring(Prefixos.SMARTQUESTION.length());
            } else {
                // ação desconhecida: não corresponde a nenhum TipoEventoAuditoria
                tipoEventoStr = "!!" + intent.getAction();
            }
        }

        // valueOf throws for any name outside the enum. Swallowing that makes unmapped actions a
        // silent no-op instead of an error.
        try {
            tipoEventoAuditoriaDispositivo = TipoEventoAuditoria.valueOf(tipoEventoStr);
        } catch (Exception ex) {
        }

        // Only actions that map to an enum constant are recorded.
        if (tipoEventoAuditoriaDispositivo != null) {
            gravarAuditoriaDispositivo(tipoEventoAuditoriaDispositivo, dadosAdicionais);
        }
    }

    private static String obterDadosProvidersChanged(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Only enabled providers are listed, as a list string such as "[gps, network]".
            return locationManager.getProviders(true).toString();
        } else {
            // Placeholder stored when the location service is unavailable.
            return "N/D";
        }
    }

    private static String obterDadosModeChanged(Intent intent) {
        return null;
    }

    private void processarIntentTimeSet() throws SQLException {
        long timeMillisAtual = System.currentTimeMillis();
        long diferencaUptimeAtual = timeMillisAtual - SystemClock.elapsedRealtime();
        TimeZone fusoAtual = TimeZone.getDefault();
        // ignora ajustes de relógio menores que um minuto sem troca de fuso
        if (!fusoAtual.equals(g_fusoAnterior) || Math.abs(diferencaUptimeAtual - g_diferencaUptimeAnterior) >= 60000L) {
            ServicoRastreamento.restart();

            // The baselines move only when an event is recorded. Several small adjustments
            // therefore add up until together they reach a minute.
            g_timeMillisAnterior = timeMillisAtual;
            g_diferencaUptimeAnterior = diferencaUptimeAtual;
            if (!fusoAtual.equals(g_fusoAnterior)) {
                g_fusoAnterior = fusoAtual;
            }
            String dadosAdicionais = formatDate(timeMillisAtual, fusoAtual);
            gravarAuditoriaDispositivo(TipoEventoAuditoria.TIME_SET, dadosAdicionais);
        }
    }

    private void gravarAuditoriaDispositivo(TipoEventoAuditoria tipoEventoAuditoriaDispositivo, String dadosAdicionais) throws SQLException {
        Log.d(TAG, "Gravando AuditoriaDispositivo " + tipoEventoAuditoriaDispositivo);

        TimeZone fusoAtual = TimeZone.getDefault();
        // The offset is the raw offset in whole hours, truncated, so daylight saving is not
        // included. -10800000 gives -3, and 19800000 (+5:30) gives 5.
        String hora = formatDate(System.currentTimeMillis(), fusoAtual) + " - " + fusoAtual.getDisplayName() + " / " + fusoAtual.getRawOffset() / 1000 / 60 / 60;
        // Null or empty extra data stores just the timestamp. Otherwise the timestamp is appended
        // after " - ".
        dadosAdicionais = dadosAdicionais == null || dadosAdicionais.isEmpty() ? hora : dadosAdicionais + " - " + hora;

        // Only the constructor call matters here; the reference is not kept.
        new HistoricoAuditoriaDisp(tipoEventoAuditoriaDispositivo, dadosAdicionais);
    }

    /**
     * These prefix lengths decide which enum name is derived from an action. Changing a prefix
     * changes which events match.
     */
    interface Prefixos {
        String INTENT = "android.intent.action.";
        String LOCATION = "android.location.";
        String NET = "android.net.conn.";
        String NFC = "android.nfc.action.";
        String BLUETOOTH = "android.bluetooth.adapter.action.";
        String WIFI = "android.net.wifi.";
        String SMARTQUESTION = "br.com.smartquestion.";
    }

    interface DebugActions {}

    interface PowerEvents {
        String POWER_SAVE_MODE_CHANGED = "android.os.action.POWER_SAVE_MODE_CHANGED";

        String DEVICE_IDLE_MODE_CHANGED = "android.os.action.DEVICE_IDLE_MODE_CHANGED";

        String POWER_CONNECTED = "android.intent.action.ACTION_POWER_CONNECTED";
        String POWER_DISCONNECTED = "android.intent.action.ACTION_POWER_DISCONNECTED";
    }

    interface StorageActions {
        /**
         * Disponibilizei aplicativos em um armazenamento de mídia externa.
         */
        String EXTERNAL_APPLICATIONS_AVAILABLE = "android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE";

        /**
         * Não mais disponível os aplicativos em um armazenamento de mídia externa.
         */
        String EXTERNAL_APPLICATIONS_UNAVAILABLE = "android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE";

        /**
         * Armazenamento do dispositivo está baixo.
         */
        String DEVICE_STORAGE_LOW = "android.intent.action.DEVICE_STORAGE_LOW";

        String DEVICE_STORAGE_OK = "android.intent.action.DEVICE_STORAGE_OK";

        /**
         * Armazenamento do dispositivo está cheio.
         */
        String DEVICE_STORAGE_FULL = "android.intent.action.DEVICE_STORAGE_FULL";

        String DEVICE_STORAGE_NOT_FULL = "android.intent.action.DEVICE_STORAGE_NOT_FULL";

        /**
         * Peça pelo usuário para remover qualquer pacote desinstalável que ocupa
         * o lugar. Por exemplo, eles não tinham espaço suficiente
         * para instalar algo.
         */
        String MANAGE_PACKAGE_STORAGE = "android.intent.action.MANAGE_PACKAGE_STORAGE";

        String MEDIA_MOUNTED = "android.intent.action.MEDIA_MOUNTED";

        /**
         * Ação de broadcast: a mídia está presente no dispositivo, mas não
         * foi montada ainda.
         */
        String MEDIA_UNMOUNTED = "android.intent.action.MEDIA_UNMOUNTED";

        String MEDIA_BAD_REMOVAL = "android.intent.action.MEDIA_BAD_REMOVAL";

        String MEDIA_REMOVED = "android.intent.action.MEDIA_REMOVED";

        String MEDIA_UNMOUNTABLE = "android.intent.action.MEDIA_UNMOUNTABLE";

        /**
         * Ação de broadcast: iniciou uma varredura de mídia.
         */
        String MEDIA_SCANNER_STARTED = "android.intent.action.MEDIA_SCANNER_STARTED";

        String MEDIA_SCANNER_FINISHED = "android.intent.action.MEDIA_SCANNER_FINISHED";

        /**
         * Ação de broadcast: o armazenamento externo foi compartilhado por unidades conectadas.
         * Ele não é mais acessível ao Android.
         */
        String MEDIA_SHARED = "android.intent.action.MEDIA_SHARED";

        /**
         * Ação de broadcast: informa que o volume foi ejetado fisicamente do dispositivo.
         */
        String MEDIA_EJECT = "android.intent.action.MEDIA_EJECT";

        /**
         * Ação de broadcast: a tentativa de montar o armazenamento externo falhou porque ele contém
         * uma partição sem sistema de arquivos suportado.
         */
        String MEDIA_NOFS = "android.intent.action.MEDIA_NOFS";

        /**
         * O usuário solicitou que o cartão UMS fosse conectado.
         */
        String UMS_CONNECTED = "android.intent.action.UMS_CONNECTED";

        /**
         * O usuário solicitou que o cartão UMS fosse desconectado.
         */
        String UMS_DISCONNECTED = "android.intent.action.UMS_DISCONNECTED";
    }

    interface DeviceActions {
        @SuppressWarnings("unused, deprecation")
        String DOCK_EVENT = "android.intent.action.DOCK_EVENT";

        /**
         * Broadcast Action: O dispositivo foi inicializado completamente.
         */
        @SuppressWarnings("WeakerAccess")
        String BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";

        /**
         * Broadcast Action: O dispositivo está desligando.
         */
        @SuppressWarnings("WeakerAccess, deprecation")
        String SHUTDOWN = "android.intent.action.ACTION_SHUTDOWN";

        /**
         * Activity Action: Start this activity to request system shutdown.
         */
        String REQUEST_SHUTDOWN = "android.intent.action.ACTION_REQUEST_SHUTDOWN";

        /**
         * Broadcast Action: Reinicie o dispositivo.
         */
        @SuppressWarnings("unused")
        String REBOOT = "android.intent.action.REBOOT";

        @SuppressWarnings("unused")
        String DREAMING_STARTED = "android.intent.action.DREAMING_STARTED";

        @SuppressWarnings("unused")
        String DREAMING_STOPPED = "android.intent.action.DREAMING_STOPPED";

        /**
         * Broadcast Action: The Bluetooth adapter state has changed.
         */
        String BLUETOOTH_STATE_CHANGED = "android.bluetooth.adapter.action.STATE_CHANGED";

        /**
         * NFC Adapter Action - The NFC Adapter state has been changed.
         */
        String NFC_STATE_CHANGED = "android.nfc.action.ADAPTER_STATE_CHANGED";
    }

    interface AppEvents {
        /**
         * Uma restrição específica do usuário foi definida.
         */
        String RESTRICTIONS_CHANGED = "android.intent.action.APPLICATION_RESTRICTIONS_CHANGED";
        /**
         * Uma nova versão deste pacote foi instalada.
         */
        @SuppressWarnings("unused")
        String MY_PACKAGE_REPLACED = "android.intent.action.MY_PACKAGE_REPLACED";
    }

    interface ConnectivityActions {
        String BACKGROUND_DATA_SETTING_CHANGED = "android.net.conn.BACKGROUND_DATA_SETTING_CHANGED";

        /**
         * Broadcast Action: O estado de conectividade de rede mudou.
         *
         * @see android.net.ConnectivityManager
         */
        String CONNECTIVITY_CHANGED = "android.net.conn.CONNECTIVITY_CHANGE";

        String PHONE_STATE_CHANGED = "android.intent.action.PHONE_STATE";

        String AIRPLANE_MODE_CHANGED = "android.intent.action.AIRPLANE_MODE";

        String RESTRICT_BACKGROUND_CHANGED = "android.net.conn.RESTRICT_BACKGROUND_CHANGED";

    }

    interface DateTimeActions {
        /**
         * Broadcast Action: The timezone has changed. The intent will have the following
         * extra values:</p>
         * <ul>
         * <li><em>time-zone</em> - The java.util.TimeZone.getID() value identifying the new
         * time zone.</li>
         * </ul>
         */
        String TIMEZONE_CHANGED = "android.intent.action.TIMEZONE_CHANGED";

        /**
         * Broadcast Action: The date has changed.
         */
        @SuppressWarnings("deprecation")
        String DATE_CHANGED = "android.intent.action.DATE_CHANGED";

        /**
         * Broadcast Action: The time was set.
         */
        String TIME_SET = "android.intent.action.TIME_SET";

        /**
         * Broadcast Action: The current system locale has changed. An intent extra
         * provides this additional information:
         * <em>locale</em> - The java.util.Locale string of the new locale.
         */
        String LOCALE_CHANGED = "android.intent.action.LOCALE_CHANGED";



    }

    /**
     * LOCATION_SERVICE_STOPPED must keep the SMARTQUESTION prefix, because processarIntent strips
     * that prefix's length from it.
     */
    public interface LocationActions {
        /**
         * Alteração de estado de localização.
         * Ação de broadcast: o estado geral de localização (ligado ou desligado) foi atualizado.
         */
        String LOCATION_MODE_CHANGED = "android.location.MODE_CHANGED";

        String LOCATION_PROVIDERS_CHANGED = "android.location.PROVIDERS_CHANGED";

        String LOCATION_SERVICE_STOPPED = "br.com.smartquestion.LOCATION_SERVICE_STOPPED";
    }
}
