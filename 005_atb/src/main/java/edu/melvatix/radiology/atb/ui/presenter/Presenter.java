/*
 * Gives access to a presenter's typed view and a step for binding it.
 */
package edu.melvatix.radiology.atb.ui.presenter;

import edu.melvatix.radiology.atb.ui.view.View;

public interface Presenter<V extends View> {

	V getView();

	void bindView();

}
