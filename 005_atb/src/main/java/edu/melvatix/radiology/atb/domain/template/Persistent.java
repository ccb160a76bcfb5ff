/*
 * Contract for elements that report a uid Identifier and a file name.
 */
package edu.melvatix.radiology.atb.domain.template;

public interface Persistent {

    Identifier getUid();

    String getFileName();

}
