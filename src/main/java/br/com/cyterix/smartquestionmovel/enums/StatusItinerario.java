/*
 * Three constants, FINALIZADO, PENDENTE and NAO_VISITADO, with no fields or methods.
 */
package br.com.cyterix.smartquestionmovel.enums;

public enum StatusItinerario {
	FINALIZADO, PENDENTE, NAO_VISITADO
}
