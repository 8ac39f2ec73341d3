/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * An applet that runs a simulation; its subclass builds the model in init().
 */
@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
	protected Model _model;
	protected Simulation _simulation;
	protected View _view;

	/** The frame that holds the applet, or null while it is in none. */
	public Frame getParentFrame() {
		Window window = SwingUtilities.getWindowAncestor(this);
		return window instanceof Frame ? (Frame) window : null;
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}
}
