/*
 * Drives the running simulation only through its real widgets: clicks and typed text go in on the
 * Swing thread, and the model's variables and the widgets' state are checked afterwards. With the
 * defaults (v/c 0.6, L 0.8, step 0.02), time starts at -1. The run pauses once when the events
 * happen and again when the train leaves. Frames, field input, the Minkowski dialog and the
 * diagram's lines and dots are each checked against worked values.
 */
package users.ehu.jma.special_relativity.train_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/**
 * The controls of the running simulation, driven through the real widgets.
 */
class TrainRunTest extends TrainTestSupport {

	private static String icon(trainView view) {
		// The icon's description carries the image file name, so its ending tells the play icon
		// from the pause icon.
		return ((ImageIcon) view.startButton.getIcon()).getDescription();
	}

	@Test
	void playAdvancesTimeByStepsAndPauseStopsIt() throws Exception {
		train model = start();
		trainView view = model._view;
		assertTrue(icon(view).endsWith("play.gif"));
		onSwing(view.startButton::doClick);
		assertTrue(model._simulation.isPlaying());
		assertTrue(icon(view).endsWith("pause.gif"));
		// While playing, the velocity cannot be typed and the events box and continue button are
		// disabled.
		assertFalse(view.Velocity.isEditable());
		assertFalse(view.StopEvents.isEnabled());
		assertFalse(view.continueButton.isEnabled());
		// Waits for at least five steps of 0.02 from the start at -1.
		waitUntil(() -> model.t > -0.9, 3000);
		onSwing(view.startButton::doClick);
		double t = model.t;
		assertTrue(model._isPaused());
		assertTrue(icon(view).endsWith("play.gif"));
		assertTrue(view.Velocity.isEditable() && view.StopEvents.isEnabled() && view.continueButton.isEnabled());
		// Time advances only in whole steps of dt from -1. For example, t = -0.86 gives t + 1 =
		// 0.14, seven steps, with remainder 0.
		assertEquals(0, Math.IEEEremainder(t + 1, 0.02), 1e-9);
		// 200 ms is about four timer ticks. An unchanged t shows that pause stops stepping.
		Thread.sleep(200);
		assertEquals(t, model.t);
	}

	@Test
	void eventsPauseOnceWithTheTrainCaughtAndContinueBreaksTheDoor() throws Exception {
		train model = start();
		trainView view = model._view;
		onSwing(view.startButton::doClick);
		waitUntil(model::_isPaused, 15000);
		// In the tunnel frame the events fall at about 1.333. The first step past that is step 117
		// from -1: -1 + 117 × 0.02 = 1.34.
		assertEquals(1.34, model.t, 1e-6);
		assertEquals(0, view.LeftDoor.y);
		assertEquals(0, view.RightDoor.y);
		assertTrue(view.Inside.visible);
		assertFalse(view.Broken.visible);
		onSwing(view.continueButton::doClick);
		// Continue resumes play. Passing 1.4 without another pause shows the three simultaneous
		// events caused only one.
		waitUntil(() -> model.t > 1.4, 3000);
		assertTrue(model._simulation.isPlaying(), "no second pause: the three events were one");
		assertTrue(view.Broken.visible);
		// Once broken, the right door takes the x of the train's right end, r2.
		assertEquals(model.r2, view.RightDoor.x, "the broken door goes with the train");
	}

	@Test
	void withoutEventsTheRunGoesOnWithTheTypedStepUntilTheTrainLeaves() throws Exception {
		train model = start();
		trainView view = model._view;
		onSwing(view.StopEvents::doClick);
		assertFalse(model.stopEvent);
		// The field accepts its own display text. The number after the prefix, 0.05, becomes dt.
		type(view.StepLength, "$\\Delta$t = 0.05");
		assertEquals(0.05, model.dt);
		onSwing(view.startButton::doClick);
		waitUntil(model::_isPaused, 15000);
		// With events off, only the train leaving pauses the run: from -1, 114 steps of 0.05 reach
		// 4.7.
		assertEquals(4.7, model.t, 1e-6);
	}

	@Test
	void resetPutsBackTheDefaults() throws Exception {
		train model = start();
		trainView view = model._view;
		// Changes the frame, the velocity and the length, and starts playing, so the reset has to
		// undo all of these.
		onSwing(view.Stra::doClick);
		type(view.Velocity, "0.8");
		type(view.Luzera, "1.2");
		onSwing(view.startButton::doClick);
		waitUntil(() -> model.t > -0.8, 3000);
		onSwing(view.resetButton::doClick);
		assertTrue(model._isPaused());
		assertEquals(-1, model.t);
		assertEquals(0.6, model.beta);
		assertEquals(0.8, model.L);
		assertEquals(1.25, model.gamma);
		assertFalse(model.showTrain);
		assertTrue(view.Stun.isSelected() && !view.Stra.isSelected());
		assertEquals("v/c = 0.6", view.Velocity.getText());
		// The trace is cleared down to the single point of the restarted run.
		assertEquals(1, view.trainRight.points.size());
	}

	@Test
	void framesRecomputeTheEventsAndRestartTheRun() throws Exception {
		train model = start();
		trainView view = model._view;
		onSwing(view.startButton::doClick);
		waitUntil(() -> model.t > -0.9, 3000);
		onSwing(view.startButton::doClick);
		// Switching frames while paused sets t back to -1 and recomputes the event times for the
		// train frame: t1 about 1.667, t2 and td about 1.067.
		onSwing(view.Stra::doClick);
		assertEquals(-1, model.t, 1e-9);
		assertEquals(1, view.tunnelLeft.points.size());
		assertTrue(model.showTrain);
		assertEquals(1.667, model.t1, 1e-3);
		assertEquals(1.067, model.t2, 1e-3);
		assertEquals(1.067, model.td, 1e-3);
		assertEquals(0, model.x2, 1e-9);
		// In the train frame the train's end stays at x2 = 0 and the tunnel end u2 is the moving
		// one.
		assertEquals(model.xup2, model.u2, "the tunnel moves in the train frame");
		onSwing(view.Stun::doClick);
		assertFalse(model.showTrain);
		assertEquals(1.333, model.t1, 1e-3);
		assertEquals(1.333, model.td, 1e-3);
	}

