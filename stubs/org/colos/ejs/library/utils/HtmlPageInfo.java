/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.utils;

/**
 * A help page of a model in one language: its title and its link.
 */
public class HtmlPageInfo {
	private final LocaleItem localeItem;
	private final String title;
	private final String link;

	public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
		this.localeItem = localeItem;
		this.title = title;
		this.link = link;
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}
}
