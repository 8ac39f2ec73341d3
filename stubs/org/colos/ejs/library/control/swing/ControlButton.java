/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/**
 * A button that runs its "action".
 */
public class ControlButton extends ControlSwingElement {

	@Override
	protected Object createObject() {
		JButton button = new JButton();
		button.addActionListener(event -> userChanged(null, null, "action"));
		return button;
	}
}
