/*
 * Launcher activity built on the main menu. onCreate turns off the password prompt on resume and
 * finishes itself when it is a launcher start inside an existing task. Otherwise it builds the
 * menu, opens login when a stored user exists but nobody is logged in, and always starts the
 * permissions screen with the MAIN request. onResume offers to uninstall a package found on the
 * device and, in kiosk mode with a logged-in user, starts a new kiosk attendance.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.smartquestionmovel.enums.EnumPermissions;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.List;

public class ActivityMain extends ActivityMainMenu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppUtil.setSolicitarSenhaOnResume(false);

        // A launcher intent that arrives when this is not the task root finishes here.
        // super.onCreate is still called first because Android requires it.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null
                    && intentAction.equals(Intent.ACTION_MAIN)) {

                super.onCreate(savedInstanceState);
                Log.w("SMARTQUESTION", "Main Activity is not the root.  Finishing Main Activity instead of launching.");
                finish();
                return;
            }
        }

        try {
            // Waits 500 ms on the calling thread before building the menu.
            Thread.sleep(500);

            super.onCreate(savedInstanceState);

            // A stored user exists but no session is active, so login is opened with user
            // switching allowed.
            if (AppUtil.getController().getUsuarioOriginal() != null && AlfwUtil.getLoggedUser() == null) {
                ActivityLogin.startActivity(this, true);
            }
        } catch (Exception p_excecao) {
            AlfwUtil.treatException(this, p_excecao, null);
        }

        // The permissions screen is started from the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is set. This runs even if the block above failed.
        Intent permissoes = new Intent(AlfwUtil.getApplication(), ActivityPermissions.class);
        permissoes.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        permissoes.putExtra("PERMISSION", EnumPermissions.MAIN);
        AlfwUtil.getApplication().startActivity(permissoes);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(this.isPackageExists("br.com.cyterix.smartquestion")) {
            String message = "Para concluir a atualiza\u00c3\u00a7\u00c3\u00a3o da nova vers\u00c3\u00a3o, agora ser\u00c3\u00a1 desinstalada a vers\u00c3\u00a3o anterior. Ao ser exibida mensagem solicitando confirma\u00c3\u00a7\u00c3\u00a3o da desinstala\u00c3\u00a7\u00c3\u00a3o, favor confirmar!";

            // The uninstall request is only sent after the user dismisses the message.
            AlfwUtil.say(this, message, new ValueCallback<Void>() {
                @Override
                public void onExecute(Void value) {
                    Uri packageUri = Uri.parse("package:br.com.cyterix.smartquestion");
                    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                    uninstallIntent.setFlags(uninstallIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityMain.this.startActivity(uninstallIntent);
                }
            });
        }

        // In kiosk mode with a logged-in user, every resume starts a new kiosk attendance.
        if(AppUtil.getLoggedUser() != null && AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
            AppUtil.novoAtendimentoKiosque();
        }
    }

    public boolean isPackageExists(String targetPackage){
        List<ApplicationInfo> packages;
        PackageManager pm;

        pm = getPackageManager();
        // Returns true as soon as an installed application has exactly this package name, checking
        // them one by one.
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equals(targetPackage))
                return true;
        }
        return false;
    }
}
