package edu.melvatix.radiology.atb.domain.template;

import edu.melvatix.radiology.atb.domain.CodedEnumElement;
import edu.melvatix.radiology.atb.domain.EnumIndex;

/**
 * The shapes a geometric shape question can ask for; the code is the constant name.
 */
public enum GeometricShapeType implements CodedEnumElement {

    Point,
    Circle,
    Polyline,
    Ellipse,
    MultiPoint;

    /**
     * Built from values() on the first valueOfCode call, not when the class loads.
     */
    private static EnumIndex<GeometricShapeType> index = new EnumIndex<GeometricShapeType>();

    @Override
    public String getCode() {
        // The code is the constant name, case included, so renaming a constant changes its code:
        // MultiPoint has the code "MultiPoint".
        return name();
    }

    public static GeometricShapeType valueOfCode(String code) {
        if (!index.isInitialized()) {
            index.initialize(GeometricShapeType.values());
        }
        return index.getElement(code);
    }

}
