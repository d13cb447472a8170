/*
 * Persisted link between one answer field of a response and a TipoNaoConformidade, marking that
 * answer as nonconforming. Because the answer field comes in many subtypes, each subtype has its
 * own nullable foreign column. setCampoResposta routes a CampoResposta into the matching column,
 * and getCampoResposta finds the filled column again and caches it in an unpersisted field. The
 * public constructor stores both sides and creates the record. liberarNaoConformidade undoes the
 * link by recording a justification on the answer field and deleting this row.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCampoRespostaTipoNaoConformidadeDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoCampoRespostaTipoNaoConformidade
		extends OriginalDomain<DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade> {

	/**
	 * Column-name holder for this table, used when building queries on its columns.
	 */
	public static final DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade FIELD = new DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade();

	/**
	 * One foreign column per answer subtype, all nullable. setCampoResposta fills at most one of
	 * them, chosen by the answer's subtype, and leaves the rest null.
	 */
	@DatabaseField(foreign = true)
	private CampoRespostaBooleano campoRespostaBooleano;
	@DatabaseField(foreign = true)
	private CampoRespostaAssinatura campoRespostaAssinatura;
	@DatabaseField(foreign = true)
	private CampoRespostaData campoRespostaData;
	@DatabaseField(foreign = true)
	private CampoRespostaEnumeracao campoRespostaEnumeracao;
	@DatabaseField(foreign = true)
	private CampoRespostaNumerico campoRespostaNumerico;
	@DatabaseField(foreign = true)
	private CampoRespostaFotografia campoRespostaFotografia;
	@DatabaseField(foreign = true)
	private CampoRespostaHora campoRespostaHora;
	@DatabaseField(foreign = true)
	private CampoRespostaTexto campoRespostaTexto;
	@DatabaseField(foreign = true)
	private CampoRespostaAudio campoRespostaAudio;
	@DatabaseField(foreign = true)
	private CampoRespostaRichText campoRespostaRichText;
	@DatabaseField(foreign = true)
	private CampoRespostaAnexo campoRespostaArquivo;
	@OriginalDatabaseField
	private CampoResposta<?> campoResposta;
	/**
	 * Unlike the answer columns, the type is required.
	 */
	@OriginalDatabaseField
	@DatabaseField(foreign = true, canBeNull = false)
	private TipoNaoConformidade tipoNaoConformidade;

	/**
	 * ORMLite uses this no-argument constructor when it builds the rows it reads.
	 */
	@Deprecated
	public AssociacaoCampoRespostaTipoNaoConformidade() {
		// Construtor para uso interno ao orm
	}

	public AssociacaoCampoRespostaTipoNaoConformidade(CampoResposta<?> campoResposta, TipoNaoConformidade tipoNaoConformidade)
			throws SQLException {
		super();
		setCampoResposta(campoResposta);
		setTipoNaoConformidade(tipoNaoConformidade);
		// Both sides are set before create() so that the required type column has a value when the
		// record is created.
		create();
	}

	@Override
	public String getDefaultDescription() {
		// Builds "parent/field (type)" from names along the answer's chain. When the answer's
		// response has a CampoRespostaFormulario, that field's name and a slash come first; then
		// come this answer's field name and the type's own description in parentheses. For
		// example, a parent named Cabine, a field Pneu and a type described as Desgaste give
		// "Cabine/Pneu (Desgaste)"; without the parent the result is just "Pneu (Desgaste)".
		try {
			return (getCampoResposta().getResposta().getCampoRespostaFormulario() == null ? ""
					: getCampoResposta().getResposta().getCampoRespostaFormulario().getCampoFormulario().getNome() + "/")
							+ getCampoResposta().getCampoFormulario().getNome() +
							" (" + getTipoNaoConformidade().getDefaultDescription() + ")";
		} catch (Exception e) {
			// Any failure along the chain, checked or not, leaves as a RuntimeException, so
			// callers of the description need not catch anything.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Picks the typed column by instanceof in this order and sets only that one; a null or an
	 * unlisted subtype sets nothing. It does not touch the cached campoResposta, so a value cached
	 * earlier is still what getCampoResposta returns.
	 */
	public void setCampoResposta(CampoResposta<?> campoResposta) {
		if (campoResposta instanceof CampoRespostaAssinatura) {
			this.campoRespostaAssinatura = (CampoRespostaAssinatura) campoResposta;
		} else if (campoResposta instanceof CampoRespostaData) {
			// Only this branch goes through its setter, and so through checkForChanges; the other
			// branches assign their fields directly.
			this.setCampoRespostaData((CampoRespostaData) campoResposta);
		} else if (campoResposta instanceof CampoRespostaBooleano) {
			this.campoRespostaBooleano = (CampoRespostaBooleano) campoResposta;
		} else if (campoResposta instanceof CampoRespostaEnumeracao) {
			this.campoRespostaEnumeracao = (CampoRespostaEnumeracao) campoResposta;
		} else if (campoResposta instanceof CampoRespostaNumerico) {
			this.campoRespostaNumerico = (CampoRespostaNumerico) campoResposta;
		} else if (campoResposta instanceof CampoRespostaTexto) {
			this.campoRespostaTexto = (CampoRespostaTexto) campoResposta;
		} else if (campoResposta instanceof CampoRespostaFotografia) {
			this.campoRespostaFotografia = (CampoRespostaFotografia) campoResposta;
		} else if (campoResposta instanceof CampoRespostaHora) {
			this.campoRespostaHora = (CampoRespostaHora) campoResposta;
		} else if (campoResposta instanceof CampoRespostaAudio) {
			this.campoRespostaAudio = (CampoRespostaAudio) campoResposta;
		} else if (campoResposta instanceof CampoRespostaRichText) {
			this.campoRespostaRichText = (CampoRespostaRichText) campoResposta;
		} else if (campoResposta instanceof CampoRespostaAnexo) {
			this.campoRespostaArquivo = (CampoRespostaAnexo) campoResposta;
		}
	}

	/**
	 * Returns the cache when it is set. Otherwise it takes the first non-null typed column in this
	 * order, reads it through its getter so refreshMember runs on it, and caches it. With no typed
	 * column set it returns null and leaves the cache empty, so the next call checks again.
	 */
	public CampoResposta<?> getCampoResposta() {
		if (this.campoResposta == null) {
			if (this.campoRespostaAssinatura != null) {
				this.campoResposta = getCampoRespostaAssinatura();
			} else if (this.campoRespostaBooleano != null) {
				this.campoResposta = getCampoRespostaBooleano();
			} else if (this.campoRespostaData != null) {
				this.campoResposta = getCampoRespostaData();
			} else if (this.campoRespostaEnumeracao != null) {
				this.campoResposta = getCampoRespostaEnumeracao();
			} else if (this.campoRespostaFotografia != null) {
				this.campoResposta = getCampoRespostaFotografia();
			} else if (this.campoRespostaHora != null) {
				this.campoResposta = getCampoRespostaHora();
			} else if (this.campoRespostaNumerico != null) {
				this.campoResposta = getCampoRespostaNumerico();
			} else if (this.campoRespostaTexto != null) {
				this.campoResposta = getCampoRespostaTexto();
			} else if (this.campoRespostaAudio != null) {
				this.campoResposta = getCampoRespostaAudio();
			} else if (this.campoRespostaRichText != null) {
				this.campoResposta = getCampoRespostaRichText();
			} else if (this.campoRespostaArquivo != null) {
				this.campoResposta = getCampoRespostaArquivo();
			}
		}
		return this.campoResposta;
	}

	/**
	 * Each typed getter calls refreshMember on its foreign object before returning it, which
	 * getCampoResposta relies on.
	 */
	public CampoRespostaFotografia getCampoRespostaFotografia() {
		this.refreshMember(this.campoRespostaFotografia);
		return this.campoRespostaFotografia;
	}

	/**
	 * Each typed setter passes both the old and new values to checkForChanges before storing the
	 * new one.
	 */
	public void setCampoRespostaFotografia(CampoRespostaFotografia campoRespostaFotografia) {
		this.checkForChanges(campoRespostaFotografia, this.campoRespostaFotografia);
		this.campoRespostaFotografia = campoRespostaFotografia;
	}

	public CampoRespostaHora getCampoRespostaHora() {
		this.refreshMember(this.campoRespostaHora);
		return this.campoRespostaHora;
	}

	public void setCampoRespostaHora(CampoRespostaHora campoRespostaHora) {
		this.checkForChanges(campoRespostaHora, this.campoRespostaHora);
		this.campoRespostaHora = campoRespostaHora;
	}

	public CampoRespostaAssinatura getCampoRespostaAssinatura() {
		this.refreshMember(this.campoRespostaAssinatura);
		return this.campoRespostaAssinatura;
	}

	public void setCampoRespostaAssinatura(CampoRespostaAssinatura campoRespostaAssinatura) {
		this.checkForChanges(campoRespostaAssinatura, this.campoRespostaAssinatura);
		this.campoRespostaAssinatura = campoRespostaAssinatura;
	}

	public CampoRespostaBooleano getCampoRespostaBooleano() {
		this.refreshMember(this.campoRespostaBooleano);
		return this.campoRespostaBooleano;
	}

	public void setCampoRespostaBooleano(CampoRespostaBooleano campoRespostaBooleano) {
		this.checkForChanges(campoRespostaBooleano, this.campoRespostaBooleano);
		this.campoRespostaBooleano = campoRespostaBooleano;
	}

	public CampoRespostaEnumeracao getCampoRespostaEnumeracao() {
		this.refreshMember(this.campoRespostaEnumeracao);
		return this.campoRespostaEnumeracao;
	}

	public void setCampoRespostaEnumeracao(CampoRespostaEnumeracao campoRespostaEnumeracao) {
		this.checkForChanges(campoRespostaEnumeracao, this.campoRespostaEnumeracao);
		this.campoRespostaEnumeracao = campoRespostaEnumeracao;
	}

	public CampoRespostaNumerico getCampoRespostaNumerico() {
		this.refreshMember(this.campoRespostaNumerico);
		return this.campoRespostaNumerico;
	}

	public void setCampoRespostaNumerico(CampoRespostaNumerico campoRespostaNumerico) {
		this.checkForChanges(campoRespostaNumerico, this.campoRespostaNumerico);
		this.campoRespostaNumerico = campoRespostaNumerico;
	}

	public CampoRespostaTexto getCampoRespostaTexto() {
		this.refreshMember(this.campoRespostaTexto);
		return this.campoRespostaTexto;
	}

	public void setCampoRespostaTexto(CampoRespostaTexto campoRespostaTexto) {
		this.checkForChanges(campoRespostaTexto, this.campoRespostaTexto);
		this.campoRespostaTexto = campoRespostaTexto;
	}

	public CampoRespostaData getCampoRespostaData() {
		this.refreshMember(this.campoRespostaData);
		return this.campoRespostaData;
	}

	public void setCampoRespostaData(CampoRespostaData campoRespostaData) {
		this.checkForChanges(campoRespostaData, this.campoRespostaData);
		this.campoRespostaData = campoRespostaData;
	}

	public TipoNaoConformidade getTipoNaoConformidade() {
		this.refreshMember(this.tipoNaoConformidade);
		return this.tipoNaoConformidade;
	}

	public void setTipoNaoConformidade(TipoNaoConformidade tipoNaoConformidade) {
		this.checkForChanges(tipoNaoConformidade, this.tipoNaoConformidade);
		this.tipoNaoConformidade = tipoNaoConformidade;
	}

	public CampoRespostaAudio getCampoRespostaAudio() {
		this.refreshMember(this.campoRespostaAudio);
		return this.campoRespostaAudio;
	}

	public void setCampoRespostaAudio(CampoRespostaAudio campoRespostaAudio) {
		this.checkForChanges(this.campoRespostaAudio, campoRespostaAudio);
		this.campoRespostaAudio = campoRespostaAudio;
	}

	public CampoRespostaRichText getCampoRespostaRichText() {
		this.refreshMember(this.campoRespostaRichText);
		return this.campoRespostaRichText;
	}

	public void setCampoRespostaRichText(CampoRespostaRichText campoRespostaRichText) {
		this.checkForChanges(this.campoRespostaRichText, campoRespostaRichText);
		this.campoRespostaRichText = campoRespostaRichText;
	}

	public CampoRespostaAnexo getCampoRespostaArquivo() {
		this.refreshMember(this.campoRespostaArquivo);
		return this.campoRespostaArquivo;
	}

	public void setCampoRespostaArquivo(CampoRespostaAnexo campoRespostaArquivo) {
		this.checkForChanges(this.campoRespostaArquivo, campoRespostaArquivo);
		this.campoRespostaArquivo = campoRespostaArquivo;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade dtoInterface) throws Exception {
		super.fillDtoInterface(dtoInterface);
		// super fills the base part first. The type is then added as its own interface DTO, read
		// through getTipoNaoConformidade so refreshMember runs on it.
		dtoInterface.setTipoNaoConformidade(this.getTipoNaoConformidade().toDtoInterface());

	}

	@Override
	protected Class<DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade.class;
	}

	@Override
	public AssociacaoCampoRespostaTipoNaoConformidadeDto toDto(DomainFieldName[] montarInformacoesAdicionais, boolean romper)
			throws Exception {
		return AssociacaoCampoRespostaTipoNaoConformidadeDto.FromDomain(this, montarInformacoesAdicionais, romper);

	}

	/**
	 * Stores the justification on the linked answer field through getCampoResposta, then deletes
	 * this association row. If no typed column is set, getCampoResposta returns null, and the
	 * first call throws NullPointerException before anything is deleted.
	 */
	public void liberarNaoConformidade(String justificativa) throws SQLException {
		this.getCampoResposta().setJustificativaLiberacao(justificativa);
		this.delete();
	}
}
