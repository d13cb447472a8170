/*
 * Defines a persisted form subtype that adds two optional links to numeric form fields, optional
 * lower and upper bounds on child responses, and a collection of association records owned through
 * the "grupoFormulario" column. The validarResposta override reads the answers given for the two
 * linked fields from a Resposta. It then requires both answers to be present, requires captured to
 * be no greater than total, and requires the child response count to equal captured when captured
 * is positive. Finally it enforces the configured child-count bounds. The getters for the linked
 * fields call refreshMember before returning, and their setters call checkForChanges before
 * assigning.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleClasses;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceGrupoFormulario;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameGrupoFormulario;
import br.com.cyterix.smartquestionmovel.generated.GrupoFormularioDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class GrupoFormulario extends Formulario {
	public static final DomainFieldNameGrupoFormulario FIELD = new DomainFieldNameGrupoFormulario();

	/**
	 * Nullable foreign reference. The quantity checks in validarResposta run only when both this
	 * field and campoQuantidadeTotal are set.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true)
	private CampoFormularioNumerico campoQuantidadeCapturada;
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true)
	private CampoFormularioNumerico campoQuantidadeTotal;
	/**
	 * Null or any value of zero or less turns the maximum child-count check off.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Integer qtdMaximaRespostasFilhas;
	/**
	 * Null or any value of zero or less turns the minimum child-count check off.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Integer qtdMinimaRespostasFilhas;
	@OriginalDatabaseField
	private Collection<AssociacaoFormularioGrupoFormulario> listaAssociacaoFormularioGrupoFormularios;

	@Deprecated
	public GrupoFormulario() {
		super();
		Class classeAssociacao = AssociacaoFormularioGrupoFormulario.class;
		// Binds the association collection to this instance through the "grupoFormulario" column,
		// so the collection exists even on instances built by ORMLite.
		listaAssociacaoFormularioGrupoFormularios = new DatabaseCollectionMultipleClasses(classeAssociacao, this, "grupoFormulario");
	}

	public GrupoFormulario(Empresa empresa, String nome, CampoFormularioNumerico campoQuantidadeCapturada, CampoFormularioNumerico campoQuantidadeTotal,
			Integer originalOid, Boolean resumivel, String codigo, ArrayList<CustomField> customFields, Integer qtdMinimaRespostasFilhas, Integer qtdMaximaRespostasFilhas) throws SQLException {
		super(empresa, nome, codigo, originalOid, resumivel, customFields);
		// The collection is created before the setters run, so it already exists when
		// checkForChanges is called.
		listaAssociacaoFormularioGrupoFormularios = new DatabaseCollectionMultipleClasses(AssociacaoFormularioGrupoFormulario.class, this, "grupoFormulario");
		this.setCampoQuantidadeCapturada(campoQuantidadeCapturada);
		this.setCampoQuantidadeTotal(campoQuantidadeTotal);
		setQtdMaximaRespostasFilhas(qtdMaximaRespostasFilhas);
		setQtdMinimaRespostasFilhas(qtdMinimaRespostasFilhas);
	}

	/**
	 * Resolves the Empresa by the DTO's original oid and leaves both linked numeric fields null. A
	 * group built here therefore skips the captured/total checks until those fields are set.
	 */
	public static GrupoFormulario criarDomain(DtoInterfaceGrupoFormulario grupoFormulario) throws SQLException {
		Empresa empresa = Empresa.getByOriginalOid(grupoFormulario.getEmpresa());

		return new GrupoFormulario(empresa, grupoFormulario.getNome(), null, null, grupoFormulario.getOriginalOid(), grupoFormulario.getResumivel(), grupoFormulario.getCodigo(),
				grupoFormulario.getCustomFields(), grupoFormulario.getQtdMinimaRespostasFilhas(), grupoFormulario.getQtdMaximaRespostasFilhas());
	}

	public static GrupoFormulario getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(GrupoFormulario.class, originalOid);
	}

	public CampoFormularioNumerico getCampoQuantidadeTotal() {
		// The foreign field is declared without auto refresh, so refreshMember is called on the
		// reference before it is handed out.
		refreshMember(campoQuantidadeTotal);
		return campoQuantidadeTotal;
	}

	public void setCampoQuantidadeTotal(CampoFormularioNumerico campoQuantidadeTotal) {
		// checkForChanges receives the new and current values, so it has to run before the
		// assignment overwrites the current one.
		checkForChanges(campoQuantidadeTotal, this.campoQuantidadeTotal);
		this.campoQuantidadeTotal = campoQuantidadeTotal;
	}

	public CampoFormularioNumerico getCampoQuantidadeCapturada() {
		refreshMember(campoQuantidadeCapturada);
		return campoQuantidadeCapturada;
	}

	public void setCampoQuantidadeCapturada(CampoFormularioNumerico campoQuantidadeCapturada) {
		checkForChanges(campoQuantidadeCapturada, this.campoQuantidadeCapturada);
		this.campoQuantidadeCapturada = campoQuantidadeCapturada;
	}

	public Collection<AssociacaoFormularioGrupoFormulario> getListaAssociacaoFormularioGrupoFormularios() {
		return listaAssociacaoFormularioGrupoFormularios;
	}

	public void setListaAssociacaoFormularioGrupoFormularios(Collection<AssociacaoFormularioGrupoFormulario> listaAssociacaoFormularioGrupoFormularios) {
		this.listaAssociacaoFormularioGrupoFormularios = listaAssociacaoFormularioGrupoFormularios;
	}

	@Override
	protected void validarResposta(Resposta resposta, boolean validarFilhas) throws Exception {
		// When validarFilhas is false, no check here runs at all.
		if (validarFilhas) {
			CampoFormularioNumerico campoQuantidadeCapturada = this.getCampoQuantidadeCapturada();

			int quantidadeFilhas = 0;
			if (campoQuantidadeCapturada != null && this.getCampoQuantidadeTotal() != null) {
				Double quantidadeCapturadaResposta = null;
				Double quantidadeTotalResposta = null;
				// Scans every answered field. If a linked field is answered more than once, the
				// last match wins. The cast assumes numeric answers hold Double values.
				for (CampoResposta campoResposta : resposta.getListaCampoResposta()) {
					if (campoResposta.getCampoFormulario().equals(this.getCampoQuantidadeCapturada())) {
						quantidadeCapturadaResposta = (Double) campoResposta.getValorResposta();
					}
					if (campoResposta.getCampoFormulario().equals(this.getCampoQuantidadeTotal())) {
						quantidadeTotalResposta = (Double) campoResposta.getValorResposta();
					}
				}
				// If either linked field has no answer in the response, validation fails, and the
				// message names both fields.
				if (quantidadeCapturadaResposta == null || quantidadeTotalResposta == null) {
					throw new Exception(AlfwUtil.getString(R.string.RESPOSTA_EXCEPTION_CAMPOS_QUANTIDADE_GRUPO_NAO_ENCONTRADOS, this.getCampoQuantidadeTotal()
							.getDefaultDescription(), this.getCampoQuantidadeCapturada().getDefaultDescription()));
				}

				// For example, captured 5 with total 3 fails here, while captured 3 with total 3
				// passes.
				if (quantidadeCapturadaResposta > quantidadeTotalResposta) {
					throw new Exception(AlfwUtil.getString(R.string.RESPOSTA_EXCEPTION_QUANTIDADE_CAPTURADA_MAIOR_QUE_TOTAL, this.getCampoQuantidadeTotal()
							.getDefaultDescription(), this.getCampoQuantidadeCapturada().getDefaultDescription()));
				}

				// intValue truncates, so a captured value of 2.7 is compared as 2, and 0.5 becomes
				// 0, which skips the count check.
				if (quantidadeCapturadaResposta.intValue() > 0) {
					if (validarFilhas) {
						// A null child list is treated as a mismatch, and the message then reports
						// 0 children.
						if (resposta.getListaRespostasFilhas() == null || quantidadeCapturadaResposta.intValue() != resposta.getListaRespostasFilhas().size()) {
							throw new Exception(AlfwUtil.getString(R.string.RESPOSTA_EXCEPTION_QUANTIDADE_CAPTURADA_DIFERENTE_REAL,
									this.getCampoQuantidadeCapturada().getDefaultDescription(), quantidadeCapturadaResposta.intValue(),
									resposta.getListaRespostasFilhas() != null ? resposta.getListaRespostasFilhas().size() : quantidadeFilhas));
						}
					}
				}
			}

			// For example, a maximum of 3 with 4 children fails, and a null child list passes.
			if (this.getQtdMaximaRespostasFilhas() != null && this.getQtdMaximaRespostasFilhas() > 0) {
				if (resposta.getListaRespostasFilhas() != null && resposta.getListaRespostasFilhas().size() > this.getQtdMaximaRespostasFilhas()) {
					throw new Exception(AlfwUtil.getString(R.string.RESPOSTA_EXCEPTION_QUANTIDADE_MAXIMA_ULTRAPASSADA, this.getQtdMaximaRespostasFilhas()));
				}
			}
			// Unlike the maximum check, a null child list fails here. For example, a minimum of 2
			// with 1 child also fails.
			if (this.getQtdMinimaRespostasFilhas() != null && this.getQtdMinimaRespostasFilhas() > 0) {
				if (resposta.getListaRespostasFilhas() == null || resposta.getListaRespostasFilhas().size() < this.getQtdMinimaRespostasFilhas()) {
					throw new Exception(AlfwUtil.getString(R.string.RESPOSTA_EXCEPTION_QUANTIDADE_MINIMA_NAO_PREENCHIDA, this.getQtdMinimaRespostasFilhas()));
				}
			}
		}
	}

	@Override
	public GrupoFormularioDto toDto(DomainFieldName[] fieldsToSkip, boolean levelUp) throws Exception {
		return GrupoFormularioDto.FromDomain(this, fieldsToSkip, levelUp);
	}

	public Integer getQtdMinimaRespostasFilhas() {
		return qtdMinimaRespostasFilhas;
	}

	public void setQtdMinimaRespostasFilhas(Integer qtdMinimaRespostasFilhas) {
		checkForChanges(this.qtdMinimaRespostasFilhas, qtdMinimaRespostasFilhas);
		this.qtdMinimaRespostasFilhas = qtdMinimaRespostasFilhas;
	}

	public Integer getQtdMaximaRespostasFilhas() {
		return qtdMaximaRespostasFilhas;
	}

	public void setQtdMaximaRespostasFilhas(Integer qtdMaximaRespostasFilhas) {
		checkForChanges(this.qtdMaximaRespostasFilhas, qtdMaximaRespostasFilhas);
		this.qtdMaximaRespostasFilhas = qtdMaximaRespostasFilhas;
	}
}
