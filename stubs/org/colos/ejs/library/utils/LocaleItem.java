/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

/**
 * A language that pages can be written in: "_default_" or the name of a locale that Java knows,
 * such as "es" or "en_US".
 */
public class LocaleItem {
	private static final String DEFAULT_NAME = "_default_";

	private final String name;

	private LocaleItem(String name) {
		this.name = name;
	}

	/** The item for that name, or null when the name is no known locale. */
	public static LocaleItem getLocaleItem(String name) {
		if (DEFAULT_NAME.equals(name)) return new LocaleItem(name);
		for (Locale locale : Locale.getAvailableLocales()) {
			if (locale.toString().equals(name)) return new LocaleItem(name);
		}
		return null;
	}

	public boolean isDefaultItem() {
		return DEFAULT_NAME.equals(name);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
