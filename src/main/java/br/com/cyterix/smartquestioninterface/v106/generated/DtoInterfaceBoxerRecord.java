/*
 * Subclass of DtoInterfaceOriginalDomain that adds no fields of its own.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceBoxerRecord extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;

}