	@Test
	void velocityFieldReadsTheNumberAfterTheEqualsSignAndKeepsBetaInRange() throws Exception {
		train model = start();
		trainView view = model._view;
		// Only the number after '=' is read. v/c = 0.8 gives gamma 1/sqrt(1 - 0.64) = 1/0.6 ≈
		// 1.667, and the event times t1 = t2 = 0.75 and td = 1.0.
		type(view.Velocity, "v/c = 0.8");
		assertEquals(0.8, model.beta);
		assertEquals("$\\gamma$ = 1.667", view.Gamma.getText());
		assertEquals(0.75, model.t1, 1e-9);
		assertEquals(0.75, model.t2, 1e-9);
		assertEquals(1.0, model.td, 1e-9);
		// 1.2 and 0 both lie outside the accepted range, so beta stays 0.6. For 0, the field is
		// rewritten with the kept value.
		type(view.Velocity, "1.2");
		assertEquals(0.6, model.beta);
		type(view.Velocity, "0");
		assertEquals(0.6, model.beta);
		assertEquals("v/c = 0.6", view.Velocity.getText());
		// Text that is not a number leaves beta alone. The typed text stays in the field and turns
		// red.
		type(view.Velocity, "abc");
		assertEquals(0.6, model.beta);
		assertEquals("abc", view.Velocity.getText());
		assertEquals(Color.RED, view.Velocity.getForeground());
	}

	@Test
	void lengthFieldMovesTheDoorEventAndIsRaisedToOneOverGamma() throws Exception {
		train model = start();
		trainView view = model._view;
		// A longer tunnel length moves the door event to about 1.667, and t1 and t2 to about
		// 1.333.
		type(view.Luzera, "1.0");
		assertEquals(1.0, model.L);
		assertEquals(1.667, model.td, 1e-3);
		assertEquals(1.333, model.t1, 1e-3);
		assertEquals(1.333, model.t2, 1e-3);
		// 0.5 is below 1/gamma = 1/1.25 = 0.8, so L is raised to 0.8 and the field is rewritten.
		type(view.Luzera, "L = 0.5");
		assertEquals(0.8, model.L, 1e-9);
		assertEquals("L = 0.8", view.Luzera.getText());
	}

	@Test
	void minkowskiDialogFollowsTheBoxWhilePlayingAndClosingItUnticksTheBox() throws Exception {
		train model = start();
		trainView view = model._view;
		onSwing(view.startButton::doClick);
		// Ticked while playing. The dialog opens at once with x from -2 to 2 and time from -1 to
		// 3.
		onSwing(view.ShowDiagrama::doClick);
		assertTrue(view.Minkowski.isVisible());
		assertEquals(-2, view.Diagram.minimumX);
		assertEquals(2, view.Diagram.maximumX);
		assertEquals(-1, view.Diagram.minimumY);
		assertEquals(3, view.Diagram.maximumY);
		waitUntil(() -> view.tunnelLeft.points.size() > 5, 3000);
		// The box was changed during play, so showDiagram reaches the model only at the next step.
		// By the time the traces hold more than five points, that step has run.
		assertTrue(model.showDiagram, "read into the model at the next step");
		// The newest trace point is (x, t) of the train's right end. The tolerances allow for the
		// view updating one step behind.
		double[] last = view.trainRight.points.get(view.trainRight.points.size() - 1);
		assertEquals(model.r2, last[0], 0.02);
		assertEquals(model.t, last[1], 0.03);
		assertEquals(Color.RED, view.tunnelLeft.color);
		onSwing(view.startButton::doClick);
		// Closing the dialog while paused unticks the box, and the change is read into the model
		// right away.
		onSwing(() -> view.Minkowski.dispatchEvent(new WindowEvent(view.Minkowski, WindowEvent.WINDOW_CLOSING)));
		assertFalse(view.Minkowski.isVisible());
		assertFalse(view.ShowDiagrama.isSelected());
		assertFalse(model.showDiagram);
	}

	@Test
	void simultaneityLinesAndEventDotsAppearOncePassed() throws Exception {
		train model = start();
		trainView view = model._view;
		onSwing(view.ShowDiagrama::doClick);
		onSwing(view.ShowAxes::doClick);
		assertTrue(model.showAxes);
		// Simultaneity lines stay hidden until their events have been passed.
		assertFalse(view.time1.visible);
		onSwing(view.startButton::doClick);
		waitUntil(model::_isPaused, 15000);
		assertTrue(view.time1.visible && view.time2.visible && view.time3.visible);
		// At the pause at 1.34, only the first three lines show. time4 to time6 stay hidden.
		assertFalse(view.time4.visible || view.time5.visible || view.time6.visible);
		// Event dots appear only on steps after the pausing one, so one more step past 1.36 is
		// awaited.
		assertFalse(view.Event1.visible, "not on the pausing step");
		onSwing(view.continueButton::doClick);
		waitUntil(() -> model.t > 1.36, 3000);
		assertTrue(view.Event1.visible && view.Event2.visible && view.Eventd.visible);
	}
}
