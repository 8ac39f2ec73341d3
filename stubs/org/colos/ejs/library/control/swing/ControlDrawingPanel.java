/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A panel that draws its child elements in the world box minimumX..maximumX by
 * minimumY..maximumY, with equal units on both axes when "square".
 */
public class ControlDrawingPanel extends ControlSwingElement {

	@Override
	protected Object createObject() {
		return new DrawingPanel2D();
	}

	@Override
	protected void apply(String property, Object value) {
		DrawingPanel2D panel = (DrawingPanel2D) getObject();
		switch (property) {
		case "minimumX":
			panel.minimumX = toDouble(value);
			break;
		case "maximumX":
			panel.maximumX = toDouble(value);
			break;
		case "minimumY":
			panel.minimumY = toDouble(value);
			break;
		case "maximumY":
			panel.maximumY = toDouble(value);
			break;
		case "square":
			panel.square = toBoolean(value);
			break;
		default:
			super.apply(property, value);
		}
	}

	@Override
	protected void update() {
		super.update();
		((DrawingPanel2D) getObject()).repaint();
	}
}
