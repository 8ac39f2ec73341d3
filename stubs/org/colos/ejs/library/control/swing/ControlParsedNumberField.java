/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;

/**
 * A field for a number, its "variable", shown through its "format" (a DecimalFormat pattern such
 * as "v/c = 0.##", in the default format locale). Enter applies the number after the last '=';
 * text that is no number is marked and leaves the variable alone.
 */
public class ControlParsedNumberField extends ControlSwingElement {
	private DecimalFormat format = new DecimalFormat("0.###");
	private double value;
	private Color normalForeground;

	@Override
	protected Object createObject() {
		JTextField field = new JTextField();
		normalForeground = field.getForeground();
		field.addActionListener(event -> {
			String text = field.getText();
			try {
				value = Double.parseDouble(text.substring(text.lastIndexOf('=') + 1).trim());
			} catch (NumberFormatException ex) {
				field.setForeground(Color.RED);
				return;
			}
			showValue();
			userChanged("variable", value, "action");
		});
		return field;
	}

	@Override
	protected void apply(String property, Object newValue) {
		switch (property) {
		case "variable":
			value = toDouble(newValue);
			break;
		case "format":
			format = new DecimalFormat(newValue.toString());
			break;
		default:
			super.apply(property, newValue);
			return;
		}
		showValue();
	}

	private void showValue() {
		JTextField field = (JTextField) getObject();
		field.setForeground(normalForeground);
		field.setText(format.format(value));
	}
}
