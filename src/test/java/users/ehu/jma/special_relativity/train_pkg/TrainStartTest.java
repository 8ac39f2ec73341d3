/*
 * Checks each way the program can start and end: main() opening its window, the applet inside
 * AppletHost, the pane inside EmbeddedPane, the description window, and the exit on closing the
 * main window. It also checks that look-and-feel and screen options reach Swing. Windows are found
 * by title among the visible frames. A running simulation is recognised by its drawing's pixels
 * changing. The exit test runs this class's main() in a separate JVM, because closing the main
 * window ends the process.
 */
package users.ehu.jma.special_relativity.train_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The ways the simulation starts and ends, and the program's options.
 */
class TrainStartTest extends TrainTestSupport {

	private static Frame frame(String title) {
		// Gives null when no visible frame has exactly this title. Disposed frames from earlier
		// tests are not visible, so they never match.
		return Arrays.stream(Frame.getFrames()).filter(frame -> frame.isVisible() && title.equals(frame.getTitle())).findFirst().orElse(null);
	}

	private static List<String> texts(Frame frame) {
		// Field texts first, then button texts. Callers check membership only, so the order does
		// not matter.
		List<String> texts = find(frame, JTextField.class).stream().map(JTextField::getText).collect(Collectors.toList());
		find(frame, AbstractButton.class).forEach(button -> texts.add(button.getText()));
		return texts;
	}

	/** What the panel shows, as pixels. */
	private static int[] pixels(Component panel) throws Exception {
		// The panel must already be laid out with a non-zero size, or the BufferedImage
		// constructor throws IllegalArgumentException.
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		onSwing(() -> panel.paint(image.getGraphics()));
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	/** Clicks play in the frame and checks that the drawing changes as the simulation runs. */
	private static void playAndSeeItRun(Frame frame) throws Exception {
		DrawingPanel2D space = find(frame, DrawingPanel2D.class).get(0);
		int[] before = pixels(space);
		// An ImageIcon's toString() is its description, so this finds the button that currently
		// shows the play image.
		JButton play = find(frame, JButton.class).stream().filter(button -> button.getIcon() != null && button.getIcon().toString().endsWith("play.gif")).findFirst().get();
		onSwing(play::doClick);
		// Half a second of play gives the timer several steps to move the train before the second
		// snapshot.
		Thread.sleep(500);
		assertFalse(Arrays.equals(before, pixels(space)), "the train moves");
	}

	@Test
	void programOpensTheMainWindowWithAllItsControls() throws Exception {
		train.main(new String[0]);
		Frame main = frame("Einstein's train");
		assertNotNull(main);
		// The main window opens at exactly 640 by 250.
		assertEquals(new Dimension(640, 250), main.getSize());
		List<String> texts = texts(main);
		assertTrue(texts.containsAll(List.of("v/c = 0.6", "L = 0.8", "$\\Delta$t = 0.02", "$\\gamma$ = 1.25",
			"Tunnel frame", "Train frame", "Events", "Minkowski")), texts.toString());
		assertEquals(3, find(main, JButton.class).size());
		// Finding pixels of this colour in the drawing shows the train image was loaded and
		// painted.
		int trainColour = new java.awt.Color(40, 90, 200).getRGB();
		assertTrue(Arrays.stream(pixels(find(main, DrawingPanel2D.class).get(0))).anyMatch(pixel -> pixel == trainColour), "the train image is drawn");
	}

	@Test
	void appletRunsInsideItsHostAndStopsWithoutEndingIt() throws Exception {
		// AppletHost is in the unnamed package, which code in a named package cannot import, so it
		// is loaded by name. The examples must be on the test class path.
		Class.forName("AppletHost").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		Frame host = frame("trainApplet");
		assertEquals(train._getEjsAppletDimension(), ((JFrame) host).getContentPane().getSize());
		assertTrue(frame("Einstein's train") == null, "no separate main window");
		playAndSeeItRun(host);
		// _model is protected in LauncherApplet, so reflection is used to reach the model the
		// applet built.
		Field modelField = LauncherApplet.class.getDeclaredField("_model");
		modelField.setAccessible(true);
		train model = (train) modelField.get(find(host, JApplet.class).get(0));
		onSwing(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
		// Closing the host frame calls the applet's stop(), which leaves the model paused.
		assertTrue(model._isPaused(), "stop() ran _onExit()");
	}

	@Test
	void embeddedPaneRunsInTheOtherProgramsFrame() throws Exception {
		Class.forName("EmbeddedPane").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		Frame embedding = frame("Einstein's train, embedded");
		assertTrue(frame("Einstein's train") == null, "no separate main window");
		playAndSeeItRun(embedding);
	}

	@Test
	void helpPagesOpenInTheDescriptionWindow() throws Exception {
		start();
		JTabbedPane tabs = find(frame("Description"), JTabbedPane.class).get(0);
		assertEquals(3, tabs.getTabCount());
		String[] titles = { "Introduction", "Activities", "Author" };
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], tabs.getTitleAt(i));
			JEditorPane page = find((java.awt.Container) tabs.getComponentAt(i), JEditorPane.class).get(0);
			// toURI().getPath() decodes escapes such as %20, so the space in the file name
			// compares as typed.
			assertTrue(page.getPage().toURI().getPath().endsWith("train_Intro " + (i + 1) + ".html"), page.getPage().toString());
		}
	}

	/** Run by closingTheMainWindowEndsTheProgram in a JVM of its own. */
	public static void main(String[] args) throws Exception {
		// If closing the window ends the JVM with status 0, the shutdown hook prints whether the
		// window was disposed. If the JVM is still alive after 5 s, exit status 3 makes the test
		// fail.
		train.main(new String[0]);
		Frame main = frame("Einstein's train");
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("main window closed: " + !main.isDisplayable())));
		onSwing(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
		Thread.sleep(5000);
		System.exit(3);
	}

	@Test
	void closingTheMainWindowEndsTheProgram() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// A child JVM with the same class path runs this class's main(), so the exit it triggers
		// cannot end the test runner.
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), getClass().getName()).start();
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, process.exitValue());
		// Output is read after exit, so it holds the hook's line if the hook ran.
		assertTrue(new String(process.getInputStream().readAllBytes()).contains("main window closed: true"));
	}

	@Test
	void lookAndFeelAndScreenOptionsReachSwing() throws Exception {
		try {
			train._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			// An unknown look-and-feel name is ignored, and the one already set stays in place.
			train._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		} finally {
			// Restores the cross-platform look so later tests paint with the usual defaults.
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		}
		try {
			// Screen 9 does not exist, so the main window falls back to the default screen device.
			System.setProperty("screen", "9");
			assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice(), screenOfMain(start()));
			System.setProperty("screen", "1");
			// Needs at least a second screen device; with only one, the index 1 throws.
			assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[1], screenOfMain(start()));
		} finally {
			System.clearProperty("screen");
			// The default screen is static state in EjsControl, so it is set back to 0 for later
			// tests.
			EjsControl.setDefaultScreen(0);
		}
	}

	private static java.awt.GraphicsDevice screenOfMain(train model) {
		return ((Window) model._view.Main).getGraphicsConfiguration().getDevice();
	}
}
