/*
 * Resolves campoResposta template values against an Atendimento by reading a property from every
 * answer field with the given name through BeanUtil. The result is collapsed so callers get a bare
 * object when only one answer matches.
 */
package br.com.cyterix.smartquestionmovel.util;

import br.com.cyterix.alfw.template.TemplateExtractor;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.CampoResposta;

import java.util.ArrayList;
import java.util.List;

class ExtractorCampoResposta extends TemplateExtractor {

	public ExtractorCampoResposta() {
		super("campoResposta");
	}

	@Override
	public Object extractInternal(Object context, String value) throws Exception {
		String campoName;
		String nomeCampoResposta;
		// No dot means the property valor is read. Otherwise the text before the first dot is the
		// answer name and the rest is the property path.
		if (value.indexOf(".") < 0) {
			campoName = "valor";
			nomeCampoResposta = value;
		} else {
			nomeCampoResposta = value.substring(0, value.indexOf("."));
			campoName = value.substring(nomeCampoResposta.length() + 1);
		}

		final Atendimento atendimento = (Atendimento) context;
		List<CampoResposta> valores = atendimento.extrairCampoResposta(nomeCampoResposta);

		List<Object> returnList = new ArrayList<Object>();
		for (CampoResposta valorCampoResposta : valores) {
			Object campoRespostaValor = BeanUtil.GetFieldValueRecursive(valorCampoResposta, campoName);
			// A list property holding exactly one element is unwrapped to that element. Empty or
			// longer lists are kept as they are.
			if (campoRespostaValor instanceof List) {
				List campoRespostaList = (List) campoRespostaValor;
				if (campoRespostaList.size() == 1) {
					campoRespostaValor = campoRespostaList.get(0);
				}
			}
			returnList.add(campoRespostaValor);
		}

		// Zero matches is an error naming prefix and value, one match returns the bare value, and
		// two or more return the whole list.
		if (returnList.size() == 0) {
			throw new Exception(AlfwUtil.getString(R.string.EXTRACTOR_CAMPO_RESPOSTA_CAMPO_INEXISTENTE, this.getPrefixTag() + "." + value));
		} else if (returnList.size() == 1) {
			return returnList.get(0);
		} else {
			return returnList;
		}
	}

	@Override
	public Class<?> getContextClass() {
		return Atendimento.class;
	}
}
