/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Run-time settings of a program.
 */
public class OSPRuntime {
	/** Which tools a program loads; the stand-in offers none of them. */
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

	/** True when the program runs inside a launcher that shares its JVM; there is none here. */
	public static boolean isLauncherMode() {
		// Always false in this stub, whereas the OpenSourcePhysics OSPRuntime reports the
		// launcher-mode flag that its Launcher sets.
		return false;
	}

	/**
	 * Sets the Swing look and feel, named as installed ("Metal", "Nimbus", ...) or by class name,
	 * and whether it decorates the windows. An unknown name leaves the current one.
	 */
	public static boolean setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
		String className = lookAndFeel;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception ex) {
			System.err.println("Look and feel not found: " + lookAndFeel);
			return false;
		}
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
		return true;
	}
}
