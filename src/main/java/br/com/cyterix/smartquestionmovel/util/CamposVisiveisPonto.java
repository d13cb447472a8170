/*
 * Decides which PontoAtendimentoDto fields to show, using the ';'-separated list in the mobile
 * configuration, which is read once in the constructor. Fields named in the mandatory list can be
 * forced visible. Any other field is visible when its last dotted segment is in the list, or when
 * there is no list at all.
 */
package br.com.cyterix.smartquestionmovel.util;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;

public class CamposVisiveisPonto {

    private String[] m_camposVisiveis = null;
    /**
     * Uppercased names of NOME, TIPOPONTOATENDIMENTO and CIDADE. They are matched against the
     * whole field name, not just its last segment.
     */
    private String[] m_camposObrigatorios = {
            PontoAtendimentoDto.FIELD.NOME().getName().toUpperCase(),
            PontoAtendimentoDto.FIELD.TIPOPONTOATENDIMENTO().getName().toUpperCase(),
            PontoAtendimentoDto.FIELD.CIDADE().getName().toUpperCase()
    };

    public CamposVisiveisPonto() {
        if (AppUtil.getConfiguracaoMobile().getCamposPontoParaExibir() != null) {
            m_camposVisiveis = AppUtil.getConfiguracaoMobile().getCamposPontoParaExibir().split(";");
        }
    }

    public boolean exibirCampo(DomainFieldName p_campo, boolean p_validarObrigatorio) {
        return exibirCampo(p_campo.getName(), p_validarObrigatorio);
    }

    /**
     * Example with the list "BAIRRO;RUA": "x.bairro" has last segment "bairro" and returns true,
     * while "x.cep" returns false. A null field name, or no configured list, returns true. An
     * empty configured string splits into a single empty entry, so every non-empty field is
     * hidden.
     */
    public boolean exibirCampo(String p_campo, boolean p_validarObrigatorio) {
        if (p_campo != null) {
            String[] v_split = p_campo.split("\\.");
            String v_ultimoCampo = v_split[v_split.length - 1];
            if (p_validarObrigatorio) {
                for (String v_camposObrigatorio : m_camposObrigatorios) {
                    if (p_campo.toUpperCase().equals(v_camposObrigatorio.toUpperCase())) return true;
                }
            }
            if (m_camposVisiveis != null && m_camposVisiveis.length > 0) {
                for (String v_campoVisivel : m_camposVisiveis) {
                    if (v_ultimoCampo.toUpperCase().equals(v_campoVisivel.toUpperCase())) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

}
