package com.torravo.retail.app.graphql;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained method annotation carrying a GraphQL query string.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphQuery {
    /**
     * Kept at runtime for reflection. When omitted, the value is an empty string.
     */
    String value() default "";
}
