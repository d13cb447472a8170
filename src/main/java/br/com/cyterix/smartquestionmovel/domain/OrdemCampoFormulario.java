/*
 * Stores, with ORMLite, one entry of a form version's field order: a row that ties a
 * VersaoFormulario to one form field at an integer position. The field is polymorphic, so it is
 * kept in thirteen nullable foreign columns, one per field subtype. setCampoFormulario writes the
 * column that matches the runtime class and clears the rest. getCampoFormulario rebuilds and
 * caches the untyped reference from whichever column is set. criarDomain maps an interface DTO to
 * a new row by resolving both references through their original oids, and beforeCreate and
 * beforeUpdate throw when no field column resolves.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemCampoFormulario;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOrdemCampoFormulario;
import br.com.cyterix.smartquestionmovel.generated.OrdemCampoFormularioDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Each row places one form field at a position within a form version.
 */
@DatabaseTable
public class OrdemCampoFormulario extends OriginalDomain<DtoInterfaceOrdemCampoFormulario> {

    /**
     * Shared descriptor of this entity's field names; beforeCreate takes the CAMPOFORMULARIO name
     * from it for its error message.
     */
    public static final DomainFieldNameOrdemCampoFormulario FIELD = new DomainFieldNameOrdemCampoFormulario();

    // ///////////////////////////////////////////
    // Prepare to create the object.
    @Deprecated
    public OrdemCampoFormulario() {
        // Leaves every field null and does not call create(); ORMLite needs a no-argument
        // constructor to build the objects for the rows it reads.
        super();
    }

    /**
     * Assigns the version, then the field through setCampoFormulario so the matching typed column
     * is filled, then the position, and only then calls create(), so the object is fully populated
     * by then. If campoFormulario is null or of an unlisted subtype, no column is set and
     * getCampoFormulario returns null, which beforeCreate rejects.
     */
    public OrdemCampoFormulario(VersaoFormulario versaoFormulario, CampoFormulario<?> campoFormulario, Integer sequencia,
            Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        this.versaoFormulario = versaoFormulario;
        this.setCampoFormulario(campoFormulario);
        this.sequencia = sequencia;
        create();
    }

    @Override
    public String getDefaultDescription() {
        // Builds a label such as "3 - Nome" from sequencia 3 and a field whose own default
        // description is "Nome". Both sequencia and a resolvable field are required, because each
        // one is dereferenced.
        return getSequencia().toString() + " - " + getCampoFormulario().getDefaultDescription();
    }

    // ///////////////////////////////////////////
    // Properties.
    // ///////////////////////////////////////////

