/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * A segment from (x,y) by (sizex,sizey).
 */
public class ControlArrow extends ControlDrawable {

	@Override
	protected Object createObject() {
		return new InteractiveArrow();
	}
}
