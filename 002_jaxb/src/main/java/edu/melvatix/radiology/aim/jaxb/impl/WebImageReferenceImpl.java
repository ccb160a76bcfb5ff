package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.WebImageReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WebImageReference complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebImageReference")
@XmlRootElement(name = "WebImageReference")
public class WebImageReferenceImpl
        extends ImageReferenceImpl
        implements WebImageReference
{

    /**
     * Added to the attributes inherited from ImageReferenceImpl; the string is stored as given,
     * with no URI parsing.
     */
    @XmlAttribute(required = true)
    protected String uri;

    /**
     * Gets the value of the uri property.
     *
     * @return possible object is {@link String }
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUri(String value) {
        // Null is stored as given, and the uri attribute is then left out on write despite the
        // required flag.
        this.uri = value;
    }

}
