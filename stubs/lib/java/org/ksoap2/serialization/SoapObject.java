// Stands in for the ksoap2-android library (org.ksoap2.serialization.SoapObject), which no registry serves.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An operation element: namespace, name and its properties in the order they were added. */
public class SoapObject {
    final String namespace, name;
    final List<Object[]> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /**
     * Only stores the name and value pair for the envelope to write, while the library's object
     * can also read its properties back.
     */
    public SoapObject addProperty(String name, Object value) {
        properties.add(new Object[] {name, value});
        return this;
    }
}
