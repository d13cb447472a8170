/*
 * Implemented by types that can hand back their PontoAtendimento.
 */
package br.com.cyterix.smartquestionmovel.util;

import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;

public interface PossuiPontoAtendimento {

	PontoAtendimento getPontoAtendimento();
	
}
