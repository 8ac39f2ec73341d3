/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and keeps its view in step: a step about 20 times a second on the Swing thread
 * while playing, and the reset, initialize and apply sequences.
 */
public class Simulation {
	private Model model;
	private View view;
	private final Timer timer = new Timer(50, event -> step());
	/** Variables changed in the view while playing, read into the model at the next step. */
	private final Set<String> blockedVariables = new LinkedHashSet<String>();
	private List<String> descriptionPages = List.of();
	private JFrame descriptionWindow;

	/** Where the runtime's own files lie; the stand-in reads none, so the path goes unused. */
	public static void setPathToLibrary(String path) {
	}

	public void setModel(Model model) {
		this.model = model;
		model.simulation = this;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}

	/** Names the pages that the description window shows, one tab each. */
	protected void setDescriptionPages(String... pages) {
		descriptionPages = List.of(pages);
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	public void play() {
		timer.start();
	}

	public void pause() {
		timer.stop();
	}

	private void step() {
		for (String variable : blockedVariables) view.read(variable);
		blockedVariables.clear();
		model._stepModel();
		model._updateModel();
		view.update();
	}

	public void reset() {
		pause();
		EjsControl.onSwingThread(() -> {
			blockedVariables.clear();
			model._resetModel();
			view.reset();
			model._initializeModel();
			model._updateModel();
			view.update();
		});
	}

	public void initialize() {
		EjsControl.onSwingThread(() -> {
			view.read();
			model._initializeModel();
			model._updateModel();
			view.update();
		});
	}

	/** Reads a variable that the user changed in the view; while playing, at the next step. */
	public void apply(String variable) {
		if (isPlaying()) {
			view.blockVariable(variable);
			blockedVariables.add(variable);
		}
		else view.read(variable);
	}

	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	/** Opens the description window with the model's pages. */
	public void processArguments(String[] args) {
		if (view == null || descriptionPages.isEmpty()) return;
		EjsControl.onSwingThread(() -> {
			JTabbedPane tabs = new JTabbedPane();
			LocaleItem locale = LocaleItem.getLocaleItem(Locale.getDefault().toString());
			for (String page : descriptionPages) {
				HtmlPageInfo info = model._getHtmlPageInfo(page, locale);
				if (info == null) continue;
				JEditorPane pane = new JEditorPane();
				pane.setEditable(false);
				URL url = ResourceLoader.getResource(model._getClassModelDirectory() + info.getLink().replaceFirst("^\\./", ""));
				try {
					pane.setPage(url);
				} catch (Exception ex) {
					pane.setText("Page not found: " + info.getLink());
				}
				tabs.addTab(info.getTitle(), new JScrollPane(pane));
			}
			GraphicsConfiguration screen = EjsControl.screenConfiguration();
			descriptionWindow = new JFrame(screen);
			descriptionWindow.setTitle("Description");
			descriptionWindow.add(tabs, BorderLayout.CENTER);
			descriptionWindow.setBounds(screen.getBounds().x, screen.getBounds().y + 280, 480, 360);
			descriptionWindow.setVisible(true);
		});
	}

	/** In an applet, puts the view's main page into the applet. */
	public void initEmersion() {
		Component page = ((EjsControl) view).getReplacedPage();
		if (model.__theApplet == null || page == null) return;
		model.__theApplet.getContentPane().add(page, BorderLayout.CENTER);
		model.__theApplet.validate();
	}

	/** Stops the simulation and closes its windows. */
	public void onExit() {
		pause();
		if (view != null) ((EjsControl) view).dispose();
		if (descriptionWindow != null) descriptionWindow.dispose();
	}
}
