/*
 * Stores a link from a GrupoFormulario to a member that is either a plain Formulario or a nested
 * GrupoFormulario, with a separate foreign-key column for each case. setFormulario chooses the
 * column by the argument's exact class. getFormulario reads the plain column first and falls back
 * to the nested one, so callers can treat both kinds of member the same way. The public
 * constructor sets both sides and then calls create(), and criarDomain builds that from a DTO.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoFormularioGrupoFormulario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoFormularioGrupoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoFormularioGrupoFormulario;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoFormularioGrupoFormulario extends
		OriginalDomain<DtoInterfaceAssociacaoFormularioGrupoFormulario> {

	public static final DomainFieldNameAssociacaoFormularioGrupoFormulario FIELD = new DomainFieldNameAssociacaoFormularioGrupoFormulario();

	@Deprecated
	public AssociacaoFormularioGrupoFormulario() {
	}

	public AssociacaoFormularioGrupoFormulario(Formulario formulario,
			GrupoFormulario grupoFormulario) throws SQLException {
		setFormulario(formulario);
		setGrupoFormulario(grupoFormulario);
		create();
	}

	public static void criarDomain(DtoInterfaceAssociacaoFormularioGrupoFormulario dto)
			throws SQLException {
	  // The form is looked up by passing the DTO's form reference itself, while the group is
	  // looked up by its original oid; the group lookup throws NullPointerException when the DTO
	  // has no group.
	  new AssociacaoFormularioGrupoFormulario(Formulario.getByOriginalOid(dto.getFormulario()),
          GrupoFormulario.getByOriginalOid(dto.getGrupoFormulario()
                  .getOriginalOid()));
	}

	@Override
	protected Class<DtoInterfaceAssociacaoFormularioGrupoFormulario> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoFormularioGrupoFormulario.class;
	}

	public Formulario getFormulario() {
		refreshMember(formulario);
		// Example: after setFormulario is called with a GrupoFormulario, formulario stays null and
		// this returns grupoFormularioFilho. Returning it as a Formulario compiles only because
		// GrupoFormulario is a Formulario subtype.
		return formulario == null ? getGrupoFormularioFilho() : formulario;
	}

	public void setFormulario(Formulario formulario) {
		// Subclasses of Formulario are stored as grupoFormularioFilho
		if(formulario != null) {
			// Compares exact classes, so any subclass goes to the else branch, where the cast
			// throws ClassCastException if the object is not a GrupoFormulario.
			if(formulario.getClass().equals(Formulario.class)) {
				checkForChanges(this.formulario, formulario);
				this.formulario = formulario;
			}
			else {
				this.setGrupoFormularioFilho((GrupoFormulario) formulario);
			}
		}
		else {
			// A null argument clears only formulario, without calling checkForChanges, and leaves
			// any grupoFormularioFilho that was set earlier.
			this.formulario = formulario;
		}
	}

	public GrupoFormulario getGrupoFormularioFilho() {
		refreshMember(grupoFormularioFilho);
		return grupoFormularioFilho;
	}

	public void setGrupoFormularioFilho(GrupoFormulario grupoFormularioFilho) {
		checkForChanges(grupoFormularioFilho, this.grupoFormularioFilho);
		this.grupoFormularioFilho = grupoFormularioFilho;
	}

	public GrupoFormulario getGrupoFormulario() {
		refreshMember(this.grupoFormulario);
		return grupoFormulario;
	}

	public void setGrupoFormulario(GrupoFormulario grupoFormulario) {
		checkForChanges(grupoFormulario, this.grupoFormulario);
		this.grupoFormulario = grupoFormulario;
	}

	@Override
	public AssociacaoFormularioGrupoFormularioDto toDto(
			DomainFieldName[] fieldsToExpand, boolean loadAll)
			throws Exception {
		return AssociacaoFormularioGrupoFormularioDto.FromDomain(this, fieldsToExpand,
				loadAll);
	}

	@Override
	public String getDefaultDescription() {
		return "TODO";
	}

	@DatabaseField(foreign = true, canBeNull = true)
	@OriginalDatabaseField
	private Formulario formulario;

	/**
	 * The parent group is the only column declared not nullable; which member column gets filled
	 * depends on setFormulario.
	 */
	@DatabaseField(foreign = true, canBeNull = false)
	@OriginalDatabaseField
	private GrupoFormulario grupoFormulario;

	@DatabaseField(foreign = true, canBeNull = true)
	@OriginalDatabaseField
	private GrupoFormulario grupoFormularioFilho;

}
