/*
 * Maps each concrete form-field DTO class to the factory that builds its input control, creates
 * its answer DTO and extracts its answer. Because it is a HashMap keyed by class, a lookup finds a
 * factory only for the exact classes registered in the constructor, and any other field class has
 * no entry. Every factory receives this registry and reaches the owning ActivityResposta through
 * its atividade field.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAnexoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAssinaturaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAudioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioBooleanoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDataDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFotografiaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioHoraDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioInstrucaoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioNumericoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioRichTextDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto;

import java.util.HashMap;

class CampoFormularioOperationFactories extends HashMap<Class<? extends CampoFormularioDto>, CampoFormularioOperationFactory> {
	
	/**
	 * This is the activity whose state the factories use, such as its field-to-control-area map,
	 * its read-only flag and its attendance domain.
	 */
	final ActivityResposta atividade;
	
	CampoFormularioOperationFactories(ActivityResposta atividade){
		// It is assigned before any factory is created, so the shared reference is already set
		// when a factory later reads fabricas.atividade.
		this.atividade = atividade;
		
		// Registra as fabricas.
		
		put(CampoFormularioAssinaturaDto.class, new CampoAssinaturaOperationFactory(this));
		put(CampoFormularioBooleanoDto.class, new CampoBooleanoOperationFactory(this));
		put(CampoFormularioHoraDto.class, new CampoHoraOperationFactory(this));
		put(CampoFormularioNumericoDto.class, new CampoNumericoOperationFactory(this));
		put(CampoFormularioDataDto.class, new CampoDataOperationFactory(this));
		// Registering the same DTO class a second time would keep only the later factory, because
		// put replaces the earlier value for that key.
		put(CampoFormularioEnumeracaoDto.class, new CampoEnumeracaoOperationFactory(this));
		put(CampoFormularioFotografiaDto.class, new CampoFotografiaOperationFactory(this));
		put(CampoFormularioAudioDto.class, new CampoAudioOperationFactory(this));
		put(CampoFormularioAnexoDto.class, new CampoAnexoOperationFactory(this));
		put(CampoFormularioTextoDto.class, new CampoTextoOperationFactory(this));
		put(CampoFormularioRichTextDto.class, new CampoRichTextOperationFactory(this));
		put(CampoFormularioFormularioDto.class, new CampoSubformularioOperationFactory(this));
		put(CampoFormularioInstrucaoDto.class, new CampoInstrucaoOperationFactory(this));
	}
}
