/*
 * Runtime-visible annotation carrying one name plus optional alternates, defaulting to none.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName {
    String value();
    String[] alternate() default {};
}
