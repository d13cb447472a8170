/*
 * Builds the service order table for the service order list screen. The constructor loads, once,
 * which custom fields the grid shows. populateFields then lays out an optional edit button, a
 * combined number-and-status column, the code, a custom field column, the planned start and end
 * dates, and buttons to attend and show details. The status column colours the status text per
 * record. The custom field column joins each order's configured values into HTML lines and hides
 * itself when there is nothing to show.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.DomainTableField;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityEditOrdemServico;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaOrdemServico;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class BigTableViewOrdemServico extends BigTableView<OrdemServicoDto>
{
	/**
	 * Custom field configurations to show on the grid, in display order; never null after the
	 * constructor, since a database error leaves it empty.
	 */
	private ArrayList<CustomFieldConfigurationDto>	m_customFieldConfiguration;

	public BigTableViewOrdemServico(final ActivityListaOrdemServico ordemServico) {
		super(ordemServico, OrdemServicoDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ORDEM_SERVICO_TITLE));
		setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ORDEM_SERVICO_EMPTY_DATA_MESSAGE));
		try
		{
			m_customFieldConfiguration = AppUtil.getController().listarCustomFieldConfigToShowOnGrid(OrdemServicoDto.class);
		}
		catch (SQLException e)
		{
			// Falls back to an empty list, so setViewValue takes its size-zero branch and hides
			// the custom field view.
			m_customFieldConfiguration = new ArrayList<CustomFieldConfigurationDto>();
			AlfwUtil.treatException(ordemServico, e, null);
		}
	}

	@Override
	protected void populateFields()
	{

		if (AppUtil.getConfiguracaoMobile().getHabilitarCriarOsMovel())
		{
			addField(new TableFieldDomainButton(R.drawable.button_edit)
			{

				@Override
				protected void onClick(DomainDto record)
				{
					OrdemServicoDto ordemServicoDto = (OrdemServicoDto) record;
					// Only orders created on the device open for edit; others just get a message
					// that web-origin orders can't be edited.
					if (ordemServicoDto.getOrigemMobile())
					{
						ActivityEditOrdemServico.startActivityForEdit(getContext(), ordemServicoDto, 123);
					}
					else
					{
						AlfwUtil.say(getContext(), AlfwUtil.getString(R.string.MENSAGEM_EDICAO_OS_NAO_EH_POSSIVEL_EDITAR_ORIGEM_WEB), null);
					}
				}
			}).setTitle(AlfwUtil.getString(R.string.ORDEM_SERVICO_EDITAR_TITLE));
		}

		addNumeroOrdemServidoStatus();
		addField(OrdemServicoDto.FIELD.CODIGO()).setPositionBelow(true);
		adicionarCustomFields();

		addField(OrdemServicoDto.FIELD.DATAINICIOPLANEJADA(), AlfwUtil.getString(R.string.ORDEM_SERVICO_DATA_PLANEJADA_TITLE)).setPositionBelow(true);
		addField(OrdemServicoDto.FIELD.DATAFIMPLANEJADA()).setPositionBelow(true);

		addField(new TableFieldBotaoAtenderOrdemServico()).setTitle(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ORDEM_SERVICO_ATENDER_COLUMN_TITLE));
		addField(new TableFieldBotaoMostrarDetalhes());

	}

	private void addNumeroOrdemServidoStatus()
	{
		DomainTableField<TextView> numeroOrdemServicoStatus = new DomainTableField<TextView>()
		{

			@Override
			protected TextView createView()
			{
				TextView v = new TextView(getContext());
				if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
				{
					v.setTextSize(11);
				}
				v.setSingleLine(false);
				v.setHorizontallyScrolling(false);
				v.setTextColor(getContext().getResources().getColor(R.color.TABLEVIEW_TEXT_COLOR));
				return v;
			}

			@Override
			protected void setViewValue(final TextView view, final Object newValue, final TableRecord record)
			{
				DomainTableRecord domainRecord = (DomainTableRecord) record;
				OrdemServicoDto ordemServicoDto = (OrdemServicoDto) domainRecord.getDomain();
				String status;
				// Black stays as the colour for FINALIZADO and any other status; only pending is
				// red and in progress is green.
				int color = Color.BLACK;
				switch (ordemServicoDto.getStatus())
				{
					case PENDENTE:
						status = getResources().getString(R.string.ORDEM_SERVICO_STATUS_NAO_INICIALIZADA);
						color = Color.RED;
						break;
					case EM_ANDAMENTO:
						status = getResources().getString(R.string.ORDEM_SERVICO_STATUS_EM_EXECUCAO);
						color = Color.GREEN;
						break;
					case FINALIZADO:
						status = getResources().getString(R.string.ORDEM_SERVICO_STATUS_FINALIZADA);
						break;
					default:
						status = null;
				}
				CharSequence text;
				if (ordemServicoDto.getNumeroOrdemServico() != null)
				{
					String textFormatado = String.format("%s - %s", ordemServicoDto.getNumeroOrdemServico(), status);
					// Index where the status text starts: for "42 - X" the dash is at 3, so the
					// span starts at 5 and covers only the status, leaving the number in the
					// default colour.
					int posicaoTraço = textFormatado.indexOf('-') + 2;
					SpannableString textoStatusComCor = new SpannableString(textFormatado);
					textoStatusComCor.setSpan(new ForegroundColorSpan(color), posicaoTraço, textFormatado.length(), 33);
					text = textoStatusComCor;
				}
				else
				{
					// Without a number the whole text is the status, coloured from 0 to its end.
					text = new SpannableString(status);
					SpannableString textoStatusComCor = (SpannableString) text;
					textoStatusComCor.setSpan(new ForegroundColorSpan(color), 0, status.length(), 33);
				}
				view.setText(text);
			}
		};
		addField(numeroOrdemServicoStatus);

	}

	/**
	 * Adds one column that lists the formatted values of the configured custom fields present on
	 * the order, one per line.
	 */
	protected void adicionarCustomFields()
	{
		DomainTableField<TextView> codigoRegistro = new DomainTableField<TextView>()
		{

			@Override
			protected TextView createView()
			{
				TextView v = new TextView(getContext());
				if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
				{
					v.setTextSize(11);
				}
				v.setSingleLine(false);
				v.setHorizontallyScrolling(false);
				v.setTextColor(getContext().getResources().getColor(R.color.TABLEVIEW_TEXT_COLOR));
				return v;
			}

			@Override
			protected void setViewValue(final TextView view, final Object newValue, final TableRecord record)
			{
				StringBuffer strFieldValues;

				if (m_customFieldConfiguration.size() > 0)
				{
					DomainTableRecord domainRecord = (DomainTableRecord) record;
					OrdemServicoDto dto = (OrdemServicoDto) domainRecord.getDomain();
					strFieldValues = new StringBuffer();
					// Indexes the order's custom field values by code; if a code repeats, the
					// later value wins.
					HashMap<String, Object> mapValor = new HashMap<String, Object>();
					if (dto.getCustomFields() != null)
					{
						for (CustomField customField : dto.getCustomFields())
						{
							mapValor.put(customField.getCode(), customField.getFieldValue());
						}
					}

					// Walking the configuration rather than the order's fields keeps the
					// configured order and skips codes the grid does not show or the order has no
					// value for. For example, with A and B configured and only B set, the text is
					// B's formatted value alone.
					for (CustomFieldConfigurationDto cust : m_customFieldConfiguration)
					{
						Serializable valor = (Serializable) mapValor.get(cust.getCode());
						if (valor != null)
						{
							String textoValor = AppUtil.obterValorFormatadoCustomField(cust, valor);

							if (strFieldValues.length() > 0)
							{
								// Lines are joined with an HTML break, which Html.fromHtml below
								// turns into real line breaks.
								strFieldValues.append("<br />");
							}
							strFieldValues.append(textoValor);
						}
					}

					if (strFieldValues.length() > 0)
					{
						view.setText(Html.fromHtml(strFieldValues.toString()));
					}
					else
					{
						// No configured field had a value, so the view is hidden instead of
						// showing empty text.
						view.setVisibility(View.GONE);
					}
				}
				else
				{
					view.setVisibility(View.GONE);
				}
			}
		};

		addField(codigoRegistro).setPositionBelow(true);
	}
}
