/*
 * Shows visit plans (PlanejamentoVisitaDto) as rows of the point-of-service table from
 * BigTableViewDadosPonto, adding an attend button, a translated status column, an info button and
 * an optional "more actions" menu. populateFields adds the columns in the order they should
 * appear. The getPontoAtendimento override hands over the point each plan refers to. The
 * more-actions button is added only when the mobile configuration allows rescheduling or
 * cancelling, and it acts only on plans whose status is AGENDADO. Cancelling asks for
 * confirmation, then refreshes the hosting activity.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.widget.TextView;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.alfw.view.table.TableFieldText;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.activities.ActivityDetalhesPlanejamento;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.LinkedHashMap;

public class BigTableViewPlanejamentoVisita extends BigTableViewDadosPonto<PlanejamentoVisitaDto> {
    /**
     * The host must be an ActivityAtendimentoPlanejamentoVisita, because the cancel callback casts
     * getActivity() to this type to call refresh().
     */
    public BigTableViewPlanejamentoVisita(ActivityAtendimentoPlanejamentoVisita casDetail) {
        super(casDetail, PlanejamentoVisitaDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PLANEJAMENTO_VISITA_TITLE));
        setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PLANEJAMENTO_VISITA__EMPTY_DATA_MESSAGE));
    }

    @Override
    protected void populateFields() {
        // The attend button is added first, so it leads each row ahead of every descriptive field.
        addField(new TableFieldBotaoAtenderPlanejamento(this.getContext()));

        // Point-of-service fields are reached through the nested PONTOATENDIMENTO path, because
        // each row is a plan that references its point rather than the point itself.
        addInvisibleDomainFieldName(PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO().CODIGO());
        addInvisibleDomainFieldName(PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO().NOME());
        addInvisibleDomainFieldName(PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO().TIPOPONTOATENDIMENTO());
        addInvisibleDomainFieldName(PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO().ENDERECOCOMPLETO());
        addInvisibleDomainFieldName(PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO().BAIRRO());
        addInvisibleDomainFieldName(PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO().CIDADE());
        addInvisibleDomainFieldName(PlanejamentoVisitaDto.FIELD.INFOPLANEJAMENTOVISITA());

        adicionarCampoDescricao();

        addField(PlanejamentoVisitaDto.FIELD.DATAINICIO(), AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_DATAINICIO_TITLE)).setPositionBelow(true);

        addField(PlanejamentoVisitaDto.FIELD.TIPOVISITA(), AlfwUtil.getString(R.string.TIPOVISITA_TITLE)).setPositionBelow(true);

        // The status column is a custom TableFieldText that maps the raw status code to a string
        // resource instead of showing the stored value.
        addField(getStatusPlanejamentoField()).setPositionBelow(true);

        addField(PlanejamentoVisitaDto.FIELD.NUMERO(), AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_NUMERO_TITLE)).setPositionBelow(true);

        adicionarCustomFields();

        addField(new TableFieldBotaoMostrarObservacao());

        // The menu button needs at least one of the two permissions; onClick re-checks each
        // permission, so every option it lists is allowed.
        if(AppUtil.getConfiguracaoMobile().getPermitirReagendarPlanejamento() ||  AppUtil.getConfiguracaoMobile().getPermitirCancelarPlanejamento())
            addField(new TableFieldBotaoMaisAcoes()).setPositionBelow(true);


        // Whether the point was attended (ATENDIDA) is drawn by TableFieldPontoAtendido rather
        // than a plain text field.
        addFieldCustom(PlanejamentoVisitaDto.FIELD.ATENDIDA(), new TableFieldPontoAtendido());

    }

    /**
     * Only the four listed statuses set text. A null or empty status, or any other value, leaves
     * the TextView's text untouched.
     */
    private TableFieldText getStatusPlanejamentoField() {

        return new TableFieldText() {

            protected void setViewValue(TextView p_view, Object p_value, TableRecord p_tableRecord) {
                // The cast assumes every record in this table is a DomainTableRecord wrapping a
                // PlanejamentoVisitaDto.
                PlanejamentoVisitaDto planejamentoVisitaDto = (PlanejamentoVisitaDto) ((DomainTableRecord) p_tableRecord).getDomain();
                String status = planejamentoVisitaDto.getStatus();

                if (status != null && !status.equals("")) {
                    // Matching compares against each enum constant's toString(). For example, a
                    // status equal to StatusPlanejamentoVisita.CANCELADO.toString() shows the
                    // CANCELADO string resource.
                    if (status.equals(StatusPlanejamentoVisita.AGENDADO.toString()))
                        p_view.setText(AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_AGENDADO));
                    else if (status.equals(StatusPlanejamentoVisita.CANCELADO.toString()))
                        p_view.setText(AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_CANCELADO));
                    else if (status.equals(StatusPlanejamentoVisita.CONCLUIDO.toString()))
                        p_view.setText(AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_CONCLUIDO));
                    else if (status.equals(StatusPlanejamentoVisita.REAGENDADO.toString()))
                        p_view.setText(AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_REAGENDADO));
                }
            }
        };
    }

    @Override
    protected PontoAtendimentoDto getPontoAtendimento(PlanejamentoVisitaDto p_domain) {
        return p_domain.getPontoAtendimento();
    }

    /**
     * Per-row button that opens a chooser of allowed actions on a scheduled plan.
     */
    class TableFieldBotaoMaisAcoes extends TableFieldDomainButton
    {
        public TableFieldBotaoMaisAcoes()
        {
            super(R.drawable.button_add);
        }

        @Override
        protected Integer getImageResource(DomainDto p_domain) {

            // The constant is on the left of equals, so a null status simply fails the test and
            // the row gets no image.
            if(StatusPlanejamentoVisita.AGENDADO.toString().equals(((PlanejamentoVisitaDto) p_domain).getStatus()))
                return super.getImageResource(p_domain);

            // Returning null instead of the base image is how rows not in AGENDADO status get no
            // action icon.
            return null;
        }

        @Override
        protected void onClick(final DomainDto p_domain)
        {
            if(((PlanejamentoVisitaDto) p_domain).getStatus().equals(StatusPlanejamentoVisita.AGENDADO.toString())) {
                // LinkedHashMap keeps insertion order, so "reschedule" is listed before "cancel"
                // when both are allowed; each key is the label shown and each value is the action
                // to run.
                LinkedHashMap<String, ValueCallback<Void>> opcoes = new LinkedHashMap<>();

                if(AppUtil.getConfiguracaoMobile().getPermitirReagendarPlanejamento())
                    opcoes.put(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_ACAO_REPLANEJAR), new ValueCallback<Void>() {
                        @Override
                        public void onExecute(Void aVoid) {
                            AppUtil.reagendarPlanejamento((PlanejamentoVisitaDto) p_domain);
                        }
                    });

                if(AppUtil.getConfiguracaoMobile().getPermitirCancelarPlanejamento())
                    opcoes.put(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_ACAO_CANCELAR), new ValueCallback<Void>() {

                        @Override
                        public void onExecute(Void aVoid) {
                            // Cancelling is not immediate: the user's confirm answer is forwarded
                            // to cancelarPlanejamento as its Boolean argument.
                            AlfwUtil.confirm(getContext(),
                                    AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_CONFIRMAR_ACAO_CANCELAR),
                                    new ValueCallback<Boolean>() {

                                        @Override
                                        public void onExecute(Boolean aBoolean) {
                                            // Once cancelarPlanejamento calls back, the activity
                                            // is refreshed so the list shows the new status.
                                            AppUtil.cancelarPlanejamento((PlanejamentoVisitaDto) p_domain, aBoolean,
                                                    new ValueCallback<Void>() {
                                                        @Override
                                                        public void onExecute(Void aVoid) {

                                                            ((ActivityAtendimentoPlanejamentoVisita) getActivity()).refresh();
                                                        }
                                                    });
                                        }
                                    });
                        }
                    });



                // choose hands back the callback stored under the picked label; it is run with
                // null, since these actions take no input.
                AlfwUtil.choose(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_CHOOSE_MAIS_ACOES), opcoes, new ValueCallback<ValueCallback<Void>>() {
                    @Override
                    public void onExecute(ValueCallback<Void> voidValueCallback) {
                        voidValueCallback.onExecute(null);
                    }
                });
            }
        }
    }

    /**
     * Info button that opens ActivityDetalhesPlanejamento for the row's plan, with no status
     * check.
     */
    class TableFieldBotaoMostrarObservacao extends TableFieldDomainButton
    {
        public TableFieldBotaoMostrarObservacao()
        {
            super(R.drawable.icon_info);
        }

        @Override
        protected void onClick(DomainDto p_domain)
        {
           ActivityDetalhesPlanejamento.startActivity(getContext(), (PlanejamentoVisitaDto) p_domain);

        }

    }
}
