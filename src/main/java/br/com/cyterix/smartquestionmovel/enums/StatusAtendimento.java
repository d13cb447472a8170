/*
 * Three constants, TRANSMITIDO, FINALIZADO and PENDENTE; declaration order fixes their ordinals.
 */
package br.com.cyterix.smartquestionmovel.enums;

public enum StatusAtendimento {
	TRANSMITIDO, FINALIZADO, PENDENTE
}
