/*
 * Keeps command actions keyed in insertion order, with separators stored as entries that all share
 * one placeholder action, so iterating gives a menu-like sequence.
 */
package edu.melvatix.radiology.atb.ui.action;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.lang3.RandomStringUtils;

public class ActionSet<T> {

	private static final CommandAction separatorPlaceholder = new CommandAction(null, null);

	private HashMap<Object, CommandAction> actions;

	public ActionSet() {
		this.actions = new LinkedHashMap<>();
	}

	public CommandAction get(Object key) {
		return this.actions.get(key);
	}

	public void add(T key, CommandAction action) {
		this.actions.put(key, action);
	}

	public void addSeparator() {
		// Map keys are unique, so each separator gets its own random key, while its value is the
		// shared placeholder that isSeparator recognises by reference.
		this.actions.put(RandomStringUtils.random(10), separatorPlaceholder);
	}

	public boolean isSeparator(CommandAction action) {
		return separatorPlaceholder == action;
	}

	public Iterable<CommandAction> getAll() {
		return this.actions.values();
	}

}
