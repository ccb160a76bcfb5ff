package edu.melvatix.radiology.atb.domain.template.visitor;

import edu.melvatix.radiology.atb.domain.template.Template;

/**
 * One operation over a whole template; any result is read from the visitor afterwards.
 */
public interface TemplateVisitor {
    void visit(Template t);
}
