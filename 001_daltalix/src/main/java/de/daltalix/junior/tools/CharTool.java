package de.daltalix.junior.tools;

/**
 * Cleans names entered by users.
 */
public class CharTool {

	/**
	 * Turns tabs and line breaks into blanks, drops all other control characters and strips leading
	 * and trailing blanks. Null stays null, and a text of blanks only becomes "".
	 */
	public static String removeIllegalChars(String text) {
		if (text == null)
			return null;
		StringBuilder result = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (!Character.isISOControl(c))
				result.append(c);
			else if (Character.isWhitespace(c))
				result.append(' ');
		}
		return result.toString().trim();
	}
}
