/*
 * Print-preview screen that fills its printable text from a mobile receipt template, for either an
 * atendimento or an execucao de dia de trabalho. The static launchers put the DTO, the print flag,
 * the title and the hide-share setting into the parameter map; createMembers turns each DTO it
 * finds into its domain object. loadPrinter reuses text already built for the chosen printer's
 * class. Otherwise calcularValorTemplate builds the text on a background AsyncTask behind a wait
 * dialog, stores it under that class and sets it as print content.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.os.AsyncTask;
import android.os.Build;

import br.com.cyterix.alfw.activity.ActivityPrint;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.printer.AlfwPrinter;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovel;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.scripts.ContextoBase;
import br.com.cyterix.smartquestionmovel.scripts.ContextoReciboAtendimento;
import br.com.cyterix.smartquestionmovel.scripts.ContextoReciboExecucaoDiaTrabaho;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityPrintTemplate extends ActivityPrint {

    /**
     * Cache of built text keyed by printer class; the key is null when no printer is selected,
     * which HashMap allows.
     */
    private HashMap<Class, String> m_hashPrinterToTemplate = new HashMap<Class, String>();

    public static void startActivityForResult(BaseActivity<?> p_activity, AtendimentoDto p_atendimento, boolean p_isToAllowPrint, String p_activityTitle, int p_requestCode) {

        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        params.put("m_atendimentoDto", p_atendimento);
        params.put("m_isToAllowPrint", p_isToAllowPrint);
        params.put("m_activityTitle", p_activityTitle);
        params.put("m_isToHideShare", AppUtil.getConfiguracaoMobile().getEsconderBotaoCompartilhar());

        startActivityForResult(p_activity, ActivityPrintTemplate.class, params, p_requestCode);
    }

    public static void startActivityForResult(BaseActivity<?> p_activity, ExecucaoDiaTrabalhoDto p_diaTrabalho, boolean p_isToAllowPrint, String p_activityTitle, int p_requestCode) {

        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        params.put("m_diaTrabalhoDto", p_diaTrabalho);
        params.put("m_isToAllowPrint", p_isToAllowPrint);
        params.put("m_activityTitle", p_activityTitle);
        params.put("m_isToHideShare", AppUtil.getConfiguracaoMobile().getEsconderBotaoCompartilhar());

        startActivityForResult(p_activity, ActivityPrintTemplate.class, params, p_requestCode);
    }

    private Atendimento m_atendimento;
    private ExecucaoDiaTrabalho m_diaTrabalho;

    @Override
    protected void createMembers() throws Exception {
        // Each launcher sets only one of the two DTO keys, so either lookup can return null and is
        // checked.
        AtendimentoDto dto = (AtendimentoDto)getParameter("m_atendimentoDto");
        if(dto != null) {
            m_atendimento = (Atendimento) DtoUtil.GetDomain(dto);
        }

        ExecucaoDiaTrabalhoDto dtoDiaTrabalho = (ExecucaoDiaTrabalhoDto)getParameter("m_diaTrabalhoDto");
        if(dtoDiaTrabalho != null) {
            m_diaTrabalho = (ExecucaoDiaTrabalho) DtoUtil.GetDomain(dtoDiaTrabalho);
        }

        // Both domain fields are set before the base setup runs.
        super.createMembers();
    }

    @Override
    public void loadPrinter() {
        super.loadPrinter();

        Class classPrinterSelected = (getPrinter() != null ? getPrinter().getClass() : null);
        // A cached null counts as a miss. So a null result, from an entity with no template, is
        // rebuilt on every load, while the "" stored after an error is reused.
        String textoTemplate = m_hashPrinterToTemplate.get(classPrinterSelected);

        if (textoTemplate == null) {
            calcularValorTemplate(getPrinter());

        } else {
            setPrintContent(textoTemplate);
        }
    }

    private void calcularValorTemplate(final AlfwPrinter p_printer) {
        try {
            AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();

                    AlfwUtil.showWaitDialog();
                }

                @Override
                protected String doInBackground(Void... params) {
                    String wResult = null;

                    try {
                        TemplateMovel template = null;
                        ContextoBase contexto = null;

                        // If both entities are present, the atendimento wins. Its template comes
                        // from the visit type, while a work day uses the controller's summary
                        // template.
                        if(m_atendimento != null){
                            template = m_atendimento.getTipoVisita().getTemplateReciboMovel();
                            contexto = new ContextoReciboAtendimento(m_atendimento);
                        }
                        else if(m_diaTrabalho != null){
                            template = AppUtil.getController().getTemplateResumo();
                            contexto = new ContextoReciboExecucaoDiaTrabaho(m_diaTrabalho);
                        }

                        String conteudo = null;

                        if (template != null) {
                            if (p_printer != null && template.getListaTemplates() != null) {
                                // Iterates over a copy of the template's child list.
                                List<TemplateMovelFilho> lstTemplates = new ArrayList<TemplateMovelFilho>();
                                lstTemplates.addAll(template.getListaTemplates());

                                // When the printer type can't be found, no child is tried and the
                                // text falls back to the parent template.
                                String tipoImpressora = TemplateMovelFilho.getTipoImpressora(p_printer);
                                if (tipoImpressora != null) {
                                    for (TemplateMovelFilho templateFilho : lstTemplates) {
                                        // The first child whose printer type matches wins, and its
                                        // content is rendered with the parent template and
                                        // context.
                                        if (templateFilho.geraParaImpressora(tipoImpressora)) {
                                            conteudo = TemplateMovel.gerarTemplate(contexto, template, templateFilho.getConteudoTemplate());
                                            break;
                                        }
                                    }
                                }
                            }

                            // Used when there is no printer, no child list or no matching child.
                            if (conteudo == null) {
                                conteudo = template.gerarTemplate(contexto);
                            }

                            wResult = conteudo;
                        }

                    } catch (Exception ex) {
                        AlfwUtil.treatException(ActivityPrintTemplate.this, ex, null);
                        // After an error the task returns an empty string, so empty content is
                        // cached and shown.
                        wResult = "";
                    }

                    return wResult;
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);

                    AlfwUtil.hideWaitDialog();

                    Class classPrinterSelected = (p_printer != null ? p_printer.getClass() : null);
                    // Stored under the class of the printer the task was started with, which may
                    // differ from the printer selected by the time it finishes.
                    m_hashPrinterToTemplate.put(classPrinterSelected, result);

                    setPrintContent(result);
                }
            };

            // From Honeycomb on, the task runs on the thread pool executor so it does not wait
            // behind other AsyncTasks; older versions use plain execute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                task.execute(new Void[0]);
            }

        } catch (Exception e) {
            // Catches errors raised while creating or starting the task; errors during generation
            // are handled inside doInBackground.
            AlfwUtil.treatException(ActivityPrintTemplate.this, e, null);
        }
    }
}
