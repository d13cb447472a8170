/*
 * Builds a transfer object for a recorded device position. It carries coordinates, accuracy,
 * altitude, direction, speed, the provider name and provider flags, two dates, and links to a user
 * and to a work-day execution. FromDomain is the entry point: it copies each value from the domain
 * object through the setters, and each setter calls markFieldAsLoaded with the field's name while
 * the matching getter calls checkFieldLoaded with that same name. The two object links are copied
 * only when their names pass IsInDomainFieldNameList, so a DTO built without them never has those
 * fields marked. The source domain object stays attached, and getDomain returns it with its
 * concrete type.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;

import java.util.ArrayList;

public class HistoricoPosicaoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created once when the class loads and shared by every instance of this class.
	 */
	public final static DomainFieldNameHistoricoPosicao FIELD = new DomainFieldNameHistoricoPosicao();

	/**
	 * Filled by FromDomain only when "usuario" is requested, so it can stay null and unmarked
	 * while every scalar value is present.
	 */
	private UsuarioDto usuario;
	private java.lang.Double latitude;
	private java.lang.Double longitude;
	private java.lang.Double precisaoMetros;
	private java.lang.Double altitudeMetros;
	private java.lang.Double direcao;
	private java.lang.String provider;
	private java.lang.Double velocidadeMetrosPorSegundo;
	private java.util.Date timestamp;
	private java.lang.Boolean networkProviderEnabled;
	private java.lang.Boolean gpsProviderEnabled;
	private br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto execucaoDiaTrabalho;
	private java.lang.Boolean usuarioLogado;
	private java.util.Date dataDispositivo;

	/**
	 * The literal passed to checkFieldLoaded here must stay identical to the one the setter passes
	 * to markFieldAsLoaded. The same pairing repeats for every property below, so renaming a field
	 * means changing both strings together.
	 */
	public UsuarioDto getUsuario()
	{
		this.checkFieldLoaded("usuario");
		return usuario;
	}
	public void setUsuario(UsuarioDto usuario)
	{
		// The field is marked before the value is stored, and a null argument is still marked, so
		// "loaded" means the setter ran, not that the value is non-null.
		markFieldAsLoaded("usuario");
		this.usuario = usuario;
	}

	public java.lang.Double getLatitude()
	{
		this.checkFieldLoaded("latitude");
		return latitude;
	}
	public void setLatitude(java.lang.Double latitude)
	{
		markFieldAsLoaded("latitude");
		this.latitude = latitude;
	}

	public java.lang.Double getLongitude()
	{
		this.checkFieldLoaded("longitude");
		return longitude;
	}
	public void setLongitude(java.lang.Double longitude)
	{
		markFieldAsLoaded("longitude");
		this.longitude = longitude;
	}

	public java.lang.Double getPrecisaoMetros()
	{
		this.checkFieldLoaded("precisaoMetros");
		return precisaoMetros;
	}
	public void setPrecisaoMetros(java.lang.Double precisaoMetros)
	{
		markFieldAsLoaded("precisaoMetros");
		this.precisaoMetros = precisaoMetros;
	}

	public java.lang.Double getAltitudeMetros()
	{
		this.checkFieldLoaded("altitudeMetros");
		return altitudeMetros;
	}
	public void setAltitudeMetros(java.lang.Double altitudeMetros)
	{
		markFieldAsLoaded("altitudeMetros");
		this.altitudeMetros = altitudeMetros;
	}

	public java.lang.Double getDirecao()
	{
		this.checkFieldLoaded("direcao");
		return direcao;
	}
	public void setDirecao(java.lang.Double direcao)
	{
		markFieldAsLoaded("direcao");
		this.direcao = direcao;
	}

	public java.lang.String getProvider()
	{
		this.checkFieldLoaded("provider");
		return provider;
	}
	public void setProvider(java.lang.String provider)
	{
		markFieldAsLoaded("provider");
		this.provider = provider;
	}

	public java.lang.Double getVelocidadeMetrosPorSegundo()
	{
		this.checkFieldLoaded("velocidadeMetrosPorSegundo");
		return velocidadeMetrosPorSegundo;
	}
	public void setVelocidadeMetrosPorSegundo(java.lang.Double velocidadeMetrosPorSegundo)
	{
		markFieldAsLoaded("velocidadeMetrosPorSegundo");
		this.velocidadeMetrosPorSegundo = velocidadeMetrosPorSegundo;
	}

	public java.util.Date getTimestamp()
	{
		this.checkFieldLoaded("timestamp");
		return timestamp;
	}
	public void setTimestamp(java.util.Date timestamp)
	{
		markFieldAsLoaded("timestamp");
		this.timestamp = timestamp;
	}

	public java.lang.Boolean getNetworkProviderEnabled()
	{
		this.checkFieldLoaded("networkProviderEnabled");
		return networkProviderEnabled;
	}
	public void setNetworkProviderEnabled(java.lang.Boolean networkProviderEnabled)
	{
		markFieldAsLoaded("networkProviderEnabled");
		this.networkProviderEnabled = networkProviderEnabled;
	}

	public java.lang.Boolean getGpsProviderEnabled()
	{
		this.checkFieldLoaded("gpsProviderEnabled");
		return gpsProviderEnabled;
	}
	public void setGpsProviderEnabled(java.lang.Boolean gpsProviderEnabled)
	{
		markFieldAsLoaded("gpsProviderEnabled");
		this.gpsProviderEnabled = gpsProviderEnabled;
	}

	public br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto getExecucaoDiaTrabalho()
	{
		this.checkFieldLoaded("execucaoDiaTrabalho");
		return execucaoDiaTrabalho;
	}
	public void setExecucaoDiaTrabalho(br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto execucaoDiaTrabalho)
	{
		markFieldAsLoaded("execucaoDiaTrabalho");
		this.execucaoDiaTrabalho = execucaoDiaTrabalho;
	}

	public java.lang.Boolean getUsuarioLogado()
	{
		this.checkFieldLoaded("usuarioLogado");
		return usuarioLogado;
	}
	public void setUsuarioLogado(java.lang.Boolean usuarioLogado)
	{
		markFieldAsLoaded("usuarioLogado");
		this.usuarioLogado = usuarioLogado;
	}

	public java.util.Date getDataDispositivo()
	{
		this.checkFieldLoaded("dataDispositivo");
		return dataDispositivo;
	}
	public void setDataDispositivo(java.util.Date dataDispositivo)
	{
		markFieldAsLoaded("dataDispositivo");
		this.dataDispositivo = dataDispositivo;
	}

	/**
	 * A null domain yields null rather than an exception. fieldNames only decides whether the two
	 * object links are fetched; every scalar value is copied regardless. ignoreFullLoad is not
	 * read in this body and is only passed on to DtoUtil.FetchDomainField.
	 */
	public static HistoricoPosicaoDto FromDomain(br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao domain, DomainFieldName[] fieldNames, boolean ignoreFullLoad) throws Exception
	{
		if (domain == null) return null;
		HistoricoPosicaoDto ret = new HistoricoPosicaoDto();

		// The domain object is attached first so that getDomain can later hand back the source of
		// this copy.
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		// When IsInDomainFieldNameList reports false for "usuario", setUsuario is never called, so
		// getUsuario later runs checkFieldLoaded on a name that was never marked.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"usuario"))
		{
			// FetchDomainField's result is cast to UsuarioDto, so any other returned type throws
			// ClassCastException here and aborts the whole conversion.
			ret.setUsuario((br.com.cyterix.smartquestionmovel.generated.UsuarioDto) DtoUtil.FetchDomainField("usuario", domain.getUsuario(), fieldNames, ignoreFullLoad));
		}

		ret.setLatitude(domain.getLatitude());

		ret.setLongitude(domain.getLongitude());

		ret.setPrecisaoMetros(domain.getPrecisaoMetros());

		ret.setAltitudeMetros(domain.getAltitudeMetros());

		ret.setDirecao(domain.getDirecao());

		ret.setProvider(domain.getProvider());

		ret.setVelocidadeMetrosPorSegundo(domain.getVelocidadeMetrosPorSegundo());

		ret.setTimestamp(domain.getTimestamp());

		ret.setNetworkProviderEnabled(domain.getNetworkProviderEnabled());

		ret.setGpsProviderEnabled(domain.getGpsProviderEnabled());

		// This gate is independent of the "usuario" one. For example, a list accepted only for
		// "execucaoDiaTrabalho" fills this link and leaves usuario unset.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"execucaoDiaTrabalho"))
		{
			ret.setExecucaoDiaTrabalho((br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto) DtoUtil.FetchDomainField("execucaoDiaTrabalho", domain.getExecucaoDiaTrabalho(), fieldNames, ignoreFullLoad));
		}

		ret.setUsuarioLogado(domain.getUsuarioLogado());

		ret.setDataDispositivo(domain.getDataDispositivo());

		ret.setOriginalOid(domain.getOriginalOid());

		// A null list stays null instead of becoming empty. Otherwise a new ArrayList holds the
		// same element references, so adding or removing entries on the DTO leaves the domain's
		// list unchanged, though the element objects themselves are shared.
		if (domain.getCustomFields() == null)
			ret.setCustomFields(null);
		else
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());
		return ret;
	}

	/**
	 * Narrows the stored domain by cast; if setDomain was given an object of another type, this
	 * throws ClassCastException.
	 */
	@Override
	public br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao getDomain()
	{
		return (br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao) super.getDomain();
	}

}
