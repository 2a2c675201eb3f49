package app.typing;

import com.fasterxml.jackson.databind.cfg.MapperConfig;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

/**
 * Validators answer with a three-way Validity rather than a boolean, so a check can neither allow
 * nor deny.
 */
public abstract class PolymorphicTypeValidator implements Serializable
{
    /*
    /**********************************************************************
    /* API, supporting
    /**********************************************************************
     */

    /**
     * Value that indicates validity test result.
     */
    public enum Validity {
        ALLOWED,

        DENIED,

        /**
         * Returned when a check neither allows nor denies the type.
         */
        INDETERMINATE
    }

    /*
    /**********************************************************************
    /* API, basic validation callbacks
    /**********************************************************************
     */

    /**
     * Method called to check whether subtypes of given {@code baseType}
     * are allowed.
     */
    public abstract Validity validateBaseType(MapperConfig<?> config,
            JavaType baseType);

    /**
     * Method called to check if specified base type and sub type combination is
     * considered valid.
     */
    public abstract Validity validateSubType(MapperConfig<?> config,
            JavaType baseType,
            JavaType subType);

    /**
     * Method called to check if specified subtype name, for a base type,
     * is allowed.
     */
    public abstract Validity validateSubClassName(MapperConfig<?> config,
            JavaType baseType,
            String subClassName);
    
    /*
    /**********************************************************************
    /* Helper classes
    /**********************************************************************
     */

    /**
     * Abstract base for validator implementations.
     */
    public static abstract class PermissiveValidator
        extends PolymorphicTypeValidator
    { }
}
