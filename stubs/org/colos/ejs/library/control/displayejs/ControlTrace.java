/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace that takes the point (x,y) at each view update, "norepeat" skipping a repeated point.
 */
public class ControlTrace extends ControlDrawable {

	@Override
	protected Object createObject() {
		return new InteractiveTrace();
	}

	@Override
	protected void apply(String property, Object value) {
		if ("norepeat".equals(property)) ((InteractiveTrace) getObject()).norepeat = toBoolean(value);
		else super.apply(property, value);
	}

	@Override
	protected void update() {
		super.update();
		InteractiveTrace trace = (InteractiveTrace) getObject();
		trace.addPoint(trace.x, trace.y);
	}

	@Override
	protected void clear() {
		((InteractiveTrace) getObject()).points.clear();
	}
}
