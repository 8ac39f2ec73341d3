/*
 * Builds and runs the Swing window for the train model. createControl lays out a main frame, a
 * lower control strip and a Minkowski dialog. The main frame holds a drawing of rails, an image
 * element and a tunnel with doors and labels. The dialog holds traces, segments and event markers.
 * Each widget property is tied to a model variable name, to a model method between percent signs,
 * or to a literal. Model values reach the widgets through propagateValues, and widget edits return
 * through read(name) via the listeners the constructor registers. Per-variable flags, shared by
 * read, propagateValues, blockVariable and reset, decide whether a model value may overwrite what
 * the view shows.
 */
package users.ehu.jma.special_relativity.train_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View class for the train Model class
 */
class trainView extends EjsControl implements View {

 /**
  * The simulation
  */
 private trainSimulation _simulation;
 /**
  * The model
  */
 private train _model;

 /**
  * The Main frame
  */
 public Component Main;
 /**
  * Upper
  */
 public JPanel Upper;
 /**
  * The Space drawing panel
  */
 public DrawingPanel2D Space;
 /**
  * Rails
  */
 public InteractiveArrow Rails;
 /**
  * Loco0
  */
 public InteractiveImage Loco0;
 /**
  * Tunnel
  */
 public InteractiveArrow Tunnel;
 /**
  * TunnelLeft
  */
 public InteractiveArrow TunnelLeft;
 /**
  * TunnelRight
  */
 public InteractiveArrow TunnelRight;
 /**
  * LeftDoor
  */
 public InteractiveArrow LeftDoor;
 /**
  * RightDoor
  */
 public InteractiveArrow RightDoor;
 /**
  * Inside
  */
 public InteractiveText Inside;
 /**
  * Broken
  */
 public InteractiveText Broken;
 /**
  * TunnelName
  */
 public InteractiveText TunnelName;
 /**
  * Lower
  */
 public JPanel Lower;
 /**
  * Systems
  */
 public JPanel Systems;
 /**
  * Stun
  */
 public JRadioButton Stun;
 /**
  * Stra
  */
 public JRadioButton Stra;
 /**
  * Control
  */
 public JPanel Control;
 /**
  * Velocity
  */
 public JTextField Velocity;
 /**
  * Luzera
  */
 public JTextField Luzera;
 /**
  * StepLength
  */
 public JTextField StepLength;
 /**
  * StopEvents
  */
 public JCheckBox StopEvents;
 /**
  * ShowDiagrama
  */
 public JCheckBox ShowDiagrama;
 /**
  * Gamma
  */
 public JTextField Gamma;
 /**
  * panel
  */
 public JPanel panel;
 /**
  * startButton
  */
 public JButton startButton;
 /**
  * continueButton
  */
 public JButton continueButton;
 /**
  * resetButton
  */
 public JButton resetButton;
 /**
  * The Minkowski dialog
  */
 public JDialog Minkowski;
 /**
  * The Diagram plotting panel
  */
 public PlottingPanel2D Diagram;
 /**
  * tunnelLeft
  */
 public InteractiveTrace tunnelLeft;
 /**
  * tunnelRight
  */
 public InteractiveTrace tunnelRight;
 /**
  * trainLeft
  */
 public InteractiveTrace trainLeft;
 /**
  * trainRight
  */
 public InteractiveTrace trainRight;
 /**
  * time1
  */
 public InteractiveArrow time1;
 /**
  * time2
  */
 public InteractiveArrow time2;
 /**
  * time3
  */
 public InteractiveArrow time3;
 /**
  * time4
  */
 public InteractiveArrow time4;
 /**
  * time5
  */
 public InteractiveArrow time5;
 /**
  * time6
  */
 public InteractiveArrow time6;
 /**
  * Event1
  */
 public InteractiveParticle Event1;
 /**
  * Event2
  */
 public InteractiveParticle Event2;
 /**
  * Eventd
  */
 public InteractiveParticle Eventd;
 /**
  * ShowAxes
  */
 public JCheckBox ShowAxes;

// --------------------------
// Constructor and Initializer
// --------------------------

 /**
  * The constructor initializes all variables, creates the view,
  * sets its size and location, and makes it visible
  * @param simulation trainSimulation
  * @param name String
  * @param frame Frame
  */
 public trainView(trainSimulation simulation, String name, Frame frame) {
  // The base control gets the simulation, name and frame before any field here is set; addTarget,
  // addElement, setValue and getElement below all work on the state it sets up.
  super(simulation, name, frame);
  _simulation = simulation;
  // The model is cast to train, so this view only accepts a simulation whose getModel() returns a
  // train; any other model type fails here with a ClassCastException and the view is never built.
  _model = (train) simulation.getModel();
  // The model gets its back-reference to this view before createControl runs, so any model code
  // reached during _resetModel sees _view, but every widget field here (Main, Space, Velocity and
  // the rest) is still null at that point.
  _model._view = this;
  // Registering the model under "_model" lets the action and method strings passed to setProperty
  // later, such as "_model._onExit()" or "%_model._method_for_Rails_sizex()%", be resolved to this
  // model object.
  addTarget("_simulation",_simulation);
  addTarget("_model",_model);
  // The model is reset before the widgets exist, so the values pushed by both update() calls below
  // come from a freshly reset model rather than from whatever the fields held before.
  _model._resetModel();
  initialize();
  // Updates are kept from flowing into the simulation while the widgets are created and first
  // filled; the flag is turned back on only after the second update() further down.
  setUpdateSimulation(false);
  try {
   // When the jnlp.codebase property is absent, getProperty returns null and new URL(null) throws;
   // the empty catch swallows that and leaves the user codebase unset, so construction goes on
   // either way.
   setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
  } catch (Exception exc) {} // Ignore any exception
  update(); // Update the view
  // invokeAndWait must not be called from the event dispatch thread, where it throws an Error. The
  // widgets are therefore built directly when already on that thread; otherwise they are built on
  // it while this thread blocks until createControl has returned.
  if (SwingUtilities.isEventDispatchThread()) createControl(); // Create the view controls
  else try {
   // If createControl throws, the InvocationTargetException is only printed and construction
   // continues, so later calls such as update() may then run against a partly built set of
   // elements.
   SwingUtilities.invokeAndWait(new Runnable() {
    public void run() {
     createControl();
    }});
  } catch (InvocationTargetException exc) { exc.printStackTrace();
  } catch (InterruptedException exc)  { exc.printStackTrace(); }
  addElementsMenuEntries(); // Add menu entries for element editing
  // This second update runs with every element in place, so the properties bound to model
  // variables and model methods pick up current values before the frame is used.
  update(); // Update the view
  // From here on, changes made in the view are allowed to flow back into the simulation.
  setUpdateSimulation(true);
  // Add a listener for each value that needs to be read from a possible change in the widget
  addListener("beta","apply(\"beta\")");
  // Every listener pairs a variable name with the action apply(name). The names, beta through
  // cosa, are the same 38, in the same order, as those handled by read(name), propagateValues,
  // blockVariable and the flag list. Exposing another model variable therefore needs an entry in
  // each of these places.
  addListener("gamma","apply(\"gamma\")");
  addListener("L","apply(\"L\")");
  addListener("t","apply(\"t\")");
  addListener("t1","apply(\"t1\")");
  addListener("x1","apply(\"x1\")");
  addListener("t2","apply(\"t2\")");
  addListener("x2","apply(\"x2\")");
  addListener("td","apply(\"td\")");
  addListener("xd","apply(\"xd\")");
  addListener("xu1","apply(\"xu1\")");
  addListener("xu2","apply(\"xu2\")");
  addListener("xup1","apply(\"xup1\")");
  addListener("xup2","apply(\"xup2\")");
  addListener("xr1","apply(\"xr1\")");
  addListener("xr2","apply(\"xr2\")");
  addListener("xrp1","apply(\"xrp1\")");
  addListener("xrp2","apply(\"xrp2\")");
  addListener("showTrain","apply(\"showTrain\")");
  // showDiagram also drives the visible property of the Minkowski dialog, so this listener is the
  // route by which a click on the ShowDiagrama checkbox reaches the model field.
  addListener("showDiagram","apply(\"showDiagram\")");
  addListener("showAxes","apply(\"showAxes\")");
  addListener("dt","apply(\"dt\")");
  addListener("u1","apply(\"u1\")");
  addListener("u2","apply(\"u2\")");
  addListener("r1","apply(\"r1\")");
  addListener("r2","apply(\"r2\")");
  addListener("t0","apply(\"t0\")");
  addListener("xmin","apply(\"xmin\")");
  addListener("xmax","apply(\"xmax\")");
  addListener("ymin","apply(\"ymin\")");
  addListener("ymax","apply(\"ymax\")");
  addListener("htunnel","apply(\"htunnel\")");
  addListener("stopEvent","apply(\"stopEvent\")");
  addListener("stopped1","apply(\"stopped1\")");
  addListener("stopped2","apply(\"stopped2\")");
  addListener("stoppedd","apply(\"stoppedd\")");
  addListener("sina","apply(\"sina\")");
  addListener("cosa","apply(\"cosa\")");
 }

