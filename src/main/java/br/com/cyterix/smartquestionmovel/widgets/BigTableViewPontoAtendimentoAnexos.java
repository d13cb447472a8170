/*
 * Lists a point of service's attachments by name, each row with a download button. A tap starts an
 * AsyncTask. It shows a wait dialog on the UI thread, then asks the controller in the background
 * for the attachment, which returns a local file path. Finally it hides the dialog and opens that
 * path. If the request throws, the path stays null, the dialog is still hidden, and no file is
 * opened.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.content.Context;
import android.os.AsyncTask;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoAnexosDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.File;
import java.io.IOException;

public class BigTableViewPontoAtendimentoAnexos extends BigTableView<PontoAtendimentoAnexosDto>
{

    public BigTableViewPontoAtendimentoAnexos(BaseActivity<?> p_activity)
    {
        super(p_activity, PontoAtendimentoAnexosDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_ANEXOS));
        setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_ANEXOS_EMPTY_DATA_MESSAGE));
    }

    @Override
    protected void populateFields()
    {
        // The name column may stretch to fill the row's spare width.
        addField(PontoAtendimentoAnexos.FIELD.NOME(), AlfwUtil.getString( R.string.PONTOATENDIMENTO_NOME_TITLE)).setCanStretch(true);

        addField(new TableFieldBotaoDownload(getContext()));

    }

    class TableFieldBotaoDownload extends TableFieldDomainButton
    {
        /**
         * Kept so the background task can pass it to the controller and use it to report errors
         * and open the file.
         */
        private Context m_context;

        public TableFieldBotaoDownload(Context p_context)
        {
            super(R.drawable.button_down);
            m_context   = p_context;
        }

        @Override
        protected void onClick(final DomainDto p_domain)
        {

            new AsyncTask<Void, Void, String>()
            {

                @Override
                protected void onPreExecute()
                {
                    super.onPreExecute();

                    // The dialog is shown before work starts, and onPostExecute always hides it,
                    // whatever the result.
                    AlfwUtil.showWaitDialog();
                }

                @Override
                protected String doInBackground(Void... params)
                {
                    String retorno   = null;

                    try
                    {

                        // The controller returns the downloaded file's path, or null, which
                        // onPostExecute takes to mean there is nothing to open.
                        retorno =  AppUtil.getController().solicitarPontoAtendimentoAnexos(m_context, (PontoAtendimentoAnexosDto) p_domain);

                    }
                    catch (Exception e)
                    {

                        // The exception is handled here, so doInBackground always returns
                        // normally, with null on failure.
                        AlfwUtil.treatException(m_context, e, null);

                    }


                    return retorno;
                }

                @Override
                protected void onPostExecute(String p_result)
                {
                    super.onPostExecute(p_result);

                    AlfwUtil.hideWaitDialog();

                    // Only a non-null path is turned into a File; opening errors are reported
                    // rather than thrown.
                    if(p_result != null) {
                        File file = new File(p_result);

                        try {

                            FileUtil.openFile(m_context, file);

                        } catch (IOException e) {

                            AlfwUtil.treatException(m_context, e, null);
                        }
                    }

                }

            }.execute();

        }
    }



}
