/*
 * Converts a holiday domain object, DiaFeriado, into a DTO. FromDomain always copies the name and
 * the date, but fetches the linked calendar only when fieldsToFetch names calendarioDiaUtil. Each
 * getter checks the same field name that its setter marks as loaded.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.DiaFeriado;

import java.util.ArrayList;
import java.util.Date;

public class DiaFeriadoDto extends
		OriginalDomainDto {

	private static final long serialVersionUID = 1L;
	
	/**
     * Campo calendarioDiaUtil.
     */
	private CalendarioDiaUtilDto calendarioDiaUtil;
	
	/**
     * Campo nome.
     */
	private String nome;
	
	/**
     * Campo data.
     */
	private Date data;

	
	public static final DomainFieldNameDiaFeriado FIELD = new DomainFieldNameDiaFeriado();
	
	public DiaFeriadoDto() {
	}

	@Override
	public DiaFeriado getDomain() {
		return (DiaFeriado)super.getDomain();
	}
	
	public CalendarioDiaUtilDto getCalendarioDiaUtil() {
		// calendarioDiaUtil stays unmarked when FromDomain was not asked for it, because its
		// setter is then skipped.
		this.checkFieldLoaded("calendarioDiaUtil");
		return calendarioDiaUtil;
	}
	
	public void setCalendarioDiaUtil(CalendarioDiaUtilDto calendarioDiaUtil) {
		this.markFieldAsLoaded("calendarioDiaUtil");
		// The field is marked for any argument, including null.
		this.calendarioDiaUtil = calendarioDiaUtil;
	}
	public String getNome() {
		this.checkFieldLoaded("nome");
		return nome;
	}
	
	public void setNome(String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}
	public Date getData() {
		this.checkFieldLoaded("data");
		return data;
	}
	
	public void setData(Date data) {
		// The Date reference is stored as given, with no copy made here.
		this.markFieldAsLoaded("data");
		this.data = data;
	}
	
	public static DiaFeriadoDto FromDomain(DiaFeriado source, DomainFieldName[] fieldsToFetch, boolean fullLoad) throws Exception {
		// A null source returns null rather than an empty DTO.
		if (source == null) {
			return null;
		}
		DiaFeriadoDto dto = new DiaFeriadoDto();
		dto.setDomain(source);
		dto.setDefaultDescription(source.getDefaultDescription());
       /**
         * Campo calendarioDiaUtil.
         */ 
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "calendarioDiaUtil")) {
			// The whole fieldsToFetch array and fullLoad are passed on to
			// DtoUtil.FetchDomainField. The result is cast to CalendarioDiaUtilDto, so a result of
			// any other type makes this throw ClassCastException.
			dto.setCalendarioDiaUtil((CalendarioDiaUtilDto)DtoUtil.FetchDomainField("calendarioDiaUtil", source.getCalendarioDiaUtil(), fieldsToFetch, fullLoad));
		}
       /**
         * Campo nome.
         */ 
		dto.setNome(source.getNome());
       /**
         * Campo data.
         */ 
		dto.setData(source.getData());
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
		// nome, data and the inherited fields are set on every conversion, while calendarioDiaUtil
		// is set only on request.
		return dto;
	}
     
}
