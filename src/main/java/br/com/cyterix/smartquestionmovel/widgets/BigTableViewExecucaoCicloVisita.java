/*
 * Lists the planned visits of a visit cycle, 100 per page, with a button that opens the visit.
 * When maps are enabled and callable, a directions button to the visit's service point is added as
 * well. Tapping a row runs the base class's handling and then opens the visit the same way the
 * button does. How a visit opens depends on two things: whether the mobile configuration shows
 * service point data first, and whether the visit is already done.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.MapsUtil;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class BigTableViewExecucaoCicloVisita extends BigTableViewDadosPonto<ExecucaoCicloVisitaDto>
{

	public BigTableViewExecucaoCicloVisita(final BaseActivity<?> activity) {
		super(activity, ExecucaoCicloVisitaDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PLANEJAMENTO_VISITA_TITLE));
		setItemsPerPage(100);
		setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PLANEJAMENTO_VISITA__EMPTY_DATA_MESSAGE));
	}

	@Override
	protected void populateFields()
	{
		addField(new TableFieldDomainButton(R.drawable.button_abrir_atendimento)
		{

			@Override
			protected void onClick(final DomainDto record)
			{
				abrirAtendimento(record);
			}
		}).setTitle(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ROTA_ABRIR_ATENDIMENTO_COLUMN_TITLE));

		// These six service point fields are registered through addInvisibleDomainFieldName, not
		// addField.
		addInvisibleDomainFieldName(ExecucaoCicloVisitaDto.FIELD.PONTOATENDIMENTO().CODIGO());
		addInvisibleDomainFieldName(ExecucaoCicloVisitaDto.FIELD.PONTOATENDIMENTO().NOME());
		addInvisibleDomainFieldName(ExecucaoCicloVisitaDto.FIELD.PONTOATENDIMENTO().TIPOPONTOATENDIMENTO());
		addInvisibleDomainFieldName(ExecucaoCicloVisitaDto.FIELD.PONTOATENDIMENTO().ENDERECOCOMPLETO());
		addInvisibleDomainFieldName(ExecucaoCicloVisitaDto.FIELD.PONTOATENDIMENTO().BAIRRO());
		addInvisibleDomainFieldName(ExecucaoCicloVisitaDto.FIELD.PONTOATENDIMENTO().CIDADE());
		adicionarCampoDescricao();
		adicionarCustomFields();

		// Any resolution type declared before MEDIUM_RESOLUTION counts as small, and only then is
		// the planned date given setPositionBelow(true).
		boolean smallResolution = AlfwUtil.getDisplayResolutionType().ordinal() < DisplayResolutionType.MEDIUM_RESOLUTION.ordinal();

		addField(ExecucaoCicloVisitaDto.FIELD.DATAPLANEJADA(), AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_DATAINICIO_TITLE))
				.setPositionBelow(smallResolution);

		if (AppUtil.getConfiguracaoMobile().getVerMapaGeografico() && MapsUtil.isMapsCallable())
		{
			addField(new TableFieldBotaoComoChegar(new TableFieldBotaoComoChegar.ExtratorDadosComoChegar<ExecucaoCicloVisitaDto>()
			{

				@Override
				public TableFieldBotaoComoChegar.DadosComoChegar extrair(final ExecucaoCicloVisitaDto rec)
				{
					// Unlike the address table, the coordinates and name come from the visit's
					// service point rather than from the record itself.
					TableFieldBotaoComoChegar.DadosComoChegar o = new TableFieldBotaoComoChegar.DadosComoChegar(rec.getPontoAtendimento().getLongitude(), rec.getPontoAtendimento().getLatitude(), rec
							.getPontoAtendimento().getNome());
					return o;
				}
			}));
		}

	}

	/**
	 * Gives BigTableViewDadosPonto the service point of a row, which for a visit is its linked
	 * point.
	 */
	@Override
	protected PontoAtendimentoDto getPontoAtendimento(final ExecucaoCicloVisitaDto registro)
	{
		return registro.getPontoAtendimento();
	}

	@Override
	protected void onClickListenerTableView(final DomainDto record)
	{
		// The base handling runs first and opening the visit follows, so both happen on one tap.
		super.onClickListenerTableView(record);
		abrirAtendimento(record);
	}

	/**
	 * There are four paths. With service point data shown, a done visit opens that screen for its
	 * point alone, while a pending one passes the visit itself. Otherwise the visit list of the
	 * point opens, and the visit is passed along only while it is not yet done. For example, a
	 * pending visit with the option off becomes the seventh argument of
	 * ActivityListaAtendimentos.startActivity.
	 */
	private void abrirAtendimento(final DomainDto record)
	{
		ExecucaoCicloVisitaDto execucaoCicloVisitaDto = (ExecucaoCicloVisitaDto) record;
		if (AppUtil.getConfiguracaoMobile().getExibirDadosPontoAtendimento())
		{
			if (execucaoCicloVisitaDto.getRealizado())
			{
				ActivityDadosPontoAtendimento.startActivityForResult(getActivity(), execucaoCicloVisitaDto.getPontoAtendimento(), false, 0);
			}
			else
			{
				ActivityDadosPontoAtendimento.startActivityForResult(getActivity(), execucaoCicloVisitaDto, false, 0);
			}
		}
		else
		{
			try
			{
				if (execucaoCicloVisitaDto.getRealizado())
				{
					ActivityListaAtendimentos.startActivity(getActivity(), execucaoCicloVisitaDto.getPontoAtendimento(), null, null, true, false, null, null, null);

				}
				else
				{
					ActivityListaAtendimentos.startActivity(getActivity(), execucaoCicloVisitaDto.getPontoAtendimento(), null, null, true, false, execucaoCicloVisitaDto, null, null);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
