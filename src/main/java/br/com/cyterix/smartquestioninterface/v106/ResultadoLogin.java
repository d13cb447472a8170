/*
 * Enumerates four results, SUCESSO and three ERRO_ cases, so code that switches on it handles
 * exactly these constants.
 */
package br.com.cyterix.smartquestioninterface.v106;

public enum ResultadoLogin {
	SUCESSO, ERRO_USUARIO_SENHA, ERRO_SENHA_EXPIRADA, ERRO_USUARIO_INATIVO
}
