// Stand-in for an input-mask library (in the manner of RedMadRobot's input-mask
// MaskedTextChangedListener), which no registry here serves.
package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Lays the digits typed into a field out along a mask such as "0 ([000]) [000] [00] [00]":
 * characters outside brackets are written as they are, each 0 inside brackets takes one digit.
 * After each change the listener hears whether every slot is filled and the bare slot digits.
 */
public class PhoneMaskWatcher implements TextWatcher {

    /**
     * Told after each change of the field.
     */
    public interface MaskChangeListener {
        void onMaskChanged(boolean maskFilled, String extractedValue);
    }

    /**
     * A digit slot in the parsed mask; any other character is a literal.
     */
    private static final char SLOT = '\0';

    private final String mask;

    private final EditText field;

    private final MaskChangeListener valueListener;

    private final int slots;

    private boolean formatting;

    /**
     * The parameters are the library's. Every caller passes false for autocomplete and null for
     * listener, so neither is used.
     */
    public PhoneMaskWatcher(String format, boolean autocomplete, EditText field,
            TextWatcher listener, MaskChangeListener valueListener) {
        this.mask = parse(format);
        this.field = field;
        this.valueListener = valueListener;
        this.slots = slotCount(mask);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder value = new StringBuilder();
        String text = apply(mask, s.toString(), value);
        if (!text.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), text);
            formatting = false;
            field.setSelection(field.length());
        }
        valueListener.onMaskChanged(value.length() == slots, value.toString());
    }

    /**
     * Parses the format: the characters outside brackets stay, each character inside brackets
     * becomes a slot.
     */
    private static String parse(String format) {
        StringBuilder mask = new StringBuilder();
        boolean inBrackets = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inBrackets = true;
            } else if (c == ']') {
                inBrackets = false;
            } else {
                // Any bracketed character becomes a required digit slot; in the library [9] is an
                // optional digit, [A] and [a] take letters, and characters in braces are literals
                // kept in the extracted value, which this stub treats as plain literals.
                mask.append(inBrackets ? SLOT : c);
            }
        }
        return mask.toString();
    }

    private static int slotCount(String mask) {
        int count = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == SLOT) {
                count++;
            }
        }
        return count;
    }

    /**
     * Lays text out along the mask and returns the result; the slot digits go to value. A typed
     * character equal to the literal at its place is taken as that literal (so a leading 0 is not
     * a slot digit); other characters that are not digits are dropped. The result ends after the
     * last character used.
     */
    private static String apply(String mask, String text, StringBuilder value) {
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (m == SLOT) {
                while (pos < text.length() && !Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
                if (pos == text.length()) {
                    break;
                }
                out.append(text.charAt(pos));
                value.append(text.charAt(pos));
                pos++;
            } else {
                if (pos == text.length()) {
                    break;
                }
                out.append(m);
                if (text.charAt(pos) == m) {
                    pos++;
                }
            }
        }
        return out.toString();
    }
}
