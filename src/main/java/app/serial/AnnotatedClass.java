/*
 * Wraps a Class as a decoder with a zero argument and an empty, unmodifiable property list.
 * Equality, hash and text form depend only on the wrapped type, so two instances for the same
 * Class are interchangeable as map keys.
 */
package app.serial;

import collect.Iterators;

import decoder.BaseDecoder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import members.Property;

import types.TypeDefaults;

public final class AnnotatedClass extends BaseDecoder
{
    public final List<Property> properties;
    public final Class<?> type;
    
    public AnnotatedClass(Class<?> type)
    {
        super(0);
        this.type = type;
        this.properties = Collections.emptyList();
    
        TypeDefaults defaults = TypeDefaults.INSTANCE;
    }
    
    public final boolean equals(Object other)
    {
        if (other == this) { return true; }
    
        Iterator<?> sharedIterator = Iterators.SHARED;
    
        // Equal only when the other object's class is exactly AnnotatedClass and it wraps the very
        // same Class object. The type is compared by reference, not by name.
        if (other == null || other.getClass() != AnnotatedClass.class || ((AnnotatedClass) other).type != this.type) { return false; }

        return true;
    }
    
    public final int hashCode()
    {
        // Hashing the type's name keeps this consistent with equals, since the same Class always
        // has the same name.
        return this.type.getName().hashCode();
    }
    
    public final String toString()
    {
        return "[AnnotedClass " + this.type.getName() + "]";
    }
}
