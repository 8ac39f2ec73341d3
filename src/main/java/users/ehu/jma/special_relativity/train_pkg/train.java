package users.ehu.jma.special_relativity.train_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class train extends Model {

// Variables declaration
	public trainSimulation _simulation = null;
	public trainView _view = null;
	public train _model = this;
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	public double beta = 0.6;
	public double gamma = 0.0;
	public double L = 0.8;
	public double t = 0, t1 = 0, x1 = 0, t2 = 0, x2 = 0, td = 0, xd = 0;
	public double xu1 = 0, xu2 = 0, xup1 = 0, xup2 = 0, xr1 = 0, xr2 = 0, xrp1 = 0,xrp2 = 0;
	public boolean showTrain = false, showDiagram = false, showAxes = false;
	public double dt = 0.02;
	public double u1 = 0, u2 = 0, r1 = 0, r2 = 0;
	public double t0 = -1, xmin = -2, xmax = 2, ymin = -0.1, ymax = 1;
	public double htunnel = 0.5;
	public boolean stopEvent = true, stopped1 = false, stopped2 = false, stoppedd = false;
	public double sina = 0, cosa = 0;
// Variables declaration ends

// htmlPagesMap 
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * Adds a page for the model class to the model's pages map
	 * 
	 * @param pageName
	 * @param locale
	 * @param title
	 * @param url
	 */
	public static void _addHtmlPageInfo(String pageName, String locale, String title, String url) {
		Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(pageName);
		if (pageInfoSet == null) {
			pageInfoSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, pageInfoSet);
		}
		// If the locale is unknown, the page name is still registered but with an empty set.
		// Lookups for it then return null.
		LocaleItem item = LocaleItem.getLocaleItem(locale);
		if (item != null) pageInfoSet.add(new HtmlPageInfo(item, title, url));
	}

	/**
	 * Retrieves the HtmlPageInfo for a page for the model class
	 * @param pageName
	 * @param locale
	 * @return
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
		Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(pageName);
		if (pageInfoSet == null) return null;
		HtmlPageInfo defaultPageInfo = null;
		for (HtmlPageInfo pageInfo : pageInfoSet) {
			// The loop returns at the first exact locale match. The default entry is a fallback,
			// used only when no entry matches the locale.
			if (pageInfo.getLocaleItem().isDefaultItem()) // store the path for the default language
				defaultPageInfo = pageInfo;
			if (pageInfo.getLocaleItem().equals(locale)) // finds the path for the required language
				return pageInfo; // returns the url string for the page
		}
		// Null when the page has neither a matching locale nor a default entry.
		return defaultPageInfo;
	}

	/**
	 * Retrieves the HtmlPageInfo for a page for the model instance
	 * @param pageName
	 * @param locale
	 * @return
	 */
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
		return _getHtmlPageClassInfo(pageName, locale);
	}

