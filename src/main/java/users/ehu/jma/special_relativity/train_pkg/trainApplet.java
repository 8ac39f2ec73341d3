/*
 * Runs the train model as an applet. Loading the class turns off five optional tools; init adds
 * the resource search paths and three help pages, then builds a train model and keeps its
 * simulation and view. Reset, initialize and stop pass the call on to that model.
 */
package users.ehu.jma.special_relativity.train_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class trainApplet extends LauncherApplet {
	static { OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadVideoTool = false;  OSPRuntime.loadDataTool = false;  OSPRuntime.loadFourierTool = false; OSPRuntime.loadExportTool = false; }

	/**
	 * Applet initialization
	 */
	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/ehu/jma/special_relativity/");
		ResourceLoader.addSearchPath(getCodeBase() + "users/ehu/jma/special_relativity/");
		ResourceLoader.addSearchPath("users/ehu/jma/special_relativity/");
		train._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./train_Intro 1.html");
		train._addHtmlPageInfo("Activities", "_default_", "Activities", "./train_Intro 2.html");
		train._addHtmlPageInfo("Author", "_default_", "Author", "./train_Intro 3.html");
		// Create model class 
		if (getParentFrame() != null) { // model is running as an application in a frame
			// With a parent frame the model gets the page name "Main" and the frame; without one
			// both are null, and both branches keep the codebase and this applet.
			_model = new train("Main", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView(); 
		}
		else { // model is running alone (applet without frame)
			_model = new train(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	/**
	 * Applet reset method
	 */
	@Override
	public void _reset() {
		_model._reset();
	}

	/**
	 * Applet initialize
	 */
	@Override
	public void _initialize() {
		_model._initialize();
	}

	/**
	 * Applet stop 
	 */
	@Override
	public void stop() {
		// Stopping the applet ends the model through _onExit instead of just pausing it.
		_model._onExit();
	}

}
