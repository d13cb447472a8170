/*
 * Three constants, FINALIZADO, PENDENTE and EM_ANDAMENTO, in that ordinal order.
 */
package br.com.cyterix.smartquestionmovel.enums;

public enum StatusRota {
	FINALIZADO, PENDENTE, EM_ANDAMENTO
}
