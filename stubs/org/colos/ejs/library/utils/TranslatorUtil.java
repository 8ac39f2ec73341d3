/*
 * Stand-in for the simulation runtime, which no registry serves: written from what the
 * train model, its view and its applet call.
 */
package org.colos.ejs.library.utils;

/**
 * Translation of a model's texts. The train model ships in one language, so it only holds the
 * place the model gives it.
 */
public class TranslatorUtil {
}
