/*
 * Work-day execution editing screen on top of ActivityEdicaoExecucaoDiaBase. It supplies the title
 * and decides from the mobile configuration whether the initial data can be edited. It shows no
 * end-of-day photo and adds no extra views, and it saves through the controller.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.Intent;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class ActivityEdicaoExecucaoDia extends ActivityEdicaoExecucaoDiaBase {

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_EDICAO_EXECUCAO_DIA_TRABALHO);
	}

	/**
	 * Started with a plain Intent that carries no parameters and expects no result.
	 */
	public static void startActivity(Context p_context) {
		p_context.startActivity(new Intent(p_context, ActivityEdicaoExecucaoDia.class));
	}

	@Override
	protected boolean editarDadosIniciais() {
		return AppUtil.getConfiguracaoMobile().getHabilitarEdicaoDiaTrabalho();
	}

	@Override
	protected boolean exibirFotoFimDia() {
		return false;
	}

	@Override
	protected void adicionarViewsExtras(Layout layout) {
	}

	@Override
	public void salvarNoBanco(ExecucaoDiaTrabalhoDto execucaoDiaDto) throws Exception {
		// Closes only after a successful save. On failure the error is shown and the screen stays
		// open, so nothing propagates to the caller.
		try {
			AppUtil.getController().salvarDiaTrabalho(execucaoDiaDto);
			finish();
		}
		catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

}
