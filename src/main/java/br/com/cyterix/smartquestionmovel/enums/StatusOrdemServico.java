/*
 * Three constants, FINALIZADO, PENDENTE and EM_ANDAMENTO, with no extra behaviour.
 */
package br.com.cyterix.smartquestionmovel.enums;

public enum StatusOrdemServico {
    FINALIZADO, PENDENTE, EM_ANDAMENTO
}
