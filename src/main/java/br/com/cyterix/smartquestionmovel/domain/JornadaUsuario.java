/*
 * Keeps one user's work period, with a required start and an optional end, tied to a user and a
 * work day, stored as an ORMLite table and exchanged with the DTO interface layer. criarDomain
 * turns an incoming DTO into an entity: it converts the CustomDate values and looks up the user
 * and the work day by their originalOid. The constructor stores each value through its setter and
 * then calls create(). Going out, fillDtoInterface copies the dates and a reference to the user,
 * and toDto hands off to the generated JornadaUsuarioDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceJornadaUsuario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameJornadaUsuario;
import br.com.cyterix.smartquestionmovel.generated.JornadaUsuarioDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable
public class JornadaUsuario extends OriginalDomain<DtoInterfaceJornadaUsuario>{

	/**
	 * Generated field-name holder; this one static instance is shared by every entity of this
	 * type.
	 */
	public static final DomainFieldNameJornadaUsuario FIELD = new DomainFieldNameJornadaUsuario();	
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date dataInicio;
	
	@OriginalDatabaseField
	@DatabaseField()
	private Date dataFim;
	
	/**
	 * foreign = true makes ORMLite store only the referenced row's id in this table, so getUsuario
	 * refreshes the member before returning it.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false,foreign = true)
	private Usuario usuario;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false,foreign = true)
	private ExecucaoDiaTrabalho diaTrabalho;
	
	@Override
	public String getDefaultDescription() {
		// Reads the user through getUsuario so the name comes from a refreshed row; the result is
		// the user's name, " - " and the start date in the DDMMYYYYHHMM pattern.
		return getUsuario().getNome() +" - "+ AlfwDateUtil.format(getDataInicio(), AlfwDateFormat.DDMMYYYYHHMM) ;
	}

	/**
	 * ORMLite needs a no-argument constructor to build instances when it reads rows; application
	 * code uses the full constructor, which also calls create().
	 */
	@Deprecated
	public JornadaUsuario(){
		
	}
	
	public JornadaUsuario(	Date dataInicio, Date dataFim, Usuario usuario, ExecucaoDiaTrabalho diaTrabalho, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException{
		super(originalOid, customFields);
		setDataInicio(dataInicio);
		setDataFim(dataFim);
		setUsuario(usuario);
		setDiaTrabalho(diaTrabalho);
		
		// create() runs only after all four setters, so it sees the complete state.
		create();
	}
	
	public static JornadaUsuario criarDomain(DtoInterfaceJornadaUsuario j) throws SQLException{

		Date dataInicio = null;		
		Date dataFim = null;		
		Usuario usuario = null;
		ExecucaoDiaTrabalho diaTrabalho = null;
	
		// Each DTO part is checked for null; an absent part leaves the matching local null, and
		// that null is passed as is to the constructor.
		if (j.getDataInicio() != null) {
			dataInicio = j.getDataInicio().toDate();
		}
		if (j.getDataFim() != null) {
			dataFim = j.getDataFim().toDate();
		}
		if (j.getUsuario() != null) {
			// Related entities are looked up by the originalOid carried in the DTO rather than
			// built from the DTO's own fields.
			usuario = Usuario.getByOriginalOid(j.getUsuario().getOriginalOid());
		}
		if (j.getDiaTrabalho() != null) {
			diaTrabalho = ExecucaoDiaTrabalho.getByOriginalOid(j.getDiaTrabalho().getOriginalOid());
		}		
		JornadaUsuario jornadaUsuario = new JornadaUsuario(dataInicio,
				dataFim,
				usuario,
				diaTrabalho,
				j.getOriginalOid(), j.getCustomFields());
		return jornadaUsuario;
	}

	protected static JornadaUsuario getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(JornadaUsuario.class, originalOid);
	}
	
	@Override
	protected Class<DtoInterfaceJornadaUsuario> getDtoIntefaceClass() {
		return DtoInterfaceJornadaUsuario.class;
	}
	
	@Override
	public JornadaUsuarioDto toDto(DomainFieldName[] allFields, boolean doNotLoadMembers) throws Exception {
		return JornadaUsuarioDto.FromDomain(this, allFields, doNotLoadMembers);
	}

	
	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		// checkForChanges receives the old value, so it must run before the field is overwritten;
		// every setter here keeps that order.
		checkForChanges(this.dataInicio, dataInicio);
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		checkForChanges(this.dataFim, dataFim);
		this.dataFim = dataFim;
	}

	public Usuario getUsuario() {
		// refreshMember gets the foreign reference before it is returned; ORMLite fills a foreign
		// field with only its id unless it is refreshed.
		refreshMember(this.usuario);
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		checkForChanges(this.usuario, usuario);
		this.usuario = usuario;
	}

	public ExecucaoDiaTrabalho getDiaTrabalho() {
		refreshMember(this.diaTrabalho);
		return diaTrabalho;
	}

	public void setDiaTrabalho(ExecucaoDiaTrabalho diaTrabalho) {
		checkForChanges(this.diaTrabalho, diaTrabalho);
		this.diaTrabalho = diaTrabalho;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceJornadaUsuario dtoInterface) throws Exception {
		super.fillDtoInterface(dtoInterface);
		// Dates are wrapped in CustomDate, the DTO date type that criarDomain unwraps with toDate.
		dtoInterface.setDataInicio(new CustomDate(this.getDataInicio()));
		dtoInterface.setDataFim(new CustomDate(this.getDataFim()));
		// The user goes out as a bare DtoInterfaceUsuario that holds only its originalOid, the
		// same key criarDomain uses to look it up.
		DtoInterfaceUsuario du = new DtoInterfaceUsuario();
		du.setOriginalOid(this.getUsuario().getOriginalOid());
		dtoInterface.setUsuario(du);
	}
}
