/*
 * Holds a visit-deadline rule, optionally tied to a TipoPontoAtendimento, with a child collection
 * of ItemPrazoVisita. criarDomain resolves the optional tipo by original oid and passes it to the
 * constructor, which assigns the fields directly and calls create(). getItemPrazoVisitaPrioritario
 * scans the items to pick the one with the smallest sequencia after a given value. When no such
 * item exists and recorrente is TRUE, it falls back to the item with the largest sequencia.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceDiaFeriado;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePrazoVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.PrazoVisitaDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class PrazoVisita extends OriginalDomain<DtoInterfacePrazoVisita> {

    /**
     * Foreign reference without canBeNull = false, so it may be null; criarDomain leaves it null
     * when the DTO has no tipo.
     */
    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private TipoPontoAtendimento tipoPontoAtendimento;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean recorrente;
    
    /**
     * ORMLite fills this with the child items, ordered by the sequencia column ascending. The
     * selection method below scans every item, so it does not depend on that order.
     */
    @ForeignCollectionField(orderAscending = true, orderColumnName = "sequencia")
    private Collection<ItemPrazoVisita> listaItemPrazoVisitas;

    /**
     * Construtor padrão para o ORM.
     */
    @Deprecated
    public PrazoVisita() {
        super();
    }

    public PrazoVisita(Integer originalOid, Boolean recorrente, TipoPontoAtendimento tipoPontoAtendimento,
            ArrayList<CustomField> listCustomFields) throws SQLException {
        super(originalOid, listCustomFields);

        // Fields are assigned directly rather than through setters, so checkForChanges is not
        // called during construction.
        this.recorrente = recorrente;
        this.tipoPontoAtendimento = tipoPontoAtendimento;

        // create() runs after both fields are assigned.
        create();
    }

    @Override
    protected Class<DtoInterfacePrazoVisita> getDtoIntefaceClass() {
        return DtoInterfacePrazoVisita.class;
    }

    public TipoPontoAtendimento getTipoPontoAtendimento() {
        refreshMember(tipoPontoAtendimento);
        return tipoPontoAtendimento;
    }

    public void setTipoPontoAtendimento(TipoPontoAtendimento tipoPontoAtendimento) {
        checkForChanges(this.tipoPontoAtendimento, tipoPontoAtendimento);
        this.tipoPontoAtendimento = tipoPontoAtendimento;
    }

    public Boolean getRecorrente() {
        return recorrente;
    }

    public void setRecorrente(Boolean recorrente) {
        checkForChanges(recorrente, this.recorrente);
        this.recorrente = recorrente;
    }

    @Override
    public String getDefaultDescription() {
        // Returns null, not an empty string.
        return null;
    }

    public static PrazoVisita criarDomain(DtoInterfacePrazoVisita diaFeriado) throws SQLException {
        TipoPontoAtendimento tipoPontoAtendimento = null;
        if (diaFeriado.getTipoPontoAtendimento() != null) {
            tipoPontoAtendimento = TipoPontoAtendimento.getByOriginalOid(diaFeriado.getTipoPontoAtendimento().getOriginalOid());
        }
        return new PrazoVisita(diaFeriado.getOriginalOid(), diaFeriado.getRecorrente(), tipoPontoAtendimento,
                diaFeriado.getCustomFields());
    }

    /**
     * Public here, unlike the protected lookups in several sibling entities.
     */
    public static PrazoVisita getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(PrazoVisita.class, originalOid);
    }

    @Override
    public PrazoVisitaDto toDto(DomainFieldName[] domainFieldsToInclude, boolean gerarDependencias) throws Exception {
        return PrazoVisitaDto.FromDomain(this, domainFieldsToInclude, gerarDependencias);
    }

    public Collection<ItemPrazoVisita> getListaItemPrazoVisitas() {
        return listaItemPrazoVisitas;
    }
    
    public void setListaItemPrazoVisitas(Collection<ItemPrazoVisita> listaItemPrazoVisitas) {
        this.listaItemPrazoVisitas = listaItemPrazoVisitas;
    }
    
    /**
     * 
     * @param sequenciaCicloVisita Sequência do ciclo atual para buscar o próximo.
     * @return O próximo item.
     */
    public ItemPrazoVisita getItemPrazoVisitaPrioritario(int sequenciaCicloVisita) {
    	// Example: items with sequencia 1, 2 and 3. An input of 1 returns item 2. An input of 3
    	// finds no later item, so it returns item 3 if recorrente is TRUE and null otherwise. An
    	// empty collection returns null.
    	ItemPrazoVisita itemPrioritario = null;
    	ItemPrazoVisita primeiroItemRecorrente = null;
    	
    	for (ItemPrazoVisita itemPrazoVisitaLoop : getListaItemPrazoVisitas()) {
			// Itens com sequência posterior à atual.
    		if(sequenciaCicloVisita < itemPrazoVisitaLoop.getSequencia()) {
    			// Escolher o menor possível.
    			if(itemPrioritario == null || itemPrazoVisitaLoop.getSequencia() < itemPrioritario.getSequencia()) {
    				itemPrioritario = itemPrazoVisitaLoop;
    			}
    		}
    		
    		// Item de maior sequência, usado quando recorrente.
    		if(primeiroItemRecorrente == null || itemPrazoVisitaLoop.getSequencia() > primeiroItemRecorrente.getSequencia()) {
    			// Despite its name, this tracks the item with the highest sequencia.
    			primeiroItemRecorrente = itemPrazoVisitaLoop;
    		}
		}
    	
    	// Caso seja para escolher o recorrente.
    	if(itemPrioritario == null && Boolean.TRUE.equals(getRecorrente())) {
    		// Reached only when no later item exists; a null recorrente counts as not
    		// recurring.
    		itemPrioritario = primeiroItemRecorrente;
    	}
    	
    	return itemPrioritario;
    }
    
}
