/*
 * Encodes characters one at a time into single bytes, using a fixed table for the accented
 * letters, box-drawing and other symbols that take byte values 0x80 to 0xFE in the CP850 code
 * page. A character found in the table gets its table byte. Every other character falls back to
 * the low eight bits of its char code, so plain ASCII passes through unchanged.
 */
package br.com.cyterix.alfw.printer;

import java.util.HashMap;

public class ByteEncoderCp850 implements ByteEncoder
{
    /**
     * Keyed by one-character strings rather than Character, so toByte wraps each char in a String
     * before the lookup. The map is filled once in an instance initializer of an anonymous HashMap
     * subclass, and the code here only reads it afterwards.
     */
    private static final HashMap<String, Integer> LOOKUP_TABLE = new HashMap<String, Integer>()
    {
        {			// Maps characters to their CP850 byte representation
			// Letters								
			put("Ç", 0x80);						
			put("ü", 0x81);						
			put("é", 0x82);						
			put("â", 0x83);						
			put("ä", 0x84);						
			put("à", 0x85);						
			put("å", 0x86);						
			put("ç", 0x87);						
			put("ê", 0x88);						
			put("ë", 0x89);						
			put("è", 0x8A);						
			put("ï", 0x8B);						
			put("î", 0x8C);						
			put("ì", 0x8D);						
			put("Ä", 0x8E);						
			put("Å", 0x8F);						
			put("É", 0x90);						
			put("æ", 0x91);						
			put("Æ", 0x92);						
			put("ô", 0x93);						
			put("ö", 0x94);						
			put("ò", 0x95);						
			put("û", 0x96);						
			put("ù", 0x97);						
			put("ÿ", 0x98);						
			put("Ö", 0x99);						
			put("Ü", 0x9A);						
			put("ø", 0x9B);						
			put("£", 0x9C);						
			put("Ø", 0x9D);						
			put("×", 0x9E);						
			put("ƒ", 0x9F);						
			put("á", 0xA0);						
			put("í", 0xA1);						
			put("ó", 0xA2);						
			put("ú", 0xA3);						
			put("ñ", 0xA4);						
			put("Ñ", 0xA5);						
			put("ª", 0xA6);						
			put("º", 0xA7);						
			put("¿", 0xA8);						
			put("®", 0xA9);						
			put("¬", 0xAA);					
			put("½", 0xAB);					
			put("¼", 0xAC);					
			put("¡", 0xAD);					
			put("«", 0xAE);					
			put("»", 0xAF);					
			
			// Portion of a table							
			put("░", 0xB0);					
			put("▒", 0xB1);					
			put("▓", 0xB2);					
			put("│", 0xB3);					
			put("┤", 0xB4);					
			put("Á", 0xB5);						
			put("Â", 0xB6);						
			put("À", 0xB7);						
			put("©", 0xB8);						
			put("╣", 0xB9);					
			put("║", 0xBA);					
			put("╗", 0xBB);					
			put("╝", 0xBC);					
			put("¢", 0xBD);						
			put("¥", 0xBE);						
			put("┐", 0xBF);					
			put("└", 0xC0);					
			put("┴", 0xC1);					
			put("┬", 0xC2);					
			put("├", 0xC3);					
			put("─", 0xC4);					
			put("┼", 0xC5);					
			put("ã", 0xC6);						
			put("Ã", 0xC7);						
			put("╚", 0xC8);					
			put("╔", 0xC9);					
			put("╩", 0xCA);					
			put("╦", 0xCB);					
			put("╠", 0xCC);					
			put("═", 0xCD);					
			put("╬", 0xCE);					
			put("¤", 0xCF);						
			put("ð", 0xD0);						
			put("Ð", 0xD1);						
			put("Ê", 0xD2);						
			put("Ë", 0xD3);						
			put("È", 0xD4);						
			put("ı", 0xD5);						
			put("Í", 0xD6);						
			put("Î", 0xD7);						
			put("Ï", 0xD8);						
			put("┘", 0xD9);					
			put("┌", 0xDA);					
			put("█", 0xDB);					
			put("▄", 0xDC);					
			put("¦", 0xDD);						
			put("Ì", 0xDE);						
			put("▀", 0xDF);					
			
			// Letters								
			put("Ó", 0xE0);						
			put("ß", 0xE1);						
			put("Ô", 0xE2);						
			put("Ò", 0xE3);						
			put("õ", 0xE4);						
			put("Õ", 0xE5);						
			put("µ", 0xE6);						
			put("þ", 0xE7);						
			put("Þ", 0xE8);						
			put("Ú", 0xE9);						
			put("Û", 0xEA);						
			put("Ù", 0xEB);						
			put("ý", 0xEC);						
			put("Ý", 0xED);						
			put("¯", 0xEE);						
			put("´", 0xEF);						
			
			// Extra symbols							
			put("\u00ad", 0xF0);							
			put("±", 0xF1);						
			put("‗", 0xF2);						
			put("¾", 0xF3);						
			put("¶", 0xF4);						
			put("§", 0xF5);						
			put("÷", 0xF6);						
			put("¸", 0xF7);						
			put("°", 0xF8);						
			put("¨", 0xF9);						
			put("·", 0xFA);						
			put("¹", 0xFB);						
			put("³", 0xFC);						
			put("²", 0xFD);						
			put("■", 0xFE);						
        }
    };

    public ByteEncoderCp850()
    {
    }

    public byte toByte(char c)
    {
        Integer value = LOOKUP_TABLE.get(new String(new char[]{c}));
        // An unmapped character is cast directly, which keeps only its low eight bits; for example
        // 'A' (0x41) gives 0x41.
        if (value == null)
        {
            return (byte)c;
        }

        // byteValue keeps the bit pattern, so table entries above 0x7F come out as negative Java
        // bytes; for example Ç, mapped to 0x80, is returned as -128.
        return value.byteValue();
    }
}
