/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A text with its elementposition point at (x,y), turned by angle degrees about that point.
 */
public class InteractiveText extends InteractiveElement {
	public String text = "";
	public double angle;

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double px = panel.toPixelX(x), py = panel.toPixelY(y);
		FontMetrics metrics = g.getFontMetrics();
		Point2D.Double corner = topLeft(px, py, metrics.stringWidth(text), metrics.getHeight());
		Graphics2D turned = (Graphics2D) g.create();
		turned.rotate(-Math.toRadians(angle), px, py);
		turned.drawString(text, (float) corner.x, (float) corner.y + metrics.getAscent());
		turned.dispose();
	}
}
