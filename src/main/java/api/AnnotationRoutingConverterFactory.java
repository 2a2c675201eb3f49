/*
 * Splits Retrofit conversion between two factories. Every request body is written by the Jackson
 * factory. Each response picks Jackson or SimpleXML from the annotations Retrofit passes in:
 * XmlResponseMarker selects XML, and anything else falls back to Jackson.
 */
package api;

import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
class AnnotationRoutingConverterFactory extends Converter.Factory {
    private final JacksonConverterFactory primaryFactory;
    private final SimpleXmlConverterFactory annotatedFactory;

    AnnotationRoutingConverterFactory(JacksonConverterFactory primaryFactory, SimpleXmlConverterFactory annotatedFactory) {
        this.primaryFactory = primaryFactory;
        this.annotatedFactory = annotatedFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies ignore both markers, so even an XML-marked method sends its Body through
        // Jackson.
        return this.primaryFactory.requestBodyConverter(type, annotations, methodAnnotations, retrofit);
    }

    // The first marker annotation found picks the response converter; without one the primary factory is used.
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // MethodMarker and the fallback both lead to Jackson, so MethodMarker changes the outcome
        // only when it appears before XmlResponseMarker on the same method.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == MethodMarker.class) {
                return this.primaryFactory.responseBodyConverter(type, annotations, retrofit);
            }
            if (annotation.annotationType() == XmlResponseMarker.class) {
                return this.annotatedFactory.responseBodyConverter(type, annotations, retrofit);
            }
        }
        return this.primaryFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
