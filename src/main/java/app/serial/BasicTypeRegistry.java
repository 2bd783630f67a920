/*
 * Serializable decoder whose class loading runs a one-time setup pass over String, boolean, int,
 * long and Object.
 */
package app.serial;

import decoder.BaseDecoder;

import java.io.Serializable;

import types.TypeSupport;

public final class BasicTypeRegistry extends BaseDecoder implements Serializable
{
    //region ●ベーシック型
    
    static
    {
        // Runs once, at class initialisation. For each type, describe is called before the
        // AnnotatedClass is built. Boolean.TYPE and boolean.class are the same Class object, and
        // likewise for int and long.
        TypeSupport.describe(String.class);
        new AnnotatedClass(String.class);
        
        TypeSupport.describe(Boolean.TYPE);
        new AnnotatedClass(boolean.class);
        
        TypeSupport.describe(Integer.TYPE);
        new AnnotatedClass(int.class);
        
        TypeSupport.describe(Long.TYPE);
        new AnnotatedClass(long.class);
        
        TypeSupport.describe(Object.class);
        new AnnotatedClass(Object.class);
    }
    
    //endregion
    
    
    private static final long serialVersionUID = 2;
    
    public BasicTypeRegistry()
    {
        super(0);
    }
}
