/*
 * Lists child service points of a visit and lets the user open or start a visit on each one.
 * populateFields builds the columns: an open button, invisible point fields, description and
 * custom fields, a last-visit date shown below, a status icon, and a print button when printing is
 * enabled in the mobile configuration. Both the open button and a row tap go through
 * abrirAtendimento. It either opens the point's existing visit or, when editing is allowed, starts
 * a new child visit linked to m_atendimentoDto, directly or through the visit list or the point
 * data screen.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.widget.ImageView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.DomainTableField;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class BigTableViewPontosFilhos extends BigTableViewDadosPonto<PontoAtendimentoDto>
{
    /**
     * abrirAtendimento treats null like true, so new visits can only be started when this is
     * explicitly false.
     */
    private Boolean m_somenteLeitura;
    /**
     * Parent visit: it becomes the parent of any visit created here, and it is passed to the visit
     * list and point data screens.
     */
    private AtendimentoDto m_atendimentoDto;

	public BigTableViewPontosFilhos(BaseActivity<?> activity, AtendimentoDto atendimentoDto, Boolean somenteLeitura) {
		super(activity, PontoAtendimentoDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTOS_FILHOS_TITLE));

        // Setup the table view.
        this.setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_FILHO_MESSAGE_EMPTY_DATA));

        m_somenteLeitura = somenteLeitura;
        m_atendimentoDto = atendimentoDto;
	}

    @Override
	protected void populateFields()
	{
        // Hidden columns for the point's visit and visit types, which the status icon and
        // abrirAtendimento read from each row.
        addInvisibleDomainFieldName(PontoAtendimentoDto.FIELD.ATENDIMENTO());
        addInvisibleDomainFieldName(PontoAtendimentoDto.FIELD.LISTATIPOVISITA());

        // Field - Abrir atendimento.
        addField(new TableFieldBotaoAbrirAtendimento() {
            @Override
            protected void onClick(DomainDto domain) {
                abrirAtendimento(domain);
            }
        });

		addInvisibleDomainFieldName(PontoAtendimento.FIELD.CODIGO());
		addInvisibleDomainFieldName(PontoAtendimento.FIELD.TIPOPONTOATENDIMENTO());
		addInvisibleDomainFieldName(PontoAtendimento.FIELD.NOME());
		addInvisibleDomainFieldName(PontoAtendimento.FIELD.ENDERECOCOMPLETO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.BAIRRO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.CIDADE());
        adicionarCampoDescricao();

        // The last-visit date uses a shrinkable field placed below the row's main line.
        TableFieldDatas tableFieldDatas = new TableFieldDatas();
        tableFieldDatas.setCanShrink(true);
        tableFieldDatas.setPositionBelow(true);

        adicionarCustomFields();
        addFieldCustom(PontoAtendimento.FIELD.DATAULTIMAVISITA(), null, tableFieldDatas);

        DomainTableField<ImageView> fieldStatusAtendimento = new DomainTableField<ImageView>()
        {
            @Override
            protected ImageView createView() {
                return new ImageView(getContext());
            }

            @Override
            protected void setViewValue(ImageView view, Object value, TableRecord pRecord) {
                PontoAtendimentoDto v_ponto = (PontoAtendimentoDto) ((DomainTableRecord) pRecord).getDomain();
                // Defaults to the no-visit icon. That icon stays when the point has no visit, or
                // when the visit status is none of transmitted, finished or pending.
                int v_statusAtenidemtnoId = R.drawable.statusatendimento_sematendimento;
                if(v_ponto.getAtendimento() != null && v_ponto.getAtendimento().getStatusAtendimento().equals(StatusAtendimento.TRANSMITIDO)) {
                    v_statusAtenidemtnoId = R.drawable.statusatendimento_transmitido;
                }
                else if(v_ponto.getAtendimento() != null && v_ponto.getAtendimento().getStatusAtendimento().equals(StatusAtendimento.FINALIZADO)) {
                    v_statusAtenidemtnoId = R.drawable.statusatendimento_finalizado;
                }
                else if(v_ponto.getAtendimento() != null && v_ponto.getAtendimento().getStatusAtendimento().equals(StatusAtendimento.PENDENTE)) {
                    v_statusAtenidemtnoId = R.drawable.statusatendimento_pendente;
                }
                view.setImageResource(v_statusAtenidemtnoId);
            }
        };
        addField(fieldStatusAtendimento);

        // The print column is added only when printing is enabled in the mobile configuration.
        if (AppUtil.getConfiguracaoMobile().getHabilitarImpressao()) {
            addField(new BigTableViewAtendimento.TableFieldBotaoImprimir());
        }
	}

    public void abrirAtendimento(DomainDto domain) {
        PontoAtendimentoDto ponto = (PontoAtendimentoDto)domain;
        // Example: with m_somenteLeitura null and no visit, neither inner launch runs and the tap
        // does nothing. When a visit is present, it is opened whatever the read-only flag is.
        if (ponto.getAtendimento() != null || (m_somenteLeitura == null || m_somenteLeitura)) {
        	if (ponto.getAtendimento() != null) {
        		ActivityAtendimento.startActivity((BaseActivity<?>) getContext(), ponto.getAtendimento());
			}
        } else {
            try {
                // Verifica se o administrador exibe os dados do ponto filho antes de abrir o atendimento.
                if(!AppUtil.getConfiguracaoMobile().getExibirDadosPontoFilho()) {
                    // Exactly one visit type lets the visit be created directly. Zero or several
                    // types open the visit list instead, carrying the parent visit.
                    if(ponto.getListaTipoVisita().size() == 1) {
                        // Cria o atendimento a partir do ponto selecionado.
                        criarAtendimento(ponto);
                    } else {
                        ActivityListaAtendimentos.startActivity((BaseActivity<?>) getContext(), ponto,
                                null, null, true, false, null, null, m_atendimentoDto);
                    }
                } else {
                    // When the configuration asks to show the child point's data first, the point
                    // data screen opens instead, with the parent visit and request code 0.
                    ActivityDadosPontoAtendimento.startActivityForResult((BaseActivity<?>) getContext(), ponto, m_atendimentoDto, 0);
                }
            } catch(Exception ex) {
                // An error from any of these launches goes to the framework's handler instead of
                // escaping the click.
                AlfwUtil.treatException(getContext(), ex, null);
            }
        }
    }

    protected void criarAtendimento(PontoAtendimentoDto ponto) {
        // Builds a new child visit from the first visit type, which is the only one on this path.
        // It is started now, not via QR code, and opened with request code 665 for the hosting
        // activity's result handling.
        AtendimentoDto atendimento = new AtendimentoDto();
        atendimento.setTipoVisita(ponto.getListaTipoVisita().get(0));
        atendimento.setPontoAtendimento(ponto);
        atendimento.setIniciadoViaQRCode(false);
        atendimento.setDataInicio(AlfwDateUtil.getDate());
        atendimento.setAtendimentoPai(m_atendimentoDto);
        ActivityAtendimento.startActivityForResult((BaseActivity<?>) getContext(), atendimento, 665);
    }

    @Override
    protected void onClickListenerTableView(DomainDto domain) {
        // After the base-class handling, a row tap does the same as the open button.
        super.onClickListenerTableView(domain);
        abrirAtendimento(domain);
    }

    @Override
    protected PontoAtendimentoDto getPontoAtendimento(PontoAtendimentoDto solicitacao) {
        return solicitacao;
    }
}
