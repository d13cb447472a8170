/*
 * Holds one visit cycle as an ORMLite row: its name and code, seven weekday flags, flags for
 * primary-vehicle, trailer, QR code and odometer prompts, an optional summary template, and links
 * to service units and to dated versions. A new instance is built from an interface DTO by
 * criarDomain, which calls the full constructor; that constructor assigns every field through the
 * setters and then calls create() to insert the row. Static helpers use the device's current
 * weekday to pick today's cycles. getAplicavelAoDia tests the flags against any given Date. Two
 * non-persisted caches, the de-duplicated unit list and the active version, are filled on first
 * read and reused after that.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCicloVisita;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCicloVisita;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Every persisted column except templateResumoMovel is declared canBeNull = false, so all the
 * Boolean flags must be non-null before create() or an ORMLite update writes the row.
 */
@DatabaseTable
public class CicloVisita extends OriginalDomain<DtoInterfaceCicloVisita>
{
	/**
	 * A single shared instance of the generated field-name holder for this entity, built once when
	 * the class loads.
	 */
	public static final DomainFieldNameCicloVisita FIELD = new DomainFieldNameCicloVisita();

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String codigo;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean segundaFeira;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean tercaFeira;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean quartaFeira;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean quintaFeira;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean sextaFeira;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean sabado;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean domingo;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean pertenceUsuario;

	/**
	 * This is the only nullable persisted reference. With foreign = true the column holds only the
	 * template's id, which is why getTemplateResumoMovel calls refreshMember before returning it.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true)
	private TemplateResumoMovel templateResumoMovel;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean usarConfiguracaoMobileEspecifica;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean solicitarVeiculoPrimario;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean obrigatorioVeiculoPrimario;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean qrCodeVeiculoPrimario;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean obrigatorioQRCodeVeiculoPrimario;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean solicitarVeiculoReboque;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean obrigatorioVeiculoReboque;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean qrCodeVeiculoReboque;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean obrigatorioQRCodeVeiculoReboque;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean solicitarOdometroVeiculoPrimario;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean obrigatorioOdometroVeiculoPrimario;

	/**
	 * ORMLite fills this collection from the association rows that point back to this cycle.
	 * getListaUnidadeAtendimento reads it to build its cached unit list.
	 */
	@ForeignCollectionField
	private Collection<AssociacaoCicloVisitaUnidadeAtendimento> listaAssociacaoCicloVisitaUnidadeAtendimento;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean ativo;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean sempreExibirNoApp;
	
	/**
	 * This field has no database annotation, so it is not persisted. It is a lazy cache that
	 * getListaUnidadeAtendimento fills on first read.
	 */
	private List<UnidadeAtendimento> listaUnidadeAtendimento;
	
	/**
	 * Holds the dated versions of this cycle, filled by ORMLite from the rows that reference it.
	 * getVersaoAtivaNaData scans them.
	 */
	@ForeignCollectionField
	private Collection<VersaoCicloVisita> listaVersoes;

	/**
	 * ORMLite needs a no-argument constructor to build the objects it reads from the database.
	 * Application code should use the full constructor, which also persists the row.
	 */
	@Deprecated
	public CicloVisita()
	{
	}

