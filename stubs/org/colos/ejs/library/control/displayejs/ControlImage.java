/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.displayejs;

import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An image, found through the resource search paths.
 */
public class ControlImage extends ControlDrawable {

	@Override
	protected Object createObject() {
		return new InteractiveImage();
	}

	@Override
	protected void apply(String property, Object value) {
		if (!"image".equals(property)) {
			super.apply(property, value);
			return;
		}
		URL url = ResourceLoader.getResource(value.toString());
		if (url == null) System.err.println("Image not found: " + value);
		((InteractiveImage) getObject()).image = url == null ? null : new ImageIcon(url).getImage();
	}
}
