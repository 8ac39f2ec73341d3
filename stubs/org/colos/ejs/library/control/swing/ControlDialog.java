/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

import org.colos.ejs.library.control.EjsControl;

/**
 * A dialog owned by the view's owner frame. Its "visible" property works both ways: closing the
 * dialog sets the linked variable to false.
 */
public class ControlDialog extends ControlSwingElement {

	@Override
	protected Object createObject() {
		JDialog dialog = new JDialog(control.getReplaceOwnerFrame(), null, false, EjsControl.screenConfiguration());
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				userChanged("visible", false, null);
			}
		});
		return dialog;
	}
}