	/**
	 * The superclass receives originalOid and customFields first, then each field is assigned
	 * through its setter, so every assignment goes through checkForChanges except ativo and
	 * sempreExibirNoApp, whose setters assign directly. Any SQLException from create() is passed
	 * on to the caller.
	 */
	public CicloVisita(String nome, String codigo, Boolean segundaFeira, Boolean tercaFeira, Boolean quartaFeira, Boolean quintaFeira, Boolean sextaFeira, Boolean sabado, Boolean domingo,
			Integer originalOid, Boolean pertenceUsuario, TemplateResumoMovel templateResumoMovel, Boolean usarConfiguracaoMobileEspecifica, Boolean solicitarVeiculoPrimario,
			Boolean obrigatorioVeiculoPrimario, Boolean qrCodeVeiculoPrimario, Boolean obrigatorioQRCodeVeiculoPrimario, Boolean solicitarVeiculoReboque, Boolean obrigatorioVeiculoReboque,
			Boolean qrCodeVeiculoReboque, Boolean obrigatorioQRCodeVeiculoReboque, Boolean solicitarOdometroVeiculoPrimario, Boolean obrigatorioOdometroVeiculoPrimario, Boolean ativo,
			Boolean sempreExibirNoApp,
			ArrayList<CustomField> customFields) throws SQLException
	{
		super(originalOid, customFields);
		this.setNome(nome);
		this.setCodigo(codigo);
		this.setSegundaFeira(segundaFeira);
		this.setTercaFeira(tercaFeira);
		this.setQuartaFeira(quartaFeira);
		this.setQuintaFeira(quintaFeira);
		this.setSextaFeira(sextaFeira);
		this.setSabado(sabado);
		this.setDomingo(domingo);
		this.setPertenceUsuario(pertenceUsuario);
		this.setTemplateResumoMovel(templateResumoMovel);
		this.setUsarConfiguracaoMobileEspecifica(usarConfiguracaoMobileEspecifica);

		this.setSolicitarVeiculoPrimario(solicitarVeiculoPrimario);
		this.setObrigatorioVeiculoPrimario(obrigatorioVeiculoPrimario);
		this.setQrCodeVeiculoPrimario(qrCodeVeiculoPrimario);
		this.setObrigatorioQRCodeVeiculoPrimario(obrigatorioQRCodeVeiculoPrimario);
		this.setSolicitarVeiculoReboque(solicitarVeiculoReboque);
		this.setObrigatorioVeiculoReboque(obrigatorioVeiculoReboque);
		this.setQrCodeVeiculoReboque(qrCodeVeiculoReboque);
		this.setObrigatorioQRCodeVeiculoReboque(obrigatorioQRCodeVeiculoReboque);
		this.setSolicitarOdometroVeiculoPrimario(solicitarOdometroVeiculoPrimario);
		this.setObrigatorioOdometroVeiculoPrimario(obrigatorioOdometroVeiculoPrimario);

		this.setAtivo(ativo);
		this.setSempreExibirNoApp(sempreExibirNoApp);

		// The insert is the last step, so the stored row already carries every assigned value.
		// Moving it earlier would persist a row whose non-null columns are still empty.
		this.create();
	}

	/**
	 * Starts from the name and appends the short label of each selected weekday in order from
	 * Monday to Sunday. The first label is preceded by " - " and each later one by "/". For
	 * example, with Monday, Wednesday and Friday set the result is the name, then " - ", then the
	 * three short labels joined by "/". With no day set the name comes back unchanged.
	 */
	@Override
	public String getDefaultDescription()
	{
		// The StringBuffer is seeded with the name, so getNome() must not be null here. Each flag
		// tested below must also be non-null, because an if statement unboxes it and a null
		// Boolean throws.
		StringBuffer descricao = new StringBuffer(getNome());
		boolean hasIntervalo = false;
		// Monday is always the first day tested, so nothing can have been appended before it and
		// it writes " - " directly instead of calling adicionarSeparador.
		if (this.getSegundaFeira())
		{
			descricao.append(" - ");
			descricao.append(AlfwUtil.getString(R.string.DIA_SEMANA_SEGUNDA_FEIRA_SHORT));
			hasIntervalo = true;
		}
		if (this.getTercaFeira())
		{
			adicionarSeparador(descricao, hasIntervalo);
			descricao.append(AlfwUtil.getString(R.string.DIA_SEMANA_TERCA_FEIRA_SHORT));
			hasIntervalo = true;
		}
		if (this.getQuartaFeira())
		{
			adicionarSeparador(descricao, hasIntervalo);
			descricao.append(AlfwUtil.getString(R.string.DIA_SEMANA_QUARTA_FEIRA_SHORT));
			hasIntervalo = true;
		}
		if (this.getQuintaFeira())
		{
			adicionarSeparador(descricao, hasIntervalo);
			descricao.append(AlfwUtil.getString(R.string.DIA_SEMANA_QUINTA_FEIRA_SHORT));
			hasIntervalo = true;
		}
		if (this.getSextaFeira())
		{
			adicionarSeparador(descricao, hasIntervalo);
			descricao.append(AlfwUtil.getString(R.string.DIA_SEMANA_SEXTA_FEIRA_SHORT));
			hasIntervalo = true;
		}
		if (this.getSabado())
		{
			adicionarSeparador(descricao, hasIntervalo);
			descricao.append(AlfwUtil.getString(R.string.DIA_SEMANA_SABADO_FEIRA_SHORT));
			hasIntervalo = true;
		}
		if (this.getDomingo())
		{
			adicionarSeparador(descricao, hasIntervalo);
			descricao.append(AlfwUtil.getString(R.string.DIA_SEMANA_DOMINGO_FEIRA_SHORT));
			hasIntervalo = true;
		}

		String defaultDesciption = descricao.toString();
		return defaultDesciption;
	}

