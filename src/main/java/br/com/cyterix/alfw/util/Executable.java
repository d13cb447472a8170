/*
 * Defines one action with no arguments that may throw any exception.
 */
package br.com.cyterix.alfw.util;

public interface Executable {

	public void execute() throws Exception;

}
