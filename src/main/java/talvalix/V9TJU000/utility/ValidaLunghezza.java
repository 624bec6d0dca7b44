/*
 * Caps the text of an AWT TextField when one instance is added as both its key listener and its
 * text listener. The key handlers act only once the text is already too long, beeping and
 * consuming the key. The actual cut happens in textValueChanged, which truncates the text and
 * keeps the caret inside it. Events from sources other than a TextField are ignored.
 */
package talvalix.V9TJU000.utility;

import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Limits the text of a TextField to a maximum length.
 */

public class ValidaLunghezza implements KeyListener, TextListener {
	/**
	 * Must be zero or more, because a negative value makes substring throw in textValueChanged.
	 */
	private int maxLength;

	public ValidaLunghezza(int len) {

		maxLength = len;

	}

	public void keyPressed(KeyEvent e) {

		if (e.getSource() instanceof java.awt.TextField) {

			TextComponent tc = (java.awt.TextField) e.getSource();

			String s = tc.getText();

			int cursorPos = tc.getCaretPosition();

			// The test uses > rather than >=, so a key typed at exactly the limit still gets
			// through; textValueChanged then trims the extra character.
			if (s.length() > maxLength) {
				Toolkit.getDefaultToolkit().beep();
				e.consume();
				e.setKeyCode(0);

			}

		}

	}

	public void keyReleased(KeyEvent e) {

		if (e.getSource() instanceof java.awt.TextField) {

			TextComponent tc = (java.awt.TextField) e.getSource();

			String s = tc.getText();

			int cursorPos = tc.getCaretPosition();

			if (s.length() > maxLength) {
				Toolkit.getDefaultToolkit().beep();
				e.consume();
				e.setKeyCode(0);
			}

		}

	}

	public void keyTyped(KeyEvent e) {

		if (e.getSource() instanceof java.awt.TextField) {

			TextComponent tc = (java.awt.TextField) e.getSource();

			String s = tc.getText();

			int cursorPos = tc.getCaretPosition();

			if (s.length() > maxLength) {
				Toolkit.getDefaultToolkit().beep();
				e.consume();
				e.setKeyCode(0);
			}

		}

	}

	public void textValueChanged(TextEvent e) {

		if (e.getSource() instanceof java.awt.TextField) {

			TextComponent tc = (java.awt.TextField) e.getSource();

			String s = tc.getText();

			int cursorPos = tc.getCaretPosition();

			if (s.length() > maxLength) {

				// Example: limit 5, text abcdefg and caret at 7 give text abcde with the caret at
				// 5. If setText raises another text event, that event finds the text within the
				// limit and does nothing.
				tc.setText(s.substring(0, maxLength));

				if (cursorPos > maxLength) {

					cursorPos = maxLength;

				}

				tc.setCaretPosition(cursorPos);

				Toolkit.getDefaultToolkit().beep();

			}

		}

	}

}
