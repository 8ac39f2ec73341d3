/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The segment from (x,y) to (x+sizex, y+sizey), the one style the view uses.
 */
public class InteractiveArrow extends InteractiveElement {

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizex), panel.toPixelY(y + sizey)));
	}
}
