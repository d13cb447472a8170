/*
 * Criterion set tied to a TipoNaoConformidade that owns a collection of Criterio rows linked back
 * to it through the criterioNaoConformidade field. criarDomain maps an interface DTO onto the full
 * constructor and resolves the form field, the non-conformity type and the script by original oid,
 * so those records have to exist locally for the lookups to find them. Both constructors build the
 * child collection; the full constructor then sets the type through the change-tracking setter and
 * calls create(). toDto converts back through the generated CriterioNaoConformidadeDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleClasses;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoOperadorLogico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioNaoConformidade;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioNaoConformidade;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class CriterioNaoConformidade extends ConjuntoCriterios<DtoInterfaceCriterioNaoConformidade> {
	public static final DomainFieldNameCriterioNaoConformidade FIELD = new DomainFieldNameCriterioNaoConformidade();
	
	/**
	 * Stored as an ORMLite foreign reference, so the column keeps the referenced row's id; it is
	 * declared non-null.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private TipoNaoConformidade tipoNaoConformidade;
	
	/**
	 * Not an ORMLite column. The DatabaseCollectionMultipleClasses is built over Criterio.class
	 * with this instance as owner and criterioNaoConformidade as the linking field name, so it can
	 * hold rows of several Criterio subclasses.
	 */
	private Collection<Criterio<?>> listaCriterio;

	/**
	 * Construtor
	 */
	@Deprecated
	public CriterioNaoConformidade() {
		super();
		// Built here as well, so an instance made through the no-argument constructor also has a
		// non-null child collection.
		listaCriterio = new DatabaseCollectionMultipleClasses<Criterio<?>>(Criterio.class, this, "criterioNaoConformidade");
	}
	
	public CriterioNaoConformidade(CampoFormulario<?> campoFormulario,
			TipoOperadorLogico tipoOperadorLogico,
			TipoNaoConformidade tipoNaoConformidade, Integer originalOid, ArrayList<CustomField> customFields, ScriptMobile scriptMobile) throws SQLException {
		super(campoFormulario, tipoOperadorLogico, originalOid, customFields, scriptMobile);
		// Created right after the superclass constructor and before create(), the same way the
		// no-argument constructor does.
		listaCriterio = new DatabaseCollectionMultipleClasses<Criterio<?>>(Criterio.class, this, "criterioNaoConformidade");
		
		this.setTipoNaoConformidade(tipoNaoConformidade);
		
		create();
	}

	public static CriterioNaoConformidade criarDomain(DtoInterfaceCriterioNaoConformidade original) throws SQLException{
		// The non-conformity type is resolved from the nested DTO's original oid, while the form
		// field and script lookups are given the DTO values directly.
		return new CriterioNaoConformidade(CampoFormulario.getByOriginalOid(original.getCampoFormulario()), original.getOperadorLogico(),
				TipoNaoConformidade.getByOriginalOid(original.getTipoNaoConformidade().getOriginalOid()), original.getOriginalOid(), 
				original.getCustomFields(), ScriptMobile.getByOriginalOid(original.getScriptCriterio()));
	}

	protected static CriterioNaoConformidade getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CriterioNaoConformidade.class, originalOid);
	}

	@Override
	public String getDefaultDescription() {
		// No default description is produced for this kind of set; callers receive null.
		return null;
	}

	public TipoNaoConformidade getTipoNaoConformidade() {
		return tipoNaoConformidade;
	}

	public void setTipoNaoConformidade(TipoNaoConformidade tipoNaoConformidade) {
		checkForChanges(tipoNaoConformidade, this.tipoNaoConformidade);
		this.tipoNaoConformidade = tipoNaoConformidade;
	}

	/**
	 * Replaces the collection without calling checkForChanges, unlike the setters of persisted
	 * fields.
	 */
	public void setListaCriterio(Collection<Criterio<?>> listaCriterio) {
		this.listaCriterio = listaCriterio;
	}

	public Collection<Criterio<?>> getListaCriterio() {
		return listaCriterio;
	}
	
	@Override
	protected Class<DtoInterfaceCriterioNaoConformidade> getDtoIntefaceClass() {
		return DtoInterfaceCriterioNaoConformidade.class;
	}
	
	@Override
	public CriterioNaoConformidadeDto toDto(DomainFieldName[] fieldsToLoad, boolean forSync) throws Exception {
		return CriterioNaoConformidadeDto.FromDomain(this, fieldsToLoad, forSync);
	}

}
