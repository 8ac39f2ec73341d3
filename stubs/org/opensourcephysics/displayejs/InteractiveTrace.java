/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A line through the points that (x,y) has taken, one point a view update.
 */
public class InteractiveTrace extends InteractiveElement {
	public final List<double[]> points = new CopyOnWriteArrayList<double[]>();
	/** Skips a point equal to the last one. */
	public boolean norepeat;

	public void addPoint(double px, double py) {
		if (norepeat && !points.isEmpty()) {
			double[] last = points.get(points.size() - 1);
			if (last[0] == px && last[1] == py) return;
		}
		points.add(new double[] { px, py });
	}

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Path2D.Double line = new Path2D.Double();
		for (double[] point : points) {
			if (line.getCurrentPoint() == null) line.moveTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
			else line.lineTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
		}
		g.draw(line);
	}
}
