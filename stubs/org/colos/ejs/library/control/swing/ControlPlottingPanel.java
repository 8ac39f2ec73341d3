/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A drawing panel with a title and two titled axes.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {

	@Override
	protected Object createObject() {
		return new PlottingPanel2D();
	}

	@Override
	protected void apply(String property, Object value) {
		PlottingPanel2D plot = (PlottingPanel2D) getObject();
		switch (property) {
		case "title":
			plot.title = value.toString();
			break;
		case "titleX":
			plot.titleX = value.toString();
			break;
		case "titleY":
			plot.titleY = value.toString();
			break;
		default:
			super.apply(property, value);
		}
	}
}
