/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A view element drawn in the drawing panel named by its "parent". Dragging ("enabled") and the
 * arrow "style" are not offered: every arrow is drawn as a segment.
 */
public abstract class ControlDrawable extends ControlElement {

	@Override
	protected void apply(String property, Object value) {
		InteractiveElement drawable = (InteractiveElement) getObject();
		switch (property) {
		case "parent":
			((DrawingPanel2D) control.getElement(value.toString()).getObject()).addDrawable(drawable);
			break;
		case "x":
			drawable.x = toDouble(value);
			break;
		case "y":
			drawable.y = toDouble(value);
			break;
		case "sizex":
			drawable.sizex = toDouble(value);
			break;
		case "sizey":
			drawable.sizey = toDouble(value);
			break;
		case "visible":
			drawable.visible = toBoolean(value);
			break;
		case "color":
			drawable.color = toColor(value);
			break;
		case "stroke":
			drawable.stroke = (float) toDouble(value);
			break;
		case "elementposition":
			drawable.elementposition = value.toString();
			break;
		default:
		}
	}
}
