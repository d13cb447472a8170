/*
 * Lists points of service with seven hidden descriptive fields, the base custom fields, an
 * optional delete button and an optional directions button. The overridden description joins those
 * seven fields in one fixed order. The delete button removes the row's domain through
 * removeDomain. m_showDeleteButton is read when populateFields runs, so setShowDeleteButton
 * affects only fields added after it is called.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.MapsUtil;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class BigTableViewPontoAtendimentoOS extends BigTableViewDadosPonto<PontoAtendimentoDto>
{
    /**
     * Set to true in the constructor, so the delete button is shown unless
     * setShowDeleteButton(false) is called before populateFields runs.
     */
    private boolean m_showDeleteButton;

    public BigTableViewPontoAtendimentoOS(BaseActivity<?> p_activity) {
        super(p_activity, PontoAtendimentoDto.class, null);
        m_showDeleteButton = true;
        setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_OS_MESSAGE_EMPTY_DATA));
    }

    @Override
    protected void populateFields()
    {
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.CODIGO());
        // Unlike the other point tables, this one also registers UNIDADEATENDIMENTO, matching the
        // extra entry in getPontoAtendimentoDescription.
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.UNIDADEATENDIMENTO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.TIPOPONTOATENDIMENTO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.NOME());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.ENDERECOCOMPLETO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.BAIRRO());
        addInvisibleDomainFieldName(PontoAtendimento.FIELD.CIDADE());

        adicionarCampoDescricao();

        adicionarCustomFields();

        if (m_showDeleteButton)
        {
            TableFieldDomainButton botaoApagar = new TableFieldDomainButton(R.drawable.delete_picture){

                @Override
                protected void onClick(DomainDto p_domain) {
                    // Deleting takes effect at once, with no confirmation.
                    removeDomain(p_domain);
                }
            };
            addField(botaoApagar);
        }

        if (AppUtil.getConfiguracaoMobile().getVerMapaGeografico() && MapsUtil.isMapsCallable()) {

            addField(new TableFieldBotaoComoChegar(new TableFieldBotaoComoChegar.ExtratorDadosComoChegar<PontoAtendimentoDto>()
            {

                @Override
                public TableFieldBotaoComoChegar.DadosComoChegar extrair(PontoAtendimentoDto record)
                {

                    // As elsewhere, DadosComoChegar takes longitude first, then latitude, then the
                    // point's name.
                    return new TableFieldBotaoComoChegar.DadosComoChegar(record.getLongitude(), record.getLatitude(), record.getNome());
                }

            }));
        }
    }

    @Override
    public String getPontoAtendimentoDescription(PontoAtendimentoDto p_pontoAtendimentoDto)
    {

        // The description is built field by field: each addDescription call receives the buffer
        // and returns the one the next call uses.
        StringBuffer sb = new StringBuffer();

        // A null point yields an empty string rather than an exception.
        if (p_pontoAtendimentoDto != null)
        {

            // The order here fixes the text order: code, unit, type, name, address, district,
            // city.
            sb = addDescription(p_pontoAtendimentoDto, PontoAtendimentoDto.FIELD.CODIGO(), sb);
            sb = addDescription(p_pontoAtendimentoDto, PontoAtendimentoDto.FIELD.UNIDADEATENDIMENTO(), sb);
            sb = addDescription(p_pontoAtendimentoDto, PontoAtendimentoDto.FIELD.TIPOPONTOATENDIMENTO(), sb);
            sb = addDescription(p_pontoAtendimentoDto, PontoAtendimentoDto.FIELD.NOME(), sb);
            sb = addDescription(p_pontoAtendimentoDto, PontoAtendimentoDto.FIELD.ENDERECOCOMPLETO(), sb);
            sb = addDescription(p_pontoAtendimentoDto, PontoAtendimentoDto.FIELD.BAIRRO(), sb);
            sb = addDescription(p_pontoAtendimentoDto, PontoAtendimentoDto.FIELD.CIDADE(), sb);
        }

        return sb.toString();
    }

    /**
     * Changing this after the fields are populated does not add or remove the delete button.
     */
    public void setShowDeleteButton(boolean p_showDeleteButton)
    {
        m_showDeleteButton = p_showDeleteButton;
    }

    @Override
    protected PontoAtendimentoDto getPontoAtendimento(PontoAtendimentoDto p_domain) {
        return p_domain;
    }
}