	/**
	 * hasIntervalo tells whether a weekday label has already been appended. If so, "/" separates
	 * the next label. Otherwise " - " separates the name from the first label.
	 */
	public void adicionarSeparador(StringBuffer descricao, boolean hasIntervalo)
	{
		if (hasIntervalo)
		{
			descricao.append("/");
		}
		else
		{
			descricao.append(" - ");
		}
	}

	public String getNome()
	{
		return nome;
	}

	public void setNome(String nome)
	{
		checkForChanges(nome, this.nome);
		this.nome = nome;
	}

	/**
	 * Maps every DTO value to the matching constructor argument. Calling this method therefore
	 * inserts a new row, not just an in-memory object.
	 */
	public static CicloVisita criarDomain(DtoInterfaceCicloVisita interfaceVisita) throws SQLException
	{
		// The DTO carries only a reference to the template, so the local TemplateResumoMovel is
		// looked up by that reference's originalOid. A DTO without a template yields null, which
		// the nullable column accepts.
		TemplateResumoMovel template = interfaceVisita.getTemplateResumoMovel() != null ? TemplateResumoMovel.getByOriginalOid(interfaceVisita.getTemplateResumoMovel().getOriginalOid())
				: null;

		return new CicloVisita(interfaceVisita.getNome(), interfaceVisita.getCodigo(), interfaceVisita.getSegundaFeira(), interfaceVisita.getTercaFeira(), interfaceVisita.getQuartaFeira(),
				interfaceVisita.getQuintaFeira(), interfaceVisita.getSextaFeira(), interfaceVisita.getSabado(), interfaceVisita.getDomingo(), interfaceVisita.getOriginalOid(),
				interfaceVisita.getPertenceUsuario(), template, interfaceVisita.getUsarConfiguracaoMobileEspecifica(), interfaceVisita.getSolicitarVeiculoPrimario(),
				interfaceVisita.getObrigatorioVeiculoPrimario(), interfaceVisita.getQrCodeVeiculoPrimario(), interfaceVisita.getObrigatorioQRCodeVeiculoPrimario(),
				interfaceVisita.getSolicitarVeiculoReboque(), interfaceVisita.getObrigatorioVeiculoReboque(), interfaceVisita.getQrCodeVeiculoReboque(),
				interfaceVisita.getObrigatorioQRCodeVeiculoReboque(), interfaceVisita.getSolicitarOdometroVeiculoPrimario(), interfaceVisita.getObrigatorioOdometroVeiculoPrimario(),
				interfaceVisita.getAtivo(), interfaceVisita.getSempreExibirNoApp(), interfaceVisita.getCustomFields());
	}

