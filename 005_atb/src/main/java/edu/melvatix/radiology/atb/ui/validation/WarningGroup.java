package edu.melvatix.radiology.atb.ui.validation;

/**
 * Group for warning validation constraints.
 */
public interface WarningGroup {
}
