package de.daltalix.daltalix.programinfo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * generated in the de.daltalix.daltalix.programinfo package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetCompatibilityInformationResponse1_QNAME = new QName("http://www.daltalix.de/DaltaLix/Programinfo/", "getCompatibilityInformationResponse1");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.daltalix.daltalix.programinfo
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GenericApjVersion }
     * 
     */
    public GenericApjVersion createGenericApjVersion() {
        return new GenericApjVersion();
    }

    /**
     * Create an instance of {@link GetCompatibilityInformation }
     * 
     */
    public GetCompatibilityInformation createGetCompatibilityInformation() {
        return new GetCompatibilityInformation();
    }

    /**
     * Create an instance of {@link GetBackendVersionResponse1 }
     * 
     */
    public GetBackendVersionResponse1 createGetBackendVersionResponse1() {
        return new GetBackendVersionResponse1();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CompatibilityInformation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Programinfo/", name = "getCompatibilityInformationResponse1")
    public JAXBElement<CompatibilityInformation> createGetCompatibilityInformationResponse1(CompatibilityInformation value) {
        return new JAXBElement<CompatibilityInformation>(_GetCompatibilityInformationResponse1_QNAME, CompatibilityInformation.class, null, value);
    }

}
