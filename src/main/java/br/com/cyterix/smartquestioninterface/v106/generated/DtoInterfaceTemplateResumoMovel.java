/*
 * Inherits every field and accessor of DtoInterfaceTemplateMovel and adds nothing, so only the
 * type differs.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceTemplateResumoMovel extends DtoInterfaceTemplateMovel {

	private static final long serialVersionUID = 1L;
}
