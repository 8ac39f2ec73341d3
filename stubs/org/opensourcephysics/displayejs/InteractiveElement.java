/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Something drawn in a drawing panel at (x,y) with size (sizex,sizey), in world units. The
 * view's elements set these fields; the panel sets the colour and stroke before draw().
 */
public abstract class InteractiveElement {
	public double x, y, sizex, sizey;
	public Color color = Color.BLUE;
	public float stroke = 1;
	public boolean visible = true;
	/** Which point of the element lies at (x,y): "SOUTH_EAST", "NORTH", ... or the centre. */
	public String elementposition = "CENTERED";

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/** The top left pixel of a box of w by h pixels placed by elementposition at pixel (px,py). */
	protected Point2D.Double topLeft(double px, double py, double w, double h) {
		double dx = elementposition.contains("EAST") ? -w : elementposition.contains("WEST") ? 0 : -w / 2;
		double dy = elementposition.contains("SOUTH") ? -h : elementposition.contains("NORTH") ? 0 : -h / 2;
		return new Point2D.Double(px + dx, py + dy);
	}
}
