/*
 * Builds the table of secondary addresses of a service point, choosing its columns from the mobile
 * configuration. When editing of service point data is enabled, populateFields puts an edit button
 * first and a delete button last. Between them come the address, with number, complement and city
 * placed below it, and, when maps are enabled and callable, a directions button. The delete button
 * asks for confirmation, deletes the record through the app controller and only then drops the row
 * from the table.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.MapsUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityEditarEnderecoSecundario;
import br.com.cyterix.smartquestionmovel.generated.EnderecoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class BigTableViewEnderecoSecundario extends BigTableView<EnderecoDto>
{

	public BigTableViewEnderecoSecundario(final ActivityFilterPage<?> activity) {
		super(activity, EnderecoDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ENDERECO_SECUNDARIO_TITLE));
		setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ENDERECO_SECUNDARIO_EMPTY_DATA_MESSAGE));
	}

	@Override
	protected void populateFields()
	{
		if (AppUtil.getConfiguracaoMobile().getEditarDadosPontoAtendimento())
		{
			addField(new TableFieldDomainButton(R.drawable.button_editar_atendimento)
			{

				@Override
				protected void onClick(final DomainDto record)
				{
					// The raw cast lets the edit activity class be passed where the generic
					// ActivityEditPage<EnderecoDto> class type is expected.
					final Class<ActivityEditPage<EnderecoDto>> c = (Class) ActivityEditarEnderecoSecundario.class;
					ActivityEditPage.startActivityForEdit(getActivity(), c, record, null, 2);
				}
			});

		}

		addField(EnderecoDto.FIELD.ENDERECO(), AlfwUtil.getString(R.string.ENDERECO_SECUNDARIO_ENDERECO_TITLE));
		addField(EnderecoDto.FIELD.NUMERO()).setPositionBelow(true);
		addField(EnderecoDto.FIELD.COMPLEMENTO()).setPositionBelow(true);
		addField(EnderecoDto.FIELD.CIDADE()).setPositionBelow(true);
		addInvisibleDomainFieldName(EnderecoDto.FIELD.PONTOATENDIMENTO());

		if (AppUtil.getConfiguracaoMobile().getVerMapaGeografico() && MapsUtil.isMapsCallable())
		{
			addField(new TableFieldBotaoComoChegar(new TableFieldBotaoComoChegar.ExtratorDadosComoChegar<EnderecoDto>()
			{

				@Override
				public TableFieldBotaoComoChegar.DadosComoChegar extrair(final EnderecoDto rec)
				{
					// Longitude comes before latitude in this constructor, and the name shown is
					// that of the address's linked service point.
					TableFieldBotaoComoChegar.DadosComoChegar o = new TableFieldBotaoComoChegar.DadosComoChegar(rec.getLongitude(), rec.getLatitude(), rec.getPontoAtendimento().getNome());
					return o;
				}
			}));
		}

		if (AppUtil.getConfiguracaoMobile().getEditarDadosPontoAtendimento())
		{
			addField(new TableFieldDomainButton(R.drawable.icon_delete)
			{

				@Override
				protected void onClick(final DomainDto record)
				{

					AlfwUtil.confirm(getContext(), AlfwUtil.getString(R.string.CONFIRM_DELETE), new ValueCallback<Boolean>()
					{

						@Override
						public void onExecute(final Boolean value)
						{
							// A null answer counts as no, so only an explicit confirmation
							// deletes.
							if (value != null && value.booleanValue())
							{
								try
								{

									AppUtil.getController().apagarEndereco((EnderecoDto) record);
									// Runs only if apagarEndereco did not throw, so a failed
									// delete leaves the row on screen and reports the exception
									// instead.
									BigTableViewEnderecoSecundario.this.removeDomain(record);

								}
								catch (final Exception e)
								{
									AlfwUtil.treatException(getContext(), e, null);
								}
							}
						}
					});

				}
			});
		}
	}
}
