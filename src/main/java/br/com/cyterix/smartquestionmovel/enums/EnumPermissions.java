/*
 * Declares three constants, MAIN, LOCATIONS and AUDIO, with no fields or methods.
 */
package br.com.cyterix.smartquestionmovel.enums;

public enum EnumPermissions {
    MAIN,
    LOCATIONS,
    AUDIO
}
