/*
 * Static number helpers: locale-aware formatting with fixed decimal places, half-up rounding,
 * null-to-zero defaults, validation and parsing of strings, and conversion between ints or shorts
 * and big-endian arrays of byte values held in chars. The Format variants for Long and Integer
 * delegate to the Double version with no decimals and grouping on.
 */
package br.com.cyterix.alfw.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class AlfwNumberUtil {
    public static String Format(Double p_value, int p_decimalPlaces,
                                boolean p_disposicaoDoPontoMilhar) {
        if (p_value == null) {
            return "";
        }
        String result = "";
        NumberFormat formater = GetNumberFormat(p_decimalPlaces,
                p_disposicaoDoPontoMilhar);
        // Null gives an empty string and NaN gives a dash. Otherwise 1234.5 with 2 places and
        // grouping gives 1.234,50 in a Brazilian Portuguese locale and 1,234.50 in US English.
        if (p_value.isNaN()) {
            result = "-";
        } else {
            result = formater.format(p_value);
        }
        return result;

    }

    public static NumberFormat GetNumberFormat(int decimalPlaces,
                                               boolean p_disposicaoDoPontoMilhar) {
        // Minimum and maximum fraction digits are set to the same value, so the output shows
        // exactly decimalPlaces digits, rounded or padded with zeros.
        NumberFormat result = NumberFormat.getInstance(Locale.getDefault());
        result.setMaximumFractionDigits(decimalPlaces);
        result.setMinimumFractionDigits(decimalPlaces);
        result.setGroupingUsed(p_disposicaoDoPontoMilhar);
        return result;

    }

    public static String Format(Long p_value) {
        String result = "";
        result = Format(p_value == null ? null : p_value.doubleValue(), 0, true);
        return result;
    }

    public static String Format(Integer p_value) {
        String result = "";
        result = Format(p_value == null ? null : p_value.doubleValue(), 0, true);
        return result;
    }

    public static Double RoundDouble(Double p_value, int decimalPlaces) {
        if (p_value == null) {
            return null;
        }
        // Built from the string form, so 2.675 rounds as written to 2.68, not from its binary
        // value, which is just below 2.675.
        BigDecimal bd = new BigDecimal(p_value.toString());
        bd = bd.setScale(decimalPlaces, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static double GetDoubleNotNull(Double p_value) {
        double result = 0.0d;
        if (p_value != null) {
            result = p_value;
        }
        return result;
    }

    public static int GetIntNotNull(Integer p_value) {
        int result = 0;
        if (p_value != null) {
            result = p_value.intValue();
        }
        return result;
    }

    public static String Bytes2Hex(char[] p_bytes) {
        StringBuilder result = new StringBuilder();
        for (char b : p_bytes) {
            // Each char becomes two uppercase hex digits followed by a space: 0x5 gives "05", and
            // 0x1AB keeps only "AB".
            String hexValue = Integer.toHexString(b).toUpperCase();
            if (hexValue.length() < 2) {
                hexValue = "0" + hexValue;
            }
            if (hexValue.length() > 2) {
                hexValue = hexValue.substring(hexValue.length() - 2,
                        hexValue.length());
            }

            result.append(hexValue);
            result.append(" ");
        }

        return result.toString();
    }

    public static int ByteArray2Int(char[] b) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            // Big-endian: b[0] is the high byte. Only the low 8 bits of each char count, and the
            // array needs at least four entries. {1,2,3,4} gives 0x01020304.
            result += (b[i] & 0x000000FF) << shift;
        }

        return result;
    }

    public static short ByteArray2Short(char[] b) {
        // & binds before |, so only b[1] is masked and b[0] supplies the high byte. {0x12,0x34}
        // gives 0x1234.
        return (short) (((b[0] << 8) | b[1] & 0xff));
    }

    public static boolean isInteger(String input) {
        try {
            Integer.parseInt(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int CompareDoubleValue(double valueA, double valueB, int precision) {
        valueA -= valueB;
        // Values closer than 10^-precision count as equal. With precision 2, 1.004 and 1.0 differ
        // by 0.004, which is below 0.01, so the result is 0.
        if (Math.abs(valueA) < Math.pow(10, -precision))
            return 0;
        else
            return (valueA > 0) ? 1 : -1;
    }

    public static boolean isDouble(String input) {
        try {
            Double.parseDouble(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String IntToStringWithZeros(Integer p_value, Integer p_numberOfZeroes) {
        String result = p_value.toString();
        // Pads on the left with zeros up to the requested length: 7 with 3 gives "007". A value
        // already that long comes back unchanged.
        while (result.length() < p_numberOfZeroes) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * left-pads a number with zeros (works for integers)
     *
     * @param input  the number you want to pad
     * @param digits minimum total width of the padded number
     * @return a String representing the padded number
     */
    public static String lPad(int input, Integer digits) {
        // Builds a pattern such as %05d, so 42 with 5 digits gives "00042".
        String format = "%0" + digits + "d";
        return String.format(format, input);
    }

    /**
     * Converte a String em inteiro, lançando NumberFormatException se ela não for um número válido.
     *
     * @param p_value Número na forma String a ser convertido.
     * @return Inteiro convertido.
     */
    public static Integer parseInt(String p_value) {
        Integer result = null;
        try {
            // Any failure, including a null argument, is reported as NumberFormatException with a
            // fixed message.
            result = Integer.parseInt(p_value);
        } catch (Exception e) {
            throw new NumberFormatException("N\u00famero com formato inv\u00e1lido");
        }
        return result;
    }

    /**
     * Converte a String em Double, lançando NumberFormatException se ela não for um número válido.
     *
     * @param p_value Número na forma String a ser convertido.
     * @return Double convertido.
     */
    public static Double parseDouble(String p_value) {
        Double result = null;
        try {
            result = Double.parseDouble(p_value);
        } catch (Exception e) {
            throw new NumberFormatException("N\u00famero com formato inv\u00e1lido");
        }
        return result;
    }

    public static char[] Int2ByteArray(int i) {
        char[] b = new char[4];

        // Big-endian split that ByteArray2Int reverses: 0x01020304 gives {1,2,3,4}. >>> 24 needs
        // no mask because it shifts in zeros.
        b[0] = (char) (i >>> 24);
        b[1] = (char) ((i >> 16) & 0x000000FF);
        b[2] = (char) ((i >> 8) & 0x000000FF);
        b[3] = (char) (i & 0x000000FF);

        return b;
    }

    public static char[] Short2ByteArray(short s) {
        char[] b = new char[2];

        // s is sign-extended to int, so the mask keeps only bits 8 to 15 before the shift. -1
        // gives {0xFF, 0xFF}.
        b[0] = (char) ((s & 0x0000ff00) >> 8);
        b[1] = (char) (s & 0x000000ff);

        return b;
    }
}
