/*
 * Adds no fields or methods to DtoInterfaceOriginalDomain, so only the type itself differs.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceTemplate extends DtoInterfaceOriginalDomain{

	private static final long serialVersionUID = 1L;
}
