/*
 * Turns an int into its decimal text written in Arabic-Indic digits.
 */
package utilities;

/**
 * Writes numbers in Arabic-Indic digits.
 */
public class ArabicNumbers {

	public String convertToArabic(int number) {
		char[] digits = Integer.toString(number).toCharArray();
		for (int i = 0; i < digits.length; i++) {
			if (Character.isDigit(digits[i])) {
				// Maps '0'-'9' onto U+0660-U+0669, so 15 becomes U+0661 U+0665 and a minus sign
				// stays.
				digits[i] = (char) ('\u0660' + digits[i] - '0');
			}
		}
		return new String(digits);
	}
}
