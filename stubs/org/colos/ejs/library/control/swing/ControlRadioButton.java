/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * A radio button. The radio buttons of one parent are one group; the clicked one runs "actionon",
 * or "actionoff" when it is clicked off.
 */
public class ControlRadioButton extends ControlSwingElement {

	@Override
	protected Object createObject() {
		JRadioButton button = new JRadioButton();
		button.addActionListener(event -> userChanged("selected", button.isSelected(), button.isSelected() ? "actionon" : "actionoff"));
		return button;
	}

	@Override
	protected void apply(String property, Object value) {
		super.apply(property, value);
		if (!"parent".equals(property)) return;
		JComponent parent = (JComponent) getComponent().getParent();
		ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
		if (group == null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
		group.add((JRadioButton) getObject());
	}
}
