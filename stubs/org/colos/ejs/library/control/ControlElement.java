/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of a view. A property's value is a constant, the name of a variable, or
 * "%target.method()%"; the last two are linked and applied again at each update.
 */
public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	Object object;
	private final Map<String, String> properties = new HashMap<String, String>();
	private final Map<String, String> links = new LinkedHashMap<String, String>();

	/** Creates the object that this element shows or draws. */
	protected abstract Object createObject();

	/** Applies a property: the value is a String for a constant, else a Double or Boolean. */
	protected abstract void apply(String property, Object value);

	public Object getObject() {
		return object;
	}

	public Component getComponent() {
		return object instanceof Component ? (Component) object : null;
	}

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		links.remove(property);
		// A mnemonic is a letter, never a link, even where a variable has that name.
		boolean linked = value.length() > 1 && value.startsWith("%") && value.endsWith("%")
			|| !"mnemonic".equals(property) && control.hasVariable(value);
		if (linked) links.put(property, value);
		apply(property, linked ? control.linkedValue(value) : value);
		return this;
	}

	protected String getProperty(String property) {
		return properties.get(property);
	}

	protected void update() {
		for (Map.Entry<String, String> link : links.entrySet()) apply(link.getKey(), control.linkedValue(link.getValue()));
	}

	/** Clears what the element has gathered: the points of a trace. */
	protected void clear() {
	}

	/**
	 * The user changed the element: the variable linked to the property takes the value and its
	 * listeners run, then the element's action, then its second action.
	 */
	protected void userChanged(String property, Object value, String actionProperty) {
		if (!control.isUpdatingSimulation()) return;
		String variable = links.get(property);
		if (variable != null && !variable.startsWith("%")) control.variableChanged(variable, value);
		control.invoke(getProperty(actionProperty));
		control.invoke(getProperty("_ejs_SecondAction_"));
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	/** A colour by name ("red", "WHITE") or as "r,g,b,a". */
	protected static Color toColor(Object value) {
		String text = value.toString().trim();
		if (text.contains(",")) {
			String[] parts = text.split(",");
			int[] rgba = { 0, 0, 0, 255 };
			for (int i = 0; i < parts.length && i < 4; i++) rgba[i] = Integer.parseInt(parts[i].trim());
			return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
		}
		try {
			return (Color) Color.class.getField(text.toLowerCase()).get(null);
		} catch (Exception ex) {
			return Color.BLACK;
		}
	}
}
