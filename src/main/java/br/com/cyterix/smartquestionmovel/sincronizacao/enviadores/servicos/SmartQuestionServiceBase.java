/*
 * Base Service that does one unit of work off the main thread each time it is created and then
 * stops itself. onCreate starts a named worker thread. That thread takes the framework locks and
 * builds AuthenticationInfo from the logged-in user, or else the synchronized user, plus device
 * details. It then calls the subclass's executarServico and, whatever happens, finishes through
 * stopService, which calls reSchedule, releases the locks and stops the service. When no user is
 * found the work is skipped, but rescheduling still happens.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import br.com.cyterix.alfw.util.AlfwLockMamanager;
import br.com.cyterix.alfw.util.DeviceUtil;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.SmartQuestionMovelVersion;

public abstract class SmartQuestionServiceBase extends Service{

	/**
	 * Taken from the runtime subclass, so log lines name the concrete service.
	 */
	private final String m_tag = this.getClass().getSimpleName();

	@Override
	public void onCreate() {
		super.onCreate();
		// Assumes the application context is the Application object; that object is passed to
		// every later step.
		Application v_application = (Application) this.getApplicationContext();
		startThread(v_application);
	}
	
	private void startThread(final Application p_applicationContext){
		// The thread is named after the subclass, for example "EnviarAtendimentosService-thread".
		Thread v_thread = new Thread(this.getClass().getSimpleName()+"-thread"){
			@Override
			public void run() {
				try{
					AlfwLockMamanager.getInstance().getLocks(p_applicationContext);
					
					AuthenticationInfo v_authentication = getAuthenticationInfo(p_applicationContext);
					if (v_authentication != null) {
						Log.i(m_tag,"Executando serviço");
						executarServico(p_applicationContext, v_authentication);
					}	
				}catch (Throwable e) {
					Log.e(m_tag, e.toString(), e);
				}
				finally{
					// In finally, so rescheduling, lock release and self-stop happen after
					// success, after failure, and when there is no user.
					stopService(p_applicationContext);
				}
			};
		};
		v_thread.start();		
	}

	protected abstract void reSchedule();

	/**
	 * Uses the logged-in user first and the synchronized user second, and returns null when
	 * neither exists. Credentials are the user's login and senha, plus the device fields filled by
	 * getInfoDispositivo.
	 */
	public static AuthenticationInfo getAuthenticationInfo(Application p_applicationContext) {
		//pega usuário logado
		UsuarioDto v_usuario = AppUtil.getLoggedUser();
		
		if (v_usuario == null) {
			v_usuario = AppUtil.getSynchronizedUser();
		}
		
		AuthenticationInfo v_infoAut = null;
		if (v_usuario != null) {
			v_infoAut = new AuthenticationInfo(v_usuario.getLogin(), v_usuario.getSenha());

			getInfoDispositivo(v_infoAut, p_applicationContext);
			return v_infoAut;
		} else {
			return null;
		}
	}

	/**
	 * Fills the given object in place with Android ID, manufacturer, model, OS release, app
	 * version, MAC and IMEI; it returns nothing.
	 */
	public static void getInfoDispositivo(AuthenticationInfo p_infoAut, Application p_applicationContext){
		p_infoAut.setAndroidId(Settings.Secure.getString(p_applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID));
		p_infoAut.setFabricanteDispositivo(Build.MANUFACTURER);
		p_infoAut.setModeloDispositivo(Build.MODEL);
		p_infoAut.setVersaoAndroid(Build.VERSION.RELEASE);
		p_infoAut.setVersaoSmartQuestion(new SmartQuestionMovelVersion(p_applicationContext).getFormatedVersion());
		p_infoAut.setMac(DeviceUtil.getMacAddress(p_applicationContext));
		p_infoAut.setImei(DeviceUtil.getIMEI(p_applicationContext));
	}
	
	protected abstract void executarServico(Application p_applicationContext, AuthenticationInfo p_authenticationInfo) throws Exception;

	/**
	 * reSchedule runs before the locks are released and before stopSelf, so the next alarm is
	 * already set when the service ends.
	 */
	protected void stopService(Application p_applicationContext) {
		Log.i(m_tag,"Terminando serviço");
		reSchedule();
		
		AlfwLockMamanager.getInstance().releaseLocks(p_applicationContext);
		stopSelf();
	}
	
	@Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
