package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

import java.util.Collection;

/**
 * Cada vez que o CicloVisita é reprogramado uma nova versão deve ser salva para
 * definir qual versão está vigente.
 */
public class DtoInterfaceVersaoCicloVisita extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	private DtoInterfaceCicloVisita cicloVisita;
	/**
	 * Both dates are optional and unchecked. An end before the start is stored as given.
	 */
	private CustomDate fimValidade;
	private CustomDate inicioValidade;
	/**
	 * Stored as plain text. The KML content is not parsed or validated here.
	 */
	private String kml;
	/**
	 * The setter keeps the caller's collection itself, so later changes to it, or through the
	 * getter, are shared by both sides. Null is also accepted.
	 */
	private Collection<DtoInterfaceCicloPontoAtendimento> listaCicloPontoAtendimento;
	public DtoInterfaceCicloVisita getCicloVisita()
	{
		return this.cicloVisita;
	}
	public void setCicloVisita(DtoInterfaceCicloVisita cicloVisita)
	{
		this.cicloVisita = cicloVisita;
	}
	public Collection<DtoInterfaceCicloPontoAtendimento> getListaCicloPontoAtendimento()
	{
		return this.listaCicloPontoAtendimento;
	}
	public void setListaCicloPontoAtendimento(Collection<DtoInterfaceCicloPontoAtendimento> listaCicloPontoAtendimento)
	{
		this.listaCicloPontoAtendimento = listaCicloPontoAtendimento;
	}
	/**
	 * Data/hora inicial em que essa versão é válida
	 */
	public CustomDate getInicioValidade()
	{
		return this.inicioValidade;
	}
	/**
	 * Data/hora inicial em que essa versão é válida
	 */
	public void setInicioValidade(CustomDate inicioValidade)
	{
		this.inicioValidade = inicioValidade;
	}
	/**
	 * Data/hora final em que essa versão é válida
	 */
	public CustomDate getFimValidade()
	{
		return this.fimValidade;
	}
	/**
	 * Data/hora final em que essa versão é válida
	 */
	public void setFimValidade(CustomDate fimValidade)
	{
		this.fimValidade = fimValidade;
	}
	/**
	 * String com o conteúdo KML dos pontos para visualização no mapa
	 */
	public String getKml()
	{
		return this.kml;
	}
	/**
	 * String com o conteúdo KML dos pontos para visualização no mapa
	 */
	public void setKml(String kml)
	{
		this.kml = kml;
	}
}
