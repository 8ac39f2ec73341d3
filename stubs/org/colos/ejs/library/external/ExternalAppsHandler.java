/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * Handles the external applications of a model. The train model connects to none, so there is no
 * initial condition to reset.
 */
public class ExternalAppsHandler {
	public ExternalAppsHandler(Model model) {
	}

	public void resetIC() {
	}
}
