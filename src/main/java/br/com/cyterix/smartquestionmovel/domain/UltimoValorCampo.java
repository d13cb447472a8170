/*
 * Shared base for a form field's last answer at a service point (PontoAtendimento), keyed by the
 * field's code. Each concrete subclass keeps the answer in its own typed column and implements
 * getValorResposta and setValorResposta. fillDtoInterface and getDefaultDescription read the
 * answer only through that abstract getter. criarDomainHerdado picks the subclass factory from the
 * exact class of an incoming DTO. criarDomainVazio picks the subclass from the kind of
 * CampoFormulario and builds an instance with no answer. Every subclass constructor calls
 * create(), so both factories insert a row.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoBooleano;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoData;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoHora;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoNumerico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoTexto;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUltimoValorCampo;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoDto;

import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * UltimoValorCampo<BR>
 * Esta classe representa um elemento da tabela UltimoValorCampo.
 */
public abstract class UltimoValorCampo<T_DtoInterfaceUltimoValorCampo extends DtoInterfaceUltimoValorCampo>
		extends OriginalDomain<T_DtoInterfaceUltimoValorCampo> {

	// Campos persistentes

	public static final DomainFieldNameUltimoValorCampo FIELD = new DomainFieldNameUltimoValorCampo();

	/**
	 * Indexed foreign key, so lookups of all last values for one service point use the index.
	 */
	@OriginalDatabaseField
	@DatabaseField(foreign = true, canBeNull = false, index = true)
	protected PontoAtendimento pontoAtendimento;

	/**
	 * The form field's code, declared not null, which ties this answer to its field.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String codigoCampoFormulario;

	@OriginalDatabaseField
	private Object valorResposta;

	// Construtores

	@Deprecated
	public UltimoValorCampo() {
		super();
	}

	public UltimoValorCampo(Integer oid, PontoAtendimento pontoAtendimento, String codigoCampoFormulario,
			ArrayList<CustomField> customFields) throws SQLException {
		// The oid may be null, as it is in criarDomainVazio.
		super(oid, customFields);
		// Assigned directly rather than through the setter, so checkForChanges is not called for
		// this field during construction.
		this.pontoAtendimento = pontoAtendimento;
		this.setCodigoCampoFormulario(codigoCampoFormulario);
	}

	// Métodos

	@Override
	public String getDefaultDescription() {
		// Goes through the subclass getter, so the text follows each type's toString; a null
		// answer gives the fixed placeholder.
		Object valor = getValorResposta();
		return valor == null ? "Resposta vazia" : valor.toString();
	}

	// Getters/Setters

	public PontoAtendimento getPontoAtendimento() {
		refreshMember(pontoAtendimento);
		return this.pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
		checkForChanges(this.pontoAtendimento, pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;
	}

	@Override
	protected void fillDtoInterface(T_DtoInterfaceUltimoValorCampo dtoInterface) throws Exception {
		// The getter refreshes the point before it is converted, and a null point would throw
		// here.
		dtoInterface.setPontoAtendimento(this.getPontoAtendimento().toDtoInterface());
		dtoInterface.setCodigoCampoFormulario(this.getCodigoCampoFormulario());
		// The value comes from the subclass, so its type matches that subclass's DTO.
		dtoInterface.setValorResposta(this.getValorResposta());
	}

	public static UltimoValorCampo<?> criarDomainHerdado(DtoInterfaceUltimoValorCampo dtoInterface)
			throws SQLException {
		// Compares exact classes rather than using instanceof, so a subclass of one of these DTO
		// types matches no branch.
		if (dtoInterface.getClass() == DtoInterfaceUltimoValorCampoBooleano.class) {
			return UltimoValorCampoBooleano
					.criarDomain((DtoInterfaceUltimoValorCampoBooleano) dtoInterface);
		} else if (dtoInterface.getClass() == DtoInterfaceUltimoValorCampoData.class) {
			return UltimoValorCampoData.criarDomain((DtoInterfaceUltimoValorCampoData) dtoInterface);
		} else if (dtoInterface.getClass() == DtoInterfaceUltimoValorCampoEnumeracao.class) {
			return UltimoValorCampoEnumeracao
					.criarDomain((DtoInterfaceUltimoValorCampoEnumeracao) dtoInterface);
		} else if (dtoInterface.getClass() == DtoInterfaceUltimoValorCampoHora.class) {
			return UltimoValorCampoHora.criarDomain((DtoInterfaceUltimoValorCampoHora) dtoInterface);
		} else if (dtoInterface.getClass() == DtoInterfaceUltimoValorCampoNumerico.class) {
			return UltimoValorCampoNumerico
					.criarDomain((DtoInterfaceUltimoValorCampoNumerico) dtoInterface);
		} else if (dtoInterface.getClass() == DtoInterfaceUltimoValorCampoTexto.class) {
			return UltimoValorCampoTexto.criarDomain((DtoInterfaceUltimoValorCampoTexto) dtoInterface);
		}
		// Any other DTO class yields null and nothing is created.
		return null;
	}

	public String getCodigoCampoFormulario() {
		return codigoCampoFormulario;
	}

	public void setCodigoCampoFormulario(String codigoCampoFormulario) {
		this.codigoCampoFormulario = codigoCampoFormulario;
	}

	/**
	 * Builds an empty last value with a null oid, a null answer and null custom fields for the
	 * given field at the point, and each constructor inserts the row straight away.
	 */
	public static UltimoValorCampo<?> criarDomainVazio(CampoFormulario<?> campoFormulario,
			PontoAtendimento pontoAtendimento) throws SQLException {
		if (campoFormulario instanceof CampoFormularioBooleano) {
			return new UltimoValorCampoBooleano(null, pontoAtendimento, null, campoFormulario.getCodigo(),
					null);
		} else if (campoFormulario instanceof CampoFormularioData) {
			return new UltimoValorCampoData(null, pontoAtendimento, null, campoFormulario.getCodigo(), null);
		} else if (campoFormulario instanceof CampoFormularioEnumeracao) {
			return new UltimoValorCampoEnumeracao(null, pontoAtendimento, null,
					campoFormulario.getCodigo(), null);
		} else if (campoFormulario instanceof CampoFormularioHora) {
			return new UltimoValorCampoHora(null, pontoAtendimento, null, campoFormulario.getCodigo(),
					null);
		} else if (campoFormulario instanceof CampoFormularioNumerico) {
			return new UltimoValorCampoNumerico(null, pontoAtendimento, null,
					campoFormulario.getCodigo(), null);
		} else if (campoFormulario instanceof CampoFormularioTexto) {
			return new UltimoValorCampoTexto(null, pontoAtendimento, null, campoFormulario.getCodigo(),
					null);
		} else if (campoFormulario instanceof CampoFormularioRichText) {
			return new UltimoValorCampoTexto(null, pontoAtendimento, null, campoFormulario.getCodigo(),
					null);
		}
		// A field of any other kind yields null without inserting anything.
		return null;
	}

	public abstract Object getValorResposta();

	/**
	 * Each subclass casts novoValor to its own column type, so a value of another type fails the
	 * cast.
	 */
	public abstract void setValorResposta(Object novoValor) throws CampoRespostaException;

	@Override
	public abstract UltimoValorCampoDto toDto(DomainFieldName[] fieldList, boolean filhasJaIncluidas)
			throws Exception;
}
