/*
 * Holds a form field's last answer as a nullable foreign key to the chosen OpcaoCampoEnumeracao.
 * The constructor sets the option and then calls create(), so building the object inserts the row.
 * criarDomain receives the option as a DTO and resolves it to the local option by original oid.
 * getValorResposta returns the option converted to its DTO, while setValorResposta expects the
 * domain option. The inherited description and fillDtoInterface therefore both work with the DTO
 * form.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUltimoValorCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoEnumeracaoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * UltimoValorCampoEnumeracao<BR>
 * Esta classe representa um elemento da tabela UltimoValorCampoEnumeracao.
 */
@DatabaseTable
public class UltimoValorCampoEnumeracao extends UltimoValorCampo<DtoInterfaceUltimoValorCampoEnumeracao> {

	// Campos persistentes

	public static final DomainFieldNameUltimoValorCampoEnumeracao FIELD = new DomainFieldNameUltimoValorCampoEnumeracao();

	/**
	 * Foreign key with no canBeNull constraint, so no choice is stored as null.
	 */
	@DatabaseField(foreign = true)
	private OpcaoCampoEnumeracao valorRespostaEnumeracao;

	// Construtores

	@Deprecated
	public UltimoValorCampoEnumeracao() {
		super();
	}

	public UltimoValorCampoEnumeracao(Integer oid, PontoAtendimento pontoAtendimento,
			OpcaoCampoEnumeracao valorRespostaEnumeracao, String codigoCampoFormulario,
			ArrayList<CustomField> customFields) throws SQLException {
		super(oid, pontoAtendimento, codigoCampoFormulario, customFields);

		// The option is set before create() so that the insert stores the foreign key.
		this.setValorRespostaEnumeracao(valorRespostaEnumeracao);

		create();
	}

	// Métodos

	@Override
	public String getDefaultDescription() {
		// The base method calls getValorResposta, so the text here is the toString of the option's
		// DTO.
		return super.getDefaultDescription();
	}

	// Getters/Setters

	@Override
	public Serializable getValorResposta() {
		// Refreshes the option before converting it, and a missing option gives null.
		if (this.getValorRespostaEnumeracao() != null) {
			try {
				// Converts with an empty field list and true as the last argument.
				return DtoUtil.ToDto(this.getValorRespostaEnumeracao(), new DomainFieldName[] {}, true);
			} catch (Exception e) {
				// Any conversion error is turned into null, so a failed conversion looks the same
				// as no answer.
				return null;
			}
		}
		return null;
	}

	public OpcaoCampoEnumeracao getValorRespostaEnumeracao() {
		// Refreshes the foreign reference before returning it.
		refreshMember(valorRespostaEnumeracao);
		return valorRespostaEnumeracao;
	}

    public void setValorRespostaEnumeracao(OpcaoCampoEnumeracao valorRespostaEnumeracao) {
        checkForChanges(this.valorRespostaEnumeracao, valorRespostaEnumeracao);
        this.valorRespostaEnumeracao = valorRespostaEnumeracao;
    }

	@Override
	protected void fillDtoInterface(DtoInterfaceUltimoValorCampoEnumeracao dtoInterface) throws Exception {
		// Only delegates to the base, so the answer sent is the DTO built by getValorResposta.
		super.fillDtoInterface(dtoInterface);
	}

	@Override
	protected Class<DtoInterfaceUltimoValorCampoEnumeracao> getDtoIntefaceClass() {
		return DtoInterfaceUltimoValorCampoEnumeracao.class;
	}

	public static UltimoValorCampo<?> criarDomain(DtoInterfaceUltimoValorCampo dtoInterface)
			throws SQLException {
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dtoInterface
				.getPontoAtendimento().getOriginalOid());

		// The incoming answer is the option's DTO, not the domain option, so the cast is to the
		// DTO interface.
		DtoInterfaceOpcaoCampoEnumeracao valorResposta = (DtoInterfaceOpcaoCampoEnumeracao) dtoInterface
				.getValorResposta();

		OpcaoCampoEnumeracao valorRespostaEnumeracao = null;
		// With no answer the foreign key stays null, and no lookup runs.
		if (valorResposta != null) {
			// Maps the remote option to the local one through its original oid.
			valorRespostaEnumeracao = OpcaoCampoEnumeracao.getByOriginalOid(valorResposta.getOriginalOid());
		}

		UltimoValorCampoEnumeracao novoUltimoValor = new UltimoValorCampoEnumeracao(
				dtoInterface.getOriginalOid(), pontoAtendimento, valorRespostaEnumeracao, dtoInterface.getCodigoCampoFormulario(), dtoInterface.getCustomFields());

		return novoUltimoValor;
	}

	/**
	 * Finds this type's row by the oid it has on the originating side.
	 */
	public static UltimoValorCampoEnumeracao getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(UltimoValorCampoEnumeracao.class, originalOid);
	}

    @Override
    public void setValorResposta(Object novoValor) throws CampoRespostaException {
        // Expects a domain OpcaoCampoEnumeracao or null, so passing the DTO that getValorResposta
        // returns would fail this cast.
        this.setValorRespostaEnumeracao((OpcaoCampoEnumeracao)novoValor);
    }

	@Override
	public UltimoValorCampoEnumeracaoDto toDto(DomainFieldName[] fieldList, boolean filhasJaIncluidas)
			throws Exception {
		return UltimoValorCampoEnumeracaoDto.FromDomain(this, fieldList, filhasJaIncluidas);
	}
}
