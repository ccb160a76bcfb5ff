package edu.melvatix.radiology.atb.domain.ats;

/**
 * A page of a template container (group) search.
 */
public class ContainerSearchRequest extends SearchRequest {
}
