/*
 * Edits a planning reminder with four fields: point of service, suggested date and time, visit
 * type and observation. The visit-type combo first lists every visit type whose create-attendance
 * flag is true. When a point of service is chosen, the list is rebuilt from that point's own visit
 * types with the same filter, and the previous choice is kept only if it is still offered.
 * getDomainObject supplies a new reminder, marked not concluded, when the base page has none.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.PontoAtendimentoAutoCompleteControl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ActivityCriarLembrete extends ActivityEditPage<LembretePlanejamentoDto>
{
  @Override
  protected void addFields()
  {
    PontoAtendimentoAutoCompleteControl v_pontoAtendimentoSpinner = new PontoAtendimentoAutoCompleteControl(getNextControlId(),
        this);
    // The superclass getter is used, so only an existing reminder preselects its point; a new one
    // starts empty.
    if (super.getDomainObject() != null && super.getDomainObject().getPontoAtendimento() != null)
    {
      v_pontoAtendimentoSpinner.setValue(super.getDomainObject().getPontoAtendimento());
    }
    addCustomField(LembretePlanejamentoDto.FIELD.PONTOATENDIMENTO(), AlfwUtil.getString(R.string.PONTOATENDIMENTO_TITLE), v_pontoAtendimentoSpinner);
    addDateTimeField(getNextControlId(), LembretePlanejamentoDto.FIELD.DATASUGERIDA(), AlfwUtil.getString(R.string.LEMBRETE_DATA_SUGERIDA_TITLE));

    // This criterion limits the initial combo to visit types that may create an attendance.
    ArrayList<AlfwCriterion> v_criteria = new ArrayList<>();
    v_criteria.add(new AlfwCriterion(TipoVisitaDto.FIELD.PODECRIARATENDIMENTO(),
        AlfwCriterion.AlfwCrietrionType.EQ, true));
    // Kept final so the listener below can reach the combo control and replace its values.
    final FormField v_fieldTipoVisita = addComboboxField(getNextControlId(),
        PlanejamentoVisitaDto.FIELD.TIPOVISITA(), AlfwUtil
            .getString(R.string.PLANEJAMENTO_VISITA_TIPO_VISITA_TITLE),
        AlfwUtil.getDomainHashMap(v_criteria, TipoVisitaDto.class, true));

    addTextField(getNextControlId(), LembretePlanejamentoDto.FIELD.OBSERVACAO(), AlfwUtil.getString(R.string.LEMBRETE_OBSERVACAO_TITLE));

    v_pontoAtendimentoSpinner.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<PontoAtendimentoDto>>()
    {
      @Override
      public void onExecute(Control.ValueChangeEvent<PontoAtendimentoDto> value)
      {
        // A cleared point (null value) leaves the combo's current list untouched.
        if (value.getValue() != null)
        {
          try
          {
            // Vincula o dto Linkado com o persistente
            PontoAtendimentoDto v_pontoAtendimento = AppUtil.getController().refreshDomain(value.getValue(), PontoAtendimentoDto.FIELD.LISTATIPOVISITA());
            // The refreshed point is loaded with its visit-type list, which is what the combo is
            // rebuilt from.
            ComboBoxControl v_tipoVisitaSpinner = (ComboBoxControl) v_fieldTipoVisita.getControl();
            TipoVisitaDto v_oldValue = (TipoVisitaDto) v_tipoVisitaSpinner.getValue();
            // Example: if "Type A" was selected but the new point's list lacks it, the selection
            // is reset to blank.
            if (v_oldValue != null && !v_pontoAtendimento.getListaTipoVisita().contains(v_oldValue))
            {
              v_oldValue = null;
            }

            final LinkedHashMap<TipoVisitaDto, String> v_valueMap = new LinkedHashMap<>();
            // The null key with an empty label comes first in the insertion-ordered map, giving a
            // blank choice that setValue(null) selects.
            v_valueMap.put(null, "");
            for (TipoVisitaDto tipoVisita : v_pontoAtendimento.getListaTipoVisita())
            {
              // Applies the same create-attendance filter as the initial criteria, so both lists
              // follow one rule.
              if (tipoVisita.getPodeCriarAtendimento())
              {
                v_valueMap.put(tipoVisita, tipoVisita.getDefaultDescription());
              }
            }

            v_tipoVisitaSpinner.setValueMap(v_valueMap);
            v_tipoVisitaSpinner.setValue(v_oldValue);
          }
          catch (Exception e)
          {
            AlfwUtil.treatException(ActivityCriarLembrete.this, e, null);
          }
        }
      }
    });
  }

  @Override
  protected String getActivityTitle()
  {
    return AlfwUtil.getString(R.string.ACTIVITY_CRIAR_LEMBRETE_TITLE);
  }

  @Override
  public LembretePlanejamentoDto getDomainObject()
  {
    LembretePlanejamentoDto v_domainObject = super.getDomainObject();
    // The new reminder is not stored, so while the base page has none each call returns a fresh
    // object with the concluded status false.
    if (v_domainObject == null)
    {
      v_domainObject = new LembretePlanejamentoDto();
      v_domainObject.setStatusConcluido(false);
    }
    return v_domainObject;
  }
}
