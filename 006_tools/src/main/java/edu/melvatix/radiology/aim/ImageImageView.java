package edu.melvatix.radiology.aim;

/**
 * The view of an image; the LIDC converter records none, so it is written as an empty element.
 */
public class ImageImageView {
}
