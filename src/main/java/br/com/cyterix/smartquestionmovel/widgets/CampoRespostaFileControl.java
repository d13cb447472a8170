/*
 * File-answer control whose string value is "originalName;localPath" for files added here, or a
 * bare path. On each repaint it asks ArquivosPendentesDownloadUtil for a pending-download oid for
 * the value. While that oid is set, the file counts as present and downloadFile fetches it through
 * that oid, returning null after reporting any failure.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwFileDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.FileControl;
import br.com.cyterix.smartquestionmovel.util.ArquivosPendentesDownloadUtil;

public class CampoRespostaFileControl extends FileControl<String> {

    private Integer m_oidPendenteDownload;

    public CampoRespostaFileControl(int id, BaseActivity<?> parentActivity, String originalFileName, String localFullPath) {
        super(id, parentActivity, originalFileName, localFullPath);
    }

    @Override
    protected void updateControlValue(String value) {
        m_oidPendenteDownload = ArquivosPendentesDownloadUtil.obterOidCampoRespostaDonwloadPendente(value);
        super.updateControlValue(value);
    }

    @Override
    protected boolean fileValueExists() {
        if (m_oidPendenteDownload != null) {
            return true;
        } else {
            return super.fileValueExists();
        }
    }

    @Override
    protected String downloadFile(Integer oidPendenteDownload) {
        try {
            return ArquivosPendentesDownloadUtil.fazerDownloadArquivo(this.getContext(), m_oidPendenteDownload);
        } catch (Exception e) {
            AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
        }
        return null;
    }

    @Override
    protected AlfwFileDto getAlfwFileDto(String value) {
        String fileName = null;
        String filePath = value;

        // Splits on ";": "a.jpg;/tmp/b.jpg" gives the name "a.jpg" and the path "/tmp/b.jpg". A
        // value without ";" becomes the path with a null name, and only the first two parts are
        // read.
        if (value != null && value.contains(";")) {
            fileName = value.split(";")[0];
            filePath = value.split(";")[1];
        }

        return new AlfwFileDto(fileName, filePath, null);
    }

    @Override
    protected String createNewLocalValue(String originalFileName, String localFullPath) {
        // Builds the "name;path" form that getAlfwFileDto splits back apart.
        return originalFileName + ";" + localFullPath;
    }

}
