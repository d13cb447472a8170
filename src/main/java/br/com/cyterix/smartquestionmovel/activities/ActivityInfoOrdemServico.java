/*
 * Shows a work order's information text through ActivityTextPanel, followed by read-only file
 * custom fields and a button that opens the work order for servicing. createMembers reads the DTO
 * and loads only the file-type custom field configurations. getActivityBody matches each
 * configuration to the order's custom fields by original oid and creates any that are missing. It
 * then adds a disabled file control for each match and, last, the service button.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.View;
import android.widget.Button;

import br.com.cyterix.alfw.activity.ActivityTextPanel;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationFileDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.CustomFieldFileControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ActivityInfoOrdemServico extends ActivityTextPanel {

    private OrdemServicoDto m_ordemServicoDto;
    private Button m_buttonAtender;
    private ArrayList<CustomFieldConfigurationDto> m_listaCustomFieldConfig = new ArrayList<CustomFieldConfigurationDto>();

    public static void startActivity(BaseActivity<?> p_context, OrdemServicoDto p_ordemServicoDto) {
        String text = p_ordemServicoDto.getInfoOrdemServico();
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        // The info text is passed under its own key, alongside the full DTO.
        params.put("m_text", text);
        params.put("m_ordemServicoDto", p_ordemServicoDto);
        startActivity(p_context, ActivityInfoOrdemServico.class, params);
    }

    @Override
    protected void createMembers() {
        // The base panel's members are created first.
        super.createMembers();

        m_ordemServicoDto = (OrdemServicoDto) getParameter("m_ordemServicoDto");

        // If loading the configurations fails, the error is reported but the screen still opens
        // with an empty configuration list, so no custom field controls appear.
        try {
            carregarCustomFieldConfiguration();
        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }

        m_buttonAtender = new Button(this);
        m_buttonAtender.setText(R.string.BIG_TABLE_VIEW_ORDEM_SERVICO_ATENDER_COLUMN_TITLE);
        m_buttonAtender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p_view) {
                ActivityOrdemServico.startActivity(ActivityInfoOrdemServico.this, m_ordemServicoDto);
            }
        });
    }

    @Override
    protected View getActivityBody() {
        VLayout layout = (VLayout) super.getActivityBody();

        if (m_ordemServicoDto != null) {
            // The list must exist because missing fields are appended to it below.
            if (m_ordemServicoDto.getCustomFields() == null)
                m_ordemServicoDto.setCustomFields(new ArrayList<CustomField>());

            // MAP para navegar com mais desempenho
            HashMap<Object, CustomField> map = new HashMap<Object, CustomField>();
            // Keyed by the original configuration oid; if two fields share an oid, the later one
            // wins.
            for (CustomField customField : m_ordemServicoDto.getCustomFields()) {
                map.put(customField.getCustomFieldConfigOriginalOid(), customField);
            }

            // Criando os controles
            for (CustomFieldConfigurationDto customFieldConfig : m_listaCustomFieldConfig) {
                // Skips configurations that are neither editable nor visible on the app.
                if (!customFieldConfig.getEditOnApp() && !customFieldConfig.getShowOnApp())
                    continue;

                CustomField customField = map.get(customFieldConfig.getOriginalOid());

                if (customField == null) {
                    // Custom field não foi criado ainda para esta entidade, mas
                    // como já existe a
                    // configuração, então deve ser criado para guardar os
                    // dados.
                    customField = new CustomField(customFieldConfig.getFieldName(), true, null, customFieldConfig.getCode(), true, customFieldConfig.getOriginalOid());
                    // Adding it to the order's list lets the control below work on the object the
                    // order holds.
                    m_ordemServicoDto.getCustomFields().add(customField);
                }

                CustomFieldFileControl customFieldControl = createFileControl(customFieldConfig, customField);
                layout.addView(customFieldControl);
            }

            // Added only when a DTO was passed.
            layout.addView(m_buttonAtender);
        }

        return layout;
    }

    private void carregarCustomFieldConfiguration() throws Exception {
        for (CustomFieldConfigurationDto customFieldConfig : AppUtil.getController()
                .obterListaCustomFieldConfiguration(OrdemServicoDto.class)) {
            // Keeps only file-type configurations; all others are ignored on this screen.
            if (customFieldConfig instanceof CustomFieldConfigurationFileDto) {
                m_listaCustomFieldConfig.add(customFieldConfig);
            }
        }
    }

    private CustomFieldFileControl createFileControl(CustomFieldConfigurationDto p_customFieldConfig, CustomField p_customField) {
        CustomFieldFileControl ctrl = new CustomFieldFileControl(getNextControlId(), this, p_customFieldConfig.getFieldName(), m_ordemServicoDto, p_customField);
        // Disabled, so files can only be viewed here.
        ctrl.setEnabled(false);
        return ctrl;
    }
}
