package app.typing;

import com.fasterxml.jackson.databind.cfg.MapperConfig;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

import java.util.Collection;

/**
 * Separates subtype lookup for classes and members, with distinct variants used during
 * deserialization. Each returns the subtypes as NamedType instances, so a name may accompany each
 * class.
 */
public abstract class SubtypeResolver
{
    /**
     * Method called to find sub-types for given annotated class.
     *
     * @param annotated Annotated class of which sub-types to find
     *
     * @return Collection of subtypes
     */
    public abstract Collection<NamedType> collectSubtypesOfClass(MapperConfig<?> config,
            AnnotatedClass annotated);

    /**
     * Method called to find sub-types for given annotated member.
     *
     * @param member Annotated member of which sub-types to find
     * @param baseType Type of the property
     *
     * @return Collection of subtypes
     */
    public abstract Collection<NamedType> collectSubtypesOfMember(MapperConfig<?> config,
            AnnotatedMember member,
            JavaType baseType);

    /**
     * Method called to find sub-types for given annotated class during deserialization.
     *
     * @param annotated Annotated class of which sub-types to find
     *
     * @return Collection of subtypes
     */
    public abstract Collection<NamedType> collectSubtypesOfDeserializedClass(MapperConfig<?> config,
            AnnotatedClass annotated);

    /**
     * See {@link #collectSubtypesOfDeserializedClass} for details.
     */
    public abstract Collection<NamedType> collectSubtypesOfDeserializedMember(MapperConfig<?> config,
            AnnotatedMember member,
            JavaType baseType);
}
