package de.daltalix.webclient.mappings;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class RegistrationResult {

    private static final MathContext DOUBLE_PRECISION = new MathContext(15);

    /**
     * Formats a value with one of the server's result unit patterns. The pattern is plain text in
     * which every {@code $(steps)} is replaced by the value after the steps and {@code $P} by
     * " Punkte". The value is first rounded to 15 significant digits, a double's decimal precision,
     * so that its binary error (73.75999... for 36.07 + 37.69) costs no digit. The steps are
     * separated by '|' and work on the value in turn:
     * <ul>
     * <li>{@code /n}, {@code %n}, {@code *n}: divide by n, remainder of division by n, multiply by n</li>
     * <li>{@code .n}: cut the value to n decimals (no rounding, so 119.9 seconds are 1 minute)</li>
     * <li>{@code .-n}: pad the integer part with zeros to n digits</li>
     * </ul>
     * For example "$(/60|.0):$(%60|.2|.-2)" gives "1:05.30" for 65.3. A null value gives "".
     */
    public static String formatResult(Double value, String pattern) {
        if (value == null)
            return "";
        BigDecimal rounded = BigDecimal.valueOf(value).round(DOUBLE_PRECISION);
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            if (pattern.startsWith("$(", i)) {
                int end = pattern.indexOf(')', i);
                if (end < 0)
                    throw new IllegalArgumentException("Unclosed value in result pattern " + pattern);
                result.append(formatValue(rounded, pattern.substring(i + 2, end)));
                i = end + 1;
            } else if (pattern.startsWith("$P", i)) {
                result.append(" Punkte");
                i += 2;
            } else {
                result.append(pattern.charAt(i));
                i++;
            }
        }
        return result.toString();
    }

    private static String formatValue(BigDecimal value, String steps) {
        int integerDigits = 0;
        for (String step : steps.split("\\|")) {
            if (step.isEmpty())
                continue;
            char operation = step.charAt(0);
            String operand = step.substring(1);
            switch (operation) {
            case '/':
                value = value.divide(new BigDecimal(operand), MathContext.DECIMAL64);
                break;
            case '%':
                value = value.remainder(new BigDecimal(operand));
                break;
            case '*':
                value = value.multiply(new BigDecimal(operand));
                break;
            case '.':
                int digits = Integer.parseInt(operand);
                if (digits < 0)
                    integerDigits = -digits;
                else
                    value = value.setScale(digits, RoundingMode.DOWN);
                break;
            default:
                throw new IllegalArgumentException("Unknown step '" + step + "' in result pattern");
            }
        }
        String text = value.abs().toPlainString();
        int integerLength = text.indexOf('.') < 0 ? text.length() : text.indexOf('.');
        StringBuilder formatted = new StringBuilder();
        if (value.signum() < 0)
            formatted.append('-');
        for (int i = integerLength; i < integerDigits; i++)
            formatted.append('0');
        return formatted.append(text).toString();
    }
}
