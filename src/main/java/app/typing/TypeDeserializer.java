package app.typing;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;

/**
 * Abstract base class used to define interface for polymorphic deserialization,
 * used with types that require polymorphic type handling.
 */
public abstract class TypeDeserializer
{
    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    /**
     * Method for accessing base type that this resolver deserializes.
     */
    public abstract Class<?> getBaseType();

    /**
     * Method for accessing mechanism by which values of given type id
     * are included.
     */
    public abstract JsonTypeInfo.As getTypeInclusion();

    /**
     * Method for accessing name of property that contains type identifier.
     */
    public abstract String getPropertyName();

    /**
     * Method for accessing resolver used for converting type ids.
     */
    public abstract TypeIdResolver getIdResolver();

    /**
     * Returns a deserializer for the given property. The caller uses the returned instance in
     * place of this one.
     */
    public abstract TypeDeserializer forProperty(BeanProperty prop);

    /*
    /**********************************************************************
    /* Deserialization methods
    /**********************************************************************
     */

    /**
     * Method called when type information came as Object.
     *
     * @param p Parser used for reading json content
     * @param ctxt Deserialization context
     */
    public abstract Object deserializeTypedFromObject(JsonParser p, DeserializationContext ctxt);

    /**
     * Method called when type information came as Array.
     *
     * @param p Parser used for reading json content
     * @param ctxt Deserialization context
     */
    public abstract Object deserializeTypedFromArray(JsonParser p, DeserializationContext ctxt);

    /**
     * Method called when type information came as a scalar value
     * (String, Number or Boolean).
     *
     * @param p Parser used for reading json content
     * @param ctxt Deserialization context
     */
    public abstract Object deserializeTypedFromScalar(JsonParser p, DeserializationContext ctxt);

    /**
     * Method called when none of the other {@code deserializeTypedFromXxx()}
     * variants apply.
     *
     * @param p Parser used for reading json content
     * @param ctxt Deserialization context
     *
     * @return Value read from parser
     */
    public abstract Object deserializeTypedFromAny(JsonParser p, DeserializationContext ctxt);

    /*
    /**********************************************************************
    /* Helper methods
    /**********************************************************************
     */

    /**
     * Reads the current token as a String, Integer, Double or Boolean value
     * if the raw class of {@code baseType} accepts it.
     *
     * @param p "Natural" value to deserialize
     * @param ctxt Deserialization context to use for deserializing contents
     * @param baseType Type assigned to this type deserializer
     *
     * @return Deserialized natural value, if possible to decode; {@code null} if not
     */
    public static Object deserializeIfNatural(JsonParser p, DeserializationContext ctxt,
            JavaType baseType) throws IOException
    {
        // Only the raw class is consulted, so generic parameters of baseType play no part.
        return deserializeNatural(p, ctxt, baseType.getRawClass());
    }

    /**
     * Reads the current token without advancing the parser. It returns a value only for String,
     * integer, floating-point and boolean tokens, and only when cls is the matching wrapper or a
     * supertype of it. For example, integer 5 with cls Object or Number gives Integer 5, but with
     * cls Long gives null, since Long is not assignable from Integer.
     */
    public static Object deserializeNatural(JsonParser p, DeserializationContext ctxt,
            Class<?> cls) throws IOException
    {
        JsonToken t = p.currentToken();
        // With no current token, there is nothing to read.
        if (t == null) {
            return null;
        }
        switch (t) {
        case VALUE_STRING:
            if (cls.isAssignableFrom(String.class)) {
                return p.getText();
            }
            break;
        case VALUE_NUMBER_INT:
            if (cls.isAssignableFrom(Integer.class)) {
                return p.getIntValue();
            }
            break;
        case VALUE_NUMBER_FLOAT:
            // Floating tokens are always read as Double, never Float or BigDecimal.
            if (cls.isAssignableFrom(Double.class)) {
                return p.getDoubleValue();
            }
            break;
        case VALUE_TRUE:
            if (cls.isAssignableFrom(Boolean.class)) {
                return Boolean.TRUE;
            }
            break;
        case VALUE_FALSE:
            if (cls.isAssignableFrom(Boolean.class)) {
                return Boolean.FALSE;
            }
            break;
        }
        // Reached for any other token kind, such as objects, arrays or null, and for a class
        // mismatch.
        return null;
    }

}
