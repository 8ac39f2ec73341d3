/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A filled ellipse of size (sizex,sizey) centred at (x,y).
 */
public class InteractiveParticle extends InteractiveElement {

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double w = sizex * panel.getScaleX(), h = sizey * panel.getScaleY();
		g.fill(new Ellipse2D.Double(panel.toPixelX(x) - w / 2, panel.toPixelY(y) - h / 2, w, h));
	}
}
