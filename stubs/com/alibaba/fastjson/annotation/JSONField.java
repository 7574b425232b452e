// Stand-in for the JSONField annotation of the maker's JSON library (fastjson).
package com.alibaba.fastjson.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JSONField {

    int ordinal() default 0;
}
