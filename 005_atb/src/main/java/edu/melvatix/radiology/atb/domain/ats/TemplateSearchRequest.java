package edu.melvatix.radiology.atb.domain.ats;

/**
 * A page of a template search.
 */
public class TemplateSearchRequest extends SearchRequest {
}
