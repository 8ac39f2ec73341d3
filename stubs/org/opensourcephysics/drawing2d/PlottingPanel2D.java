/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;

/**
 * A drawing panel that frames its world box, writes its title above it and titles its axes.
 */
public class PlottingPanel2D extends DrawingPanel2D {
	public String title = "", titleX = "x", titleY = "y";

	@Override
	protected Insets getMargins() {
		return new Insets(25, 30, 25, 10);
	}

	@Override
	protected void drawBackground(Graphics2D g) {
		double left = toPixelX(minimumX), right = toPixelX(maximumX), top = toPixelY(maximumY), bottom = toPixelY(minimumY);
		g.setColor(Color.GRAY);
		g.draw(new Rectangle2D.Double(left, top, right - left, bottom - top));
		// The axes through the origin, where it lies inside the box.
		if (minimumY < 0 && maximumY > 0) g.drawLine((int) left, (int) toPixelY(0), (int) right, (int) toPixelY(0));
		if (minimumX < 0 && maximumX > 0) g.drawLine((int) toPixelX(0), (int) top, (int) toPixelX(0), (int) bottom);
		g.setColor(Color.BLACK);
		FontMetrics metrics = g.getFontMetrics();
		g.drawString(title, (int) ((left + right - metrics.stringWidth(title)) / 2), (int) top - 6);
		g.drawString(titleX, (int) ((left + right - metrics.stringWidth(titleX)) / 2), (int) bottom + metrics.getAscent() + 4);
		g.drawString(titleY, (int) left - metrics.stringWidth(titleY) - 4, (int) ((top + bottom) / 2));
	}
}
