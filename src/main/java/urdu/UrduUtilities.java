package urdu;

import java.util.HashMap;
import java.util.Map;

/**
 * Reshapes Arabic and Urdu text for an Android that does not join the letters by itself: each
 * letter is replaced by the presentation form (isolated, final, initial or medial) that its
 * neighbours call for.
 */
public class UrduUtilities {

	/**
	 * Forms of each letter in the order isolated, final, initial, medial. A letter with two forms
	 * joins only to the letter before it; one with a single form joins to none.
	 */
	private static final Map<Character, char[]> FORMS = new HashMap<Character, char[]>();

	private static final char TATWEEL = '\u0640';

	static {
		// The letters U+0621 to U+064A take their forms in turn from U+FE80, this many each.
		String counts = "122224242444442222444444440000004444444224";
		char form = '\uFE80';
		for (int i = 0; i < counts.length(); i++) {
			int count = counts.charAt(i) - '0';
			addForms((char) ('\u0621' + i), form, count);
			form += count;
		}
		// Urdu's own letters, whose forms lie in Arabic Presentation Forms-A.
		addForms('\u0679', '\uFB66', 4); // tteh
		addForms('\u067E', '\uFB56', 4); // peh
		addForms('\u0686', '\uFB7A', 4); // tcheh
		addForms('\u0688', '\uFB88', 2); // ddal
		addForms('\u0691', '\uFB8C', 2); // rreh
		addForms('\u0698', '\uFB8A', 2); // jeh
		addForms('\u06A9', '\uFB8E', 4); // keheh
		addForms('\u06AF', '\uFB92', 4); // gaf
		addForms('\u06BA', '\uFB9E', 2); // noon ghunna
		addForms('\u06BE', '\uFBAA', 4); // heh doachashmee
		addForms('\u06C1', '\uFBA6', 4); // heh goal
		addForms('\u06C2', '\uFBA4', 2); // heh goal with hamza above
		addForms('\u06CC', '\uFBFC', 4); // farsi yeh
		addForms('\u06D2', '\uFBAE', 2); // yeh barree
		addForms('\u06D3', '\uFBB0', 2); // yeh barree with hamza above
	}

	private static void addForms(char letter, char first, int count) {
		if (count == 0) {
			return;
		}
		char[] forms = new char[count];
		for (int i = 0; i < count; i++) {
			forms[i] = (char) (first + i);
		}
		FORMS.put(letter, forms);
	}

	/**
	 * Returns the text with its letters in their joined forms; other characters pass as they
	 * are. Null gives null.
	 */
	public static String reshape(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder shaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char letter = text.charAt(i);
			char[] forms = FORMS.get(letter);
			if (forms == null) {
				shaped.append(letter);
				continue;
			}
			boolean joinsBefore = forms.length > 1 && joins(neighbour(text, i, -1), 4);
			boolean joinsAfter = forms.length > 2 && joins(neighbour(text, i, 1), 2);
			shaped.append(forms[(joinsBefore ? 1 : 0) + (joinsAfter ? 2 : 0)]);
		}
		return shaped.toString();
	}

	/** Whether the letter has at least that many forms, or is the joining tatweel. */
	private static boolean joins(char letter, int forms) {
		char[] letterForms = FORMS.get(letter);
		return letter == TATWEEL || (letterForms != null && letterForms.length >= forms);
	}

	/** The next character in that direction, past the vowel marks, which do not break a join. */
	private static char neighbour(String text, int i, int step) {
		for (i += step; i >= 0 && i < text.length(); i += step) {
			char c = text.charAt(i);
			if (!((c >= '\u064B' && c <= '\u065F') || c == '\u0670')) {
				return c;
			}
		}
		return ' ';
	}
}
