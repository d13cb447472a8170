/*
 * Drives a screen that creates or edits a visit plan, with a service point, visit type, start and
 * end dates, notes and, when the mobile configuration allows alternative addresses, a block of
 * address fields. addFields builds the controls and wires listeners between them. Picking a
 * service point reloads the visit types and addresses offered for it. Any change to point, type or
 * start date recomputes the end date through atualizarDataFim. loadFieldValues then copies the
 * loaded plan into those controls in a set order. Saving validates the form, asks for confirmation
 * when the controller reports a blocked period, and persists through the controller's
 * criarPlanejamentoVisita.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DateTimePickerControl;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.alfw.view.controls.YesNoControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.EnderecoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.PontoAtendimentoAutoCompleteControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class ActivityCriarPlanejamentoVisita extends ActivityEditPage<PlanejamentoVisitaDto> {

    private FormField<PontoAtendimentoDto> m_pontoAtendimentoField;
    private FormField<Serializable> m_fieldTipoVisita;
    private FormField<Date> m_formFieldDataInicio;
    private FormField<Date> m_formFieldDataFim;
    private FormField<String> m_enderecoPadraoField;
    private FormField<EnderecoDto> m_enderecoField;
    private FormField<String> m_numeroField;
    private FormField<String> m_bairroField;
    private FormField<String> m_complementoField;
    /**
     * Like the address FormFields above, this is assigned only when
     * getHabilitarEnderecoAlternativo is true and otherwise stays null, which is why
     * loadFieldValues null-checks it and why selecionarPontoAtendimento checks the flag first.
     */
    private ComboBoxControl<EnderecoDto> m_enderecoComboBox;
    /**
     * Holds the "use default address" switch: true shows the point's own address parts, and false
     * shows the combo of alternative addresses and makes it required.
     */
    private YesNoControl m_usarEnderecoPadraoControl;

    private AppMenuManager m_appMenuManager;

    @Override
    protected void addFields() {
        PontoAtendimentoAutoCompleteControl pontoAtendimentoControl = new PontoAtendimentoAutoCompleteControl(getNextControlId(), this);
        // The configuration can widen the autocomplete so it also accepts child service points.
        if (AppUtil.getConfiguracaoMobile().getCriarPlanejamentoPontoFilho()) {
            pontoAtendimentoControl.setPermitirPontoFilho(true);
        }
        m_pontoAtendimentoField = addCustomField(PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO(),
                AlfwUtil.getString(R.string.PONTOATENDIMENTO_TITLE), pontoAtendimentoControl);
        // The field is still created when hidden, so the listeners and atualizarDataFim can read
        // its value either way.
        if (!getExibirPontoAtendimento()) {
            m_pontoAtendimentoField.setVisibility(View.GONE);
        }

        // The initial visit type list offers only types with podeCriarAtendimento equal to true;
        // the point listener below applies the same filter when it rebuilds the list.
        ArrayList<AlfwCriterion> criterios = new ArrayList<AlfwCriterion>();
        criterios.add(new AlfwCriterion(TipoVisitaDto.FIELD.PODECRIARATENDIMENTO(), AlfwCriterion.AlfwCrietrionType.EQ, true));
        m_fieldTipoVisita = addComboboxField(getNextControlId(), PlanejamentoVisitaDto.FIELD.TIPOVISITA(),
                AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_TIPO_VISITA_TITLE),
                AlfwUtil.getDomainHashMap(criterios, TipoVisitaDto.class, true));
        // The type's default duration is the second source atualizarDataFim uses, so a type change
        // has to recompute the end date.
        m_fieldTipoVisita.getControl().addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {
            @Override
            public void onExecute(Control.ValueChangeEvent<Serializable> data) {
                atualizarDataFim();
            }
        });

        // When a point is chosen, the point is reloaded with its visit type list, and the type
        // combo is rebuilt from that list. The earlier selection is kept only if the point still
        // lists that type.
        pontoAtendimentoControl.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<PontoAtendimentoDto>>() {
            @Override
            public void onExecute(Control.ValueChangeEvent<PontoAtendimentoDto> dataValue) {
                if (dataValue.getValue() != null) {
                    try {
                        PontoAtendimentoDto ponto = AppUtil.getController().refreshDomain(dataValue.getValue(), PontoAtendimentoDto.FIELD.LISTATIPOVISITA());
                        ComboBoxControl visitaControl = (ComboBoxControl) m_fieldTipoVisita.getControl();
                        TipoVisitaDto visitaSelecionada = (TipoVisitaDto) visitaControl.getValue();
                        if (visitaSelecionada != null && !ponto.getListaTipoVisita().contains(visitaSelecionada)) {
                            visitaSelecionada = null;
                        }

                        // The LinkedHashMap keeps insertion order, so the null key mapped to ""
                        // stays first as a blank choice, ahead of the types in the point's list
                        // order.
                        LinkedHashMap<TipoVisitaDto, String> tiposVisitas = new LinkedHashMap<TipoVisitaDto, String>();
                        tiposVisitas.put(null, "");
                        for (TipoVisitaDto tipo : ponto.getListaTipoVisita()) {
                            if (tipo.getPodeCriarAtendimento()) {
                                tiposVisitas.put(tipo, tipo.getDefaultDescription());
                            }
                        }
                        visitaControl.setValueMap(tiposVisitas);

                        visitaControl.setValue(visitaSelecionada);
                    } catch (Exception e) {
                        // A failed refresh is reported, and the end date below is still
                        // recalculated.
                        AlfwUtil.treatException(ActivityCriarPlanejamentoVisita.this, e, null);
                    }
                }

                // This also runs when the point is cleared to null, so the duration then falls
                // back to the visit type or the configuration.
                atualizarDataFim();
            }
        });
        m_formFieldDataInicio = addDateTimeField(getNextControlId(), PlanejamentoVisitaDto.FIELD.DATAINICIO(),
                AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_DATAINICIO_TITLE));
        m_formFieldDataFim = addDateTimeField(getNextControlId(), PlanejamentoVisitaDto.FIELD.DATAFIM(),
                AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_DATAFIM_TITLE));
        addTextField(getNextControlId(), PlanejamentoVisitaDto.FIELD.OBSERVACAO(),
                AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_OBSERVACAO_TITLE));

        // For an already saved plan (non-null oid), the end date is locked when the calendar
        // configuration exists and its permitirEditarDataFimPlanejada flag is null or false. With
        // no calendar configuration, the field stays editable.
        if (getDomainObject() != null && getDomainObject().getOid() != null
                && AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao() != null && (AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao().getPermitirEditarDataFimPlanejada() == null ||
                !AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao().getPermitirEditarDataFimPlanejada())) {
            m_formFieldDataFim.setEnabled(false);
        }
        ((DateTimePickerControl) m_formFieldDataInicio.getControl()).addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Date>>() {
            @Override
            public void onExecute(Control.ValueChangeEvent<Date> data) {
                atualizarDataFim();
            }
        });

        // The whole alternative-address block exists only under this configuration flag.
        if (AppUtil.getConfiguracaoMobile().getHabilitarEnderecoAlternativo()) {
            FormField<Boolean> campoUsarEnderecoPadrao = addYesNoField(getNextControlId(), PlanejamentoVisitaDto.FIELD.USARENDERECOPADRAO(), AlfwUtil.getString(R.string.PLANEJAMENTO_USAR_ENDERECO_PADRAO_TITLE));
            // The switch starts disabled and set to yes; selecionarPontoAtendimento enables it
            // only when the chosen point has at least one address.
            campoUsarEnderecoPadrao.setEnabled(false);
            m_usarEnderecoPadraoControl = (YesNoControl) campoUsarEnderecoPadrao.getControl();
            m_usarEnderecoPadraoControl.setValue(true);

            // The combo starts with an empty map; popularComboBoxEndereco fills it once a point
            // with addresses is known.
            m_enderecoField = addComboboxField(getNextControlId(), PlanejamentoVisitaDto.FIELD.ENDERECO(),
                    AlfwUtil.getString(R.string.PLANEJAMENTO_ENDERECO_TITLE), new LinkedHashMap());
            // These read-only text fields are added without a DTO field descriptor, unlike the
            // point control. They only display address parts and are filled by hand from the point
            // or the chosen address.
            EditTextControl fieldEnderecoPadrao = new EditTextControl(getNextControlId(), this);
            fieldEnderecoPadrao.setEnabled(false);
            m_enderecoPadraoField = addCustomField(AlfwUtil.getString(R.string.PLANEJAMENTO_ENDERECO_TITLE), fieldEnderecoPadrao);
            EditTextControl fieldNumero = new EditTextControl(getNextControlId(), this);
            fieldNumero.setEnabled(false);
            m_numeroField = addCustomField(AlfwUtil.getString(R.string.PLANEJAMENTO_NUMERO_TITLE), fieldNumero);
            EditTextControl fieldComplemento = new EditTextControl(getNextControlId(), this);
            fieldComplemento.setEnabled(false);
            m_complementoField = addCustomField(AlfwUtil.getString(R.string.PLANEJAMENTO_COMPLEMENTO_TITLE), fieldComplemento);
            EditTextControl fieldBairro = new EditTextControl(getNextControlId(), this);
            fieldBairro.setEnabled(false);
            m_bairroField = addCustomField(AlfwUtil.getString(R.string.PLANEJAMENTO_BAIRRO_TITLE), fieldBairro);
            // Every address field starts hidden until a point is selected.
            m_enderecoField.setVisibility(View.GONE);
            m_enderecoPadraoField.setVisibility(View.GONE);
            m_bairroField.setVisibility(View.GONE);
            m_numeroField.setVisibility(View.GONE);
            m_complementoField.setVisibility(View.GONE);

            m_enderecoComboBox = (ComboBoxControl<EnderecoDto>) m_enderecoField.getControl();
            // Choosing an alternative address first clears and hides number, complement and
            // district, then shows them filled from that address. A null selection leaves them
            // empty and hidden.
            m_enderecoComboBox.addSelectedItemCallBack(new ValueCallback<EnderecoDto>() {
                @Override
                public void onExecute(EnderecoDto endereco) {
                    m_numeroField.setValue("");
                    m_complementoField.setValue("");
                    m_bairroField.setValue("");
                    m_bairroField.setVisibility(View.GONE);
                    m_numeroField.setVisibility(View.GONE);
                    m_complementoField.setVisibility(View.GONE);

                    if (endereco != null) {
                        m_numeroField.setValue(endereco.getNumero());
                        m_complementoField.setValue(endereco.getComplemento());
                        m_bairroField.setValue(endereco.getBairro());
                        m_bairroField.setVisibility(View.VISIBLE);
                        m_numeroField.setVisibility(View.VISIBLE);
                        m_complementoField.setVisibility(View.VISIBLE);
                    }
                }
            });

            // This fires alongside the value-change listener above and rebuilds the address
            // section for the newly selected point.
            pontoAtendimentoControl.addSelectedItemCallBack(new ValueCallback<PontoAtendimentoDto>() {
                @Override
                public void onExecute(PontoAtendimentoDto puntoAtendimento) {
                    selecionarPontoAtendimento(puntoAtendimento);
                }
            });

            // Every toggle first resets all address fields to hidden, empty and not required, then
            // shows one branch. On yes, the point's full address, number, complement and district
            // are shown. On no, only the alternative-address combo is shown, enabled and required.
            m_usarEnderecoPadraoControl.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Boolean>>() {
                @Override
                public void onExecute(Control.ValueChangeEvent<Boolean> data) {
                    m_enderecoField.setVisibility(View.GONE);
                    m_enderecoPadraoField.setVisibility(View.GONE);
                    m_bairroField.setVisibility(View.GONE);
                    m_numeroField.setVisibility(View.GONE);
                    m_complementoField.setVisibility(View.GONE);

                    m_enderecoField.setValue(null);
                    m_enderecoPadraoField.setValue("");
                    m_bairroField.setValue("");
                    m_numeroField.setValue("");
                    m_complementoField.setValue("");

                    m_enderecoComboBox.setEnabled(false);
                    m_enderecoField.setRequired(false);
                    // A null event or null value is treated as yes, the same as the default state.
                    if (data == null || data.getValue() == null || data.getValue()) {
                        m_enderecoComboBox.setValue(null, true);
                        m_enderecoPadraoField.setVisibility(View.VISIBLE);
                        m_bairroField.setVisibility(View.VISIBLE);
                        m_numeroField.setVisibility(View.VISIBLE);
                        m_complementoField.setVisibility(View.VISIBLE);
                        // With no point selected, the default-address fields are shown but left
                        // empty.
                        if (m_pontoAtendimentoField.getControl().getValue() != null) {
                            PontoAtendimentoDto punto = m_pontoAtendimentoField.getControl().getValue();
                            m_enderecoPadraoField.setValue(punto.getEnderecoCompleto());
                            m_numeroField.setValue(punto.getNumero());
                            m_complementoField.setValue(punto.getComplemento());
                            m_bairroField.setValue(punto.getBairro());
                        }
                    } else {
                        m_enderecoComboBox.setEnabled(true);
                        m_enderecoField.setVisibility(View.VISIBLE);
                        m_enderecoField.setRequired(true);
                    }
                }
            });
        }
    }

    /**
     * Builds the alternative-address choices with a blank first entry followed by only the active
     * addresses, keyed by the EnderecoDto and labelled with its getEndereco text. It writes to
     * m_enderecoComboBox, so it needs the alternative-address flag on and a non-null list.
     */
    protected void popularComboBoxEndereco(List<EnderecoDto> listaEndereco) {
        LinkedHashMap<EnderecoDto, String> enderecoMap = new LinkedHashMap<EnderecoDto, String>();
        enderecoMap.put(null, "");
        for (EnderecoDto endereco : listaEndereco) {
            if (endereco.getAtivo()) {
                enderecoMap.put(endereco, endereco.getEndereco());
            }
        }
        m_enderecoComboBox.setValueMap(enderecoMap);
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_EDIT_PLANEJAMENTO_VISITA_TITLE);
    }

    @Override
    protected void loadFieldValues() {
        // The base class loads the generic field values first; the steps below then set the fields
        // whose order or listeners matter.
        super.loadFieldValues();

        PlanejamentoVisitaDto domain = getDomainObject();
        if (domain != null && domain.getDataInicio() != null) {
            m_formFieldDataInicio.setValue(domain.getDataInicio(), false);
        }

        if (domain != null) {
            if (domain.getPontoAtendimento() != null) {
                // The point is written into its control only for a plan not yet saved (null oid).
                if (domain.getOid() == null) {
                    m_pontoAtendimentoField.setValue(domain.getPontoAtendimento());
                }

                // selecionarPontoAtendimento resets the switch to yes and empties the address
                // combo. The stored usarEnderecoPadrao and endereco must therefore be applied
                // after it, or they would be overwritten.
                selecionarPontoAtendimento(domain.getPontoAtendimento());

                if (m_usarEnderecoPadraoControl != null)
                    m_usarEnderecoPadraoControl.setValue(domain.getUsarEnderecoPadrao());
                if (m_enderecoComboBox != null)
                    m_enderecoComboBox.setValue(domain.getEndereco());
            }
        }

        if (domain != null) {
            // The visit type is applied last, after any rebuild of the type combo triggered by the
            // point.
            if (domain.getTipoVisita() != null) {
                m_fieldTipoVisita.setValue(domain.getTipoVisita());
            }
        }
    }

    @Override
    protected void onDomainDtoLoaded(PlanejamentoVisitaDto domain) {
        super.onDomainDtoLoaded(domain);

        // After the plan is loaded, the end date is recomputed from the loaded start, point and
        // type. When a duration source exists this replaces the end date coming from the loaded
        // plan, and with no start date it is cleared.
        atualizarDataFim();
    }

    /**
     * Sets the end date to the start date plus a duration in minutes. The duration comes from the
     * point's tempoPrevistoAtendimento if set, otherwise the visit type's duracaoPadraoMinutos,
     * otherwise the calendar configuration's duracaoPadraoPlanejamento. For example, a 09:00 start
     * with a point duration of 90 gives 10:30. If none of the three is set, the end date is left
     * as it was.
     */
    public void atualizarDataFim() {
        Date dataInicio = m_formFieldDataInicio.getValue();
        if (dataInicio == null) {
            m_formFieldDataFim.setValue(null);
            return;
        }

        Long dataFim = null;
        TipoVisitaDto tipoVisita = (TipoVisitaDto) m_fieldTipoVisita.getValue();
        PontoAtendimentoDto pontoAtendimento = m_pontoAtendimentoField.getValue();
        if (pontoAtendimento != null && pontoAtendimento.getTempoPrevistoAtendimento() != null) {
            dataFim = (long) pontoAtendimento.getTempoPrevistoAtendimento().intValue();
        } else if (tipoVisita != null && tipoVisita.getDuracaoPadraoMinutos() != null) {
            dataFim = (long) tipoVisita.getDuracaoPadraoMinutos().intValue();
        } else if (AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao() != null && AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao().getDuracaoPadraoPlanejamento() != null) {
            dataFim = (long) AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao().getDuracaoPadraoPlanejamento().intValue();
        }
        if (dataFim != null) {
            // Minutes become milliseconds; dataFim is a Long, so the product is computed in long
            // arithmetic before being added to the epoch time.
            dataFim = dataInicio.getTime() + (dataFim * 60 * 1000);
            m_formFieldDataFim.setValue(new Date(dataFim));
        }
    }

    @Override
    protected PlanejamentoVisitaDto saveOnDataBase(PlanejamentoVisitaDto dto) throws Exception {
        return AppUtil.getController().criarPlanejamentoVisita(dto);
    }

    /**
     * Resets the address section for a newly chosen point and does nothing when the
     * alternative-address flag is off. All fields are hidden and emptied, the switch is set to yes
     * and disabled, and the combo is emptied. With a null point everything stays hidden.
     */
    public void selecionarPontoAtendimento(PontoAtendimentoDto puntoAtendimento) {
        if (AppUtil.getConfiguracaoMobile().getHabilitarEnderecoAlternativo()) {
            m_enderecoField.setVisibility(View.GONE);
            m_enderecoPadraoField.setVisibility(View.GONE);
            m_bairroField.setVisibility(View.GONE);
            m_numeroField.setVisibility(View.GONE);
            m_complementoField.setVisibility(View.GONE);
            m_enderecoField.setValue(null);
            m_enderecoPadraoField.setValue("");
            m_bairroField.setValue("");
            m_numeroField.setValue("");
            m_complementoField.setValue("");
            m_usarEnderecoPadraoControl.setEnabled(false);
            m_usarEnderecoPadraoControl.setValue(true);
            m_enderecoComboBox.setValueMap(new LinkedHashMap<EnderecoDto, String>());
            if (puntoAtendimento != null) {
                try {
                    // The point is reloaded with its address list. Only a non-empty list fills the
                    // combo and enables the switch, while the default address parts are shown
                    // either way.
                    PontoAtendimentoDto ponto = AppUtil.getController().refreshDomain(puntoAtendimento, PontoAtendimentoDto.FIELD.LISTAENDERECO());
                    if (ponto.getListaEndereco() != null && ponto.getListaEndereco().size() > 0) {
                        popularComboBoxEndereco(ponto.getListaEndereco());
                        m_usarEnderecoPadraoControl.setEnabled(true);
                    }
                    m_enderecoPadraoField.setVisibility(View.VISIBLE);
                    m_bairroField.setVisibility(View.VISIBLE);
                    m_numeroField.setVisibility(View.VISIBLE);
                    m_complementoField.setVisibility(View.VISIBLE);
                    m_enderecoPadraoField.setValue(ponto.getEnderecoCompleto());
                    m_numeroField.setValue(ponto.getNumero());
                    m_complementoField.setValue(ponto.getComplemento());
                    m_bairroField.setValue(ponto.getBairro());
                } catch (Exception e) {
                    AlfwUtil.treatException(this, e, null);
                }
            }
        }
    }

    @Override
    public Button getButtonSave() {
        // The save button runs the form's validate and, only if it passes, goes on to the blocking
        // check and save. Any exception is reported instead of propagating to the click handler.
        Button saveButton = new AlfwImageTextButton(this, R.string.BUTTON_SAVE, null, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (validate()) {
                        alertarESalvarPlanejamento();
                    }
                } catch (Exception e) {
                    AlfwUtil.treatException(ActivityCriarPlanejamentoVisita.this, e, null);
                }
            }

        });
        return saveButton;
    }

    /**
     * Both locals refer to the same object returned by getDomainObject. updateDomainDto copies the
     * form into it before the controller checks whether the plan falls in a blocked period.
     */
    private void alertarESalvarPlanejamento() throws Exception {
        PlanejamentoVisitaDto planejamentoAntigo = getDomainObject();
        PlanejamentoVisitaDto planejamentoNovo = getDomainObject();
        updateDomainDto(planejamentoNovo);
        if (AppUtil.getController().alertarBloqueioPlanejamento(planejamentoNovo)) {
            // On a blocked period the plan is saved only when the user answers with a non-null
            // true; cancelling or dismissing leaves it unsaved.
            AlfwUtil.confirm(this, AlfwUtil.getString(R.string.MENSAGEM_PLANEJAMENTO_VISITA_EM_PERIODO_BLOQUEADO), new ValueCallback<Boolean>() {
                @Override
                public void onExecute(Boolean dataValue) {
                    if (dataValue != null && dataValue) {
                        try {
                            salvarPlanejamento();
                        } catch (Exception e) {
                            AlfwUtil.treatException(ActivityCriarPlanejamentoVisita.this, e, null);
                        }
                    }
                }
            });
        } else {
            salvarPlanejamento();
        }
    }

    private void salvarPlanejamento() throws Exception {
        // afterSave receives whatever save returns; save is expected to end in saveOnDataBase and
        // so in criarPlanejamentoVisita.
        afterSave(save());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu manager is created here, and onOptionsItemSelected and onPrepareOptionsMenu
        // dereference it. Both depend on this method having run first.
        m_appMenuManager = new AppMenuManager(this, true, false, false, true);
        m_appMenuManager.inflateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return m_appMenuManager.executeItem(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The configuration and summary entries are hidden again each time the menu is prepared,
        // before refresh.
        m_appMenuManager.setToShowConfiguracoes(false);
        m_appMenuManager.setToShowResumo(false);
        m_appMenuManager.refresh();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected TableLayout getTitleRow() {
        return null;
    }

    /**
     * A hook that defaults to showing the point field; a subclass returning false hides it in
     * addFields.
     */
    protected boolean getExibirPontoAtendimento() {
        return true;
    }
}
