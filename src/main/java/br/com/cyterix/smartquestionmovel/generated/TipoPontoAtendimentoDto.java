/*
 * Carries a TipoPontoAtendimento's values in a dto that records which fields have been filled.
 * FromDomain is the entry point: it always copies the text and Boolean values, but copies the two
 * related objects, empresa and calendarioDiaUtil, only when the caller names them in
 * originalCallFields. Each setter marks its field name as loaded before storing, and each getter
 * checks that same name, so the string in each pair must match the field and the names tested in
 * FromDomain. The source object stays reachable through getDomain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;

import java.util.ArrayList;

public class TipoPontoAtendimentoDto extends OriginalDomainDto {
	
	private static final long serialVersionUID = 1L;

	/**
	 * One shared instance of this type's field-name holder, reachable from the class without
	 * building a dto.
	 */
	public static final DomainFieldNameTipoPontoAtendimento FIELD = new DomainFieldNameTipoPontoAtendimento();

///////////////////////// Fields ///////////////////////////////

    //empresa - do tipo EmpresaDto
    private EmpresaDto empresa;

    //codigo - do tipo String
    private String codigo;

    //nome - do tipo String
    private String nome;

    //permitirAtendimentosRepetidos - do tipo Boolean
    private Boolean permitirAtendimentosRepetidos;

    //naoPermitirAtendimentos - do tipo Boolean
    private Boolean naoPermitirAtendimentos;

    //calendarioDiaUtil - do tipo CalendarioDiaUtilDto
    private CalendarioDiaUtilDto calendarioDiaUtil;

    //obrigatorioAtenderFilhos - do tipo Boolean
    private Boolean obrigatorioAtenderFilhos;
    
    //possuiTipoVisita - do tipo Boolean
    private Boolean possuiTipoVisita;

