/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An image scaled to (sizex,sizey), with its elementposition corner at (x,y).
 */
public class InteractiveImage extends InteractiveElement {
	public Image image;

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (image == null) return;
		double w = sizex * panel.getScaleX(), h = sizey * panel.getScaleY();
		Point2D.Double corner = topLeft(panel.toPixelX(x), panel.toPixelY(y), w, h);
		g.drawImage(image, (int) Math.round(corner.x), (int) Math.round(corner.y), (int) Math.round(w), (int) Math.round(h), null);
	}
}
