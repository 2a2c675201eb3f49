package app.typing;

import java.io.Serializable;

/**
 * Simple value class for passing a type together with an optional name.
 */
public final class NamedType
    implements Serializable
{
    protected final Class<?> baseType;

    /**
     * Computed once from the class name. Equal base classes give equal names, so the hash agrees
     * with equals.
     */
    protected final int cachedHash;
    
    /**
     * Mutable, but excluded from equals and hashCode. Renaming therefore never moves an instance
     * within a hash set or map.
     */
    protected String name;
    
    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public NamedType(Class<?> baseType) {
        this(baseType, null);
    }

    public NamedType(Class<?> baseType, String name) {
        this.baseType = baseType;
        // baseType must be non-null, because getName() is called on it here.
        cachedHash = baseType.getName().hashCode();
        setName(name);
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    public String getName() { return name; }

    public Class<?> getBaseType() { return baseType; }

    public boolean hasName() { return name != null; }
    
    /**
     * Method for binding name, regardless of whether
     * one existed before. To remove name, pass null or empty
     * 
     * @param n New name to set for type
     */
    public void setName(String n) {
        // An empty string is stored as null, so hasName() is false for both "" and null.
        name = (n == null || n.length() == 0) ? null : n;
    }
    
    /*
    /**********************************************************
    /* Method overrides
    /**********************************************************
     */

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // No subtypes: must be exact match
        if (o.getClass() != NamedType.class) return false;
        NamedType other = (NamedType) o;
        // name currently not used in determining uniqueness
        return (baseType == other.baseType);
    }

    @Override
    public int hashCode() { return cachedHash; }

    @Override
    public String toString()
    {
        return "[NamedType, class "+baseType.getName()+", name: "
            +((name == null) ? "null" : ("'"+name+"'"))+"]";
    }
}
