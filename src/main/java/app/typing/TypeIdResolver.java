/*
 * Converts between type ids and Java types for polymorphic JSON handling. init receives the base
 * type, the idFrom methods produce an id from a value, optionally guided by a suggested class, and
 * typeFromId resolves an id back to a JavaType within a databind context.
 */
package app.typing;

import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;

public interface TypeIdResolver
{
    public void init(JavaType baseType);

    public String idFromValue(Object value);
    public String idFromValueAndType(Object value, Class<?> suggestedType);

    public JavaType typeFromId(DatabindContext context, String id);

    public String getDescForKnownTypeIds();

    public String getMechanism();
}
