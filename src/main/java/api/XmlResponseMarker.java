/*
 * A method marker kept at runtime so converter factories can see it on getLiveStreamProviderXml.
 */
package api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface XmlResponseMarker {
}
