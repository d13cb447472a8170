/*
 * Holds an informational message received from the server, with its display window and a once-only
 * flag, as a local ORMLite row. criarDomain turns the server DTO into a row, and the constructor
 * inserts it at once. enviadoServidor is a local-only column marked false on creation.
 * fillDtoInterface sends back the dates, text and flag, including when the message was notified.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceInformativo;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameInformativo;
import br.com.cyterix.smartquestionmovel.generated.InformativoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable
public class Informativo extends OriginalDomain<DtoInterfaceInformativo> {

	public static final DomainFieldNameInformativo FIELD = new DomainFieldNameInformativo();
	
	@Deprecated
	public Informativo() {
	}

	/**
	 * Sets every field and then inserts the row. dataInicio, texto and exibirApenasUmaVez are
	 * declared non-null, so these must be given for the insert.
	 */
	public Informativo(Integer originalOid, ArrayList<CustomField> customFieldList, Date dataInicio, Date dataFim, Boolean exibirApenasUmaVez, String texto) throws SQLException {
		super(originalOid, customFieldList);
		setDataInicio(dataInicio);
		setDataFim(dataFim);
		setExibirApenasUmaVez(exibirApenasUmaVez);
		setTexto(texto);
		// New messages always start as not yet sent back to the server.
		setEnviadoServidor(false);
		this.create();
	}
	
	@Override
	public String getDefaultDescription() {
		// The message text itself serves as the description.
		return this.getTexto();
	}

	public static Informativo criarDomain(DtoInterfaceInformativo dtoInterfaceInformativo) throws SQLException {
		// CustomDate values are turned into Date only when present; a missing start or end date
		// stays null rather than calling toDate on null.
		Informativo informativo = new Informativo(
				dtoInterfaceInformativo.getOriginalOid(), 
				dtoInterfaceInformativo.getCustomFields(),
				dtoInterfaceInformativo.getDataInicio() == null ? null : dtoInterfaceInformativo.getDataInicio().toDate(),
				dtoInterfaceInformativo.getDataFim() == null ? null : dtoInterfaceInformativo.getDataFim().toDate(),
				dtoInterfaceInformativo.getExibirApenasUmaVez(),
				dtoInterfaceInformativo.getTexto());
		return informativo;
	}

	protected static Informativo getByOriginalOid(Integer originalOid) throws SQLException{
		// Looks up the local row by server id through the generic lookup, passing this class as
		// the type token.
		return OriginalDomain.getByOriginalOid(Informativo.class, originalOid);
	}
	
	@Override protected Class<DtoInterfaceInformativo> getDtoIntefaceClass() {
		return DtoInterfaceInformativo.class;
	}

	@Override
	public InformativoDto toDto(DomainFieldName[] fields, boolean shouldFillAllFields) throws Exception {
		return InformativoDto.FromDomain(this, fields, shouldFillAllFields);
	}

	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private String texto;
	
	public String getTexto(){
		return this.texto;
	}
	
	public void setTexto(String texto){
		checkForChanges(texto, this.texto);
		this.texto = texto;
		
	}

	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private Date dataInicio;
	
	public Date getDataInicio(){
		return this.dataInicio;
	}
	
	public void setDataInicio(Date dataInicio){
		checkForChanges(dataInicio, this.dataInicio);
		this.dataInicio = dataInicio;
	}

	@OriginalDatabaseField @DatabaseField()
	private Date dataFim;
	
	public Date getDataFim(){
		return this.dataFim;
	}
	
	public void setDataFim(Date dataFim){
		checkForChanges(dataFim, this.dataFim);
		this.dataFim = dataFim;
	}
	
	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private Boolean exibirApenasUmaVez;
	
	public Boolean getExibirApenasUmaVez(){
		return this.exibirApenasUmaVez;
	}
	
	public void setExibirApenasUmaVez(Boolean exibirApenasUmaVez){
		checkForChanges(exibirApenasUmaVez, this.exibirApenasUmaVez);
		this.exibirApenasUmaVez = exibirApenasUmaVez;
	}
	
	/**
	 * Time the message was shown to the user; null until then, and sent back in the DTO.
	 */
	@OriginalDatabaseField @DatabaseField()
	private Date dataNotificado;
	
	public Date getDataNotificado(){
		return this.dataNotificado;
	}
	
	public void setDataNotificado(Date dataNotificado){
		checkForChanges(dataNotificado, this.dataNotificado);
		this.dataNotificado = dataNotificado;
	}
	
	/**
	 * Has no OriginalDatabaseField annotation and is not copied in fillDtoInterface, so it stays
	 * on the device as a sync marker.
	 */
	@DatabaseField(canBeNull=false)
	private Boolean enviadoServidor;
	
	public Boolean getEnviadoServidor(){
		return this.enviadoServidor;
	}
	
	public void setEnviadoServidor(Boolean enviadoServidor){
		checkForChanges(enviadoServidor, this.enviadoServidor);
		this.enviadoServidor = enviadoServidor;
	}
	
	@Override protected void fillDtoInterface(DtoInterfaceInformativo dto)
			throws Exception {
		// The base class fills the common fields first. The dates below are wrapped in CustomDate
		// whether or not they are set, and enviadoServidor is not sent.
		super.fillDtoInterface(dto);

		dto.setDataNotificado(new CustomDate(this.dataNotificado));
		dto.setDataInicio(new CustomDate(this.dataInicio));
		dto.setDataFim(new CustomDate(this.dataFim));
		dto.setTexto(this.texto);
		dto.setExibirApenasUmaVez(this.exibirApenasUmaVez);
	}
	
}
