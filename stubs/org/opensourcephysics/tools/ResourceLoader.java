/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds resources by name: on the class path, as files or as URLs, as given or below one of the
 * search paths.
 */
public class ResourceLoader {
	private static final List<String> searchPaths = new CopyOnWriteArrayList<String>();

	public static void addSearchPath(String path) {
		if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
	}

	/** A search path of an applet, such as "/users/ehu/jma/special_relativity/". */
	public static void addAppletSearchPath(String path) {
		addSearchPath(path);
	}

	/** The URL of a resource such as "./train3.gif" or "/org/.../play.gif", or null. */
	public static URL getResource(String name) {
		// This stub returns the URL, or null, where the Open Source Physics ResourceLoader returns
		// a Resource whose getURL() gives it.
		String relative = name.replaceFirst("^\\./", "");
		URL url = find(relative);
		for (String path : searchPaths) {
			if (url != null) return url;
			url = find(path + relative);
		}
		return url;
	}

	private static URL find(String path) {
		try {
			if (path.matches("^[a-z]+:.*")) {
				URL url = new URL(path);
				try (InputStream stream = url.openStream()) {
					return url;
				}
			}
			URL url = ResourceLoader.class.getClassLoader().getResource(path.replaceFirst("^/+", ""));
			if (url != null) return url;
			File file = new File(path);
			return file.isFile() ? file.toURI().toURL() : null;
		} catch (Exception ex) {
			return null;
		}
	}
}
