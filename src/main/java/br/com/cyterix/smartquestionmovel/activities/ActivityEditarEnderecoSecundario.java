/*
 * Provides the edit form for a secondary address, including text fields, a city autocomplete and a
 * map location control. The location control is created in addFields. loadFieldValues fills it
 * from the stored latitude and longitude. saveOnDataBase writes its point back, marks the address
 * active and changed, and then delegates to the base save. Clicking the map view builds a default
 * search address from the values currently typed in the form.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.View;
import android.widget.TableLayout;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.geometry.LfwPointDouble;
import br.com.cyterix.alfw.view.controls.LocationControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.EnderecoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

/**
 * Endereco tela de edicao.
 */
public class ActivityEditarEnderecoSecundario extends ActivityEditPage<EnderecoDto> {

	/**
	 * Sobre-escreve método de inclusão dos campos do formulário.
	 */
	@Override
	protected void addFields() {
		addTextField(getNextControlId(), EnderecoDto.FIELD.ENDERECO(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_ENDERECO_TITLE));
		addTextField(getNextControlId(), EnderecoDto.FIELD.NUMERO(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_NUMERO_TITLE));
		addTextField(getNextControlId(), EnderecoDto.FIELD.COMPLEMENTO(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_COMPLEMENTO_TITLE));
		addTextField(getNextControlId(), EnderecoDto.FIELD.BAIRRO(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_BAIRRO_TITLE));
		addDomainAutoCompleteControl(getNextControlId(), EnderecoDto.FIELD.CIDADE(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_CIDADE_TITLE),
				CidadeDto.class, CidadeDto.FIELD.NOMESEMACENTO(), true);
		m_locationControl = new LocationControl(getNextControlId(), this, AppUtil.getConfiguracaoMobile().getUtilizarLocalizacaoRede());
		m_locationControl.setViewMapOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The address is computed at click time, so it reflects any edits not yet saved.
				m_locationControl.setDefaultAdress(getEnderecoPontoAtendimento());
			}
		});
		this.addCustomField(AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_LOCALIZACAO_TITLE), m_locationControl);
		addTextField(getNextControlId(), EnderecoDto.FIELD.EMAIL(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_EMAIL_TITLE));
		addTextField(getNextControlId(), EnderecoDto.FIELD.TELEFONE(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_TELEFONE_TITLE));
	}

	@Override
	protected void loadFieldValues() {
		super.loadFieldValues();

		// Mapa
		EnderecoDto enderecoSecundario = getDomainObject();
		// A partial coordinate (only latitude or only longitude) is treated as no location, and
		// the control keeps its default value.
		if (enderecoSecundario != null && enderecoSecundario.getLatitude() != null
				&& enderecoSecundario.getLongitude() != null) {
			LfwPointDouble oldValue = new LfwPointDouble(
					enderecoSecundario.getLatitude(),
					enderecoSecundario.getLongitude());
			m_locationControl.setValue(oldValue);
		}

	}

	private LocationControl m_locationControl;

	/**
	 * Sobre-escreve getActivityTitle
	 */
	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_EDITAR_ENDERECO_SECUNDARIO_TITLE);
	}

	@Override
	protected EnderecoDto saveOnDataBase(EnderecoDto enderecoSecundario) throws Exception {
		// The point's X is stored as latitude and Y as longitude, mirroring how loadFieldValues
		// builds the point. A null point clears both.
		LfwPointDouble oldValue = m_locationControl.getValue();
		if (oldValue != null) {
			enderecoSecundario.setLatitude(oldValue.getX());
			enderecoSecundario.setLongitude(oldValue.getY());
		} else {
			enderecoSecundario.setLatitude(null);
			enderecoSecundario.setLongitude(null);
		}
		// Every save marks the address active and changed, whatever its previous state.
		enderecoSecundario.setAtivo(true);
		enderecoSecundario.setTemAlteracao(true);
		return super.saveOnDataBase(enderecoSecundario);
	}

	protected String getEnderecoPontoAtendimento() {
		EnderecoDto enderecoDom = getDomainObject();
		try {
			// Copies the current form values into the DTO first. If that fails, the trace is
			// printed and the string is built from whatever values the DTO already holds.
			this.updateDomainDto(enderecoDom);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String endereco = "";
		if (enderecoDom != null) {
			if (enderecoDom.getEndereco() != null && !enderecoDom.getEndereco().equals("")) {
				endereco = endereco + enderecoDom.getEndereco() + " ";
			}
			if (enderecoDom.getNumero() != null && !enderecoDom.getNumero().equals("")) {
				endereco = endereco + enderecoDom.getNumero() + " ";
			}
			if (enderecoDom.getBairro() != null && !enderecoDom.getBairro().equals("")) {
				endereco = endereco + enderecoDom.getBairro() + " ";
			}
			if (enderecoDom.getCidade() != null) {
				// The city is appended through string concatenation, so its string form is used.
				// For example, "Rua A", "10", an empty bairro and a city give "Rua A 10 " followed
				// by that city text. Complemento is never included.
				endereco = endereco + enderecoDom.getCidade();
			}
		}
		return endereco;
	}

	@Override
	protected TableLayout getTitleRow() {
		return null;
	}
}