 /**
  * Read a value set in the view
  */
 public void read() { }

 /**
  * Read the value of a variable from the view
  * @param _name String
  */
 public void read(String _name) {
  // Each test is a separate if, not an else-if, so every call runs all 38 comparisons; a name
  // matching none of them changes nothing, and a null name also matches none because equals is
  // called on the literal.
  if ("beta".equals(_name)) {
   _model.beta = getDouble("beta");
   // Setting the flag back to true undoes an earlier blockVariable("beta"). Example:
   // blockVariable("beta") stops propagateValues from writing beta; the Velocity field then
   // commits 0.6, read stores 0.6 in the model, and the next propagateValues writes model.beta
   // again.
   __beta_canBeChanged__ = true;
  }
  if ("gamma".equals(_name)) {
   // gamma is copied like the others even though the Gamma field bound to it is created with
   // editable set to false.
   _model.gamma = getDouble("gamma");
   __gamma_canBeChanged__ = true;
  }
  if ("L".equals(_name)) {
   // L is the variable of the Luzera field, whose value shows with the prefix "L = ".
   _model.L = getDouble("L");
   __L_canBeChanged__ = true;
  }
  if ("t".equals(_name)) {
   // t is the y coordinate of all four traces in the Diagram panel, so a change here moves the
   // point each trace appends next.
   _model.t = getDouble("t");
   __t_canBeChanged__ = true;
  }
  if ("t1".equals(_name)) {
   // t1 and x1 place the Event1 marker in Diagram; t2 and x2 do the same for Event2.
   _model.t1 = getDouble("t1");
   __t1_canBeChanged__ = true;
  }
  if ("x1".equals(_name)) {
   _model.x1 = getDouble("x1");
   __x1_canBeChanged__ = true;
  }
  if ("t2".equals(_name)) {
   _model.t2 = getDouble("t2");
   __t2_canBeChanged__ = true;
  }
  if ("x2".equals(_name)) {
   _model.x2 = getDouble("x2");
   __x2_canBeChanged__ = true;
  }
  if ("td".equals(_name)) {
   // td and xd place the magenta Eventd marker in Diagram.
   _model.td = getDouble("td");
   __td_canBeChanged__ = true;
  }
  if ("xd".equals(_name)) {
   _model.xd = getDouble("xd");
   __xd_canBeChanged__ = true;
  }
  if ("xu1".equals(_name)) {
   _model.xu1 = getDouble("xu1");
   __xu1_canBeChanged__ = true;
  }
  if ("xu2".equals(_name)) {
   _model.xu2 = getDouble("xu2");
   __xu2_canBeChanged__ = true;
  }
  if ("xup1".equals(_name)) {
   _model.xup1 = getDouble("xup1");
   __xup1_canBeChanged__ = true;
  }
  if ("xup2".equals(_name)) {
   _model.xup2 = getDouble("xup2");
   __xup2_canBeChanged__ = true;
  }
  if ("xr1".equals(_name)) {
   _model.xr1 = getDouble("xr1");
   __xr1_canBeChanged__ = true;
  }
  if ("xr2".equals(_name)) {
   _model.xr2 = getDouble("xr2");
   __xr2_canBeChanged__ = true;
  }
  if ("xrp1".equals(_name)) {
   _model.xrp1 = getDouble("xrp1");
   __xrp1_canBeChanged__ = true;
  }
  if ("xrp2".equals(_name)) {
   _model.xrp2 = getDouble("xrp2");
   __xrp2_canBeChanged__ = true;
  }
  if ("showTrain".equals(_name)) {
   // showTrain, showDiagram, showAxes, stopEvent, stopped1, stopped2 and stoppedd are read with
   // getBoolean; every other name here uses getDouble.
   _model.showTrain = getBoolean("showTrain");
   __showTrain_canBeChanged__ = true;
  }
  if ("showDiagram".equals(_name)) {
   // This copies the state of the ShowDiagrama checkbox into the model; the Minkowski dialog's
   // visible property is bound to the same variable name.
   _model.showDiagram = getBoolean("showDiagram");
   __showDiagram_canBeChanged__ = true;
  }
  if ("showAxes".equals(_name)) {
   // showAxes is bound to the ShowAxes checkbox at the bottom of the Minkowski dialog.
   _model.showAxes = getBoolean("showAxes");
   __showAxes_canBeChanged__ = true;
  }
  if ("dt".equals(_name)) {
   // dt is bound to the StepLength field, which has no action property of its own, so this copy is
   // what carries an edited step into the model.
   _model.dt = getDouble("dt");
   __dt_canBeChanged__ = true;
  }
  if ("u1".equals(_name)) {
   // u1 and u2 give the x of the tunnel elements in Space and of the red traces in Diagram; r1 and
   // r2 give the x of the green traces, and r2 also gives the x of the Loco0 image.
   _model.u1 = getDouble("u1");
   __u1_canBeChanged__ = true;
  }
  if ("u2".equals(_name)) {
   _model.u2 = getDouble("u2");
   __u2_canBeChanged__ = true;
  }
  if ("r1".equals(_name)) {
   _model.r1 = getDouble("r1");
   __r1_canBeChanged__ = true;
  }
  if ("r2".equals(_name)) {
   _model.r2 = getDouble("r2");
   __r2_canBeChanged__ = true;
  }
  if ("t0".equals(_name)) {
   // t0 is the lower bound of the ct axis in Diagram; its upper bound comes from a model method
   // instead.
   _model.t0 = getDouble("t0");
   __t0_canBeChanged__ = true;
  }
  if ("xmin".equals(_name)) {
   // xmin through ymax are the fixed bounds of Space. xmin and xmax also bound Diagram's x axis,
   // and xmin is the start of Rails.
   _model.xmin = getDouble("xmin");
   __xmin_canBeChanged__ = true;
  }
  if ("xmax".equals(_name)) {
   _model.xmax = getDouble("xmax");
   __xmax_canBeChanged__ = true;
  }
  if ("ymin".equals(_name)) {
   _model.ymin = getDouble("ymin");
   __ymin_canBeChanged__ = true;
  }
  if ("ymax".equals(_name)) {
   _model.ymax = getDouble("ymax");
   __ymax_canBeChanged__ = true;
  }
  if ("htunnel".equals(_name)) {
   // htunnel is the height of the Tunnel segment and the length of both tunnel walls and both
   // doors.
   _model.htunnel = getDouble("htunnel");
   __htunnel_canBeChanged__ = true;
  }
  if ("stopEvent".equals(_name)) {
   // stopEvent is bound to the StopEvents checkbox.
   _model.stopEvent = getBoolean("stopEvent");
   __stopEvent_canBeChanged__ = true;
  }
  if ("stopped1".equals(_name)) {
   _model.stopped1 = getBoolean("stopped1");
   __stopped1_canBeChanged__ = true;
  }
  if ("stopped2".equals(_name)) {
   _model.stopped2 = getBoolean("stopped2");
   __stopped2_canBeChanged__ = true;
  }
  if ("stoppedd".equals(_name)) {
   _model.stoppedd = getBoolean("stoppedd");
   __stoppedd_canBeChanged__ = true;
  }
  if ("sina".equals(_name)) {
   _model.sina = getDouble("sina");
   __sina_canBeChanged__ = true;
  }
  if ("cosa".equals(_name)) {
   _model.cosa = getDouble("cosa");
   __cosa_canBeChanged__ = true;
  }
 } // ends read(name)

// __________________ flags handling property changes _______________________
 private boolean __beta_canBeChanged__ = true;
 /**
  * There is one flag per variable, and every flag starts true. True lets propagateValues write the
  * model value into the view. False is set only by blockVariable and holds the value back until
  * read(name) for that name, or reset(), sets the flag true again.
  */
 private boolean __gamma_canBeChanged__ = true;
 private boolean __L_canBeChanged__ = true;
 private boolean __t_canBeChanged__ = true;
 private boolean __t1_canBeChanged__ = true;
 private boolean __x1_canBeChanged__ = true;
 private boolean __t2_canBeChanged__ = true;
 private boolean __x2_canBeChanged__ = true;
 private boolean __td_canBeChanged__ = true;
 private boolean __xd_canBeChanged__ = true;
 private boolean __xu1_canBeChanged__ = true;
 private boolean __xu2_canBeChanged__ = true;
 private boolean __xup1_canBeChanged__ = true;
 private boolean __xup2_canBeChanged__ = true;
 private boolean __xr1_canBeChanged__ = true;
 private boolean __xr2_canBeChanged__ = true;
 private boolean __xrp1_canBeChanged__ = true;
 private boolean __xrp2_canBeChanged__ = true;
 private boolean __showTrain_canBeChanged__ = true;
 private boolean __showDiagram_canBeChanged__ = true;
 private boolean __showAxes_canBeChanged__ = true;
 private boolean __dt_canBeChanged__ = true;
 private boolean __u1_canBeChanged__ = true;
 private boolean __u2_canBeChanged__ = true;
 private boolean __r1_canBeChanged__ = true;
 private boolean __r2_canBeChanged__ = true;
 private boolean __t0_canBeChanged__ = true;
 private boolean __xmin_canBeChanged__ = true;
 private boolean __xmax_canBeChanged__ = true;
 private boolean __ymin_canBeChanged__ = true;
 private boolean __ymax_canBeChanged__ = true;
 private boolean __htunnel_canBeChanged__ = true;
 private boolean __stopEvent_canBeChanged__ = true;
 private boolean __stopped1_canBeChanged__ = true;
 private boolean __stopped2_canBeChanged__ = true;
 private boolean __stoppedd_canBeChanged__ = true;
 private boolean __sina_canBeChanged__ = true;
 private boolean __cosa_canBeChanged__ = true;


