/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view built from named elements. It keeps the model's variables, links element properties to
 * them, and runs actions such as "_model.m()", "m()" or "m(\"arg\")" on its targets.
 */
public class EjsControl {
	private static int defaultScreen = -1;

	private final Object defaultTarget;
	private final String replaceName;
	private final Frame replaceOwnerFrame;
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Map<String, Object> variables = new HashMap<String, Object>();
	private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	private boolean updateSimulation = true;

	/**
	 * @param defaultTarget the object that actions without a target prefix run on
	 * @param replaceName the frame element of this name becomes a plain panel
	 * @param replaceOwnerFrame the owner of the dialogs, or null
	 */
	public EjsControl(Object defaultTarget, String replaceName, Frame replaceOwnerFrame) {
		this.defaultTarget = defaultTarget;
		this.replaceName = replaceName;
		this.replaceOwnerFrame = replaceOwnerFrame;
	}

	/** Puts the windows on screen n; a screen that does not exist leaves the default. */
	public static void setDefaultScreen(int n) {
		if (n >= 0 && n < GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length) defaultScreen = n;
	}

	public static GraphicsConfiguration screenConfiguration() {
		GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice device = defaultScreen < 0 ? environment.getDefaultScreenDevice() : environment.getScreenDevices()[defaultScreen];
		return device.getDefaultConfiguration();
	}

	/** Runs the task on the Swing thread and waits for it. */
	public static void onSwingThread(Runnable task) {
		if (SwingUtilities.isEventDispatchThread()) task.run();
		else try {
			SwingUtilities.invokeAndWait(task);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		element.object = element.createObject();
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public Component getComponent(String name) {
		ControlElement element = elements.get(name);
		return element == null ? null : element.getComponent();
	}

	/** The panel that stands for the replaced frame, or null. */
	public Component getReplacedPage() {
		return replaceName == null ? null : getComponent(replaceName);
	}

	public boolean isReplaced(String name) {
		return name.equals(replaceName);
	}

	public Frame getReplaceOwnerFrame() {
		return replaceOwnerFrame;
	}

	/** True when the view runs inside an applet, whose host must not be ended. */
	public boolean isInApplet() {
		return defaultTarget instanceof Simulation && ((Simulation) defaultTarget).getModel().__theApplet != null;
	}

	public void setUserCodebase(URL codebase) {
		if (codebase != null) ResourceLoader.addSearchPath(codebase.toExternalForm());
	}

	/** The stand-in's tables are ready on construction: there is nothing more to prepare. */
	public void initialize() {
	}

	/** Element menus are not offered by the stand-in. */
	public void addElementsMenuEntries() {
	}

	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	boolean isUpdatingSimulation() {
		return updateSimulation;
	}

	public void setValue(String name, double value) {
		variables.put(name, value);
	}

	public void setValue(String name, boolean value) {
		variables.put(name, value);
	}

	public double getDouble(String name) {
		return ((Number) variables.get(name)).doubleValue();
	}

	public boolean getBoolean(String name) {
		return (Boolean) variables.get(name);
	}

	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
	}

	boolean hasVariable(String name) {
		return variables.containsKey(name);
	}

	/** The value of a link: a variable's value, or what a "%target.method()%" call returns. */
	Object linkedValue(String link) {
		if (link.startsWith("%")) return invoke(link.substring(1, link.length() - 1));
		return variables.get(link);
	}

	/** The user changed a variable in a widget: keep it and run its listeners. */
	void variableChanged(String variable, Object value) {
		variables.put(variable, value);
		for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
	}

	/** Runs an action such as "_model.m()" or "apply(\"beta\")" and returns what it returns. */
	public Object invoke(String action) {
		if (action == null) return null;
		int open = action.indexOf('(');
		String head = action.substring(0, open).trim();
		String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
		Object target = defaultTarget;
		int dot = head.lastIndexOf('.');
		if (dot >= 0) {
			target = targets.get(head.substring(0, dot));
			head = head.substring(dot + 1);
		}
		Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
		try {
			for (Method method : target.getClass().getMethods()) {
				if (method.getName().equals(head) && method.getParameterCount() == arguments.length) return method.invoke(target, arguments);
			}
			System.err.println("Action not found: " + action);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/** Writes the model's values into the variables; the generated view fills it in. */
	public void propagateValues() {
	}

	/** Takes the model's values and applies them to every linked property. */
	public void update() {
		onSwingThread(() -> {
			propagateValues();
			for (ControlElement element : elements.values()) element.update();
		});
	}

	public void reset() {
		resetTraces();
	}

	public void resetTraces() {
		for (ControlElement element : elements.values()) element.clear();
	}

	/** Closes the windows of the view. */
	public void dispose() {
		for (ControlElement element : elements.values()) {
			if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
		}
	}
}
