package br.com.cyterix.smartquestionmovel.util;

import java.util.List;

/*
 * Uma classe utilitária que codifica/decodifica strings para que
 * um conjunto de caracteres reservados possa ser colocado como valor de um 
 * campo, e possa ser substituído como se estivesse funcionando normalmente.
 */
public class EncodeDecodeUtil {
	
	/**
	 * Default escape character, used when the constructor is given none.
	 */
	public static Character DEFAULT_ESCAPE_CHARACTER = '&';
	
	private final List<Character> m_reservedTokens;
	private final Character m_escapeCharacter;

	public EncodeDecodeUtil(List<Character> reservedTokens, Character escapeCharacter) {
		super();
		m_reservedTokens = reservedTokens;
		m_escapeCharacter = escapeCharacter;
	}

	public EncodeDecodeUtil(List<Character> reservedTokens) {
		this(reservedTokens, EncodeDecodeUtil.DEFAULT_ESCAPE_CHARACTER);
	}
	
	/**
	 * Adds the escape character before each reserved token and doubles the escape itself. Example:
	 * with escape '&' and token ';', "a;&b" becomes "a;&&b" and then "a&;&&b".
	 */
	public String encode(String input) {
		if (input == null) {
			return null;
		}
		
		// With no tokens or no escape character, the input is returned unchanged, and decode does
		// the same, so the two stay symmetric.
		if (this.m_reservedTokens == null || this.m_reservedTokens.size() == 0 || this.m_escapeCharacter == null) {
			return input;
		}

		//Remove o caracter de escape dos tokens se estiver lá, para nao gerar dupla substituição.
		if (m_reservedTokens.contains(m_escapeCharacter)) {
			// This edits the list passed to the constructor, because it is kept by reference.
			// Since the argument is a Character, remove(Object) is chosen, not remove(int).
			m_reservedTokens.remove(m_escapeCharacter);
		}
		
		//Inicialmente substitui os próprios caracteres de escape
		input = input.replace(m_escapeCharacter.toString(), m_escapeCharacter.toString() + m_escapeCharacter.toString());
		
		//Substitui 1 a 1 cada token sensível colocando o caracter de escape na frente.
		for (Character character : m_reservedTokens) {
			input = input.replace(character.toString(), m_escapeCharacter.toString() + character.toString());
		}
		
		return input;
	}
	
	/**
	 * Reverses encode. An escape before a character that is neither reserved nor the escape keeps
	 * both characters. A trailing escape with nothing after it is dropped.
	 */
	public String decode(String input) {
		if (input == null) {
			return null;
		}
		
		if (this.m_reservedTokens == null || this.m_reservedTokens.size() == 0 || this.m_escapeCharacter == null) {
			return input;
		}
		
		Boolean escape = false;
		char chars[] = input.toCharArray();
		String ret = "";
		for (char currentChar : chars) {
			if (escape) {
				// Aqui ele verifica se o caracter precisa ser mantido com o caracter de escape.
				if (this.m_reservedTokens.contains(currentChar) || currentChar == this.m_escapeCharacter) {
					ret += currentChar;
				} else {
					ret += this.m_escapeCharacter.toString() + currentChar;
				}
				escape = false;
			} else {
				if (currentChar == this.m_escapeCharacter) { //Se for caracter de escape, ele escapa o próximo.
					escape = true;
				} else {
					ret += currentChar;
				}
			}
		}

		return ret;
	}
	
	/**
	 * Scans left to right and skips the character after each escape. Returns the first index
	 * found, or -1 when none is found or either argument is null.
	 */
	public int getTolkenPos(String fullString, Character aTolken) {
		if (fullString == null || aTolken == null) {
			return -1;
		}
		
		int tolkenPos = -1;
		
		Boolean escape = false;
		for (int index = 0; index < fullString.length(); index++) {
			Character currentChar = fullString.charAt(index);
			if (escape) {
				// Caracter de escape que não escapa nada: é o próprio token procurado.
				if (aTolken.equals(this.m_escapeCharacter) && !this.m_reservedTokens.contains(currentChar) && !currentChar.equals(this.m_escapeCharacter)) {
					tolkenPos = index -1;
					break;
				}
				escape = false;
			} else {
				if (currentChar.equals(this.m_escapeCharacter)) { //Se for caracter de escape, ele escapa o próximo.
					escape = true;
				} else if (currentChar.equals(aTolken)) {//Se encontrar o tolken, retorna a posição do mesmo.
					tolkenPos = index;
					break;
				}
			}
		}
		
		return tolkenPos;

	}
	
}