///////////////////////// Getters and Setters ///////////////////////////////

	public EmpresaDto getEmpresa() {
		// Checks under the same name that setEmpresa marks; FromDomain only sets empresa when it
		// was requested, so an unrequested empresa is never marked loaded.
		checkFieldLoaded("empresa");
		return this.empresa;
	}
	public void setEmpresa(EmpresaDto empresa) {
		// Marking comes before assignment and happens for null too, so a null empresa still counts
		// as loaded, unlike a field whose setter was never called.
		markFieldAsLoaded("empresa");
		this.empresa = empresa;
	}

	public String getCodigo() {
		checkFieldLoaded("codigo");
		return this.codigo;
	}
	public void setCodigo(String codigo) {
		markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	public String getNome() {
		checkFieldLoaded("nome");
		return this.nome;
	}
	public void setNome(String nome) {
		markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public Boolean getPermitirAtendimentosRepetidos() {
		checkFieldLoaded("permitirAtendimentosRepetidos");
		return this.permitirAtendimentosRepetidos;
	}
	public void setPermitirAtendimentosRepetidos(Boolean permitirAtendimentosRepetidos) {
		markFieldAsLoaded("permitirAtendimentosRepetidos");
		this.permitirAtendimentosRepetidos = permitirAtendimentosRepetidos;
	}

	public Boolean getNaoPermitirAtendimentos() {
		checkFieldLoaded("naoPermitirAtendimentos");
		return this.naoPermitirAtendimentos;
	}
	public void setNaoPermitirAtendimentos(Boolean naoPermitirAtendimentos) {
		markFieldAsLoaded("naoPermitirAtendimentos");
		this.naoPermitirAtendimentos = naoPermitirAtendimentos;
	}

	public CalendarioDiaUtilDto getCalendarioDiaUtil() {
		checkFieldLoaded("calendarioDiaUtil");
		return this.calendarioDiaUtil;
	}
	public void setCalendarioDiaUtil(CalendarioDiaUtilDto calendarioDiaUtil) {
		markFieldAsLoaded("calendarioDiaUtil");
		this.calendarioDiaUtil = calendarioDiaUtil;
	}

	public Boolean getObrigatorioAtenderFilhos() {
		checkFieldLoaded("obrigatorioAtenderFilhos");
		return this.obrigatorioAtenderFilhos;
	}
	public void setObrigatorioAtenderFilhos(Boolean obrigatorioAtenderFilhos) {
		markFieldAsLoaded("obrigatorioAtenderFilhos");
		this.obrigatorioAtenderFilhos = obrigatorioAtenderFilhos;
	}
	
	public Boolean getPossuiTipoVisita() {
		checkFieldLoaded("possuiTipoVisita");
		return this.possuiTipoVisita;
	}
	public void setPossuiTipoVisita(Boolean possuiTipoVisita) {
		markFieldAsLoaded("possuiTipoVisita");
		this.possuiTipoVisita = possuiTipoVisita;
	}
	
	///////////////////////// Methods ///////////////////////////////

	public static TipoPontoAtendimentoDto FromDomain(final TipoPontoAtendimento tipoPontoAtendimento, DomainFieldName[] originalCallFields, boolean isDummy) throws Exception {
		// A null domain object gives a null dto rather than an empty one, so callers must check
		// the result.
		if (tipoPontoAtendimento == null) {
		    return null;
		}

		TipoPontoAtendimentoDto dto = new TipoPontoAtendimentoDto();
		// Keeps the source object so getDomain can hand it back later.
		dto.setDomain(tipoPontoAtendimento);

		dto.setDefaultDescription(tipoPontoAtendimento.getDefaultDescription());

		//empresa - do tipo EmpresaDto
		if (DomainFieldName.IsInDomainFieldNameList(originalCallFields, "empresa")) {
			// Reached only when "empresa" is in originalCallFields; the related object goes
			// through DtoUtil.FetchDomainField with the same field list and isDummy, and the
			// result is cast to EmpresaDto. When not requested, setEmpresa is never called.
			dto.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", tipoPontoAtendimento.getEmpresa(), originalCallFields, isDummy));
		}

		//codigo - do tipo String
		dto.setCodigo(tipoPontoAtendimento.getCodigo());

		//nome - do tipo String
		dto.setNome(tipoPontoAtendimento.getNome());

		//permitirAtendimentosRepetidos - do tipo Boolean
		dto.setPermitirAtendimentosRepetidos(tipoPontoAtendimento.getPermitirAtendimentosRepetidos());

		//naoPermitirAtendimentos - do tipo Boolean
		dto.setNaoPermitirAtendimentos(tipoPontoAtendimento.getNaoPermitirAtendimentos());

		//calendarioDiaUtil - do tipo CalendarioDiaUtilDto
		if (DomainFieldName.IsInDomainFieldNameList(originalCallFields, "calendarioDiaUtil")) {
			// Same rule as empresa: copied only when "calendarioDiaUtil" is requested, otherwise
			// left unset and unmarked.
			dto.setCalendarioDiaUtil((CalendarioDiaUtilDto) DtoUtil.FetchDomainField("calendarioDiaUtil", tipoPontoAtendimento.getCalendarioDiaUtil(), originalCallFields, isDummy));
		}

		//obrigatorioAtenderFilhos - do tipo Boolean
		dto.setObrigatorioAtenderFilhos(tipoPontoAtendimento.getObrigatorioAtenderFilhos());
		
		//possuiTipoVisita - do tipo Boolean
		dto.setPossuiTipoVisita(tipoPontoAtendimento.getPossuiTipoVisita());
		
		// Identity, custom fields and the change flag are copied on every call, whatever
		// originalCallFields holds.
		dto.setOriginalOid(tipoPontoAtendimento.getOriginalOid());
		if (tipoPontoAtendimento.getCustomFields() == null) {
		    dto.setCustomFields(null);
		} else {
		    // A new list is built so adding or removing entries on the dto's list leaves the
		    // domain object's list untouched; the entries themselves are shared.
		    dto.setCustomFields(new ArrayList<>(tipoPontoAtendimento.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(tipoPontoAtendimento.getTemAlteracaoCustomField());
		dto.setOid(tipoPontoAtendimento.getOid());

		return dto;
	}

	@Override
	public TipoPontoAtendimento getDomain() {
		// Narrows the inherited result by cast, which matches the type FromDomain passes to
		// setDomain.
		return (TipoPontoAtendimento) super.getDomain();
	}
}
