/*
 * A presenter that also builds its form as an AWT component, either editable or read-only.
 */
package edu.melvatix.radiology.atb.ui.presenter.form;

import edu.melvatix.radiology.atb.ui.presenter.Presenter;
import edu.melvatix.radiology.atb.ui.view.View;

import java.awt.Component;

public interface FormPresenter<V extends View> extends Presenter<V> {

	Component prepareForm(boolean readOnly);

}
