/*
 * Builds an order-of-service filter dialog and keeps the values last applied from it. The
 * constructor creates one label and control pair per filter field and stores them in a list: fixed
 * fields first, then an optional sort combo, then one control per custom field configuration
 * returned by the controller. exibirFiltro places those same views in a new scrollable dialog on
 * each call. The Filtrar button copies every control's value into the shared DadosFiltro and calls
 * onExecute, and Cancel calls onCancel. Callers then read the getters, and the sort key is saved
 * per activity class in private shared preferences. DadosFiltro also goes through a Bundle so it
 * can be restored.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.controls.AutoCompleteControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.alfw.view.controls.DateTimePickerControl;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.alfw.view.controls.TimePickerControl;
import br.com.cyterix.alfw.view.controls.YesNoControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationBooleanDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDateDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationNumberDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationOptionDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationStringDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationTimeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldOptionDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;

public class FilterOrdemServico {

    /**
     * Private preferences file that holds the last chosen sort key for each activity class;
     * renaming it makes saved choices unreachable.
     */
    private static final String SHARED_PREFERENCES_NAME = "FilterOrdenServico";

    private final BaseActivity<?> m_context;
    /**
     * Its onExecute receives null only after the Filtrar button has copied all values; onCancel
     * runs only from the Cancel button.
     */
    private final ValueCallbackWithCancel<Void> m_valueCallBack;
    private EditText m_editCodigoOrdemServico;
    private EditText m_editNumeroOrdemServico;
    private final EditText m_editCodNomePonto;
    /**
     * Keys are domain DTOs plus a leading null key for the empty choice, so getValue returns null
     * when no unit is chosen.
     */
    private final ComboBoxControl<UnidadeAtendimentoDto> m_selectUnidadeAtendimento;
    private DatePickerControl m_inicioPlanejadoInicial;
    private DatePickerControl m_inicioPlanejadoFinal;
    private DatePickerControl m_fimPlanejadoInicial;
    private DatePickerControl m_fimPlanejadoFinal;
    /**
     * Replaced on every exibirFiltro call; the previous instance is kept only so its children can
     * be detached first.
     */
    private LinearLayout m_fieldLayout;

    /**
     * Values last applied by the user. The Filtrar click, the setters and restoreInstaceState
     * write them, and the getters read them.
     */
    public DadosFiltro m_dadosFiltro = new DadosFiltro();

    /**
     * Label and control alternate in this list, and its order is the top-to-bottom order of the
     * dialog; the same view objects are reused by every dialog.
     */
    private final List<View> m_listaFieldItens = new ArrayList<View>();

    /**
     * Stays null when the filter is built without ordering; every use checks for that.
     */
    private ComboBoxControl<String> m_selectOrderBy = null;

    /**
     * Insertion order is kept, so reading and restoring walk custom fields in creation order;
     * lookups rely on the configuration DTO's equals and hashCode.
     */
    @SuppressWarnings("unchecked")
    private HashMap<CustomFieldConfigurationDto, Control> m_hashCustomFieldControl = new LinkedHashMap<CustomFieldConfigurationDto, Control>();

    /**
     * Serializable snapshot put into a Bundle whole, so every stored DTO and every map key and
     * value must be serializable too.
     */
    public static  class DadosFiltro implements Serializable {
        private String m_codigoOrdemServico;
        private Integer m_numeroOrdemServico;
        private UnidadeAtendimentoDto m_unidadeAtendimentoDto;
        /**
         * In this class only its setter and getter touch it; the dialog never fills it.
         */
        private String m_codigoQrPontoAtendimento;
        private String m_codigoNomePontoAtendimento;
        public Date m_inicioPlanejadoInicial;
        public Date m_inicioPlanejadoFinal;
        public Date m_fimPlanejadoInicial;
        public Date m_fimPlanejadoFinal;
        /**
         * Sort key: a field name for ascending or the same name with a leading "-" for descending;
         * it starts from preferences or the given default.
         */
        private String m_orderBy;
        /**
         * Filled on Filtrar with one entry per custom control, null included;
         * getHashCustomFieldToValue later replaces Date values here with Timestamp.
         */
        private HashMap<CustomFieldConfigurationDto, Serializable> m_hashCustomFieldValue =
                new LinkedHashMap<CustomFieldConfigurationDto, Serializable>();
    }

    /**
     * @wbp.parser.constructor
     * m_valueCallBack é executado apenas no botão filtrar
     * */
    public FilterOrdemServico(final BaseActivity<?> context, ValueCallbackWithCancel<Void> valueCallBack,
            boolean useOrderBy,  String defaultOrderBy) throws Exception {
        // Fields are added in dialog order: code, number, point code or name, unit, four planned
        // dates, optional sort, then custom fields. Exceptions from the unit domain fetch
        // propagate out of the constructor, but custom field errors are handled inside.
        m_context = context;
        m_valueCallBack = valueCallBack;

        // Codigo Ordem Servico
        m_editCodigoOrdemServico = new EditText(m_context);
        adicionarCampo(m_editCodigoOrdemServico, R.string.ORDEM_SERVICO_CODIGO_TITLE);

        // Numero Ordem Servico
        m_editNumeroOrdemServico = new EditText(m_context);
        // Only the keyboard is numeric; the text is still parsed by getInteger, which turns
        // unparsable input into null.
        m_editNumeroOrdemServico
                .setInputType(InputType.TYPE_CLASS_NUMBER);
        adicionarCampo(m_editNumeroOrdemServico, R.string.ORDEM_SERVICO_NUMERO_TITLE);

        // Codigo/Nome Ponto Atendimento
        m_editCodNomePonto = new EditText(m_context);
        adicionarCampo(m_editCodNomePonto, R.string.PONTO_ATENDIMENTO_CODIGO_NOME_FILTRO_TITLE);
        ArrayList<DomainFieldName> fieldNameRespMatriculas = new ArrayList<>();
        fieldNameRespMatriculas.add(UnidadeAtendimentoDto.FIELD.REGIONAL());
        // The empty option is enabled, so null is listed first; the cast narrows the wildcard map
        // returned by getDomainHashMap.
        m_selectUnidadeAtendimento = new ComboBoxControl<UnidadeAtendimentoDto>(m_context.getNextControlId(),
                m_context, (LinkedHashMap<UnidadeAtendimentoDto, String>) getDomainHashMap(UnidadeAtendimentoDto.class, fieldNameRespMatriculas, true));
        m_selectUnidadeAtendimento.setFocusNextItemOnSelect(false);
        adicionarCampo(m_selectUnidadeAtendimento, R.string.UNIDADE_ATENDIMENTO_TITLE);


        // Data Inicio Planejado - Inicial
        m_inicioPlanejadoInicial = new DatePickerControl(m_context.getNextControlId(), m_context, true);
        m_inicioPlanejadoFinal = new DatePickerControl(m_context.getNextControlId(), m_context, true);
        m_fimPlanejadoInicial = new DatePickerControl(m_context.getNextControlId(), m_context, true);
        m_fimPlanejadoFinal = new DatePickerControl(m_context.getNextControlId(), m_context, true);
        adicionarCampo(m_inicioPlanejadoInicial, AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_INICIO_PLANEJADO,
                        AlfwUtil.getString(R.string.FILTRO_INTERVALO_INICIAL)));
        adicionarCampo(m_inicioPlanejadoFinal, AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_INICIO_PLANEJADO,
                AlfwUtil.getString(R.string.FILTRO_INTERVALO_FINAL)));
        adicionarCampo(m_fimPlanejadoInicial, AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_FIM_PLANEJADO,
                AlfwUtil.getString(R.string.FILTRO_INTERVALO_INICIAL)));
        adicionarCampo(m_fimPlanejadoFinal, AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_FIM_PLANEJADO,
                AlfwUtil.getString(R.string.FILTRO_INTERVALO_FINAL)));

        // OrderBy
        LinkedHashMap<String, String> listOrderBy = new LinkedHashMap<>();
        listOrderBy.put(OrdemServicoDto.FIELD.NUMEROORDEMSERVICO().getName(),
                 AlfwUtil.getString(R.string.ORDEM_SERVICO_NUMERO_TITLE)
                         + " " + AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE));
        listOrderBy.put("-" + OrdemServicoDto.FIELD.NUMEROORDEMSERVICO().getName(),
                AlfwUtil.getString(R.string.ORDEM_SERVICO_NUMERO_TITLE)
                        + " " + AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE));
        listOrderBy.put(OrdemServicoDto.FIELD.CODIGO().getName(),
                AlfwUtil.getString(R.string.ORDEM_SERVICO_CODIGO_TITLE)
                        + " " + AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE));
        listOrderBy.put("-" + OrdemServicoDto.FIELD.CODIGO().getName(),
                AlfwUtil.getString(R.string.ORDEM_SERVICO_CODIGO_TITLE)
                        + " " + AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE));
        listOrderBy.put(OrdemServicoDto.FIELD.DATAINICIOPLANEJADA().getName(),
                 AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_INICIO_PLANEJADO,
                         AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE)));
        listOrderBy.put("-" + OrdemServicoDto.FIELD.DATAINICIOPLANEJADA().getName(),
                AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_INICIO_PLANEJADO,
                        AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE)));
        listOrderBy.put(OrdemServicoDto.FIELD.DATAFIMPLANEJADA().getName(),
                AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_FIM_PLANEJADO,
                        AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE)));
        listOrderBy.put("-" + OrdemServicoDto.FIELD.DATAFIMPLANEJADA().getName(),
                AlfwUtil.getString(R.string.ORDEM_SERVICO_FILTRO_FIM_PLANEJADO,
                        AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE)));

        // One preference key per activity class, so screens keep separate choices; a class named
        // a.b.Lista gives key a.b.Lista_order_by.
        final String sharedPreferencesKeyOrderBy = m_context.getClass().getName() + "_order_by";
        // Read even when useOrderBy is false, so getOrderBy still returns the saved or default
        // key; defaultOrderBy applies only when nothing is saved.
        m_dadosFiltro.m_orderBy = context.getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(sharedPreferencesKeyOrderBy, defaultOrderBy);
        if (useOrderBy) {
            m_selectOrderBy = new ComboBoxControl<String>(
                    m_context.getNextControlId(), m_context, listOrderBy);
            m_selectOrderBy.setValue(m_dadosFiltro.m_orderBy);
            // Persists the choice as soon as it changes, without waiting for Filtrar; a null value
            // is ignored, so the last saved key is kept. commit writes synchronously.
            m_selectOrderBy.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<String>>() {

                @Override
                public void onExecute(Control.ValueChangeEvent<String> result) {
                    if (result.getValue() != null) {
                        AlfwUtil.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME,
                                Context.MODE_PRIVATE).edit()
                                .putString(sharedPreferencesKeyOrderBy, result.getValue())
                                .commit();
                    }
                }
            });

            adicionarCampo(m_selectOrderBy, R.string.FILTRO_ORDER_BY);
        }

        // Custom fields come last, after the optional sort combo.
        adicionarFiltroCustomField();
    }

    // region Adicionar Filtros
    private void adicionarFiltroCustomField() {
        // Any exception from the listing or from building a control goes to treatException; the
        // loop stops at that entry, and fields already added stay in the dialog.
        try {
            List<CustomFieldConfigurationDto> listCustomFieldFiltroConfig =
                    AppUtil.getController()
                            .listarFiltroCustomFieldConfig(
                                    OrdemServicoDto.class.getSimpleName());
            for (CustomFieldConfigurationDto customFieldConfigurationDto : listCustomFieldFiltroConfig) {
                criarControlCustomField(customFieldConfigurationDto);
            }
        } catch (Exception e) {
            AlfwUtil.treatException(m_context, e, null);
        }
    }

    /**
     * The configuration subtype chooses the control. The label is the configured field name as is,
     * with no ":" appended, unlike resource labels. A null configuration is skipped entirely.
     */
    private void criarControlCustomField(CustomFieldConfigurationDto customFieldConfigurationDto) {
        Control control = null;

        if (customFieldConfigurationDto != null) {
            if (customFieldConfigurationDto instanceof CustomFieldConfigurationStringDto) {
                control = new EditTextControl(m_context.getNextControlId(), m_context);
            } else if (customFieldConfigurationDto instanceof CustomFieldConfigurationBooleanDto) {
                control = new YesNoControl(m_context.getNextControlId(), m_context);
            } else if (customFieldConfigurationDto instanceof CustomFieldConfigurationNumberDto) {
                control = new NumericControl(m_context.getNextControlId(), m_context, false, 10,
                        false, null, null);
            } else if (customFieldConfigurationDto instanceof CustomFieldConfigurationDateDto) {
                control = new DateTimePickerControl(m_context.getNextControlId(), m_context, true);
            } else if (customFieldConfigurationDto instanceof CustomFieldConfigurationTimeDto) {
                control = new TimePickerControl(m_context.getNextControlId(), m_context, true);
            } else if (customFieldConfigurationDto instanceof CustomFieldConfigurationOptionDto) {
                CustomFieldConfigurationOptionDto customFieldConfigurationOption = (CustomFieldConfigurationOptionDto) customFieldConfigurationDto;
                // The autocomplete gets no empty entry, while the combo gets a null-keyed empty
                // entry first, so "no option" can be chosen there.
                if (customFieldConfigurationOption.getShowAsAutoCompleteOnApp()) {
                    LinkedHashMap<CustomFieldOptionDto, String> hashMapOptions =
                            obterHashOpcoes(customFieldConfigurationOption, false);
                    control = new AutoCompleteControl<CustomFieldOptionDto>(
                            m_context.getNextControlId(), m_context, hashMapOptions);
                } else {
                    LinkedHashMap<CustomFieldOptionDto, String> hashMapOptions =
                            obterHashOpcoes(customFieldConfigurationOption, true);
                    control = new ComboBoxControl<CustomFieldOptionDto>(
                                    m_context.getNextControlId(), m_context, hashMapOptions);
                }
            }
            adicionarCampo(control, customFieldConfigurationDto.getFieldName());
            // Registered under its configuration so that the Filtrar click can read it and
            // restoreInstaceState can set it.
            m_hashCustomFieldControl.put(customFieldConfigurationDto, control);
        }
    }

    private LinkedHashMap<CustomFieldOptionDto, String> obterHashOpcoes(
            CustomFieldConfigurationOptionDto customFieldConfigurationOption,
            boolean shouldAddNullOption) {
        // LinkedHashMap allows one null key and keeps it first; a repeated option replaces the
        // earlier label but keeps the first position.
        LinkedHashMap<CustomFieldOptionDto, String> resultado = new LinkedHashMap<>();
        if (shouldAddNullOption) {
            resultado.put(null, "");
        }

        for (CustomFieldOptionDto customFieldOptionDto : customFieldConfigurationOption.getListOptions()) {
            resultado.put(customFieldOptionDto, customFieldOptionDto.getName());
        }
        return resultado;
    }

    // endregion

    private void adicionarCampo(final View view, int resTitle) {
        // Appends a colon, so a resource text T is shown as "T:".
        adicionarCampo(view, AlfwUtil.getString(resTitle) + ":");
    }

    private void adicionarCampo(final View view, final String title) {
        // The label is stored just before its view, so each pair stays together in the layout.
        TextView text = new TextView(m_context);
        text.setText(title);
        m_listaFieldItens.add(text);
        m_listaFieldItens.add(view);
    }


    /**
     * Each call builds a new dialog and layout but reuses the stored views, so values typed
     * earlier are still shown when the dialog opens again.
     */
    public void exibirFiltro() {
        AlertDialog.Builder alertDialogFiltro = new AlertDialog.Builder(m_context);
        // Detaches the reused views from the previous layout; Android's addView throws
        // IllegalStateException for a view that already has a parent.
        if (m_fieldLayout != null) {
            m_fieldLayout.removeAllViews();
        }
        m_fieldLayout = new LinearLayout(m_context);
        m_fieldLayout.setOrientation(LinearLayout.VERTICAL);

        for (View itemView : m_listaFieldItens) {
            m_fieldLayout.addView(itemView);
        }

        // Cria um container e define o conteúdo.
        m_fieldLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(m_context);
        scrollView.pageScroll(0);
        // Color 0 is fully transparent ARGB, so the dialog background shows through.
        scrollView.setBackgroundColor(0);
        scrollView.setScrollbarFadingEnabled(true);
        scrollView.setVerticalFadingEdgeEnabled(false);
        scrollView.addView(m_fieldLayout);
        alertDialogFiltro.setView(scrollView);

        criarBotoes(alertDialogFiltro);

        alertDialogFiltro.show();
        // Runs after show, once the views are attached to the new dialog window.
        m_editCodNomePonto.requestFocus();
    }

    // region Criar Botões
    private void criarBotoes(AlertDialog.Builder alertDialogFiltro) {
        // Only these two buttons reach the callback. Filtrar copies every control into
        // m_dadosFiltro before onExecute, so callers can read the getters inside it.
        alertDialogFiltro.setPositiveButton(
                AlfwUtil.getString(R.string.BOTAO_FILTRAR_TITLE),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empty or non-numeric text becomes null, so "" applies no number filter,
                        // while "42" becomes 42.
                        m_dadosFiltro.m_numeroOrdemServico = getInteger(m_editNumeroOrdemServico.getText().toString().trim());
                        m_dadosFiltro.m_codigoOrdemServico = m_editCodigoOrdemServico.getText().toString().trim();
                        // Null when the empty first entry is selected.
                        m_dadosFiltro.m_unidadeAtendimentoDto = m_selectUnidadeAtendimento.getValue();
                        m_dadosFiltro.m_codigoNomePontoAtendimento = m_editCodNomePonto.getText().toString().trim();
                        m_dadosFiltro.m_inicioPlanejadoInicial = (m_inicioPlanejadoInicial != null)
                                ? m_inicioPlanejadoInicial.getValue() : null;
                        m_dadosFiltro.m_inicioPlanejadoFinal = (m_inicioPlanejadoFinal != null)
                                ? m_inicioPlanejadoFinal.getValue()
                                : null;
                        m_dadosFiltro.m_fimPlanejadoInicial = (m_fimPlanejadoInicial != null)
                                ? m_fimPlanejadoInicial.getValue() : null;
                        m_dadosFiltro.m_fimPlanejadoFinal = (m_fimPlanejadoFinal != null)
                                ? m_fimPlanejadoFinal.getValue() : null;

                        // Without the combo, m_orderBy keeps the value from preferences, the
                        // setter or restore.
                        if(m_selectOrderBy != null){
                            m_dadosFiltro.m_orderBy = m_selectOrderBy.getValue();
                        }

                        // put overwrites each key's previous value; empty controls store null,
                        // which getHashCustomFieldToValue later leaves out.
                        for (Entry<CustomFieldConfigurationDto, Control> entry : m_hashCustomFieldControl.entrySet()) {
                            m_dadosFiltro.m_hashCustomFieldValue.put(entry.getKey(), entry.getValue().getValue());
                        }

                        m_valueCallBack.onExecute(null);
                    }
                });

        alertDialogFiltro.setNegativeButton(AlfwUtil.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // m_dadosFiltro is left unchanged, so the getters still return the previously
                // applied values.
                m_valueCallBack.onCancel();
            }
        });
    }
    // endregion

    // region Util

    private Integer getInteger(String value) {
        // parseInt throws for "", "12a" or values beyond int range such as "3000000000"; the empty
        // catch turns all of these into null.
        Integer resultado = null;

        try {
            resultado = Integer.parseInt(value);
        } catch (Exception e) {}

        return resultado;
    }
    // endregion

    // region Getters and Setters
    public UnidadeAtendimentoDto getUnidadeAtendimentoDto() {
        return m_dadosFiltro.m_unidadeAtendimentoDto;
    }

    public void setUnidadeAtendimentoDto(UnidadeAtendimentoDto unidadeAtendimentoDto) {
        m_dadosFiltro.m_unidadeAtendimentoDto = unidadeAtendimentoDto;
        // A null argument clears only the stored unit and leaves the combo's current selection as
        // it is.
        if (m_dadosFiltro.m_unidadeAtendimentoDto != null) {
            m_selectUnidadeAtendimento.setValue(m_dadosFiltro.m_unidadeAtendimentoDto);
        }
    }

    public String getCodigoNomePontoAtendimento() {
        return m_dadosFiltro.m_codigoNomePontoAtendimento;
    }

    public void setCodigoNomePontoAtendimento(String codigoNomePontoAtendimento) {
        // These text setters change only the stored data, not the edit texts, so the next Filtrar
        // click overwrites them with what the fields contain.
        this.m_dadosFiltro.m_codigoNomePontoAtendimento = codigoNomePontoAtendimento;
    }

    public String getCodigoOrdemServico() {
        return m_dadosFiltro.m_codigoOrdemServico;
    }

    public void setCodigoOrdemServico(String codigoOrdemServico) {
        m_dadosFiltro.m_codigoOrdemServico = codigoOrdemServico;
    }

    public Integer getNumeroOrdemServico() {
        return m_dadosFiltro.m_numeroOrdemServico;
    }

    public void setNumeroOrdemServico(Integer numeroOrdemServico) {
        m_dadosFiltro.m_numeroOrdemServico = numeroOrdemServico;
    }

    public String getCodigoQrPontoAtendimento() {
        return m_dadosFiltro.m_codigoQrPontoAtendimento;
    }

    public void setCodigoQrPontoAtendimento(String codigoQrPontoAtendimento) {
        m_dadosFiltro.m_codigoQrPontoAtendimento = codigoQrPontoAtendimento;
    }

    public String getOrderBy() {
        return m_dadosFiltro.m_orderBy;
    }

    public List<Entry<CustomFieldConfigurationDto, Serializable>> getHashCustomFieldToValue() {
        // Returns only entries with non-null values, in creation order. The Date to Timestamp
        // conversion is written into the stored map through entry.setValue. Timestamp is a Date,
        // so later calls still cast. The returned entries are the map's own entries.
        List<Entry<CustomFieldConfigurationDto, Serializable>> listCustomFieldToValue = new ArrayList<Entry<CustomFieldConfigurationDto, Serializable>>();

        for (Entry<CustomFieldConfigurationDto, Serializable> entry : m_dadosFiltro.m_hashCustomFieldValue.entrySet()) {
            if (entry.getValue() != null) {
                if (entry.getKey() instanceof CustomFieldConfigurationDateDto) {
                    Timestamp timestamp = new Timestamp(((Date) entry.getValue()).getTime());
                    entry.setValue(timestamp);
                }
                listCustomFieldToValue.add(entry);
            }
        }
        return listCustomFieldToValue;
    }

    public void setOrderBy(String orderBy) {
        // Stored even when there is no combo, so getOrderBy returns it in both cases.
        m_dadosFiltro.m_orderBy = orderBy;
        // The order-by combo only exists when the filter was built with ordering enabled
        if (m_selectOrderBy != null) {
            m_selectOrderBy.setValue(orderBy);
        }
    }

    // endregion

    public LinkedHashMap<? extends DomainDto, String> getDomainHashMap(final Class<? extends DomainDto> domainDto,
            final ArrayList<DomainFieldName> filter, final boolean enableEmptyOption) throws Exception {

        // Exceptions from fetchDomain propagate to the caller. With enableEmptyOption, a null key
        // with an empty label comes first, then each DTO with its default description in fetch
        // order.
        List<? extends DomainDto> listaDominios = AppUtil.getController().fetchDomain(domainDto, filter);

        LinkedHashMap<DomainDto, String> hashMap = new LinkedHashMap<DomainDto, String>();
        if (enableEmptyOption) {
            hashMap.put(null, "");
        }
        for (DomainDto domainDto2 : listaDominios) {
            hashMap.put(domainDto2, domainDto2.getDefaultDescription());
        }
        return hashMap;
    }

    // region Métodos para RestoreInstaceState

    public void saveInstanceState(Bundle outState) {
        // Saves the whole DadosFiltro under a key that restoreInstaceState reads back with the
        // same literal.
        outState.putSerializable("m_dadosFiltro", m_dadosFiltro);
    }

    public void restoreInstaceState(Bundle savedInstanceState) {
        // Restoration needs the controls created by the constructor. The four planned dates go
        // only into the stored data, while the unit and sort also set their combos.
        if (savedInstanceState != null) {
            DadosFiltro dadosFiltro = (DadosFiltro) savedInstanceState
                    .getSerializable("m_dadosFiltro");

            if (dadosFiltro != null) {
                // Only these values are restored. The other DadosFiltro fields of the saved copy
                // are not applied here.
                setCodigoNomePontoAtendimento(dadosFiltro.m_codigoNomePontoAtendimento);
                setCodigoOrdemServico(dadosFiltro.m_codigoOrdemServico);
                setNumeroOrdemServico(dadosFiltro.m_numeroOrdemServico);
                m_dadosFiltro.m_inicioPlanejadoInicial = dadosFiltro.m_inicioPlanejadoInicial;
                m_dadosFiltro.m_inicioPlanejadoFinal = dadosFiltro.m_inicioPlanejadoFinal;
                m_dadosFiltro.m_fimPlanejadoInicial = dadosFiltro.m_fimPlanejadoInicial;
                m_dadosFiltro.m_fimPlanejadoFinal = dadosFiltro.m_fimPlanejadoFinal;
                setUnidadeAtendimentoDto(dadosFiltro.m_unidadeAtendimentoDto);
                setOrderBy(dadosFiltro.m_orderBy);

                // Saved values reach controls whose configuration key equals a current one; keys
                // with no control are skipped. Custom values enter m_dadosFiltro on the next
                // Filtrar click.
                for (Entry<CustomFieldConfigurationDto, Serializable> entry : dadosFiltro.m_hashCustomFieldValue.entrySet()) {
                    Control control = m_hashCustomFieldControl.get(entry.getKey());
                    if (control != null) {
                        control.setValue(entry.getValue());
                    }
                }
            }
        }
    }

    // endregion
}
