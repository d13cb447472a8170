/*
 * Holds a copy of one TipoVisita domain object's values for use outside the domain layer, built by
 * the static FromDomain. String, Boolean and Integer values are always copied. The company,
 * receipt template, display script and form-association list are copied only when their names
 * appear in the caller's fields list. Every setter records its field as loaded under the same
 * string the matching getter checks, so that record tells a field FromDomain skipped apart from
 * one it set to null. The source domain object stays attached, and getDomain returns it with its
 * concrete type.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaFormulario;

import java.util.ArrayList;

/**
 * The loaded-field bookkeeping, oid, original oid, custom fields, default description and stored
 * domain object used below come from OriginalDomainDto or its ancestors, not from this class.
 */
public class TipoVisitaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameTipoVisita FIELD = new DomainFieldNameTipoVisita();

	/**
	 * Each field below has a getter and setter keyed by a string equal to the field's name.
	 * Renaming a field means changing both strings, or the getter checks a name the setter never
	 * marked.
	 */
	private String nome;
	private String codigo;
	private String sigla;
	private String descricao;
	/**
	 * Like templateReciboMovel and scriptExibicao, FromDomain fills this only when the caller's
	 * fields list names it. Otherwise it is left unset and never marked as loaded.
	 */
	private EmpresaDto empresa;
	/**
	 * FromDomain takes each item DTO from the domain item's cached DTO when one exists, so entries
	 * may be shared objects rather than fresh copies.
	 */
	private java.util.List<TipoVisitaFormularioDto> listaAssociacaoTipoVisitaFormulario;
	/**
	 * These flags are boxed Booleans, so each can be null as well as true or false. FromDomain
	 * copies whatever the domain getter returns and supplies no default.
	 */
	private java.lang.Boolean finalizacaoObrigatoria;
	private java.lang.Boolean temResumo;
	private java.lang.Boolean iniciarViaQRCode;
	private java.lang.Boolean finalizarViaQRCode;
	private java.lang.Boolean leituraQRCodeObrigatorio;
	private java.lang.Boolean podeCriarAtendimento;
	private TemplateReciboMovelDto templateReciboMovel;
	private java.lang.Boolean contabilizarVisita;
	private java.lang.Boolean bloquearVisualizacaoMobile;
	private java.lang.Boolean editarDataFimMobile;
	private java.lang.Boolean editarDataInicioMobile;
	private java.lang.Boolean capturarLocalizacaoAtendimento;
	private ScriptMobileDto scriptExibicao;
	private java.lang.Boolean obrigatorioAtenderFilhos;
	private java.lang.Boolean permitirAtenderFilhos;
	private java.lang.Boolean iniciarAtendimentoProximoFilhoAutomatico;
	private java.lang.Boolean permitirUsarEmOrdemServico;
	private java.lang.Boolean padraoOrdemServico;
	private java.lang.Boolean validarReconhecimentoFacial;
	/**
	 * This is a boxed Integer in minutes with no range or null check here, so zero, negative or
	 * null values pass through unchanged.
	 */
	private java.lang.Integer duracaoPadraoMinutos;
	private java.lang.Boolean permitirCopiar;
	private java.lang.Boolean impedirAtendimentoForaDistancia;

	/**
	 * Every getter first calls checkFieldLoaded with its own field name, then returns the stored
	 * value as it is.
	 */
	public String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	/**
	 * Every setter marks the field as loaded before assigning, even when the value is null, so an
	 * explicit null still counts as loaded.
	 */
	public void setNome(final String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public String getCodigo() {
		checkFieldLoaded("codigo");
		return codigo;
	}

	public void setCodigo(final String codigo) {
		this.markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	public String getSigla() {
		checkFieldLoaded("sigla");
		return sigla;
	}

	public void setSigla(final String sigla) {
		this.markFieldAsLoaded("sigla");
		this.sigla = sigla;
	}

	public String getDescricao() {
		checkFieldLoaded("descricao");
		return descricao;
	}

	public void setDescricao(final String descricao) {
		this.markFieldAsLoaded("descricao");
		this.descricao = descricao;
	}

	public EmpresaDto getEmpresa() {
		checkFieldLoaded("empresa");
		return empresa;
	}

	public void setEmpresa(final EmpresaDto empresa) {
		this.markFieldAsLoaded("empresa");
		this.empresa = empresa;
	}

	/**
	 * Returns the stored list object itself, so changes a caller makes to it also change this DTO.
	 */
	public java.util.List<TipoVisitaFormularioDto> getListaAssociacaoTipoVisitaFormulario() {
		checkFieldLoaded("listaAssociacaoTipoVisitaFormulario");
		return listaAssociacaoTipoVisitaFormulario;
	}

	/**
	 * Stores the given list reference without copying it.
	 */
	public void setListaAssociacaoTipoVisitaFormulario(final java.util.List<TipoVisitaFormularioDto> listaAssociacaoTipoVisitaFormulario) {
		this.markFieldAsLoaded("listaAssociacaoTipoVisitaFormulario");
		this.listaAssociacaoTipoVisitaFormulario = listaAssociacaoTipoVisitaFormulario;
	}

	public java.lang.Boolean getFinalizacaoObrigatoria() {
		checkFieldLoaded("finalizacaoObrigatoria");
		return finalizacaoObrigatoria;
	}

	public void setFinalizacaoObrigatoria(final java.lang.Boolean finalizacaoObrigatoria) {
		this.markFieldAsLoaded("finalizacaoObrigatoria");
		this.finalizacaoObrigatoria = finalizacaoObrigatoria;
	}

	public java.lang.Boolean getTemResumo() {
		checkFieldLoaded("temResumo");
		return temResumo;
	}

	public void setTemResumo(final java.lang.Boolean temResumo) {
		this.markFieldAsLoaded("temResumo");
		this.temResumo = temResumo;
	}

	public java.lang.Boolean getIniciarViaQRCode() {
		checkFieldLoaded("iniciarViaQRCode");
		return iniciarViaQRCode;
	}

	public void setIniciarViaQRCode(final java.lang.Boolean iniciarViaQRCode) {
		this.markFieldAsLoaded("iniciarViaQRCode");
		this.iniciarViaQRCode = iniciarViaQRCode;
	}

	public java.lang.Boolean getFinalizarViaQRCode() {
		checkFieldLoaded("finalizarViaQRCode");
		return finalizarViaQRCode;
	}

	public void setFinalizarViaQRCode(final java.lang.Boolean finalizarViaQRCode) {
		this.markFieldAsLoaded("finalizarViaQRCode");
		this.finalizarViaQRCode = finalizarViaQRCode;
	}

	public java.lang.Boolean getLeituraQRCodeObrigatorio() {
		checkFieldLoaded("leituraQRCodeObrigatorio");
		return leituraQRCodeObrigatorio;
	}

	public void setLeituraQRCodeObrigatorio(final java.lang.Boolean leituraQRCodeObrigatorio) {
		this.markFieldAsLoaded("leituraQRCodeObrigatorio");
		this.leituraQRCodeObrigatorio = leituraQRCodeObrigatorio;
	}

	public java.lang.Boolean getPodeCriarAtendimento() {
		checkFieldLoaded("podeCriarAtendimento");
		return podeCriarAtendimento;
	}

	public void setPodeCriarAtendimento(final java.lang.Boolean podeCriarAtendimento) {
		this.markFieldAsLoaded("podeCriarAtendimento");
		this.podeCriarAtendimento = podeCriarAtendimento;
	}

	public TemplateReciboMovelDto getTemplateReciboMovel() {
		checkFieldLoaded("templateReciboMovel");
		return templateReciboMovel;
	}

	public void setTemplateReciboMovel(final TemplateReciboMovelDto templateReciboMovel) {
		this.markFieldAsLoaded("templateReciboMovel");
		this.templateReciboMovel = templateReciboMovel;
	}

	public java.lang.Boolean getContabilizarVisita() {
		checkFieldLoaded("contabilizarVisita");
		return contabilizarVisita;
	}

	public void setContabilizarVisita(final java.lang.Boolean contabilizarVisita) {
		this.markFieldAsLoaded("contabilizarVisita");
		this.contabilizarVisita = contabilizarVisita;
	}

	public java.lang.Boolean getBloquearVisualizacaoMobile() {
		checkFieldLoaded("bloquearVisualizacaoMobile");
		return bloquearVisualizacaoMobile;
	}

	public void setBloquearVisualizacaoMobile(final java.lang.Boolean bloquearVisualizacaoMobile) {
		this.markFieldAsLoaded("bloquearVisualizacaoMobile");
		this.bloquearVisualizacaoMobile = bloquearVisualizacaoMobile;
	}

	public java.lang.Boolean getEditarDataFimMobile() {
		checkFieldLoaded("editarDataFimMobile");
		return editarDataFimMobile;
	}

	public void setEditarDataFimMobile(final java.lang.Boolean editarDataFimMobile) {
		this.markFieldAsLoaded("editarDataFimMobile");
		this.editarDataFimMobile = editarDataFimMobile;
	}

	public java.lang.Boolean getEditarDataInicioMobile() {
		checkFieldLoaded("editarDataInicioMobile");
		return editarDataInicioMobile;
	}

	public void setEditarDataInicioMobile(final java.lang.Boolean editarDataInicioMobile) {
		this.markFieldAsLoaded("editarDataInicioMobile");
		this.editarDataInicioMobile = editarDataInicioMobile;
	}

	public java.lang.Boolean getCapturarLocalizacaoAtendimento() {
		checkFieldLoaded("capturarLocalizacaoAtendimento");
		return capturarLocalizacaoAtendimento;
	}

	public void setCapturarLocalizacaoAtendimento(final java.lang.Boolean capturarLocalizacaoAtendimento) {
		this.markFieldAsLoaded("capturarLocalizacaoAtendimento");
		this.capturarLocalizacaoAtendimento = capturarLocalizacaoAtendimento;
	}

	public ScriptMobileDto getScriptExibicao() {
		checkFieldLoaded("scriptExibicao");
		return scriptExibicao;
	}

	public void setScriptExibicao(final ScriptMobileDto scriptExibicao) {
		this.markFieldAsLoaded("scriptExibicao");
		this.scriptExibicao = scriptExibicao;
	}

	public java.lang.Boolean getObrigatorioAtenderFilhos() {
		checkFieldLoaded("obrigatorioAtenderFilhos");
		return obrigatorioAtenderFilhos;
	}

	public void setObrigatorioAtenderFilhos(final java.lang.Boolean obrigatorioAtenderFilhos) {
		this.markFieldAsLoaded("obrigatorioAtenderFilhos");
		this.obrigatorioAtenderFilhos = obrigatorioAtenderFilhos;
	}

	public java.lang.Boolean getPermitirAtenderFilhos() {
		checkFieldLoaded("permitirAtenderFilhos");
		return permitirAtenderFilhos;
	}

	public void setPermitirAtenderFilhos(final java.lang.Boolean permitirAtenderFilhos) {
		this.markFieldAsLoaded("permitirAtenderFilhos");
		this.permitirAtenderFilhos = permitirAtenderFilhos;
	}

	public java.lang.Boolean getIniciarAtendimentoProximoFilhoAutomatico() {
		checkFieldLoaded("iniciarAtendimentoProximoFilhoAutomatico");
		return iniciarAtendimentoProximoFilhoAutomatico;
	}

	public void setIniciarAtendimentoProximoFilhoAutomatico(final java.lang.Boolean iniciarAtendimentoProximoFilhoAutomatico) {
		this.markFieldAsLoaded("iniciarAtendimentoProximoFilhoAutomatico");
		this.iniciarAtendimentoProximoFilhoAutomatico = iniciarAtendimentoProximoFilhoAutomatico;
	}

	public java.lang.Boolean getPermitirUsarEmOrdemServico() {
		checkFieldLoaded("permitirUsarEmOrdemServico");
		return permitirUsarEmOrdemServico;
	}

	public void setPermitirUsarEmOrdemServico(final java.lang.Boolean permitirUsarEmOrdemServico) {
		this.markFieldAsLoaded("permitirUsarEmOrdemServico");
		this.permitirUsarEmOrdemServico = permitirUsarEmOrdemServico;
	}

	public java.lang.Boolean getPadraoOrdemServico() {
		checkFieldLoaded("padraoOrdemServico");
		return padraoOrdemServico;
	}

	public void setPadraoOrdemServico(final java.lang.Boolean padraoOrdemServico) {
		this.markFieldAsLoaded("padraoOrdemServico");
		this.padraoOrdemServico = padraoOrdemServico;
	}

	public java.lang.Boolean getValidarReconhecimentoFacial() {
		checkFieldLoaded("validarReconhecimentoFacial");
		return validarReconhecimentoFacial;
	}

	public void setValidarReconhecimentoFacial(final java.lang.Boolean validarReconhecimentoFacial) {
		this.markFieldAsLoaded("validarReconhecimentoFacial");
		this.validarReconhecimentoFacial = validarReconhecimentoFacial;
	}

	public java.lang.Integer getDuracaoPadraoMinutos() {
		checkFieldLoaded("duracaoPadraoMinutos");
		return duracaoPadraoMinutos;
	}

	public void setDuracaoPadraoMinutos(final java.lang.Integer duracaoPadraoMinutos) {
		this.markFieldAsLoaded("duracaoPadraoMinutos");
		this.duracaoPadraoMinutos = duracaoPadraoMinutos;
	}

	public java.lang.Boolean getPermitirCopiar() {
		checkFieldLoaded("permitirCopiar");
		return permitirCopiar;
	}

	public void setPermitirCopiar(final java.lang.Boolean permitirCopiar) {
		this.markFieldAsLoaded("permitirCopiar");
		this.permitirCopiar = permitirCopiar;
	}

	public java.lang.Boolean getImpedirAtendimentoForaDistancia() {
		checkFieldLoaded("impedirAtendimentoForaDistancia");
		return impedirAtendimentoForaDistancia;
	}

	public void setImpedirAtendimentoForaDistancia(final java.lang.Boolean impedirAtendimentoForaDistancia) {
		this.markFieldAsLoaded("impedirAtendimentoForaDistancia");
		this.impedirAtendimentoForaDistancia = impedirAtendimentoForaDistancia;
	}

	/**
	 * Returns null for a null input. The fields argument decides which reference fields are filled
	 * and is passed down for nested conversions. The clone flag is only forwarded to
	 * DtoUtil.FetchDomainField and to each item's toDto. Any exception from those calls or from
	 * the domain getters propagates to the caller.
	 */
	public static TipoVisitaDto FromDomain(final TipoVisita domainObject, final DomainFieldName[] fields, final boolean clone) throws Exception  {
		if (domainObject == null) {
			return null;
		}

		// The domain object is attached first so that getDomain on the result returns it, and its
		// default description is copied alongside.
		final TipoVisitaDto dto = new TipoVisitaDto();
		dto.setDomain(domainObject);
		dto.setDefaultDescription(domainObject.getDefaultDescription());

		// Plain values like this one are copied whatever fields contains.
		dto.setNome(domainObject.getNome());

		dto.setCodigo(domainObject.getCodigo());

		dto.setSigla(domainObject.getSigla());

		dto.setDescricao(domainObject.getDescricao());

		// Example: if fields names empresa but not scriptExibicao, empresa is fetched and set.
		// setScriptExibicao is never called, so scriptExibicao stays unmarked.
		if (DomainFieldName.IsInDomainFieldNameList(fields, "empresa")) {
			// FetchDomainField receives the field name together with the full fields list and
			// clone. The cast assumes it yields an EmpresaDto for this name.
			dto.setEmpresa((EmpresaDto)DtoUtil.FetchDomainField("empresa", domainObject.getEmpresa(), fields, clone));
		}

		// The list is built here item by item rather than through FetchDomainField.
		if (DomainFieldName.IsInDomainFieldNameList(fields, "listaAssociacaoTipoVisitaFormulario")) {
			if (domainObject.getListaAssociacaoTipoVisitaFormulario() != null) {
				// Narrows fields to the entries under listaAssociacaoTipoVisitaFormulario, so each
				// item is converted with its own sub-selection instead of the parent's.
				final DomainFieldName[] dto_listaAssociacaoTipoVisitaFormulario_subFields = DomainFieldName.FilterByFieldName(fields, "listaAssociacaoTipoVisitaFormulario");

				final java.util.List<TipoVisitaFormularioDto> dto_listaAssociacaoTipoVisitaFormulario = new java.util.ArrayList<TipoVisitaFormularioDto>();
				for (final TipoVisitaFormulario o : domainObject.getListaAssociacaoTipoVisitaFormulario()) {
					// Reuses a DTO already cached on the domain item under the empty key. The
					// narrowed sub-fields and clone only take effect when nothing was cached yet.
					TipoVisitaFormularioDto item_dto = (TipoVisitaFormularioDto) o.getInternalDto("");
					if (item_dto == null) {
						item_dto = o.toDto(dto_listaAssociacaoTipoVisitaFormulario_subFields, clone);
						// Caches the new DTO on the item, so later conversions of the same item
						// return this same object.
						o.setInternalDto(item_dto, "");
					}
					dto_listaAssociacaoTipoVisitaFormulario.add(item_dto);
				}
				dto.setListaAssociacaoTipoVisitaFormulario(dto_listaAssociacaoTipoVisitaFormulario);
			} else {
				dto.setListaAssociacaoTipoVisitaFormulario(null);
			}
		}

		dto.setFinalizacaoObrigatoria(domainObject.getFinalizacaoObrigatoria());

		dto.setTemResumo(domainObject.getTemResumo());

		dto.setIniciarViaQRCode(domainObject.getIniciarViaQRCode());

		dto.setFinalizarViaQRCode(domainObject.getFinalizarViaQRCode());

		dto.setLeituraQRCodeObrigatorio(domainObject.getLeituraQRCodeObrigatorio());

		dto.setPodeCriarAtendimento(domainObject.getPodeCriarAtendimento());

		// This is the same conditional fetch as empresa, cast to TemplateReciboMovelDto.
		if (DomainFieldName.IsInDomainFieldNameList(fields, "templateReciboMovel")) {
			dto.setTemplateReciboMovel((TemplateReciboMovelDto)DtoUtil.FetchDomainField("templateReciboMovel", domainObject.getTemplateReciboMovel(), fields, clone));
		}

		dto.setContabilizarVisita(domainObject.getContabilizarVisita());

		dto.setBloquearVisualizacaoMobile(domainObject.getBloquearVisualizacaoMobile());

		dto.setEditarDataFimMobile(domainObject.getEditarDataFimMobile());

		dto.setEditarDataInicioMobile(domainObject.getEditarDataInicioMobile());

		dto.setCapturarLocalizacaoAtendimento(domainObject.getCapturarLocalizacaoAtendimento());

		// This is the same conditional fetch, cast to ScriptMobileDto.
		if (DomainFieldName.IsInDomainFieldNameList(fields, "scriptExibicao")) {
			dto.setScriptExibicao((ScriptMobileDto)DtoUtil.FetchDomainField("scriptExibicao", domainObject.getScriptExibicao(), fields, clone));
		}

		dto.setObrigatorioAtenderFilhos(domainObject.getObrigatorioAtenderFilhos());

		dto.setPermitirAtenderFilhos(domainObject.getPermitirAtenderFilhos());

		dto.setIniciarAtendimentoProximoFilhoAutomatico(domainObject.getIniciarAtendimentoProximoFilhoAutomatico());

		dto.setPermitirUsarEmOrdemServico(domainObject.getPermitirUsarEmOrdemServico());

		dto.setPadraoOrdemServico(domainObject.getPadraoOrdemServico());

		dto.setValidarReconhecimentoFacial(domainObject.getValidarReconhecimentoFacial());

		dto.setDuracaoPadraoMinutos(domainObject.getDuracaoPadraoMinutos());

		dto.setPermitirCopiar(domainObject.getPermitirCopiar());

		dto.setImpedirAtendimentoForaDistancia(domainObject.getImpedirAtendimentoForaDistancia());

		// The inherited bookkeeping values are copied after this class's own fields.
		dto.setOriginalOid(domainObject.getOriginalOid());
		if (domainObject.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// Copies the custom fields into a new ArrayList, so adding or removing entries on the
			// DTO's list leaves the domain's list alone. The entries themselves remain the same
			// objects.
			dto.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());

		// The oid is set last, and no step above reads it.
		dto.setOid(domainObject.getOid());

		return dto;
	}

	/**
	 * Narrows the stored domain object to TipoVisita. The cast holds for DTOs built by FromDomain,
	 * which attaches a TipoVisita, and throws ClassCastException if another type was attached.
	 */
	@Override
	public TipoVisita getDomain() {
		return (TipoVisita)super.getDomain();
	}

}
