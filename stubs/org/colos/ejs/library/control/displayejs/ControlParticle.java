/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A filled ellipse centred at (x,y).
 */
public class ControlParticle extends ControlDrawable {

	@Override
	protected Object createObject() {
		return new InteractiveParticle();
	}
}
