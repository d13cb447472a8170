/*
 * Abstract base for tables whose rows can be mapped to a point of service through
 * `getPontoAtendimento`. It builds a multi-line point description from a fixed list of field
 * paths, each kept only if `CamposVisiveisPonto` allows it. Extra columns show configured custom
 * fields for the point and, when the row type differs, for the row's own domain. Subclasses call
 * `adicionarCampoDescricao` and `adicionarCustomFields` from their field setup.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import static br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto.FIELD;

import android.view.View;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.DomainTableField;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableFieldText;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.OriginalDomainDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.CamposVisiveisPonto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class BigTableViewDadosPonto<T_Domain extends DomainDto> extends BigTableView<T_Domain> {

	/**
	 * Column that lists custom field values as "name: value" lines. Subclasses decide which domain
	 * object on the record supplies the values.
	 */
	abstract class GridFieldCustomField extends DomainTableField<TextView> {

		private ArrayList<CustomFieldConfigurationDto> m_customFieldConfiguration;

		public GridFieldCustomField(ArrayList<CustomFieldConfigurationDto> p_fields) {
			this.m_customFieldConfiguration = p_fields;
		}

		@Override
		protected TextView createView() {
			TextView textView = new TextView(getContext());
			// Low-resolution displays get size-11 text. Wrapping is enabled so each custom field
			// can sit on its own line.
			if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
				textView.setTextSize(11);
			}
			textView.setSingleLine(false);
			textView.setHorizontallyScrolling(false);
			textView.setTextColor(getContext().getResources().getColor(R.color.TABLEVIEW_TEXT_COLOR));
			return textView;
		}

		protected abstract OriginalDomainDto obterDomainDto(TableRecord p_record);

		@SuppressWarnings("unchecked")
		@Override
		protected void setViewValue(TextView p_view, Object p_value, TableRecord p_record) {
			// Configured fields are listed in configuration order, and only those with a value are
			// printed. For example, configs A and B where the domain has only B set give one line,
			// "B-name: formatted value". If no configs are listed or no value matches, the view is
			// hidden.
			if (this.m_customFieldConfiguration.size() > 0) {
				OriginalDomainDto domain = obterDomainDto(p_record);

				StringBuffer sb = new StringBuffer();
				HashMap<String, Serializable> configTemp = new HashMap<String, Serializable>();
				if (domain.getCustomFields() != null) {
					// Indexes the domain's values by code. If a code repeats, the later value
					// replaces the earlier one.
					for (CustomField cf : domain.getCustomFields()) {
						configTemp.put(cf.getCode(), cf.getFieldValue());
					}
				}

				for (CustomFieldConfigurationDto config : this.m_customFieldConfiguration) {
					Serializable customFieldValue = configTemp.get(config.getCode());
					if (customFieldValue != null) {
						String valorFormatado = AppUtil.obterValorFormatadoCustomField(config, customFieldValue);
						if (sb.length() > 0) {
							sb.append("\n");
						}
						sb.append(config.getFieldName()).append(": ").append(valorFormatado);
					}
				}
				if (sb.length() > 0) {
					p_view.setText(sb);
				} else {
					p_view.setVisibility(View.GONE);
				}
			} else {
				p_view.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Created lazily on the first `adicionarCampo` call and then reused for every later visibility
	 * check.
	 */
	private CamposVisiveisPonto m_validadorCamposVisiveis;

	public BigTableViewDadosPonto(BaseActivity<?> activity, Class<T_Domain> p_domainClass, String p_tableViewTitle) {
		super(activity, p_domainClass, p_tableViewTitle);
	}

	/**
	 * Returns the result of `exibirCampo(path, false)`.
	 */
	protected Boolean adicionarCampo(DomainFieldName p_domainFieldName) {

		if (m_validadorCamposVisiveis == null) {
			m_validadorCamposVisiveis = new CamposVisiveisPonto();
		}

		if (m_validadorCamposVisiveis.exibirCampo(p_domainFieldName, false)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Appends the value at the path only if the field is visible and its text is neither null nor
	 * empty. A newline goes before it only when the buffer already holds text. The same buffer is
	 * returned so calls can be chained.
	 */
	protected StringBuffer addDescription(PontoAtendimentoDto p_ponto, DomainFieldName p_path, StringBuffer sb) {
		if (adicionarCampo(p_path)) {
			Object value = BeanUtil.getFieldValueComposite(p_ponto, p_path.getName());
			if (value != null) {
				String str = value.toString();
				if (!str.isEmpty()) {
					if (sb.length() > 0) {
						sb.append("\n");
					}
					sb.append(value);
				}
			}
		}

		return sb;
	}

	public void adicionarCampoDescricao() {
		addField(new TableFieldText() {

			@SuppressWarnings("unchecked")
			@Override
			protected void setViewValue(TextView p_view, Object p_value, TableRecord p_record) {

				T_Domain dom = ((DomainTableRecord<T_Domain>) p_record).getDomain();
				PontoAtendimentoDto ponto = getPontoAtendimento(dom);
				String pontoDesc = getPontoAtendimentoDescription(ponto);
				p_view.setText(pontoDesc);
			}
		});
	}

	/**
	 * Paths are added in a fixed order: CODIGO, TIPOPONTOATENDIMENTO, NOME, ENDERECOCOMPLETO,
	 * BAIRRO, CIDADE. With CODIGO "12", NOME "X" and the rest empty or hidden, the result is
	 * "12\nX". A null point gives an empty string.
	 */
	public String getPontoAtendimentoDescription(PontoAtendimentoDto p_ponto) {
		StringBuffer sb = new StringBuffer();
		if (p_ponto != null) {
			sb = addDescription(p_ponto, FIELD.CODIGO(), sb);
			sb = addDescription(p_ponto, FIELD.TIPOPONTOATENDIMENTO(), sb);
			sb = addDescription(p_ponto, FIELD.NOME(), sb);
			sb = addDescription(p_ponto, FIELD.ENDERECOCOMPLETO(), sb);
			sb = addDescription(p_ponto, FIELD.BAIRRO(), sb);
			sb = addDescription(p_ponto, FIELD.CIDADE(), sb);

		}

		String retorno = sb.toString();

		return retorno;
	}

	protected abstract PontoAtendimentoDto getPontoAtendimento(T_Domain p_domain);

	/**
	 * The first column shows the point's custom fields; the second shows the row domain's own
	 * custom fields. Both are placed below the row. If listing a configuration throws, the error
	 * is reported and any column not yet added is skipped.
	 */
	protected void adicionarCustomFields() {

		try {
			addField(new GridFieldCustomField(AppUtil.getController().listarCustomFieldConfigToShowOnGrid(PontoAtendimentoDto.class)) {

				@Override
				protected OriginalDomainDto obterDomainDto(TableRecord p_record) {
					return getPontoAtendimento((((DomainTableRecord<T_Domain>) p_record).getDomain()));
				}
			}).setPositionBelow(true);

			// When the row type is already `PontoAtendimentoDto`, the second column would repeat
			// the first, so it is only added for other row types.
			if (!getDomainClass().equals(PontoAtendimentoDto.class)) {
				addField(new GridFieldCustomField(AppUtil.getController().listarCustomFieldConfigToShowOnGrid(getDomainClass())){

					@SuppressWarnings("unchecked")
					@Override
					protected OriginalDomainDto obterDomainDto(TableRecord p_record) {
						return (((DomainTableRecord<OriginalDomainDto>) p_record).getDomain());
					}} ).setPositionBelow(true);

			}

		} catch (Exception e) {
			AlfwUtil.treatException(getContext(), e, null);
		}
	}
}
