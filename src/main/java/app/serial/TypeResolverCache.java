/*
 * Resolver whose lookup cache is transient and is recreated after deserialization. Loading the
 * class also forces FeatureProbe to initialise.
 */
package app.serial;

import collect.LookupCache;

import resolve.ResolverBase;

import support.FeatureProbe;

public final class TypeResolverCache extends ResolverBase
{
    private static final long serialVersionUID = 1L;
    
    
    public transient LookupCache<Class<?>, Boolean> typeCache;
    
    static
    {
        // Reading the field initialises FeatureProbe; any failure is ignored.
        try
        {
            int probe = FeatureProbe.value;
        }
        catch (Throwable t)
        {
            //noop
        }
    }
    
    
    
    public Object readResolve()
    {
        // Deserialization leaves transient fields null, so an empty cache of size 48 is created
        // before this instance is handed back.
        if (this.typeCache == null) { this.typeCache = new LookupCache<>(48); }
        
        return this;
    }
}