    /**
     * Defining: Sequencia.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Integer sequencia;

    /**
     * Setter for the property: Sequencia.
     */
    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }

    /**
     * Getter for the property: Sequencia.
     */
    public Integer getSequencia() {
        return sequencia;
    }

    // ///////////////////////////////////////////
    /**
     * Defining: CampoFormulario.
     */
    @OriginalDatabaseField
    private CampoFormulario<?> campoFormulario;

    /**
     * Setter for the property: CampoFormulario.
     */
    public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
        // Only the typed foreign column matching the runtime subtype is written; campoFormulario
        // itself has no DatabaseField, so it is never stored. A null or unlisted subtype sets
        // nothing, and the cached campoFormulario and the other typed columns are left as they
        // are. A listed subtype clears the other typed columns and replaces the cached value.
        if (campoFormulario instanceof CampoFormularioAssinatura) {
            setCampoFormularioAssinatura((CampoFormularioAssinatura) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioData) {
            setCampoFormularioData((CampoFormularioData) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioBooleano) {
            setCampoFormularioBooleano((CampoFormularioBooleano) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioEnumeracao) {
            setCampoFormularioEnumeracao((CampoFormularioEnumeracao) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioNumerico) {
            setCampoFormularioNumerico((CampoFormularioNumerico) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioTexto) {
            setCampoFormularioTexto((CampoFormularioTexto) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioFotografia) {
            setCampoFormularioFotografia((CampoFormularioFotografia) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioHora) {
            setCampoFormularioHora((CampoFormularioHora) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioFormulario) {
            setCampoFormularioFormulario((CampoFormularioFormulario) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioInstrucao) {
            setCampoFormularioInstrucao((CampoFormularioInstrucao) campoFormulario);
        } else if (campoFormulario instanceof CampoFormularioAudio) {
            // These three subtypes are assigned to their fields directly rather than through
            // setCampoFormularioAudio, setCampoFormularioRichText and setCampoFormularioArquivo,
            // so the checkForChanges calls in those setters are not made on this path.
            this.campoFormularioAudio = (CampoFormularioAudio) campoFormulario;
        } else if (campoFormulario instanceof CampoFormularioRichText) {
            this.campoFormularioRichText = (CampoFormularioRichText) campoFormulario;
        } else if (campoFormulario instanceof CampoFormularioAnexo) {
            this.campoFormularioArquivo = (CampoFormularioAnexo) campoFormulario;
        } else {
            return;
        }
        // Runs after the matching column has been written, so the identity comparison in
        // clearOtherCampoFormularioColumns keeps that column and clears the others.
        clearOtherCampoFormularioColumns(campoFormulario);
        // Once the cache is set, getCampoFormulario returns this object without consulting the
        // typed columns again.
        this.campoFormulario = campoFormulario;
    }

    /**
     * Nulls each typed column whose reference is not the same object as kept, comparing by
     * reference identity rather than equals. Example: with campoFormularioTexto holding t,
     * setCampoFormulario(d) for a CampoFormularioData d writes d to campoFormularioData. This
     * method then leaves that column alone and sets campoFormularioTexto to null, since t != d.
     */
    private void clearOtherCampoFormularioColumns(CampoFormulario<?> kept) {
        if (campoFormularioAssinatura != kept) campoFormularioAssinatura = null;
        if (campoFormularioData != kept) campoFormularioData = null;
        if (campoFormularioBooleano != kept) campoFormularioBooleano = null;
        if (campoFormularioEnumeracao != kept) campoFormularioEnumeracao = null;
        if (campoFormularioNumerico != kept) campoFormularioNumerico = null;
        if (campoFormularioTexto != kept) campoFormularioTexto = null;
        if (campoFormularioFotografia != kept) campoFormularioFotografia = null;
        if (campoFormularioHora != kept) campoFormularioHora = null;
        if (campoFormularioFormulario != kept) campoFormularioFormulario = null;
        if (campoFormularioInstrucao != kept) campoFormularioInstrucao = null;
        if (campoFormularioAudio != kept) campoFormularioAudio = null;
        if (campoFormularioRichText != kept) campoFormularioRichText = null;
        if (campoFormularioArquivo != kept) campoFormularioArquivo = null;
    }

    /**
     * Getter for the property: CampoFormulario.
     */
    public CampoFormulario<?> getCampoFormulario() {
        // The cache is empty for objects built by the no-argument constructor, because
        // campoFormulario has no DatabaseField; the first call fills it from the typed columns.
        if (campoFormulario == null) {
            // Columns are checked in a fixed order, Assinatura first and Arquivo last, and the
            // first non-null one wins. This order differs from the one in setCampoFormulario,
            // which matters only when more than one column is set. Each value is read through its
            // typed getter, so refreshMember runs on it.
            if (campoFormularioAssinatura != null) {
                campoFormulario = getCampoFormularioAssinatura();
            }
            else if (campoFormularioBooleano != null) {
                campoFormulario = getCampoFormularioBooleano();
            }
            else if (campoFormularioData != null) {
                campoFormulario = getCampoFormularioData();
            }
            else if (campoFormularioEnumeracao != null) {
                campoFormulario = getCampoFormularioEnumeracao();
            }
            else if (campoFormularioFotografia != null) {
                campoFormulario = getCampoFormularioFotografia();
            }
            else if (campoFormularioHora != null) {
                campoFormulario = getCampoFormularioHora();
            }
            else if (campoFormularioNumerico != null) {
                campoFormulario = getCampoFormularioNumerico();
            }
            else if (campoFormularioTexto != null) {
                campoFormulario = getCampoFormularioTexto();
            }
            else if (campoFormularioFormulario != null) {
                campoFormulario = getCampoFormularioFormulario();
            }
            else if (campoFormularioInstrucao != null) {
                campoFormulario = getCampoFormularioInstrucao();
            }
            else if (campoFormularioAudio != null) {
                campoFormulario = getCampoFormularioAudio();
            }
            else if (campoFormularioRichText != null) {
                campoFormulario = getCampoFormularioRichText();
            }
            else if (campoFormularioArquivo != null) {
                campoFormulario = getCampoFormularioArquivo();
            }
        }
        // Returns null when no column is set, and the cache then stays empty, so the next call
        // scans the columns again.
        return campoFormulario;
    }

    /**
     * Required, indexed foreign key to the owning form version.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    private VersaoFormulario versaoFormulario;

    public void setVersaoFormulario(VersaoFormulario versaoFormulario) {
        this.versaoFormulario = versaoFormulario;
    }

    public VersaoFormulario getVersaoFormulario() {
        // ORMLite fills a foreign field read from the table with only its id unless it is
        // refreshed; this getter and each typed getter pass the field to refreshMember before
        // returning it.
        refreshMember(versaoFormulario);
        return versaoFormulario;
    }

    /**
     * Builds a new row from a DTO. The version is looked up by the original oid of the DTO's
     * nested version, and the field by the value the DTO's getCampoFormulario returns. Both then
     * go to the constructor that calls create(), along with the DTO's sequencia, original oid and
     * custom fields. If the field lookup yields null, no column is set, which beforeCreate
     * rejects.
     */
    public static OrdemCampoFormulario criarDomain(DtoInterfaceOrdemCampoFormulario dtoInterfaceOrdemCampoFormulario) throws SQLException {
        VersaoFormulario versaoFormulario = VersaoFormulario.getByOriginalOid(dtoInterfaceOrdemCampoFormulario.getVersaoFormulario().getOriginalOid());
        CampoFormulario campoFormulario = CampoFormulario.getByOriginalOid(dtoInterfaceOrdemCampoFormulario.getCampoFormulario());
        OrdemCampoFormulario newObject = new OrdemCampoFormulario(versaoFormulario, campoFormulario, dtoInterfaceOrdemCampoFormulario.getSequencia(),
                dtoInterfaceOrdemCampoFormulario.getOriginalOid(), dtoInterfaceOrdemCampoFormulario.getCustomFields());
        return newObject;
    }

    /**
     * One nullable foreign column per field subtype. setCampoFormulario leaves only the column for
     * the current subtype set.
     */
    @DatabaseField(foreign = true)
    private CampoFormularioFotografia campoFormularioFotografia;

    public CampoFormularioFotografia getCampoFormularioFotografia() {
    	refreshMember(campoFormularioFotografia);
		return campoFormularioFotografia;
	}

	/**
	 * Calling this or any other typed setter directly neither clears the other columns nor updates
	 * the cached campoFormulario.
	 */
	public void setCampoFormularioFotografia(CampoFormularioFotografia campoFormularioFotografia) {
		this.campoFormularioFotografia = campoFormularioFotografia;
	}

    
    @DatabaseField(foreign = true)
    private CampoFormularioHora campoFormularioHora;

    public CampoFormularioHora getCampoFormularioHora() {
    	refreshMember(campoFormularioHora);
		return campoFormularioHora;
	}

	public void setCampoFormularioHora(CampoFormularioHora campoFormularioHora) {
		this.campoFormularioHora = campoFormularioHora;
	}

    @DatabaseField(foreign = true)
    private CampoFormularioAssinatura campoFormularioAssinatura;

    public CampoFormularioAssinatura getCampoFormularioAssinatura() {
        refreshMember(campoFormularioAssinatura);
        return campoFormularioAssinatura;
    }

    public void setCampoFormularioAssinatura(CampoFormularioAssinatura campoFormularioAssinatura) {
        this.campoFormularioAssinatura = campoFormularioAssinatura;
    }

    @DatabaseField(foreign = true)
    private CampoFormularioBooleano campoFormularioBooleano;

    public CampoFormularioBooleano getCampoFormularioBooleano() {
   	refreshMember(campoFormularioBooleano);
   	return campoFormularioBooleano;
   }

   public void setCampoFormularioBooleano(CampoFormularioBooleano campoFormularioBooleano) {
   	this.campoFormularioBooleano = campoFormularioBooleano;
   }

    @DatabaseField(foreign = true)
    private CampoFormularioEnumeracao campoFormularioEnumeracao;

    public CampoFormularioEnumeracao getCampoFormularioEnumeracao() {
    	refreshMember(campoFormularioEnumeracao);
    	return campoFormularioEnumeracao;
    }

    public void setCampoFormularioEnumeracao(CampoFormularioEnumeracao campoFormularioEnumeracao) {
    	this.campoFormularioEnumeracao = campoFormularioEnumeracao;
    }

    @DatabaseField(foreign = true)
    private CampoFormularioNumerico campoFormularioNumerico;

    public CampoFormularioNumerico getCampoFormularioNumerico() {
        refreshMember(campoFormularioNumerico);
        return campoFormularioNumerico;
    }

    public void setCampoFormularioNumerico(CampoFormularioNumerico campoFormularioNumerico) {
        this.campoFormularioNumerico = campoFormularioNumerico;
    }

    @DatabaseField(foreign = true)
    private CampoFormularioTexto campoFormularioTexto;

    public CampoFormularioTexto getCampoFormularioTexto() {
        refreshMember(campoFormularioTexto);
        return campoFormularioTexto;
    }

    public void setCampoFormularioTexto(CampoFormularioTexto campoFormularioTexto) {
        this.campoFormularioTexto = campoFormularioTexto;
    }

    @DatabaseField(foreign = true)
    private CampoFormularioData campoFormularioData;

	public CampoFormularioData getCampoFormularioData() {
		refreshMember(campoFormularioData);
		return campoFormularioData;
	}

	public void setCampoFormularioData(CampoFormularioData campoFormularioData) {
		this.campoFormularioData = campoFormularioData;
	}

	@DatabaseField(foreign = true)
	private CampoFormularioInstrucao campoFormularioInstrucao;

	public CampoFormularioInstrucao getCampoFormularioInstrucao() {
		refreshMember(campoFormularioInstrucao);
		return campoFormularioInstrucao;
	}

	public void setCampoFormularioInstrucao(CampoFormularioInstrucao campoFormularioInstrucao) {
		this.campoFormularioInstrucao = campoFormularioInstrucao;
	}

	@Override
	protected void beforeCreate() throws Exception {
		super.beforeCreate();
		// Throws when none of the typed columns resolves, with a localized message that names this
		// class and the CAMPOFORMULARIO field.
		if (getCampoFormulario() == null)
			throw new SQLException(AlfwUtil.getString(R.string.SQL_EXCEPTION_FIELD_CANT_BE_NULL, this.getClass().getSimpleName(), FIELD.CAMPOFORMULARIO().getName()));
	}

	@Override
	protected void beforeUpdate() throws Exception {
		super.beforeUpdate();
		// Reuses the create-time check. Because beforeCreate first calls super.beforeCreate, an
		// update runs both the base update hook and the base create hook.
		beforeCreate();
	}

	@Override
	protected Class<DtoInterfaceOrdemCampoFormulario> getDtoIntefaceClass() {
		// Tells the base class which DTO interface this entity maps to, matching its type
		// argument.
		return DtoInterfaceOrdemCampoFormulario.class;
	}

	@DatabaseField(foreign = true)
	private CampoFormularioFormulario campoFormularioFormulario;

        public CampoFormularioFormulario getCampoFormularioFormulario() {
				refreshMember(campoFormularioFormulario);
		return campoFormularioFormulario;
	}

	public void setCampoFormularioFormulario(CampoFormularioFormulario campoFormularioFormulario) {
		this.campoFormularioFormulario = campoFormularioFormulario;
	}

	@DatabaseField(foreign = true)
	private CampoFormularioAudio campoFormularioAudio;

         public CampoFormularioAudio getCampoFormularioAudio() {
				refreshMember(campoFormularioAudio);
		return campoFormularioAudio;
	}

	public void setCampoFormularioAudio(CampoFormularioAudio campoFormularioAudio) {
         // checkForChanges receives the old and new values before the assignment, so it still sees
         // the previous reference.
         checkForChanges(this.campoFormularioAudio, campoFormularioAudio);
		this.campoFormularioAudio = campoFormularioAudio;
	}

	@DatabaseField(foreign = true)
	private CampoFormularioRichText campoFormularioRichText;

         public CampoFormularioRichText getCampoFormularioRichText() {
				refreshMember(campoFormularioRichText);
		return campoFormularioRichText;
	}

	public void setCampoFormularioRichText(CampoFormularioRichText campoFormularioRichText) {
         // Same order as in setCampoFormularioAudio: the change check sees the old reference
         // before it is replaced.
         checkForChanges(this.campoFormularioRichText, campoFormularioRichText);
		this.campoFormularioRichText = campoFormularioRichText;
	}

	@DatabaseField(foreign = true)
	private CampoFormularioAnexo campoFormularioArquivo;

         public CampoFormularioAnexo getCampoFormularioArquivo() {
				refreshMember(campoFormularioArquivo);
		return campoFormularioArquivo;
	}

	public void setCampoFormularioArquivo(CampoFormularioAnexo campoFormularioArquivo) {
         checkForChanges(this.campoFormularioArquivo, campoFormularioArquivo);
		this.campoFormularioArquivo = campoFormularioArquivo;
	}

    @Override
    public OrdemCampoFormularioDto toDto(DomainFieldName[] rootFieldsToExpand, boolean isRealModel) throws Exception {
        // Delegates the conversion to the generated DTO's FromDomain, passing through the root
        // fields to expand and the isRealModel flag.
        return OrdemCampoFormularioDto.FromDomain(this, rootFieldsToExpand, isRealModel);
    }

}
