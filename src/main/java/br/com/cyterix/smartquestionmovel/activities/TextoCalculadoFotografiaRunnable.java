/*
 * Each time it runs, this value-callback runnable starts a fresh TextoCalculadoTask, which
 * evaluates the photo field's calculated-text script off the UI thread. It holds the factory and
 * the field that the task reads, and the task reports back through this runnable's callback.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.util.ValueCallbackRunnable;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFotografiaDto;

/**
 * 
 * Classe responsável por atualizar o valor calculado de texto.
 *
 */
class TextoCalculadoFotografiaRunnable extends ValueCallbackRunnable{
	
	final CampoFotografiaOperationFactory campoFotoFactory;
	final CampoFormularioFotografiaDto campoFoto;
	
	TextoCalculadoFotografiaRunnable(CampoFotografiaOperationFactory fabrica, CampoFormularioFotografiaDto campoFoto){
		this.campoFotoFactory = fabrica;
		this.campoFoto = campoFoto;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		TextoCalculadoTask task = new TextoCalculadoTask(this);
		task.execute((Void)null);
	}
}
