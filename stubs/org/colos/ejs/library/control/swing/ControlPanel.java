/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

/**
 * A panel that holds other elements.
 */
public class ControlPanel extends ControlSwingElement {

	@Override
	protected Object createObject() {
		return new JPanel();
	}
}
