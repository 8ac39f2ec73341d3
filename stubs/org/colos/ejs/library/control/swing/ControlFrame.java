/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsConfiguration;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

/**
 * A frame, or a plain panel when the view replaces it (an applet's or an embedded page). Closing
 * it runs its "onExit" action and, with "exit", ends the program unless it runs in an applet.
 */
public class ControlFrame extends ControlSwingElement {

	@Override
	protected Object createObject() {
		if (control.isReplaced(name)) return new JPanel();
		GraphicsConfiguration screen = EjsControl.screenConfiguration();
		JFrame frame = new JFrame(screen);
		frame.setLocation(screen.getBounds().getLocation());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				control.invoke(getProperty("onExit"));
				if ("true".equals(getProperty("exit")) && !control.isInApplet()) System.exit(0);
			}
		});
		return frame;
	}
}
