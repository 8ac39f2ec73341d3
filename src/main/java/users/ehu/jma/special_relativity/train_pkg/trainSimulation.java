/*
 * Connects a train model to the runtime. The constructor registers the model and the names of the
 * three description pages. Only when a control is wanted does it build a trainView, attach it,
 * give it the code base, and reset, so widgets and variables start from their initial values.
 */
package users.ehu.jma.special_relativity.train_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

/**
 * Simulation class for the train Model class
 */
class trainSimulation extends Simulation {

 /**
  * Takes the model and, with a control, builds its view and resets both
  * @param _model train
  * @param _replaceName String the name of the frame that becomes a plain panel, or null
  * @param _replaceOwnerFrame Frame the owner of the dialogs, or null
  * @param _codebase URL where the resources are, or null
  * @param _useControl boolean whether the model gets a view
  */
 public trainSimulation(train _model, String _replaceName, Frame _replaceOwnerFrame, URL _codebase, boolean _useControl) {
  setModel(_model);
  setDescriptionPages("Introduction", "Activities", "Author");
  // With _useControl false, no view exists and reset() is skipped, leaving the model as its
  // constructor left it.
  if (_useControl) {
   trainView view = new trainView(this, _replaceName, _replaceOwnerFrame);
   setView(view);
   view.setUserCodebase(_codebase);
   reset();
  }
 }

}
