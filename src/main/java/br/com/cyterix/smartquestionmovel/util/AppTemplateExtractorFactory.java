/*
 * Template extractor factory that, after the base setup, registers ExtractorCampoResposta,
 * ExtractorCampoExtra and ExtractorCustomField in that order.
 */
package br.com.cyterix.smartquestionmovel.util;

import br.com.cyterix.alfw.template.TemplateExtractorFactory;

public class AppTemplateExtractorFactory extends TemplateExtractorFactory {

    public AppTemplateExtractorFactory(){
        super();
        addExtractor(new ExtractorCampoResposta());
        addExtractor(new ExtractorCampoExtra());
        addExtractor(new ExtractorCustomField());
    }
}
