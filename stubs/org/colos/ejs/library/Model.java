/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * A model run by a {@link Simulation}: the simulation calls the abstract methods, the model's own
 * code calls the others to drive its simulation.
 */
public abstract class Model {
	public static TranslatorUtil __translatorUtil;
	public String[] __theArguments;
	public LauncherApplet __theApplet;

	/** The simulation that runs this model, known from the moment the simulation takes it. */
	Simulation simulation;

	public abstract Simulation _getSimulation();

	public abstract View _getView();

	public abstract String _getClassModelDirectory();

	public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale);

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public void _play() {
		simulation.play();
	}

	public void _pause() {
		simulation.pause();
	}

	public boolean _isPaused() {
		return simulation.isPaused();
	}

	public void _reset() {
		simulation.reset();
	}

	public void _initialize() {
		simulation.initialize();
	}

	public void _onExit() {
		simulation.onExit();
	}
}