	/**
	 * Delegates to the generic superclass lookup with this class as the target type.
	 */
	protected static CicloVisita getByOriginalOid(Integer originalOid) throws SQLException
	{
		return OriginalDomain.getByOriginalOid(CicloVisita.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceCicloVisita> getDtoIntefaceClass()
	{
		return DtoInterfaceCicloVisita.class;
	}

	/**
	 * Runs a paged query for the link rows of this cycle, filtered by crn and usuario, starting at
	 * posicaoInicial and returning at most limiteRegistros rows. Results keep the query's order.
	 */
	public List<PontoAtendimento> getListaPontoAtendimentoConvertida(String crn, Integer posicaoInicial, int limiteRegistros, Usuario usuario) throws SQLException
	{
		List<CicloPontoAtendimento> pontosAtendimentoCicloVisita = AppUtil.getMainDatabase().getDaoCicloPontoAtendimento().queryForCodigoCicloVisitaPaged(crn, this, posicaoInicial, limiteRegistros, usuario);
		List<PontoAtendimento> pontoAtendimentoList = new ArrayList<PontoAtendimento>();
		for (CicloPontoAtendimento cicloPontoAtendimento : pontosAtendimentoCicloVisita)
		{
			PontoAtendimento pontoAtendimento = cicloPontoAtendimento.getPontoAtendimento();
			// The cycle position lives on the link row, so it is copied onto the PontoAtendimento
			// object before that object is returned. The returned objects are changed in place.
			pontoAtendimento.setPosicaoCicloVisita(cicloPontoAtendimento.getPosicaoCicloVisita());
			pontoAtendimentoList.add(pontoAtendimento);
		}
		return pontoAtendimentoList;
	}

	public String getCodigo()
	{
		return codigo;
	}

	public void setCodigo(String codigo)
	{
		checkForChanges(codigo, this.codigo);
		this.codigo = codigo;
	}

	public Boolean getSegundaFeira()
	{
		return segundaFeira;
	}

	public void setSegundaFeira(Boolean segundaFeira)
	{
		checkForChanges(segundaFeira, this.segundaFeira);
		this.segundaFeira = segundaFeira;
	}

	public Boolean getTercaFeira()
	{
		return tercaFeira;
	}

	public void setTercaFeira(Boolean tercaFeira)
	{
		checkForChanges(tercaFeira, this.tercaFeira);
		this.tercaFeira = tercaFeira;
	}

	public Boolean getQuartaFeira()
	{
		return quartaFeira;
	}

	public void setQuartaFeira(Boolean quartaFeira)
	{
		checkForChanges(quartaFeira, this.quartaFeira);
		this.quartaFeira = quartaFeira;
	}

	public Boolean getQuintaFeira()
	{
		return quintaFeira;
	}

	public void setQuintaFeira(Boolean quintaFeira)
	{
		checkForChanges(quintaFeira, this.quintaFeira);
		this.quintaFeira = quintaFeira;
	}

	public Boolean getSextaFeira()
	{
		return sextaFeira;
	}

	public void setSextaFeira(Boolean sextaFeira)
	{
		checkForChanges(sextaFeira, this.sextaFeira);
		this.sextaFeira = sextaFeira;
	}

	public Boolean getSabado()
	{
		return sabado;
	}

	public void setSabado(Boolean sabado)
	{
		checkForChanges(sabado, this.sabado);
		this.sabado = sabado;
	}

	public Boolean getDomingo()
	{
		return domingo;
	}

	public void setDomingo(Boolean domingo)
	{
		checkForChanges(domingo, this.domingo);
		this.domingo = domingo;
	}

	/**
	 * Maps the device's current Calendar weekday, in the default time zone, to one true flag in
	 * the DAO's argument order, Monday through Sunday. For example, Tuesday calls
	 * listarPorDiaSemana(false, true, false, false, false, false, false), and Sunday sets only the
	 * seventh argument.
	 */
	public static List<? extends Domain> listarCiclosDiaSemanaAtual() throws SQLException
	{
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		List<? extends Domain> resultList = null;
		switch (day)
		{
			case Calendar.SUNDAY:
				resultList = AppUtil.getMainDatabase().getDaoCicloVisita().listarPorDiaSemana(false, false, false, false, false, false, true);
				break;
			case Calendar.MONDAY:
				resultList = AppUtil.getMainDatabase().getDaoCicloVisita().listarPorDiaSemana(true, false, false, false, false, false, false);
				break;
			case Calendar.TUESDAY:
				resultList = AppUtil.getMainDatabase().getDaoCicloVisita().listarPorDiaSemana(false, true, false, false, false, false, false);
				break;
			case Calendar.WEDNESDAY:
				resultList = AppUtil.getMainDatabase().getDaoCicloVisita().listarPorDiaSemana(false, false, true, false, false, false, false);
				break;
			case Calendar.THURSDAY:
				resultList = AppUtil.getMainDatabase().getDaoCicloVisita().listarPorDiaSemana(false, false, false, true, false, false, false);
				break;
			case Calendar.FRIDAY:
				resultList = AppUtil.getMainDatabase().getDaoCicloVisita().listarPorDiaSemana(false, false, false, false, true, false, false);
				break;
			case Calendar.SATURDAY:
				resultList = AppUtil.getMainDatabase().getDaoCicloVisita().listarPorDiaSemana(false, false, false, false, false, true, false);
				break;
			// Calendar.DAY_OF_WEEK always returns one of the seven constants above. This branch
			// still returns an empty list so the caller never receives null.
			default:
				resultList = new ArrayList<CicloVisita>();
		}
		return resultList;
	}

	/**
	 * Returns the first cycle flagged active from today's list, in the order the DAO returned
	 * them. Returns null if the list is empty or if no cycle in it is active.
	 */
	public static CicloVisita obterCicloDiaSemanaAtual() throws SQLException
	{
		List<? extends Domain> resultCicloVisita = listarCiclosDiaSemanaAtual();
		if (resultCicloVisita.size() > 0)
		{
			// TODO: verificar se devemos executar o alerta caso seja detectado mais de um ciclo ou não

			for (Domain domain : resultCicloVisita)
			{
				CicloVisita cv = (CicloVisita) domain;
				// getAtivo() is unboxed for the == comparison, which the non-null ativo column
				// relies on.
				if (cv.getAtivo() == true)
				{
					return cv;
				}
			}
		}
		return null;
	}

	public Boolean getPertenceUsuario()
	{
		return pertenceUsuario;
	}

	public void setPertenceUsuario(Boolean pertenceUsuario)
	{
		checkForChanges(pertenceUsuario, this.pertenceUsuario);
		this.pertenceUsuario = pertenceUsuario;
	}

	public TemplateResumoMovel getTemplateResumoMovel()
	{
		// Because templateResumoMovel is a foreign field, it may hold only its id. refreshMember
		// is called before returning it so the caller gets the loaded template.
		this.refreshMember(templateResumoMovel);
		return templateResumoMovel;
	}

	public void setTemplateResumoMovel(TemplateResumoMovel templateResumoMovel)
	{
		checkForChanges(this.templateResumoMovel, templateResumoMovel);
		this.templateResumoMovel = templateResumoMovel;
	}

	@Override
	public CicloVisitaDto toDto(DomainFieldName[] fields, boolean deepDto) throws Exception
	{
		return CicloVisitaDto.FromDomain(this, fields, deepDto);
	}

	/**
	 * Date.getDay() counts from 0 for Sunday to 6 for Saturday in the local time zone. For
	 * example, a Wednesday date gives 3 and returns quartaFeira. The selected flag is unboxed to
	 * boolean, so it must not be null.
	 */
	@SuppressWarnings("deprecation")
	public boolean getAplicavelAoDia(Date date)
	{
		switch (date.getDay())
		{
			case 0:
				return this.domingo;
			case 1:
				return this.segundaFeira;
			case 2:
				return this.tercaFeira;
			case 3:
				return this.quartaFeira;
			case 4:
				return this.quintaFeira;
			case 5:
				return this.sextaFeira;
			case 6:
				return this.sabado;
		}
		// getDay() only returns 0 to 6, so this fallback is reached only if the switch above is
		// changed.
		return false;
	}

	public Boolean getUsarConfiguracaoMobileEspecifica()
	{
		return usarConfiguracaoMobileEspecifica;
	}

	public void setUsarConfiguracaoMobileEspecifica(Boolean usarConfiguracaoMobileEspecifica)
	{
		checkForChanges(this.usarConfiguracaoMobileEspecifica, usarConfiguracaoMobileEspecifica);
		this.usarConfiguracaoMobileEspecifica = usarConfiguracaoMobileEspecifica;
	}

	public Boolean getSolicitarVeiculoPrimario()
	{
		return solicitarVeiculoPrimario;
	}

	public void setSolicitarVeiculoPrimario(Boolean solicitarVeiculoPrimario)
	{
		checkForChanges(this.solicitarVeiculoPrimario, solicitarVeiculoPrimario);
		this.solicitarVeiculoPrimario = solicitarVeiculoPrimario;
	}

	public Boolean getObrigatorioVeiculoPrimario()
	{
		return obrigatorioVeiculoPrimario;
	}

	public void setObrigatorioVeiculoPrimario(Boolean obrigatorioVeiculoPrimario)
	{
		checkForChanges(this.obrigatorioVeiculoPrimario, obrigatorioVeiculoPrimario);
		this.obrigatorioVeiculoPrimario = obrigatorioVeiculoPrimario;
	}

	public Boolean getQrCodeVeiculoPrimario()
	{
		return qrCodeVeiculoPrimario;
	}

	public void setQrCodeVeiculoPrimario(Boolean qrCodeVeiculoPrimario)
	{
		checkForChanges(this.qrCodeVeiculoPrimario, qrCodeVeiculoPrimario);
		this.qrCodeVeiculoPrimario = qrCodeVeiculoPrimario;
	}

	public Boolean getObrigatorioQRCodeVeiculoPrimario()
	{
		return obrigatorioQRCodeVeiculoPrimario;
	}

	public void setObrigatorioQRCodeVeiculoPrimario(Boolean obrigatorioQRCodeVeiculoPrimario)
	{
		checkForChanges(this.obrigatorioQRCodeVeiculoPrimario, obrigatorioQRCodeVeiculoPrimario);
		this.obrigatorioQRCodeVeiculoPrimario = obrigatorioQRCodeVeiculoPrimario;
	}

	public Boolean getSolicitarVeiculoReboque()
	{
		return solicitarVeiculoReboque;
	}

	public void setSolicitarVeiculoReboque(Boolean solicitarVeiculoReboque)
	{
		checkForChanges(this.solicitarVeiculoReboque, solicitarVeiculoReboque);
		this.solicitarVeiculoReboque = solicitarVeiculoReboque;
	}

	public Boolean getObrigatorioVeiculoReboque()
	{
		return obrigatorioVeiculoReboque;
	}

	public void setObrigatorioVeiculoReboque(Boolean obrigatorioVeiculoReboque)
	{
		checkForChanges(this.obrigatorioVeiculoReboque, obrigatorioVeiculoReboque);
		this.obrigatorioVeiculoReboque = obrigatorioVeiculoReboque;
	}

	public Boolean getQrCodeVeiculoReboque()
	{
		return qrCodeVeiculoReboque;
	}

	public void setQrCodeVeiculoReboque(Boolean qrCodeVeiculoReboque)
	{
		checkForChanges(this.qrCodeVeiculoReboque, qrCodeVeiculoReboque);
		this.qrCodeVeiculoReboque = qrCodeVeiculoReboque;
	}

	public Boolean getObrigatorioQRCodeVeiculoReboque()
	{
		return obrigatorioQRCodeVeiculoReboque;
	}

	public void setObrigatorioQRCodeVeiculoReboque(Boolean obrigatorioQRCodeVeiculoReboque)
	{
		checkForChanges(this.obrigatorioQRCodeVeiculoReboque, obrigatorioQRCodeVeiculoReboque);
		this.obrigatorioQRCodeVeiculoReboque = obrigatorioQRCodeVeiculoReboque;
	}

	public Boolean getSolicitarOdometroVeiculoPrimario()
	{
		return solicitarOdometroVeiculoPrimario;
	}

	public void setSolicitarOdometroVeiculoPrimario(Boolean solicitarOdometroVeiculoPrimario)
	{
		checkForChanges(this.solicitarOdometroVeiculoPrimario, solicitarOdometroVeiculoPrimario);
		this.solicitarOdometroVeiculoPrimario = solicitarOdometroVeiculoPrimario;
	}

	public Boolean getObrigatorioOdometroVeiculoPrimario()
	{
		return obrigatorioOdometroVeiculoPrimario;
	}

	public void setObrigatorioOdometroVeiculoPrimario(Boolean obrigatorioOdometroVeiculoPrimario)
	{
		checkForChanges(this.obrigatorioOdometroVeiculoPrimario, obrigatorioOdometroVeiculoPrimario);
		this.obrigatorioOdometroVeiculoPrimario = obrigatorioOdometroVeiculoPrimario;
	}

	public Collection<AssociacaoCicloVisitaUnidadeAtendimento> getListaAssociacaoCicloVisitaUnidadeAtendimento()
	{
		return listaAssociacaoCicloVisitaUnidadeAtendimento;
	}

	public void setListaAssociacaoCicloVisitaUnidadeAtendimento(Collection<AssociacaoCicloVisitaUnidadeAtendimento> listaAssociacaoCicloVisitaUnidadeAtendimento)
	{
		this.listaAssociacaoCicloVisitaUnidadeAtendimento = listaAssociacaoCicloVisitaUnidadeAtendimento;
	}

	public Boolean getAtivo()
	{
		return ativo;
	}

	/**
	 * This setter assigns the value without calling checkForChanges, unlike most setters in this
	 * class.
	 */
	public void setAtivo(Boolean ativo)
	{
		this.ativo = ativo;
	}

	/**
	 * Builds the list once from the association rows and keeps it. Each unit is added only if
	 * contains(), which uses equals(), has not already found it, so a unit linked more than once
	 * appears once. Later changes to the associations are not reflected until
	 * setListaUnidadeAtendimento replaces the cached list.
	 */
	public List<UnidadeAtendimento> getListaUnidadeAtendimento()
	{
		if (listaUnidadeAtendimento == null)
		{
			listaUnidadeAtendimento = new ArrayList<UnidadeAtendimento>();
			for (AssociacaoCicloVisitaUnidadeAtendimento associacao : this.getListaAssociacaoCicloVisitaUnidadeAtendimento())
			{
				if (!listaUnidadeAtendimento.contains(associacao.getUnidadeAtendimento()))
				{
					listaUnidadeAtendimento.add(associacao.getUnidadeAtendimento());
				}
			}
		}
		return listaUnidadeAtendimento;
	}

	public void setListaUnidadeAtendimento(List<UnidadeAtendimento> listaUnidadeAtendimento)
	{
		this.listaUnidadeAtendimento = listaUnidadeAtendimento;
	}
	
	public Collection<VersaoCicloVisita> getListaVersoes()
	{
		return listaVersoes;
	}

	public void setListaVersoes(Collection<VersaoCicloVisita> listaVersoes)
	{
		this.listaVersoes = listaVersoes;
	}
	
	/**
	 * This field has no database annotation, so it is not persisted. It caches the version chosen
	 * by getVersaoAtiva or set explicitly by setVersaoAtiva.
	 */
	private VersaoCicloVisita versaoAtiva;
	
	public void setVersaoAtiva(VersaoCicloVisita versaoCicloVisita)
	{
		this.versaoAtiva = versaoCicloVisita;
	}
	
	/**
	 * Resolved once, against the moment of the first call, and then reused. The cached version
	 * does not change as time passes; it changes only when setVersaoAtiva assigns a new one. A
	 * null result leaves the cache empty, so the next call searches again.
	 */
	public VersaoCicloVisita getVersaoAtiva()
	{
		if (versaoAtiva == null)
			versaoAtiva = getVersaoAtivaNaData(new Date());
		return versaoAtiva;
	}

	public Boolean getSempreExibirNoApp()
	{
		return sempreExibirNoApp;
	}

	/**
	 * Like setAtivo, this setter assigns the value without calling checkForChanges.
	 */
	public void setSempreExibirNoApp(Boolean sempreExibirNoApp)
	{
		this.sempreExibirNoApp = sempreExibirNoApp;
	}

	// Entre as versões vigentes na data, retorna a de início de validade mais recente
	public VersaoCicloVisita getVersaoAtivaNaData(Date date)
	{
		// Stays null if no version covers the date, and that null is what the method returns.
		VersaoCicloVisita versaoCicloVisita = null;
		for (VersaoCicloVisita versao : this.getListaVersoes())
		{
			// Both bounds are inclusive: a version covers the date when its start is at or before
			// the date and its end is either absent or not before the date. For example, with
			// version A starting on day 1 with no end and version B covering days 10 to 20, day 15
			// matches both, while day 21 matches only A.
			if (versao.getInicioValidade().getTime()<=date.getTime() && (versao.getFimValidade() == null || !versao.getFimValidade().before(date)))
			{
				// The comparison is strictly after, so when two matching versions share a start,
				// the one met first in the collection is kept. In the example above, day 15
				// returns B because its start is later than A's.
				if (versaoCicloVisita == null || versao.getInicioValidade().after(versaoCicloVisita.getInicioValidade()))
				{
					versaoCicloVisita = versao;
				}
			}
		}
		return versaoCicloVisita;
	}	
}
