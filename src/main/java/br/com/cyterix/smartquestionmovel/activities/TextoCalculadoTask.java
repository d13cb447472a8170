/*
 * Runs a photo field's calculated-text script in the background and hands the resulting list of
 * strings to the runnable's callback on the UI thread. The script sees a context built from the
 * attendance domain, the activity's current answers and the field's domain.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.os.AsyncTask;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestionmovel.scripts.ContextoValorCalculadoCampoFormulario;

import java.util.List;

/**
 * 
 * Classe responsável por executar o script que calcula o texto do campo de fotografia.
 *
 */
class TextoCalculadoTask extends AsyncTask<Void, Void, List<String>>{

	final TextoCalculadoFotografiaRunnable runnable;
	
	TextoCalculadoTask(TextoCalculadoFotografiaRunnable o){
		this.runnable = o;
	}
	
	@Override
	protected void onPreExecute() {
	}
	
	@Override
	protected List<String> doInBackground(Void... params) {
		
		AlfwJavaScript alfwJavaScript = new AlfwJavaScript();
		List<String> listResult = null;
		try{
			// The inner try catches only script errors, reports them and leaves the result null.
			// The outer finally finishes the engine on every path, including other exceptions.
			try{
				ContextoValorCalculadoCampoFormulario contexto = new ContextoValorCalculadoCampoFormulario(this.runnable.campoFotoFactory.fabricas.atividade.m_atendimentoDomain, this.runnable.campoFotoFactory.fabricas.atividade.getHashRespostasAtuais(), this.runnable.campoFoto.getDomain());
				alfwJavaScript.setRestrictMode(false);
				alfwJavaScript.begin();
				alfwJavaScript.setContextObj(contexto);
				alfwJavaScript.setJavaScriptCode(this.runnable.campoFoto.getScriptTextoCalculado().getScript());
				alfwJavaScript.run(this.runnable.campoFoto.getScriptTextoCalculado().getNome());
				
				listResult = alfwJavaScript.getLastResultAsListGeneric();
			}
			catch(AlfwJavaScriptException e){
				AlfwUtil.treatException(this.runnable.campoFotoFactory.fabricas.atividade, e, null);
			}
		}
		finally{
			alfwJavaScript.finish();
		}	
		
		return listResult;
	}
	
	@Override
	protected void onPostExecute(List<String> result) {
		// When the script failed, the callback receives null.
		this.runnable.getCallback().onExecute(result);
	}
}
