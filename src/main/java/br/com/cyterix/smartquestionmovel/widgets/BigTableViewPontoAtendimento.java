/*
 * Lists points of service (PontoAtendimentoDto) with an open button, a last-visit date field and
 * an optional directions button. The constructor picks the empty-table message by checking whether
 * any UnidadeAtendimentoDto exists. Both the open button and a plain row click go through
 * abrirAtendimento. That method reads the configuration and opens either the point's data screen
 * or its list of services. m_permitirAtender is passed only to the data screen.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.MapsUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class BigTableViewPontoAtendimento extends BigTableViewDadosPonto<PontoAtendimentoDto> {

    /**
     * Set once in the constructor and forwarded to ActivityDadosPontoAtendimento to say whether
     * attending is allowed from there.
     */
    private boolean m_permitirAtender;

    public BigTableViewPontoAtendimento(BaseActivity<?> activity, boolean p_permitirAtender) {
        super(activity, PontoAtendimentoDto.class, null);

        m_permitirAtender = p_permitirAtender;

        try {
            // A null filter fetches all service units. A result size of 0 selects the "no service
            // unit" message; any exception is reported and leaves neither message set.
            if (AlfwUtil.getController().fetchDomain(UnidadeAtendimentoDto.class, null).size() == 0)
                setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_MENSAGEM_SEM_UNIDADE_ATENDIMENTO));
            else
                setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_MESSAGE_EMPTY_DATA));
        } catch (Exception e) {

            AlfwUtil.treatException(activity, e, null);
        }
    }


    @Override
    protected void populateFields() {

        this.addField(new TableFieldBotaoAbrirAtendimento() {

            @Override
            protected void onClick(DomainDto p_domain) {

                abrirAtendimento(p_domain);
            }
        });
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.CODIGO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.TIPOPONTOATENDIMENTO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.NOME());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.ENDERECOCOMPLETO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.BAIRRO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.CIDADE());

        adicionarCampoDescricao();

        // The last-visit field is set up here, but it is added only after the custom fields, so it
        // appears after them.
        final TableFieldDatas fieldVisita = new TableFieldDatas();
        fieldVisita.setCanShrink(true);
        fieldVisita.setPositionBelow(true);

        adicionarCustomFields();

        addFieldCustom( PontoAtendimento.FIELD.DATAULTIMAVISITA(), null, fieldVisita);

        // The directions button needs both the map setting and MapsUtil.isMapsCallable() to be
        // true.
        if (AppUtil.getConfiguracaoMobile().getVerMapaGeografico() && MapsUtil.isMapsCallable()) {

            addField(new TableFieldBotaoComoChegar(new TableFieldBotaoComoChegar.ExtratorDadosComoChegar<PontoAtendimentoDto>() {

                @Override
                public TableFieldBotaoComoChegar.DadosComoChegar extrair(PontoAtendimentoDto record) {

                    // DadosComoChegar receives longitude before latitude.
                    return new TableFieldBotaoComoChegar.DadosComoChegar(record.getLongitude(), record.getLatitude(), record.getNome());

                }

            }));
        }
    }

    public void abrirAtendimento(DomainDto p_domain) {
        if (AppUtil.getConfiguracaoMobile().getExibirDadosPontoAtendimento()) {

            // The context is cast to BaseActivity, so this view must live inside one; the final 0
            // is the request code passed to startActivityForResult.
            ActivityDadosPontoAtendimento.startActivityForResult((BaseActivity) this.getContext(), (PontoAtendimentoDto) p_domain, false, m_permitirAtender,0);
        } else {

            try {
                // Failures opening the service list are only printed to the stack trace; the user
                // sees nothing.
                ActivityListaAtendimentos.startActivity((BaseActivity)getContext(), (PontoAtendimentoDto)p_domain, null, null, true,false, null, null, null);
            }

            catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onClickListenerTableView(DomainDto p_domain) {
        // The base click handling runs first, then the same open logic as the open button.
        super.onClickListenerTableView(p_domain);

        this.abrirAtendimento(p_domain);
    }

    @Override
    protected PontoAtendimentoDto getPontoAtendimento(PontoAtendimentoDto p_domain) {
        return p_domain;
    }

}