 /**
  * Propagate model values to the view
  */
 @Override
 public void propagateValues() {
  // _isPlaying and _isPaused have no flag and are written on every call from the simulation's
  // state; startButton's two-state variable and continueButton's enabled property are both bound
  // to _isPaused.
  setValue("_isPlaying",_simulation.isPlaying());
  setValue("_isPaused",_simulation.isPaused());
  // Every write from here on is skipped while its flag is false, so a blocked variable keeps the
  // value the view currently holds instead of being overwritten by the model's value.
  if (__beta_canBeChanged__) setValue("beta",_model.beta);
  if (__gamma_canBeChanged__) setValue("gamma",_model.gamma);
  if (__L_canBeChanged__) setValue("L",_model.L);
  if (__t_canBeChanged__) setValue("t",_model.t);
  if (__t1_canBeChanged__) setValue("t1",_model.t1);
  if (__x1_canBeChanged__) setValue("x1",_model.x1);
  if (__t2_canBeChanged__) setValue("t2",_model.t2);
  if (__x2_canBeChanged__) setValue("x2",_model.x2);
  if (__td_canBeChanged__) setValue("td",_model.td);
  if (__xd_canBeChanged__) setValue("xd",_model.xd);
  if (__xu1_canBeChanged__) setValue("xu1",_model.xu1);
  if (__xu2_canBeChanged__) setValue("xu2",_model.xu2);
  if (__xup1_canBeChanged__) setValue("xup1",_model.xup1);
  if (__xup2_canBeChanged__) setValue("xup2",_model.xup2);
  if (__xr1_canBeChanged__) setValue("xr1",_model.xr1);
  if (__xr2_canBeChanged__) setValue("xr2",_model.xr2);
  if (__xrp1_canBeChanged__) setValue("xrp1",_model.xrp1);
  if (__xrp2_canBeChanged__) setValue("xrp2",_model.xrp2);
  // Boolean fields go through the same guarded setValue as the doubles; the flag check is the only
  // thing that differs between a blocked and an unblocked variable.
  if (__showTrain_canBeChanged__) setValue("showTrain",_model.showTrain);
  if (__showDiagram_canBeChanged__) setValue("showDiagram",_model.showDiagram);
  if (__showAxes_canBeChanged__) setValue("showAxes",_model.showAxes);
  if (__dt_canBeChanged__) setValue("dt",_model.dt);
  if (__u1_canBeChanged__) setValue("u1",_model.u1);
  if (__u2_canBeChanged__) setValue("u2",_model.u2);
  if (__r1_canBeChanged__) setValue("r1",_model.r1);
  if (__r2_canBeChanged__) setValue("r2",_model.r2);
  if (__t0_canBeChanged__) setValue("t0",_model.t0);
  if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
  if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
  if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
  if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
  if (__htunnel_canBeChanged__) setValue("htunnel",_model.htunnel);
  if (__stopEvent_canBeChanged__) setValue("stopEvent",_model.stopEvent);
  if (__stopped1_canBeChanged__) setValue("stopped1",_model.stopped1);
  if (__stopped2_canBeChanged__) setValue("stopped2",_model.stopped2);
  if (__stoppedd_canBeChanged__) setValue("stoppedd",_model.stoppedd);
  if (__sina_canBeChanged__) setValue("sina",_model.sina);
  if (__cosa_canBeChanged__) setValue("cosa",_model.cosa);
 }

