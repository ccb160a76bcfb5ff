/*
 * Shared accessors for a next id and a nullable no-more-questions flag.
 */
package edu.melvatix.radiology.atb.domain.template;

public interface HasQuestionReference {

    String getNextId();

    void setNextId(String nextId);

    Boolean isNoMoreQuestions();

    void setNoMoreQuestions(Boolean noMoreQuestions);

}
