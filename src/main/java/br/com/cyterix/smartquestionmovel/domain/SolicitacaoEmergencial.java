/*
 * Models an emergency visit request tied to a service point (PontoAtendimento) and a visit type.
 * It is created from a DTO, changed later by atualizar, and marked done through the local
 * realizada flag. A new request starts with realizada false and is written by the constructor
 * through create(). getInfoSolicitacaoEmergencial builds a localized HTML summary on first use and
 * caches it. fetch filters in SQL through the DAO, then applies custom-field filters in memory
 * through PontoAtendimento's helper, which works on the PossuiPontoAtendimento interface.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceSolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameSolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.PossuiPontoAtendimento;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@DatabaseTable
public class SolicitacaoEmergencial extends OriginalDomain<DtoInterfaceSolicitacaoEmergencial> implements PossuiPontoAtendimento {

	public static final DomainFieldNameSolicitacaoEmergencial FIELD = new DomainFieldNameSolicitacaoEmergencial();

	/**
	 * This field has no ORMLite annotation, so it is never stored; it caches the HTML built on
	 * first use. No setter clears it, so the text keeps the values from when it was first built
	 * until setInfoSolicitacaoEmergencial replaces it.
	 */
	private String infoSolicitacaoEmergencial;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private PontoAtendimento pontoAtendimento;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private TipoVisita tipoVisita;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String detalhe;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date dataCriacao;

	@DatabaseField(canBeNull = false)
	private Boolean realizada;

	@Deprecated
	public SolicitacaoEmergencial() {
	}

	public SolicitacaoEmergencial(Integer originalOid, PontoAtendimento pontoAtendimento, TipoVisita tipoVisita, String detalhe, Date dataCriacao,
			ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.pontoAtendimento = pontoAtendimento;
		this.tipoVisita = tipoVisita;
		this.detalhe = detalhe;
		this.dataCriacao = dataCriacao;
		// realizada is a not-null column, so it is given false before create() inserts the row.
		setRealizada(false);
		create();
	}

	@Override
	public String getDefaultDescription() {
		return "FaltaConfigurar";
	}

	public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
		// checkForChanges receives the current value first and the new value second, before the
		// field is overwritten.
		this.checkForChanges(this.pontoAtendimento, pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;
	}

	@Override
	public PontoAtendimento getPontoAtendimento() {
		refreshMember(this.pontoAtendimento);
		return pontoAtendimento;
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		this.checkForChanges(this.tipoVisita, tipoVisita);
		this.tipoVisita = tipoVisita;
	}

	public TipoVisita getTipoVisita() {
		refreshMember(this.tipoVisita);
		return this.tipoVisita;
	}

	public void setDetalhe(String detalhe) {
		this.detalhe = detalhe;
	}

	public String getDetalhe() {
		return detalhe;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public static SolicitacaoEmergencial criarDomain(DtoInterfaceSolicitacaoEmergencial dto) throws SQLException {
		// The nested point and visit-type DTOs are used without a null check, and each is resolved
		// to its local row by originalOid. Only the creation date is treated as optional and is
		// converted through toDate().
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dto.getPontoAtendimento().getOriginalOid());
		TipoVisita tipoVisita = TipoVisita.getByOriginalOid(dto.getTipoVisita().getOriginalOid());
		Date dataCriacao = null;
		if (dto.getDataCriacao() != null) {
			dataCriacao = dto.getDataCriacao().toDate();
		}
		return new SolicitacaoEmergencial(dto.getOriginalOid(), pontoAtendimento, tipoVisita, dto.getDetalhe(), dataCriacao, dto.getCustomFields());
	}

	public static SolicitacaoEmergencial getByOriginalOid(Integer originalOid) throws SQLException {
		return getByOriginalOid(SolicitacaoEmergencial.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceSolicitacaoEmergencial> getDtoIntefaceClass() {
		return DtoInterfaceSolicitacaoEmergencial.class;
	}

	public Boolean getRealizada() {
		return realizada;
	}

	public void setRealizada(Boolean realizada) {
		this.checkForChanges(this.realizada, realizada);
		this.realizada = realizada;
	}

	public String getInfoSolicitacaoEmergencial() {
		if (this.infoSolicitacaoEmergencial == null) {
			// The layout is: an h2 title, a list holding the creation date, the service point and,
			// if present, the visit type, then the custom-field HTML, and last a details section.
			StringBuffer htmlText = new StringBuffer();

			// Labels come from Android string resources through AlfwUtil.getString, so the text
			// follows the device locale.
			htmlText.append(this.getHtmlTitle(AlfwUtil.getString(R.string.SOLICITACAO_EMERGENCIAL_TITLE)));

			htmlText.append("<font size='2'>");
			htmlText.append("<ul>");

			htmlText.append("<li><b>" + AlfwUtil.getString(R.string.SOLICITACAO_EMERGENCIAL_DATA_CRIACAO_TITLE) + ": </b>");
			htmlText.append(AlfwDateUtil.formatDate(this.getDataCriacao()));
			htmlText.append("</li>");

			htmlText.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_TITLE) + ": </b>");
			htmlText.append(this.getPontoAtendimento().getDefaultDescription());
			htmlText.append("</li>");

			if (getTipoVisita() != null) {
				htmlText.append("<li><b>" + AlfwUtil.getString(R.string.TIPOVISITA_TITLE) + ": </b>");
				htmlText.append(this.getTipoVisita().getDefaultDescription());
				htmlText.append("</li>");

				htmlText.append("</ul></font>");
			}

			// Custom-field HTML is added only when at least one custom field exists.
			if (this.getCustomFields() != null && this.getCustomFields().size() > 0) {
				htmlText.append(this.getCustomFieldValuesAsHtml());
			}

			// Details that are null or only whitespace add no section, not even a heading.
			if (getDetalhe() != null && !getDetalhe().trim().equals("")) {
				htmlText.append(this.getHtmlTitle(AlfwUtil.getString(R.string.SOLICITACAO_EMERGENCIAL_DETALHE_TITLE)));
				htmlText.append(getDetalhe());
			}
			this.infoSolicitacaoEmergencial = htmlText.toString();
		}

		return this.infoSolicitacaoEmergencial;
	}

	public void setInfoSolicitacaoEmergencial(String infoSolicitacaoEmergencial) {
		this.infoSolicitacaoEmergencial = infoSolicitacaoEmergencial;
	}

	private String getHtmlTitle(String text) {
		return "<h2>" + text + "</h2>";
	}

	@Override
	public SolicitacaoEmergencialDto toDto(DomainFieldName[] includeFields, boolean includeCustomFields) throws Exception {
		return SolicitacaoEmergencialDto.FromDomain(this, includeFields, includeCustomFields);
	}

	/**
	 * The DAO applies the text query, regional, unit, state, city, point name, point type and
	 * ordering. Custom-field filters are applied afterwards in memory.
	 */
	public static List<SolicitacaoEmergencial> fetch(String query, String orderBy, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filterCustomField,
			Regional filterRegional, UnidadeAtendimento filterUnidadeAtendimento, Estado filterEstadoPontoAtendimento,
			Cidade filterCidadePontoAtendimento, String nomePontoAtendimento, TipoPontoAtendimento filterTipoPontoAtendimento) throws SQLException {
		List<SolicitacaoEmergencial> list = AppUtil.getMainDatabase().getDaoSolicitacaoEmergencial()
				.fetchSolicitacaoEmergencial(query, filterRegional, filterUnidadeAtendimento, filterEstadoPontoAtendimento,
						filterCidadePontoAtendimento, nomePontoAtendimento, filterTipoPontoAtendimento, orderBy);

		// Java generics are invariant, so a List<SolicitacaoEmergencial> cannot be passed where a
		// List<PossuiPontoAtendimento> is expected; the elements are copied into a list of the
		// interface type.
		List<PossuiPontoAtendimento> listTemp = new ArrayList<PossuiPontoAtendimento>();
		for (SolicitacaoEmergencial pontoAtendimento : list) {
			listTemp.add(pontoAtendimento);
		}

		listTemp = PontoAtendimento.filtrarPorCustomField(listTemp, filterCustomField);

		// Casting back assumes filtrarPorCustomField returns only elements from the list it was
		// given.
		list = new ArrayList<SolicitacaoEmergencial>();
		for (PossuiPontoAtendimento pontoAtendimento : listTemp) {
			list.add((SolicitacaoEmergencial) pontoAtendimento);
		}

		return list;
	}

	/**
	 * This overload is null-safe: a null DTO gives null, and otherwise the lookup uses the DTO's
	 * originalOid.
	 */
	public static SolicitacaoEmergencial getByOriginalOid(DtoInterfaceSolicitacaoEmergencial dtoInterfaceValidacao) throws SQLException {
		return dtoInterfaceValidacao == null ? null : OriginalDomain.getByOriginalOid(SolicitacaoEmergencial.class, dtoInterfaceValidacao.getOriginalOid());
	}

	/**
	 * References are resolved again by oid, and each field goes through its setter; realizada and
	 * the cached HTML are left unchanged, and this method makes no save call.
	 */
	public void atualizar(DtoInterfaceSolicitacaoEmergencial solicitacaoEmergencialDto) throws SQLException {
		this.setPontoAtendimento(PontoAtendimento.getByOriginalOid(solicitacaoEmergencialDto.getPontoAtendimento().getOriginalOid()));
		this.setTipoVisita(TipoVisita.getByOriginalOid(solicitacaoEmergencialDto.getTipoVisita().getOriginalOid()));
		this.setDataCriacao(solicitacaoEmergencialDto.getDataCriacao() != null ? solicitacaoEmergencialDto.getDataCriacao().toDate() : null);
		this.setDetalhe(solicitacaoEmergencialDto.getDetalhe());
		this.setCustomField(solicitacaoEmergencialDto.getCustomFields());
	}
}
