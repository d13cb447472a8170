/*
 * Four constants, AGENDADO, CONCLUIDO, REAGENDADO and CANCELADO, with no extra behaviour.
 */
package br.com.cyterix.smartquestionmovel.enums;

public enum StatusPlanejamentoVisita {
	AGENDADO, CONCLUIDO, REAGENDADO, CANCELADO
}
