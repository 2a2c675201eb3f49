package api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import rl.c0_2;
import rl.e0_2;

/**
 * Request bodies always go to primaryFactory; responses go to one of the two factories, chosen by
 * marker annotations.
 */
class AnnotationRoutingConverterFactory extends Converter.Factory {
    private final wm.a_2 primaryFactory;
    private final xm.a_2 annotatedFactory;

    AnnotationRoutingConverterFactory(wm.a_2 primaryFactory, xm.a_2 annotatedFactory) {
        this.primaryFactory = primaryFactory;
        this.annotatedFactory = annotatedFactory;
    }

    /**
     * Request bodies ignore the markers, so every type goes through primaryFactory whatever
     * annotations it carries.
     */
    @Override
    public Converter<?, c0_2> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.primaryFactory.c(type, annotations, methodAnnotations, retrofit);
    }

    // The first marker annotation found picks the response converter; without one the primary factory is used.
    @Override
    public Converter<e0_2, ?> d(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Order matters: if both markers are present, whichever comes first in the array wins.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == MethodMarker.class) {
                return this.primaryFactory.d(type, annotations, retrofit);
            }
            if (annotation.annotationType() == XmlResponseMarker.class) {
                return this.annotatedFactory.d(type, annotations, retrofit);
            }
        }
        return this.primaryFactory.d(type, annotations, retrofit);
    }
}
