package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.MapsUtil;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;

/**
 * TableFieldDomainButton especializado para executar a ação
 * "como chegar ate portão"
 */
public class TableFieldBotaoComoChegar extends
		TableFieldDomainButton {

	/**
	 * The field is a raw type so it can hold an extractor for any DTO type, which makes the calls
	 * to extrair unchecked.
	 */
	@SuppressWarnings("rawtypes")
	private ExtratorDadosComoChegar m_extrator;

	/**
	 * Construtor
	 * @param extrator - Extrator de dados para obter latitude
	 * e longitude do ponto de atendimento, bem como o nome
	 * do portão.
	 */
	public TableFieldBotaoComoChegar(ExtratorDadosComoChegar<?> extrator) {
		super(R.drawable.button_como_chegar);
		m_extrator = extrator;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Integer getImageResource(DomainDto domainValue) {
		// Only longitude is tested. When a longitude is present, the image is shown even if
		// latitude is null.
		DadosComoChegar dadosComoChegar = m_extrator.extrair(domainValue);
		if (dadosComoChegar.getLongitude() != null) {
			return super.getImageResource(domainValue);
		} else {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onClick(DomainDto domain) {
		// The data is extracted again on every click, so it reflects the domain at click time.
		DadosComoChegar dadosComoChegar = m_extrator.extrair(domain);
		// Longitude is passed before latitude. Keep this order in step with the parameters of
		// MapsUtil.startMapIntent.
		MapsUtil.startMapIntent(dadosComoChegar.getLongitude(), dadosComoChegar.getLatitude(), dadosComoChegar.getNome(), getContext());
	}

	/**
	 * Classe auxiliar de transporte dos dados para o botão.
	 */
	public static class DadosComoChegar {

		private Double m_latitude;
		private Double m_longitude;
		private String m_nome;

		/**
		 * The constructor takes longitude first and latitude second, the reverse of the field
		 * order, so callers must pass them in that order.
		 */
		public DadosComoChegar(Double longitude, Double latitude, String nome) {
			super();
			m_latitude = latitude;
			m_longitude = longitude;
			m_nome = nome;
		}

		public Double getLatitude() {
			return m_latitude;
		}

		public void setLatitude(Double latitude) {
			m_latitude = latitude;
		}

		public Double getLongitude() {
			return m_longitude;
		}

		public void setLongitude(Double longitude) {
			m_longitude = longitude;
		}

		public String getNome() {
			return m_nome;
		}

		public void setNome(String nome) {
			m_nome = nome;
		}
	}

	/**
	 * Interface Auxiliar para extração dos dados para o botão como chegar.
	 * @param <T_DomainDto> Tipo do dto de domínio
	 */
	public interface ExtratorDadosComoChegar<T_DomainDto extends DomainDto> {

		/**
		 * Extrai os dados para o botão como chegar do domínio.
		 * @param domain Domínio especializado.
		 * @return Dados do portão para o botão como chegar.
		 */
		public DadosComoChegar extrair(T_DomainDto domain);

	}

}
