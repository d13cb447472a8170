/*
 * Stores one device position reading, or a login/logout marker, as an ORMLite row and sends the
 * pending rows to the server. Each constructor chains to the full constructor, which sets every
 * field, stamps the device clock, links the currently open ExecucaoDiaTrabalho and inserts the row
 * at once. fillDtoInterface turns a row into the interface DTO. enviarHistoricoPendente reads
 * every stored row, uploads them in batches of 500 and deletes them only after every batch has
 * succeeded.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.ResultadoLogin;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoPosicao;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameHistoricoPosicao;
import br.com.cyterix.smartquestionmovel.generated.HistoricoPosicaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@DatabaseTable
public class HistoricoPosicao extends OriginalDomain<DtoInterfaceHistoricoPosicao> {

	/**
	 * Shared field-name descriptor for this domain, for callers that ask for specific fields in
	 * toDto.
	 */
	public static final DomainFieldNameHistoricoPosicao FIELD = new DomainFieldNameHistoricoPosicao();
	
	@Override
	public String getDefaultDescription() {
		// Uses Date.toString of the timestamp, so the text follows the JVM's default time zone and
		// format.
		return this.getTimestamp().toString();
	}

	/**
	 * Looks up the local row by its server-side id by passing this class as the type token to the
	 * generic lookup.
	 */
	protected static HistoricoPosicao getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(HistoricoPosicao.class, originalOid);
	}
	
	@Override protected Class<DtoInterfaceHistoricoPosicao> getDtoIntefaceClass() {
		return DtoInterfaceHistoricoPosicao.class;
	}

	@Deprecated
	public HistoricoPosicao() {}

	/**
	 * Somente para registros de usuario logado/deslogado
	 * @param usuario Usuário
	 * @param timestamp Hora da posição
	 * @param networkProviderEnabled Está habilitado a pegar a posição por wifi ou rede de recepção celular
	 * @param gpsProviderEnabled Está habilitado para pegar a posição pelo gps
	 */
	public HistoricoPosicao(Usuario usuario, Date timestamp, 
			Boolean networkProviderEnabled, Boolean gpsProviderEnabled, Boolean usuarioLogado) throws SQLException {
		// Login/logout markers carry no coordinates, provider, accuracy, altitude, bearing or
		// speed, so all of these are passed as null. Only the columns declared non-null are
		// filled.
		this(null, null, null, usuario, null, null, null, null, timestamp, networkProviderEnabled,
				gpsProviderEnabled, null, usuarioLogado, null);
	}

	/**
	 * Somente para registros de histórico de posição normais
	 */
	public HistoricoPosicao(Double latitude, Double longitude, String provider, Usuario usuario,
			Double precisaoMetros, Double altitudeMetros, Double direcao, Double velocidadeMetrosPorSegundo, 
			Date timestamp, Boolean networkProviderEnabled, Boolean gpsProviderEnabled, Boolean usuarioLogado) throws SQLException {
		// Builds a normal position row with no server id and no custom fields, because a reading
		// taken on the device has no server record yet.
		this(latitude, longitude, provider, usuario, precisaoMetros, altitudeMetros, direcao, 
				velocidadeMetrosPorSegundo, timestamp, networkProviderEnabled,gpsProviderEnabled, 
				null, usuarioLogado, null);
	}

	public HistoricoPosicao(Double latitude, Double longitude, String provider, Usuario usuario,
			Double precisaoMetros, Double altitudeMetros, Double direcao, Double velocidadeMetrosPorSegundo, 
			Date timestamp, Boolean networkProviderEnabled, Boolean gpsProviderEnabled, 
			Integer originalOid, Boolean usuarioLogado, ArrayList<CustomField> customFieldList) throws SQLException {
		// The base class receives originalOid and custom fields first, so the setters below run on
		// an initialized domain.
		super(originalOid, customFieldList);
		
		setLatitude(latitude);
		setLongitude(longitude);
		setProvider(provider);
		setUsuario(usuario);
		setPrecisaoMetros(precisaoMetros);
		setAltitudeMetros(altitudeMetros);
		setDirecao(direcao);
		setVelocidadeMetrosPorSegundo(velocidadeMetrosPorSegundo);
		setTimestamp(timestamp);
		setNetworkProviderEnabled(networkProviderEnabled);
		setGpsProviderEnabled(gpsProviderEnabled);
		setUsuarioLogado(usuarioLogado);
		// dataDispositivo records the device clock when the row is built, separate from timestamp,
		// which is the reading's own time passed in by the caller.
		setDataDispositivo(new Date());
		// Attaches the day-of-work record that the DAO reports as open. If none is open this may
		// be null, which is why the column allows null and fillDtoInterface checks for it.
		setExecucaoDiaTrabalho(AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto());
		
		// Runs last so that the non-null columns (usuario, timestamp, both provider flags,
		// dataDispositivo) are already set when the row is inserted. Building an instance
		// therefore always writes to the database and can throw SQLException.
		create();
	}

	/**
	 * Foreign column: ORMLite stores only the Usuario id here. canBeNull=false, so every row needs
	 * a user, and fillDtoInterface relies on this.
	 */
	@OriginalDatabaseField @DatabaseField(canBeNull=false, foreign=true)
	private Usuario usuario;

	public Usuario getUsuario() {
		// Refreshes the foreign reference so a row read from the database returns a loaded
		// Usuario, not just its id.
		refreshMember(this.usuario);
		return usuario;
	}
	public void setUsuario(Usuario usuario) {
		checkForChanges(this.usuario, usuario);
		this.usuario = usuario;
	}

	@OriginalDatabaseField @DatabaseField
	private Double latitude;
	
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		checkForChanges(this.latitude, latitude);
		this.latitude = latitude;
	}

	@OriginalDatabaseField @DatabaseField
	private Double longitude;
	
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		checkForChanges(this.longitude, longitude);
		this.longitude = longitude;
	}

	@OriginalDatabaseField @DatabaseField
	private Double precisaoMetros;
	
	public Double getPrecisaoMetros() {
		return precisaoMetros;
	}
	public void setPrecisaoMetros(Double precisaoMetros) {
		checkForChanges(this.precisaoMetros, precisaoMetros);
		this.precisaoMetros = precisaoMetros;
	}

	@OriginalDatabaseField @DatabaseField
	private Double altitudeMetros;
	
	public Double getAltitudeMetros() {
		return altitudeMetros;
	}
	public void setAltitudeMetros(Double altitudeMetros) {
		checkForChanges(this.altitudeMetros, altitudeMetros);
		this.altitudeMetros = altitudeMetros;
	}

	@OriginalDatabaseField @DatabaseField
	private Double direcao;
	
	public Double getDirecao() {
		return direcao;
	}
	public void setDirecao(Double direcao) {
		checkForChanges(this.direcao, direcao);
		this.direcao = direcao;
	}
	
	@OriginalDatabaseField @DatabaseField
	private String provider;
	
	public String getProvider() {
		return provider;
	}
	public void setProvider(String provider) {
		checkForChanges(this.provider, provider);
		this.provider = provider;
	}

	@OriginalDatabaseField @DatabaseField
	private Double velocidadeMetrosPorSegundo;
	
	public Double getVelocidadeMetrosPorSegundo() {
		return velocidadeMetrosPorSegundo;
	}
	public void setVelocidadeMetrosPorSegundo(Double velocidadeMetrosPorSegundo) {
		checkForChanges(this.velocidadeMetrosPorSegundo, velocidadeMetrosPorSegundo);
		this.velocidadeMetrosPorSegundo = velocidadeMetrosPorSegundo;
	}

	/**
	 * Time of the reading itself; required, and also used as the default description.
	 */
	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private Date timestamp;

	public Date getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Date timestamp) {
		checkForChanges(this.timestamp, timestamp);
		this.timestamp = timestamp;
	}
	
	/**
	 * Whether network-based location was enabled at the time; together with gpsProviderEnabled,
	 * this is required even for login/logout markers.
	 */
	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private Boolean networkProviderEnabled;
	
	public Boolean getNetworkProviderEnabled() {
		return networkProviderEnabled;
	}
	public void setNetworkProviderEnabled(Boolean networkProviderEnabled) {
		checkForChanges(this.networkProviderEnabled, networkProviderEnabled);
		this.networkProviderEnabled = networkProviderEnabled;
	}

	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private Boolean gpsProviderEnabled;

	public Boolean getGpsProviderEnabled() {
		return gpsProviderEnabled;
	}
	public void setGpsProviderEnabled(Boolean gpsProviderEnabled) {
		checkForChanges(this.gpsProviderEnabled, gpsProviderEnabled);
		this.gpsProviderEnabled = gpsProviderEnabled;
	}

	@Override protected void fillDtoInterface(DtoInterfaceHistoricoPosicao dto)
			throws Exception {
		// The base class fills the common fields first; the lines below add this type's own
		// values.
		super.fillDtoInterface(dto);

		dto.setNetworkProviderEnabled(this.getNetworkProviderEnabled());
		dto.setGpsProviderEnabled(this.getGpsProviderEnabled());
		dto.setAltitudeMetros(this.getAltitudeMetros());
		dto.setDirecao(this.getDirecao());
		dto.setLatitude(this.getLatitude());
		dto.setLongitude(this.getLongitude());
		dto.setPrecisaoMetros(this.getPrecisaoMetros());
		dto.setProvider(this.getProvider());
		// Dates are wrapped in CustomDate, the interface's date type, for transfer.
		dto.setTimestamp(new CustomDate(this.getTimestamp()));
		dto.setDataDispositivo(new CustomDate(this.getDataDispositivo()));
		// Calls toDtoInterface on the user directly, with no null check, because the column is
		// non-null.
		dto.setUsuario(this.getUsuario().toDtoInterface());
		dto.setVelocidadeMetrosPorSegundo(this.getVelocidadeMetrosPorSegundo());
		
		DtoInterfaceExecucaoDiaTrabalho execucaoDiaTrabalhoDto = null;
		// Only a reduced DTO is built for the day of work: server oid, local oid as mobile oid,
		// start time and user. If no day was open, the DTO field is sent as null.
		if(this.getExecucaoDiaTrabalho() != null) {
			execucaoDiaTrabalhoDto = new DtoInterfaceExecucaoDiaTrabalho();
			execucaoDiaTrabalhoDto.setOriginalOid(this.getExecucaoDiaTrabalho().getOriginalOid());
			execucaoDiaTrabalhoDto.setMobileOid(this.getExecucaoDiaTrabalho().getOid());
			execucaoDiaTrabalhoDto.setDataHoraInicioDia(new CustomDate(this.getExecucaoDiaTrabalho().getDataHoraInicioDia()));
			execucaoDiaTrabalhoDto.setUsuario(this.getExecucaoDiaTrabalho().getUsuario().toDtoInterface());
		} 
		dto.setExecucaoDiaTrabalho(execucaoDiaTrabalhoDto);
		
		dto.setUsuarioLogado(this.getUsuarioLogado());
	}
		
	@DatabaseField(foreign = true)
	@OriginalDatabaseField
	private ExecucaoDiaTrabalho execucaoDiaTrabalho;
	
	/**
	 * Refreshes the foreign reference before returning, like getUsuario.
	 */
	public ExecucaoDiaTrabalho getExecucaoDiaTrabalho(){
		refreshMember(this.execucaoDiaTrabalho);
		return this.execucaoDiaTrabalho;
	}
	
	public void setExecucaoDiaTrabalho(ExecucaoDiaTrabalho diaTrabalho){
		checkForChanges(this.execucaoDiaTrabalho, diaTrabalho);
		this.execucaoDiaTrabalho = diaTrabalho;
	}

	@OriginalDatabaseField @DatabaseField
	private Boolean usuarioLogado;
	
	public Boolean getUsuarioLogado(){
		return usuarioLogado;
	}
	
	public void setUsuarioLogado(Boolean usuarioLogado){
		this.usuarioLogado = usuarioLogado;
	}
	
	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private Date dataDispositivo;
	
	public Date getDataDispositivo(){
		return dataDispositivo;
	}
	
	public void setDataDispositivo(Date data){
		checkForChanges(this.dataDispositivo, data);
		this.dataDispositivo = data;
	}
	
	
	@Override
	public HistoricoPosicaoDto toDto(DomainFieldName[] fields, boolean shouldFillAllFields) throws Exception {
		// Delegates to the generated DTO factory, which applies the requested field selection.
		return HistoricoPosicaoDto.FromDomain(this, fields, shouldFillAllFields);
	}
	
	public static void enviarHistoricoPendente(AuthenticationInfo authenticationInfo, boolean tratarResultadoLogin) throws Exception {
		// Takes a snapshot of all stored rows. Only these rows are deleted at the end, so rows
		// inserted during the upload stay for the next call.
		final List<HistoricoPosicao> listaHistoricoPosicao = AppUtil.getMainDatabase().getDaoHistoricoPosicao().queryForAll();

		List<DtoInterfaceHistoricoPosicao> listaHistoricoPosicaoDto = new ArrayList<DtoInterfaceHistoricoPosicao>();
		// Reused buffer for the current batch; it is cleared at the start of each pass.
		List<HistoricoPosicao> listaHistoricoPosicaoParaEnviar = new ArrayList<HistoricoPosicao>(500);
		
		// Envia em lotes de 500 registros
		int indexInicio = 0;
		while (indexInicio < listaHistoricoPosicao.size()) {
			listaHistoricoPosicaoParaEnviar.clear();
			
			// Exclusive end of the batch, capped at the list size. For example, with 1203 rows the
			// passes cover 0–500, 500–1000 and 1000–1203, the last one holding 203 rows.
			final int indexFim = indexInicio + 500;
			if (indexFim > listaHistoricoPosicao.size()) {
				listaHistoricoPosicaoParaEnviar.addAll(listaHistoricoPosicao.subList(indexInicio, listaHistoricoPosicao.size()));
			} else {
				listaHistoricoPosicaoParaEnviar.addAll(listaHistoricoPosicao.subList(indexInicio, indexFim));
			}

			for (HistoricoPosicao historicoPosicao : listaHistoricoPosicaoParaEnviar) {
				// Each row is converted through fillDtoInterface. The DTO list is cleared after
				// each send, so a request never carries an earlier batch.
				listaHistoricoPosicaoDto.add(historicoPosicao.toDtoInterface());
			}
			
			if (listaHistoricoPosicaoParaEnviar.size() > 0) {
				final ResultadoLogin resultadoLogin = AppUtil.getSmartQuestionMovelService().enviarHistoricoPosicao(authenticationInfo, listaHistoricoPosicaoDto);
				listaHistoricoPosicaoDto.clear();
				// A result other than SUCESSO stops later batches and the deletion below, so the
				// records stay stored and are sent again next time.
				if (resultadoLogin != ResultadoLogin.SUCESSO) {
					if (tratarResultadoLogin) {
						// When the caller asks for it, the login result is passed to the shared
						// login handler with the user's login name.
						AppUtil.tratarLogin(authenticationInfo.getUserLogin(), resultadoLogin);
					}
					return;
				}
			}

			indexInicio = indexInicio + 500;
		}

		// Runs only after every batch returned SUCESSO. With no stored rows, the loop is skipped
		// and this transaction deletes nothing. All deletes share one transaction, so they are
		// committed or rolled back together.
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				for (HistoricoPosicao historicoPosicao : listaHistoricoPosicao) {
					historicoPosicao.delete();
				}
				return null;
			}			
		});
		

	}
	
}
