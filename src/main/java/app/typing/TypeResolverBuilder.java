package app.typing;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;

import java.util.Collection;

/**
 * Self-typed so each configuration call returns the concrete builder type and calls can be
 * chained.
 */
public interface TypeResolverBuilder<T extends TypeResolverBuilder<T>>
{
    // // // Configuration: init

    /**
     * Initialization method for the type id kind and the {@link TypeIdResolver} to use.
     *
     * @param idType Identifier of type of type id to use
     * @param idRes Custom resolver
     */
    public T init(JsonTypeInfo.Id idType, TypeIdResolver idRes);
    
    // // // Configuration: inclusion, prop name
    
    public T inclusion(JsonTypeInfo.As includeAs);

    /**
     * Names the property carrying the type id. It is used by the property-based inclusion kinds.
     */
    public T typeProperty(String propName);

    // // // Configuration: default impl, type info req
    
    public T defaultImpl(Class<?> defaultImpl);

    /**
     * Method for defining whether type information is required for 
     * polymorphic types using this resolver.
     * 
     * @param b If {@code true}, type id is required
     * 
     * @return Builder instance
     */
    public T requireTypeIdForSubtypes(boolean b);
    
    // // // Accessors for configuration

    public Class<?> getDefaultImpl();
    
    // // // Building, non-contextual

    /**
     * Factory method for the serializer that adds type information during
     * type-polymorphic serialization.
     *
     * @param config Configuration used during serialization
     * @param baseType Actual type for which this serializer will be used
     * @param subtypes Set of subtypes that may need to be handled
     * @return Type serializer
     */
    public abstract TypeSerializer buildTypeSerializer(SerializationConfig config,
            JavaType baseType, Collection<NamedType> subtypes);

    /**
     * Deserialization counterpart of buildTypeSerializer, taking the same base type and subtype
     * set.
     */
    public TypeDeserializer buildTypeDeserializer(DeserializationConfig config,
        JavaType baseType, Collection<NamedType> subtypes);
}
