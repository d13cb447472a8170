/*
 * Adds no columns of its own: the constructor hands the original oid, name, start and end dates
 * and hour-interval string to ExcecaoPlanejamento, then calls create(). criarDomain builds a row
 * from an interface DTO, getByOriginalOid finds one by original oid through the generic
 * OriginalDomain query, and toDto delegates to the generated DTO class.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceBloqueioPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.BloqueioPlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameBloqueioPlanejamentoVisita;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;

@DatabaseTable
public class BloqueioPlanejamentoVisita extends ExcecaoPlanejamento<DtoInterfaceBloqueioPlanejamentoVisita> {
    
    public static final DomainFieldNameBloqueioPlanejamentoVisita FIELD = new DomainFieldNameBloqueioPlanejamentoVisita();

    @Deprecated
    public BloqueioPlanejamentoVisita() {
        super();
    }

    public BloqueioPlanejamentoVisita(final Integer originalOid, final String nome, final Date dataInicio, final Date dataFim,
	    final String intervaloHoraExcecao) throws SQLException {
	// Java requires super() to run first; create() follows once the inherited fields are set.
	super(originalOid, nome, dataInicio, dataFim, intervaloHoraExcecao);
	this.create();
    }

    public static BloqueioPlanejamentoVisita criarDomain(DtoInterfaceBloqueioPlanejamentoVisita dto) throws SQLException {
	final Integer originalOid = dto.getOriginalOid();
	final String nome = dto.getNome();

	// Both getDataInicio() and getDataFim() must return non-null, since toDate() is called on each
	// to produce a java.util.Date.
	final Date dataInicio = dto.getDataInicio().toDate();
	final Date dataFim = dto.getDataFim().toDate();
	return new BloqueioPlanejamentoVisita(originalOid, nome, dataInicio, dataFim, dto.getIntervaloHoraExcecao());
    }

    /**
     * The class token tells the generic lookup which table to query.
     */
    protected static BloqueioPlanejamentoVisita getByOriginalOid(Integer originalOid) throws SQLException {
	return OriginalDomain.getByOriginalOid(BloqueioPlanejamentoVisita.class, originalOid);
    }
    
    @Override
    protected Class<DtoInterfaceBloqueioPlanejamentoVisita> getDtoIntefaceClass() {
	return DtoInterfaceBloqueioPlanejamentoVisita.class;
    }

    @Override
    public BloqueioPlanejamentoVisitaDto toDto(DomainFieldName[] proprieties, boolean completo) throws Exception {
	return BloqueioPlanejamentoVisitaDto.FromDomain(this, proprieties, completo);
    }

}
