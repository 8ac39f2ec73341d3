/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view element that is a Swing component, with the properties that such elements share.
 */
public abstract class ControlSwingElement extends ControlElement {

	/** Where the children of this element go. */
	public Container getContainer() {
		Component component = getComponent();
		return component instanceof RootPaneContainer ? ((RootPaneContainer) component).getContentPane() : (Container) component;
	}

	@Override
	protected void apply(String property, Object value) {
		Component component = getComponent();
		String text = value.toString();
		switch (property) {
		case "parent":
			Container parent = ((ControlSwingElement) control.getElement(text)).getContainer();
			String position = getProperty("position");
			parent.add(component, position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
			parent.revalidate();
			break;
		case "layout":
			getContainer().setLayout(layout(text));
			break;
		case "title":
			if (component instanceof Frame) ((Frame) component).setTitle(text);
			if (component instanceof Dialog) ((Dialog) component).setTitle(text);
			break;
		case "size":
			String[] size = text.split(",");
			Dimension dimension = new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
			if (component instanceof Window) component.setSize(dimension);
			else component.setPreferredSize(dimension);
			break;
		case "location":
			String[] location = text.split(",");
			Rectangle screen = EjsControl.screenConfiguration().getBounds();
			component.setLocation(screen.x + Integer.parseInt(location[0].trim()), screen.y + Integer.parseInt(location[1].trim()));
			break;
		case "visible":
			if (component.isVisible() != toBoolean(value)) component.setVisible(toBoolean(value));
			break;
		case "enabled":
			component.setEnabled(toBoolean(value));
			break;
		case "foreground":
			component.setForeground(toColor(value));
			break;
		case "background":
			component.setBackground(toColor(value));
			break;
		case "tooltip":
			((JComponent) component).setToolTipText(text);
			break;
		case "borderType":
			((JComponent) component).setBorder(BorderFactory.createEtchedBorder(text.startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
			break;
		case "editable":
			((JTextField) component).setEditable(toBoolean(value));
			break;
		case "text":
			((AbstractButton) component).setText(text);
			break;
		case "mnemonic":
			((AbstractButton) component).setMnemonic(text.charAt(0));
			break;
		case "selected":
			((AbstractButton) component).setSelected(toBoolean(value));
			break;
		case "image":
			((AbstractButton) component).setIcon(icon(text));
			break;
		case "alignment":
			try {
				((AbstractButton) component).setHorizontalAlignment(SwingConstants.class.getField(text).getInt(null));
			} catch (ReflectiveOperationException ex) {
				System.err.println("Unknown alignment: " + text);
			}
			break;
		default: // the rest, such as "waitForReset", changes nothing in the stand-in
		}
	}

	/** "border", "border:h,v" or "grid:rows,columns,h,v". */
	private static LayoutManager layout(String text) {
		String[] parts = text.split("[:,]");
		int[] numbers = new int[parts.length - 1];
		for (int i = 1; i < parts.length; i++) numbers[i - 1] = Integer.parseInt(parts[i].trim());
		if (parts[0].equals("grid")) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
		return numbers.length == 2 ? new BorderLayout(numbers[0], numbers[1]) : new BorderLayout();
	}

	protected static Icon icon(String path) {
		URL url = ResourceLoader.getResource(path);
		return url == null ? null : new ImageIcon(url);
	}
}
