/*
 * Shared by the model tests. start() builds a model as main() does and records it, so the
 * @AfterEach hook can stop every recorded model and dispose every window. Widget actions run
 * through invokeAndWait on the Swing thread. waitUntil polls a condition from the test thread,
 * then lets the Swing thread finish its current step before asserting.
 */
package users.ehu.jma.special_relativity.train_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/**
 * What the tests share: starting the program as main() does, driving widgets on the Swing
 * thread, waiting for the running simulation, and closing every window afterwards.
 */
abstract class TrainTestSupport {
	/**
	 * Models built in the current test. Each test gets a new instance, so this list never carries
	 * over.
	 */
	private final List<train> started = new ArrayList<train>();

	/** The model as train.main builds it. */
	train start() {
		// Process-wide setup (look and feel, screen) done first, in the same order as train.main.
		train._common_initialization(new String[0]);
		train model = new train(new String[0]);
		started.add(model);
		return model;
	}

	static void onSwing(Runnable task) throws Exception {
		// Blocks until the task has run. It must not be called from the Swing thread itself, where
		// invokeAndWait throws an Error.
		SwingUtilities.invokeAndWait(task);
	}

	/** Types the text into the field and presses Enter. */
	static void type(JTextField field, String text) throws Exception {
		onSwing(() -> {
			field.setText(text);
			// postActionEvent fires the field's action listeners just as pressing Enter would.
			field.postActionEvent();
		});
	}

	static void waitUntil(BooleanSupplier condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
		onSwing(() -> { }); // lets the Swing thread finish the step it is in
		// A last check after the deadline. It fails with the wait time if the condition never
		// held.
		assertTrue(condition.getAsBoolean(), "waited " + millis + " ms in vain");
	}

	/**
	 * Depth-first over all nested children. The root itself is never included, and matches keep
	 * tree order.
	 */
	static <T extends Component> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(find((Container) child, type));
		}
		return found;
	}

	@AfterEach
	void closeWindows() throws Exception {
		// Each model is stopped first so no timer step runs against a closed view. Then every
		// window is disposed, including frames opened by the example programs, so the next test
		// sees only its own.
		for (train model : started) model._onExit();
		onSwing(() -> {
			for (Window window : Window.getWindows()) window.dispose();
		});
	}
}
