/*
 * Resolves template values under the valorCampoExtra prefix against a PontoAtendimento. The value
 * names an extra-field code, optionally followed by a dotted property path, and that property is
 * read reflectively from the matching ValorCampoExtra through BeanUtil.
 */
package br.com.cyterix.smartquestionmovel.util;

import br.com.cyterix.alfw.template.TemplateExtractor;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFormulario;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtra;

class ExtractorCampoExtra extends TemplateExtractor {
	public ExtractorCampoExtra() {
		super("valorCampoExtra");
	}

	@Override
	public Object extractInternal(Object context, String value) throws Exception {
		String campoExtraCodigo = null;
		String campoName = null;
		// Without a dot, the whole value is the code and valorResposta is read. Otherwise the
		// split is at the first dot, so codeA.x.y gives code codeA and path x.y.
		if (value.indexOf(".") < 0) {
			campoName = "valorResposta";
			campoExtraCodigo = value;
		} else {
			campoExtraCodigo = value.substring(0, value.indexOf("."));
			campoName = value.substring(campoExtraCodigo.length() + 1);
		}

		PontoAtendimento atendimento = (PontoAtendimento) context;
		ValorCampoExtra valorCampoExtra = extrairValorCampoExtra(atendimento, null, campoExtraCodigo);
		return BeanUtil.GetFieldValueRecursive(valorCampoExtra, campoName);
	}

	private ValorCampoExtra extrairValorCampoExtra(PontoAtendimento context, CampoRespostaFormulario campoRespostaFormulario,
			String campoExtraCodigo) throws Exception {
		// The first entry whose extra-field code equals the requested one wins. No match raises an
		// exception whose localized message names the code.
		for (ValorCampoExtra currentValorCampoExtra : context.getListaValorCampoExtra()) {
			if (campoExtraCodigo.equals(currentValorCampoExtra.getCampoExtra().getCodigo())) {
				return currentValorCampoExtra;
			}
		}
		throw new Exception(AlfwUtil.getString(R.string.EXTRACTOR_CAMPO_EXTRA_INEXISTENTE, campoExtraCodigo));
	}

	@Override
	public Class<?> getContextClass() {
		return PontoAtendimento.class;
	}
}