 /**
  * Clears the flag of the named variable so that propagateValues stops writing it to the view.
  * Names are matched exactly, so an unknown name or null blocks nothing, and blocking twice is the
  * same as once. Nothing in this method sets a flag to true; only read(name) for the same name, or
  * reset() for all, reopens it.
  */
 public void blockVariable(String _name) {
  if ("beta".equals(_name)) __beta_canBeChanged__ = false;
  if ("gamma".equals(_name)) __gamma_canBeChanged__ = false;
  if ("L".equals(_name)) __L_canBeChanged__ = false;
  if ("t".equals(_name)) __t_canBeChanged__ = false;
  if ("t1".equals(_name)) __t1_canBeChanged__ = false;
  if ("x1".equals(_name)) __x1_canBeChanged__ = false;
  if ("t2".equals(_name)) __t2_canBeChanged__ = false;
  if ("x2".equals(_name)) __x2_canBeChanged__ = false;
  if ("td".equals(_name)) __td_canBeChanged__ = false;
  if ("xd".equals(_name)) __xd_canBeChanged__ = false;
  if ("xu1".equals(_name)) __xu1_canBeChanged__ = false;
  if ("xu2".equals(_name)) __xu2_canBeChanged__ = false;
  if ("xup1".equals(_name)) __xup1_canBeChanged__ = false;
  if ("xup2".equals(_name)) __xup2_canBeChanged__ = false;
  if ("xr1".equals(_name)) __xr1_canBeChanged__ = false;
  if ("xr2".equals(_name)) __xr2_canBeChanged__ = false;
  if ("xrp1".equals(_name)) __xrp1_canBeChanged__ = false;
  if ("xrp2".equals(_name)) __xrp2_canBeChanged__ = false;
  if ("showTrain".equals(_name)) __showTrain_canBeChanged__ = false;
  if ("showDiagram".equals(_name)) __showDiagram_canBeChanged__ = false;
  if ("showAxes".equals(_name)) __showAxes_canBeChanged__ = false;
  if ("dt".equals(_name)) __dt_canBeChanged__ = false;
  if ("u1".equals(_name)) __u1_canBeChanged__ = false;
  if ("u2".equals(_name)) __u2_canBeChanged__ = false;
  if ("r1".equals(_name)) __r1_canBeChanged__ = false;
  if ("r2".equals(_name)) __r2_canBeChanged__ = false;
  if ("t0".equals(_name)) __t0_canBeChanged__ = false;
  if ("xmin".equals(_name)) __xmin_canBeChanged__ = false;
  if ("xmax".equals(_name)) __xmax_canBeChanged__ = false;
  if ("ymin".equals(_name)) __ymin_canBeChanged__ = false;
  if ("ymax".equals(_name)) __ymax_canBeChanged__ = false;
  if ("htunnel".equals(_name)) __htunnel_canBeChanged__ = false;
  if ("stopEvent".equals(_name)) __stopEvent_canBeChanged__ = false;
  if ("stopped1".equals(_name)) __stopped1_canBeChanged__ = false;
  if ("stopped2".equals(_name)) __stopped2_canBeChanged__ = false;
  if ("stoppedd".equals(_name)) __stoppedd_canBeChanged__ = false;
  if ("sina".equals(_name)) __sina_canBeChanged__ = false;
  if ("cosa".equals(_name)) __cosa_canBeChanged__ = false;
 }

// ------------------------
// Widget creation
// ------------------------