// EJS Modelling .xml defined methods
	/**
	 * Get the name of the model code file.
	 * 
	 * @return String
	 */
	public static String _getEjsModel() { // returns model code file runtime name
		return "/users/ehu/jma/special_relativity/train.xml";
	}

	/**
	 * Get the name of the model directory.
	 * 
	 * @return String
	 */
	public static String _getModelDirectory() { // returns the path to the model
		return "users/ehu/jma/special_relativity/";
	}

	/**
	 * Get the dimension of the applet.
	 * 
	 * @return Dimension
	 */
	public static Dimension _getEjsAppletDimension() { // returns size of the simulation window
		return new Dimension(640, 273);
	}

	/**
	 * Get the list of image resources (files) used in the model.
	 * 
	 * @return Set
	 */
	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();
		resources.add("/users/ehu/jma/special_relativity/train3.gif");
		return resources;
	}

	/**
	 * Name of the main page of the view.
	 */
	private static final String mainPageName = "Main";

	/**
	 * Common initialization of the model, either main as stand_alone or applet set-up. 
	 */
	public static boolean _common_initialization(String[] args) {
		// Begins with the command line parameters
		String requestedLookAndFeel = null;
		boolean decorateWindows = true;
		// A "-_lookAndFeel" flag takes the next argument as its value and skips it. The
		// window-decoration flags only matter when a look and feel is requested.
		if (args != null) { // Just in case we have new parameters on the command line
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel"))
					requestedLookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			}
		}
		if (requestedLookAndFeel != null) // User has chosen a look and feel
			OSPRuntime.setLookAndFeel(decorateWindows, requestedLookAndFeel);

		ResourceLoader.addSearchPath("users/ehu/jma/special_relativity/");

		// Set library path
		boolean hasLibraryPath = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				// This path is set whether or not the property exists, because the fallback
				// further down sets the same path.
				Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");
				hasLibraryPath = true;
			}
		} catch (Exception ex) {
			hasLibraryPath = false;
		}
		// Set the default screen to be the one indicated by the system property screen
		try {
			// If the "screen" property is missing or not numeric, parseInt throws and the default
			// screen is left unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception ex) {}
		if (!hasLibraryPath) Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");
		_addHtmlPageInfo("Introduction", "_default_", "Introduction", "./train_Intro 1.html");
		_addHtmlPageInfo("Activities", "_default_", "Activities", "./train_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./train_Intro 3.html");
		return true;
	}

	// Java main program
	/**
	 * Main method to run a stand alone application from the command
	 * line, displaying the given pages.
	 * @param args - arguments to the main program
	 */
	public static void main(String[] args) {
		// In launcher mode the method returns instead of exiting, so System.exit does not end the
		// shared JVM.
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode())
				return;
			System.exit(-1);
		}
		new train(args);
	}

	/**
	 * Runs the applet either in an appletviewer, browser or stand-alone
	 * @param args The command line arguments 
	 * @param frame The parent frame (or null)
	 * @return The main JComponent of the simulation 
	 */
	public static JComponent getModelPane(String[] args, JFrame frame) {
		// Returns null when initialization fails, so callers must check before adding the pane.
		if (!_common_initialization(args)) { // a version of this has to be called
			return null;
		}
		train _myModel = new train(mainPageName, frame, null, null, args, true);
		// Returns only the "Main" page component, which is the name the model was constructed
		// with.
		return (JComponent) _myModel._getView().getComponent(mainPageName);
	}

	// Constructors
	public train() {
		this(null, null, null, null, null, false);
	}

	public train(String[] args) {
		this(null, null, null, null, args, true);
	}

	public train(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean useControl) {
		__theArguments = _args;
		__theApplet = _applet;
		// Here we make the default formats use '.' as decimal separator, thus avoiding
	    // ambiguity in the parse method.
		NumberFormat numberFormat = NumberFormat.getInstance();
	    if (numberFormat instanceof DecimalFormat && ((DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') Locale.setDefault(Locale.Category.FORMAT, Locale.US);
		_simulation = new trainSimulation(this, _name, _frame, _codebase, useControl);
		_view = (trainView) _simulation.getView();
		_simulation.processArguments(_args);
	}

// EJS Modelling metadata access methods
	/**
	 * Get the name of the model code file.
	 * 
	 * @return String
	 */
	public String _getClassEjsModel() { // returns model code file runtime name
		return _getEjsModel();
	}

	/**
	 * Get the list of image resources (files) used in the model.
	 * 
	 * @return Set
	 */
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	/**
	 * Get the name of the model directory.
	 * 
	 * @return String
	 */
	public String _getClassModelDirectory() { // returns the path to the model
		return _getModelDirectory();
	}

	/**
	 * Get the view associated with this model.
	 * 
	 * @return View
	 */
	public View _getView() {
		return _view;
	}

	/**
	 * Get the simulation associated with this model.
	 * 
	 * @return Simulation
	 */
	public Simulation _getSimulation() {
		return _simulation;
	}

	/**
	 * Gets the preferred number of simulation steps per display step (default=1).
	 * @return number
	 */
	public int _getPreferredStepsPerDisplay() { // steps per display
		return 1;
	}

	/**
	 * Reset model variables to their default value. This method should be called whenever
	 * the model is completely re-started
	 */
	public void _resetModel() {
		// The page flags are restored too, so pages disabled through _setPageEnabled come back on
		// reset. These values must stay in step with the field initializers.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = false;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		beta = 0.6;
		gamma = 0.0;
		L = 0.8;
		t = 0;
		t1 = 0;
		x1 = 0;
		t2 = 0;
		x2 = 0;
		td = 0;
		xd = 0;
		xu1 = 0;
		xu2 = 0;
		xup1 = 0;
		xup2 = 0;
		xr1 = 0;
		xr2 = 0;
		xrp1 = 0;
		xrp2 = 0;
		showTrain = false;
		showDiagram = false;
		showAxes = false;
		dt = 0.02;
		u1 = 0;
		u2 = 0;
		r1 = 0;
		r2 = 0;
		t0 = -1;
		xmin = -2;
		xmax = 2;
		ymin = -0.1;
		ymax = 1;
		htunnel = 0.5;
		stopEvent = true;
		stopped1 = false;
		stopped2 = false;
		stoppedd = false;
		sina = 0;
		cosa = 0;
	}

	/**
	 * Initialize the solvers (this model has none).
	 */
	public void _initializeSolvers() {
	}

	/** Initialize the model, i.e. runs the initialization (init) page code.
	 */
	public void _initializeModel() { // initialization
		// pages
		if (_isEnabled_initialization1) _initialization1();
		// The Greek format page is off by default and only runs after _setPageEnabled("Greek",
		// true).
		if (_isEnabled_initialization2) _initialization2();
		_initializeSolvers();
	}

	/**
	 * Automatic reset of the solvers: resets the initial conditions of the external applications.
	 */
	public void _automaticResetSolvers() {
		_external.resetIC();
	}

	/**
	 * The solver is reset: resets the initial conditions of the external applications.
	 */
	public void _resetSolvers() {
		_external.resetIC();
	}

	/**
	 * Moves one step in the simulation, i.e., runs the evolution page code.
	 */
	public void _stepModel() {
		if (_isEnabled_evolution1) _evolution1();
	}

	/**
	 * Updates the model, i.e., runs the constraints page code.
	 */
	public void _updateModel() { // constraints
		if (_isEnabled_constraints1) _constraints1();
	}

	/**
	 * Clean the memory.
	 */
	public void _freeMemory() {
		System.gc();
	}

	public String _externalInitCommand(String command) { // name of an init command for an external application
		return null; // null if no such thing
	}

	public void _externalSetValues(boolean ready, ExternalApp external) {}

	public void _externalGetValues(boolean ready, ExternalApp external) {}

	private boolean _isEnabled_initialization1 = true;

	private boolean _isEnabled_initialization2 = false;

	private boolean _isEnabled_evolution1 = true;

	private boolean _isEnabled_constraints1 = true;

	static {
		__translatorUtil = new TranslatorUtil();
	}
	
	/** Enables/disables the pages method.
	* @param pageName String
	* @param enabled boolean
	*/
	public void _setPageEnabled(String pageName, boolean enabled) { // enable or disable pages
		// Page names differ from method names: "Initial", "Greek", "Update time" and "Derived
		// magnitudes". An unknown name only prints a warning.
		boolean ok = false;
		if ("Initial".equals(pageName)) {
			ok = true;
			_isEnabled_initialization1 = enabled;
		}
		if ("Greek".equals(pageName)) {
			ok = true;
			_isEnabled_initialization2 = enabled;
		}
		if ("Update time".equals(pageName)) {
			ok = true;
			_isEnabled_evolution1 = enabled;
		}
		if ("Derived magnitudes".equals(pageName)) {
			ok = true;
			_isEnabled_constraints1 = enabled;
		}
		if (!ok) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}

	/** Initialization method
	*/
	public void _initialization1() { // initialization
		initial();
	}

	/** Initialization method
	*/
	public void _initialization2() { // initialization
		_view.getElement("Gamma").setProperty("format", "γ = 0.###");
		_view.getElement("StepLength").setProperty("format", "Δt = 0.###");
	}

	/** Evolution method
	*/
	public void _evolution1() {
		update(t+dt);
	}

	/** Constraints method
	*/
	public void _constraints1() {
		// Beta must stay strictly between 0 and 1, or gamma divides by zero or takes the root of a
		// negative number. Out-of-range input falls back to 0.6.
		if ((beta<=0)||(beta>=1)) beta = 0.6;
		// Example: beta 0.6 gives gamma 1/sqrt(0.64) = 1.25.
		gamma = 1/Math.sqrt(1-beta*beta);
		// Keeps gamma*L at least 1. With gamma 1.25, any L below 0.8 is raised to 0.8.
		if (gamma*L < 1) L = 1/gamma;
	}

	public void set_velocity() { // initialization
	  // This repeats the beta clamp from the constraints, because initial() can run before the
	  // constraints page.
	  if ((beta<=0) || (beta>=1)) beta = 0.6;
    	  gamma = 1/Math.sqrt(1-beta*beta);
	  // (cosa, sina) becomes a direction of slope beta, negated in the train view, scaled to
	  // length 4. The event markers are drawn from (x - cosa, t - sina) with size (2cosa, 2sina),
	  // so each is a segment of length 8 centred on the event.
	  sina=beta;
	  if (showTrain) sina = -sina;
	  cosa = 1/Math.sqrt(1+sina*sina);
	  // Example: beta 0.6 gives cosa 1/sqrt(1.36) = 0.857 and sina 0.514. After scaling by 4 these
	  // are 3.43 and 2.06.
	  sina *= cosa;
	  sina *= 4;
	  cosa *= 4;
	} 

	public void events() { // initialization
	  
	  // Example with beta 0.6, gamma 1.25, L 0.8: td = 1.067, t1 = 1.667, t2 = 1.667 - 0.6 =
	  // 1.067, x2 = 0. The two events are then at different times.
	  if (showTrain) {
		td = L/gamma/beta; // time for the diaphragm
		t1 = 1/beta; // time of arrival to the front wall
		t2 = t1-gamma*beta*L;
		x1 = -1; // front wall position (train system)
		x2 = gamma*L-1; // diaphragm flash (train system)
		xd = 0; // Diaphram (station) position
	  }
	  else {
		// With the same numbers: td = 1.333 and t1 = t2 = 1.333. Both flashes then coincide, and
		// checkEvents pauses once for them.
		td = L/beta; // time for the diaphragm.
		t2 = t1 = (1/beta)/gamma; // only a flash (front wall)
		x1 = 0; // front wall (train system)
		x2 = xd = L; // diaphragm (train system). where the explotion occurs
	  }
	} 

	public void initial() { // initialisation
	  // set_velocity must run before events(), which reads gamma. The stop flags are cleared
	  // before update(t0) so every event can pause the new run again.
	  set_velocity(); 	events(); 	_view.resetTraces();
	  stoppedd = false; stopped2 = false; stopped1 = false;
	  // The run starts at t0 = -1, not 0.
	  update(t0); 
	} 

	public void checkEvents() { // pause simulation if events occur
	  boolean pause = false;

	  // A window of half a step around each event means at most one step on the dt grid falls
	  // inside it. Each flag keeps its event from pausing twice.
	  if ((Math.abs(t-t1)<dt/2) && !stopped1) { pause = true; stopped1 = true; }
	  if ((Math.abs(t-t2)<dt/2) && !stopped2) { pause = true; stopped2 = true; }
	  if ((Math.abs(t-td)<dt/2) && !stoppedd) { pause = true; stoppedd = true; }
	  if (pause) { _pause(); }
	} 

	public void update(double x) {
	  t = x;
      
	  // Positions for both frames are computed on every step. Only the pair chosen by showTrain is
	  // copied to u1, u2, r1, r2 for drawing.
	  xu1 = 0;	// front wall
	  xu2 = L;  // a flash
	  xup1 = -beta*t;  // back wall
	  xup2 = L/gamma-beta*t; //  a booming explotion sound
	  xrp1 = -1.0;    // back wall
	  xrp2 = 0.0;    // a flash
	  xr1 = -1/gamma+beta*t;  // front wall
	  xr2 = beta*t; // a booming explotion sound
      
	  if (showTrain) {
		u1 = xup1;
		u2 = xup2;
		r1 = xrp1;
		r2 = xrp2;
	  }
	  else {
		u1 = xu1;
		u2 = xu2;
		r1 = xr1;
		r2 = xr2;
	  }
      
	  if (stopEvent) { checkEvents(); }

	  // The flags are cleared here so that pressing play again after the exit pause can still stop
	  // at the events.
	  if ((u2<xmin) || (r1>xmax)) { // pause once the tunnel or the train leaves the view
		stoppedd = false; stopped2 = false; stopped1 = false;
        	_pause();
	  }
      
	}

	//
	// These methods return the values of variables
	//

	public double _method_for_Rails_sizex() {
		return xmax-xmin;
	}

	public double _method_for_Loco0_sizex() {
		return r2-r1;
	}

	public double _method_for_Tunnel_sizex() {
		return u2-u1;
	}

	public double _method_for_LeftDoor_y() {
		// The door state changes on the step that lies within dt/2 of the event, which is the same
		// step where checkEvents pauses.
		return (t<(t1-dt/2)) ? htunnel : 0.0;
	}

	public double _method_for_RightDoor_x() {
		// Before td the door sits at the tunnel end u2. After td it follows r2.
		return  (t<td) ? u2 : r2;
	}

	public double _method_for_RightDoor_y() {
		return (t<(t2-dt/2)) ? htunnel : 0.0;
	}

	public double _method_for_Inside_x() {
		return 0.5*(u1+u2);
	}

	public double _method_for_Inside_y() {
		return htunnel+0.3;
	}

	public boolean _method_for_Inside_visible() {
		// Visible from the first event step until the step at td, both inclusive within half a
		// step.
		return (t>=(t1-dt/2) && t<=(td+dt/2));
	}

	public double _method_for_Broken_x() {
		return r2+0.15;
	}

	public double _method_for_Broken_y() {
		return 0.5*htunnel;
	}

	public boolean _method_for_Broken_visible() {
		return t>(td+dt/2);
	}

	public double _method_for_TunnelName_x() {
		return 0.5*(u1+u2);
	}

	public double _method_for_TunnelName_y() {
		return htunnel+0.1;
	}

	public void _method_for_Stun_actionon() {showTrain=false; initial();
	}

	public void _method_for_Stun_actionoff() {showTrain=true; initial();
	}

	public void _method_for_Stra_actionon() {showTrain=true; initial();
	}

	public void _method_for_Stra_actionoff() {showTrain=false; initial();
	}

	public boolean _method_for_Velocity_editable() {
		return _isPaused();
	}

	public void _method_for_Velocity_action() {initial();
	}

	public boolean _method_for_Luzera_editable() {
		return _isPaused();
	}

	public void _method_for_Luzera_action() {initial();
	}

	public boolean _method_for_StepLength_editable() {
		return _isPaused();
	}

	public boolean _method_for_StopEvents_enabled() {
		return _isPaused();
	}

	public void _method_for_startButton_actionOn() {_play();
	}

	public void _method_for_startButton_actionOff() {_pause();
	}

	public void _method_for_continueButton_action() {_play();
	}

	public void _method_for_resetButton_action() {_reset();
	}

	public double _method_for_Diagram_maximumY() {
		// With defaults this is -1 + 4 = 3, so the vertical span equals the horizontal span of 4.
		return t0+xmax-xmin;
	}

	public double _method_for_time1_x() {
		return x1-cosa;
	}

	public double _method_for_time1_y() {
		return t1-sina;
	}

	public double _method_for_time1_sizex() {
		return 2*cosa;
	}

	public double _method_for_time1_sizey() {
		return 2*sina;
	}

	public boolean _method_for_time1_visible() {
		// Markers 1 to 3 belong to the tunnel view and markers 4 to 6 to the train view. Each
		// appears once t reaches its event.
		return (showAxes && !showTrain && t>=t1);
	}

	public double _method_for_time2_x() {
		return x2-cosa;
	}

	public double _method_for_time2_y() {
		return t2-sina;
	}

	public double _method_for_time2_sizex() {
		return 2*cosa;
	}

	public double _method_for_time2_sizey() {
		return 2*sina;
	}

	public boolean _method_for_time2_visible() {
		return (showAxes && !showTrain && t>=t2);
	}

	public double _method_for_time3_x() {
		return xd-cosa;
	}

	public double _method_for_time3_y() {
		return td-sina;
	}

	public double _method_for_time3_sizex() {
		return 2*cosa;
	}

	public double _method_for_time3_sizey() {
		return 2*sina;
	}

	public boolean _method_for_time3_visible() {
		return (showAxes && !showTrain && t>=td);
	}

	public double _method_for_time4_x() {
		return x1-cosa;
	}

	public double _method_for_time4_y() {
		return t1-sina;
	}

	public double _method_for_time4_sizex() {
		return 2*cosa;
	}

	public double _method_for_time4_sizey() {
		return 2*sina;
	}

	public boolean _method_for_time4_visible() {
		return (showAxes  && showTrain && t>=t1);
	}

	public double _method_for_time5_x() {
		return x2-cosa;
	}

	public double _method_for_time5_y() {
		return t2-sina;
	}

	public double _method_for_time5_sizex() {
		return 2*cosa;
	}

	public double _method_for_time5_sizey() {
		return 2*sina;
	}

	public boolean _method_for_time5_visible() {
		return (showAxes  && showTrain && t>=t2);
	}

	public double _method_for_time6_x() {
		return xd-cosa;
	}

	public double _method_for_time6_y() {
		return td-sina;
	}

	public double _method_for_time6_sizex() {
		return 2*cosa;
	}

	public double _method_for_time6_sizey() {
		return 2*sina;
	}

	public boolean _method_for_time6_visible() {
		return (showAxes  && showTrain && t>=td);
	}

	public boolean _method_for_Event1_visible() {
		// The half-step offset hides the event marker on the pausing step itself and shows it from
		// the next step on.
		return (t>=t1+dt/2);
	}

	public boolean _method_for_Event2_visible() {
		return (t>=t2+dt/2);
	}

	public boolean _method_for_Eventd_visible() {
		return (t>=td+dt/2);
	}

}
