package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Coordinate;
import edu.melvatix.radiology.aim.jaxb.Data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Written as a Data element with one optional coordinateCollection child plus id and value
 * attributes; the fields are bound directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Data", propOrder = {
        "coordinateCollection"
})
@XmlRootElement(name = "Data")
public class DataImpl
        implements Data {

    @XmlElement(type = CoordinateCollectionImpl.class)
    protected CoordinateCollectionImpl coordinateCollection;
    @XmlAttribute
    protected BigInteger id;
    // Double rather than double, so an absent attribute reads as null instead of zero.
    @XmlAttribute
    protected Double value;

    /**
     * Gets the value of the coordinateCollection property.
     *
     * @return possible object is
     * {@link edu.melvatix.radiology.aim.jaxb.impl.DataImpl.CoordinateCollectionImpl }
     */
    public CoordinateCollection getCoordinateCollection() {
        return coordinateCollection;
    }

    /**
     * Sets the value of the coordinateCollection property.
     *
     * @param value allowed object is
     *              {@link edu.melvatix.radiology.aim.jaxb.impl.DataImpl.CoordinateCollectionImpl }
     */
    public void setCoordinateCollection(CoordinateCollection value) {
        // Accepts only CoordinateCollectionImpl; another implementation fails the cast with
        // ClassCastException. Null removes the child from the output.
        this.coordinateCollection = ((CoordinateCollectionImpl) value);
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link java.math.BigInteger }
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link java.math.BigInteger }
     */
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link java.lang.Double }
     */
    public Double getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link java.lang.Double }
     */
    public void setValue(Double value) {
        this.value = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "coordinates"
    })
    public static class CoordinateCollectionImpl
            implements CoordinateCollection {

        // Each entry is written as a Coordinate element inside the coordinateCollection wrapper,
        // in list order.
        @XmlElement(name = "Coordinate", type = CoordinateImpl.class)
        protected List<Coordinate> coordinates;

        /**
         * Gets the value of the coordinates property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the coordinates property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCoordinates().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link edu.melvatix.radiology.aim.jaxb.impl.CoordinateImpl }
         */
        public List<Coordinate> getCoordinates() {
            // Created on first access, so callers never get null. An empty list writes the wrapper
            // with no Coordinate elements.
            if (coordinates == null) {
                coordinates = new ArrayList<Coordinate>();
            }
            return this.coordinates;
        }

    }

}
