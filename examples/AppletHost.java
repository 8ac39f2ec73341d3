/*
 * Runs trainApplet the way a browser's applet host would, with no browser or viewer involved. The
 * applet gets an AppletStub whose code base and document base are both the location the train
 * class was loaded from. It is added to a frame whose content pane has the applet's size, and the
 * frame is shown. Only then are init() and start() called. Closing the frame calls stop() and
 * disposes the frame instead of exiting the JVM.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

import users.ehu.jma.special_relativity.train_pkg.train;
import users.ehu.jma.special_relativity.train_pkg.trainApplet;

/**
 * Does an applet host's part for trainApplet, since no applet viewer exists any more: the applet
 * gets a stub whose code base is the built classes, sits in a frame of the applet's size, is
 * initialized and started, and is stopped when the frame closes.
 *
 * Run after the build: java -cp target/classes examples/AppletHost.java
 */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost {
	public static void main(String[] args) {
		// The classes directory or jar that holds train. Resources the applet resolves against
		// either base are looked up there.
		URL codeBase = train.class.getProtectionDomain().getCodeSource().getLocation();
		trainApplet applet = new trainApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			// Every parameter name gives null, so the applet always runs on its defaults. There is
			// no applet context, and resize requests are ignored, because pack() fixes the size.
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame frame = new JFrame("trainApplet");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
			}
		});
		frame.add(applet);
		// The content pane is sized, not the frame, so the window decorations are added around the
		// applet's area. TrainStartTest checks the content pane size against this same dimension.
		frame.getContentPane().setPreferredSize(train._getEjsAppletDimension());
		frame.pack();
		frame.setVisible(true);
		// init() and start() follow setVisible, in the order a browser uses them. The applet is
		// already inside a displayed frame when it builds its model.
		applet.init();
		applet.start();
	}
}
