/*
 * Edits a Double through an EditText and keeps the text and the value in step in both directions.
 * The input filter rejects or adjusts each keystroke: one point, a sign only at the start,
 * characters from a fixed set, and an integer-digit cap. The text watcher then reshapes the text
 * into the decimal mask and passes the parsed number to setInternalValue. afterTextChanged sets
 * the error flags, which getErrorMsgs later turns into messages. updateControlValue goes the other
 * way: it formats a Double into text, and setting that text runs the same watcher again.
 */
package br.com.cyterix.alfw.view.controls;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NumericControl extends Control<Double> {

    /**
     * Splits on the literal point and reports true only when there are exactly two parts and the
     * fraction is longer than the limit. For example, "1.234" with 2 places is true, "1.23" is
     * false, and "1." splits into one part, so it is false. A null or zero limit is always false.
     */
    private static boolean hasMoreDecimalPlacesThenLimit(String text,
            Integer decimalPlaces) {
        boolean ret = false;
        if (decimalPlaces != null && decimalPlaces > 0) {
            String[] split = text.split("\\.");
            ret = split.length == 2 && split[1].length() > decimalPlaces;
        }
        return ret;
    }

    /**
     * The set holds the ten digits, '-' and '.'. '+' is not in it, but the filter handles a source
     * starting with a sign before this check runs.
     */
    private static boolean hasValidCharacters(String text) {
        List<Character> validCharacters = new ArrayList<Character>();
        validCharacters
                .addAll(Arrays.asList(new Character[] { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '-', '.' }));
        return hasValidCharacters(text, validCharacters);
    }

    /**
     * Null or empty text counts as valid. The loop stops with false at the first character that is
     * not in the list.
     */
    private static boolean hasValidCharacters(String text, List<Character> validCharacters) {
        if (text != null && text.length() > 0) {
            for (char charecter : text.toCharArray()) {
                if (!validCharacters.contains(charecter)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Fields.
    private final EditText m_editText;
    /**
     * A missing bound becomes plus or minus Double.MAX_VALUE. afterTextChanged compares against
     * these sentinels to tell whether a bound was given.
     */
    private double m_maximumValue;
    private double m_minimunValue;
    /**
     * Null means the number of decimals is unrestricted, 0 means integers only, and a positive
     * value sets the fraction length the mask works with.
     */
    private Integer m_decimalPlaces;
    private boolean m_decimalPlacesMandatory;
    /**
     * These three flags are written only by afterTextChanged and read by getErrorMsgs, so the
     * messages reflect the last edit.
     */
    private boolean m_errorOnlyPositive;
    private boolean m_errorDecimalPlacesMandatory;
    private LimitError m_errorLimits;

    // Constructor.
    public NumericControl(final int id, final BaseActivity<?> containerActivity, final Boolean onlyPositive,
            final Integer decimalPlaces, final Boolean decimalPlacesMandatory, final Number maximum,
            final Number minimum) {
        this(id, containerActivity, onlyPositive, decimalPlaces, decimalPlacesMandatory, maximum, minimum, false,
                false);
    }

    public NumericControl(final int id, final BaseActivity<?> containerActivity, final Boolean onlyPositive,
            final Integer decimalPlaces, final Boolean decimalPlacesMandatory, final Number maximum,
            final Number minimum, final boolean showCalculator, final boolean hasDeleteButton) {
        super(id, containerActivity);
        setHasDeleteButton(hasDeleteButton);

        // Initializing the fields.
        m_minimunValue = minimum == null ? -Double.MAX_VALUE : minimum.doubleValue();
        m_maximumValue = maximum == null ? Double.MAX_VALUE : maximum.doubleValue();

        m_decimalPlaces = decimalPlaces;
        m_decimalPlacesMandatory = decimalPlacesMandatory == null ? false : decimalPlacesMandatory;

        // Forces the caret to the end of the text. Any other selection is moved to the end and the
        // method returns early. The setSelection call comes back here with end positions and then
        // reaches super, so digits can only be typed or removed at the end.
        m_editText = new EditText(containerActivity) {
            @Override
            public void onSelectionChanged(int selStart, int selEnd) {
                CharSequence text = getText();
                if (text != null) {
                    if (selStart != text.length() || selEnd != text.length()) {
                        setSelection(text.length(), text.length());
                        return;
                    }
                }

                super.onSelectionChanged(selStart, selEnd);
            }
        };

        // In an InputFilter, returning null keeps the typed source as it is, while returning a
        // string replaces it. "" therefore rejects an insertion.
        m_editText.setFilters(new InputFilter[] { new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Condições de exceção para "-" e "."
                if (source.toString().equals(".")) {
                    // With 0 decimal places, a typed point is always refused.
                    if (m_decimalPlaces != null && m_decimalPlaces == 0) {
                        return "";
                    }
                    // The first point is accepted. A second point is refused because dest already
                    // contains one.
                    if (dest.toString() == null || dest.toString().indexOf(".") == -1) {
                        // Se não é um número decimal e o campo é sinalizado,
                        // pode-se colocar o ponto decimal numa segunda
                        // posição.
                        return null;
                    }

                    // Está tentando colocar um segundo ponto no numero.
                    return "";

                } else if (source.toString().startsWith("-") || source.toString().startsWith("+")) {
                    // A sign is accepted only at position 0 and only if neither '-' nor '+' is
                    // present in the text that is kept.
                    if (dstart != 0) {
                        // A sign typed anywhere except position 0 is dropped.
                        return "";
                    }

                    // Only the text after dend is searched for a sign. Typing a sign over a
                    // selected leading sign is therefore allowed, while a second sign in front of
                    // an existing one is refused.
                    if (dest.toString() == null
                            || (dest.toString().substring(dend).indexOf("-") == -1
                                    && dest.toString().substring(dend).indexOf("+") == -1)) {
                        // Pode-se apenas aplicar um sinal na primeira
                        // residencia no campo.
                        return null;
                    }

                    // Está tentando aplicar um sinal em uma segunda residencia
                    // do campo. Não é permitido.
                    return "";
                }

                // When the integer part has already reached the cap and no point exists yet, every
                // further insertion is refused. On a deletion the source is empty, so returning ""
                // still leaves the removal in place.
                int integerDigitsInfo = integerDigitsInfo(dest.toString());
                if (integerDigitsInfo >= 0 && dest.toString().indexOf(".") == -1) {
                    return "";
                }

                if (!hasValidCharacters(source.toString())) {
                    return "";
                }

                // Was a number as source.

                if (m_editText.getText() == null) {
                    // Para evitar exeption.
                    return null;
                }

                // Builds the text as it would be with the source inserted at dstart, so the digit
                // cap can be checked before the edit is applied.
                String postPotencialTextToInsert;

                if (dstart == 0) {
                    postPotencialTextToInsert = source.toString() + dest.toString();
                } else {
                    if (dstart == dest.toString().length()) {
                        postPotencialTextToInsert = dest.toString() + source.toString();
                    } else {
                        postPotencialTextToInsert = dest.toString().substring(0, dstart)
                                + source.toString() + dest.toString().substring(dstart);
                    }
                }

                // When this insertion makes the integer part reach exactly the cap, decimals are
                // allowed and no point exists, a point is appended after the typed characters. For
                // example, with a maximum of 100 the cap is 5, so typing "5" after "1234" yields
                // "12345.".
                int potencialIntegerDigitsInfo = integerDigitsInfo(postPotencialTextToInsert.toString());
                if (potencialIntegerDigitsInfo == 0 && m_decimalPlaces != null && m_decimalPlaces > 0
                        && postPotencialTextToInsert.indexOf(".") == -1) {
                    return source.toString() + ".";
                }

                return null;
            }
        } });

        // onTextChanged reshapes the text and publishes the value, then afterTextChanged validates
        // the final text and colours it.
        m_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable arg0) {
                // Clearing all error marks.
                m_editText.setTextColor(Color.BLACK);

                // Empty text clears the error flags and returns before any check runs.
                if (m_editText.getText() == null || m_editText.getText().toString().trim().equals("")) {
                    // Empty text clears every error, so an empty field reports no error.
                    m_errorOnlyPositive = false;
                    m_errorLimits = null;
                    m_errorDecimalPlacesMandatory = false;
                    return;
                }
                double newValue;
                try {
                    // Text that does not parse, such as "-" or ".", turns red and leaves the error
                    // flags as they were after the previous edit.
                    newValue = Double.parseDouble(m_editText.getText().toString());
                } catch (NumberFormatException exp) {
                    m_editText.setTextColor(Color.RED);
                    return;
                }

                // Validating the entryed value.
                // Checking only positive.
                if (Boolean.TRUE.equals(onlyPositive)) {
                    // This flag is only updated when onlyPositive is TRUE, so with null or false
                    // it keeps its previous value.
                    m_errorOnlyPositive = newValue < 0;
                }

                // Checking the limits.
                if (newValue < m_minimunValue) {
                    // RANGE is chosen when the opposite bound was also given. For example, with
                    // min 0 and max 10, the value -1 gives RANGE, while min 0 with no max gives
                    // MIN.
                    m_errorLimits = m_maximumValue != Double.MAX_VALUE ? LimitError.RANGE : LimitError.MIN;
                } else if (newValue > m_maximumValue) {
                    m_errorLimits = m_minimunValue != -Double.MAX_VALUE ? LimitError.RANGE : LimitError.MAX;
                } else {
                    m_errorLimits = null;
                }

                // Checking dicimal places.
                if ((m_decimalPlacesMandatory && m_decimalPlaces != null && m_decimalPlaces > 0)) {
                    String[] split = m_editText.getText().toString().trim().split("\\.");
                    // This is an error when there is no fraction or the fraction is too short. For
                    // example, with 2 places "1.5" is an error and "1.50" is not.
                    m_errorDecimalPlacesMandatory = split.length <= 1 || split[1].length() < m_decimalPlaces;
                }

                if (m_errorOnlyPositive || m_errorDecimalPlacesMandatory || m_errorLimits != null) {
                    m_editText.setTextColor(Color.RED);
                } else {
                    m_editText.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
                // Trimmed empty text is treated as no value, so the control's value becomes null.
                Double value = null;
                String valueToParse = m_editText.getText() != null ? m_editText.getText().toString().trim() : null;

                if ("".equals(valueToParse)) {
                    valueToParse = null;
                }

                if (m_decimalPlaces != null && m_decimalPlaces > 0 && valueToParse != null) {
                    String newTextValue;

                    if (m_decimalPlacesMandatory) {
                        // The mandatory mask removes every point and the sign, then puts the point
                        // back so that the last m_decimalPlaces digits form the fraction. With 2
                        // places, "123" becomes "1.23", "1.234" becomes "12.34", and "-5" becomes
                        // "-.5".
                        String sign = valueToParse.startsWith("-") || valueToParse.startsWith("+") ? valueToParse.substring(0, 1) : "";
                        String onlyNumbers = valueToParse.replace(".", "").substring(sign.length());
                        if (onlyNumbers.length() <= m_decimalPlaces) {
                            newTextValue = sign + "." + onlyNumbers;
                        } else {
                            // Cria uma nova máscara de valores
                            newTextValue = sign + onlyNumbers.subSequence(0, onlyNumbers.length() - m_decimalPlaces).toString()
                                    + "."
                                    + onlyNumbers.substring(onlyNumbers.length() - m_decimalPlaces, onlyNumbers.length());
                        }
                        // A lone "." would give an empty fraction, so it is cleared instead.
                        if (valueToParse.equals(".")) {
                            // Para caso seja digitado apenas um ponto, evitar
                            // que seja gerado uma dizima.
                            newTextValue = "";
                        }
                    } else {
                        // Without the mandatory flag, the point is shifted only when the fraction
                        // is too long. For example, with 2 places "1.234" becomes "12.34", while
                        // "1.2" is kept.
                        if (hasMoreDecimalPlacesThenLimit(valueToParse, m_decimalPlaces)) {
                            String onlyNumbers = valueToParse.replace(".", "");
                            newTextValue = onlyNumbers
                                    .subSequence(0, onlyNumbers.length() - m_decimalPlaces).toString()
                                    + "."
                                    + onlyNumbers.substring(
                                            onlyNumbers.length() - m_decimalPlaces, onlyNumbers.length());
                        } else {
                            newTextValue = valueToParse;
                        }
                    }

                    // setText runs this watcher again. Masking already-masked text returns the
                    // same string, so this comparison ends the nesting. For example, "1.23" with 2
                    // places stays "1.23".
                    if (!newTextValue.equals(valueToParse)) {
                        m_editText.setText(newTextValue);
                        valueToParse = newTextValue;
                    }

                } else if (m_decimalPlaces != null && m_decimalPlaces == 0 && valueToParse != null
                        && valueToParse.contains(".")) {
                    if (valueToParse.contains(".")) {
                        valueToParse = valueToParse.replace(".", "");
                        // For integer-only fields, any point that reached the text is removed and
                        // written back.
                        m_editText.setText(valueToParse);
                    }
                }
                if (valueToParse != null) {
                    try {
                        // A text that still fails to parse, such as "-", leaves value null.
                        value = Double.parseDouble(valueToParse);
                    } catch (Exception e) {
                    }
                }
                // Every text change pushes the parsed number, or null, to the base control.
                setInternalValue(value, true);
            }
        });

        // Column 0, which holds the EditText, stretches and shrinks, so the optional buttons keep
        // their size.
        TableRow tableRow = new TableRow(containerActivity);
        tableRow.setClipChildren(true);
        tableRow.addView(m_editText);
        if (showCalculator) {
            addButtonCalculadora(containerActivity, tableRow);
        }
        if (hasDeleteButton()) {
            addButtonDelete(containerActivity, tableRow, showCalculator);
        }

        TableLayout table = new TableLayout(containerActivity);
        table.setColumnStretchable(0, true);
        table.setColumnShrinkable(0, true);
        table.addView(tableRow);

        this.addView(table);

        // The phone keyboard class is used with numeric flags. The sign flag is added unless
        // onlyPositive is TRUE, and the decimal flag unless decimalPlaces is 0.
        int baseInputType = InputType.TYPE_CLASS_PHONE;
        if (onlyPositive == null || !onlyPositive) {
            baseInputType |= InputType.TYPE_NUMBER_FLAG_SIGNED;
        }

        if (m_decimalPlaces == null || m_decimalPlaces > 0) {
            baseInputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }

        setInputType(baseInputType);
    }

    /**
     * The calculator button only calls AlfwUtil.launchCalculator. It takes the activity's next
     * control id like the other buttons.
     */
    private void addButtonCalculadora(final BaseActivity<?> containerActivity, TableRow tableRow) {
        AlfwImageButton buttonCalculadora = new AlfwImageButton(containerActivity, R.drawable.button_calculator,
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlfwUtil.launchCalculator();
                    }
                });
        buttonCalculadora.setId(containerActivity.getNextControlId());
        tableRow.addView(buttonCalculadora);
    }

    private AlfwImageButton m_buttonDeleteNumeric;

    /**
     * When there is a value, the delete button asks for confirmation first, and only a TRUE answer
     * clears the value and runs the delete-item listeners. When the value is already null, the
     * listeners run straight away.
     */
    private void addButtonDelete(final BaseActivity<?> containerActivity, TableRow tableRow, boolean hasCalculator) {
        m_buttonDeleteNumeric = new AlfwImageButton(containerActivity, R.drawable.icon_delete,
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getValue() != null) {
                            AlfwUtil.confirm(getContext(), getContext().getString(R.string.CONFIRM_DELETE_ITEM),
                                    new ValueCallback<Boolean>() {
                                        @Override
                                        public void onExecute(Boolean value) {
                                            // A null answer is treated as a refusal.
                                            if (value != null) {
                                                if (value) {
                                                    setValue(null, true);
                                                    executeDeleteItemListener();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            executeDeleteItemListener();
                        }
                    }

                });
        m_buttonDeleteNumeric.setId(containerActivity.getNextControlId());
        // Without the calculator, the delete icon is set to three quarters of
        // AlfwImageButton.DEFAULT_IMAGE_SIZE, truncated by the int cast.
        if (!hasCalculator) {
            // Sem o botão da calculadora, o botão de apagar fica menor que o
            // tamanho padrão.
            int defaultImageSize = (int) (AlfwImageButton.DEFAULT_IMAGE_SIZE * 0.75);
            m_buttonDeleteNumeric.setSize(defaultImageSize, defaultImageSize);
        }
        tableRow.addView(m_buttonDeleteNumeric);
    }

    public void setInputType(int inputType) {
        m_editText.setInputType(inputType);
    }

    @Override
    protected void updateControlValue(Double value) {
        // Updating the editText field value.
        if (value != null) {
            String newValue = value.toString();

            // Double.toString uses exponent notation for large and small magnitudes, for example
            // 1.0E7. format() rewrites such values without an exponent.
            if (newValue.contains("E")) {
                newValue = format(value);
            }

            if (m_decimalPlaces != null && newValue.contains(".")
                    && newValue.substring(newValue.indexOf(".") + 1).length() > m_decimalPlaces) {
                // Rounding works on the decimal string, not on the binary double. For example,
                // 1.005 with 2 places becomes "1.01" with HALF_UP.
                newValue = new BigDecimal(newValue).setScale(m_decimalPlaces, RoundingMode.HALF_UP).toPlainString();
            }

            // Removendo decimais de Double que não são decimais.
            if ((m_decimalPlaces == null || m_decimalPlaces == 0) && newValue.endsWith(".0")) {
                // Without decimal places, the trailing ".0" of a whole Double is removed, so 5.0
                // shows as "5".
                newValue = newValue.substring(0, newValue.indexOf(".0"));
            } else {
                if (m_decimalPlacesMandatory && m_decimalPlaces != null && m_decimalPlaces > 0) {
                    // Mandatory decimals are padded with zeros, so 1.5 with 2 places shows as
                    // "1.50". A text without a point, such as one from the %d branch of format(),
                    // gets one first, so the text watcher's mask keeps the value.
                    if (newValue.indexOf(".") < 0) {
                        newValue = newValue + ".";
                    }
                    int idx = newValue.indexOf(".");
                    if (idx >= 0) {
                        String s = newValue.substring(idx + 1);
                        while (s.length() < m_decimalPlaces) {
                            s = s + "0";
                            newValue = newValue + "0";
                        }
                    }
                }
            }

            // A null value clears the text, and the watcher then reports null.
            m_editText.setText(newValue);
        } else {
            m_editText.setText(null);
        }
    }

    /**
     * Whole values are printed as a long with %d, for example 1.0E7 gives "10000000". Other values
     * use %f, which gives six fraction digits in the default locale. The replace turns a comma
     * decimal separator into the point that the parsing code expects, so 1.5E-4 becomes
     * "0.000150".
     */
    public static String format(double value) {
        long longValue = (long) value;
        if (value == longValue) {
            return String.format("%d", longValue);
        }
        String s = String.format("%f", value);
        return s.replace(",", ".");
    }

    /**
     * The colour is always reset, so a red error mark is lost on either call. Disabling also drops
     * focus and greys the text.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Setting the edit field enable.
        m_editText.setEnabled(enabled);
        m_editText.setTextColor(Color.BLACK);
        if (!enabled) {
            m_editText.setFocusable(false);
            m_editText.clearFocus();
            m_editText.setTextColor(Color.DKGRAY);
        } else {
            m_editText.setFocusable(true);
            m_editText.setFocusableInTouchMode(true);
        }
    }

    /**
     * Verifica se apenas uma nova entrada fara estourar o numero de digitos
     * inteiros.
     *
     * @param text
     *            a ser validado.
     * @return -1 se pode aceitar mais um digito inteiro, 0 se apenas mais um
     *         digito, +1 se acredita que não é possivel a inserção de mais um
     *         digito IMPORTANTE: Valida apenas parte inteira do numero!
     */
    private int integerDigitsInfo(String text) {
        // The integer digits are counted up to the point, without a leading '-'. They are compared
        // with the length of String.valueOf(m_maximumValue), which includes ".0" or an exponent.
        // For example, a maximum of 100 gives "100.0", length 5, so "12345" returns 0 and "123456"
        // returns 1.
        int decimalPointIndex = text.indexOf(".");
        int currentInteger = decimalPointIndex == -1 ? text.length() : decimalPointIndex;
        if (text.startsWith("-")) {
            currentInteger--;
        }

        String maxInteger = String.valueOf(m_maximumValue);
        int maxIntegerSize = maxInteger.length();

        if (currentInteger > maxIntegerSize) {
            return 1;
        }

        if (currentInteger == maxIntegerSize) {
            return 0;
        }

        return -1;
    }

    @Override
    public List<String> getErrorMsgs() {
        // Builds one message per active flag. When no flag is set it returns null, not an empty
        // list.
        List<String> errors = new ArrayList<String>();

        if (m_errorOnlyPositive) {
            errors.add(AlfwUtil.getString(R.string.INPUT_VALIDATE_ERROR_ONLY_POSITIVE));
        }

        if (m_errorLimits != null) {
            switch (m_errorLimits) {
                case MAX: {
                    errors.add(AlfwUtil.getString(R.string.INPUT_VALIDATE_ERROR_MAX_VALUE, String.valueOf(m_maximumValue)));
                    break;
                }
                case MIN:
                    errors.add(AlfwUtil.getString(R.string.INPUT_VALIDATE_ERROR_MIN_VALUE, String.valueOf(m_minimunValue)));
                    break;
                case RANGE:
                    errors.add(AlfwUtil.getString(R.string.INPUT_VALIDATE_ERROR_OUT_OF_RANGE, String.valueOf(m_minimunValue), String.valueOf(m_maximumValue)));
                    break;
                default:
                    errors.add(m_errorLimits.name());
                    break;
            }
        }

        if (m_errorDecimalPlacesMandatory) {
            errors.add(AlfwUtil.getString(R.string.INPUT_VALIDATE_ERROR_DECIMAL_PLACES_MANDATORY,
                    String.valueOf(m_decimalPlaces)));
        }

        return errors.size() == 0 ? null : errors;
    }

    /**
     * Records which bound the last parsed value broke. RANGE is used when both bounds were given,
     * so the message can show both.
     */
    enum LimitError {
        RANGE, MAX, MIN
    }

    @Override
    public void setHint(String hint) {
        m_editText.setHint(hint);
    }
}
