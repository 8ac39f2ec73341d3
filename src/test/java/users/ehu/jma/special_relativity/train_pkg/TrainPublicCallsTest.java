/*
 * Exercises, against a running model, the public calls another program can make: switching named
 * model pages on and off and looking up help pages by locale. Page switches are observed through
 * the labels and the time variable. _reset() is shown to put every switch back to its default.
 */
package users.ehu.jma.special_relativity.train_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/**
 * The calls that another program makes on the model.
 */
class TrainPublicCallsTest extends TrainTestSupport {

	@Test
	void pageSwitchesTurnModelPagesOnAndOff() throws Exception {
		train model = start();
		trainView view = model._view;
		// After the Greek page is switched on, _initialize() rewrites the labels. Gamma for the
		// default v/c = 0.6 is 1/sqrt(1 - 0.36) = 1/0.8 = 1.25, shown with γ in place of the
		// $\gamma$ markup.
		model._setPageEnabled("Greek", true);
		model._initialize();
		assertEquals("γ = 1.25", view.Gamma.getText());
		assertEquals("Δt = 0.02", view.StepLength.getText());

		// With the page that advances time switched off, 300 ms of play leaves t at its starting
		// value of -1. Play is then toggled back to pause.
		model._setPageEnabled("Update time", false);
		onSwing(view.startButton::doClick);
		Thread.sleep(300);
		assertEquals(-1, model.t);
		onSwing(view.startButton::doClick);

		// System.out is swapped so the warning can be captured. It is restored in finally, so a
		// failing call cannot leave later tests writing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// "Update" is no page name. The call only prints a warning, matched here by its exact
			// text, and enables nothing.
			model._setPageEnabled("Update", true);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: Update"));
		// Resetting returns all page switches to their defaults: time moves again and the labels
		// go back to $\gamma$ markup.
		model._reset();
		onSwing(view.startButton::doClick);
		Thread.sleep(300);
		onSwing(view.startButton::doClick);
		assertTrue(model.t > -1, "time back on");
		assertEquals("$\\gamma$ = 1.25", view.Gamma.getText(), "Greek back off");
	}

	@Test
	void helpPageLookupFallsBackToTheDefaultLocaleAndNotFurther() {
		train model = new train(); // a model alone, with no view
		// _addHtmlPageInfo is a static call, so these entries stay registered for the rest of the
		// JVM, across tests.
		train._addHtmlPageInfo("Extra", "_default_", "Extra", "./extra.html");
		train._addHtmlPageInfo("Extra", "es", "Más", "./extra_es.html");
		// "fr" has no entry of its own and falls back to _default_. "es" gets its own link.
		assertEquals("./extra.html", model._getHtmlPageInfo("Extra", LocaleItem.getLocaleItem("fr")).getLink());
		assertEquals("./extra_es.html", model._getHtmlPageInfo("Extra", LocaleItem.getLocaleItem("es")).getLink());
		train._addHtmlPageInfo("Unknown", "xx_YY", "Unknown", "./unknown.html");
		// "Unknown" exists only under xx_YY. With no _default_ entry, lookup gives null rather
		// than trying any other locale.
		assertNull(model._getHtmlPageInfo("Unknown", LocaleItem.getLocaleItem("_default_")));
		assertNull(model._getHtmlPageInfo("Missing", LocaleItem.getLocaleItem("es")));
	}
}
