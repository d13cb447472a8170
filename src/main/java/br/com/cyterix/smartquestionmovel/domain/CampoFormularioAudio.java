/*
 * Describes an audio form field: a CampoFormulario subclass with a maximum duration
 * (duracaoMaxima) and a gallery flag (habilitarGaleria) stored as ORMLite columns. criarDomain
 * casts the incoming DTO, resolves company and script oids to local objects, and calls the full
 * constructor. That constructor sets the inherited fields, then the two audio fields, then calls
 * create(). Setters pass old and new values to checkForChanges before assigning, and toDto
 * converts back via CampoFormularioAudioDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioAudio;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAudioDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAudio;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioAudio extends CampoFormulario<DtoInterfaceCampoFormularioAudio> {
	@SuppressWarnings("unused")
	public static final DomainFieldNameCampoFormularioAudio FIELD = new DomainFieldNameCampoFormularioAudio();

	/**
	 * copiarValor and habilitarGaleria are adjacent Boolean parameters, so a call that swaps them
	 * still compiles and silently exchanges the two values.
	 */
	public CampoFormularioAudio(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo, String observacao, Integer originalOid, String codigo, Boolean reaproveitarUltimoValor,
			Boolean exibirNoResumo, ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault, ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo,
			Integer duracaoMaxima, Boolean copiarValor, Boolean habilitarGaleria) throws SQLException {
		super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
				apagarCampoMultiplo, copiarValor);
		// The audio fields are set between super(...) and create(), so create() sees them. Moving
		// create() earlier would run it without them.
		setDuracaoMaxima(duracaoMaxima);
		setHabilitarGaleria(habilitarGaleria);
		create();
	}

	public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario formularioDtoInterface) throws SQLException {
		// Unchecked cast: passing a DTO of another field type throws ClassCastException. The cast
		// variable and formularioDtoInterface are the same object.
		DtoInterfaceCampoFormularioAudio formularioAudioDtoInterface = (DtoInterfaceCampoFormularioAudio) formularioDtoInterface;
		// The company is resolved from the original oid carried by the DTO.
		Empresa empresa = Empresa.getByOriginalOid(formularioAudioDtoInterface.getEmpresa());
		// duracaoMaxima goes before copiarValor and habilitarGaleria goes last, matching the
		// constructor's positional order. The constructor also runs create(), so this call stores
		// the field.
		CampoFormulario<?> formulario = new CampoFormularioAudio(formularioAudioDtoInterface.getNome(), empresa, formularioAudioDtoInterface.getObrigatorio(), formularioAudioDtoInterface.getMultiplo(),
				formularioAudioDtoInterface.getObservacao(), formularioAudioDtoInterface.getOriginalOid(), formularioDtoInterface.getCodigo(), formularioDtoInterface.getReaproveitarUltimoValor(),
				formularioDtoInterface.getExibirNoResumo(), formularioDtoInterface.getCustomFields(), ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorCalculado()),
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorDefault()), ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValidacao()),
				formularioDtoInterface.getApagarCampoMultiplo(), formularioAudioDtoInterface.getDuracaoMaxima(), formularioDtoInterface.getCopiarValor(), formularioAudioDtoInterface.getHabilitarGaleria());
		return formulario;
	}

	/**
	 * Delegates to the generic OriginalDomain lookup, keyed by this class and the given original
	 * oid.
	 */
	protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(CampoFormularioAudio.class, originalOid);
	}

	/**
	 * This is a boxed Integer, so the column accepts null, because canBeNull defaults to true in
	 * ORMLite.
	 */
	@OriginalDatabaseField()
	@DatabaseField()
	private Integer duracaoMaxima;

	/**
	 * This is a boxed Boolean, so besides true and false it can also be null.
	 */
	@OriginalDatabaseField()
	@DatabaseField()
	private Boolean habilitarGaleria;

	@Override
	protected Class<DtoInterfaceCampoFormularioAudio> getDtoIntefaceClass() {
		return DtoInterfaceCampoFormularioAudio.class;
	}

	@Override
	public CampoFormularioAudioDto toDto(DomainFieldName[] fields, boolean allowNullFields) throws Exception {
		return CampoFormularioAudioDto.FromDomain(this, fields, allowNullFields);
	}

	/**
	 * No-argument constructor that ORMLite uses to instantiate rows when querying. It sets nothing
	 * and does not call create().
	 */
	@Deprecated
	public CampoFormularioAudio() {
		super();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	public Integer getDuracaoMaxima() {
		return duracaoMaxima;
	}

	public void setDuracaoMaxima(Integer duracaoMaxima) {
		// The previous value must reach checkForChanges before it is overwritten. Reordering these
		// lines would compare the new value with itself.
		checkForChanges(this.duracaoMaxima, duracaoMaxima);
		this.duracaoMaxima = duracaoMaxima;
	}

	public Boolean getHabilitarGaleria() {
		return habilitarGaleria;
	}

	public void setHabilitarGaleria(Boolean habilitarGaleria) {
		// This uses the same old-value-first order as setDuracaoMaxima.
		checkForChanges(this.habilitarGaleria, habilitarGaleria);
		this.habilitarGaleria = habilitarGaleria;
	}
}
