/*
 * Code-generation entry point: configures AlfwGenerator with the application package and a help
 * path, registers SmartQuestionInterfaceGenerator, then runs it.
 */
package br.com.cyterix.smartquestionmovel.generator;

import br.cyterix.alfwgenerator.AlfwGenerator;

public class AppGeneratorSmartQuestion extends AlfwGenerator {

	public AppGeneratorSmartQuestion() {
		super("br.com.cyterix.smartquestionmovel", "../../Ajuda/");

		addDomainBasedGenerator(new SmartQuestionInterfaceGenerator());
	}
	
	public static void main(String[] args) throws Exception {
		new AppGeneratorSmartQuestion().run();	}

}
