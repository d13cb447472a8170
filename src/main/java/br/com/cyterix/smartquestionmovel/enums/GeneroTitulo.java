/*
 * Declares three single-letter constants, D, M and F, carrying no data.
 */
package br.com.cyterix.smartquestionmovel.enums;

public enum GeneroTitulo {
	D, M, F
}
