/*
 * Horizontal placement of a printed segment: left, centered or right.
 */
package br.com.cyterix.alfw.printer;

public enum Alignment
{
	LEFT,
	CENTER,
	RIGHT;
}
