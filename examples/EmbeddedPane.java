/*
 * Puts the pane returned by train.getModelPane into a frame owned by this program and sizes that
 * frame like the applet. Closing the frame exits the JVM.
 */
import javax.swing.JFrame;

import users.ehu.jma.special_relativity.train_pkg.train;

/**
 * Embeds the simulation's main page in a frame of another program.
 *
 * Run after the build: java -cp target/classes examples/EmbeddedPane.java
 */
public class EmbeddedPane {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Einstein's train, embedded");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(train.getModelPane(args, frame));
		frame.getContentPane().setPreferredSize(train._getEjsAppletDimension());
		frame.pack();
		frame.setVisible(true);
	}
}
