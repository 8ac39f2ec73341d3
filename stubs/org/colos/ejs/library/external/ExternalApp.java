/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.external;

/**
 * An external application that a model exchanges values with. The train model uses none.
 */
public interface ExternalApp {
}
