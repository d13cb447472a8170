/*
 * Turns an interface DTO for a planning exception into a subtype of ExcecaoPlanejamento.
 * criarDomain unpacks the oid, the name, both dates and the hour-interval string, then passes them
 * to the constructor. The constructor leaves every field to the parent and then calls create().
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceDesbloqueioPlanejamento;
import br.com.cyterix.smartquestionmovel.generated.DesbloqueioPlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameDesbloqueioPlanejamento;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;

@DatabaseTable
public class DesbloqueioPlanejamento extends ExcecaoPlanejamento<DtoInterfaceDesbloqueioPlanejamento> {
	public static final DomainFieldNameDesbloqueioPlanejamento FIELD = new DomainFieldNameDesbloqueioPlanejamento();

	@Deprecated
	public DesbloqueioPlanejamento() {
	}

	/**
	 * All five values go to the parent constructor, since this class declares no columns of its
	 * own. create() follows only after the parent has stored them.
	 */
	public DesbloqueioPlanejamento(Integer originalOid, String nome, Date dataInicio, Date dataFim, String intervaloHoraExcecao) throws SQLException {
		super(originalOid, nome, dataInicio, dataFim, intervaloHoraExcecao);
		this.create();
	}

	public static DesbloqueioPlanejamento criarDomain(DtoInterfaceDesbloqueioPlanejamento obj) throws SQLException {
		Integer originalOid = obj.getOriginalOid();
		String nome = obj.getNome();

		// Both DTO dates go through toDate() with no null check. A DTO that lacks a start or end
		// date fails here with a NullPointerException.
		Date dataInicio = obj.getDataInicio().toDate();
		Date dataFim = obj.getDataFim().toDate();

		return new DesbloqueioPlanejamento(originalOid, nome, dataInicio, dataFim, obj.getIntervaloHoraExcecao());
	}

	protected static DesbloqueioPlanejamento getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(DesbloqueioPlanejamento.class, originalOid);
	}
	
	@Override
	protected Class<DtoInterfaceDesbloqueioPlanejamento> getDtoIntefaceClass() {
		return DtoInterfaceDesbloqueioPlanejamento.class;
	}

	@Override
	public DesbloqueioPlanejamentoDto toDto(DomainFieldName[] fieldNames, boolean lazy) throws Exception {
		return DesbloqueioPlanejamentoDto.FromDomain(this, fieldNames, lazy);
	}
}
