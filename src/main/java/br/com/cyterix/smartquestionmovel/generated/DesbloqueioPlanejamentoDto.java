/*
 * Converts a planning-exception domain object, DesbloqueioPlanejamento, into a DTO. The class adds
 * no fields of its own. FromDomain attaches the source and copies the inherited name, start and
 * end dates, time interval and base fields on every call.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.DesbloqueioPlanejamento;

import java.util.ArrayList;

public class DesbloqueioPlanejamentoDto extends
		ExcecaoPlanejamentoDto {

	private static final long serialVersionUID = 1L;
	
	public static final DomainFieldNameDesbloqueioPlanejamento FIELD = new DomainFieldNameDesbloqueioPlanejamento();
	
	public DesbloqueioPlanejamentoDto() {
	}

	@Override
	public DesbloqueioPlanejamento getDomain() {
		// The cast holds only when setDomain received a DesbloqueioPlanejamento.
		return (DesbloqueioPlanejamento)super.getDomain();
	}
	
	public static DesbloqueioPlanejamentoDto FromDomain(DesbloqueioPlanejamento source, DomainFieldName[] fieldsToFetch, boolean fullLoad) throws Exception {
		// A null source returns null, so callers must check the result.
		if (source == null) {
			return null;
		}
		DesbloqueioPlanejamentoDto dto = new DesbloqueioPlanejamentoDto();
		// The source is attached before copying, so getDomain can return it afterwards.
		dto.setDomain(source);
		dto.setDefaultDescription(source.getDefaultDescription());
       /**
         * Campo nome.
         */ 
		dto.setNome(source.getNome());
       /**
         * Campo dataInicio.
         */ 
		dto.setDataInicio(source.getDataInicio());
       /**
         * Campo dataFim.
         */ 
		dto.setDataFim(source.getDataFim());
       /**
         * Campo intervaloHoraExcecao.
         */ 
		dto.setIntervaloHoraExcecao(source.getIntervaloHoraExcecao());
       /**
         * Campo originalOid.
         */ 
		dto.setOriginalOid(source.getOriginalOid());
       /**
         * Campo customFields.
         */ 
		dto.setCustomFields((source.getCustomFields() == null) ? null : new ArrayList<br.com.cyterix.smartquestioninterface.v106.CustomField>(source.getCustomFields()));
       /**
         * Campo temAlteracaoCustomField.
         */ 
		dto.setTemAlteracaoCustomField(source.getTemAlteracaoCustomField());
       /**
         * Campo oid.
         */ 
		dto.setOid(source.getOid());
		// None of the copies above depends on fieldsToFetch, so each inherited field listed is set
		// on every conversion.
		return dto;
	}
     
}
