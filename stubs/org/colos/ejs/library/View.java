/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What a simulation and its model call on a view.
 */
public interface View {
	Component getComponent(String name);

	ControlElement getElement(String name);

	void resetTraces();

	/** Reads every widget value into the model. */
	void read();

	/** Reads one widget value into the model variable of that name. */
	void read(String name);

	/** Keeps the model from overwriting a variable's widget until it is read. */
	void blockVariable(String name);

	void update();

	void reset();
}
