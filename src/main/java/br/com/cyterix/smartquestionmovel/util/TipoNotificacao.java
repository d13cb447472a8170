/*
 * Enumerates two notification kinds; the shown code gives them no fields or behavior.
 */
package br.com.cyterix.smartquestionmovel.util;

public enum TipoNotificacao {

	SINCRONIZACAO_NOVOS_DADOS_DISPONIVEIS, SINCRONIZACAO_NOVA_SOLICITACAO_EMERGENCIAL;

}
