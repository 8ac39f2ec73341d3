/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

/**
 * A text at (x,y), turned by "angle" degrees.
 */
public class ControlText extends ControlDrawable {

	@Override
	protected Object createObject() {
		return new InteractiveText();
	}

	@Override
	protected void apply(String property, Object value) {
		InteractiveText text = (InteractiveText) getObject();
		if ("text".equals(property)) text.text = value.toString();
		else if ("angle".equals(property)) text.angle = toDouble(value);
		else super.apply(property, value);
	}
}
