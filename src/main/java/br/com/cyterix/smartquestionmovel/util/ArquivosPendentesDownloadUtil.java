/*
 * Helpers for answer-field files that have not been downloaded yet. A placeholder value holding
 * the marker "ArquivoPendenteDownload;" carries an oid in its second ';'-separated token, and
 * obterOidCampoRespostaDonwloadPendente extracts that oid. Each fazerDownload method passes an oid
 * to the app controller to fetch a photo, file, audio, signature, point photo or custom-field
 * attachment. Every download method returns null when the oid is null or the controller returns
 * null. It also returns null when the controller throws, in which case the exception goes to
 * AlfwUtil.treatException.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.content.Context;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ImageLocation;
import br.com.cyterix.smartquestioninterface.v106.LfwUploadFileDto;

public class ArquivosPendentesDownloadUtil {

    public static final String SEPARADOR_ARQUIVO_PENDENTE_DOWNLOAD = ";";
    /**
     * The marker ends with the separator, so after splitting, the oid sits at index 1.
     */
    public static final String IDENTIFICADOR_ARQUIVO_PENDENTE_DOWNLOAD = "ArquivoPendenteDownload;";

    /**
     * Example: "ArquivoPendenteDownload;42" splits into ["ArquivoPendenteDownload", "42"] and
     * returns 42. The result is null for null input, input without the marker, or
     * "ArquivoPendenteDownload;" alone, because split drops the trailing empty token. A
     * non-numeric second token throws NumberFormatException.
     */
    public static Integer obterOidCampoRespostaDonwloadPendente(String p_valorCampoResposta) {
        Integer v_oidCampoResposta = null;
        if (p_valorCampoResposta != null && p_valorCampoResposta.contains(ArquivosPendentesDownloadUtil.IDENTIFICADOR_ARQUIVO_PENDENTE_DOWNLOAD)) {
            String[] v_dados = p_valorCampoResposta.split(ArquivosPendentesDownloadUtil.SEPARADOR_ARQUIVO_PENDENTE_DOWNLOAD);
            if (v_dados.length > 1) {
                v_oidCampoResposta = Integer.valueOf(v_dados[1]);
            }
        }
        return v_oidCampoResposta;
    }

    /**
     * Wraps the returned photo path in an ImageLocation with a null second argument.
     */
    public static ImageLocation fazerDownloadFoto(Context p_context, Integer p_oidCampoResposta) {
        ImageLocation v_imageLocation = null;
        if (p_oidCampoResposta != null) {
            try {
                String v_pathFoto = AppUtil.getController().solicitarFoto(p_context, p_oidCampoResposta);
                if (v_pathFoto != null) {
                    v_imageLocation = new ImageLocation(v_pathFoto, null);
                }
            } catch (Exception e) {
                AlfwUtil.treatException(p_context, e, null);
            }
        }
        return v_imageLocation;
    }

    /**
     * Returns the controller's file path unchanged, or null.
     */
    public static String fazerDownloadArquivo(Context p_context, Integer p_oidCampoResposta) {
        String v_pathArquivo = null;
        if (p_oidCampoResposta != null) {
            try {
                v_pathArquivo = AppUtil.getController().solicitarArquivo(p_context, p_oidCampoResposta);
            } catch (Exception e) {
                AlfwUtil.treatException(p_context, e, null);
            }
        }
        return v_pathArquivo;
    }

    /**
     * Same pattern as fazerDownloadArquivo, but for audio.
     */
    public static String fazerDownloadAudio(Context p_context, Integer p_oidCampoResposta) {
        String v_pathArquivo = null;
        if (p_oidCampoResposta != null) {
            try {
                v_pathArquivo = AppUtil.getController().solicitarArquivoAudio(p_context, p_oidCampoResposta);
            } catch (Exception e) {
                AlfwUtil.treatException(p_context, e, null);
            }
        }
        return v_pathArquivo;
    }

    /**
     * Same pattern as fazerDownloadFoto, but for a signature.
     */
    public static ImageLocation fazerDownloadAssinatura(Context p_context, Integer p_oidCampoResposta) {
        ImageLocation v_imageLocation = null;
        if (p_oidCampoResposta != null) {
            try {
                String v_pathAssinatura = AppUtil.getController().solicitarAssinatura(p_context, p_oidCampoResposta);
                if (v_pathAssinatura != null) {
                    v_imageLocation = new ImageLocation(v_pathAssinatura, null);
                }
            } catch (Exception e) {
                AlfwUtil.treatException(p_context, e, null);
            }
        }
        return v_imageLocation;
    }

    /**
     * The id here identifies a point photo rather than an answer field.
     */
    public static ImageLocation fazerDownloadFotoPonto(Context p_context, Integer p_oidFotoPonto) {
        ImageLocation v_imageLocation = null;
        if (p_oidFotoPonto != null) {
            try {
                String v_foto = AppUtil.getController().solicitarFotoPonto(p_context, p_oidFotoPonto);
                if (v_foto != null) {
                    v_imageLocation = new ImageLocation(v_foto, null);
                }
            } catch (Exception e) {
                AlfwUtil.treatException(p_context, e, null);
            }
        }
        return v_imageLocation;
    }

    /**
     * Returns the controller's LfwUploadFileDto itself instead of a path.
     */
    public static LfwUploadFileDto fazerDownloadCustomFieldFile(Context context, Integer v_oidAttachment) {
        LfwUploadFileDto v_customField = null;
        if (v_oidAttachment != null) {
            try {
                v_customField = AppUtil.getController().solicitarCustomFieldFile(context, v_oidAttachment);
            } catch (Exception e) {
                AlfwUtil.treatException(context, e, null);
            }
        }
        return v_customField;
    }
}
