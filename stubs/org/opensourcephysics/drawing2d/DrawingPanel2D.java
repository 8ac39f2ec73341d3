/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A panel that draws elements given in world coordinates: x grows to the right, y upwards.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean square;
	private final List<InteractiveElement> drawables = new CopyOnWriteArrayList<InteractiveElement>();
	private double scaleX = 1, scaleY = 1, originX, originY;

	public DrawingPanel2D() {
		setBackground(Color.WHITE);
	}

	public void addDrawable(InteractiveElement drawable) {
		drawables.add(drawable);
	}

	/** The pixels around the world box. */
	protected Insets getMargins() {
		return new Insets(0, 0, 0, 0);
	}

	public double toPixelX(double x) {
		return originX + scaleX * x;
	}

	public double toPixelY(double y) {
		return originY - scaleY * y;
	}

	public double getScaleX() {
		return scaleX;
	}

	public double getScaleY() {
		return scaleY;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Insets margins = getMargins();
		double width = getWidth() - margins.left - margins.right, height = getHeight() - margins.top - margins.bottom;
		scaleX = width / (maximumX - minimumX);
		scaleY = height / (maximumY - minimumY);
		if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
		// The world box is centred in the space left by the margins.
		originX = margins.left + (width - scaleX * (maximumX - minimumX)) / 2 - scaleX * minimumX;
		originY = margins.top + (height + scaleY * (maximumY - minimumY)) / 2 + scaleY * minimumY;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		drawBackground(g2);
		g2.clipRect(margins.left, margins.top, (int) width, (int) height);
		for (InteractiveElement drawable : drawables) {
			if (!drawable.visible) continue;
			g2.setColor(drawable.color);
			g2.setStroke(new BasicStroke(drawable.stroke));
			drawable.draw(this, g2);
		}
		g2.dispose();
	}

	/** Draws what lies under the elements; a plain drawing panel has nothing there. */
	protected void drawBackground(Graphics2D g) {
	}
}
