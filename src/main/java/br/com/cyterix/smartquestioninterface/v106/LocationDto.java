/*
 * Serializable class that declares only its version constant and no fields.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public class LocationDto implements Serializable {

	private static final long serialVersionUID = 1L;

}
