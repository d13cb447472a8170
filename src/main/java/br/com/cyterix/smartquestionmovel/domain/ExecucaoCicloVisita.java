/*
 * Persists one cycle visit to a service point within a workday execution, and converts it to and
 * from the interface DTO. criarDomain resolves the DTO's workday and service point by original oid
 * and hands them to the constructor, which fills the fields and creates the row. fillDtoInterface
 * does the reverse. A real change to realizado marks the owning workday for retransmission, and
 * ordenarListaExecucaoCicloVisita restores the original cycle order.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.util.PossuiPontoAtendimento;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

@DatabaseTable
public class ExecucaoCicloVisita extends OriginalDomain<DtoInterfaceExecucaoCicloVisita> implements PossuiPontoAtendimento {

	public static final DomainFieldNameExecucaoCicloVisita FIELD = new DomainFieldNameExecucaoCicloVisita();

	@Deprecated
	public ExecucaoCicloVisita() {
	}

	/**
	 * Order matters here: execucaoDiaTrabalho must be set before setRealizado, because a detected
	 * change to realizado calls marcarParaRetransmitir on it. A requested ehFilho of true becomes
	 * false when the service point has no parent or an inactive one. The later null check fills
	 * ehFilho only when that override did not apply. The row is created last, after every field is
	 * set.
	 */
	public ExecucaoCicloVisita(Integer originalOid, ExecucaoDiaTrabalho execucaoDiaTrabalho, Boolean realizado, PontoAtendimento pontoAtendimento, Integer posicaoCicloOriginal,
			Date dataPlanejada, Boolean ehFilho, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.setExecucaoDiaTrabalho(execucaoDiaTrabalho);
		this.setRealizado(realizado);
		this.setPontoAtendimento(pontoAtendimento);
		this.setPosicaoCicloOriginal(posicaoCicloOriginal);
		this.setDataPlanejada(dataPlanejada);
		if (ehFilho) {
			if (getPontoAtendimento().getPontoAtendimentoPai() == null || !getPontoAtendimento().getPontoAtendimentoPai().getAtivo()) {
				this.setEhFilho(false);
			}
		}
		if (this.getEhFilho() == null) {
			this.setEhFilho(ehFilho);
		}
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		// Describes the visit by its realizado flag, rendered as "true" or "false".
		return this.getRealizado().toString();
	}

	@OriginalDatabaseField
	@DatabaseField
	private Integer posicaoCicloOriginal;

	public Integer getPosicaoCicloOriginal() {
		return this.posicaoCicloOriginal;
	}

	public void setPosicaoCicloOriginal(Integer posicaoCicloOriginal) {
		checkForChanges(posicaoCicloOriginal, this.posicaoCicloOriginal);
		this.posicaoCicloOriginal = posicaoCicloOriginal;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private PontoAtendimento pontoAtendimento;

	@Override
	public PontoAtendimento getPontoAtendimento() {
		// Calls refreshMember on the foreign reference first, since an ORMLite foreign field
		// loaded without auto-refresh carries only its id.
		refreshMember(this.pontoAtendimento);
		return this.pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
		checkForChanges(pontoAtendimento, this.pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean realizado;

	public Boolean getRealizado() {
		return this.realizado;
	}

	public void setRealizado(Boolean realizado) {
		// Only a change reported by checkForChanges flags the workday for retransmission; setting
		// the same value again does not.
		if (checkForChanges(this.realizado, realizado)) {
			getExecucaoDiaTrabalho().marcarParaRetransmitir();
		}
		this.realizado = realizado;
	}

	@Override
	protected Class<DtoInterfaceExecucaoCicloVisita> getDtoIntefaceClass() {
		return DtoInterfaceExecucaoCicloVisita.class;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true, index = true)
	private ExecucaoDiaTrabalho execucaoDiaTrabalho;

	public ExecucaoDiaTrabalho getExecucaoDiaTrabalho() {
		refreshMember(execucaoDiaTrabalho);
		return execucaoDiaTrabalho;
	}

	public void setExecucaoDiaTrabalho(ExecucaoDiaTrabalho execucaoDiaTrabalho) {
		checkForChanges(execucaoDiaTrabalho, this.execucaoDiaTrabalho);
		this.execucaoDiaTrabalho = execucaoDiaTrabalho;
	}

	@OriginalDatabaseField
	@DatabaseField
	private Date dataPlanejada;

	/**
	 * Filled by ORMLite with the Atendimento rows whose foreign key points at this visit.
	 */
	@ForeignCollectionField
	private Collection<Atendimento> listaAtendimento;

	public Collection<Atendimento> getListaAtendimento() {
		return listaAtendimento;
	}

	public void setListaAtendimento(Collection<Atendimento> listaAtendimento) {
		this.listaAtendimento = listaAtendimento;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceExecucaoCicloVisita dto) throws Exception {
		super.fillDtoInterface(dto);
		// Nests the service point's own DTO; dataPlanejada is wrapped in CustomDate even when it
		// is null.
		dto.setPontoAtendimento(this.getPontoAtendimento().toDtoInterface());
		dto.setRealizado(this.getRealizado());
		dto.setPosicaoCicloOriginal(this.getPosicaoCicloOriginal());
		dto.setDataPlanejada(new CustomDate(this.getDataPlanejada()));
		dto.setEhFilho(this.getEhFilho());
	}

	/**
	 * Both the workday and the service point must already exist locally under the DTO's original
	 * oids. The parent check repeats the constructor's, so ehFilho arrives already corrected.
	 */
	public static ExecucaoCicloVisita criarDomain(DtoInterfaceExecucaoCicloVisita dto) throws SQLException {
		ExecucaoDiaTrabalho execucaoDiaTrabalho = ExecucaoDiaTrabalho.getByOriginalOid(dto.getExecucaoDiaTrabalho().getOriginalOid());
		Date dataPlanejada = dto.getDataPlanejada() != null ? dto.getDataPlanejada().toDate() : null;
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dto.getPontoAtendimento().getOriginalOid());
		Boolean ehFilho = dto.getEhFilho();
		if (ehFilho && (pontoAtendimento.getPontoAtendimentoPai() == null || !pontoAtendimento.getPontoAtendimentoPai().getAtivo())) {
			ehFilho = false;
		}
		return new ExecucaoCicloVisita(dto.getOriginalOid(), execucaoDiaTrabalho, dto.getRealizado(), pontoAtendimento, dto.getPosicaoCicloOriginal(), dataPlanejada, ehFilho, dto.getCustomFields());
	}

	/**
	 * Sorts in place by posicaoCicloOriginal in ascending order, with null positions last; for
	 * example, positions 3, null, 1 become 1, 3, null.
	 */
	public static void ordenarListaExecucaoCicloVisita(List<ExecucaoCicloVisita> lista) {
		Collections.sort(lista, new Comparator<ExecucaoCicloVisita>() {
			@Override
			public int compare(ExecucaoCicloVisita lhs, ExecucaoCicloVisita rhs) {
				if (lhs.getPosicaoCicloOriginal() == null && rhs.getPosicaoCicloOriginal() == null) {
					return 0;
				} else if (lhs.getPosicaoCicloOriginal() == null) {
					return 1;
				} else if (rhs.getPosicaoCicloOriginal() == null) {
					return -1;
				}
				return lhs.getPosicaoCicloOriginal().compareTo(rhs.getPosicaoCicloOriginal());
			}
		});

	}

	public Date getDataPlanejada() {
		return this.dataPlanejada;
	}

	public void setDataPlanejada(Date dataPlanejada) {
		this.dataPlanejada = dataPlanejada;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean ehFilho;

	public Boolean getEhFilho() {
		return this.ehFilho;
	}

	public void setEhFilho(Boolean ehFilho) {
		this.ehFilho = ehFilho;
	}

	public static ExecucaoCicloVisita getByOriginalOid(Integer originalOid) throws SQLException {
		return getByOriginalOid(ExecucaoCicloVisita.class, originalOid);
	}

	@Override
	public ExecucaoCicloVisitaDto toDto(DomainFieldName[] listFields, boolean usarFieldsAnotadosEntidadeRelacionadas) throws Exception {
		return ExecucaoCicloVisitaDto.FromDomain(this, listFields, usarFieldsAnotadosEntidadeRelacionadas);
	}

}
