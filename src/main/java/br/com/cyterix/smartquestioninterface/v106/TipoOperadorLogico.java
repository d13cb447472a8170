/*
 * Two logical operators, AND and OR, with no behaviour of their own.
 */
package br.com.cyterix.smartquestioninterface.v106;

public enum TipoOperadorLogico {
	AND ,
	OR ;
}
