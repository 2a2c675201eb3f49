/*
 * Base class for writing type ids during polymorphic JSON output with Jackson's WritableTypeId.
 * Subclasses supply the inclusion style and property name, and createTypeId uses them to decide
 * where the id is placed. typeIdWithId and typeIdWithBaseType build on createTypeId to add either
 * the id or the value's base type. The resulting object is what the subclass-implemented
 * writeTypePrefix and writeTypeSuffix receive.
 */
package app.typing;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;

import com.fasterxml.jackson.core.type.WritableTypeId;

import com.fasterxml.jackson.core.util.VersionUtil;

public abstract class TypeSerializer
{
    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    /**
     * Method for constructing a new instance capable of writing type information for
     * the given property.
     */
    public abstract TypeSerializer forProperty(BeanProperty prop);

    public abstract JsonTypeInfo.As getInclusion();
    
    /**
     * Accessor for the name of property in which type id is included,
     * when using 'as property' mechanism.
     */
    public abstract String getPropertyName();
    
    /**
     * Both writers take a WritableTypeId prepared by the helper methods below and return a
     * WritableTypeId.
     */
    public abstract WritableTypeId writeTypePrefix(JsonGenerator gen,
            WritableTypeId typeId);

    public abstract WritableTypeId writeTypeSuffix(JsonGenerator gen,
            WritableTypeId typeId);

    /*
    /**********************************************************************
    /* Helper methods
    /**********************************************************************
     */

    public WritableTypeId createTypeId(Object value, JsonToken valueShape) {
        WritableTypeId typeId = new WritableTypeId(value, valueShape);
        // EXISTING_PROPERTY maps to PAYLOAD_PROPERTY, EXTERNAL_PROPERTY to PARENT_PROPERTY, and
        // PROPERTY to METADATA_PROPERTY. These three property styles also record getPropertyName()
        // as asProperty, while the two wrapper styles carry no property name. For example,
        // PROPERTY with name "@type" gives METADATA_PROPERTY with asProperty "@type".
        switch (getInclusion()) {
        case EXISTING_PROPERTY:
            typeId.include = WritableTypeId.Inclusion.PAYLOAD_PROPERTY;
            typeId.asProperty = getPropertyName();
            break;
        case EXTERNAL_PROPERTY:
            typeId.include = WritableTypeId.Inclusion.PARENT_PROPERTY;
            typeId.asProperty = getPropertyName();
            break;
        case PROPERTY:
            typeId.include = WritableTypeId.Inclusion.METADATA_PROPERTY;
            typeId.asProperty = getPropertyName();
            break;
        case WRAPPER_ARRAY:
            typeId.include = WritableTypeId.Inclusion.WRAPPER_ARRAY;
            break;
        case WRAPPER_OBJECT:
            typeId.include = WritableTypeId.Inclusion.WRAPPER_OBJECT;
            break;
        // Any inclusion not listed above is passed to VersionUtil.throwInternal().
        default: VersionUtil.throwInternal();
        }
        return typeId;
    }

    public WritableTypeId typeIdWithId(Object value, JsonToken valueShape,
            Object id) {
        // The id is set after createTypeId, so the inclusion settings stay as computed and only
        // the id is added.
        WritableTypeId typeId = createTypeId(value, valueShape);
        typeId.id = id;
        return typeId;
    }

    public WritableTypeId typeIdWithBaseType(Object value, Class<?> baseType,
            JsonToken valueShape) {
        // The base type goes into forValueType, and the id field is left unset.
        WritableTypeId typeId = createTypeId(value, valueShape);
        typeId.forValueType = baseType;
        return typeId;
    }
}
