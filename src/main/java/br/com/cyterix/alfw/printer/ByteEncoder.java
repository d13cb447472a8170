/*
 * Contract for turning one character into exactly one byte.
 */
package br.com.cyterix.alfw.printer;

interface ByteEncoder
{
	byte toByte(char c);
}
