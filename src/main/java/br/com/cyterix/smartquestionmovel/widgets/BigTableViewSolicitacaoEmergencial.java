/*
 * Table of emergency requests, each row tied to a service point through getPontoAtendimento.
 * populateFields adds an open button, invisible point fields reached through the request, and the
 * description. It then adds creation date and visit type below the row, custom fields, a done
 * indicator and an info button. The open button and a row tap both go to abrirAtendimento, which
 * opens the point data screen for the request.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.ActivityTextPanel;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto;

public class BigTableViewSolicitacaoEmergencial extends BigTableViewDadosPonto<SolicitacaoEmergencialDto> {

    public BigTableViewSolicitacaoEmergencial(BaseActivity<?> activity) {
		super(activity, SolicitacaoEmergencialDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_SOLICITACOES_EMERGENCIAIS_TITLE));

        this.setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_SOLICITACAO_EMERGENCIAL_EMPTY_DATA_MESSAGE));
    }
	
	@Override
	protected void populateFields() {
        addField(new TableFieldDomainButton(R.drawable.button_abrir_atendimento) {
            @Override
            protected void onClick(DomainDto domain) {
                abrirAtendimento(domain);
            }
        }).setTitle(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ROTA_ABRIR_ATENDIMENTO_COLUMN_TITLE));

        // Point fields are reached through the PONTOATENDIMENTO path because the rows are
        // requests, not points.
        addInvisibleDomainFieldName(SolicitacaoEmergencialDto.FIELD.PONTOATENDIMENTO().CODIGO());
        addInvisibleDomainFieldName(SolicitacaoEmergencialDto.FIELD.PONTOATENDIMENTO().TIPOPONTOATENDIMENTO());
        addInvisibleDomainFieldName(SolicitacaoEmergencialDto.FIELD.PONTOATENDIMENTO().NOME());
        addInvisibleDomainFieldName(SolicitacaoEmergencialDto.FIELD.PONTOATENDIMENTO().ENDERECOCOMPLETO());
        addInvisibleDomainFieldName(SolicitacaoEmergencialDto.FIELD.PONTOATENDIMENTO().CIDADE());
        adicionarCampoDescricao();

        // Creation date and visit type are placed below the row's main line.
        addField(SolicitacaoEmergencialDto.FIELD.DATACRIACAO(), AlfwUtil.getString(R.string.SOLICITACAO_EMERGENCIAL_DETALHE_TITLE))
                .setPositionBelow(true);
        addField(SolicitacaoEmergencialDto.FIELD.TIPOVISITA(), AlfwUtil.getString(R.string.TIPOVISITA_TITLE))
			.setPositionBelow(true);
        adicionarCustomFields();
		// The done flag is shown through TableFieldPontoAtendido instead of a plain column.
		addFieldCustom(SolicitacaoEmergencialDto.FIELD.REALIZADA(), new TableFieldPontoAtendido());
        addField(new TableFieldBotaoMostrarObservacao());
        // Hidden column for the request text that the info button shows.
        addInvisibleDomainFieldName(SolicitacaoEmergencialDto.FIELD.INFOSOLICITACAOEMERGENCIAL());
	}

    @Override
    protected PontoAtendimentoDto getPontoAtendimento(SolicitacaoEmergencialDto solicitacao) {
        // Maps each request row to its nested point for the base class.
        return solicitacao.getPontoAtendimento();
    }

    private void abrirAtendimento(DomainDto domain) {
        SolicitacaoEmergencialDto solicitacao = (SolicitacaoEmergencialDto) domain;
        // Opens the point data screen with the request itself and request code 0.
        ActivityDadosPontoAtendimento.startActivityForResult(this.getActivity(), solicitacao, 0);
    }

    @Override
    protected void onClickListenerTableView(DomainDto domain) {
        // A row tap behaves like the open button after the base-class handling.
        super.onClickListenerTableView(domain);
        abrirAtendimento(domain);
    }

    ///////////////////////
    //Classes internas///////
    //////////////////////

    class TableFieldBotaoMostrarObservacao extends TableFieldDomainButton
	{
		public TableFieldBotaoMostrarObservacao() {
			super(R.drawable.icon_info);
		}

		@Override
		protected void onClick(DomainDto domain) {
			// Shows the request's free text in a text panel, as read from the row.
			String infoSolicitacaoEmergencial = ((SolicitacaoEmergencialDto) domain).getInfoSolicitacaoEmergencial();
			ActivityTextPanel.startActivity(getContext(), infoSolicitacaoEmergencial);
		}
	}
}
