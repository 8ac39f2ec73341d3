/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * A check box whose state is its "variable".
 */
public class ControlCheckBox extends ControlSwingElement {

	@Override
	protected Object createObject() {
		JCheckBox box = new JCheckBox();
		box.addActionListener(event -> userChanged("variable", box.isSelected(), "action"));
		return box;
	}

	@Override
	protected void apply(String property, Object value) {
		super.apply("variable".equals(property) ? "selected" : property, value);
	}
}
