/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button with two states, kept in its "variable". In the "on" state it shows "imageOn" and a
 * click runs "actionOn"; in the "off" state, "imageOff" and "actionOff". A click flips the state.
 */
public class ControlTwoStateButton extends ControlSwingElement {
	private boolean on = true;
	private Icon iconOn, iconOff;

	@Override
	protected Object createObject() {
		JButton button = new JButton();
		button.addActionListener(event -> {
			boolean wasOn = on;
			on = !on;
			showState();
			userChanged("variable", on, wasOn ? "actionOn" : "actionOff");
		});
		return button;
	}

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "variable":
			on = toBoolean(value);
			break;
		case "imageOn":
			iconOn = icon(value.toString());
			break;
		case "imageOff":
			iconOff = icon(value.toString());
			break;
		default:
			super.apply(property, value);
			return;
		}
		showState();
	}

	private void showState() {
		((JButton) getObject()).setIcon(on ? iconOn : iconOff);
	}
}