 /**
  * Creates the GUI
  */
 private void createControl() {
  // A frame element that is never shown is added before Main, 100 by 100 with a green background;
  // like Main and the Minkowski dialog, it has waitForReset set to true.
  ControlElement ____ejs_control____ = addElement(new ControlFrame(),"_TOP_SECRET_");
  ____ejs_control____.setProperty("waitForReset","true");
  ____ejs_control____.setProperty("visible","false");
  ____ejs_control____.setProperty("background","green");
  ____ejs_control____.setProperty("size","100,100");
  // Each element follows one pattern. addElement registers the control under a name, and
  // getObject() returns its widget or drawable, cast to the field's type. getElement(name) then
  // fetches the control again so setProperty can configure it. A cast that does not match the
  // control's object fails with a ClassCastException.
  Main =(Component) addElement(new ControlFrame(),"Main").getObject();
  ____ejs_control____ = getElement("Main");
  // Every element created here gets updateAfterModelAction() as its second action, so whichever
  // widget fires, the same follow-up call is attached to it.
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("exit","true");
  // With exit set to true, closing Main is tied to the onExit action, which runs the model's
  // _onExit through the "_model" target registered in the constructor.
  ____ejs_control____.setProperty("onExit","_model._onExit()");
  ____ejs_control____.setProperty("waitForReset","true");
  ____ejs_control____.setProperty("title","Einstein's train");
  ____ejs_control____.setProperty("layout","border");
  ____ejs_control____.setProperty("visible","true");
  // Main is 640 by 250 with a border layout: Upper takes the center and Lower the south.
  ____ejs_control____.setProperty("size","640,250");
  Upper =(JPanel) addElement(new ControlPanel(),"Upper").getObject();
  ____ejs_control____ = getElement("Upper");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("position","center");
  // The parent property builds the widget tree. Space sits in Upper, and Systems and Control sit
  // in Lower. Diagram and ShowAxes sit in the Minkowski dialog, and each drawable belongs to
  // either Space or Diagram.
  ____ejs_control____.setProperty("parent","Main");
  ____ejs_control____.setProperty("layout","border:0,0");
  Space =(DrawingPanel2D) addElement(new ControlDrawingPanel(),"Space").getObject();
  ____ejs_control____ = getElement("Space");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("position","center");
  ____ejs_control____.setProperty("parent","Upper");
  ____ejs_control____.setProperty("autoscaleX","false");
  ____ejs_control____.setProperty("autoscaleY","false");
  // A plain variable name as a property value binds that property to the model variable. With
  // autoscale off, the visible range of Space is exactly xmin to xmax by ymin to ymax, and square
  // keeps one unit the same length on both axes.
  ____ejs_control____.setProperty("minimumX","xmin");
  ____ejs_control____.setProperty("maximumX","xmax");
  ____ejs_control____.setProperty("minimumY","ymin");
  ____ejs_control____.setProperty("maximumY","ymax");
  ____ejs_control____.setProperty("square","true");
  ____ejs_control____.setProperty("background","white");
  Rails =(InteractiveArrow) addElement(new ControlArrow(),"Rails").getObject();
  ____ejs_control____ = getElement("Rails");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  ____ejs_control____.setProperty("x","xmin");
  // Rails is a horizontal segment, since sizey is 0, starting at xmin. A value written between
  // percent signs, like its sizex, is taken from the named model method rather than from a single
  // variable.
  ____ejs_control____.setProperty("sizex","%_model._method_for_Rails_sizex()%");
  ____ejs_control____.setProperty("sizey","0");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  Loco0 =(InteractiveImage) addElement(new ControlImage(),"Loco0").getObject();
  ____ejs_control____ = getElement("Loco0");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  // The image's x follows r2, the same variable as the trainRight trace in Diagram. SOUTH_EAST
  // places the image so that its south-east corner is at that point.
  ____ejs_control____.setProperty("x","r2");
  ____ejs_control____.setProperty("sizex","%_model._method_for_Loco0_sizex()%");
  ____ejs_control____.setProperty("sizey",".45");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("image","./train3.gif");
  ____ejs_control____.setProperty("elementposition","SOUTH_EAST");
  Tunnel =(InteractiveArrow) addElement(new ControlArrow(),"Tunnel").getObject();
  ____ejs_control____ = getElement("Tunnel");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  // Tunnel is a red horizontal segment with stroke 7, drawn at height htunnel from u1; its length
  // comes from a model method.
  ____ejs_control____.setProperty("x","u1");
  ____ejs_control____.setProperty("y","htunnel");
  ____ejs_control____.setProperty("sizex","%_model._method_for_Tunnel_sizex()%");
  ____ejs_control____.setProperty("sizey","0");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","red");
  ____ejs_control____.setProperty("stroke","7");
  TunnelLeft =(InteractiveArrow) addElement(new ControlArrow(),"TunnelLeft").getObject();
  ____ejs_control____ = getElement("TunnelLeft");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  ____ejs_control____.setProperty("x","u1");
  ____ejs_control____.setProperty("sizex","0");
  ____ejs_control____.setProperty("sizey","htunnel");
  // TunnelLeft and TunnelRight are vertical segments of height htunnel at u1 and u2, and unlike
  // most drawables here they are created enabled.
  ____ejs_control____.setProperty("enabled","true");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","255,192,192,255");
  TunnelRight =(InteractiveArrow) addElement(new ControlArrow(),"TunnelRight").getObject();
  ____ejs_control____ = getElement("TunnelRight");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  ____ejs_control____.setProperty("x","u2");
  ____ejs_control____.setProperty("sizex","0");
  ____ejs_control____.setProperty("sizey","htunnel");
  ____ejs_control____.setProperty("enabled","true");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","255,192,192,255");
  LeftDoor =(InteractiveArrow) addElement(new ControlArrow(),"LeftDoor").getObject();
  ____ejs_control____ = getElement("LeftDoor");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  ____ejs_control____.setProperty("x","u1");
  // LeftDoor shares its x, u1, with TunnelLeft, but its y is computed by a model method, so it can
  // sit at a different height than the wall.
  ____ejs_control____.setProperty("y","%_model._method_for_LeftDoor_y()%");
  ____ejs_control____.setProperty("sizex","0");
  ____ejs_control____.setProperty("sizey","htunnel");
  ____ejs_control____.setProperty("enabled","true");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","red");
  ____ejs_control____.setProperty("stroke","5");
  RightDoor =(InteractiveArrow) addElement(new ControlArrow(),"RightDoor").getObject();
  ____ejs_control____ = getElement("RightDoor");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  // RightDoor takes both x and y from model methods rather than binding x to u2 the way
  // TunnelRight does.
  ____ejs_control____.setProperty("x","%_model._method_for_RightDoor_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_RightDoor_y()%");
  ____ejs_control____.setProperty("sizex","0");
  ____ejs_control____.setProperty("sizey","htunnel");
  ____ejs_control____.setProperty("enabled","true");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","red");
  ____ejs_control____.setProperty("stroke","5");
  Inside =(InteractiveText) addElement(new ControlText(),"Inside").getObject();
  ____ejs_control____ = getElement("Inside");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  ____ejs_control____.setProperty("x","%_model._method_for_Inside_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_Inside_y()%");
  // The "Caught!" text gets its position and its visibility from model methods, so whether it
  // appears is decided entirely by the model.
  ____ejs_control____.setProperty("visible","%_model._method_for_Inside_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("text","Caught!");
  ____ejs_control____.setProperty("elementposition","SOUTH");
  ____ejs_control____.setProperty("color","blue");
  Broken =(InteractiveText) addElement(new ControlText(),"Broken").getObject();
  ____ejs_control____ = getElement("Broken");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  ____ejs_control____.setProperty("x","%_model._method_for_Broken_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_Broken_y()%");
  ____ejs_control____.setProperty("visible","%_model._method_for_Broken_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("text","Broken!");
  ____ejs_control____.setProperty("elementposition","NORTH");
  // The "Broken!" label is rotated by 90 and drawn in magenta, the same color as the Eventd marker
  // in Diagram.
  ____ejs_control____.setProperty("angle","90");
  ____ejs_control____.setProperty("color","magenta");
  TunnelName =(InteractiveText) addElement(new ControlText(),"TunnelName").getObject();
  ____ejs_control____ = getElement("TunnelName");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Space");
  // The Tunnel label's position comes from model methods, and SOUTH places the text below that
  // point.
  ____ejs_control____.setProperty("x","%_model._method_for_TunnelName_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_TunnelName_y()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("text","Tunnel");
  ____ejs_control____.setProperty("elementposition","SOUTH");
  ____ejs_control____.setProperty("color","red");
  Lower =(JPanel) addElement(new ControlPanel(),"Lower").getObject();
  ____ejs_control____ = getElement("Lower");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  // Lower occupies the south of Main under an etched border; within it, Systems takes the west and
  // Control the center.
  ____ejs_control____.setProperty("position","south");
  ____ejs_control____.setProperty("parent","Main");
  ____ejs_control____.setProperty("layout","border:0,0");
  ____ejs_control____.setProperty("borderType","LOWERED_ETCHED");
  Systems =(JPanel) addElement(new ControlPanel(),"Systems").getObject();
  ____ejs_control____ = getElement("Systems");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("position","west");
  ____ejs_control____.setProperty("parent","Lower");
  // Systems is a grid of 2 rows by 1 column, holding the radio buttons Stun and Stra in that
  // order.
  ____ejs_control____.setProperty("layout","grid:2,1,0,0");
  Stun =(JRadioButton) addElement(new ControlRadioButton(),"Stun").getObject();
  ____ejs_control____ = getElement("Stun");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Systems");
  // Stun starts selected; each radio button calls one model method when it is turned on and
  // another when it is turned off.
  ____ejs_control____.setProperty("selected","true");
  ____ejs_control____.setProperty("text","Tunnel frame");
  ____ejs_control____.setProperty("mnemonic","t");
  ____ejs_control____.setProperty("actionon","_model._method_for_Stun_actionon()");
  ____ejs_control____.setProperty("actionoff","_model._method_for_Stun_actionoff()");
  // The colors match the drawing: Stun is red like the tunnel elements, and Stra uses 0,128,0, the
  // green of the train traces and time1 and time2.
  ____ejs_control____.setProperty("foreground","RED");
  ____ejs_control____.setProperty("tooltip","Choose tunnel's frame of reference");
  Stra =(JRadioButton) addElement(new ControlRadioButton(),"Stra").getObject();
  ____ejs_control____ = getElement("Stra");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Systems");
  ____ejs_control____.setProperty("text","Train frame");
  ____ejs_control____.setProperty("mnemonic","r");
  ____ejs_control____.setProperty("actionon","_model._method_for_Stra_actionon()");
  ____ejs_control____.setProperty("actionoff","_model._method_for_Stra_actionoff()");
  ____ejs_control____.setProperty("foreground","0,128,0,255");
  ____ejs_control____.setProperty("tooltip","Choose train's frame of reference");
  Control =(JPanel) addElement(new ControlPanel(),"Control").getObject();
  ____ejs_control____ = getElement("Control");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("position","center");
  ____ejs_control____.setProperty("parent","Lower");
  // Control is a grid of 2 rows by 5 columns. The ten elements that name it as their parent,
  // Velocity through resetButton, fill it in creation order, left to right, one row at a time.
  ____ejs_control____.setProperty("layout","grid:2,5,0,0");
  Velocity =(JTextField) addElement(new ControlParsedNumberField(),"Velocity").getObject();
  ____ejs_control____ = getElement("Velocity");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("position","center");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("variable","beta");
  // Velocity is bound to beta, and its format pattern carries a literal prefix. For example, 0.6
  // shows as "v/c = 0.6", while 0.6666 rounds to "v/c = 0.67". Whether the field can be edited
  // comes from a model method, and its action runs a model method after an entry.
  ____ejs_control____.setProperty("format","v/c = 0.##");
  ____ejs_control____.setProperty("editable","%_model._method_for_Velocity_editable()%");
  ____ejs_control____.setProperty("action","_model._method_for_Velocity_action()");
  ____ejs_control____.setProperty("tooltip","Dimensionless velocity");
  Luzera =(JTextField) addElement(new ControlParsedNumberField(),"Luzera").getObject();
  ____ejs_control____ = getElement("Luzera");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("variable","L");
  // Luzera is bound to L with two decimals, so 1.25 shows as "L = 1.25"; its editability and
  // action come from model methods, as with Velocity.
  ____ejs_control____.setProperty("format","L = 0.##");
  ____ejs_control____.setProperty("editable","%_model._method_for_Luzera_editable()%");
  ____ejs_control____.setProperty("action","_model._method_for_Luzera_action()");
  ____ejs_control____.setProperty("tooltip","Quotioent of proper lengths of tunnel and train");
  StepLength =(JTextField) addElement(new ControlParsedNumberField(),"StepLength").getObject();
  ____ejs_control____ = getElement("StepLength");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  // StepLength is bound to dt and shows up to three decimals, so 0.05 shows with its digits 0.05.
  // It has no action, so an edit reaches the model only through the binding and read("dt").
  ____ejs_control____.setProperty("variable","dt");
  ____ejs_control____.setProperty("format","$\\Delta$t = 0.###");
  ____ejs_control____.setProperty("editable","%_model._method_for_StepLength_editable()%");
  ____ejs_control____.setProperty("tooltip","Animation step");
  StopEvents =(JCheckBox) addElement(new ControlCheckBox(),"StopEvents").getObject();
  ____ejs_control____ = getElement("StopEvents");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("variable","stopEvent");
  ____ejs_control____.setProperty("text","Events");
  ____ejs_control____.setProperty("mnemonic","v");
  // StopEvents is bound to stopEvent, and whether it can be clicked is decided by a model method.
  ____ejs_control____.setProperty("enabled","%_model._method_for_StopEvents_enabled()%");
  ____ejs_control____.setProperty("tooltip","Stop when a door closes or breaks");
  ShowDiagrama =(JCheckBox) addElement(new ControlCheckBox(),"ShowDiagrama").getObject();
  ____ejs_control____ = getElement("ShowDiagrama");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("variable","showDiagram");
  // ShowDiagrama is bound to showDiagram and starts unselected; because the Minkowski dialog's
  // visible property uses the same variable, ticking it is what shows the dialog.
  ____ejs_control____.setProperty("selected","false");
  ____ejs_control____.setProperty("text","Minkowski");
  ____ejs_control____.setProperty("mnemonic","m");
  ____ejs_control____.setProperty("tooltip","Show Minkowski's diagram");
  Gamma =(JTextField) addElement(new ControlParsedNumberField(),"Gamma").getObject();
  ____ejs_control____ = getElement("Gamma");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("variable","gamma");
  ____ejs_control____.setProperty("format","$\\gamma$ = 0.###");
  // Gamma is bound to gamma but created non-editable, so it displays the value and does not accept
  // typing.
  ____ejs_control____.setProperty("editable","false");
  ____ejs_control____.setProperty("tooltip","Lorentz factor");
  panel =(JPanel) addElement(new ControlPanel(),"panel").getObject();
  ____ejs_control____ = getElement("panel");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("layout","border");
  startButton =(JButton) addElement(new ControlTwoStateButton(),"startButton").getObject();
  ____ejs_control____ = getElement("startButton");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  // startButton's state is bound to _isPaused, which propagateValues refreshes from the simulation
  // on every call. The play image belongs to the on state and the pause image to the off state,
  // and each state runs its own model action.
  ____ejs_control____.setProperty("variable","_isPaused");
  ____ejs_control____.setProperty("tooltip","Start and stop the simulation.");
  ____ejs_control____.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif");
  ____ejs_control____.setProperty("actionOn","_model._method_for_startButton_actionOn()");
  ____ejs_control____.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
  ____ejs_control____.setProperty("actionOff","_model._method_for_startButton_actionOff()");
  continueButton =(JButton) addElement(new ControlButton(),"continueButton").getObject();
  ____ejs_control____ = getElement("continueButton");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("image","/org/opensourcephysics/resources/controls/images/continue.gif");
  ____ejs_control____.setProperty("mnemonic","c");
  // continueButton's enabled property is bound to _isPaused, so it can be pressed only while
  // _isPaused holds true.
  ____ejs_control____.setProperty("enabled","_isPaused");
  ____ejs_control____.setProperty("action","_model._method_for_continueButton_action()");
  ____ejs_control____.setProperty("tooltip","Continue the simulation.");
  resetButton =(JButton) addElement(new ControlButton(),"resetButton").getObject();
  ____ejs_control____ = getElement("resetButton");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Control");
  ____ejs_control____.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
  ____ejs_control____.setProperty("mnemonic","h");
  // resetButton runs a model method, and the updateAfterModelAction() second action follows it
  // like every other element's action.
  ____ejs_control____.setProperty("action","_model._method_for_resetButton_action()");
  ____ejs_control____.setProperty("tooltip","Reset initial settings");
  Minkowski =(JDialog) addElement(new ControlDialog(),"Minkowski").getObject();
  ____ejs_control____ = getElement("Minkowski");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("waitForReset","true");
  ____ejs_control____.setProperty("title","Minkowski");
  ____ejs_control____.setProperty("layout","border");
  ____ejs_control____.setProperty("visible","showDiagram");
  // The dialog's visibility follows showDiagram. Its x location of 640 equals Main's width, and
  // its size is 300 by 340.
  ____ejs_control____.setProperty("location","640,-2");
  ____ejs_control____.setProperty("size","300,340");
  Diagram =(PlottingPanel2D) addElement(new ControlPlottingPanel(),"Diagram").getObject();
  ____ejs_control____ = getElement("Diagram");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("position","center");
  ____ejs_control____.setProperty("parent","Minkowski");
  ____ejs_control____.setProperty("autoscaleX","false");
  ____ejs_control____.setProperty("autoscaleY","false");
  ____ejs_control____.setProperty("minimumX","xmin");
  ____ejs_control____.setProperty("maximumX","xmax");
  ____ejs_control____.setProperty("minimumY","t0");
  // Diagram shares the xmin to xmax range with Space, so x positions line up between the two
  // views. Its ct axis runs from t0 up to a model-computed maximum, and square keeps the ct and x
  // scales equal.
  ____ejs_control____.setProperty("maximumY","%_model._method_for_Diagram_maximumY()%");
  ____ejs_control____.setProperty("square","true");
  ____ejs_control____.setProperty("title","(ct,x)");
  ____ejs_control____.setProperty("axesType","Cartesian3");
  ____ejs_control____.setProperty("titleX","x");
  ____ejs_control____.setProperty("majorTicksX","false");
  ____ejs_control____.setProperty("titleY","ct");
  ____ejs_control____.setProperty("majorTicksY","false");
  ____ejs_control____.setProperty("xFormat","x = 0.##");
  // The axis formats carry literal prefixes, so a point at x = 1.5 and ct = 2 reads "x = 1.5" and
  // "ct = 2".
  ____ejs_control____.setProperty("yFormat","ct = 0.##");
  tunnelLeft =(InteractiveTrace) addElement(new ControlTrace(),"tunnelLeft").getObject();
  ____ejs_control____ = getElement("tunnelLeft");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","u1");
  // Each trace appends the point formed by its bound x and t on every update and connects the
  // points into a line, so tunnelLeft draws u1 against t over the run. norepeat keeps an unchanged
  // point from being added again.
  ____ejs_control____.setProperty("y","t");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("norepeat","true");
  ____ejs_control____.setProperty("connected","true");
  ____ejs_control____.setProperty("color","red");
  ____ejs_control____.setProperty("stroke","2");
  tunnelRight =(InteractiveTrace) addElement(new ControlTrace(),"tunnelRight").getObject();
  ____ejs_control____ = getElement("tunnelRight");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","u2");
  ____ejs_control____.setProperty("y","t");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("norepeat","true");
  ____ejs_control____.setProperty("connected","true");
  ____ejs_control____.setProperty("color","red");
  ____ejs_control____.setProperty("stroke","2");
  trainLeft =(InteractiveTrace) addElement(new ControlTrace(),"trainLeft").getObject();
  ____ejs_control____ = getElement("trainLeft");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  // trainLeft and trainRight trace r1 and r2 against t in green, while tunnelLeft and tunnelRight
  // trace u1 and u2 in red.
  ____ejs_control____.setProperty("x","r1");
  ____ejs_control____.setProperty("y","t");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("norepeat","true");
  ____ejs_control____.setProperty("connected","true");
  ____ejs_control____.setProperty("color","0,128,0,255");
  ____ejs_control____.setProperty("stroke","2");
  trainRight =(InteractiveTrace) addElement(new ControlTrace(),"trainRight").getObject();
  ____ejs_control____ = getElement("trainRight");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","r2");
  ____ejs_control____.setProperty("y","t");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("norepeat","true");
  ____ejs_control____.setProperty("connected","true");
  ____ejs_control____.setProperty("color","0,128,0,255");
  ____ejs_control____.setProperty("stroke","2");
  time1 =(InteractiveArrow) addElement(new ControlArrow(),"time1").getObject();
  ____ejs_control____ = getElement("time1");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  // All geometry and visibility of time1 through time6 come from model methods. time1 and time2
  // are green, time3 is the same green at alpha 128 out of 255, and time4 to time6 are red.
  ____ejs_control____.setProperty("x","%_model._method_for_time1_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_time1_y()%");
  ____ejs_control____.setProperty("sizex","%_model._method_for_time1_sizex()%");
  ____ejs_control____.setProperty("sizey","%_model._method_for_time1_sizey()%");
  ____ejs_control____.setProperty("visible","%_model._method_for_time1_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","0,128,0,255");
  time2 =(InteractiveArrow) addElement(new ControlArrow(),"time2").getObject();
  ____ejs_control____ = getElement("time2");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","%_model._method_for_time2_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_time2_y()%");
  ____ejs_control____.setProperty("sizex","%_model._method_for_time2_sizex()%");
  ____ejs_control____.setProperty("sizey","%_model._method_for_time2_sizey()%");
  ____ejs_control____.setProperty("visible","%_model._method_for_time2_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","0,128,0,255");
  time3 =(InteractiveArrow) addElement(new ControlArrow(),"time3").getObject();
  ____ejs_control____ = getElement("time3");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","%_model._method_for_time3_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_time3_y()%");
  ____ejs_control____.setProperty("sizex","%_model._method_for_time3_sizex()%");
  ____ejs_control____.setProperty("sizey","%_model._method_for_time3_sizey()%");
  ____ejs_control____.setProperty("visible","%_model._method_for_time3_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","0,128,0,128");
  time4 =(InteractiveArrow) addElement(new ControlArrow(),"time4").getObject();
  ____ejs_control____ = getElement("time4");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","%_model._method_for_time4_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_time4_y()%");
  ____ejs_control____.setProperty("sizex","%_model._method_for_time4_sizex()%");
  ____ejs_control____.setProperty("sizey","%_model._method_for_time4_sizey()%");
  ____ejs_control____.setProperty("visible","%_model._method_for_time4_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","red");
  time5 =(InteractiveArrow) addElement(new ControlArrow(),"time5").getObject();
  ____ejs_control____ = getElement("time5");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","%_model._method_for_time5_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_time5_y()%");
  ____ejs_control____.setProperty("sizex","%_model._method_for_time5_sizex()%");
  ____ejs_control____.setProperty("sizey","%_model._method_for_time5_sizey()%");
  ____ejs_control____.setProperty("visible","%_model._method_for_time5_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","red");
  time6 =(InteractiveArrow) addElement(new ControlArrow(),"time6").getObject();
  ____ejs_control____ = getElement("time6");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","%_model._method_for_time6_x()%");
  ____ejs_control____.setProperty("y","%_model._method_for_time6_y()%");
  ____ejs_control____.setProperty("sizex","%_model._method_for_time6_sizex()%");
  ____ejs_control____.setProperty("sizey","%_model._method_for_time6_sizey()%");
  ____ejs_control____.setProperty("visible","%_model._method_for_time6_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("style","SEGMENT");
  ____ejs_control____.setProperty("color","red");
  Event1 =(InteractiveParticle) addElement(new ControlParticle(),"Event1").getObject();
  ____ejs_control____ = getElement("Event1");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  // Event1 is a red marker of size 0.15 at x1 and t1, shown or hidden by a model method; Event2 at
  // x2 and t2 works the same way.
  ____ejs_control____.setProperty("x","x1");
  ____ejs_control____.setProperty("y","t1");
  ____ejs_control____.setProperty("sizex",".15");
  ____ejs_control____.setProperty("sizey",".15");
  ____ejs_control____.setProperty("visible","%_model._method_for_Event1_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("color","red");
  Event2 =(InteractiveParticle) addElement(new ControlParticle(),"Event2").getObject();
  ____ejs_control____ = getElement("Event2");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  ____ejs_control____.setProperty("x","x2");
  ____ejs_control____.setProperty("y","t2");
  ____ejs_control____.setProperty("sizex",".15");
  ____ejs_control____.setProperty("sizey",".15");
  ____ejs_control____.setProperty("visible","%_model._method_for_Event2_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("color","red");
  Eventd =(InteractiveParticle) addElement(new ControlParticle(),"Eventd").getObject();
  ____ejs_control____ = getElement("Eventd");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("parent","Diagram");
  // Eventd sits at xd and td in magenta, matching the color of the "Broken!" text in Space.
  ____ejs_control____.setProperty("x","xd");
  ____ejs_control____.setProperty("y","td");
  ____ejs_control____.setProperty("sizex",".15");
  ____ejs_control____.setProperty("sizey",".15");
  ____ejs_control____.setProperty("visible","%_model._method_for_Eventd_visible()%");
  ____ejs_control____.setProperty("enabled","false");
  ____ejs_control____.setProperty("color","magenta");
  ShowAxes =(JCheckBox) addElement(new ControlCheckBox(),"ShowAxes").getObject();
  ____ejs_control____ = getElement("ShowAxes");
  ____ejs_control____.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
  ____ejs_control____.setProperty("position","south");
  ____ejs_control____.setProperty("parent","Minkowski");
  // ShowAxes is bound to showAxes and sits in the south of the Minkowski dialog under the Diagram
  // panel.
  ____ejs_control____.setProperty("variable","showAxes");
  ____ejs_control____.setProperty("text","Show simultaneous");
  ____ejs_control____.setProperty("mnemonic","l");
  ____ejs_control____.setProperty("alignment","CENTER");
  ____ejs_control____.setProperty("background","WHITE");
  ____ejs_control____.setProperty("tooltip","Show events simultaneous in the other frame");
 }

 /**
  * Reset the control
  */
 @Override
 public void reset() {
  // Only literal property values are reapplied here; none of the properties given as a variable
  // name or a percent-wrapped model method appears in this method, so those stay under their
  // bindings.
  getElement("Main").setProperty("title","Einstein's train").setProperty("visible","true");
  getElement("Upper");
  getElement("Space").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","white");
  getElement("Rails").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT");
  getElement("Loco0").setProperty("sizey",".45").setProperty("enabled","false").setProperty("image","./train3.gif").setProperty("elementposition","SOUTH_EAST");
  getElement("Tunnel").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","red").setProperty("stroke","7");
  getElement("TunnelLeft").setProperty("sizex","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","255,192,192,255");
  getElement("TunnelRight").setProperty("sizex","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","255,192,192,255");
  getElement("LeftDoor").setProperty("sizex","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","red").setProperty("stroke","5");
  getElement("RightDoor").setProperty("sizex","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","red").setProperty("stroke","5");
  getElement("Inside").setProperty("enabled","false").setProperty("text","Caught!").setProperty("elementposition","SOUTH").setProperty("color","blue");
  getElement("Broken").setProperty("enabled","false").setProperty("text","Broken!").setProperty("elementposition","NORTH").setProperty("angle","90").setProperty("color","magenta");
  getElement("TunnelName").setProperty("enabled","false").setProperty("text","Tunnel").setProperty("elementposition","SOUTH").setProperty("color","red");
  getElement("Lower").setProperty("borderType","LOWERED_ETCHED");
  getElement("Systems");
  // Stun is set back to selected, matching how createControl starts it.
  getElement("Stun").setProperty("selected","true").setProperty("text","Tunnel frame").setProperty("foreground","RED").setProperty("tooltip","Choose tunnel's frame of reference");
  getElement("Stra").setProperty("text","Train frame").setProperty("mnemonic","r").setProperty("foreground","0,128,0,255").setProperty("tooltip","Choose train's frame of reference");
  getElement("Control");
  getElement("Velocity").setProperty("format","v/c = 0.##").setProperty("tooltip","Dimensionless velocity");
  getElement("Luzera").setProperty("format","L = 0.##").setProperty("tooltip","Quotioent of proper lengths of tunnel and train");
  getElement("StepLength").setProperty("format","$\\Delta$t = 0.###").setProperty("tooltip","Animation step");
  getElement("StopEvents").setProperty("text","Events").setProperty("mnemonic","v").setProperty("tooltip","Stop when a door closes or breaks");
  // ShowDiagrama is set back to unselected along with its text, mnemonic and tooltip.
  getElement("ShowDiagrama").setProperty("selected","false").setProperty("text","Minkowski").setProperty("mnemonic","m").setProperty("tooltip","Show Minkowski's diagram");
  getElement("Gamma").setProperty("format","$\\gamma$ = 0.###").setProperty("editable","false").setProperty("tooltip","Lorentz factor");
  getElement("panel");
  getElement("startButton").setProperty("tooltip","Start and stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
  getElement("continueButton").setProperty("image","/org/opensourcephysics/resources/controls/images/continue.gif").setProperty("mnemonic","c").setProperty("tooltip","Continue the simulation.");
  getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("mnemonic","h").setProperty("tooltip","Reset initial settings");
  getElement("Minkowski").setProperty("title","Minkowski");
  // Diagram's fixed settings, meaning the axis type, titles, tick switches and formats, are
  // restored; its ranges are left to the bound variables and the model method.
  getElement("Diagram").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("title","(ct,x)").setProperty("axesType","Cartesian3").setProperty("titleX","x").setProperty("majorTicksX","false").setProperty("titleY","ct").setProperty("majorTicksY","false").setProperty("xFormat","x = 0.##").setProperty("yFormat","ct = 0.##");
  getElement("tunnelLeft").setProperty("enabled","false").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","red").setProperty("stroke","2");
  getElement("tunnelRight").setProperty("enabled","false").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","red").setProperty("stroke","2");
  getElement("trainLeft").setProperty("enabled","false").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","0,128,0,255").setProperty("stroke","2");
  getElement("trainRight").setProperty("enabled","false").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","0,128,0,255").setProperty("stroke","2");
  getElement("time1").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","0,128,0,255");
  getElement("time2").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","0,128,0,255");
  getElement("time3").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","0,128,0,128");
  getElement("time4").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","red");
  getElement("time5").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","red");
  getElement("time6").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","red");
  getElement("Event1").setProperty("sizex",".15").setProperty("sizey",".15").setProperty("enabled","false").setProperty("color","red");
  getElement("Event2").setProperty("sizex",".15").setProperty("sizey",".15").setProperty("enabled","false").setProperty("color","red");
  getElement("Eventd").setProperty("sizex",".15").setProperty("sizey",".15").setProperty("enabled","false").setProperty("color","magenta");
  getElement("ShowAxes").setProperty("text","Show simultaneous").setProperty("mnemonic","l").setProperty("alignment","CENTER").setProperty("background","WHITE").setProperty("tooltip","Show events simultaneous in the other frame");
  // Every flag is reopened, so no blockVariable call outlives a reset; this is done before
  // super.reset() runs.
  __beta_canBeChanged__ = true;
  __gamma_canBeChanged__ = true;
  __L_canBeChanged__ = true;
  __t_canBeChanged__ = true;
  __t1_canBeChanged__ = true;
  __x1_canBeChanged__ = true;
  __t2_canBeChanged__ = true;
  __x2_canBeChanged__ = true;
  __td_canBeChanged__ = true;
  __xd_canBeChanged__ = true;
  __xu1_canBeChanged__ = true;
  __xu2_canBeChanged__ = true;
  __xup1_canBeChanged__ = true;
  __xup2_canBeChanged__ = true;
  __xr1_canBeChanged__ = true;
  __xr2_canBeChanged__ = true;
  __xrp1_canBeChanged__ = true;
  __xrp2_canBeChanged__ = true;
  __showTrain_canBeChanged__ = true;
  __showDiagram_canBeChanged__ = true;
  __showAxes_canBeChanged__ = true;
  __dt_canBeChanged__ = true;
  __u1_canBeChanged__ = true;
  __u2_canBeChanged__ = true;
  __r1_canBeChanged__ = true;
  __r2_canBeChanged__ = true;
  __t0_canBeChanged__ = true;
  __xmin_canBeChanged__ = true;
  __xmax_canBeChanged__ = true;
  __ymin_canBeChanged__ = true;
  __ymax_canBeChanged__ = true;
  __htunnel_canBeChanged__ = true;
  __stopEvent_canBeChanged__ = true;
  __stopped1_canBeChanged__ = true;
  __stopped2_canBeChanged__ = true;
  __stoppedd_canBeChanged__ = true;
  __sina_canBeChanged__ = true;
  __cosa_canBeChanged__ = true;
  // The base reset runs last, after this view has restored its own literal properties and flags.
  super.reset();
 }
}
